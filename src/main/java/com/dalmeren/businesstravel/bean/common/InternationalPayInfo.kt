package com.dalmeren.businesstravel.bean.common

import java.io.Serializable

//国际机票支付
data class InternationalPayInfo(
    var orderId: String? = "",
    var orderPrice: String? = "",
    var orderTime: String? = "",
    var isPersonal: Boolean? = false,
    var segmentList: ArrayList<SegmentInfos>? = arrayListOf(),
    var applyId: String? = ""
) : Serializable
