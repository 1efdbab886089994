/*
 * Holds departure and arrival city names and a departure date, all text.
 */
package com.dalmeren.businesstravel.bean.request

data class SegmentRequest(
    var dpt_city_name: String? = "",
    var arr_city_name: String? = "",
    var dpt_date: String? = ""
)
