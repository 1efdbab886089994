package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * @Description 酒店用到的poi信息
 */
data class PoiInfoForHome(
    val name: String? = "",
    val position: String? = ""
): Serializable
