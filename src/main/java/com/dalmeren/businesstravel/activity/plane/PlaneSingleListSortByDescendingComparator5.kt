/*
 * Sorts TransferFlight items by numeric compose_price in descending order, leaving entries without
 * a parsable price at the end.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 降序 价格
 * */
class PlaneSingleListSortByDescendingComparator5<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Both elements must be TransferFlight objects, or the cast throws.
        return compareValues(
            (o2 as TransferFlight).compose_price?.toDoubleOrNull(),
            (o1 as TransferFlight).compose_price?.toDoubleOrNull()
        )
    }

}
