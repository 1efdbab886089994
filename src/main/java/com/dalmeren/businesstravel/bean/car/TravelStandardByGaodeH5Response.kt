/*
 * Wraps a list of car travel standards with a status code and its description.
 */
package com.dalmeren.businesstravel.bean.car

data class TravelStandardByGaodeH5Response(
    val car_travel_standard_info_list: ArrayList<TravelStandardByGaodeH5Info>? = ArrayList(),
    val car_travel_standard_status: String? = "",
    val car_travel_standard_status_description: String? = ""
)
