/*
 * Department id, name and count, with the count kept as a string.
 */
package com.dalmeren.businesstravel.bean.common

data class CompanyDepartmentVoInfo(
    val depart_id: String? = "",
    val depart_name: String? = "",
    val depart_count: String? = ""
)
