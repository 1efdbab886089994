package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 机票列表筛选条件
 */
data class PlaneScreenInfo(
    var timeScreen: TimeScreen? = null,
    var airportScreen: AirportScreen? = null,
    var cabinScreen: CabinScreen? = null,
    var airlineScreen: AirlineScreen? = null,
    var strike: Boolean = false,
    var share: Boolean = false
) : Serializable
