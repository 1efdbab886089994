/*
 * Holds the detail of one car order as a single immutable value: booking people, route, times, car
 * and supplier data, payment state, a breakdown of fee amounts, and lists of cars, passengers,
 * fees and route history, plus an optional invoice record. Nothing here computes anything. Other
 * code reads the properties directly.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.car.HistoryRoutePathInfo
import com.dalmeren.businesstravel.bean.invoice.OrderInvoiceInfo

import java.io.Serializable

/**
 * Every property is nullable but has a default, so Kotlin also gives the class a no-argument
 * constructor on the JVM. Amounts are kept as strings. Only order_price and actual_pay_price
 * default to "0.00"; the other price fields default to an empty string, so "" and "0.00" can both
 * stand for "no amount". Java serialization of an instance succeeds only if the non-null list
 * elements and the invoice object are themselves Serializable.
 */
data class CarOrderDetailResponse(
    val order_id: String? = "",
    val order_status: String? = "",
    val amap_order_status: String? = "",
    val book_member_id: String? = "",
    val book_name: String? = "",
    val book_department_name: String? = "",
    val cost_cent_name: String? = "",
    val book_time: String? = "",
    val link_name: String? = "",
    val link_phone: String? = "",
    val order_price: String? = "0.00",
    val depart_city: String? = "",
    val arrive_city: String? = "",
    val depart_time: String? = "",
    val arrive_time: String? = "",
    val depart_place: String? = "",
    val arrive_place: String? = "",
    val car_type: String? = "",
    val car_type_name: String? = "",
    val order_service_type: String? = "",
    val cp_name: String? = "",
    val flight_no: String? = "",
    val total_mileage: String? = "",
    val total_time: String? = "",
    val project_name: String? = "",
    val travel_remark: String? = "",
    val exceed_msg: String? = "",
    val pay_status: String? = "",
    val pay_type: String? = "",
    val actual_pay_price: String? = "0.00",
    val show_travel_dynamics: Boolean? = false,
    val apply_id: String? = "",
    val apply_detail_id: String? = "",
    val is_because: String? = "",
    val supplier_code: String? = "",
    val car_info_list: ArrayList<CarInfo>? = ArrayList(),
    val car_history_route_list: ArrayList<HistoryRoutePathInfo>? = ArrayList(),
    val passenger_list: ArrayList<PassengerInfo>? = ArrayList(),
    val fee_info_list: ArrayList<CarFeeInfo>? = ArrayList(),
    val car_use_price: String? = "",
    val over_time_price: String? = "",
    val food_price: String? = "",
    val night_price: String? = "",
    val super_km_price: String? = "",
    val service_price: String? = "",
    val toll_price: String? = "",
    val parking_price: String? = "",
    val base_price: String? = "",
    val cancel_price: String? = "",
    val start_price: String? = "",
    val cross_bridge_price: String? = "",
    val add_price: String? = "",
    val info_price: String? = "",
    val car_addition_price: String? = "",
    val dispatch_price: String? = "",
    val other_price: String? = "",
    val approval_number: String? = "",
    val handle_id: String? = "",
    val overproof: String? = "",
    val over_reason: String? = "",
    val supplier_order_id: String? = "",
    val supplier_order_token: String? = "",
    val order_apply_invoice_detail: OrderInvoiceInfo? = null,
    val no_month_permission_require_pay: String? = ""
) :Serializable
