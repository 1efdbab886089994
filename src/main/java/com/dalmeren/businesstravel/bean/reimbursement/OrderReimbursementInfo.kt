package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可关联报销的订单
 */
data class OrderReimbursementInfo(
    val id: String? = "",
    val order_no: String? = "",
    val fee_type_code: String? = "",
    val fee_typ_name: String? = "",
    val sale_time: String? = "",
    val use_person_name: String? = "",
    val start_city_name: String? = "",
    val end_city_name: String? = "",
    val hotel_name: String? = "",
    val sale_price: String? = "",
    var isCheck: Boolean = false
) : Serializable
