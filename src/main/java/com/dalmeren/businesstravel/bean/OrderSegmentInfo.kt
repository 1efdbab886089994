/*
 * Holds one flight segment of an order, with the departure (dpt) and arrival (arr) airport, city,
 * terminal and time, plus the airline, cabin and flight number; every field is nullable, and each
 * defaults to an empty string except the Boolean sale flag, which defaults to false.
 */
package com.dalmeren.businesstravel.bean

data class OrderSegmentInfo(
    val air_line_sale_flag: Boolean? = false,
    val airline: String? = "",
    val airline_name: String? = "",
    val arr_airport: String? = "",
    val arr_airport_name: String? = "",
    val arr_city: String? = "",
    val arr_city_name: String? = "",
    val arr_terminal: String? = "",
    val arr_time: String? = "",
    val cabin: String? = "",
    val cabin_name: String? = "",
    val discount: String? = "",
    val dpt_airport: String? = "",
    val dpt_airport_name: String? = "",
    val dpt_city: String? = "",
    val dpt_city_name: String? = "",
    val dpt_terminal: String? = "",
    val dpt_time: String? = "",
    val flight_no: String? = "",
    val route_type: String? = "",
    val segment_index: String? = ""
)
