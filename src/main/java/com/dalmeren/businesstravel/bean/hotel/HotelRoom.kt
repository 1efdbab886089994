/*
 * Holds one hotel room type as a plain value: identifiers, bed, floor, area and network text,
 * flags kept as strings, and nested lists of facilities, images, rate plans and description items.
 * Every property has a default, so an instance can be built from any subset of fields, but most
 * fields are nullable, so readers must still null-check.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * equals, hashCode and copy cover every constructor property, including mutable ones such as show
 * and low_price. Changing those mutable properties changes the hash of an instance already stored
 * in a hash-based collection. Java serialization succeeds only if the list element classes are
 * Serializable too.
 */
data class HotelRoom(
        //房间id
        val room_id:String?="",
        //房间名
        val room_name:String?="",
        //房间配置
        val room_type_facilities:ArrayList<HotelRoomFacilities>?= arrayListOf(),
        //房型id
        val room_type_id:String?="",
        //床型
        val room_bed_type:String?="",
        //房型描述
        val room_type_desc:String?="",
        //楼层
        val floor:String?="",
        //面积
        val area:String?="",
        //加床描述
        val extra_bed:String?="",
        //宽带描述
        val broad_net:String?="",
        //是否可以加床
        val add_bedflag:String?="",
        //是否是有窗房间
        var window_flag:String?="",
        //房型可住人数
        var max_live_num:Int?=0,
        //房型图片
        var images:ArrayList<ImageInfo>?= arrayListOf(),
        //房型UUID
        val room_uuid:String?="",
        val rateplans:ArrayList<RatePlanInfo>?= arrayListOf(),
        //最低价
        var low_price:String?="",
        //房型是否超标
        val is_violation:String?="",
        //房型所属房间id
        val room_relate_id:String?="",
        //房型宽带线路
        val internet_way:String?="",
        //床型描述
        var room_bed_label:String?="",
        //床类型描述
        val room_bed_desc:String?="",
        //状态
        val status:String?="",
        //房型变更类型
        val change_type:String?="",
        //是否显示
        var show:Boolean=true,
        //当前房型是否显示床
        var showRoomBey:Boolean=false,
        //房型描述信息列表
        val real_room_prop:ArrayList<HotelRoomDescInfo>?= arrayListOf(),
        //优惠券
        val coupon: String? = "",

        //优惠券名称
        val coupon_name: String? = ""
                ):Serializable{
}
