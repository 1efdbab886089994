package com.dalmeren.businesstravel.hotel.bean

import java.io.Serializable

/**
 * 填写订单页所需的预订参数：酒店、价格计划与房型
 */
data class ParameterInfo(
    val hotel_id: String? = "",
    val hotel_uuid: String? = "",
    val rate_plan_id: String? = "",
    val rate_plan_uuid: String? = "",
    val rate_plan_name: String? = "",
    val room_type_id: String? = "",
    val room_uuid: String? = "",
    val hotelName: String? = "",
    val hotelAddress: String? = "",
    val hotelPhone: String? = "",
    val hotelLAndL: String? = "",
    val cityId: String? = ""
) : Serializable
