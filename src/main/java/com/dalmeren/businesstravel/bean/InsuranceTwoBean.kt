package com.dalmeren.businesstravel.bean

/**
 * 生成订单保险模型
 */
data class InsuranceTwoBean(

    var insurance_id: String? = "", //保险ID
    var insurance_price: String? = "", //保险金额

    )
