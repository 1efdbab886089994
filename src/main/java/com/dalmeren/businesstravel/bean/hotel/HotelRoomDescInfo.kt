package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 房型属性：名称与取值
 */
data class HotelRoomDescInfo(
    val name: String? = "",
    val value: String? = ""
) : Serializable
