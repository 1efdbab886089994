package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 月结验证码：发送时间、校验结果与失败原因
 */
data class MonthPayInfo(
    val send_time: String? = "",
    val check_status: Boolean? = false,
    val fail_reason: String? = ""
) : Serializable
