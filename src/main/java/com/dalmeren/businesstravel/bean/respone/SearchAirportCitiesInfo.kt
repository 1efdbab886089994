package com.dalmeren.businesstravel.bean.respone

import java.util.ArrayList

/**
 * 搜索地址
 * @property city_name String?
 * @property city_code String?
 * @property city_id String?
 * @property country_code String?
 * @property country_name String?
* @property airports ArrayList<AirportInfo>?
* @constructor
*/
data class SearchAirportCitiesInfo (
    val city_name: String? = "",
    val city_code: String? = "",
    val city_id: String? = "",
    val country_code: String? = "",
    val country_name: String? = "",
    val airports: ArrayList<AirportInfo>? = ArrayList()
    )
