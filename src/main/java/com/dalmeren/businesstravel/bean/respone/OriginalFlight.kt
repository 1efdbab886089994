/*
 * Holds a flight number with its departure and arrival airports, each defaulting to an empty
 * string.
 */
package com.dalmeren.businesstravel.bean.respone

data class OriginalFlight(
    var arr_airport: String? = "",
    var dpt_airport: String? = "",
    var flight_no: String? = "",

)
