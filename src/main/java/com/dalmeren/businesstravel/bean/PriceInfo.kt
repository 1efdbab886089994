package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票价格：票价、税费与总价
 */
data class PriceInfo(
    val price: String? = "",
    val tax: String? = "",
    val total: String? = ""
) : Serializable
