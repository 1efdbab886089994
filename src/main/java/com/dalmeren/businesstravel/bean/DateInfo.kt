package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 日期条目：日期、星期（或“今天”）与是否选中
 */
data class DateInfo(
    var date: String? = "",
    var week: String? = "",
    var isSelected: Boolean? = false
) : Serializable
