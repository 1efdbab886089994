package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 中转：停留时长（分钟）与中转城市
 */
data class TransferInfo(
    var transferTime: String? = "",
    var transferCity: String? = ""
) : Serializable
