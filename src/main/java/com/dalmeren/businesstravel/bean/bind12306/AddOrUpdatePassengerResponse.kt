package com.dalmeren.businesstravel.bean.bind12306

import java.io.Serializable

/**
 * 新增/修改12306乘车人结果：乘车人核验结果与继续核验所需的 secret_code
 */
data class AddOrUpdatePassengerResponse(
    val passenger_list: ArrayList<AddOrUpdatePassengerInfo>? = ArrayList(),
    val secret_code: String? = ""
) : Serializable
