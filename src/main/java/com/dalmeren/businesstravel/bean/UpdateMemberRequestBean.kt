/*
 * Holds the editable details of one member for an update request: identity, names, contact,
 * department and cost centre, country and passenger type, plus a nested list of that person's
 * certificates.
 */
package com.dalmeren.businesstravel.bean

/**
 * Every property has a default, so the no-argument constructor works: strings start as "" rather
 * than null, and the certificate list starts as a new empty list.
 */
data class UpdateMemberRequestBean(
    var uuid:String?="",
    var contact_member_id:String? = "",
    var member_id:String?="",
    var cn_name:String?="",
    var en_name:String?="",
    var telephone:String?="",
    var sex:String?="",
    var birthday:String?="",
    var department_id:String?="",
    var department_name:String?="",
    var cost_center_id:String?="",
    var cost_center_name:String?="",
    var out_reservation:String?="",
    var train_verification_status:String?="",
    var country_code:String?="",
    var country_cnname:String? = "",
    var country_enname:String?  ="",
    var apply_id:String? ="",
    var passenger_type:String?="",
    var common_passenger_certificates: List<MemberPaper>? = arrayListOf()
) {

    /**
     * 出行人证件
     */
    data class MemberPaper(
        var common_passenger_id: String? = "",
        var certification_type: String? = "",
        var certification_number: String? = "",
        var certification_deadline: String? = "",
        var place_issue: String? = ""
    )
}
