package com.dalmeren.businesstravel.bean.invoice

//发票-乘机人信息
data class PassengerInfo(
    val member_id: String? = "",
    val amount: String? = "",
    val name: String? = "",
    val ticket_id: String? = "",
    val email: String? = "",
    var isSelect : Boolean = false
)
