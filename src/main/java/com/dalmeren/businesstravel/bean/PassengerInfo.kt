package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票下单乘客
 */
data class PassengerInfo(
    var birthday: String? = "",
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    var card_expired: String? = "",
    var card_country: String? = "",
    var card_no: String? = "",
    var card_type: String? = "",
    var is_out_reservation: Boolean? = false,
    var member_id: String? = "",
    var country_code: String? = "",
    var en_name: String? = "",
    var psg_type: String? = "",
    var sex: String? = "",
    var phone: String? = "",
    var email: String? = ""
) : Serializable
