/*
 * Identifies an order and its fee application, and is Serializable so it can pass through Java
 * serialization.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

data class OrderInfo(
        var apply_fee_type: String? = "",
        var apply_fee_type_name: String? = "",
        var apply_no: String? = "",
        var order_no: String? = "",
) :Serializable
