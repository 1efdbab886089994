/*
 * Carries a list of OrderInfo records, empty when the key is absent.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.plan.OrderInfo

data class PlaneSimilarResultBean(
    val order_infos: ArrayList<OrderInfo>? = ArrayList()
)
