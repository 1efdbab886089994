package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可选报销人
 */
data class ReimbursementPersonResponse(
    val member_id: String? = "",
    val member_name: String? = "",
    val dept_id: String? = "",
    val dept_name: String? = ""
) : Serializable
