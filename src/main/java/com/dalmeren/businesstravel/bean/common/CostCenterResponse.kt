/*
 * Wraps a nullable list of cost centers that is empty by default.
 */
package com.dalmeren.businesstravel.bean.common

data class CostCenterResponse(
    val cost_centers: ArrayList<CostCenterInfo>? = arrayListOf()
)
