package com.dalmeren.businesstravel.bean.invoice

//PA发票发送
data class ReceiverListPaInfo(
    //收件类型，ticket:电子发票 ticket_sms:电子发票并短信告知 pasm:旅行发票
    val type:String,
    //成员 ID
    val member_id:String,
    //成员名称
    val name:String,
    //接收邮箱
    val email:String,
    //接收的电子普票 ID
    val ticket_id:String? = ""
)
