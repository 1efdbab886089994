package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

/**
 * @描述:  模糊搜索建议提示
 */
data class HotelSuggestAndRecommendInfo(
        var type: String? = "",//1表示酒店 2表示商圈、地铁、地点或区域
        val list: ArrayList<HotelInfo>? = ArrayList()
)
