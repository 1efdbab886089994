/*
 * Serializable name-value pair whose nullable strings default to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelPropInfo(
    val name: String? = "",
    val value: String? = ""
) : Serializable
