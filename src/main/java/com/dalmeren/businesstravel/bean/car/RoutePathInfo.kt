/*
 * One route status segment: tmc_status, orientation and tmc_polyline strings, all defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class RoutePathInfo(
    val tmc_status: String? = "",
    val orientation: String? = "",
    val tmc_polyline: ArrayList<String>? = arrayListOf()
)
