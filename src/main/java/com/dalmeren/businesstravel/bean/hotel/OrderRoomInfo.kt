/*
 * Ties a room type id, room number and guest text to one ordered room; all fields are mutable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class OrderRoomInfo(
    var order_roomtype_id: String? = "",//房型id
    var room_no: String? = "",//房间号
    var room_customers: String? = ""//客人
) : Serializable
