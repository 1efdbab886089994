/*
 * Orders trains by run_time ascending; compareValues puts null values before all others.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo

class TrainListRunTimeComparator : Comparator<TrainInfo> {
    override fun compare(o1: TrainInfo, o2: TrainInfo): Int {
        return compareValues(o1.run_time, o2.run_time)
    }
}
