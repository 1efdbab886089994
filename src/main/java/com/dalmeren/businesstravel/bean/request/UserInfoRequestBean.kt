/*
 * Mutable data class with a member's identity, contact, country and department fields as nullable
 * Strings, plus MemberPaper entries, each holding a certificate type, number, deadline and place
 * of issue.
 */
package com.dalmeren.businesstravel.bean.request

data class UserInfoRequestBean(
    var uuid: String? = "",
    var member_id: String? = "",
    var number: String? = "",
    var member_name: String? = "",
    var member_english_name: String? = "",
    var sex: String? = "",
    var country_cnname: String? = "",
    var country_code: String? = "",
    var birth_day: String? = "",
    var member_phone: String? = "",
    var department_id: String? = "",
    var member_certificates: List<MemberPaper>? = ArrayList()
) {
    data class MemberPaper(
        var certification_type: String? = "",
        var certification_number: String? = "",
        var certification_deadline: String? = "",
        var place_issue: String? = ""
    )
}
