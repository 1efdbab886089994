package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable. All fields are nullable strings defaulting
 * to empty, so check both null and empty; coordinates also need parsing to numbers.
 */
data class FlightInfo(
    val dpt_time:String? = "",//起飞时间
    val flight_no:String? = "",//航班号
    val arr_time:String? = "",//到达时间
    var dpt_airport:String? = "",//起飞机场
    val arr_airport:String? = "",//到达机场
    val dpt_airport_name:String? = "",//起飞机场名称
    val arr_airport_name:String? = "",//到达机场名称
    val airline_code:String? = "",//航空公司代码
    val airline_name:String? = "",//航空公司名称
    val dpt_city_name:String? = "",//起飞城市
    val arr_city_name:String? = "",//到达城市
    val dep_lng:String? = "",//出发经度
    val arr_lng:String? = "",//到达经度
    val dep_lat:String? = "",//出发纬度
    val arr_lat:String? = "",//到达纬度
    val plane_type:String? = "",//航班类型
    val source:String? = "",//航班来源
    val flight_company:String? = "",//运营航空公司
    val flight_h_terminal:String? = "",//到达第几航站楼
    val tip_message:String? = "",//行政区机场接机提醒信息
) : Serializable
