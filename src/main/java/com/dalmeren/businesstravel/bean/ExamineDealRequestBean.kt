package com.dalmeren.businesstravel.bean

/**
 * 审批单操作请求：撤回/作废/送审（apply_id + operation_type）或审批（handle_id + approval_status + handle_remark）
 */
data class ExamineDealRequestBean(
    var apply_id: String? = null,
    var operation_type: String? = null,
    var handle_id: String? = null,
    var approval_status: String? = null,
    var handle_remark: String? = null
)
