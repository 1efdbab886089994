/*
 * Serializable seat record with the same fields as SeatInfo, but is_book is public here and a
 * mutable isExpand flag is added.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

data class SeatListInfo(
    val seat_type_code: String? = "",
    val seat_type_name: String? = "",
    val price: String? = "",
    val ticket_number: String? = "0",
    val is_exceed: Int? = 0,
    val is_book: Int? = 0,
    val exceed_msg: String? = "",
    val excee_gray: String? = "",
    var isExpand:Boolean? = false
) : Serializable
