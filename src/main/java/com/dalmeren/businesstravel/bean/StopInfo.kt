package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 经停信息：经停城市与停留时长（分钟）
 */
data class StopInfo(
    val stop_city: String? = "",
    val stop_times: Int? = 0
) : Serializable
