/*
 * Weather query for one flight, held under finfo, which is null until a WeatherBean is assigned.
 */
package com.dalmeren.businesstravel.bean.request

data class FlightWeatherRequestBean(
    var finfo: WeatherBean? = null
) {
    /**
     * Only dcid and acid default to null; every other field starts empty.
     */
    data class WeatherBean(
        var dpcode: String? = "",
        var apcode: String? = "",
        var dccode: String? = "",
        var accode: String? = "",
        var dcid: Int? = null,
        var acid: Int? = null,
        var fno: String? = "",
        var ddate: String? = "",
        var dbdname: String? = "",
        var abdname: String? = ""
    )
}
