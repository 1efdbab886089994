package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 订单详情保单：被保人、保单地址与是否可查看
 */
data class DetailInsuranceInfo(
    var people: String? = "",
    var url: String? = "",
    var isonclik: Boolean = false
) : Serializable
