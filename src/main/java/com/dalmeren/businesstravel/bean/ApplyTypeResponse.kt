/*
 * Wraps the list of travel types, which defaults to an empty, nullable list.
 */
package com.dalmeren.businesstravel.bean

import java.util.ArrayList

data class ApplyTypeResponse(
    val trip_travle_type_vo_list: ArrayList<ApplyType>? = ArrayList()
)
