/*
 * Holds a response's result code, message, order id and prompt text as read-only strings that
 * default to empty.
 */
package com.dalmeren.businesstravel.bean

data class SongShenResponse(
    val result_code:String? ="",
    val result_msg:String?="",
    val hmyd_order_id:String?="",
    val prompt_msg:String?=""
)
