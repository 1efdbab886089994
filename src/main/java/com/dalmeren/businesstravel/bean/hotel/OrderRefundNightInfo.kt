/*
 * Holds one refunded room night: its sequence value, check-in and check-out times and refund
 * amount, as nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class OrderRefundNightInfo(val sort : String? = "",                //序号
                                val check_in_time : String? = "",  //时间
                                val check_out_time : String? = "",  //时间
                                val room_night_refund_amount : String? = ""): Serializable
