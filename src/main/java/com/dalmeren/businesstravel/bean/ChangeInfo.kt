package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.BeforeChangeInfo
import java.io.Serializable

/**
 * 改期规则：起飞前与起飞后
 */
data class ChangeInfo(
    val before_change: BeforeChangeInfo? = null,
    val after_change: BeforeChangeInfo? = null
) : Serializable
