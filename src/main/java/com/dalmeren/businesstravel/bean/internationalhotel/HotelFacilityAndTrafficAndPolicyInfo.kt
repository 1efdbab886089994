/*
 * Groups identifying strings and a sort value with a list of
 * HotelFacilityAndTrafficAndPolicyInInfo entries.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * When omitted, the list defaults to a new empty ArrayList for each instance.
 */
data class HotelFacilityAndTrafficAndPolicyInfo(
    val id: String? = "",
    val name: String? = "",
    val name_cn: String? = "",
    val code: String? = "",
    val sort: String? = "",
    val list: ArrayList<HotelFacilityAndTrafficAndPolicyInInfo>? = ArrayList(),
) {
}
