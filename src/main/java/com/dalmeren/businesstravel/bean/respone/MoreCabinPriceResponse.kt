/*
 * Holds a nullable fares list that starts as a new empty list.
 */
package com.dalmeren.businesstravel.bean.respone

data class MoreCabinPriceResponse(
    val fares: ArrayList<FaresInfo>? = ArrayList()
)
