/*
 * Holds a flight's standard check result: whether it is over standard, whether booking is allowed,
 * reminder and reason texts, and selectable violation reasons. Four fields are read through
 * getters that turn a JSON null into a fixed fallback.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

data class PlaneStandardCheckResultBean(
    val violation_type: Int? = -1,
    val violation_control_type: Int? = -1,
    @SerializedName("allow_booking") private val _allow_booking: Boolean? = true,//是否允许预定
    @SerializedName("violation_reminder") private val _violation_reminder: String? = "",//超标文案内容
    val exceed_detail: String? = "",//超标原因文案内容
    @SerializedName("violation") private val _violation: Boolean? = true,//是否超标
    @SerializedName("violation_reason") private val _violation_reason: Boolean? = false,//是否展示超标原因
    val violation_reasons: ArrayList<ViolationReasonsInfo>? = ArrayList()

) {
    /**
     * The private backing fields keep the raw parsed values; these getters never return null.
     */
    val violation_reminder: String
        get() = if(_violation_reminder!= null)_violation_reminder else ""
    val violation: Boolean
        get() = if(_violation != null) _violation else true
    val violation_reason: Boolean
        get() = if(_violation_reason != null) _violation_reason else false
    /**
     * A null allow_booking reads as false, so booking is treated as not allowed.
     */
    val allow_booking: Boolean
        get() = if(_allow_booking != null) _allow_booking else false
}
