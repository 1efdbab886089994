package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 报销单（bill_type "2" 日常报销，否则差旅报销；bill_form "1" 关联申请单，否则关联业务单）
 */
data class ReimbursementInfo(
    val id: String? = "",
    val company_id: String? = "",
    val bill_no: String? = "",
    val bill_status: String? = "",
    val bill_type: String? = "",
    val bill_form: String? = "",
    val create_time: String? = "",
    val bill_price: String? = "",
    val expenses_dept_name: String? = ""
) : Serializable
