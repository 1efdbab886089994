/*
 * Holds one sence entry with its name, type and flags.
 */
package com.dalmeren.businesstravel.bean.car

/**
 * Only bool_is_show and isSelect are mutable; the relationship defaults to "1".
 */
data class ShowSenceInfo(
    val sence_type: String? = "",
    val sence_name: String? = "",
    var bool_is_show: Boolean? = false,
    val default_selected: Boolean? = false,
    var isSelect: Boolean = false,
    val sence_approval_relationship: String?="1"
) {
}
