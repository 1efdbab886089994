package com.dalmeren.businesstravel.bean.respone

/**
 * 预订前合规性检测
 * @property trip_violation_num Int?
 * @property violation_type String?
 * @property violation Boolean?
 * @constructor
 */
data class PriorCheckInfo(
    val trip_violation_num: Int? = 0,
    val violation_type: String? = "",
    val violation: Boolean? = false
)
