package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.bean.car.CarListNewInfo

/**
 * Same ascending estimate_price order as SelectCarTypeListComparator. Null prices sort first.
 */
class ShowPriceListComparator47<T> : Comparator<CarListNewInfo> {
    override fun compare(o: CarListNewInfo, p: CarListNewInfo): Int {
        return compareValues(o.estimate_price?.toDouble(), p.estimate_price?.toDouble())
    }
}
