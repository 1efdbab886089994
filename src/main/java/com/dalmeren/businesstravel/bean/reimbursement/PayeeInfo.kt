package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 收款人：账户类型（1 支付宝、2 微信、3 银行卡）、收款人、账号、开户行等
 */
data class PayeeInfo(
    val id: String? = "",
    val payee_type: Int? = 0,
    val payee_name: String? = "",
    val person_name: String? = "",
    val person_code: String? = "",
    val bank_name: String? = "",
    val bank_type: String? = "",
    val bank_card_no: String? = "",
    val un_desensitization_bank_card: String? = "",
    var isCheck: Boolean = false
) : Serializable
