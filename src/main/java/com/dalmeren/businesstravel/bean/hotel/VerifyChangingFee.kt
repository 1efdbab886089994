/*
 * Parcelable pair of two required integer fees, neither with a default.
 */
package com.dalmeren.businesstravel.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyChangingFee(
    val rule_change_fee: Int,
    val ibe_change_fee: Int
) : Parcelable
