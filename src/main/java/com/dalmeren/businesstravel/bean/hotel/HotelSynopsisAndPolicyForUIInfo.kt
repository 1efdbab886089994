package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

/**
 * @描述: 酒店简介政策
 */
data class HotelSynopsisAndPolicyForUIInfo(
        var number: Int? = 0,
        var hotel_view_image: String? = "",
        var description: String? = "",
        var hotel_facility_list: ArrayList<HotelFacilityInfos>? = ArrayList(),
        var hotel_policy_list: ArrayList<HotelPolicyInfos>? = ArrayList()
)
