/*
 * Carries the order id from a booking, empty by default.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class InternationalBookOrderResponse(
    val order_id: String? = ""
)
