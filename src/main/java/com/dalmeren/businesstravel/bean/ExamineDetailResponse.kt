package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 报销审批详情：报销单信息与审批流程
 */
data class ExamineDetailResponse(
    val bpm_bill_data_vo: BpmBillDataVo? = null,
    val trip_handle_info: TripHandleInfo? = null
) : Serializable {

    /**
     * 报销单
     */
    data class BpmBillDataVo(
        val approval_number: String? = "",
        val approval_status: String? = "",
        val approval_handle_status: String? = "",
        val agree_or_refuse_visible: String? = "",
        val handle_remark: String? = "",
        val bill_no: String? = "",
        val bill_type_desc: String? = "",
        val create_time: String? = "",
        val bill_person_name: String? = "",
        val cost_center_name: String? = "",
        val project_name: String? = "",
        val sale_price: String? = "",
        val bill_price: String? = ""
    ) : Serializable

    /**
     * 审批流程：提交人、提交时间与各审批节点
     */
    data class TripHandleInfo(
        val pre_member_name: String? = "",
        val create_time: String? = "",
        val handle_infos: ArrayList<HandleInfo>? = ArrayList()
    ) : Serializable
}
