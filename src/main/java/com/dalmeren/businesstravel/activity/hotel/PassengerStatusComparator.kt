/*
 * Sorts passengers by status in ascending order using compareValues, which places a null status
 * before any non-null one.
 */
package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

import kotlin.comparisons.compareValues

class PassengerStatusComparator : Comparator<CommonPassengerBookInfo> {
    override fun compare(a: CommonPassengerBookInfo, b: CommonPassengerBookInfo) = compareValues(a.status, b.status)
}
