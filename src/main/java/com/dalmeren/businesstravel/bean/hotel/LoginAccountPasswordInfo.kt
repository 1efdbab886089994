/*
 * Both flags are nullable Booleans, so the accessors below reduce them to plain true or false.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 本机记住的登录账号：账号、密码、会员id与姓名；select 为切换账号时选中，login 为当前登录账号
 */
data class LoginAccountPasswordInfo(
    var account: String? = "",
    var password: String? = "",
    var memberId: String? = "",
    var name: String? = "",
    var select: Boolean? = false,
    var login: Boolean? = false
) : Serializable {

    /**
     * Uses == true so a null select reads as false.
     */
    fun isSelect(): Boolean {
        return select == true
    }

    fun isLogin(): Boolean {
        return login == true
    }
}
