/*
 * Groups fee detail rows under one route and passenger type, with the list defaulting to an empty
 * ArrayList.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

data class PlanBottomFeeDetailOutInfo(
    var routeType: String? = "",
    var passengerType: String? = "",
    var list: ArrayList<PlanBottomFeeDetailInfo>? = ArrayList()
) : Serializable
