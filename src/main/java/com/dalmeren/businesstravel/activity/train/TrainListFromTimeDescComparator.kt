/*
 * Orders trains by from_time descending by swapping the arguments, so null values come last.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo

class TrainListFromTimeDescComparator : Comparator<TrainInfo> {
    override fun compare(o1: TrainInfo, o2: TrainInfo): Int {
        return compareValues(o2.from_time, o1.from_time)
    }
}
