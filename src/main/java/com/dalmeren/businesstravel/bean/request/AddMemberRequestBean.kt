/*
 * Request body for saving a common passenger: the outer object holds one SaveMemberBean under
 * save_common_passenger, which is null until set, and that bean nests its list of MemberPaper
 * certificates.
 */
package com.dalmeren.businesstravel.bean.request

data class AddMemberRequestBean(
    var save_common_passenger: SaveMemberBean? = null
) {

    data class SaveMemberBean(
        var contact_member_id: String? = "",
        var member_id: String? = "",
        var cn_name: String? = "",
        var en_name: String? = "",
        var telephone: String? = "",
        var sex: String? = "",
        var birthday: String? = "",
        var department_id: String? = "",
        var department_name: String? = "",
        var cost_center_id: String? = "",
        var cost_center_name: String? = "",
        var country_code: String? = "",
        var country_cnname: String? = "",
        var out_reservation: String? = "",
        var common_passenger_certificates: List<MemberPaper>? = arrayListOf()
    ) {

        /**
         * Carries the same four certificate keys as MemberPaperInfo but none of its name, uuid or
         * passenger id fields, and unlike it is not Serializable.
         */
        data class MemberPaper(
            var certification_type: String? = "",
            var certification_number: String? = "",
            var certification_deadline: String? = "",
            var place_issue: String? = ""
        )
    }
}
