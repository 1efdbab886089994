/*
 * Mutable, Serializable flight record in which every property is a var; the nullable strings and
 * flags default to empty or false, while first_age and two_age are non-null strings.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

/**
 * Each list defaults to a new empty ArrayList on every construction.
 */
data class FlightG5Info(
    var dpt_time: String? ="",
    var dpt_city_name :String? ="",
    var arr_city_name:String? ="",
    var arr_time:String? ="",
    var flight_no:String? ="",
    var voyage_notice:String? ="",
    var first_age:String = "",
    var two_age:String = "",
    var isfood: Boolean? = false,
    var front_cabin_name:String? = "",
    var after_cabin_name:String? = "",
    var procurement:Boolean? = false,
    var air_line_sale_flag: Boolean? = false,
    var g5_service_tag_list: ArrayList<G5ServiceTagInfo>? = arrayListOf(),
    var activity_list: ArrayList<ActivityListInfo>? = arrayListOf(),
):Serializable
