/*
 * Pairs a ticket number with its flight_infos list; both fields can be reassigned.
 */
package com.dalmeren.businesstravel.bean.respone

import java.util.ArrayList

data class TicketNoAndFlightInfo(
    var ticket_no: String? = "",
    var flight_infos: ArrayList<FlightInfos>? = ArrayList()
)
