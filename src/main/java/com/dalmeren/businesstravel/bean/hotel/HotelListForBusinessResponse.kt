/*
 * Pairs HotelCityBusinessInfo entries in map_hotel_list with HotelListInfo entries in hotel_list,
 * both defaulting to empty lists.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelListForBusinessResponse(val map_hotel_list: ArrayList<HotelCityBusinessInfo>? = ArrayList(), val hotel_list: ArrayList<HotelListInfo>? = ArrayList())
