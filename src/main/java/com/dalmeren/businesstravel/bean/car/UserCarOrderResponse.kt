/*
 * Carries four nullable string identifiers, all defaulting to empty strings when omitted.
 */
package com.dalmeren.businesstravel.bean.car

data class UserCarOrderResponse(
    val order_id: String? = "",
    val supplier_id: String? = "",
    val supplier_name: String? = "",
    val supplier_order_id: String? = ""
)
