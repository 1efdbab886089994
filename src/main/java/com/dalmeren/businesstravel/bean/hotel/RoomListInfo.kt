/*
 * Mutable holder of a room count plus violation text and price, all kept as strings.
 */
package com.dalmeren.businesstravel.bean.hotel

data class RoomListInfo(
    var room_num: String? = "",
    var violation: String? = "",
    var violation_price: String? = ""
)
