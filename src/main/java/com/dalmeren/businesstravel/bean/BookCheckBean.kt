/*
 * Holds a booking-check result parsed by Gson. Nullable private fields mapped by @SerializedName
 * are exposed through non-null getters that fall back to false or an empty string.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

data class BookCheckBean(
    val violation_type:String? = "",
    val violation_control_type: String? = "",
    @SerializedName("allow_booking")
    private val _allow_booking: Boolean? = false,
    @SerializedName("violation_reminder")
    private val _violation_reminder: String? = "",
    val violation_reasons: ArrayList<ViolationBean> = arrayListOf(),//超标提示
    val exceed_detail: Any? = "",
    @SerializedName("violation")
    private val _violation: Boolean? = false,//代表是否触发超标
    val violation_reason: Any? = "",//代表超标理由
    ) {
    val violation_reminder: String
        get() {
            return if (_violation_reminder?.isNotEmpty() == true){
                // Each "<br>" becomes a newline, so "a<br>b" gives "a\nb". A null or empty
                // reminder gives "".
                return _violation_reminder.replace("<br>","\n")
            }else ""
        }
    val allow_booking: Boolean
        get() = _allow_booking ?: false
    val violation: Boolean
        get() = _violation ?: false

}
