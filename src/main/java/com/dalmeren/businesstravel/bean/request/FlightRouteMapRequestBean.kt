/*
 * Route query for one flight by number, date and departure and arrival airport codes.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightRouteMapRequestBean(
    var flight_no: String? = "",
    var flight_date: String? = "",
    var d_port_code: String? = "",
    var a_port_code: String? = ""
)
