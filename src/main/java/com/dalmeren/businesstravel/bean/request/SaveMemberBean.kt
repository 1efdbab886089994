/*
 * Member contact profile to save: names, phone, sex, birthday, department and cost center with
 * their names, country, email and a certificate list. Each field is nullable but defaults to an
 * empty string or list, so a no-argument instance works.
 */
package com.dalmeren.businesstravel.bean.request

import java.util.ArrayList

/**
 * As a data class, equals and copy cover every field, the certificate list included.
 */
data class SaveMemberBean(
    var contact_member_id: String? = "",
    var member_id: String? = "",
    var cn_name: String? = "", //姓名
    var en_name: String? = "", //英文姓名
    var telephone: String? = "", //电话
    var sex: String? = "", // 性别
    var birthday: String? = "", //生日
    var department_id: String? = "", //部门id
    var department_name: String? = "", //部门id对应名称
    var cost_center_id: String? = "", //成本中心id
    var cost_center_name: String? = "", //成本中心id对应名称
    var country_code: String? = "",
    var country_cnname: String? = "", //国家中文名
    var email: String? = "",
    var out_reservation: String? = "",
    var passenger_type: String? = "",
    var common_passenger_certificates: ArrayList<MemberPaperInfo>? = ArrayList()
)
