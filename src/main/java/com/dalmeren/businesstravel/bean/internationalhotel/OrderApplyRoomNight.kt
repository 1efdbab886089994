/*
 * Describes one room in an order application: its status, customers, refund amounts and a list of
 * RoomNightInfo entries.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Each instance gets its own empty java.util.ArrayList for both lists, and either list may be
 * null. The prices are strings, so they must be parsed before doing any arithmetic.
 */
data class OrderApplyRoomNight(
    val room_number: String?= "",
    val room_status: String?= "",
    val apply_type: String?= "",
    val customer_list: java.util.ArrayList<CustomersInfo>? = java.util.ArrayList(),
    val ori_total_room_price: String?= "",
    val total_customer_refund_amount: String?= "",
    val total_customer_refund_fee: String?= "",
    val total_refund_price: String?= "",
    val room_night_list: java.util.ArrayList<RoomNightInfo>? = java.util.ArrayList()
)
