/*
 * Serializable holder of order ids and one order type, both defaulting to empty but nullable.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable
import java.util.ArrayList

data class TravelerListParameter(
    var order_id_list:ArrayList<String>?= arrayListOf(),
    var order_type:String ?="",
) : Serializable
