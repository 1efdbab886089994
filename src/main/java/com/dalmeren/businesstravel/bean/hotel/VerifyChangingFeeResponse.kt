/*
 * Holds two required integer change fees and implements Java Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class VerifyChangingFeeResponse(
    val rule_change_fee: Int,
    val ibe_change_fee: Int,
) : Serializable
