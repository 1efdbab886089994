/*
 * Serializable amount entry with title, message and current-date flag; only title can be
 * reassigned.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class RefundAndChangeAmountInfo(
   var title :String? = "",
    val amount : String? = "" ,
    val msg : String? = "" ,
    val current_date_flag : Boolean? = false ,
):Serializable
