/*
 * Describes one standard as a type, a string value and two integer control settings.
 */
package com.dalmeren.businesstravel.bean

data class StandardsListsBean(
    var standards_type: Int? = 0,
    val standards_value: String? = "",
    val violation_control_type: Int? = 0, //差标管控
    val allow_type: Int? = 0              //是否允许超出差标预定
)
