package com.dalmeren.businesstravel.bean.invoice

//订单申请发票类型
data class SelectInvoiceTypeInfo (
    var label:String? = "",
    var is_default:String? = "0",
    var value:String? = "",
    var desc:String? = "",//提示
)
