/*
 * Holds one nullable policy text that defaults to an empty string.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPolicyDesc(
    val policy_desc: String? = ""
)
