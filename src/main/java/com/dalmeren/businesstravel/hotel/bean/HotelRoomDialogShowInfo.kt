/*
 * Collects the details of one hotel room into one mutable data record, including text fields, a
 * capacity, parameter and rate-plan objects, member selections, facilities and images.
 */
package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomFacilities
import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean

/**
 * Every property is a var with a default, so the record can be built empty and filled later. The
 * lists, info and both member beans are nullable, so readers must handle null.
 */
data class HotelRoomDialogShowInfo(
    var roomName:String = "",var floor:String = "",var status: String = "",
    var area:String = "", var maxLiveNum:Int = 0 ,var roomType:String ="",var changeType:String= "",var lowPrice:String = "",
    var mParameterInfo:ParameterInfo = ParameterInfo(),var type:String="",var hotelExamineId:String = "", var memberListBean: MemberListBean? = null,
    var memberBean: ChooseMemberResultBean? = null, var windowText: String = "",var internetWay:String = "",var extraBed:String = "" ,
    var roomExplain:String = "",var hotelRoomFacilities:ArrayList<HotelRoomFacilities>? = arrayListOf(),var images:ArrayList<ImageInfo>? = arrayListOf(),
    var info:RatePlanInfo? = RatePlanInfo()
)
