/*
 * Wraps a nullable point_list of HistoryRoutePathInfo points, defaulting to an empty list.
 */
package com.dalmeren.businesstravel.bean.car

data class HistoryRoutePathResponse(
    val point_list:ArrayList<HistoryRoutePathInfo>? = arrayListOf(),
)
