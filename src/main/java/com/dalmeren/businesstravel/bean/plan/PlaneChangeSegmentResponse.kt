/*
 * Pairs a tip text with the segment lists before and after a change, each defaulting to an empty
 * ArrayList rather than null.
 */
package com.dalmeren.businesstravel.bean.plan

import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import java.io.Serializable

data class PlaneChangeSegmentResponse(
    val tips_content: String? = "",
    val begin_segment_list: ArrayList<SegmentListInfo>? = ArrayList(),
    val after_segment_list: ArrayList<SegmentListInfo>? = ArrayList(),
) : Serializable
