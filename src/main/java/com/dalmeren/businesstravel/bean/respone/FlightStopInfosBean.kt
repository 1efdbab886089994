/*
 * One stop's city fields and stop, arrival and departure times, all nullable strings defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class FlightStopInfosBean(
    val stop_city:String? = "",
    val stop_city_name:String? = "",
    val stop_time:String? = "",
    val arr_time:String? = "",
    val dpt_time:String? = ""
)
