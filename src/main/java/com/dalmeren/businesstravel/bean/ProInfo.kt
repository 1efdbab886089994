package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 埋点属性：名称与取值
 */
data class ProInfo(
    var key: String? = "",
    var value: String? = ""
) : Serializable
