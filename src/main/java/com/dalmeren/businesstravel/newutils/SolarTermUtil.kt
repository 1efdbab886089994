package com.dalmeren.businesstravel.newutils

import com.dalmeren.businesstravel.utils.DateUtils

/**
 * Date steps for the calendar screens.
 */
object SolarTermUtil {

    /** The day n days after day, both "yyyy-MM-dd"; "" if day is not a date. */
    fun getDayAfterN(day: String?, n: Int): String {
        return DateUtils.getDayAfterN(day, n)
    }
}
