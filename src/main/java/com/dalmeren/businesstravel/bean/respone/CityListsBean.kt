/*
 * Holds one city record as eleven read-only nullable strings, including codes, names, rank and
 * update time, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class CityListsBean(
    val continent: String? = "",
    val cityInitial: String? = "",
    val cityPinyin: String? = "",
    val cityCode: String? = "",
    val countryCode: String? = "",
    val cityCnname: String? = "",
    val cityId: String? = "",
    val cityEnname: String? = "",
    val lastUpdateTime: String? = "",
    val cityRank: String? = "",
    val flag: String? = ""
)
