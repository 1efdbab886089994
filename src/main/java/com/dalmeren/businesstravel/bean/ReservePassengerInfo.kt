package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 火车票下单乘客
 */
data class ReservePassengerInfo(
    var passenger_id: String? = "",
    var member_id: String? = "",
    var passenger_type: String? = "",
    var name: String? = "",
    var en_name: String? = "",
    var phone: String? = "",
    var sex_code: String? = "",
    var birthday: String? = "",
    var country_code: String? = "",
    var id_type: String? = "",
    var id_no: String? = "",
    var id_expire_date: String? = "",
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    @SerializedName("is_verify")
    var _verify: String? = "",
    @SerializedName("is_out")
    var _out: String? = ""
) : Serializable
