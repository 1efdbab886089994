/*
 * Immutable holder for a car trip's driver, vehicle, route, timing, price and cancellation
 * details, all kept as nullable strings; each defaults to empty text except the two station
 * fields, which default to "0.0,0.0".
 */
package com.dalmeren.businesstravel.bean.car

/**
 * Defaults apply only when an argument is omitted, so any field can still be null if null is
 * passed explicitly.
 */
data class CarMessageResponse(
    val business_type : String? = "",
    val name :String? = "",
    val link_phone :String? = "",
    val car_number :String? = "",
    val car_type :String? = "",
    val order_service_type :String? = "",
    val car_info :String? = "",
    val departure_station :String? = "0.0,0.0",
    val arrival_station :String? = "0.0,0.0",
    val start_lat :String? = "",
    val start_lng :String? = "",
    val end_lat :String? = "",
    val end_lng :String? = "",
    val car_model_image :String? = "",
    val driver_level :String? = "",
    val driver_avatar :String? = "",
    val depart_time :String? = "",
    val depart_cancel_time :String? = "",
    val estimate_price :String? = "",
    val cancel_tips :String? = "",
    val modify_destination_flag :String? = "",
    val driver_wait_seconds:String? = ""
)
