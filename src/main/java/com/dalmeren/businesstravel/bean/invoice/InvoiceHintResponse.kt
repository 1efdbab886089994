/*
 * Holds a single invoice message, which defaults to an empty string.
 */
package com.dalmeren.businesstravel.bean.invoice

data class InvoiceHintResponse(
    val invoice_msg: String? = ""
)
