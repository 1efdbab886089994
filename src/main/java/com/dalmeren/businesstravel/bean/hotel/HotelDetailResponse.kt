/*
 * Holds one hotel's detail data in a data class whose fields are all nullable and have defaults,
 * so a partly filled object can still be built. Serializable lets the whole object go through Java
 * serialization, which at runtime also needs each element held in its lists to be serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Numbers such as star_level, avg_score, lat and lng are kept as strings. star_level and avg_score
 * default to "0", not "". Defaults apply only when an argument is left out, and an explicit null
 * stays null. The var fields, such as collection_flag, can change after construction, and the
 * generated equals and hashCode include them.
 */
data class HotelDetailResponse(
    val hotel_id: String? = "",
    //装修日期
    val decoration_date: String? = "",
    //酒店标题
    val hotel_name: String? = "",
    //酒店地址
    var hotel_address: String? = "",
    /// 酒店预览图片
    val hotel_view_image: String? = "",
    val hotel_images: ArrayList<HotelImageInfo>? = ArrayList(),
    val lat: String? = "",
    val lng: String? = "",
    var star_level: String? = "0",
    val low_price: String? = "",
    var hotel_phone: String? = "",
    //携带宠物政策
    var carrying_pets_desc: String? = "",
    //海外旅行规范
    var foreign_policy_desc: String? = "",
    //在线预订须知
    val order_notice: String? = "",
    //入住时间
    var live_in_time: String? = "",
    //退房时间
    var live_out_time: String? = "",
    //开业日期
    val open_date: String? = "",
    //装修日期
    val renovation_date: String? = "",
    //设施文字id拼接
    var facilities_id: String? = "",
    //设施集合
    var facilities: ArrayList<BaseInfo>? = ArrayList(),
    //设施描述拼接
    val facilities_desc: String? = "",
    //展示字段的集合
    val mergeFacilities: ArrayList<String>? = ArrayList(),
    //酒店简介
    var hotel_introduce: String? = "",
    //平均分数
    val avg_score: String? = "0",
    //是否收藏
    var collection_flag: String? = "",
    //距离商业区和机场的距离
    val distance_business_zone_desc: String? = "",
    //距离信号铁和地铁的距离
    val distance_poi_desc: String? = "",
    //可使用支付方式
    val accept_cert_pay_type: ArrayList<String>? = ArrayList(),
    //交通信息
    val ctrip_transportation_list: ArrayList<String>? = ArrayList(),
    //酒店政策
    val ctrip_policies_list: ArrayList<HotelPoliciesInfo>? = ArrayList(),
    //酒店设施
    val ctrip_facilities_list: ArrayList<HotelPoliciesInfo>? = ArrayList(),
    //房间数量
    val room_quantity: String? = "",
    //官方评分
    val official_rating: String? = "",
    //酒店距离描述
    val distance_hotel_desc4_detail: String? = "",
) : Serializable
