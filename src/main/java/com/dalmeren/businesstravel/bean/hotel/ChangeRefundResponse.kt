/*
 * Serializable holder of two reason lists, each defaulting to a new empty ArrayList so neither
 * starts null.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class ChangeRefundResponse (
    val refund_or_change_reasons: ArrayList<ReasonInfo> = arrayListOf(),
    val reason_list: ArrayList<ReasonInfo> = arrayListOf()
): Serializable
