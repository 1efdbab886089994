/*
 * Holds the data for one plane ticket in a response: its ids and status, its price parts stored as
 * strings, and its passenger segment list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Each property defaults to an empty string, an empty list or false, so the class can be built
 * with no arguments. Only ticket_id and the last three fields can be reassigned afterwards.
 */
data class PlaneTicketListBean(
        var ticket_id: String? = "",
        val ticket_status: String? = "",
        val pnr_no: String? = "",
        val ticket_no: String? = "",
        val price: String? = "",
        val total_price: String? = "",
        val service_price: String? = "",
        val airport_tax: String? = "",
        val fuel_tax: String? = "",
        val cabin_price: String? = "",
        val total_change_fee: String? = "",
        val sids: String? = "",
        val flight_passenger_segment_info_list: ArrayList<FlightInfoSegment>? = arrayListOf(),

        //是否选中
        var checked: Boolean? = false,
        var ticket_use_status: String? = "",
        var allow_change_refund_apply: String? = ""
) : Serializable
