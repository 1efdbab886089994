/*
 * Holds one flight segment's departure, arrival, transfer, fare-rule, luggage, refund, change,
 * airline and cabin data as a plain Serializable value with no logic of its own.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * Every property is nullable and defaulted (strings to empty, counts to 0, lists to new empty
 * lists, rule to null), so a bare constructor call works; Java serialization also needs any set
 * nested objects to be Serializable.
 */
data class SegmentResInfo(
    val dpt_city:String? = "",
    var dpt_city_name:String? = "",
    val dpt_airport:String? = "",
    val dpt_airport_name:String? = "",
    val dpt_terminal:String? = "",
    var dpt_time:String? = "",
    val arr_city:String? = "",
    var arr_city_name:String? = "",
    val arr_airport:String? = "",
    val arr_airport_name:String? = "",
    val arr_terminal:String? = "",
    val arr_time:String? = "",
    val transfer_citys:String? = "",
    val transfer_city_names:String? = "",
    val transfer_durations:String? = "",
    var duration:Int? = 0,
    var intlflight_infos:ArrayList<InitFlightInfo>? = ArrayList(),
    var rule:RuleInfo? = null,
    var intlFlightLuggageList:ArrayList<IntlFlightLuggage>? = ArrayList(),
    var refundList:ArrayList<IntlFlightLuggage>? = ArrayList(),
    var changeList:ArrayList<IntlFlightLuggage>? = ArrayList(),
    var go_or_back:String? = "",
    var min_total:String? = "",
    var out_airline:String? = "",
    var out_airline_cn:String? = "",
    var seat_num:Int? = 0,
    var cabin_grade:String? = ""
): Serializable
