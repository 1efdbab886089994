package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.VoyageInfo

import kotlin.comparisons.compareValues

/** Orders voyages by the departure time of their first segment, latest first. */
class DptTimeDescComparator : Comparator<Any?> {

    /**
     * The arguments are swapped for descending order, so voyages with a null segment list or
     * dpt_time sort last.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o2 as VoyageInfo).segments?.get(0)?.dpt_time,
            (o1 as VoyageInfo).segments?.get(0)?.dpt_time
        )
    }

}
