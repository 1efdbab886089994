package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 火车票退票预估：预计退款与手续费
 */
data class TrainBackPriceResponse(
    val estimate_refund: String? = "",
    val estimate_loss: String? = ""
) : Serializable
