/*
 * Pairs FltBscInfo with FltPathInfo, both null by default, as one Serializable value.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class FlightRouteMapResultBean(
    val flt_bsc_info: FltBscInfo? = null,
    val flt_path_info: FltPathInfo? = null
): Serializable
