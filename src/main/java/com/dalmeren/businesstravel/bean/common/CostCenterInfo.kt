/*
 * Cost center code, name and id, each a nullable string defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.common

data class CostCenterInfo(
    val cost_center_code: String? = "",
    val cost_center_name: String? = "",
    val id: String? = ""
)
