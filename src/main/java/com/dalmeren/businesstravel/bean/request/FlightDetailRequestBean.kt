/*
 * Flight detail query held under flt_item, which stays null until a DetailBean with flight number,
 * date and both ports is assigned.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightDetailRequestBean(
    var flt_item: DetailBean? = null
) {
    data class DetailBean(
        var fltno: String? = "",
        var query_date: String? = "",
        var d_port: String? = "",
        var a_port: String? = ""
    )
}
