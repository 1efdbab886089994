/*
 * Sorts items by their status by casting both to CommonPassengerBookInfo, so items of any other
 * type throw ClassCastException.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

class RoomStatusComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CommonPassengerBookInfo).status, (o2 as CommonPassengerBookInfo).status)
    }
}
