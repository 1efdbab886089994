package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 报销单收款人：收款人、账号、账户类型（1 支付宝、2 微信、3 银行卡）、收款金额与收款人id
 */
data class ReimbursementPayeeInfo(
    var payee_name: String? = "",
    var bank_card_no: String? = "",
    var payee_type: Int? = 0,
    var pay_price: String? = "",
    var id: String? = ""
) : Serializable
