/*
 * Serializable holder of one hotel's room list and trace id, with empty defaults.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

data class RoomPriceNewV3Response(
    val hotel_id: String? = "",
    val room_list: ArrayList<HotelRoomNew>? = arrayListOf(),
    val trace_id: String? = "",
) : Serializable
