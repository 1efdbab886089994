/*
 * Carries one order with its number, flight type, passenger names and a list of its ticket
 * segments.
 */
package com.dalmeren.businesstravel.bean.plan

import java.util.ArrayList

data class OrderInfo(
    var tempStatus: String? = "",
    val order_no: String? = "",
    val flight_type: String? ="",
    val psg_names: String? = "",
    val order_ticket_infos: ArrayList<OrderTicketInfo>? = ArrayList()
)
