/*
 * Holds one record's details as nullable properties (strings, three lists and an
 * InvoiceRiseManagementInfo), and its defaults let it be built without arguments.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Only invoice_header defaults to null, and each list default is a new empty ArrayList per
 * instance.
 */
data class ApplyRecordDetailResponse(
    val create_time: String? = "",
    val apply_status_value: String? = "",
    val invoice_info_list: ArrayList<InvoiceInfo>? = arrayListOf(),
    val open_method_value: String? = "",
    val receiver_list: ArrayList<ReceiverListInfo>? = arrayListOf(),//发票收件人地址信息
    val number: String? = "",
    val invoice_total_amount: String? = "",
    val order_info_list:  ArrayList<OrderInfoDesc>? = arrayListOf(),
    val apply_status_label: String? = "",
    val id: String? = "",//申请发票唯一id
    val passenger_names: String? = "",//乘机人
    val invoice_header: InvoiceRiseManagementInfo? = null,
    val open_method_label: String? = "",
    val open_method_desc: String? = "",
    val fail_msg: String? = "",
)
