/*
 * Holds one fare segment's route, departure time, flights, refund and change rules, and transfer
 * details as a serializable value.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field defaults to an empty string, zero, an empty list or null, and only dpt_time can be
 * reassigned after construction.
 */
data class SegmentsList(
    val fare_id: String? = "",
    val segment_no: String? = "",
    val dpt_city_code: String? = "",
    val arr_city_code: String? = "",
    val dpt_city_name: String? = "",
    val arr_city_name: String? = "",
    var dpt_time: String? = "",
    val flights: ArrayList<FlightsInfo>? = ArrayList(),
    val refund_rule: RefundRuleInfo? = null,
    val change_rule: ChangeRuleInfo? = null,
    val duration: Int? = 0,
    val transfer_durations: String? = "",
    val transfer_city_names: String? = ""
):Serializable
