/*
 * Holds one hotel entry for a hotel list, keeping every value as nullable text except the two
 * facility lists and the select flag; prices, star level, score and tag default to "0" and the
 * rest of the text to "", while properties such as select and hotel_uuid are var so they can
 * change after creation.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Equality, hashCode and copy cover every constructor property, so toggling select or editing a
 * var field changes how two entries compare.
 */
data class HotelListInfo(
    val hotel_id: String? = "",
    val hotel_name: String? = "",
    val hotel_address: String? = "",
    val low_price: String? = "0",
    val lat: String? = "",
    val lng: String? = "",
    val star_level: String? = "0",
    val mix_image_url: String? = "",
    val max_image_url: String? = "",
    val is_violation: String? = "",
    var hotel_uuid: String? = "",
    val image_url: String? = "",
    val facilities_ids: String? = "",
    val facilities: ArrayList<FacilitieInfo>? = ArrayList(),
    val hotel_service_facilities_ids: String? = "",
    val hotel_service_facilities: ArrayList<FacilitieInfo>? = ArrayList(),
    val distince: String? = "",
    val business_zone: String? = "",
    val distance_poi_desc: String? = "",
    val distance_hotel_desc: String? = "",
    val distance_business_zone_desc: String? = "",
    val avg_score: String? = "0",
    var select: Boolean = false,
    var data_type: String? = "",
    var group_name_desc: String? = "",
    var official_rating: String? = "",//官方评级
    var brand_name: String? = "",//品牌名称
    val hotel_tag: String? = "0",
    val hotel_tag_name: String? = "",
    var privileged_name: String? = "",
    val coupon: String? = "",//专享券标签
    val coupon_name: String? = "",//专享券标签文案
    var hotel_status: String? = ""
)
