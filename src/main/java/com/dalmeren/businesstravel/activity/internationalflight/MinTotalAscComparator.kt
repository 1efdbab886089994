package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.VoyageInfo

import kotlin.comparisons.compareValues

/** Orders voyages by their lowest total price, cheapest first. */
class MinTotalAscComparator : Comparator<Any?> {

    /**
     * Compared as Double, so 900 sorts before 1200. A null min_total sorts first. Anything but a
     * VoyageInfo throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as VoyageInfo).min_total?.toDouble(),
            (o2 as VoyageInfo).min_total?.toDouble()
        )
    }


}
