/*
 * One standard's type and value with its violation_control_type and allow_type codes, defaulting
 * to zero or empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class StandardsListsInfo(
    val standards_type: Int? = 0,
    val standards_value: String? = "",
    val violation_control_type:Int?=0,
    val allow_type:Int?=0
)
