package com.dalmeren.businesstravel.bean.city

import java.io.Serializable

/**
 * 国家/地区及其下属城市
 */
data class MyAreasResponse(
    val id: String? = "",
    val name: String? = "",
    val cityCode: String? = "",
    val children: ArrayList<ChildrenBeanX>? = ArrayList()
) : Serializable
