package com.dalmeren.businesstravel.bean.invoice

//发票-计划内订单
data class PlanOrderResponse(
    val count: String? = "0",
    val air_ticket_order_list_infos: ArrayList<PlanOrderInfo>? = ArrayList()
)
