/*
 * Serializable holder of a hotel refund's completion time, amounts, display text and per-room
 * refund entries.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Nullable fields default to empty strings or an empty list.
 */
data class HotelUnsubscribeInfo(val refund_complate_time: String? = "",
                                val refund_amount: String? = "",
                                val expect_refund_amount: String? = "",
                                val show_text: String? = "",
                                val order_refund_room_list: ArrayList<OrderRefundRoomInfo>? = ArrayList()) : Serializable
