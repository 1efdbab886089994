package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可选成本中心
 */
data class ReimbursementCostInfo(
    val cost_center_id: String? = "",
    val cost_center_name: String? = ""
) : Serializable
