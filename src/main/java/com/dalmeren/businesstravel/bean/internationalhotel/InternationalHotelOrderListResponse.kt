/*
 * Holds one page of hotel orders with string paging values; only count has no default and must
 * always be given.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class InternationalHotelOrderListResponse (
    val results: ArrayList<InternationalHotelOrderInfo>? = ArrayList(),
    val count : String,
    val page_num:String? = "",
    val page_size:String? = "",
    val total_page:String?=""
)
