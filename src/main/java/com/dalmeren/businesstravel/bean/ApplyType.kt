/*
 * Pairs a travel type code with its name, both defaulting to empty strings.
 */
package com.dalmeren.businesstravel.bean

data class ApplyType(
    val travel_type_code: String? = "",//出差类型编号
    val travel_type_name: String? = ""//出差类型名称
)
