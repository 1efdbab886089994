package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 费用类型
 */
data class FeeTypeResponse(
    val fee_type_code: String? = "",
    val fee_type_name: String? = ""
) : Serializable
