/*
 * Orders TransferFlight items by compose_price parsed as a Double, highest first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 降序 价格
 * */
class PlaneSingleListSortByDescendingComparator4<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // With the arguments swapped, "1200" precedes "800", and a missing or unparsable price
        // lands last.
        return compareValues(
            (o2 as TransferFlight).compose_price?.toDoubleOrNull(),
            (o1 as TransferFlight).compose_price?.toDoubleOrNull()
        )
    }
}
