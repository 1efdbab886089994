/*
 * Holds one room-night record: status, room, breakfast, date range, original price and refund
 * amounts.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every field is a nullable String that defaults to empty, so an omitted argument yields "" rather
 * than null.
 */
data class RoomNightInfo(val nights_status: String? = "",
val room_number: String? = "",
val breakfast_type: String? = "",
val breakfast_num: String? = "",
val breakfast_desc: String? = "",
val start_date: String? = "",
val end_date: String? = "",
val ori_room_price: String? = "",
val customer_refund_amount: String? = "",
val customer_refund_fee: String? = "",
val total_refund_price: String? = "")
