/*
 * Flight search by date, number or airport codes; integer query_type defaults to 0.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightSearchRequestBean(
    var query_type: Int = 0,
    var srch_date: String? = "",
    var flight_no: String? = "",
    var d_code: String? = "",
    var a_code: String? = ""
)
