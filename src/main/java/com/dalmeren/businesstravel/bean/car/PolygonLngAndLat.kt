/*
 * One polygon point as longitude and latitude strings, both defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.car

data class PolygonLngAndLat(
    val lng: String? = "",
    val lat: String? = "",
)
