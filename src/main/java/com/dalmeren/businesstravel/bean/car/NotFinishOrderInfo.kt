package com.dalmeren.businesstravel.bean.car

/**
 * 用车未结束的订单
 */
data class NotFinishOrderInfo(val order_ids: ArrayList<String>? = ArrayList<String>(),
                              val driving_id: String? = "0",
                              val many_times_call_car: String? = "0")
