/*
 * Plain data holder for a hotel violation response: flags, type and messages, selectable reasons,
 * exceed details and per-room resident lists. Every field is nullable and has a default, so it can
 * be built with no arguments.
 */
package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.respone.ViolationReasonsBean

import java.util.ArrayList

data class HotelViolationResponse(
    val violation_type: Int? = 0,
    val violation_control_type: String? = "",
    val allow_booking: Boolean? = false,
    val violation_reminder: String? = "",
    val violation_reasons: ArrayList<ViolationReasonsBean>? = arrayListOf(),
    val violation_reason: Boolean? = false,
    val exceed_detail: ExceedInfo? = ExceedInfo(),
    val violation_msg: String? = "",
    val violation: Boolean? = false,
    val limit_value: String? = "",
    val enable_superposition: String? = "",
    val room_resident_list: ArrayList<RoomListInfo>? = arrayListOf(),
)
