package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 城市商圈
 */
data class HotelCityBusinessResponse(
    val map_business_list: ArrayList<HotelCityBusinessInfo>? = ArrayList()
) : Serializable
