/*
 * Holds one flight's airline, airport, time, cabin, baggage and stop-over details as a single
 * value that can be written and read through Java serialization.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.StopInfo

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable and has a default, so an instance built with no arguments is valid.
 * The two cross-day fields are var and are part of equals and hashCode, so changing them changes
 * equality. Serialization fails unless CabinInfo, BaggageRuleInfo and StopInfo are also
 * serializable.
 */
data class FlightsInfo(
    val cabin: CabinInfo? = null,
    val is_food: Boolean? = false,
    val airline:String? = "",//航空公司
    val airline_name: String? = "",//航空公司
    val flight_no:String? = "",//航班号
    val dpt_airport:String? = "",//出发机场
    val dpt_airport_name:String? = "",//出发机场 名称
    val dpt_terminal: String? = "",//出发航站楼
    val dpt_time: String? = "",//出发日期
    val arr_airport:String? = "",//到达机场
    val arr_airport_name:String? = "",//到达机场 名称
    val arr_terminal: String? = "",//到达航站楼
    val arr_time: String? = "",//到达日期
    val operating_carrier:String? = "",//出票执行承运人
    val operating_flight_number:String? = "",//出票航班号
    val baggage_rule: BaggageRuleInfo? = null,

    val dpt_city_code:String? = "",
    val dpt_city_name:String? = "",
    val arr_city_code:String? = "",
    val arr_city_name:String? = "",
    val duration:String? = "",//飞行时长
    val isFood:String? = "",//机上餐食
    val share_flight_no: String? = "",//共享航班号
    val plane_type:String? = "",//机型
    var arr_cross_day: String? = "",//到达日期标识符
    var dpt_cross_day: String? = "",//出发日期标识符
    val is_code_share:Boolean? = false,//是否共享航班
    val stop_over_infos: ArrayList<StopInfo>? = arrayListOf(),//经停站列表

) : Serializable
