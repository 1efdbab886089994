/*
 * Pairs text and value strings with an optional InvoiceRiseManagementInfo, null by default.
 */
package com.dalmeren.businesstravel.bean.invoice

data class ReceiptOptionInfo(
        val text: String? = "",
        val value: String? = "",
        val default_info: InvoiceRiseManagementInfo? = null
)
