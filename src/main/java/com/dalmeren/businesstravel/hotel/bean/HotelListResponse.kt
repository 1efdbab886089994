/*
 * Models a hotel list result: a total count, list and map entries of hotels, an optional
 * recommendation and an optional notice.
 */
package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.NotifyInfo

data class HotelListResponse(
    val total_counts : Int? = 0,
    val hotel_list: ArrayList<HotelListInfo>?=ArrayList(),
    val map_hotel_list: ArrayList<HotelCityBusinessInfo>?=ArrayList(),
    val recommend_hotel_result: RecommendHotelResultInfo?=null,
    val notify_item: NotifyInfo?=null,

    )
