package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * - serial_checkin_min / serial_checkin_max 连住晚数
 * - room_count_min / room_count_max 单次预订多房
 * - guests_min / guests_max 单个房间可入住客人
 * - check_in_myself 入住人是否可以本人入住
 */
data class BookingRuleInfo(
    val  serial_checkin_min: String? = "",
    val  serial_checkin_max: String? = "",
    val  room_count_min: String? = "",
    val  room_count_max: String? = "",
    val  guests_min: String? = "",
    val  guests_max: String? = "",
    val  check_in_myself: Boolean? = false,
    val  earliest_booking_date: String? = "",
    val  latest_booking_date: String? = ""
): Serializable
