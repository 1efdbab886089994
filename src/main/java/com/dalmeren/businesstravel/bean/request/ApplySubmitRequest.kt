/*
 * Mutable request body for an order, carrying ticket numbers, segments, contact details and a
 * remark.
 */
package com.dalmeren.businesstravel.bean.request

data class ApplySubmitRequest(
    var order_no: String? = "",
    //退票的票的id
    var ticket_nos: ArrayList<String>? = ArrayList(),
    var segments: ArrayList<SegmentRequest>? = ArrayList(),
    var contact: String? = "",
    var contact_phone: String? = "",
    var remark: String? = ""

)
