package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 报销单费用明细
 */
data class ReimbursementExpenseInfo(
    val id: String? = "",
    val fee_typ_name: String? = "",
    var bill_price: String? = "",
    val sale_time: String? = "",
    val pay_type_desc: String? = "",
    val data_center_id: String? = ""
) : Serializable
