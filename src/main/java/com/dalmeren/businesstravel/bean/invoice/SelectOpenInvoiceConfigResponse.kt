package com.dalmeren.businesstravel.bean.invoice

import java.util.ArrayList

//订单发票开票配置返回实体
data class SelectOpenInvoiceConfigResponse(
    val receipt_method:String? = "",//开票方式 ticket:电子普票 paper:纸面发票
    val receipt_option_list:ArrayList<ReceiptOptionInfo?>? = arrayListOf(),//发票类型选项
)
