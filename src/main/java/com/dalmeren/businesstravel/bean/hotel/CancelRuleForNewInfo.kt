/*
 * Holds one hotel cancellation rule as five nullable strings with empty defaults, and is
 * Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class CancelRuleForNewInfo(
    val cancel_type: String? = "",
    val desc: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val time_desc: String? = ""

): Serializable
