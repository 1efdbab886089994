/*
 * Carries an order id and one passenger, both mutable and nullable.
 */
package com.dalmeren.businesstravel.bean.hotel

data class ApplyRoomSharingRequest(
    var order_id: String? = "",
    var passenger: LivePassengersInfo? = null
)
