/*
 * Plain data holder for one suggestion entry, every field a nullable string defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class InternationalHotelSuggestInfo(
    val type: String? ="",
    val name: String? ="",
    val id: String? ="",
    val desc: String? ="",
    val name_cn: String? ="",
    val address: String? ="",
    val address_cn: String? ="",
    val city_id: String? ="",
    val city_code: String? ="",
    val city_name: String? ="",
    val city_name_cn: String? ="",
    val country_id: String? ="",
    val country_code: String? ="",
    val country_name: String? ="",
    val country_name_cn: String? ="",
    val lng: String? ="",
    val lat: String? ="",
    val low_price: String? ="",
    val price_desc: String? =""
)
