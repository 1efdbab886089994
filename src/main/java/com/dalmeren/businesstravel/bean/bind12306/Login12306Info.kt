package com.dalmeren.businesstravel.bean.bind12306

/**
 * 12306登录信息
 */
data class Login12306Info(val secret_code: String? = "",
                          val account_name: String? = "",
                          val account_pwd: String? = "",
                          val flag: String? = "")
