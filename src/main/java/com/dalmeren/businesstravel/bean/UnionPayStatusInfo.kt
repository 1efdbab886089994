/*
 * Pairs total_amount and status, both kept as nullable strings that default to empty.
 */
package com.dalmeren.businesstravel.bean

data class UnionPayStatusInfo(
    val total_amount: String? = "",
    val status: String? = "",
)
