/*
 * Holds one hotel travel-standard reply as nullable String fields. A field left out of the
 * constructor call gets "", so a missing value reads as empty text, not null.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Amounts and flags such as standard_amount are kept as text, not numbers.
 */
data class HotelNewStandardResponse(
    val code: String? = "",
    val travel_standards_enabled: String? = "",
    val overlying_switch: String? = "",
    val overlying_desc: String? = "",
    val city_id: String? = "",
    val city_name: String? = "",
    val city_level: String? = "",
    val city_info_desc: String? = "",
    val standard_amount: String? = "",
    val standard_amount_desc: String? = "",
    val exceed_hotel_pay_way: String? = "",
    val exceed_hotel_pay_way_desc: String? = "",
    val user_level_travel_standards_enabled: String? = "",
    val message: String? = "",

)
