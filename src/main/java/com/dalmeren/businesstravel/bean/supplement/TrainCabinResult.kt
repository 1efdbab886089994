/*
 * Wraps a nullable list of TrainCabinResponse entries, which is empty by default.
 */
package com.dalmeren.businesstravel.bean.supplement

data class TrainCabinResult(
    val result: ArrayList<TrainCabinResponse>? = ArrayList<TrainCabinResponse>()
)
