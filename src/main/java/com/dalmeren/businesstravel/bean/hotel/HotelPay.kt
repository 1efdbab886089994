/*
 * Holds one hotel payment record as nullable strings that default to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Because it implements Serializable, instances can be serialized as a whole.
 */
data class HotelPay(val id: String? = "",val order_id: String? = "",val payment_status: String? = "",val payment_type: String? = "",val payment_time: String? = "",
                    val payment_total_price: String? = "",val create_time: String? = "",val payment_desc: String? = ""):Serializable
