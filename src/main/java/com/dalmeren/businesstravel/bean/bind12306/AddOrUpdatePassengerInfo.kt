package com.dalmeren.businesstravel.bean.bind12306

import java.io.Serializable

/**
 * 新增/修改的12306乘车人及其核验结果
 */
data class AddOrUpdatePassengerInfo(
    var id: String? = "",
    var passenger_name: String? = "",
    var id_type: String? = "",
    var id_no: String? = "",
    var passenger_type: String? = "",
    var phone: String? = "",
    var birthday: String? = "",
    var country_code: String? = "",
    var sex_code: String? = "",
    var id_expire_date: String? = "",
    var check_status: String? = "",
    var phone_check_status: String? = "",
    var phone_code: String? = ""
) : Serializable
