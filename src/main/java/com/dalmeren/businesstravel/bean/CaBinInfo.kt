package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 舱位：基础舱等与剩余座位数
 */
data class CaBinInfo(
    val base_cabin: String? = "",
    val num: String? = ""
) : Serializable
