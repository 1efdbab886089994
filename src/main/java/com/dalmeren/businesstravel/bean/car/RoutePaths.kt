/*
 * Holds just the RoutePathInfo segment list, which defaults to an empty list.
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class RoutePaths(
    val route_status_list: ArrayList<RoutePathInfo>? = arrayListOf()
)
