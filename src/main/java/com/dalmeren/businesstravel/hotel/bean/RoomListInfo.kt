package com.dalmeren.businesstravel.hotel.bean

//房型列表
data class RoomListInfo(
    var room_num: String? = "",
    var violation: String? = "",
    var violation_price: String? = "",
    )
