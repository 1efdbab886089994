package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Defaults are empty, but every field is nullable, so callers must still null-check. Java
 * serialization also requires HotelImageShow, BedTypeInfo, MaxOccupancyInfo and HotelFacilityInfos
 * to be Serializable.
 */
data class RoomBaseNew(
    val room_id: String? = "",//房型ID
    val room_name: String? = "",//房型名称
    val room_floor: String? = "",//楼层
    val room_area: String? = "",//面积
    val hero_img: String? = "",//封面
    val image_list: ArrayList<HotelImageShow>? = ArrayList(),//图片

    val window: String? = "", //窗户描述
    val window_desc: String? = "",//窗户描述-扩展名
    val window_name: String? = "",//窗户描述
    val window_tips: String? = "",//窗户描述

    val bed_type_desc: String? = "",//床型描述
    val bed_type_name: String? = "",//床型描述
    val bed_type_list: ArrayList<BedTypeInfo>? = ArrayList(),//床型信息

    val max_occupancy: MaxOccupancyInfo? = null,//入住信息
    val room_facility_list: ArrayList<HotelFacilityInfos>? = ArrayList(),//房间设施

    val room_type: String? = ""//房型类型
) : Serializable
