package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Defaults are empty strings and lists, yet any field may be null. CompanysBean and CompanyMoreInfo
 * must be Serializable, or serializing this object fails.
 */
data class LoginResponse(
    var result_code: String? = "",
    var result_msg: String? = "",
    var hmyd_order_id: String? = "",//订单ID
    var token: String? = "",//令牌
    var member_id: String? = "",//账号id
    var member_name: String? = "",//账号姓名
    var company_id: String? = "",//公司id
    var company_name: String? = "",//公司名称
    var member_phone: String? = "",//账号手机号
    var company_type: String? = "",//公司类型
    var companys: ArrayList<CompanysBean>? = ArrayList(),
    var open_verification_code_login: String? = "",
    var multi_login_infos: ArrayList<CompanyMoreInfo>? = ArrayList()

    ) : Serializable
