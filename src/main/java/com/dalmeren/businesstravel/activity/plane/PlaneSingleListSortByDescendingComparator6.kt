/*
 * Orders FlightInfosBean items by the price of their first cabin, parsed as a Double, most
 * expensive first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import kotlin.comparisons.compareValues

/**
 * 航班排序 降序 价格
 * */
class PlaneSingleListSortByDescendingComparator6<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // An empty cabin list makes get(0) throw, while a null list or an unparsable price gives
        // null, which sorts last here.
        return compareValues(
            (o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDoubleOrNull(),
            (o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDoubleOrNull()
        )
    }

}
