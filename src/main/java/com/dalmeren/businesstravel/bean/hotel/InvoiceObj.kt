/*
 * Serializable pair of invoice mode and type strings, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class InvoiceObj (
    val invoice_mode: String? = "",
    val invoice_type: String? = "",
): Serializable
