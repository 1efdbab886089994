package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.request.MemberPaperInfo

/**
 * 新增/修改常用出行人请求
 */
data class UpdateMemberRequestInfo(
    var uuid: String? = "",
    var contact_member_id: String? = "",
    var member_id: String? = "",
    var cn_name: String? = "",
    var en_name: String? = "",
    var telephone: String? = "",
    var email: String? = "",
    var sex: String? = "",
    var birthday: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    var out_reservation: String? = "",
    var country_code: String? = "",
    var country_cnname: String? = "",
    var apply_id: String? = "",
    var passenger_type: String? = "",
    var common_passenger_certificates: ArrayList<MemberPaperInfo>? = arrayListOf()
)
