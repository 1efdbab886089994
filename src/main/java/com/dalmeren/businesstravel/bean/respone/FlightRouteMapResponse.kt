/*
 * Serializable route-map response that pairs the basic flight info with its path info, each
 * nullable.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class FlightRouteMapResponse(
    val flt_bsc_info: FltBscInfo ? = null,
    val flt_path_info: FltPathInfo ? = null,
): Serializable
