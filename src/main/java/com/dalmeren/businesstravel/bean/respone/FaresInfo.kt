/*
 * Holds a price, two strings and a segment list; only price defaults to null.
 */
package com.dalmeren.businesstravel.bean.respone

data class FaresInfo(
    val price: PriceObjectInfo? = null,
      val fares_uuid: String? = "",
      val cabin_level: String? = "",
      val segments: ArrayList<SegmentsList>? = arrayListOf()
)
