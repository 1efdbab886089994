package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 出差补贴：补贴人、起止日期（开始日期/结束日期）、补贴合计与每日补贴
 */
data class ReimbursementSubsidyInfo(
    val user_name: String? = "",
    val ksrq: String? = "",
    val jsrq: String? = "",
    var subsidy_total_money: String? = "",
    val subsidy_date_list: ArrayList<SubsidyDateInfo>? = arrayListOf()
) : Serializable
