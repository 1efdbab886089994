/*
 * Mutable holder of ticket and member ids, a reason, a remark and segment ids, each defaulting
 * empty.
 */
package com.dalmeren.businesstravel.bean.request

data class ChangeAndRefundApplyInfo(
    var ticket_id: String? = "",
    var ticket_member_id: String? = "",
    var change_reason: String? = "",
    var change_reason_remark: String? = "",
    var seg_ids: ArrayList<String>? = arrayListOf()
)
