package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 航司筛选
 */
data class AirlineScreen(var all:Boolean? = false, var airlines:ArrayList<DAndAAndAirLinePort>? = ArrayList()):Serializable
