/*
 * Request body for a same-trip order: member, flight type, segment and passenger lists, all
 * defaulting empty.
 */
package com.dalmeren.businesstravel.bean.request

import java.util.ArrayList

data class SameTripOrderRequest(
   var member_id :String? = "",
   var flight_type : String? = "",
   var same_trip_segments : ArrayList<SameTripSegments>? = ArrayList(),
   var passenger_infos: ArrayList<SamePassengerInfo>? = ArrayList()
)
