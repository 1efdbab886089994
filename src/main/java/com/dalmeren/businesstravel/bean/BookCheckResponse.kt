/*
 * Models a booking check response about travel-policy violations. Gson fills the private raw
 * fields through their JSON key names, and the public getters turn the nullable values into
 * non-null ones: a missing flag reads as false and a missing reminder reads as an empty string.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

data class BookCheckResponse(
    /**
     * 违规类型
     * */
    val violation_type:String? = "",
    /**
     * 控制类型
     * */
    val violation_control_type:String? = "",
    /**
     * 是否可预订
     * */
    @SerializedName(value = "allow_booking")
    private val _allow_booking:Boolean? = false,
    /**
     * 差标提示
     * */
    @SerializedName(value = "violation_reminder")
    val _violation_reminder:String? = "",
    /**
     * 差标提示列表
     * */
    val violation_reasons:ArrayList<ViolationBean> = ArrayList(),
    /**
     * 超出费用详情
     * */
    val exceed_detail:Any? = "",

    /**
     * 是否超标
     * */
    @SerializedName(value = "violation")
    private val _violation:Boolean? = false,

    /**
     * 违规原因
     * */
    val violation_reason:Any? = "",
){
    val violation_reminder: String
        get() {
            if (_violation_reminder != null && _violation_reminder.length > 0) {
                // Turns HTML line breaks into newlines, so "A<br>B" is shown as "A" and "B" on two
                // lines.
                return _violation_reminder.replace("<br>", "\n")
            } else return ""
        }

    val allow_booking: Boolean
        get() = _allow_booking ?: false

    val violation: Boolean
        get() = _violation ?: false
}
