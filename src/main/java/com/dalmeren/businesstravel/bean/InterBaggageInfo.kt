package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 某一乘客类型各航段的行李额
 */
data class InterBaggageInfo(
    var passenger_type: String? = "",
    var baggageInfoList: ArrayList<BaggageInfo>? = ArrayList()
) : Serializable
