/*
 * Carries one nullable appPayRequest string, empty by default.
 */
package com.dalmeren.businesstravel.bean

data class GoUnionPayInfo(
    val appPayRequest: String? = ""
)
