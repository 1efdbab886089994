/*
 * Holds a check result: per-item violation flags, an overall have_violation flag, and lists of
 * reasons and prior check responses, each nullable but defaulting to false or empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class ExamineStandardResultBean(
    val violation_reason:Boolean? = false,
    val violation_project:Boolean? = false,
    val violation_trip_item:Boolean? = false,
    val violation_cost_center:Boolean? = false,
    val have_violation:Boolean? = false,
    val violation_reasons:ArrayList<ViolationReasonsBean>? = arrayListOf(),
    val prior_check_responses:ArrayList<PriorCheckInfo>? = arrayListOf()
)
