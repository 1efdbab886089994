/*
 * Orders FlightInfosBean items by dpt_time, earliest first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import kotlin.comparisons.compareValues

class PlaneSingleListSortByComparator3<T> :  Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // The nullable casts let null elements through, and their null time sorts before every
        // non-null time.
        return compareValues(
            (o1 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time,
            (o2 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time
        )
    }
}
