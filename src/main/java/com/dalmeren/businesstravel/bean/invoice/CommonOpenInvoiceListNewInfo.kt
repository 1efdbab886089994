/*
 * Holds one order row for an invoice list: times, cities, amount, passenger, description and
 * status.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Only select is a var, so it alone can change once the row is built.
 */
data class CommonOpenInvoiceListNewInfo(
    val book_time:String?="",
    val travel_service_name:String?="",
    val arr_city_name:String?="",
    val travel_start_time:String?="",
    val travel_end_time:String?="",
    val invoice_amount:String?="",
    val order_id:String?="",
    val passenger_name:String?="",
    val dep_city_name:String?="",
    val desc:String?="",
    val status:String?="",
    var select:Boolean=false
)
