/*
 * Holds a single nullable phone number string, empty by default.
 */
package com.dalmeren.businesstravel.bean.request

data class VerifyCodeRequestBean(
    var phone: String? = ""
)
