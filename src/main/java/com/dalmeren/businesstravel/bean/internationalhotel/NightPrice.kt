/*
 * Holds room, service and total prices plus breakfast details for a date range, all stored as
 * text.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every field is a nullable String that defaults to "", so building it without arguments gives
 * empty strings, though null is still accepted.
 */
data class NightPrice(
    val nights_status: String? = "",
    val room_number: String? = "",
    val start_date: String? = "",
    val end_date: String? = "",
    val room_price: String? = "",
    val service_price: String? = "",
    val total_price: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    val breakfast_desc: String? = ""
)
