package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
* 行李信息
* */
data class IntlFlightLuggage
(
        var city: String? = "",
        var desc: String? = ""
) : Serializable
