/*
 * Value holder pairing a list of OrderInfo entries with seven string fields, each nullable and
 * defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

data class ApplyInvoiceParameter(
    val apply_invoice_by_order_detail_list: ArrayList<OrderInfo>? = arrayListOf(),
    val apply_user_id: String? = "",
    val apply_user_name: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val invoice_note: String? = "",
    val invoice_type: String? = "",
    val order_type: String? = ""
)
