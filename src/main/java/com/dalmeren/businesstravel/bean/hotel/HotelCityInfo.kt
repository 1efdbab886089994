package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 酒店城市：城市id、名称、拼音、首字母；isLocation 为定位城市，isSelect 为已选
 */
data class HotelCityInfo(
    var city_id: String? = "",
    var city_name: String? = "",
    var city_pinyin: String? = "",
    var city_first_p: String? = "",
    var city_name_en: String? = "",
    var isLocation: Boolean? = false,
    var isSelect: Boolean? = false
) : Serializable
