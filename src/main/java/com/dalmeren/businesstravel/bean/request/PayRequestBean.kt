/*
 * Payment request naming member, order, business, pay_channel and pay_sign, all strings defaulting
 * to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class PayRequestBean(
    var member_id: String? = "",
    var order_id: String? = "",
    var business_id: String? = "",
    var pay_channel: String? = "",
    var pay_sign: String? = ""
)
