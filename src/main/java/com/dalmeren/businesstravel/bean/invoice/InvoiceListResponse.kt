/*
 * Pairs a list of InvoiceListInfo records with a total kept as a string.
 */
package com.dalmeren.businesstravel.bean.invoice

data class InvoiceListResponse(val list: ArrayList<InvoiceListInfo>? = arrayListOf(),
                               val total: String? = ""
)
