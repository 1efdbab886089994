/*
 * Holds the details of one selected train ticket in a data class that implements Serializable, so
 * an instance can pass through Java serialization.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * Every property is a nullable var with a default, so a no-argument instance starts with empty
 * strings, zero counts and empty station lists.
 */
data class SelectTicketBean(
    var from_station_name:String?="",
    var arrive_station_name:String?="",
    var from_pass_type:String?="",
    var arrive_pass_type:String?="",
    var week:String?="",
    var train_code:String?="",
    var from_time: String?="",
    var arrive_time: String?="",
    var train_type: String?="",
    var pullin_by_id_card: String?="",
    var price: String?="",
    var ticket_price: String?="",
    var seat_type_code: String?="",
    var run_time: Int?=0,
    var seat_type_name: String?="",
    var train_no: String?="",
    var ticket_num: Int?=0 ,
    var from_station_list:ArrayList<String>?= ArrayList(),
    var arrive_station_list:ArrayList<String>?= ArrayList()
):Serializable
