/*
 * Holds the inputs for a car fare estimate: pickup and drop-off coordinates and addresses, city
 * codes and names, passenger, flight, trip-status and cost-center details. Every property is
 * mutable and nullable. Most default to an empty string, while origin_is_recommend starts at "0",
 * flight_delay_time at "10" and expected_moneys at an empty list.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

/**
 * Java serialization covers every property, and the list holds only Strings. No serialVersionUID
 * is declared, so adding, removing or retyping a property changes the computed one and breaks
 * reading older serialized copies.
 */
data class EstimatePriceNewParameter (
    var book_id: String? = "",
    var flat:String? = "",
    var flng:String? = "",
    var tlat:String? = "",
    var tlng:String? = "",
    var require_level:String? = "",
    var city_district: String? = "",  //国内传入城市编码
    var end_city_district:String? = "",  //国内传入城市编码
    var service_type:String? = "",
    var departure_time:String? = "",
    var passenger_phone: String? = "",
    var air_code: String? = "",
    var flt_takeoff_time: String? = "",

    var flight_arr_date: String? = "",
    var arrive_air_port_code: String? = "",
    var departure_air_port_code: String? = "",
    var car_source: String? = "",
    var from_address:String? = "",
    var from_detail_address:String? = "",
    var to_address:String? = "",
    var to_detail_address:String? = "",
    var travel_city_name:String? = "",
    var passenger_id: String? = "",
    var passenger_name: String? = "",
    var origin_is_recommend: String? = "0",  //0:未操作，1:不合规，2:合规
    var limit_type: String? = "",
    var exceed_standard: String? = "",
    var trip_member_id: String? = "",
    var trip_status: String? = "",           //行程里面的旅客信息(人员出差状态)  1=行程内状态正常,可下单  2=无差旅行程内/非差旅状态
    var expected_moneys: ArrayList<String>? = arrayListOf(),
    var flight_delay_time: String? = "10",
    var flight_arrtime_plan_date: String? = "",
    var apply_detail_id: String? = "",
    var start_city_name: String? = "",  //上车城市名
    var end_city_name: String? = "",  //下车城市名
    var cost_center_id: String? = "",
    var cost_center_name: String? = ""
) : Serializable
