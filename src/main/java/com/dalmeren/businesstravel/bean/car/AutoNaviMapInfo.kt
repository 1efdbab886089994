/*
 * Mutable location holder with string coordinates, area name, street details and city; not
 * Serializable.
 */
package com.dalmeren.businesstravel.bean.car

data class AutoNaviMapInfo(
    var latitude: String? = "",
    var longitude: String? = "",
    var aoiName: String? = "",
    var street: String? = "",
    var streetNum: String? = "",
    var cityCode: String? = "",
    var city: String? = ""
)
