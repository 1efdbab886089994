/*
 * Holds one hotel room rate plan as plain data, with counts and prices kept as strings and each
 * property defaulting to an empty string or empty list, so an instance can be built with no
 * arguments.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * Being Serializable lets instances go through Java serialization, which succeeds only if the
 * element types of the lists are serializable too. Because the var properties such as show and
 * room_count are constructor properties, changing them after creation also changes equals,
 * hashCode and what copy carries over.
 */
data class RatePlanInfo(
    val hotel_id: String? = "",
    val hero_img: String? = "",
    val ori_hotel_id: String? = "",
    val room_id: String? = "",
    val room_name: String? = "",
    val room_name_cn: String? = "",
    val ori_room_id: String? = "",
    val ori_room_name: String? = "",
    val ori_room_name_cn: String? = "",
    val rate_plan_uuid: String? = "",
    val ori_rate_plan_id: String? = "",
    val ori_rate_plan_name: String? = "",
    val supplier_id: String? = "",
    val supplier_type: String? = "",
    val supplier_name: String? = "",
    val supplier_label: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    var breakfast_desc: String? = "",
    val pay_type: String? = "",
    val bed_type_list: ArrayList<bedInfo>? = arrayListOf(),
    var cancel_policy_list: ArrayList<CancelInfo>? = arrayListOf(),
    val rate_booking_rule_list: ArrayList<BookingRuleInfo>? = arrayListOf(),
    val confirm_type: String? = "",
    val confirm_desc: String? = "",
    val low_price: String? = "",
    val price_desc: String? = "",
    var room_count: String? = "",
    val image_list: ArrayList<ImageInInfo>? = arrayListOf(),
    var show: Boolean = true,
    val total_max_live_num: String? = "",
    val cancel_desc: String? = "",
    val cancel_type: String? = "",
    val order_integral_desc: String? = "",
    val integral_label: String? = "",
    val protocol_type: String? = "",
    val protocol_type_desc: String? = "",
    val area: String? = "",
    val floor: String? = "",
    val window_flag: String? = "",
    val window_desc: String? = "",

    var allow_booking: String? = "",
    val is_violation: String? = "",
    val violation_msg: String? = ""
) : Serializable
