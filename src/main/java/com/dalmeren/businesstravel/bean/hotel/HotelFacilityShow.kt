/*
 * One facility entry pairing its name with the title shown for it.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelFacilityShow(
    val facility_name: String? = "",      //设施名称
    val show_title: String? = ""         //展示标题
) : Serializable {
}
