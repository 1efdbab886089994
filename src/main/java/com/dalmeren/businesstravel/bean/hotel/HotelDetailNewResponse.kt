/*
 * Holds one hotel's detail payload: identity, city, address, images, coordinates, phones,
 * highlights, grouped facilities and policies. Each field is nullable with an empty default, so an
 * absent key gives "" or an empty list, while an explicit null can still get through. Only
 * collection_flag is a var, so the favourite state can change in place.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Coordinates and room_quantity are kept as strings and need parsing before numeric use.
 */
data class HotelDetailNewResponse(
    val hotel_id: String? = "",                 //酒店ID
    val hotel_name: String? = "",               //酒店名称
    val city_id: String? = "",                  //城市ID
    val city_name: String? = "",                //城市名
    val hotel_address: String? = "",            //酒店地址
    val hotel_view_image: String? = "",         //酒店主图
    val hotel_image_list: ArrayList<HotelImageInfoss>? = ArrayList(), //酒店图片列表
    val autonavi_lng: String? = "",             //酒店经度
    val autonavi_lat: String? = "",             //酒店纬度
    val distance_desc: String? = "",            //酒店距离
    val category: String? = "",                 //酒店档次
    val category_desc: String? = "",            //酒店档次描述
    val hotel_phone: ArrayList<String>? = ArrayList(),          //酒店电话
    val description: String? = "",              //酒店简介
    val lightspot: ArrayList<String>? = ArrayList(),            //酒店亮点
    val open_date: String? = "",                //开业时间
    val decoration_date: String? = "",          //装修时间
    val room_quantity: String? = "",            //客房数量
    val hotel_facility_list: ArrayList<HotelFacilityInfos>? = ArrayList(), //酒店设施列表
    val hotel_policy_list: ArrayList<HotelPolicyInfos>? = ArrayList(),     //酒店政策列表
    var collection_flag: String? = "0"           //是否收藏，0:未收藏, 1:已收藏
) {

}
