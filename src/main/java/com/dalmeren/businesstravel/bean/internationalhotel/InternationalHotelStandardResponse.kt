package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * @description:国际酒店标准信息返回出参
 */
data class InternationalHotelStandardResponse(
    // 是否开启国际酒店（Y：开启；N：关闭但设置了标准；N0：关闭并且无标准；N3：当前城市默认超标，不显示标准）
    val is_open_or_set: String? = "",

    // 会展提示语返回当前城市国际酒店标准信息，若当前城市未开启国际酒店或未设置城市，则返回“OA后台-差旅服务-企业管理-国际酒店设置”中的“酒店会展提示”
    val travel_msg: String? = "",

    // 超标配置的方式 1-弹窗 0-不弹窗
    val violation_control_type: String? = "",

    // 超标原因[国际酒店默认]
    val violation_msg: String? = "",

    // 城市id
    val city_id: String? = "",

    // 城市名称
    val city_name: String? = "",

    // 中文城市
    val city_name_cn: String? = "",
    // 长城市名称
    val city_long_name: String? = "",
    // 中文长城市名称
    val city_long_name_cn: String? = "",

    // 品牌分档名称
    val category_name: String? = "",
    // 标准金额第一档
    val standard_one: String? = "",
    val standard_float_one: String? = "",
    // 标准金额第二档
    val standard_two: String? = "",
    val standard_float_two: String? = "",
    // 标准金额第三档
    val standard_three: String? = "",
    val standard_float_three: String? = ""
)
