package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 酒店设施
 */
data class FacilitieInfo(
    val name: String? = ""
) : Serializable
