/*
 * Holds international hotel list results and their total count; both fields default when absent.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class InternationalHotelListResponse (
    val total_counts : Int? =0  ,// 结果的总数目
    val intl_hotel_list : ArrayList<InternationalHotelListInfo> ? = ArrayList()
)
