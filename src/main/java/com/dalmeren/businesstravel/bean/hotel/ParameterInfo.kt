/*
 * Carries hotel booking parameters as a Serializable data class; each field is a nullable String
 * defaulting to empty, so callers pass only what they know.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Only hotel_name is var and can change after construction.
 */
data class ParameterInfo(
    val apply_detail_id: String? = "",
    val arrive_time: String? = "",
    val hotel_id: String? = "",
    val hotel_uuid: String? = "",
    val rate_plan_id: String? = "",
    val rate_plan_uuid: String? = "",
    val room_count: String? = "",
    val room_type_id: String? = "",
    val room_uuid: String? = "",
    val trip_user_id: String? = "",
    val hotel_address: String? = "",
    val roomName: String? = "",
    val hotelPhone: String? = "",
    val hotelLAndL: String? = "",
    val hotelCityId:String?="",
    var hotel_name:String? = "",
    val dt_rate_plan_id: String? = "",
    val leave_time: String? = ""
) : Serializable
