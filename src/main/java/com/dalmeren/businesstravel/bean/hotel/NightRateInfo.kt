package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 每晚房价：日期、星期、早餐与价格
 */
data class NightRateInfo(
    val date: String? = "",
    val start_date: String? = "",
    val week_day: String? = "",
    val week_txt: String? = "",
    val breakfast_desc: String? = "",
    val price: String? = "",
    val rate_price: String? = "",
    val total_price: String? = ""
) : Serializable
