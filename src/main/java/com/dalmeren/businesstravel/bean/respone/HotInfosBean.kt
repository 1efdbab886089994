/*
 * Holds one city's names, codes and separate train and hotel sort and hot values as an immutable
 * response record.
 */
package com.dalmeren.businesstravel.bean.respone

/**
 * Every field is nullable with a zero or empty default, so the record can be built with no
 * arguments.
 */
data class HotInfosBean(
    val trainSort: Int? = 0,
    val cityInitial: String? = "",
    val flag: String? = "",
    val cityPinyin: String? = "",
    val cityCode: String? = "",
    val hotelSort: Int? = 0,
    val cityCnname: String? = "",
    val trainHot: Int? = 0,
    val cityId: String? = "",
    val sort: Int? = 0,
    val cityEnname: String? = "",
    val countryCode: String? = "",
    val hotelHot: Int? = 0,
    val lastUpdateTime: String? = ""
)
