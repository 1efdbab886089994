package com.dalmeren.businesstravel.bean.invoice

//发票发送方式
//发送类型 0电子发票(电子普票 发送邮箱) 1电子发票并手机号同步(电子普票 不发送邮箱) 2数电发票（电子专票 打印版）
data class SelectSendInvoiceTypeInfo(
    var type:String? = "",
    var name:String? = "",
    var isSelect:Boolean? = false
)
