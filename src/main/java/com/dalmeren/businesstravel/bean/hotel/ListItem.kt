/*
 * Rows are either a room header with mutable expansion state, or a rate plan.
 */
package com.dalmeren.businesstravel.bean.hotel

sealed class ListItem {
    data class Header(
        val hotelRoom: HotelRoomNew,
        var isExpanded: Boolean = false
    ) : ListItem()

    data class Content(val ratePlan: RatePlanInfoNew) : ListItem()
}
