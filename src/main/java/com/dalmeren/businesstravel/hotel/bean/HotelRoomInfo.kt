package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.hotel.HotelRoomFacilities
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean

/**
 * 房型信息（房型下各价格计划共用）：窗户、入住人数、图片、楼层、面积、酒店与预订人信息
 */
data class HotelRoomInfo(
    var windowFlag: String? = "",
    var maxLiveNumber: Int = 2,
    var images: ArrayList<ImageInfo>? = arrayListOf(),
    var floor: String? = "",
    var area: String? = "",
    var hotel_id: String? = "",
    var hotel_uuid: String? = "",
    var room_uuid: String? = "",
    var hotelName: String? = "",
    var hotelAddress: String? = "",
    var hotelExamineId: String? = "",
    var memberListBean: MemberListBean? = null,
    var memberBean: ChooseMemberResultBean? = null,
    var hotelRoomFacilities: ArrayList<HotelRoomFacilities>? = arrayListOf(),
    var internetWay: String? = "",
    var extraBed: String? = "",
    var roomExplain: String? = "",
    var hotelPhone: String = "",
    var hotelLAndL: String = "",
    var cityId: String = ""
)
