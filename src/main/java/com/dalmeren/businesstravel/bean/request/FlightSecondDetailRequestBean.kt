/*
 * Detail query naming dp_code, ap_code, fno, cno and d_date, each a string defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightSecondDetailRequestBean(
    var dp_code: String? = "",
    var ap_code: String? = "",
    var fno: String? = "",
    var cno: String? = "",
    var d_date: String? = ""
)
