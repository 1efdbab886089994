/*
 * One route point, stored as current_dlat and current_dlng strings that default to empty.
 */
package com.dalmeren.businesstravel.bean.car

data class HistoryRoutePathInfo(
    val current_dlat:String? = "",
    val current_dlng:String? = ""
)
