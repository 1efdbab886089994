/*
 * Gathers the inputs for a batch invoice request: the people and orders to invoice, the contact
 * and delivery details, and the chosen invoice header.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.util.ArrayList

/**
 * Every property is a var that defaults to an empty string or a new empty list, so each field can
 * be set after construction.
 */
data class BatchOpenInvoiceParameter(
    var apply_invoice_user_list: ArrayList<InvoiceHintPeopleInfo>? = ArrayList(),
    var invoice_type: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var post_address: String? = "",
    var order_type: String? = "",
    var apply_invoice_by_order_detail_list: ArrayList<InvoiceHintOrderInfo>? = ArrayList(),
    var invoice_header_id: String? = "",
    var invoice_note: String? = ""
)
