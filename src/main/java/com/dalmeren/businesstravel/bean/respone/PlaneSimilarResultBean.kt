package com.dalmeren.businesstravel.bean.respone

/**
 * Defaults to an empty list, but a JSON null still arrives as null.
 */
data class PlaneSimilarResultBean(
    val order_infos: ArrayList<OrderInfosBean>? = ArrayList()
)
