package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 费用补录列表
 */
data class SuppleListResponse(
    val list: ArrayList<SupplementInfo>? = arrayListOf()
) : Serializable
