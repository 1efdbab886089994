/*
 * Wraps a nullable list of hotel standards that defaults to empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class HotelStandardsBean(
    val hotel_standard_list: ArrayList<HotelStandards>? = arrayListOf()
)
