package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * @description:国际酒店搜索入参
 */
data class InternationalPOIInfo(
    // id
    var id: String? = "",
    var name: String? = "",
    // 类型，1城市，2商圈，3地标，4品牌
    var type_id: String? = "",
    var city_id: String? = "",
    var city_name_cn: String? = ""
)
