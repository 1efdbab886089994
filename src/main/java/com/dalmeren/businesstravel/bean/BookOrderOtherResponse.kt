/*
 * Holds the reply to a booking order: the order id, redirect and popup settings, the other
 * passengers, and separate child and adult error messages.
 */
package com.dalmeren.businesstravel.bean

data class BookOrderOtherResponse(
    var code: String? = "",
    val order_id:String? = "",
    val redirect_type:String? = "",
    val remind_popup:String? = "",
    //弹窗提示内容
    val remind_popup_msg:String? = "",
    //其他机票乘机人信息
    val passenger_list:ArrayList<PassengerOtherInfo>? = ArrayList(),
    //儿童预订错误提示
    val chd_error_msg:String? = "",
    //成人预订错误提示
    val adt_error_msg:String? = ""

)
