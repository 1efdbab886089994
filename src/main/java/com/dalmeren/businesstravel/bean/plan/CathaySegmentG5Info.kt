package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

/**
 * 国泰G5通程航班中的一段
 */
data class CathaySegmentG5Info(
    var carrier: String? = "",
    var carriername: String? = "",
    var flightnumber: String? = "",
    var aircraftcode: String? = "",
    var depairport: String? = "",
    var depairportname: String? = "",
    var depterminal: String? = "",
    var deptime: String? = "",
    var arrairport: String? = "",
    var arrairportname: String? = "",
    var arrterminal: String? = "",
    var arrtime: String? = "",
    var arrcityname: String? = "",
    var cabin: String? = "",
    var cabinname: String? = "",
    var discount: String? = "",
    var age: String? = "",
    var isfood: Boolean? = false,
    var dpt_cross_day: String? = "",
    var arr_cross_day: String? = ""
) : Serializable
