/*
 * Serializable invoice header with title, identification number, bank and account, address, phone,
 * ticket type and invoice type, all nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class InvoiceHeader (
        val title: String? = "",
        val identify_number: String? = "",
        val bank: String? = "",
        val bank_number: String? = "",
        val address: String? = "",
        val phone: String? = "",
        val ticket_type: String? = "",
        val invoice_type: String? = ""
) : Serializable
