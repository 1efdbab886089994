/*
 * Wraps two boolean flags defaulting to false and a list of UserCarStandardInfo entries, which is
 * empty by default.
 */
package com.dalmeren.businesstravel.bean.car

data class UserCarStandardResponse(
    val car_standard_open_status: Boolean? = false,
    val car_standard_set_status: Boolean? = false,
    val car_standards_list: ArrayList<UserCarStandardInfo>? = arrayListOf(),
)
