/*
 * Carries one room's descriptive fields, its lowest price, and its nested bed, image and rate plan
 * lists as a data class.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every parameter has a default, so the class can be built with no arguments; only low_price,
 * showRoomBey and breakfast_desc can change later.
 */
data class InternationalHotelRoomPriceInfo(
    val room_id: String? = "",
    val room_name: String? = "",
    val room_name_cn: String? = "",
    val area: String? = "",
    val floor: String? = "",
    val window_flag: String? = "",
    val window_desc: String? = "",
    val bed_type_list: ArrayList<bedInfo>? = arrayListOf(),
    val bath_room_type: String? = "",
    val max_live_num: String? = "",
    var low_price: String? = "",
    val price_desc: String? = "",
    val room_count: String? = "",
    val hero_img: String? = "",
    val image_list: ArrayList<ImageInInfo>? = arrayListOf(),
    val rate_plan_list: ArrayList<RatePlanInfo>? = arrayListOf(),
    var showRoomBey: Boolean = false,
    var breakfast_desc: String? = "")
