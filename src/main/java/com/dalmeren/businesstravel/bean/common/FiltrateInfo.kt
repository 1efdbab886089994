/*
 * Mutable filter settings held as strings: a filter type, start and end times, and a status.
 */
package com.dalmeren.businesstravel.bean.common

data class FiltrateInfo(
    var filtrateType:String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var belongStatus: String? = ""
)
