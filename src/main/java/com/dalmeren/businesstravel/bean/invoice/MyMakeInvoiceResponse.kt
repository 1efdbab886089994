/*
 * Holds invoice result items, plus a count carried as a string.
 */
package com.dalmeren.businesstravel.bean.invoice

data class MyMakeInvoiceResponse(
    val results: ArrayList<MyMakeInvoiceInfo>? = arrayListOf(),
    val count: String? = ""
)
