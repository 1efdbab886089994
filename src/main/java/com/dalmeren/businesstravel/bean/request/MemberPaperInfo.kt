/*
 * Serializable certificate record for a passenger, adding certification_name, place_issue_name,
 * uuid and common_passenger_id to the four fields AddMemberRequestBean.MemberPaper sends.
 */
package com.dalmeren.businesstravel.bean.request

import java.io.Serializable

data class MemberPaperInfo(
    var certification_type: String? = "",//证件类型
    var certification_number: String? = "",//证件号
    var certification_name: String? = "",//证件名称
    var certification_deadline: String? = "",//有效期
    var place_issue: String? = "",//签发地
    var place_issue_name: String? = "",
    var uuid: String? = "",
    var common_passenger_id: String? = ""
) : Serializable
