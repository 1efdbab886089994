/*
 * Wraps a nullable list of FlightInfo entries, empty unless supplied.
 */
package com.dalmeren.businesstravel.bean.car

data class SearchFlightResponse(
    val flight_dynamics_data_list: ArrayList<FlightInfo>? = ArrayList()
)
