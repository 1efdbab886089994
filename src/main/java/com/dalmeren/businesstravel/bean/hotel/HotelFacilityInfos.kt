/*
 * One facility category with its icon and entries, Serializable just as each HotelFacilityShow
 * entry is.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelFacilityInfos(
    val name: String? = "",          //酒店设施名称
    val icon_name: String? = "",     //设施图标
    val data: ArrayList<HotelFacilityShow>? = ArrayList()
) : Serializable {
}
