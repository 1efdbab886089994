package com.dalmeren.businesstravel.bean

import java.util.ArrayList

/**
 * description   :订单列表
 */
data class TrainOrderListInfo (
    val order_id: String? = "",
    val order_type: String? = "",
    val book_member_id: String? = "",
    val book_member_name: String? = "",
    val order_time: String? = "",
    val order_status: String? = "",
    val travel_type: String? = "",
    val passenger_travel_list: ArrayList<PassengerTravelListInfo>? = ArrayList(),
    val travel_list: ArrayList<TravelListInfo>? = ArrayList(),
    val apply_id: String? = "",
    val handle_id: String? = "",

    /**多选**/
    var select: Boolean? = false,
    var belong_status: String? = ""
)
