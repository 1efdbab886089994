package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.VoyageInfo

import kotlin.comparisons.compareValues

/** Orders voyages by the departure time of their first segment, earliest first. */
class DptTimeAscComparator : Comparator<Any?> {

    /**
     * A null segment list or dpt_time compares lower than any value, so such voyages sort first.
     * An empty segment list throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as VoyageInfo).segments?.get(0)?.dpt_time,
            (o2 as VoyageInfo).segments?.get(0)?.dpt_time
        )
    }

}
