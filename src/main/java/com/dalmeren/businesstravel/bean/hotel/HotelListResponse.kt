/*
 * Carries hotel search results: list and map entries, a count held as text that defaults to "0",
 * and an optional recommendation.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class HotelListResponse (
    val total_counts :String? = "0",
    val hotel_list :ArrayList<HotelListInfo>? = ArrayList(),
    val map_hotel_list :ArrayList<HotelCityBusinessInfo>? = ArrayList(),
    val recommend_hotel_result :RecommendHotelResultInfo? = null
)
