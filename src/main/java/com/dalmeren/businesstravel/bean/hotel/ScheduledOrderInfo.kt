package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 预定结果页面
 */
data class ScheduledOrderInfo(
    val hotel_name: String? = "",
    val msg_context: String? = "",
    //入住天数
    val night_count: String? = "",
    val order_id: String? = "",
    val customer_name: String? = "",
) : Serializable
