package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 车次经停站
 */
data class QueryStopStationResponse(
    val station_list: ArrayList<StationListInfo>? = ArrayList()
) : Serializable
