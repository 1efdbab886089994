/*
 * Holds one car-booking order as plain string fields covering booker, passenger, route, times,
 * car, price and status.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Every property is nullable with a default, so any may be left out; rental_type defaults to "1",
 * and only select and belong_status are var, changeable after construction.
 */
data class UseCarInfo(
    val order_id: String? = "",
    val book_name: String? = "",
    val book_link_phone: String? = "",
    val book_department_name: String? = "",
    val book_time: String? = "",
    val order_status: String? = "",
    val passenger_name: String? = "",
    val order_price: String? = "",
    val depart_city: String? = "",
    val arrive_city: String? = "",
    val depart_time: String? = "",
    val depart_place: String? = "",
    val arrive_place: String? = "",
    val car_type: String? = "",
    val car_type_name: String? = "",
    val order_service_type: String? = "",
    val cp_name: String? = "",
    val flight_no: String? = "",
    val rental_type: String? = "1",
    var select: Boolean? = false,
    var belong_status: String? = "",
    )
