/*
 * Mutable data class with the same member fields as UserInfoRequestBean plus email and
 * department_name; certificates are held in a mutable ArrayList of MemberPaperInfo rather than a
 * List of MemberPaper.
 */
package com.dalmeren.businesstravel.bean.request

data class UserResponse(
    var uuid: String? = "",
    var member_id: String? = "",
    var number: String? = "",
    var member_name: String? = "",
    var member_english_name: String? = "",
    var sex: String? = "",
    var birth_day: String? = "",
    var member_phone: String? = "",
    var email: String? = "",
    var country_cnname: String? = "",
    var country_code: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var member_certificates: ArrayList<MemberPaperInfo>? = ArrayList()
)
