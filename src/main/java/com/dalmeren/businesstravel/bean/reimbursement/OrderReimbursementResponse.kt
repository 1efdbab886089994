package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可关联报销的订单列表
 */
data class OrderReimbursementResponse(
    val list: ArrayList<OrderReimbursementInfo>? = arrayListOf()
) : Serializable
