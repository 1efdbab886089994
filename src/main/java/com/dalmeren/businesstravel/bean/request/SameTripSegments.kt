/*
 * One flight leg: cities, departure date and flight number; each defaults to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class SameTripSegments(
    var dpt_city: String? = "",
    var arr_city: String? = "",
    var dpt_date: String? = "",
    var flight_number: String? = ""
)
