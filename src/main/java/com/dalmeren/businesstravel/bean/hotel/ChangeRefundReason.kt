/*
 * Parcelable holder for two ReasonInfo lists; both default to a new empty ArrayList.
 */
package com.dalmeren.businesstravel.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeRefundReason(
    val refund_or_change_reasons: ArrayList<ReasonInfo> = arrayListOf(),
    val reason_list: ArrayList<ReasonInfo> = arrayListOf()
) : Parcelable
