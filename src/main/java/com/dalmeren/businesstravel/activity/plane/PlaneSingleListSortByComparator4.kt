/*
 * Orders TransferFlight items by compose_price parsed as a Double, lowest first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 升序 价格
 * */
class PlaneSingleListSortByComparator4<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Numeric parsing puts "800" before "1200", and a missing or unparsable price becomes
        // null, which sorts first.
        return compareValues(
            (o1 as TransferFlight).compose_price?.toDoubleOrNull(),
            (o2 as TransferFlight).compose_price?.toDoubleOrNull()
        )
    }
}
