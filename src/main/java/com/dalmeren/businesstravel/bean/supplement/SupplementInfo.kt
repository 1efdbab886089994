package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 费用补录（bill_status "0" 可删除）
 */
data class SupplementInfo(
    val id: String? = "",
    val bill_status: String? = "",
    val bill_status_name: String? = "",
    val record_type_name: String? = "",
    val fee_type_name: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val use_person_name: String? = "",
    val sale_price: String? = ""
) : Serializable
