package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Desc    :航班动态轨迹坐标点
 */
data class GeoLocationsInfo(val lat: Double? = 0.0,
                            val lon: Double? = 0.0
):Serializable
