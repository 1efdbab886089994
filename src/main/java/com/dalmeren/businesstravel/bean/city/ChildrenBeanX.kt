package com.dalmeren.businesstravel.bean.city

import java.io.Serializable

/**
 * 国家/地区下属城市
 */
data class ChildrenBeanX(
    val id: Int? = 0,
    val cityCnname: String? = "",
    val cityCode: String? = "",
    val cityId: String? = ""
) : Serializable
