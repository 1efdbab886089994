/*
 * Department name, number and id, as nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.common

data class DepartmentInfo(
    val department_name: String?="",
    val department_number: String?="",
    val id: String?=""
)
