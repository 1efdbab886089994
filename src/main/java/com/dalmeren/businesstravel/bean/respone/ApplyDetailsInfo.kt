/*
 * Holds one travel application detail as Gson parses it from JSON, with every field nullable and
 * given a default. Several fields are stored under underscore names and bound to their JSON keys
 * with @SerializedName. Public properties with the plain names read those fields and turn null
 * into an empty string or list, so callers never see null there.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets an instance be written whole, so any ApprovalPersonInfo objects it holds must
 * also be serializable. The checked flag and the two city ids are var, so they can change after
 * parsing, while the other fields cannot.
 */
data class ApplyDetailsInfo(
    val apply_id: String? = "",
    @SerializedName(value = "apply_detail_id") private val _apply_detail_id: String? = "",
    val type: Int? = 0,

    @SerializedName(value = "approval_number") val _approval_number: String? = "",
    val zt_approvalno: String? = "",

    var arrival_city_id: String? = "",
    @SerializedName(value = "arrival_city_name") private val _arrival_city_name: String? = "",

    var departure_city_id: String? = "",
    @SerializedName(value = "departure_city_name") private val _departure_city_name: String? = "",

    val discount: String? = "",
    val start_time: Long? = 0,
    val s_time: String? = "",
    val end_time: Long? = 0,
    val e_time: String? = "",
    val grade: String? = "",
    val isback: Int? = 0,
    val isdomestic: Int? = 0,
    val isviolation: Int? = 0,
    val violation_reasons: String? = "",
    val orderstatus: Int? = 0,
    val person_num: Int? = 0,
    val person_name: String? = "",
    val projectid: Int? = 0,
    val project_name: String? = "",
    val tripitem: String? = "",
    @SerializedName(value = "approval_persons") private val _approval_persons: ArrayList<ApprovalPersonInfo>? = ArrayList(),
    var checked: Boolean? = false,
    val car_scenario: String? = "",
    val grade_seat: String? = "",
    @SerializedName(value = "member_name") private val _member_name: String? = "",
    val travel_city_names: String? = "",
    @SerializedName(value = "alternative_city_name") private val _alternative_city_name: String? = "",
    val alternative_city_code: String? = "",
    val platform_approval_number: String? = ""

): Serializable {
    // An explicit JSON null overrides the constructor default, so this getter, not the default, is
    // what keeps the value non-null.
    val apply_detail_id: String
        get() = _apply_detail_id ?: ""
    val approval_number: String
        get() = _approval_number ?: ""
    val departure_city_name: String
        get() = _departure_city_name ?: ""
    val arrival_city_name: String
        get() = _arrival_city_name ?: ""
    val member_name: String
        get() = _member_name ?: ""
    // A null list gives a new empty ArrayList on each read, so anything added to that result is
    // not kept.
    val approval_persons: ArrayList<ApprovalPersonInfo>
        get() = _approval_persons ?: ArrayList()
    val alternative_city_name: String
        get() = _alternative_city_name ?: ""
}
