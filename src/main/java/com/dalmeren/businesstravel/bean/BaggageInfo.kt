package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.freeBaggageInfo
import java.io.Serializable

/**
 * 行李额：航段、乘客类型、免费行李额与行李额说明
 */
data class BaggageInfo(
    var city: String? = "",
    val passenger_type: String? = "",
    val segment_no: Int? = 0,
    val free_baggage_info: freeBaggageInfo? = null,
    val baggage_info: freeBaggageInfo? = null
) : Serializable
