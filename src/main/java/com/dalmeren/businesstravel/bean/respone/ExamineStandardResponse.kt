/*
 * Holds a response of two flags and two lists, each nullable and defaulting to false or an empty
 * list.
 */
package com.dalmeren.businesstravel.bean.respone

data class ExamineStandardResponse(val violation_reason: Boolean? = false,
                                   val have_violation:Boolean?=false,
                                   val violation_reasons:ArrayList<ViolationReasonsInfo>? = arrayListOf(),
                                   val prior_check_responses:ArrayList<PriorCheckInfo>? = arrayListOf()
)
