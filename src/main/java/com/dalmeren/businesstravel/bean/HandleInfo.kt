package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 审批节点：状态、处理时间、多人审批关系（"1" 会签）与审批人
 */
data class HandleInfo(
    val type: String? = "",
    val handle_time: String? = "",
    val relationship: String? = "",
    val approval_flow_infos: ArrayList<ApprovalFlowInfo>? = ArrayList()
) : Serializable
