/*
 * Holds a list of AirPortInfo entries under one first_pinyin value; both fields default to empty.
 */
package com.dalmeren.businesstravel.bean.car

data class GroupInfo(
    val first_pinyin:String? = "",
    val geo_info_list:ArrayList<AirPortInfo>? = arrayListOf()
)
