/*
 * Room-price reply for one hotel and city; every field may be null.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelRoomPriceNewResponse(
    val hotel_id: String? = "", val city_id: String? = "",
    val room_infos: ArrayList<HotelRoom>? = ArrayList()
)
