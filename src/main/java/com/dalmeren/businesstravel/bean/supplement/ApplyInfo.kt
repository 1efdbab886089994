package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 出差申请单
 */
data class ApplyInfo(
    val approval_number: String? = "",
    val person_name: String? = "",
    val departure_city_name: String? = "",
    val arrival_city_name: String? = ""
) : Serializable
