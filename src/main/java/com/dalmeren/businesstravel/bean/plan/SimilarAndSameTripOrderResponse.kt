/*
 * Bundles three order lists and a reminder string, each nullable but defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.plan

data class SimilarAndSameTripOrderResponse(
    val un_use_order_infos: ArrayList<OrderInfo>? = ArrayList(),
    val same_order_infos: ArrayList<OrderInfo>? = ArrayList(),
    val order_infos: ArrayList<OrderInfo>? = ArrayList(),
    val remind_value: String? = ""
)
