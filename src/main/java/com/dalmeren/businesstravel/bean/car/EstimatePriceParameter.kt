package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments and filled in later.
 * Unset strings are empty rather than null, except flight_delay_time, which starts at "10". Since
 * this class is Serializable, a non-null travel_violation must also be Serializable, or writing it
 * fails.
 */
data class EstimatePriceParameter(
    //起点纬度
    var flat:String?="",
    //起点经度
    var flng:String?="",
    //目的地纬度
    var tlat:String?="",
    //目的地经度
    var tlng:String?="",
    //用车车型
    var car_type:String?="",
    //用车城市id
    var dpt_city_id:String?="",
    //目的城市id
    var arr_city_id:String?="",
    //用车场景
    var sence_type:String?="",
    //服务类型
    var service_type:String?="",
    //用车时间
    var departure_time:String?="",
    //乘车人电话
    var passenger_phone:String?="",
    //航班号
    var flight_no:String?="",
    //航班起飞时间
    var flt_takeoff_time:String?="",
    //航班降落三字码
    var arrive_air_port_code:String?="",
    //用车出发地
    var from_address:String?="",
    //用车目的地
    var to_address:String?="",
    //用车类型
    var public_or_private:String?="",
    //出差申请ID
    var apply_detail_id:String?="",
    //乘车人工号
    var passenger_member_id:String?="",
    //用车前违规校验结果
    var travel_violation: CarCoreViolationBeforeResponse? =null,
    //到达时间
    var flight_arr_date:String?="",
    //出发三字码
    var departure_air_port_code:String?="",
    //用车城市名称
    var travel_city_name:String?="",
    //乘车人姓名
    var passenger_name:String?="",
    //延误时间
    var flight_delay_time:String?="10",
    //航班计划到达时间
    var flight_arrtime_plan_date:String?="",
    //出发城市名称
    var start_city_name:String?="",
    //目的地城市名称
    var end_city_name:String?="",
    //成本中心id
    var cost_center_id:String?="",
    //成本中心名称
    var cost_center_name:String?=""
):Serializable
