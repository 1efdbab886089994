/*
 * Holds five nullable strings for a hotel booking check, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class BookingCheckResultInfo(
    val room_count_change: String? = "",
    val price_change: String? = "",
    val cancel_rule_change: String? = "",
    val breakfast_change: String? = "",
    val window_change: String? = ""

)
