/*
 * Groups HotelCityInfo entries under sp_key; both fields are nullable but default to non-null
 * values.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class CommonHotelCityInfo(
        val sp_key: String? = "",
        val lists: ArrayList<HotelCityInfo>? = arrayListOf()
)
