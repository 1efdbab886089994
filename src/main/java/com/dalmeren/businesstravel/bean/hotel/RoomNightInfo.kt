/*
 * Holds one order room night's dates, weekdays, status, breakfast and price as strings; select is
 * its only mutable field and starts false.
 */
package com.dalmeren.businesstravel.bean.hotel

data class RoomNightInfo(
    val order_room_nights_id: String? = "",
    val start_date: String? = "",
    val end_date: String? = "",
    val nights_status: String? = "",
    val breakfast_desc: String? = "",
    val start_date_week: String? = "",
    val end_date_week: String? = "",
    val price: String? = "",
    var select: Boolean = false
)
