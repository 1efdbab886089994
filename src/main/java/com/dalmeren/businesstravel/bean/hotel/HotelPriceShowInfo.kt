/*
 * Room type with season prices held as strings, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelPriceShowInfo(
    val room_type: String? = "",
    val high_season_price: String? = "",
    val low_season_price: String? = ""
)
