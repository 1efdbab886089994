/*
 * Serializable data class holding one segment's departure and arrival times and airports, all as
 * Strings.
 */
package com.dalmeren.businesstravel.bean.request

import java.io.Serializable

data class SegmentCabinInfo(
    var dpt_time: String? = "",
    var arr_time: String? = "",
    var dpt_airport: String? = "",
    var arr_airport: String? = ""
) : Serializable
