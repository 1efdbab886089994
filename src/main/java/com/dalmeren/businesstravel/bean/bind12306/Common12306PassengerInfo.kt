/*
 * Holds one common-passenger record. Every field is a nullable String defaulting to empty, except
 * isChecked, which is a local Boolean selection flag defaulting to false.
 */
package com.dalmeren.businesstravel.bean.bind12306

import java.io.Serializable

/**
 * As a data class, equals and hashCode include isChecked, so toggling selection makes otherwise
 * identical records compare unequal; Serializable allows Java serialization of whole records.
 */
data class Common12306PassengerInfo(
    val id: String? = "",
    var member_id: String? = "",
    var uuid: String? = "",
    var type: String? = "",
    var passenger_name: String? = "",
    var id_type: String? = "",
    var id_no: String? = "",
    var passenger_type: String? = "",
    var is_user_self: String? = "",
    var phone: String? = "",
    val email: String? = "",
    var birthday: String? = "",
    var sex_code: String? = "",
    var country_code: String? = "",
    var country_name: String? = "",
    var id_expire_date: String? = "",
    var check_status: String? = "",
    val phone_check_status: String? = "",
    val check: String? = "",
    val audit: String? = "",
    val out_reservation: String? = "",
    val approval: String? = "",
    var isChecked: Boolean = false,
    val audit_description: String? = "",

):Serializable
