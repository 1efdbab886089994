/*
 * Holds description, description_cn and sort strings; each defaults to empty when omitted.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class HotelFacilityAndTrafficAndPolicyInInfo(
    val description: String? = "",
    val description_cn: String? = "",
    val sort: String? = "",
) {
}
