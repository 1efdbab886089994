/*
 * Groups a list of MyTripInfo entries under a single date string, both defaulting to empty values.
 */
package com.dalmeren.businesstravel.bean

data class ShowListInfo(
    var date:String? = "",
    var list: ArrayList<MyTripInfo>? = ArrayList()
)
