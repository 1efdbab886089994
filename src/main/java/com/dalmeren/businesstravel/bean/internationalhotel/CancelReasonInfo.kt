package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * 取消原因
 */
data class CancelReasonInfo(
    val id: String? = "",
    val description: String? = "",
    var isSelect: Boolean? = false
)
