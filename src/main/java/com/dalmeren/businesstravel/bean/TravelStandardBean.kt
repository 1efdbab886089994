/*
 * Groups travel-standard settings into one data class: two lists of StandardsListsBean, an
 * air_standards string, a nested TrainStandardsBean and four Boolean flags.
 */
package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.TrainStandardsBean

/**
 * Every property is nullable but has a default, so a no-argument instance is valid; only
 * train_standards starts as null.
 */
data class TravelStandardBean(
    val approval_form_list: ArrayList<StandardsListsBean>? = arrayListOf(),
    val air_standards: String? = "",
    val train_standards: TrainStandardsBean? = null,
    val standards_lists: ArrayList<StandardsListsBean>? = arrayListOf(),
    val standard_open_status: Boolean? = false,
    val standard_set_status: Boolean? = false,
    val passenger_permit: Boolean? = false,
    val hotel_standards: Boolean? = false
)
