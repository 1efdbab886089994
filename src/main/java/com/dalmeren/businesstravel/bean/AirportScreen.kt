package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 机场筛选
 */
data class AirportScreen(var dPort:Boolean? = false,var aPort:Boolean? = false, var dPorts:ArrayList<DAndAAndAirLinePort>? = ArrayList(),var aPorts:ArrayList<DAndAAndAirLinePort>? = ArrayList()):Serializable
