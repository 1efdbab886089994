/*
 * Holds HotelListInfo entries and PoiInfoForHome recommendations side by side, with mutable
 * data_type and type tags, type defaulting to "0".
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelListAndRecommendInfo (var data_type:String?="",var list: ArrayList<HotelListInfo>? = ArrayList<HotelListInfo>(),var listForRecommend: ArrayList<PoiInfoForHome>? = ArrayList<PoiInfoForHome>(),var type: String? = "0")
