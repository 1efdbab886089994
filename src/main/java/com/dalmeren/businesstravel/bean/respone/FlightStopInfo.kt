/*
 * One stop on a flight: the city code and city name, plus stop, arrival and departure time
 * strings.
 */
package com.dalmeren.businesstravel.bean.respone

data class FlightStopInfo(
    val stop_city:String? = "",//	经停城市代码
    val stop_city_name:String? = "",//	经停城市名称
    val stop_time: String? = "",
    val arr_time: String? = "",
    val dpt_time: String? = "",
)
