/*
 * Flat description of one flight sent for a member: number, query date, airline, and each end's
 * airport code, name, terminal and time, all strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightRequestBean(
    var member_id: String? = "",
    var flt_no: String? = "",
    var query_date: String? = "",
    var dpt_port_code: String? = "",
    var arr_port_code: String? = "",
    var airline_code: String? = "",
    var airline_name: String? = "",
    var dpt_port_name: String? = "",
    var arr_port_name: String? = "",
    var dpt_port_terminal: String? = "",
    var arr_port_terminal: String? = "",
    var dpt_time: String? = "",
    var arr_time: String? = ""
)
