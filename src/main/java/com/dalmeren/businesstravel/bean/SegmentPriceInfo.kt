package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 国际机票下单的航程与价格
 */
data class SegmentPriceInfo(
    var insurance_infos: ArrayList<InsuranceInfo>? = ArrayList(),
    var passenger_count: Int? = 0,
    var price: String? = "",
    var segment_index_uuid: String? = "",
    var source: String? = "",
    var tax: String? = "",
    var total: String? = ""
) : Serializable
