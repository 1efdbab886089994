/*
 * Groups an order's invoice status, invoice header, invoice entries and email recipients into one
 * serializable object.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * The lists start as empty ArrayLists and are val, so the references cannot be reassigned, though
 * their contents can; all stay nullable.
 */
data class OrderInvoice(
    var order_invoice_status: String? = "",
    val invoice_info_list: ArrayList<InvoiceStatusInfo>? = ArrayList(),
    val invoice_header: InvoiceHeader?= null,
    val send_email_list: ArrayList<SendEmailInfo>? = ArrayList()

) : Serializable
