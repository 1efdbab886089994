/*
 * Carries one nullable order_no string, empty by default.
 */
package com.dalmeren.businesstravel.bean

data class OrderSucceedInfo(
    val order_no: String? = ""
)
