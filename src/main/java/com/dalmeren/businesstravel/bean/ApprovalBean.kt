/*
 * Holds one application's approval data; apply_id and isSelect are vars that can change after
 * construction, and Serializable allows Java serialization.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

data class ApprovalBean(
    var apply_id: String? = "",//申请单号
    val handle_id: String? = "",//审核操作id
    val apply_type: String? = "",//申请类型
    val apply_status: String? = "",//申请单状态
    val apply_passenger_name: String? = "",//申请乘客姓名
    var isSelect: Boolean? = false//是否选中
) : Serializable
