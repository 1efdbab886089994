/*
 * One invoice applicant's id and name, both defaulting to empty strings.
 */
package com.dalmeren.businesstravel.bean.invoice

data class InvoiceHintPeopleInfo(
    var apply_invoice_user_id:String? = "",
    var apply_invoice_user_name:String? = ""
)
