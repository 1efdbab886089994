package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 起飞时间筛选
 */
data class TimeScreen(
    var all: Boolean? = false,
    var six: Boolean? = false,
    var twelve: Boolean? = false,
    var eighteen: Boolean? = false,
    var zero: Boolean? = false
) : Serializable
