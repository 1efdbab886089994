package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可关联报销的出差申请单列表
 */
data class ExamineReimbursementResponse(
    val list: ArrayList<ExamineReimbursementInfo>? = arrayListOf()
) : Serializable
