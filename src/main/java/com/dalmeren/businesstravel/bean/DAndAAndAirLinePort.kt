/*
 * Serializable name and code pair carrying a checked flag that defaults to false.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

data class DAndAAndAirLinePort( var name: String?="", var code: String?="", var isChecked: Boolean? = false) : Serializable
