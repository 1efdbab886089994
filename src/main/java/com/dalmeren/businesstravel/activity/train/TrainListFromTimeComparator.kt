/*
 * Orders trains by from_time ascending; compareValues puts null values before all others.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo

class TrainListFromTimeComparator : Comparator<TrainInfo> {
    override fun compare(o1: TrainInfo, o2: TrainInfo): Int {
        return compareValues(o1.from_time, o2.from_time)
    }
}
