/*
 * Describes one account entry, whose select flag is a nullable Boolean, so readers must handle
 * null besides false.
 */
package com.dalmeren.businesstravel.bean.bind12306

data class Login12306ListInfo(val account_name: String? = "", //12306账号
                              val account_pwd: String? = "",  //12306密码
                              var login_status: String? = "",
                              var select:Boolean? = false //选择状态
)
