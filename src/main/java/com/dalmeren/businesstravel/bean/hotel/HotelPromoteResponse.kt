/*
 * Wraps a nullable list of promotion entries, defaulting to an empty list.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPromoteResponse(
    val promote_hotel_list: List<HotelPromoteInfo>? = ArrayList()
)
