package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 购票服务说明条目：标题与类别
 */
data class PlanServiceInfo(
    var name: String? = "",
    var type: String? = ""
) : Serializable
