/*
 * Room-price reply with rooms, a separate rate-plan list and that list's low price; all fields may
 * be null.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelRoomPriceResponse(
    val hotel_id: String? = "", val city_id: String? = "",
    val room_infos: ArrayList<HotelRoom>? = ArrayList(),
    val room_infos_no_aggr: ArrayList<RatePlanInfo>? = ArrayList(), val no_aggr_room_low_price: String? = ""
)
