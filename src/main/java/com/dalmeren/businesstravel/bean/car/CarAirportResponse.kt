/*
 * Holds a nullable list of GroupInfo entries that starts out empty instead of null.
 */
package com.dalmeren.businesstravel.bean.car

import java.util.ArrayList

data class CarAirportResponse(
   val geo_info_group:ArrayList<GroupInfo>? = ArrayList()
)
