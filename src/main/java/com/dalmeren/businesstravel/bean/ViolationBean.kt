package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 超标原因
 */
data class ViolationBean(
    var id: Int = 0,
    var reason: String? = ""
) : Serializable
