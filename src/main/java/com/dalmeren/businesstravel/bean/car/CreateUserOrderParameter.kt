package com.dalmeren.businesstravel.bean.car

import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import java.io.Serializable

/**
 * 创建用车单
 */
data class CreateUserOrderParameter(

    var passenger_member_id: String? = "",
    var passenger_name: String? = "",
    var passenger_phone: String? = "",
    var contacts_member_id: String? = "",
    var contacts_name: String? = "",
    var contacts_phone: String? = "",

    // 订单类型
    var service_type: String? = "",

    var start_city_id: String? = "",
    var end_city_id: String? = "",

    // 开始纬度
    var flat: String? = "",

    // 开始经度
    var flng: String? = "",

    // 上车点
    var start_name: String? = "",
    var start_address: String? = "",

    // 下车点
    var tlat: String? = "",
    var tlng: String? = "",
    var end_name: String? = "",
    var end_address: String? = "",
    var booking_channel: String? = "5",
    // 用车时间
    var departure_time: String? = "",

    var flight_no: String? = "",
    var flt_takeoff_time: String? = "",
    var flight_arr_date: String? = "",
    var flight_delay_time: String? = "", // 航班延误时间
    // 三字码
    var departure_air_port_code: String? = "",
    var arrive_air_port_code: String? = "",
    var apply_id: String? = "",
    var apply_detail_id: String? = "",
    // 对公支付/个人支付
    var public_or_private: String? = "",
    var remark: String? = "",

    var sence_type: String? = "",

    // 选择供应商
    var supplier_bean_list: ArrayList<SelectCar>? = ArrayList(),

    var project_id: String? = "",
    var project_name: String? = "",

    var cost_center_id: String? = "",
    var cost_center_name: String? = "",

    var travel_violation_overproof: ViolationOverproof? = null,
    var dept_id: String? = "",//部门编号
    var dept_name: String? = "",//部门名称
    var travel_city_name: String? = "",//出差城市名称
    var cIds: ArrayList<String>? = ArrayList()
) : Serializable
