/*
 * Groups hotel images under a category with id, names, code and sort value, and keeps its entries
 * as a list of HotelImageInInfo.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every field is nullable and has a default, so a no-argument instance has empty strings and an
 * empty list.
 */
data class HotelImageInfo(
    /*   {
           "id": "1",
           "name": "English",
           "name_cn": "中文名",
           "code": "1",
           "sort": "1",
           "list": []
        }*/
    val id: String? = "",
    val name: String? = "",
    val name_cn: String? = "",
    val code: String? = "",
    val sort: String? = "",
    val list: ArrayList<HotelImageInInfo>? = ArrayList()
)
