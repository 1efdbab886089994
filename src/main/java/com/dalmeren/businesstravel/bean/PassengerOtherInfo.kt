package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 下单时待核验的乘客：证件号、证件核验状态与手机号核验状态
 */
data class PassengerOtherInfo(
    val id_no: String? = "",
    val status: String? = "",
    val phone_status: String? = ""
) : Serializable
