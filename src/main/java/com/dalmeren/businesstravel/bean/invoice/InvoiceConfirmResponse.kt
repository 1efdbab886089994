package com.dalmeren.businesstravel.bean.invoice

//确认开票返回参数
data class InvoiceConfirmResponse(
    val open_method_list: ArrayList<SelectInvoiceTypeInfo>? = ArrayList(),
    val invoice_header: InvoiceRiseManagementInfo? = null,
    val desc_list: ArrayList<String>? = ArrayList(),
    val booker_info: BookerInfo? = null,
    val passenger_list: ArrayList<PassengerInfo>? = ArrayList()
)
