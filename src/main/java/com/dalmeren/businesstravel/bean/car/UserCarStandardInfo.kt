/*
 * Groups eleven nullable fields, where five values each pair with a sibling control-type string
 * and car_limit_type stands alone.
 */
package com.dalmeren.businesstravel.bean.car

data class UserCarStandardInfo(
    val car_limit_type: String? = "",
    val car_type: String? = "",
    val car_type_control_type: String? = "",
    val car_place_list: ArrayList<String>? = arrayListOf(),
    val car_place_control_type: String? = "",
    val car_time_list: ArrayList<String>? = arrayListOf(),
    val car_time_control_type: String? = "",
    val car_models: String? = "",
    val car_models_control_type: String? = "",
    val car_price: String? = "",
    val car_price_control_type: String? = "",
)
