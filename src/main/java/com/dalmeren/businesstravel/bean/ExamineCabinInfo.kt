package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 可选舱位/座席
 */
data class ExamineCabinInfo(
    var id: String? = "",
    var name: String? = "",
    var checked: Boolean? = false
) : Serializable
