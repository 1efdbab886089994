/*
 * Carries everything a hotel room dialog displays: price, points cost, booking notes and
 * cancellation rules in the primary constructor, and room-detail fields as mutable body
 * properties. The body properties sit outside the primary constructor, so the generated equals,
 * hashCode, toString and copy ignore them, and a copy() result has them back at their defaults.
 * Java serialization of the object also needs each referenced type, such as ParameterInfo or
 * RatePlanInfo, to be Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import java.io.Serializable

/**
 * roomNumbers has no default and comes last, so callers of the primary constructor that skip the
 * defaulted fields must pass it by name. The room-detail constructor below fills the room fields
 * instead and leaves roomNumbers empty.
 */
data class HotelRoomDialogShowInfo(
    // 房间选择部分
    var mHotelRoomOutInfo: HotelRoomOutInfo,

    val integral: String = "",  //消耗积分
    val integral_rights_list: ArrayList<IntegralRightsInfo>? = arrayListOf(),  //积分权益情况
    var lowPrice: String = "",

    val booking_rule_desc: ArrayList<String> = arrayListOf(),  //预订须知

    val confirm_desc: String = "", //是否需要担保

    val cancel_rule_list: ArrayList<CancelRuleForNewInfo> = arrayListOf(), //新的取消规则信息

    val cancel_rule: CancelRuleForNewInfo? = null, //取消规则信息

    // 订单填写需要传过来的信息
    var mParameterInfo: ParameterInfo = ParameterInfo(),

    var roomNumbers: String
) : Serializable {

    // 房型详情浮层（房型列表点击房型时）
    var roomName: String = ""
    var floor: String = ""
    var status: String = ""
    var area: String = ""
    /**
     * maxLiveNum stays 0 when an instance comes from the primary constructor, since no argument
     * there sets it.
     */
    var maxLiveNum: Int = 0
    var roomType: String = ""//床型
    var changeType: String = ""//取消类型
    var type: String = ""
    var mExamineId: String? = ""
    var hotelExamineNumber: String? = ""
    var memberListInfo: MemberListInfo? = null
    var memberBean: ChooseMemberResponse? = null
    var windowText: String = ""
    var internetWay: String = ""
    var extraBed: String = ""
    var roomExplain: String = ""
    var hotelRoomFacilities: ArrayList<HotelRoomFacilities>? = arrayListOf()
    var images: ArrayList<ImageInfo>? = arrayListOf()
    var info: RatePlanInfo? = null

    /**
     * Delegates with a placeholder HotelRoomOutInfo whose mHotelRoomForPeople is null and swaps a
     * null mParameterInfo for a fresh ParameterInfo, so integral, booking_rule_desc, confirm_desc
     * and both cancel-rule fields keep their defaults.
     */
    constructor(
        roomName: String,
        floor: String,
        status: String,
        area: String,
        maxLiveNum: Int,
        roomType: String,
        changeType: String,
        lowPrice: String,
        mParameterInfo: ParameterInfo?,
        type: String,
        mExamineId: String?,
        hotelExamineNumber: String?,
        memberListInfo: MemberListInfo?,
        memberBean: ChooseMemberResponse?,
        windowText: String,
        internetWay: String,
        extraBed: String,
        roomExplain: String,
        hotelRoomFacilities: ArrayList<HotelRoomFacilities>?,
        images: ArrayList<ImageInfo>?,
        info: RatePlanInfo?
    ) : this(
        mHotelRoomOutInfo = HotelRoomOutInfo(mHotelRoomForPeople = null),
        lowPrice = lowPrice,
        mParameterInfo = mParameterInfo ?: ParameterInfo(),
        roomNumbers = ""
    ) {
        // These run after the body initializers, so each passed value replaces the "", 0 or
        // empty-list default; a null facilities or images argument leaves that field null rather
        // than empty.
        this.roomName = roomName
        this.floor = floor
        this.status = status
        this.area = area
        this.maxLiveNum = maxLiveNum
        this.roomType = roomType
        this.changeType = changeType
        this.type = type
        this.mExamineId = mExamineId
        this.hotelExamineNumber = hotelExamineNumber
        this.memberListInfo = memberListInfo
        this.memberBean = memberBean
        this.windowText = windowText
        this.internetWay = internetWay
        this.extraBed = extraBed
        this.roomExplain = roomExplain
        this.hotelRoomFacilities = hotelRoomFacilities
        this.images = images
        this.info = info
    }
}
