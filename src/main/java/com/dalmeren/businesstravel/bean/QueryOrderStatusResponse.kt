package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 火车票订单占座状态
 */
data class QueryOrderStatusResponse(
    val occupied_end: Boolean = false
) : Serializable
