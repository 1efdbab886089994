package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 可选报销人/出行人
 */
data class SupplementPerson(
    val member_id: String? = "",
    val member_name: String? = "",
    val department_id: String? = "",
    val department_name: String? = ""
) : Serializable
