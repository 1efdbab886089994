package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国家/地区区号
 */
data class CountryCodeInfo(
    val country_code: String? = "",
    val country_name_cn: String? = "",
    val area_code: String? = ""
) : Serializable
