/*
 * Serializable wrapper for the scheduled-order list, which defaults to empty but may be null.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelScheduledOrderResponse(
    val scheduled_order_list: List<ScheduledOrderInfo>? = ArrayList()
) : Serializable
