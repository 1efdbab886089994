/*
 * Wraps a nullable list of invoice headers, empty by default, as a Serializable response.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

data class InvoiceRiseManagementResponse(
    val invoice_header_responses: ArrayList<InvoiceRiseManagementInfo>? = arrayListOf()//返回发票抬头数组
): Serializable
