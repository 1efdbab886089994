package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * - sale_date 入住时间
 * - supplier_total_price 房费+税费+服务费
 * - add_price 额外加的差价
 * - tax_price 税费
 * - room_price 房费
 * - service_price 服务费
 * - total_price 商旅支付价格
 */
data class BookNightInfo(
    val sale_date: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    val breakfast_desc: String? = "",
    val supplier_total_price: String? = "",
    val add_price: String? = "",
    val tax_price: String? = "",
    val room_price: String? = "",
    val service_price: String? = "",
    val total_price: String? = ""
)
