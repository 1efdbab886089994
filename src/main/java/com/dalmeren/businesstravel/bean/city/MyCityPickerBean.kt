/*
 * Mirrors a data.areas nesting: the outer bean holds a nullable Data, whose areas list defaults to
 * empty.
 */
package com.dalmeren.businesstravel.bean.city

import java.io.Serializable

/**
 * 国家/地区城市数据（nationCity.json）
 */
data class MyCityPickerBean(
    val data: Data? = null
) : Serializable {

    data class Data(
        val areas: ArrayList<MyAreasResponse>? = ArrayList()
    ) : Serializable
}
