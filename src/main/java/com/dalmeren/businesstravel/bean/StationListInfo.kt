package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 经停站：站名、到达、出发与停留时间
 */
data class StationListInfo(
    val station_name: String? = "",
    val arrive_time: String? = "",
    val from_time: String? = "",
    val stopover_time: String? = ""
) : Serializable
