package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 日历日期：日期串、星期（或“今天”“明天”）与年月日
 */
data class DateBean(
    var date: String? = "",
    var week: String? = "",
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) : Serializable
