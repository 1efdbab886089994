/*
 * Holds member, department, cost-center, country and certificate details as nullable vars that
 * default to empty values.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import java.io.Serializable

/**
 * Equality, hashCode and copy come from all fifteen properties. A copy shares the same
 * member_certificates list, and because every parameter has a default, a no-argument constructor
 * is also generated.
 */
data class SearchMemberInfosBean(
    var member_id: String? = "",
    var member_name: String? = "",//中文姓名
    var member_english_name: String? = "",//英文姓名 姓/名
    var sex: String? = "",
    var birth_day: String? = "",
    var member_phone: String? = "",
    var email: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var cost_center_id: String? = "",
    var cost_name: String? = "",
    var country_cnname: String? = "",
    var country_code: String? = "",
    var certification_number: String? = "",
    var member_certificates: ArrayList<MemberPaperInfo>? = ArrayList()
) : Serializable
