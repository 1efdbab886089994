/*
 * Carries three nullable lists for a hotel city reply, each defaulting to an empty list.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelCityResponse(val first_pin_list: ArrayList<String>? = arrayListOf(),
                             val hot_city_list: ArrayList<HotelCityInfo>? = arrayListOf(),
                             val city_list: ArrayList<CommonHotelCityInfo>? = arrayListOf())
