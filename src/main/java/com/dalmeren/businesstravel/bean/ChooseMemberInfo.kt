package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 已选的12306乘车人
 */
data class ChooseMemberInfo(
    var where: String? = "",
    var member_id: String? = "",
    var uuid: String? = "",
    var name: String? = "",
    var id_no: String? = "",
    var type_12306: String? = "",
    var id_type: String? = "",
    var phone: String? = "",
    var passenger_type: String? = ""
) : Serializable
