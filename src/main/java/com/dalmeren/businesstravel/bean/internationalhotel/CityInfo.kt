package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * 城市
 */
data class CityInfo (
    //国家id
    val country_id: String? = "",
    //国家名称
    val country_name: String? = "",
    //国家名称中文
    val country_name_cn: String? = "",
    //国家编码
    val country_code: String? = "",
    //城市id
    val city_id: String? = "",
    //城市名称
    val city_name: String? = "",
    //城市中文名称
    val city_name_cn: String? = "",
    //城市code
    val city_code: String? = "",
    //城市经度
    val city_lng: String? = "",
    //城市纬度
    val city_lat: String? = "",
    //大洲id
    val continent_id: String? = "",
    //大洲名称
    val continent_name: String? = "",
    //大洲中文名称
    val continent_name_cn: String? = "",
    //热门推荐
    val is_hot: Boolean? = false,
    //城市带地区中文名称
    val city_long_name_cn: String? = ""
        )
