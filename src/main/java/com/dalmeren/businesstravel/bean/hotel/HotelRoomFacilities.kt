/*
 * Holds one room facility as a serializable pair of nullable strings.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelRoomFacilities(
    val type_name: String? = "",  //类型
    val data: String? = "",  //名称
) : Serializable
