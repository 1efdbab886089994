/*
 * Carries one hotel room's display details together with the hotel and booking-person data shared
 * by every room, and is Serializable so it can travel as one object. Room fields come in through
 * the primary constructor. Hotel fields come from the secondary constructor or are assigned to the
 * body properties afterwards.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import java.io.Serializable

/**
 * mHotelRoomForPeople has no default, so every call of the primary constructor must pass it; the
 * hotel-level constructor below leaves it null. Nested types must also be Serializable.
 */
data class HotelRoomOutInfo(
    var roomName: String = "",
    var windowDesc: String = "",//房间窗景
    var floor: String = "",//楼层
    var maxLiveNumber: String = "2",//最大入住人数
    var images: ArrayList<HotelImageShow> = ArrayList(),//房间图片
    var area: String = "",//房间面积
    var mHotelRoomForPeople: HotelRoomForPeople?,
    var bed_type_desc: String? = "",//房间床型
    var room_facility_list: ArrayList<HotelFacilityInfos>? = ArrayList()//房间服务设备列表（wifi）
) : Serializable {

    // 酒店及预订人信息（房型列表各房型共用）
    var hotel_id: String? = ""
    /**
     * These body properties are not primary-constructor parameters, so the data-class equals,
     * hashCode, toString and copy ignore them, and a copy() result has them reset to their
     * defaults.
     */
    var hotelUuid: String? = ""
    var hotelName: String = ""
    var hotelAddress: String = ""
    var mExamineId: String? = ""
    var hotelExamineNumber: String = ""//出差申请单号
    var memberListInfo: MemberListInfo? = null
    var memberBean: ChooseMemberResponse? = null
    var hotelPhone: String = ""
    var hotelLAndL: String = ""//纬度、经度
    var cityId: String = ""

    /**
     * Builds a hotel-level holder with every room field at its default, then assigns all eleven
     * hotel fields one by one.
     */
    constructor(
        hotel_id: String?,
        hotelUuid: String?,
        hotelName: String,
        hotelAddress: String,
        mExamineId: String?,
        hotelExamineNumber: String,
        memberListInfo: MemberListInfo?,
        memberBean: ChooseMemberResponse?,
        hotelPhone: String,
        hotelLAndL: String,
        cityId: String
    ) : this(mHotelRoomForPeople = null) {
        this.hotel_id = hotel_id
        this.hotelUuid = hotelUuid
        this.hotelName = hotelName
        this.hotelAddress = hotelAddress
        this.mExamineId = mExamineId
        this.hotelExamineNumber = hotelExamineNumber
        this.memberListInfo = memberListInfo
        this.memberBean = memberBean
        this.hotelPhone = hotelPhone
        this.hotelLAndL = hotelLAndL
        this.cityId = cityId
    }
}
