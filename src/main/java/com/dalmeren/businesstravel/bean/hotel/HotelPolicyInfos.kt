/*
 * Named group of policy descriptions with an icon name; omitted fields default to empty values.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPolicyInfos(
    val name: String? = "",
    val icon_name: String? = "",
    val data: ArrayList<HotelPolicyDesc>? = ArrayList<HotelPolicyDesc>()
)
