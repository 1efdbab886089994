/*
 * Plain data holder of nullable string fields about a member, each defaulting to an empty string.
 */
package com.dalmeren.businesstravel.bean

data class ChooseMemberBean(
    val where: String? = "",
    val member_id: String? = "",
    val uuid: String? = "",
    val name: String? = "",
    val id_no: String? = "",
    val type_12306: String? = "",
    val id_type: String? = "",
    val phone: String? = "",
    val passenger_type: String? = "",
    )
