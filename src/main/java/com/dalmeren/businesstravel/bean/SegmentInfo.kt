package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票查询航段：出发/到达城市代码、城市名称与出发日期
 */
data class SegmentInfo(
    var startCities: ArrayList<String>? = ArrayList(),
    var endCities: ArrayList<String>? = ArrayList(),
    var startCityNames: ArrayList<String>? = ArrayList(),
    var endCityNames: ArrayList<String>? = ArrayList(),
    var dpt_date: String? = ""
) : Serializable
