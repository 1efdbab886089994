/*
 * Describes one flight segment as strings: departure and arrival times, cities and airports, plus
 * airline name, flight number and route type.
 */
package com.dalmeren.businesstravel.bean.common

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization, and every field also
 * needs to be serializable, which String is.
 */
data class SegmentInfos(
    var dpt_time: String? = "",
    var arr_time: String? = "",
    var dpt_city_name: String? = "",
    var arr_city_name: String? = "",
    var airline_name: String? = "",
    var flight_no: String? = "",
    var dpt_airport_name: String? = "",
    var arr_airport_name: String? = "",
    var route_type: String? = ""
) : Serializable
