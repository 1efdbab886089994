/*
 * Holds service-price data. Only show_service_price has a default, 0.0. Every other field is typed
 * Any or a list of Any and must be given at construction.
 */
package com.dalmeren.businesstravel.hotel.bean

import java.util.ArrayList

data class ServiceResponse(
    
    val show_service_price: Double? = 0.0,
    val report_service_price: Any,
    val collect_service_type: Any,
    val service_fee_collect_type: Any,
    val source_type: Any,
    val service_type: Any,
    val hotel_service_type: Any,
    val service_fee_collect_way: Any,
    val ticket_price: Any,
    val show_service_price_list: ArrayList<Any>,
    val report_service_price_list: ArrayList<Any>
)
