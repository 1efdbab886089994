/*
 * Holds one flight's track: flight number, status codes and a list of coordinate points, with the
 * Gson-filled list kept private behind a non-null accessor.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Desc    :航班动态轨迹
 */
data class FltPathInfo(val dc_name: String?="",
                       val ac_name: String?="",
                       val flight_no: String?="",
                       val status: Int?=0,
                       val punctuality: Int?=0,
                       val plane_color: Int?=0,
                       @SerializedName("geo_locations")private val _geo_locations: ArrayList<GeoLocationsInfo>?= ArrayList()
):Serializable{

    /**
     * When the parsed list is null, as with JSON "geo_locations": null, this returns a new empty
     * list on each call, so adding to it does not stick.
     */
    val geo_locations: ArrayList<GeoLocationsInfo>
        get() = _geo_locations ?: ArrayList()
}
