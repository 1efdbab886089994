/*
 * Serializable value holding four nullable strings, each defaulting to empty when omitted.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

data class ActivityListInfo(
    val flight_display_text: String? = "",
    val cabin_display_text: String? = "",
    val detail_text: String? = "",
    val id: String? = "",
): Serializable
