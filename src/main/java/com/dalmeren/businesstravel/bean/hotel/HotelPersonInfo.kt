/*
 * Immutable room record with no defaults, so callers must supply every field.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPersonInfo(
    val order_roomtype_id: String,
    val room_no: String,
    val room_customers: String,
    val room_night_list: ArrayList<RoomNightInfo>
)
