/*
 * Holds one air ticket order: its segments, passenger names and money as strings. Every field has
 * a default, so it can be built with no arguments.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Only select can be changed after creation; it is nullable and starts false.
 */
data class PlanOrderInfo(
    val air_ticket_segment_list_infos: ArrayList<PlanSegmentInfo>? = ArrayList(),
    val order_no: String? = "",
    val order_time: String? = "",
    val is_domestic: String? = "",
    val order_status: String? = "",
    val order_person: String? = "",
    val total_money: String? = "",
    val psg_names: ArrayList<String>? = ArrayList(),
    val apply_id: String? = "",
    val handle_id: String? = "",
    val flight_type: String? = "",
    val parent_order_id: String? = "",
    val is_private: String? = "",
    var select: Boolean? = false,
    val belong_status: String?= ""
)
