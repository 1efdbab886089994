/*
 * Serializable pair of nullable message strings, both defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

data class AndBaggageMessageResponse(
    val refund_change_message: String? = "",
    val baggage_message: String? = ""
): Serializable
