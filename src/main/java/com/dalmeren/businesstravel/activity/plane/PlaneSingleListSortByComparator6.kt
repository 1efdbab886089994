/*
 * Orders FlightInfosBean items by the price of their first cabin, parsed as a Double, cheapest
 * first.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import kotlin.comparisons.compareValues

/**
 * 航班排序 升序 价格
 * */
class PlaneSingleListSortByComparator6<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Only cabin_infos[0] counts: an empty list makes get(0) throw, while a null list or bad
        // price yields null, sorted first.
        return compareValues(
            (o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDoubleOrNull(),
            (o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDoubleOrNull()
        )
    }
}
