package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class MessageDetailsInfo(
    val id: String? = "",//消息id
    val message_title: String? = "",
    val message_context: String? = "",
    val create_time: Long? = 0,
    val business_type: Int? = 0,//1机票 2酒店 3火车票 4用车 5审批
    val business_id: String? = "",
    val apply_handle_id: String? = "",
    val apply_type: Int? = 0,
    val skip_type: Int? = 0,//1订单 2申请单
    var message_read_status: Int? = 1//1未读 2已读
) : Serializable
