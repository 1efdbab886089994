package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.VoyageInfo

import kotlin.comparisons.compareValues

/** Orders voyages by their lowest total price, most expensive first. */
class MinTotalDescComparator : Comparator<Any?> {

    /**
     * The arguments are swapped for descending order, so a voyage with a null min_total sorts
     * last.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o2 as VoyageInfo).min_total?.toDouble(),
            (o1 as VoyageInfo).min_total?.toDouble()
        )
    }

}
