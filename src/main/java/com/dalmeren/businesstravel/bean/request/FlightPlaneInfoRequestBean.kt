/*
 * Query for one flight by number, departure and arrival dates and ports, plus oper_flight; every
 * field defaults to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightPlaneInfoRequestBean(
    var flight_no: String? = "",
    var depart_date: String? = "",
    var arrive_date: String? = "",
    var depart_port: String? = "",
    var arrive_port: String? = "",
    var oper_flight: String? = ""
)
