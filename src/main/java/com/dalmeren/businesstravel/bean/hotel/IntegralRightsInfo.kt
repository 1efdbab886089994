package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

//积分权益
data class IntegralRightsInfo(
        val name: String? = "",
        val desc: String? = ""
) : Serializable
