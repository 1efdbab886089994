/*
 * Holds the detail record of one international hotel as plain values, with no behaviour beyond
 * what a Kotlin data class generates. Text, dates, ratings and the three longitude/latitude pairs
 * are all kept as strings, while the images and the facility, traffic and policy entries are kept
 * as lists. The facility, traffic and policy lists share one element type.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * Every property is nullable but defaults to an empty string or a new empty ArrayList, so a call
 * with no arguments yields no nulls. A null appears only when one is passed explicitly. The
 * generated equals, hashCode and copy cover all fields, lists included.
 */
data class InternationalHotelDetailResponse(
    val id: String? = "",
    val name: String? = "",
    val name_cn: String? = "",
    val address: String? = "",
    val address_cn: String? = "",
    val phone: String? = "",
    val star_rating: String? = "",
    val fax: String? = "",
    val email: String? = "",

    val zipcode: String? = "",
    val hotel_status: String? = "",
    val user_score: String? = "",
    val hero_image: String? = "",

    val description: String? = "",
    val country_id: String? = "",
    val country_code: String? = "",
    val country_name: String? = "",
    val country_name_cn: String? = "",
    val city_id: String? = "",
    val city_name: String? = "",
    val city_name_cn: String? = "",
    val city_code: String? = "",
    val description_cn: String? = "",
    val open_date: String? = "",
    val decoration_date: String? = "",
    val group_id: String? = "",
    val group_name: String? = "",
    val brand_id: String? = "",
    val brand_name: String? = "",
    val google_long: String? = "",
    val google_lat: String? = "",
    val gaode_long: String? = "",
    val gaode_lat: String? = "",
    val baidu_long: String? = "",
    val baidu_lat: String? = "",
    val hotel_latest_time: String? = "",
    val room_quantity: String? = "",
    val category: String? = "",
    val hotel_image_list: ArrayList<HotelImageInfo>? = ArrayList(),
    val hotel_facility_list: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = ArrayList(),
    val hotel_traffic_list: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = ArrayList(),
    val hotel_policy_list: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = ArrayList(),
    val lightspot: ArrayList<String>? = ArrayList()
)
