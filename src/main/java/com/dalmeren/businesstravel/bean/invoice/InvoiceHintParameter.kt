/*
 * Groups an order type with lists of invoice applicants and orders, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

data class InvoiceHintParameter(
    var order_type: String? = "",
    var apply_invoice_user_list: ArrayList<InvoiceHintPeopleInfo>? = ArrayList(),
    var apply_invoice_by_order_detail_list: ArrayList<InvoiceHintOrderInfo>? = ArrayList()
)
