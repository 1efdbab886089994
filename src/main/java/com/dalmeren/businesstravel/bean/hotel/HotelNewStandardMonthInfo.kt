/*
 * Gives a city level's high and low season months, with a reassignable list of price displays.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class HotelNewStandardMonthInfo (
    val city_level :String? = "",
    val high_season_month :String? = "",
    val low_season_month :String? = "",
    var price_show :ArrayList<HotelPriceShowInfo>? = ArrayList()
)
