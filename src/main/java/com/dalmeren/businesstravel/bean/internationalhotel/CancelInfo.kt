package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * 取消政策
 */
data class CancelInfo(
    val cancel_type: String? = "",
    var start_time: String? = "",
    var end_time: String? = "",
    var start_time_local: String? = "",
    var end_time_local: String? = "",
    val deduct_method: String? = "",
    val deduct_type: String? = "",
    val cancel_price: String? = "",
    var cancel_desc: String? = ""
) : Serializable
