package com.dalmeren.businesstravel.bean.address

import java.io.Serializable

/**
 * 报销凭证邮寄信息：收件人、电话、详细地址与凭证类型
 */
data class MailAddressInfo(
    var addressee: String? = "",
    var addressee_phone: String? = "",
    var detailed_address: String? = "",
    var reimbursement_voucher: String? = ""
) : Serializable
