package com.dalmeren.businesstravel.bean.respone

/**
 *  币种的价格
*/
data class PriceObjectInfo(
    val price: String? = "",
    val tax: String? = "",
    val total: String? = "",
    val currency: String? = ""
)
