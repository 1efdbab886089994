package com.dalmeren.businesstravel.bean.common

import java.io.Serializable

//发票邮件发送对象
data class InvoiceMailSendInfo(
    var type: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var memberMail: String? = "",
    var isShow: Boolean? = false,
    var number: Int? = 1,
    var ticket_id: String? = ""
) : Serializable
