package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 银联支付状态（"TRADE_SUCCESS" 为已支付）
 */
data class UnionPayStatusResponse(
    val status: String? = ""
) : Serializable
