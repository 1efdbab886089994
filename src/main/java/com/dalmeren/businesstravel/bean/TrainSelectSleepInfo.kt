/*
 * Mutable down, mid and up counts plus a force_match flag, starting at zero and false.
 */
package com.dalmeren.businesstravel.bean

data class TrainSelectSleepInfo(var down_count : Int? = 0,
                                var mid_count : Int? = 0,
                                var up_count : Int? = 0,
                                var force_match : Boolean? = false) {
}
