package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 报销单列表
 */
data class ReimbursementListResponse(
    val list: ArrayList<ReimbursementInfo>? = arrayListOf()
) : Serializable
