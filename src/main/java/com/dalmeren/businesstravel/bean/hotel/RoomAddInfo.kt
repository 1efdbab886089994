/*
 * Mutable room entry keeping the people count as a string, a member list and a placeholder prompt
 * as the default name.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

data class RoomAddInfo(
    var id: Int? = 0,
    var peopleNumber:String? = "0",
    var name: String? = "请选择入住人",
    var listMemberData: ArrayList<CommonPassengerBookInfo>? = ArrayList()
)
