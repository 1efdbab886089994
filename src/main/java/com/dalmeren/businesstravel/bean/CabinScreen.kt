package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 舱位筛选
 */
data class CabinScreen(
    var all: Boolean? = false,
    var y: Boolean? = false,
    var c: Boolean? = false,
    var f: Boolean? = false
) : Serializable
