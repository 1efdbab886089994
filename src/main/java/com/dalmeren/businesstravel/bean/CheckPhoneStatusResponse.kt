package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 乘客证件/手机号核验结果
 */
data class CheckPhoneStatusResponse(
    val passenger_list: ArrayList<CheckOutPeopleInfo> = ArrayList()
) : Serializable
