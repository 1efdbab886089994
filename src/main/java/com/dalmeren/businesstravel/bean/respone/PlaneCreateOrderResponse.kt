/*
 * Immutable result of creating a plane order; every field is nullable but defaults to empty or
 * false.
 */
package com.dalmeren.businesstravel.bean.respone

data class PlaneCreateOrderResponse(
        val order_no: String? = "",
        val total_money: String? = "",
        val create_time: String? = "",
        val pnr_infos: ArrayList<PnrInfo>? = ArrayList(),
        val submit_approval: Boolean? = false
)
