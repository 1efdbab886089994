/*
 * Holds one train ticket's recognized fields as mutable nullable strings, each defaulting to
 * empty, so an instance can be built with no arguments and filled in field by field.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * The data class derives equals, hashCode, copy and toString from all twenty properties, and
 * ticket_price is kept as text, so any arithmetic needs parsing first.
 */
data class TrainResultInfo(
    //检票口
    var check_port: String? = "",
    var log_id: String? = "",
    //销售方式
    var sale_method: String? = "",
    //证件号
    var id_number: String? = "",
    var ticket_price: String? = "",
    //车次
    var train_number: String? = "",
    var ticket_id: String? = "",
    //座位类别
    var seat_category: String? = "",
    var departure_station_en: String? = "",
    //出发车站
    var departure_station: String? = "",
    //座位号
    var seat_number: String? = "",
    //改签标志
    var ticket_changing: String? = "",
    //到达车站
    var destination_station: String? = "",
    //姓名
    var name: String? = "",
    //售票地点
    var sale_location: String? = "",
    var destination_station_en: String? = "",
    //乘车时间
    var departure_time: String? = "",
    //车票类型
    var train_type: String? = "",
    //备注
    var train_remark: String? = "",
    //截止日期
    var end_date: String? = ""
)
