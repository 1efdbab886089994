/*
 * Holds account name, password, verification code and flag strings, each defaulting empty.
 */
package com.dalmeren.businesstravel.bean.bind12306

data class Login12306Response(
    val secret_code: String? = "",//	验证码
    val account_name: String? = "",// 资料名称
    val account_pwd: String? = "",// 12306密码
    val flag: String? = ""
)
