/*
 * Holds nullable hotel booking limits, flags and rule texts with empty or false defaults, and is
 * Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Limits are strings, so numeric checks must parse them, and the empty default parses to no
 * number.
 */
data class BookingRuleForNew(
    val serial_checkin_min: String? = "",
    val serial_checkin_max: String? = "",
    val room_count_min: String? = "",
    val room_count_max: String? = "",
    val guests_min: String? = "",
    val guests_max: String? = "",
    val child_min: String? = "",
    val child_max: String? = "",
    val check_in_myself: Boolean? = false,
    val need_id_card: Boolean? = false,
    val earliest_booking_days: String? = "",
    val earliest_booking_hours: String? = "",
    val booking_rule_desc: ArrayList<String>? = ArrayList()
): Serializable
