/*
 * Holds the login response: result status, token, member and company details, and the company
 * list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable and defaults to an empty string or empty list.
 */
data class LoginResultBean(

    var result_code: String? = "",

    var result_msg: String? = "",

    var hmyd_order_id: String? = "",

    var token: String? = "",

    var member_id: String? = "",

    var member_name: String? = "",

    var company_id: String? = "",

    var company_name: String? = "",

    var member_phone: String? = "",

    var company_type: String? = "",

    var companys: ArrayList<CompanysBean>? = ArrayList(),

    var open_verification_code_login: String? = "",

) : Serializable
