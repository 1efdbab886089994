/*
 * Holds one flight voyage as a serializable data class; its segment list and min_total feed two
 * computed sort keys that are recomputed on every read.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * Both getters read mutable vars, so they follow later changes: null or empty segments give
 * sortTime "", and min_total "1280.50" gives 1280.5.
 */
data class VoyageInfo(
    /**
     * 航段信息
     */
    var segments: ArrayList<SegmentResInfo>? = ArrayList(),
    /**
     * 航空公司简称
     */
    val out_airline: String? = "",

    /**
     * 价格
     */
    val price: PriceInfo? = null,

    val segment_index_uuid: String? = "",
    var min_price: String? = "",
    var min_tax: String? = "",
    /**
     * 最低总价
     */
    var min_total: String? = "",
    val source: String? = "",
    val out_airline_cn: String? = ""
):Serializable {

    /**
     * 按起飞时间排序用：首段起飞时间（"yyyy-MM-dd HH:mm"，按字符串比较即按时间先后）
     */
    val sortTime: String
        get() = segments?.firstOrNull()?.dpt_time ?: ""

    /**
     * 按价格排序用：最低总价，无法解析时为 0
     */
    val replacePrice: Double
        get() = min_total?.toDoubleOrNull() ?: 0.0
}
