/*
 * Promotion entry whose nullable string fields default to empty when not supplied.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPromoteInfo(
    val group_company_name: String? = "",
    val image_url: String? = "",
    val group_company_flag: String? = ""
)
