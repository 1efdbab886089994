/*
 * Wraps a tip and type string with word and hotel lists, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class RecommendHotelResultInfo(
        val tip: String? = "",
        val type: String? = "0",
        val word_list: ArrayList<PoiInfoForHome>? = ArrayList(),
        val hotel_list: ArrayList<HotelListInfo>? = ArrayList()
)
