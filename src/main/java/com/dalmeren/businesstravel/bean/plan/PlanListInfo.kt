/*
 * Wraps one required string with no default, so every construction must pass it.
 */
package com.dalmeren.businesstravel.bean.plan

data class PlanListInfo(
    val a: String
)
