/*
 * Holds the details of one international hotel booking in a single immutable data class: hotel,
 * room and rate plan, stay dates, guest and room counts, price totals, breakfast, cancellation,
 * beds, policies, extra prices and cost-allocation fields. Every field is nullable and defaults to
 * an empty string or an empty list, so the object can be built with any subset of values. Counts
 * and prices are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * Equality, hashCode and copy cover all fields. Each default list is a new ArrayList per instance,
 * but copy() is shallow, so a copy shares the original's mutable lists.
 */
data class InternationalHotelBookResponse(
    val hotel_id: String? = "",
    val hotel_phone: String? = "",
    val hotel_name: String? = "",
    val hotel_name_cn: String? = "",
    val hotel_address: String? = "",
    val hotel_address_cn: String? = "",
    val hotel_email: String? = "",
    val hotel_star_rating: String? = "",
    val room_id: String? = "",
    val room_name: String? = "",
    val room_name_cn: String? = "",
    val rate_plan_uuid: String? = "",
    val supplier_rate_plan_id: String? = "",
    val supplier_rate_plan_name: String? = "",
    val supplier_label: String? = "",
    val live_in_date: String? = "",
    val live_out_date: String? = "",
    val total_max_live_num: String? = "",
    val total_max_live_children_num: String? = "",
    val total_max_live_adults_num: String? = "",
    val nationality: String? = "",
    val adult_num: String? = "",
    val child_num: String? = "",
    val night_num: String? = "",
    val room_num: String? = "",
    val total_supplier_order_price: String? = "",
    val service_price_charge_type: String? = "",
    val total_add_price: String? = "",
    val total_room_price: String? = "",
    val total_service_price: String? = "",
    val total_report_service_price: String? = "",
    val total_tax_price: String? = "",
    val total_order_price: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    val booking_night_list: ArrayList<BookNightInfo>? = ArrayList(),
    val cancel_policy_list: ArrayList<CancelInfo>? = ArrayList(),
    val rate_booking_rule_list: ArrayList<String>? = ArrayList(),
    val apply_detail_id: String? = "",
    val bed_type_list: ArrayList<bedInfo>? = ArrayList(),
    val floor: String? = "",
    val room_area: String? = "",
    val window_flag: String? = "",
    val hotel_policy: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = ArrayList(),
    val booking_other_price_list: ArrayList<OtherPriceInfo>? = ArrayList(),
    val cancel_type: String? = "",
    val cancel_desc: String? = "",
    val approval_number: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val delivery_remark: String? = "",
    val cost_center_id: String? = "",
    val cost_center_name: String? = ""
)
