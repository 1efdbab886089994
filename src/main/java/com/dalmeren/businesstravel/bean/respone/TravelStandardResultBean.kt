/*
 * Gathers one travel standard result: open and set flags overall and for air, train and hotel, a
 * passenger permit flag, the three nested standard beans and an approval form list.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.StandardsListsBean

/**
 * Every flag defaults to false and each nested standard to null, so readers must null-check them;
 * only the approval list starts as a new empty list.
 */
data class TravelStandardResultBean(val standard_open_status: Boolean? = false,
                                    val standard_set_status: Boolean? = false,
                                    val air_standard_open_status: Boolean? = false,
                                    val air_standard_set_status: Boolean? = false,
                                    val train_standard_open_status: Boolean? = false,
                                    val train_standard_set_status: Boolean? = false,
                                    val hotel_standard_open_status: Boolean? = false,
                                    val hotel_standard_set_status: Boolean? = false,
                                    val passenger_permit: Boolean? = false,
                                    val air_standards:AirStandardsBean?=null,
                                    val train_standards:TrainStandardsBean?=null,
                                    val hotel_standards:HotelStandardsBean?=null,
                                    val approval_form_list: ArrayList<StandardsListsBean>? = ArrayList<StandardsListsBean>()
)
