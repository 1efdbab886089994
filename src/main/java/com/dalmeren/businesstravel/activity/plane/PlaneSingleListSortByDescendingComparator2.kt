/*
 * Sorts TransferFlight items by the departure time of their first leg, latest first, with missing
 * times placed at the end.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 降序 出发时间
 * */
class PlaneSingleListSortByDescendingComparator2<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Reversing the arguments is the only difference from the ascending time comparator.
        return compareValues(
            (o2 as TransferFlight).first_flight_info?.dpt_time,
            (o1 as TransferFlight).first_flight_info?.dpt_time
        )
    }

}
