package com.dalmeren.businesstravel.bean.respone

/**
 * Property names are the wire keys; numeric values such as airport_id are still typed as String.
 */
data class AirportInfo(
    val airport_id: String? = "",                    // number
    val airport_name: String? = "",          // string #机场名称
    val airport_name_pin_yin: String? = "",    // string #机场名称拼音
    val airport_code: String? = "",          // string #机场三字码
    val airport_name_en: String? = "",  // string #机场英文名称
    val airport_info_type: String? = "",             // number #机场类型 1 城市 2 机场
    val airport_distance: String? = ""             // string #距离城市中心距离
)
