/*
 * Orders trains by arrive_time ascending; compareValues puts null values before all others.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo

class TrainListArriveTimeComparator : Comparator<TrainInfo> {
    override fun compare(o1: TrainInfo, o2: TrainInfo): Int {
        return compareValues(o1.arrive_time, o2.arrive_time)
    }
}
