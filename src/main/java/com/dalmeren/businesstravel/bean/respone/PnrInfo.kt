/*
 * Carries one PNR record's ids, passenger type, source, product type and flight_indexs, each a
 * nullable string that defaults to empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class PnrInfo(
        val pnr_id: String? = "",
        val pnr_no: String? = "",
        val passenger_type: String? = "",
        val supplier_order_no: String? = "",
        val source: String? = "",
        val product_type: String? = "",
        val flight_indexs: String? = ""
)
