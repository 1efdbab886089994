/*
 * Serializable group of one order room with its customers and room nights; only the night list
 * reference is read-only.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class RoomAndPeople(
        var order_room: OrderRoomInfo? = OrderRoomInfo(),
        var hotel_customer_infos: ArrayList<HotelCustomer>? = ArrayList(),
        val hotel_room_nights: ArrayList<NightRateInfo>? = ArrayList(),
        var checked: Boolean? = false
):Serializable
