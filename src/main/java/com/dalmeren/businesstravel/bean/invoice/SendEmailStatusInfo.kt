/*
 * Holds one member's invoice email delivery result, marked Serializable for Java serialization.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

data class SendEmailStatusInfo (
    //成员名称
    val member_name:String? = "",
    //接收邮箱地址
    val send_address:String? = "",
    //发送类型，type:电子发票 pasm:旅行发票
    val send_type:String? = "",
    //发送状态,0发送成功 1发送失败
    val send_status:String? = "",
):Serializable
