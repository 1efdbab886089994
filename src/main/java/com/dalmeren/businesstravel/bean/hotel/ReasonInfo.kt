/*
 * Holds a selectable reason entry; only isSelect is mutable, and Java serialization is supported.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class ReasonInfo(
        val id: Int,
        val change_type: Int,
        val description: String? = "",
        val reason: String? = "",
        var isSelect: Boolean? = false
) : Serializable
