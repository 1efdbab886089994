package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean

/**
 * 房型列表共用的酒店与预订人信息
 */
data class HotelRoomOutInfo(
    var hotel_id: String? = "",
    var hotelUuid: String? = "",
    var hotelName: String = "",
    var hotelAddress: String = "",
    var hotelExamineId: String = "",
    var memberListBean: MemberListBean? = null,
    var memberBean: ChooseMemberResultBean? = null,
    var hotelPhone: String = "",
    var hotelLAndL: String = "",//纬度、经度
    var cityId: String = ""
)
