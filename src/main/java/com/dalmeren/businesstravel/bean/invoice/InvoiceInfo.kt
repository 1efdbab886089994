package com.dalmeren.businesstravel.bean.invoice

/**
 * 搜索我的发票返回
 */
data class InvoiceInfo(
    val file_url: String? = "",
    val invoice_no: String? = "",
    var isSelect:Boolean = false
)
