/*
 * Carries a submitted international flight change for one order segment and its tickets, with
 * contact details and a change reason.
 */
package com.dalmeren.businesstravel.bean.request

data class IntlFlightChangeApplySubmitRequest(
    var member_id: String? = "",
    var order_no: String? = "",
    var segment_index_uuid: String? = "",
    var ticket_nos: ArrayList<String>? = arrayListOf(),
    var contact: String? = "",
    var contact_phone: String? = "",
    var change_reason:String?="",
    var change_reason_remark:String?=""
)
