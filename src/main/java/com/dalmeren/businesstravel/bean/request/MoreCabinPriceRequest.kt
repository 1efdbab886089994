/*
 * Holds a flat set of request values, all as nullable mutable properties, so a caller can build
 * the object and then fill in or clear fields one at a time.
 */
package com.dalmeren.businesstravel.bean.request

/**
 * Every property has a default, so a no-argument instance works. The counts are strings,
 * is_private starts at 1, and the lists start empty rather than null.
 */
data class MoreCabinPriceRequest(
    var member_id : String? = "",
    var is_private : Int? = 1,
    var adult_num : String? = "",
    var child_num : String? = "",
    var infant_num : String? = "",
    var segment_index_uuid : String? = "",
    var approval_detail_id : String? = "",
    var passenger_member_ids : ArrayList<String>? = arrayListOf(),
    var segments : ArrayList<SegmentCabinInfo>? = arrayListOf(),
    var base_cabin : String? = "",
    var order_no : String? = "",
    var ticket_nos : ArrayList<String>? = arrayListOf(),

)
