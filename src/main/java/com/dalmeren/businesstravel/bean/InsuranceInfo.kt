package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票下单所选保险：份数、保险代码、名称、单价与类型
 */
data class InsuranceInfo(
    var count: Int? = 0,
    var insurance_code: String? = "",
    var insurance_name: String? = "",
    var price: String? = "",
    var type: String? = ""
) : Serializable
