/*
 * Holds one car-use travel standard as plain data. Each restriction is given as a string or a
 * string array, and most are paired with a manage-mode string that marks the listed entries as
 * allowed or not allowed.
 */
package com.dalmeren.businesstravel.bean.car

/**
 * Every property has a nullable type despite its empty default, so callers still need null checks.
 * car_type_limit is the only var, so it alone can change after construction, and data-class
 * equality compares every field.
 */
data class TravelStandardByGaodeH5Info(
    val car_sence_limit: String? = "",//用车场景限制
    var car_type_limit: String? = "",//车型限制
    val car_type_limit_manage_mode: String? = "",//车型限制类型（allow：允许、not_allow：不允许)
    val car_city_limit_array: ArrayList<String>? = ArrayList(),//城市限制array（内部为城市limit，limit见limit）
    val car_place_limit_array: ArrayList<String>? = ArrayList(),//上下车地址限制array（内部为地点limit，limit见limit）
    val car_cross_city_limit_array: ArrayList<String>? = ArrayList(),//跨城市限制array（内部为城市limit，limit见limit）
    val car_place_limit_manage_mode: String? = "",//上下车地址限制类型（allow：允许、not_allow：不允许）
    val car_time_limit_array: ArrayList<String>? = ArrayList(),//时间限制array（内部为时间limit，limit见limit）
    val car_time_limit_manage_mode: String? = "",//时间限制类型（allow：允许、not_allow：不允许）
    val car_models_limit: String? = "",//车辆型号限制
    val car_models_limit_manage_mode: String? = "",//车辆型号限制类型（allow：允许、not_allow：不允许）
    val car_price_limit_array: ArrayList<String>? = ArrayList(),//价格限制array（内部为价格limit，limit见limit）
    val car_price_limit_manage_mode: String? = "",//价格限制类型（allow：允许、not_allow：不允许）
    val car_number_limit: String? = "",//用车人数限制
    val car_number_limit_manage_mode: String? = ""//用车人数限制类型（allow：允许、not_allow：不允许）
)
