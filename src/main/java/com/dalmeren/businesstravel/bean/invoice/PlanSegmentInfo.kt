/*
 * Immutable record of departure and arrival airport, city, time and terminal, each given as codes
 * and names, plus cabin, discount, airline and flight number; it holds data only.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Every field is nullable but defaults to an empty string (air_line_sale_flag to false), so a
 * value may be either null or empty and readers must handle both; is_flight_change is text, not a
 * Boolean.
 */
data class PlanSegmentInfo(
        val dpt_airport: String? = "",
        val arr_airport: String? = "",
        val dpt_city: String? = "",
        val arr_city: String? = "",
        val dpt_airport_name: String? = "",
        val arr_airport_name: String? = "",
        val dpt_city_name: String? = "",
        val arr_city_name: String? = "",
        val dpt_time: String? = "",
        val arr_time: String? = "",
        val dpt_terminal: String? = "",
        val arr_terminal: String? = "",
        val cabin: String? = "",
        val cabin_name: String? = "",
        val discount: String? = "",
        val airline: String? = "",
        val airline_name: String? = "",
        val flight_no: String? = "",
        val air_line_sale_flag: Boolean? = false,
        val is_flight_change: String? = ""
)
