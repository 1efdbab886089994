package com.dalmeren.businesstravel.bean.common

//发票类型
data class InvoiceTypeInfo(
    var name: String? = "",
    var type: String? = ""
)
