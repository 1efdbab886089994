package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可关联报销的出差申请单
 */
data class ExamineReimbursementInfo(
    val apply_no: String? = "",
    val apply_user_name: String? = "",
    val departure_city_name: String? = "",
    val arrival_city_name: String? = "",
    val apply_start_date: String? = "",
    val apply_end_date: String? = "",
    var isCheck: Boolean = false
) : Serializable
