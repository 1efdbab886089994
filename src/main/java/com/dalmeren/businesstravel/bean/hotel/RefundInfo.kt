/*
 * Three required strings: a room night id with its total and return prices.
 */
package com.dalmeren.businesstravel.bean.hotel

data class RefundInfo(
        var room_night_id: String,
        var total_price: String,
        var return_price: String
)
