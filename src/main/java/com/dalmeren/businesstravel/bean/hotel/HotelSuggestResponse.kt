package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

/**
 * @描述:  模糊搜索建议提示
 */
data class HotelSuggestResponse(
        val keyword_result: ArrayList<HotelInfo>? = ArrayList(),
        val recommend_keyword_result: ArrayList<HotelInfo>? = ArrayList()
)
