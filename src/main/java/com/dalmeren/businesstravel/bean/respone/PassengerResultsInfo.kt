package com.dalmeren.businesstravel.bean.respone

/**
 * @description: 乘旅人列表实体类
 **/
data class PassengerResultsInfo(
        var member_id: String? = "",
        val user_id: Int? = 0,
        val common_passenger_uuid: String? = "",
        val member_name: String? = "",
        val member_english_name: String? = "",
        val member_sex: String? = "",
        val member_phone: String? = "",
        val certification_type: String? = "",
        val certification_name: String? = "",
        val certification_number: String? = "",
        val member_type: String? = "",
        val nationalitycode: String? = "",
        val placeissue: String? = "",
        val trip_department_id: Int? = 0,
        val trip_department_name: String? = "",
        val train_verification_status: String? = "",
        val out_reservation: String? = "",
        val cost_center_id: String? = "",
        val cost_name: String? = "",
        val check: Boolean? = false,
        val audit: Boolean? = false,
        val audit_description: String? = "",
        var checked: Boolean? = false,
        val approval_id:String? = "",
)
