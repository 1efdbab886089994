/*
 * Immutable, serializable record of a geofence: name, code, type, coordinates, city and
 * first_pinyin, all nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

data class AirPortInfo(
    val geofence_id: String? = "",
    val geofence_name: String? = "",
    val geofence_code: String? = "",
    val geofence_type: String? = "",
    val gaode_lat: String? = "",
    val gaode_lng: String? = "",
    val city_name: String? = "",
    val city_code: String? = "",
    val first_pinyin: String? = ""
) : Serializable
