/*
 * Groups one room's refunded nights; the list defaults to a fresh empty ArrayList for each
 * instance but may still be null.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class OrderRefundRoomInfo(val sort : String? = "",                //序号
                               val order_refund_night_list : ArrayList<OrderRefundNightInfo>? = ArrayList()): Serializable
