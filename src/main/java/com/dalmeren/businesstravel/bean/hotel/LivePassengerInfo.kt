package com.dalmeren.businesstravel.bean.hotel

/**
 * Every field is a nullable String defaulting to empty, so callers must handle both null and blank
 * values.
 */
data class LivePassengerInfo(
    val memberId: String? = "",//预定人id
    val memberName: String? = "",//预定人姓名
    val memberPhone: String? = "",//预定手机号
    val tripUserId: String? = "",//该差旅申请单预定人id
    val approvalNumber: String? = "",//审批单号
    val departId: String? = "",//部门id
    val departName: String? = "",//部门名称
    val costCenterId: String? = "",//成本中心id
    val costCenterName: String? = "",//成本中心名称
    val isOut: String? = "",//是否出差差旅申请单
    val roomSeq: String? = ""//预定人房间编号
)
