package com.dalmeren.businesstravel.bean.car

/**
 * address, default_choose and isSelect are mutable; coordinates stay fixed after construction.
 */
data class RecommendTargetInfo(
    var address: String? = "",
    val lng: String? = "",
    val lat: String? = "",
    var default_choose: String? = "",//默认选中
    var isSelect: Boolean? = false
)
