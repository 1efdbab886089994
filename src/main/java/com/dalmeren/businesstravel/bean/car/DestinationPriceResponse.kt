/*
 * Holds a destination price estimate: the price and its id, an adjusted address with coordinates,
 * the estimated distance, and any travel-policy violation with its overage reasons.
 */
package com.dalmeren.businesstravel.bean.car

import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo

/**
 * Every field is nullable and defaults to an empty string, an empty list or null when not
 * supplied.
 */
data class DestinationPriceResponse(
    val estimate_price:String? = "",
    val estimate_price_id: String? = "",
    val modify_address: String? = "",
    val modify_lng: String? = "",
    val modify_lat: String? = "",
    /**
     * 预估距离
     */
    val estimate_distance: String? = "",
    /**
     * 违规信息
     */
    val travel_violation_info: TravelViolationInfo? = null,
    /**
     * 违规原因（超标原因）
     */
    val travel_violation_overproof_list: ArrayList<ViolationReasonsInfo>? = arrayListOf()


)
