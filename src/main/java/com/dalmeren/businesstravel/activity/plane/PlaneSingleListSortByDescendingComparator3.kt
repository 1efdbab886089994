/*
 * Orders FlightInfosBean items by dpt_time, latest first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import kotlin.comparisons.compareValues

class PlaneSingleListSortByDescendingComparator3<T> :  Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // The arguments are swapped to reverse the order, and null elements or null times sort
        // last.
        return compareValues(
            (o2 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time,
            (o1 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time
        )
    }
}
