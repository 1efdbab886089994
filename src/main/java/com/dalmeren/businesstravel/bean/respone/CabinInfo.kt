/*
 * Describes one cabin: its code, class level and remaining seats, all as strings.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class CabinInfo(
    val cabin:String?="",//舱位代码
    val cabin_level:String?="",//舱位等级
    val seats:String?="",//剩余座位
):Serializable
