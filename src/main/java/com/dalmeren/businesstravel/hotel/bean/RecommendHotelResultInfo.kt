/*
 * Bundles a tip, a numeric type, a word list of PoiInfoForHome entries and a hotel list, each
 * defaulting to empty.
 */
package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome
import java.util.ArrayList

data class RecommendHotelResultInfo (
    val tip:String?="",
    val type:Int?=0,
    val word_list:ArrayList<PoiInfoForHome>?= arrayListOf(),
    val hotel_list:ArrayList<HotelListInfo>?= arrayListOf()
)
