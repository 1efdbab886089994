package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.bean.car.CarListNewInfo

/**
 * Orders car options by estimate_price, ascending. A null price compares lower than any value, so
 * such entries come first. For example, 30 and 12.5 sort as 12.5, 30.
 */
class SelectCarTypeListComparator<T> : Comparator<CarListNewInfo> {

    override fun compare(o: CarListNewInfo, p: CarListNewInfo): Int {

        return compareValues(o.estimate_price?.toDouble(), p.estimate_price?.toDouble())
    }
}
