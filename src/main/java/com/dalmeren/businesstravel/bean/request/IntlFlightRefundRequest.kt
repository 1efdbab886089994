/*
 * Wraps a list of ChangeAndRefundApplyInfo entries for an international flight refund request.
 */
package com.dalmeren.businesstravel.bean.request

data class IntlFlightRefundRequest(
    var refund_apply_info_list: ArrayList<ChangeAndRefundApplyInfo>? = arrayListOf()
)
