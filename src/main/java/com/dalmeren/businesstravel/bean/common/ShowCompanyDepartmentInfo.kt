/*
 * Pairs a department's name with its id, both nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.common

data class ShowCompanyDepartmentInfo(
    var depart_name: String? = "",
    var depart_id: String? = ""
)
