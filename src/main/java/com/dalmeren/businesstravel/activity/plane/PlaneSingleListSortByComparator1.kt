/*
 * Orders TransferFlight items by first_flight_info.dpt_time, earliest first; compareValues ranks a
 * missing leg or time below every present one.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 升序 出发时间
 * */
class PlaneSingleListSortByComparator1<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Both arguments must be TransferFlight objects, or the cast throws.
        return compareValues(
            (o1 as TransferFlight).first_flight_info?.dpt_time,
            (o2 as TransferFlight).first_flight_info?.dpt_time
        )
    }
}
