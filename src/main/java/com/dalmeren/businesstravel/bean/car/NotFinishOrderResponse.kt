/*
 * Nullable order state: order_ids defaults to an empty list, while driving_id and
 * many_times_call_car default to the string "0".
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class NotFinishOrderResponse(
    val order_ids :ArrayList<String>? = arrayListOf(),
    val driving_id :String? = "0",
    val many_times_call_car :String? = "0",
)
