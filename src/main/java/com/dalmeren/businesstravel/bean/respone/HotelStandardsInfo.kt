/*
 * Wraps a nullable list of HotelStandards entries that defaults to an empty ArrayList.
 */
package com.dalmeren.businesstravel.bean.respone

data class HotelStandardsInfo (
        val hotel_standard_list: ArrayList<HotelStandards>? = ArrayList()
)
