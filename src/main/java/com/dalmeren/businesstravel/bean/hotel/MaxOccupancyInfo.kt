package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 房型入住人数
 */
data class MaxOccupancyInfo(
    val total: String? = ""
) : Serializable
