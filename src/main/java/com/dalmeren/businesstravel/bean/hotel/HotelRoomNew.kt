/*
 * Serializable data holder for a hotel room: base details, lowest price, booking type and rate
 * plans.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Every property has a default, so HotelRoomNew() gives an empty rate-plan list and showRoomBey
 * false.
 */
data class HotelRoomNew(val
                        room_base: RoomBaseNew? = null,
                        var low_price: String? = "",
                        val book_type: String? = "",
                        var rate_plan_list: ArrayList<RatePlanInfoNew>? = ArrayList(),
                        var showRoomBey: Boolean = false
) : Serializable
