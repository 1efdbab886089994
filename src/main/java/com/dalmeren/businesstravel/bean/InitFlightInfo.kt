/*
 * Holds one flight's schedule, carrier, aircraft and cabin data in a single Serializable record.
 * Every field is nullable but has a default, so a bare constructor call gives empty strings, false
 * flags and empty lists. Because Java serialization walks the whole object graph, the StopInfo and
 * CaBinInfo elements must also be serializable for an instance to serialize.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * Fields declared with val, such as airline_name, duration and stop_over_infos, are fixed at
 * construction. The var fields can be reassigned afterwards.
 */
data class InitFlightInfo(

    var airline: String? = "",  // 航空公司二字码
    val airline_name: String? = "",  // 航空公司名称
    var flight_no: String? = "",  // 航班号
    var dpt_airport: String? = "",  // 起飞机场三字码
    var dpt_terminal: String? = "",  // 起飞航站楼
    val dpt_airport_name: String? = "",  // 起飞机场名称
    var dpt_time: String? = "",  // 起飞时间
    var arr_airport: String? = "",  // 到达机场三字码
    var arr_terminal: String? = "",  // 到达航站楼
    var arr_time: String? = "",  // 到达时间
    var arr_airport_name: String? = "",  // 到达机场名称
    var arr_cross_day: String? = "", // 到达时间跨天数
    var dpt_cross_day: String? = "", // 起飞时间跨天数
    var is_code_share: Boolean? = false,  // 是否为共享航班（false-否、true-是）
    var carrier: String? = "",     // 承运方航空公司代码
    var carrier_name: String? = "",  // 承运方航空公司名称
    val share_flight_no: String? = "",  // 共享航班号
    var plane_type: String? = "",  // 机型编码
    val duration: String? = "",  // 飞行时间
    val mileage: String? = "",  // 飞行里程
    val is_food: Boolean? = false,  // 餐食(false-无餐食,true-有餐食)
    val stop_over_infos: ArrayList<StopInfo>? = ArrayList(),
    var cabin_name: String? = "",
    var cabins: ArrayList<CaBinInfo>? = ArrayList()
) : Serializable
