/*
 * Pairs a label and a value with a nullable list of TrainSeatInfo children.
 */
package com.dalmeren.businesstravel.bean.supplement

data class TrainCabinResponse(
    val label:String? = "",
    val value:String? = "",
    val children: ArrayList<TrainSeatInfo>? = ArrayList<TrainSeatInfo>()
)
