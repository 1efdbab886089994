/*
 * Route summary with real origin, destination, path id, traffic lights and a per-segment
 * RoutePathInfo list; distance and duration are strings defaulting to "0", other text fields to
 * empty.
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class RoutePathResponse(
    val real_origin: String? = "",
    val real_destination :String? = "",
    val route_path_id :String? = "",
    val distance :String? = "0",
    val duration :String? = "0",
    val traffic_lights :String? = "",
    val route_status_list: ArrayList<RoutePathInfo>? = arrayListOf()
)
