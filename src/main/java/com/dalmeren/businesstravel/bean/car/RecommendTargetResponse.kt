/*
 * Recommended addresses plus polygon points; both lists default to empty, and only
 * polygon_matrix_list can be reassigned.
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class RecommendTargetResponse(
    val recommend_address: ArrayList<RecommendTargetInfo>? = arrayListOf(),
    var polygon_matrix_list: ArrayList<PolygonLngAndLat>? = arrayListOf(),
)
