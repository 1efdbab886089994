/*
 * Holds one airport-city search result: city identifiers plus a nullable list of that city's
 * airports.
 */
package com.dalmeren.businesstravel.bean.respone

data class SearchAirportCitiesBean(
    val city_name: String? = "",
    val city_code: String? = "",
    val city_id: String? = "",
    val country_code: String? = "",
    val airports: ArrayList<AirportBean>? = arrayListOf()
)
