/*
 * Holds a result code, two messages and an order id, each defaulting to empty strings.
 */
package com.dalmeren.businesstravel.bean

data class SongShenResultBean (

    val result_code:String?="",
    val result_msg:String?="",
    val hmyd_order_id:String?="",
    val prompt_msg:String?=""

        )
