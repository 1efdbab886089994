package com.dalmeren.businesstravel.bean

/**
 * 验证成员
 */
data class VerifyMemberBean(
    val passenger_name:String?="",
    val id_no:String?=""
)
