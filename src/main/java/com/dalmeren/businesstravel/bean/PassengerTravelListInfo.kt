package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 火车票订单乘客
 */
data class PassengerTravelListInfo(
    val passenger_name: String? = ""
) : Serializable
