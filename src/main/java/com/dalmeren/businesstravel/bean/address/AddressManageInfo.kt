/*
 * Carries one recipient address record as a serializable data class whose nullable strings each
 * default to an empty string, plus a mutable selection flag.
 */
package com.dalmeren.businesstravel.bean.address

import java.io.Serializable

/**
 * isSelect is a constructor property, so it is part of the generated equals, hashCode and copy,
 * and toggling it makes otherwise identical addresses unequal.
 */
data class AddressManageInfo (
    val addressee: String? = "",
    val addressee_phone: String? = "",
    val city_code: String? = "",
    val city_name: String? = "",
    val company_id: String? = "",
    val creat_time: String? = "",
    val create_type: String? = "",
    val default_address: String? = "",
    val detailed_address: String? = "",
    val district_code: String? = "",
    val district_name: String? = "",
    val id: String? = "",
    val member_id: String? = "",
    val province_code: String? = "",
    val province_name: String? = "",
    val update_time: String? = "",
    var isSelect: Boolean = false
):Serializable
