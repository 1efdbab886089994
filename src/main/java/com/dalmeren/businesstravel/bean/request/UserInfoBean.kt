/*
 * Mutable, non-Parcelable holder of member profile data; each string field is a nullable var
 * defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class UserInfoBean(
    var uuid: String? = "",
    var member_id: String? = "",
    var number: String? = "",
    var member_name: String? = "",
    var member_english_name: String? = "",
    var sex: String? = "",
    var birth_day: String? = "",
    var country_code: String? = "",
    var country_cnname: String? = "",
    var member_phone: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var member_certificates: ArrayList<MemberPaperInfo>? = arrayListOf()
)
