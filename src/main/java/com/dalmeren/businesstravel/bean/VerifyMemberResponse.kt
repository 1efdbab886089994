package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 12306账号核验乘车人：姓名与证件号
 */
data class VerifyMemberResponse(
    var passenger_name: String? = "",
    var id_no: String? = ""
) : Serializable
