/*
 * Response bean holding an optional OriginalFlight, which defaults to null.
 */
package com.dalmeren.businesstravel.bean.respone

data class FlightInfos(
    var original_flight_info: OriginalFlight ? = null,
)
