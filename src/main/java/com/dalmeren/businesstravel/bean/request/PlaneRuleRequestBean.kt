/*
 * Mutable data class holding one flight's airports, departure time, flight number, cabin, price
 * and discount, with member, language and search type.
 */
package com.dalmeren.businesstravel.bean.request

data class PlaneRuleRequestBean(
    var member_id: String? = "",
    var airline: String? = "",
    var language_type: String? = "",
    var dpt_time: String? = "",
    var dpt_airport: String? = "",
    var arr_airport: String? = "",
    var source: String? = "",
    var flight_no: String? = "",
    var price: Double? = 0.0,
    var cabin_info_uuid: String? = "",
    var cabin: String? = "",
    var discount: Double? = 0.0,
    var search_type: String? = ""
)
