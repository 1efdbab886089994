package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 审批人及其处理结果
 */
data class ApprovalFlowInfo(
    val handle_member_id: String? = "",
    val handle_member_name: String? = "",
    val handle_status: String? = "",
    val handle_time: String? = "",
    val handle_remark: String? = ""
) : Serializable
