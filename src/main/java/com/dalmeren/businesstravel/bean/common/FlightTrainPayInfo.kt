package com.dalmeren.businesstravel.bean.common

import java.io.Serializable

//机票火车票支付
data class FlightTrainPayInfo(
    var orderId: String? = "",
    var orderPrice: String? = "",
    var orderTime: String? = "",
    var isPersonal: Boolean? = false,
    var isGov: Boolean? = false,
    var orderDetail: ArrayList<String>? = arrayListOf(),
    var arrCity: String? = "",
    var arrDate: String? = "",
    var applyId: String? = ""
) : Serializable
