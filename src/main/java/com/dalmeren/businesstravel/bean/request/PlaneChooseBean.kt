/*
 * Serializable record of one flight cabin: flight and share numbers, airline, both airports with
 * names and terminals, times, cabin and cabin_info_uuid, then price, taxes, discount and
 * agreement, all held as strings defaulting to empty, so any arithmetic needs parsing first.
 */
package com.dalmeren.businesstravel.bean.request

import java.io.Serializable

data class PlaneChooseBean(
    var flight_no: String? = "",
    var dpt_airport: String? = "",
    var arr_airport: String? = "",
    var cabin: String? = "",
    var dpt_time: String? = "",
    var price: String? = "",
    var airport_tax: String? = "",
    var fuel_tax: String? = "",
    var cabin_info_uuid: String? = "",
    var source: String? = "",
    var share_flight_no: String? = "",
    var airline: String? = "",
    var airline_name: String? = "",
    var arr_time: String? = "",
    var dpt_airport_name: String? = "",
    var arr_airport_name: String? = "",
    var dpt_t: String? = "",
    var arr_t: String? = "",
    var info: String? = "",
    var discount: String? = "",
    var agreement: String? = ""
) : Serializable
