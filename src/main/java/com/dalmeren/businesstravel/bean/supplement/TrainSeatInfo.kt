/*
 * Holds one label and value pair, both nullable strings that default to empty.
 */
package com.dalmeren.businesstravel.bean.supplement

data class TrainSeatInfo(
    val label: String?= "",
    val value:String? = ""
)
