package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 地图上的商圈/酒店点：名称、酒店数、最低价与经纬度
 */
data class HotelCityBusinessInfo(
    val business_id: String? = "",
    val business_name: String? = "",
    val count: String? = "",
    val low_price: String? = "",
    val lat: String? = "",
    val lng: String? = "",
    var isSelect: Boolean = false
) : Serializable
