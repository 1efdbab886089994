/*
 * Wraps one nullable order_id, empty by default, and is java.io.Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelOrderHandleResponse(
    var order_id: String? = ""
) : Serializable
