/*
 * Wraps an order's traveler list, empty by default yet nullable.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.util.ArrayList

data class TravelerListForOrderResponse(
    val order_traveler_list: ArrayList<TravelerListForOrderInfo>? = arrayListOf()
)
