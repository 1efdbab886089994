package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 筛选项：名称、是否选中、所属类别与取值
 */
data class ItemInfo(
    var name: String? = "",
    var select: Boolean? = false,
    var type: String? = "",
    var alias: String? = "",
    var value: String? = ""
) : Serializable
