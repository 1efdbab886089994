/*
 * Holds one hotel standard: city level, high and low season prices and seasons, control type and a
 * set-status flag.
 */
package com.dalmeren.businesstravel.bean.respone

data class HotelStandards (
        val city_level: String? = "",
        val high_season_price: String? = "",
        val low_season_price: String? = "",
        val high_season: String? = "",
        val low_season: String? = "",
        val control_type: String? = "",
        val hotel_standard_set_status: Boolean? = false
)
