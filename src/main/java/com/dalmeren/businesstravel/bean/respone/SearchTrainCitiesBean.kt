/*
 * Holds one train-city search result; every field is a nullable string whose constructor default
 * is an empty string.
 */
package com.dalmeren.businesstravel.bean.respone

data class SearchTrainCitiesBean(
    val cityShortSpell: String? = "",
    val cityName: String? = "",
    val cityCode: String? = "",
    val countryCode: String? = "",
    val citySpell : String? = "",
    val cityId: String? = "",
    val countryName: String? = "",
    val countryCodeThree: String? = "",
    val countryNameEn: String? = ""
)
