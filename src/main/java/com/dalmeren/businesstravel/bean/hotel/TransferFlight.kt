package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import java.io.Serializable

/**
 * 中转航班组合：第一程、第二程与组合价格
 */
data class TransferFlight(
    val first_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    val second_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    val compose_price: String? = "",
    var isSelect: Boolean? = false
) : Serializable
