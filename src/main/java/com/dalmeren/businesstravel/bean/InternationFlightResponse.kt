package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票列表返回bean
 */
data class InternationFlightResponse
(
        var voyages: ArrayList<VoyageInfo>? = ArrayList()

) : Serializable
