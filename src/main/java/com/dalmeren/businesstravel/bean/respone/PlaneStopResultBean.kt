/*
 * Stop count and stop details; absent keys leave 0 and an empty list.
 */
package com.dalmeren.businesstravel.bean.respone

data class PlaneStopResultBean(
    val stop_num: Int? = 0,
    val flight_stop_infos: ArrayList<FlightStopInfosBean>? = ArrayList()
)
