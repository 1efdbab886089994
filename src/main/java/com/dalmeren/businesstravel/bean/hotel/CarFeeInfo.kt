/*
 * Serializable pair of nullable title and value strings, both defaulting empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class CarFeeInfo(
    val fee_title: String? = "",
    val fee_value: String? = ""
):Serializable
