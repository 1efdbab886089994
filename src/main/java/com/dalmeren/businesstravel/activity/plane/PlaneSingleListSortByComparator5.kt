/*
 * Sorts TransferFlight items by compose_price, cheapest first, comparing parsed Double values
 * rather than the raw text.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import kotlin.comparisons.compareValues

/**
 * 航班排序 升序 价格
 * */
class PlaneSingleListSortByComparator5<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as TransferFlight).compose_price?.toDoubleOrNull(),
            (o2 as TransferFlight).compose_price?.toDoubleOrNull()
        )
    }

}
