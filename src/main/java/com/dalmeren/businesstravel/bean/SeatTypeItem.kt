/*
 * Mutable pair of car type and seat type strings, both defaulting to empty.
 */
package com.dalmeren.businesstravel.bean

data class SeatTypeItem(
    var car_type:String?="",
    var seat_type:String?=""
)
