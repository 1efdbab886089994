/*
 * Groups a segment list with an optional flight; isExpand starts true.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

data class FlightG5OutInfo(
    var list: ArrayList<CathaySegmentG5Info>? = arrayListOf(),
    var flight:FlightG5Info? = null,
    var isExpand:Boolean = true
):Serializable
