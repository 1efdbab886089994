/*
 * Holds one hotel room's details together with its hotel, the trip approval fields and the chosen
 * traveler, as a mutable, Java-serializable value. Every property has a default except cityId, so
 * a caller must pass at least the city to build one. The generated equals and copy cover all
 * constructor fields.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if any ImageInfo, HotelRoomFacilities,
 * MemberListInfo or ChooseMemberResponse objects it holds are serializable too.
 */
data class HotelRoomInfo(

    /**
     * 窗户信息
     */
    var windowFlag: String? = "",

    /**
     * 入住人数
     */
    var maxLiveNumber:Int = 2,
    /**
     * 图片信息集合
     */
    var images: ArrayList<ImageInfo>? = arrayListOf(),
    /**
     * 楼层
     */
    var floor: String? = "",
    /**
     * 面积
     */
    var area: String? = "",
    var hotel_id: String? = "",
    var hotel_uuid: String? = "",
    var room_uuid: String? = "",

    /**
     * 酒店名称
     */
    var hotelName: String? = "",

    /**
     * 酒店地址
     */
    var hotelAddress: String? = "",
    var mExamineId: String? = "",

    /**
     * 酒店出行政策(出差申请单号)
     */
    var hotelExamineNumber: String? = "",
    var memberListInfo: MemberListInfo? = null,

    var memberBean: ChooseMemberResponse? = null,

    /**
     * 酒店房间设置
     */
    var hotelRoomFacilities:ArrayList<HotelRoomFacilities>? = arrayListOf(),

    /**
     * 上网方式
     */
    var internetWay:String? = "",

    /**
     * 加床情况
     */
    var extraBed:String? = "",

    /**
     * 房间说明
     */
    var roomExplain:String? = "",

    /**
     * 电话
     */
    var hotelPhone:String = "",

    /**
     * 纬度、经度
     */
    var hotelLAndL:String = "",

    /**
     * 城市ID
     */
    var cityId: String
) : Serializable
