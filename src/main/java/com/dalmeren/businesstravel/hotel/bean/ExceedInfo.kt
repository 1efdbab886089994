package com.dalmeren.businesstravel.hotel.bean

/**
 * Not Parcelable. The member list is nullable and defaults to empty.
 */
data class ExceedInfo (
    val exceed_check_type:String? = "",//超标信息 超标类型  规则检测中规则内容的检测条件类型 MEMBERS：入住人 ALL：全部入住人 EXCLUDE：排除入住人(剩余入住人满足规则) 无信息/空格：不提示
    val exceed_member_id_list:ArrayList<String>? = ArrayList(), //超标入住人
    val exceed_type:String? = ""//提示类型 HINT：非必填 ALLOW_ORDER：必填
)
