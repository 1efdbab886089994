/*
 * Orders trains by arrive_time descending by swapping the arguments, so null values come last.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo

class TrainListArriveTimeDescComparator : Comparator<TrainInfo> {
    override fun compare(o1: TrainInfo, o2: TrainInfo): Int {
        return compareValues(o2.arrive_time, o1.arrive_time)
    }
}
