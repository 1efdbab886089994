/*
 * Holds an international flight change application: the approval detail id, the new fly time, and
 * the ChangeAndRefundApplyInfo entries.
 */
package com.dalmeren.businesstravel.bean.request

data class IntlFlightChangeApplyRequest(
    var change_approval_detail_id: String? = "",
    var change_fly_time:String? = "",
    var change_and_refund_apply_list: ArrayList<ChangeAndRefundApplyInfo>? = arrayListOf()
)
