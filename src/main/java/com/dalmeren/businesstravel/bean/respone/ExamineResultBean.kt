/*
 * Pairs a nullable list of apply detail entries with a separate nullable count, both defaulting to
 * empty or zero.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ExamineResultBean(
    val apply_details: ArrayList<ApplyDetailsBean>? = ArrayList(),
    val count: Int? = 0
) : Serializable {

    /**
     * Serializable because the outer bean is Serializable and stores these entries; isChecked is
     * its only mutable, non-null field, defaulting to false.
     */
    data class ApplyDetailsBean(
        val apply_id: String? = "",
        val apply_detail_id: String? = "",
        val approval_number: String? = "",//审批单号
        val departure_city_name: String? = "",
        val arrival_city_name: String? = "",
        val s_time: String? = "",//可选开始日期
        val e_time: String? = "",//可选结束日期
        val project_name: String? = "",
        val approval_persons: ArrayList<ApprovalPersonInfo>? = ArrayList(),
        var isChecked: Boolean = false
    ) : Serializable
}
