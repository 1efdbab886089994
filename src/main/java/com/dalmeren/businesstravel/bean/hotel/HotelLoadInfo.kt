/*
 * Groups POI entries under a type and its id; the class implements Serializable.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

data class HotelLoadInfo (
    val type :String? = "",
    val type_id :String? = "",
    val poi_list :ArrayList<POIInfo>? = ArrayList()
) : Serializable
