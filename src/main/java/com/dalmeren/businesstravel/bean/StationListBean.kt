/*
 * Describes one stop: its number, name, and arrival, departure and stopover times as strings.
 */
package com.dalmeren.businesstravel.bean

data class StationListBean(
    var station_no:String?="",
    val station_name:String?="",
    val arrive_time:String?="",
    val from_time:String?="",
    val stopover_time:String?=""
)
