/*
 * Parcelable pair of nullable message strings that default to empty rather than null.
 */
package com.dalmeren.businesstravel.bean.plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndBaggageMessageInfo(
    val refund_change_message: String? = "",
    val baggage_message: String? = ""
) : Parcelable
