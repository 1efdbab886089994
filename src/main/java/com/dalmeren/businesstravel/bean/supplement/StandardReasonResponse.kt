package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 超标原因选项
 */
data class StandardReasonResponse(
    val id: String? = "",
    val description: String? = ""
) : Serializable
