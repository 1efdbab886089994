/*
 * Serializable per-ticket refund record holding passenger name and the deducted and returned
 * amounts as strings.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * The totals and refund time are var, so they can be reassigned after construction.
 */
data class RefundDetailInfo(
    val ticket_id: String? = "",
    val ticket_no: String? = "",
    val psg_name: String? = "",
    val deduct_amount: String? = "",
    val return_amount: String? = "",
    var total_deduct_amount: String? = "",
    var total_return_amount: String? = "",
    var refunded_time: String? = "",
):Serializable
