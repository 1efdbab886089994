/*
 * Describes one ticket segment of an order: departure time, cities, airports and terminals with
 * their display names, plus airline, flight number, route type and ticket status, all nullable
 * strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.plan

data class OrderTicketInfo(
    val dpt_time: String? = "",
    val dpt_time_cn: String? = "",
    val dpt_city: String? = "",
    val arr_city: String? ="",
    val dpt_city_name: String? = "",
    val arr_city_name: String? = "",
    val dpt_airport: String? = "",
    val arr_airport: String? = "",
    val dpt_airport_name: String? = "",
    val arr_airport_name: String? = "",
    val dpt_terminal: String? = "",
    val arr_terminal: String? = "",
    val airline_name: String? = "",
    val airline: String? = "",
    val flight_no: String? = "",
    val route_type: String? = "",
    val ticket_status: String? = ""
)
