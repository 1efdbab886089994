package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 企业报销配置
 */
data class CostSettingResponse(
    val bill_model: String? = "",
    val open_ocr: String? = "",
    val open_noapply_bill: String? = "",
    val open_travel_bill: String? = ""
) : Serializable
