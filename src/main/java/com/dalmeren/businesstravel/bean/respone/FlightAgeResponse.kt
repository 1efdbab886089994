/*
 * Wraps one nullable string field that defaults to an empty string.
 */
package com.dalmeren.businesstravel.bean.respone

data class FlightAgeResponse(
    val aircraft_age: String? = ""
)
