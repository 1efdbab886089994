/*
 * Serializable pair of a segment id and its deduct amount, both strings.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class SegmentDeduct(
    val segment_id: String? = "",
    val deduct_amount: String? = "",
) : Serializable
