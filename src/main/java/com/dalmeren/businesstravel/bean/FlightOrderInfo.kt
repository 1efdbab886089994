package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票订单
 */
data class FlightOrderInfo(
    val order_no: String? = "",
    val parent_order_id: String? = "",
    val order_time: String? = "",
    val order_person: String? = "",
    val order_status: String? = "",
    val is_private: String? = "",
    val flight_type: String? = "",
    val total_money: String? = "",
    val psg_names: ArrayList<String>? = ArrayList(),
    val air_ticket_segment_list_infos: ArrayList<OrderSegmentInfo>? = ArrayList()
) : Serializable
