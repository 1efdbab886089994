/*
 * Bundles hot rate plans, per-room price entries and a second rate plan list, each defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class InternationalHotelRoomPriceResponse(
    val hot_rate_plan_list: ArrayList<RatePlanInfo>? = arrayListOf(),
    val room_info_list: ArrayList<InternationalHotelRoomPriceInfo>? = arrayListOf(),
    val no_aggregator_room_info_list: ArrayList<RatePlanInfo>? = arrayListOf())
