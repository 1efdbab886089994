/*
 * Holds one invoice application record; every field is nullable and defaults to an empty string
 * when the constructor omits it.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.util.ArrayList

data class ApplyRecordInfo(
    val number: String? = "",
    val create_time: String? = "",
    val invoice_total_amount: String? = "",
    val apply_status_value: String? = "",
    val open_method_value: String? = "",
    val apply_status_label: String? = "",
    val id: String? = "",
    val passenger_names: String? = "",
    val open_method_label: String? = "",
    val open_method_desc: String? = "",
    val order_info_list: ArrayList<OrderInfoDesc>? = ArrayList()
)
