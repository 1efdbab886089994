package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 火车票订单行程
 */
data class TravelListInfo(
    val from_station: String? = "",
    val arrive_station: String? = "",
    val from_date_time: String? = "",
    val train_code: String? = "",
    val seat_type_code: String? = "",
    val order_price: String? = "",
    val pullin_by_id_card: String? = ""
) : Serializable
