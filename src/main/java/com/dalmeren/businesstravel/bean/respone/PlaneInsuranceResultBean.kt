/*
 * Wraps the trip insurance list for a flight, which defaults to an empty list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable
import java.util.ArrayList

data class PlaneInsuranceResultBean (
    val trip_insurance_infos: ArrayList<TripInsuranceInfosBean>? = ArrayList()
): Serializable
