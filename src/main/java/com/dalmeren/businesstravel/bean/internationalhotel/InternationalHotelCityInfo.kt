/*
 * Groups a continent's id and name with its cities; every field defaults to empty but may be null.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class InternationalHotelCityInfo(
    val continent_id: String? ="",
    val continent_name: String? = "",
    val city_list : ArrayList<CityInfo>? = arrayListOf()
    )
