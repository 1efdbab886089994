package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票订单列表
 */
data class FlightOrderListResponse(
    val air_ticket_order_list_infos: ArrayList<FlightOrderInfo>? = ArrayList()
) : Serializable
