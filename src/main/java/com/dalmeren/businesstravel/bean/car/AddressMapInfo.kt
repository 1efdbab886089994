/*
 * Serializable location record holding city, address and coordinates as strings; id is fixed,
 * other fields are reassignable.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

data class AddressMapInfo(
    val id: String?="",
    var city_name: String? = "",
    var city_id: String? = "",
    var city_area_num: String? = "",
    var simple_address: String? = "",
    var address: String? = "",
    var latitude: String? = "",
    var longitude: String? = ""
) : Serializable
