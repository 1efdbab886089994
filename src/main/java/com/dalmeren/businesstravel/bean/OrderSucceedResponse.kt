/*
 * Carries an order number that is nullable and defaults to an empty string.
 */
package com.dalmeren.businesstravel.bean

data class OrderSucceedResponse(
    val order_no: String? = ""
)
