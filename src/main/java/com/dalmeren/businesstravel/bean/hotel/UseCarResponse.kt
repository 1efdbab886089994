/*
 * Carries a token, its expiry time and auth data, all defaulting empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class UseCarResponse(
    val expiretime: String? = "",
    val token: String? = "",
    val auth_data: String? = ""
)
