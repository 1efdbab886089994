/*
 * Carries the result of a hotel booking policy check: which rule was broken, how it is enforced,
 * whether booking may go on, the reasons a traveller can pick when the booking is sent for
 * approval, the over-standard details, and how the price is split between company and personal
 * payment. Every field is nullable and has a default, so an instance can be built with no
 * arguments.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import java.util.ArrayList

/**
 * Some flags are strings rather than booleans: violation_control_type and enable_superposition
 * hold digit codes, and over_standard_desc_is_show holds "true" or "false". Callers must compare
 * these as text.
 */
data class HotelViolationResponse(
        val violation_type: Int? = 0,                                   //0代表没有违反任何限制，1代表违反价格限制，2代表违反时间限制（早于或超出预订时间） 3代表 同一城市多次预订
        val violation_control_type: String? = "",                       //0代表没有违反任何限制 1-送审 2-弹窗 3-禁止预订
        val allow_booking: Boolean? = true,                             //false-不允许预定, true-允许预订
        val violation_reminder: String? = "",                           //违规信息(不是送审可能为空)
        val violation_reasons: ArrayList<ViolationReasonsInfo>? = ArrayList(),    //送审可选原因
        val violation_reason: Boolean? = false,                         //送审原因是否出差必选
        val exceed_detail: ExceedInfo? = ExceedInfo(),                     //超标信息
        val violation_msg: String? = "",
        val violation: Boolean? = false,                                //是否违标
        val limit_value: String? = "",                                  //超标阈值
        val enable_superposition: String? = "",                         //是否支持超标叠加 0:不启用，1：启用
        val room_resident_list: ArrayList<RoomListInfo>? = ArrayList(),           //房间列表
        val company_payment_price: String? = "",
        val personal_payment_price: String? = "",
        val order_payment_type: String? = "",
        val over_standard_by_self_desc: String? = "",                       //超标个人承担标准价格
        val personal_undertake_price: String? = "",
        val company_undertake_price: String? = "",
        val over_standard_desc_is_show: String? = ""                        //超标沟通标识，true-展示，false-不展示 (超标沟通，区分于个人承担价格)
)
