/*
 * Holds city entries in one reassignable list that starts empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class HotelMeiTuanResponse (
        var data: ArrayList<HotelCityInfo>? = ArrayList()
)
