/*
 * Describes one travel order as text fields, each nullable and defaulting to an empty string.
 */
package com.dalmeren.businesstravel.bean.invoice

data class OrderInfoDesc(
        val travel_route: String?="",
        val book_time: String?="", //日期
        val travel_start_time: String?="",
        val passenger_names: String?="", //乘车人
        val order_id:String?=""//订单编号
)
