/*
 * Holds editable hotel details as nullable strings: name, opening and fitment times, rooms and
 * phone.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelMessageInfo (
    var hotelName :String? = "",
    var openTime :String? = "",
    var fitmentTime :String? = "",
    var roomNumber :String? = "",
    var hotelPhone :String? = ""
) : Serializable
