package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * mHotelRoomForPeople has no default, so every constructor call must pass it. Nested types must
 * also be Serializable.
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
) : Serializable
