/*
 * Serializable named entry whose nullable fields default to an empty string or empty list.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelPoliciesInfo(
    val name: String? = "",
    val data: String? = "",
    val data_list: ArrayList<String>? = ArrayList<String>()
) : Serializable
