package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 通程航班：出发、中转与到达城市
 */
data class TransferFlight1(
    val first_segment_city_name: String? = "",
    val first_segment_city_code: String? = "",
    val transfer_city_name: String? = "",
    val transfer_city_code: String? = "",
    val second_segment_city_name: String? = "",
    val second_segment_city_code: String? = ""
) : Serializable
