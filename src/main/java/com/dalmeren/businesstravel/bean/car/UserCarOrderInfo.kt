package com.dalmeren.businesstravel.bean.car

/**
 * 用车后台返回的订单信息
 */
data class UserCarOrderInfo(var order_id: String? = "",
                            var extra_info: String? = "",
                            var error_message: String? = "")
