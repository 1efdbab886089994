/*
 * Holds POI groups in two lists, data_list and hot_list, both defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class HotelLoadPOIResponse (
    val data_list :ArrayList<HotelLoadInfo>? = ArrayList(),
    val hot_list :ArrayList<HotelLoadInfo>? = ArrayList()
)
