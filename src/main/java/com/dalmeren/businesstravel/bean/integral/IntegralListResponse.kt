package com.dalmeren.businesstravel.bean.integral

/**
 * 赞赏明细
 */
data class IntegralListResponse(
    val page_num: String? = "",
    val page_size: String? = "",
    val total_page: String? = "",
    val count: String? = "",
    val results: ArrayList<IntegralInfo>? = arrayListOf()
)
