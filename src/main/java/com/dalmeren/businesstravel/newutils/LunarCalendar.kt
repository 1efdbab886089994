package com.dalmeren.businesstravel.newutils

import android.content.Context
import android.icu.util.ChineseCalendar
import java.util.GregorianCalendar
import android.icu.util.Calendar as IcuCalendar

/**
 * The text under a day of the date pickers: a festival, else one of the 24 solar terms, else the
 * Chinese (lunar) date: the month name on its first day ("正月", "闰四月"), the day ("初二",
 * "十五") on the others. Lunar dates come from the system's Chinese calendar.
 */
object LunarCalendar {
    private var chineseCalendar: ChineseCalendar? = null

    private val MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
    private val DAY_TENS = arrayOf("初", "十", "廿", "三")
    private val DAY_UNITS = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /** Lunar festivals by month * 100 + day (除夕, the last day of the year, is checked apart). */
    private val LUNAR_FESTIVALS = mapOf(
        101 to "春节", 115 to "元宵", 505 to "端午", 707 to "七夕", 815 to "中秋", 909 to "重阳", 1208 to "腊八"
    )

    /** Festivals of the Gregorian calendar by month * 100 + day. */
    private val SOLAR_FESTIVALS = mapOf(101 to "元旦", 501 to "劳动节", 1001 to "国庆")

    /** Solar terms from 小寒 (early January), two a month. */
    private val TERMS = arrayOf(
        "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    )

    /** The constants of the day formula of each term for 2001-2099. */
    private val TERM_C = doubleArrayOf(
        5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
        7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
    )

    /** Years (2001-2099) where the formula is a day off: year * 100 + term index to the correction. */
    private val TERM_CORRECTIONS = mapOf(
        201900 to -1, 208201 to 1, 202603 to -1, 208405 to 1, 200809 to 1, 201612 to 1,
        200214 to 1, 208919 to 1, 208920 to 1, 202123 to -1
    )

    /** Loads the Chinese calendar ahead of the first day drawn; the context is not needed for it. */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {
        calendar()
    }

    @Synchronized
    private fun calendar(): ChineseCalendar {
        return chineseCalendar ?: ChineseCalendar().also { chineseCalendar = it }
    }

    /** Text for the Gregorian date year-month-day, month 1 to 12. */
    @Synchronized
    fun getLunarText(year: Int, month: Int, day: Int): String {
        val chinese = calendar()
        // Noon keeps the day clear of time-zone edges.
        chinese.timeInMillis = GregorianCalendar(year, month - 1, day, 12, 0).timeInMillis
        val lunarMonth = chinese.get(IcuCalendar.MONTH) + 1
        val lunarDay = chinese.get(IcuCalendar.DAY_OF_MONTH)
        val leap = chinese.get(IcuCalendar.IS_LEAP_MONTH) == 1
        if (!leap) {
            LUNAR_FESTIVALS[lunarMonth * 100 + lunarDay]?.let { return it }
            if (lunarMonth == 12 && lunarDay == chinese.getActualMaximum(IcuCalendar.DAY_OF_MONTH)) {
                return "除夕"
            }
        }
        SOLAR_FESTIVALS[month * 100 + day]?.let { return it }
        solarTerm(year, month, day)?.let { return it }
        if (lunarDay == 1) {
            return (if (leap) "闰" else "") + MONTHS[lunarMonth - 1]
        }
        return dayText(lunarDay)
    }

    private fun dayText(day: Int): String {
        return when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> DAY_TENS[day / 10] + DAY_UNITS[day % 10]
        }
    }

    /** The solar term on that Gregorian day, or null; known for 2001-2099. */
    private fun solarTerm(year: Int, month: Int, day: Int): String? {
        if (year !in 2001..2099) return null
        val y = year - 2000
        for (index in (month - 1) * 2..(month - 1) * 2 + 1) {
            // Leap days counted up to the term: before March the current year's does not count.
            val leapYears = Math.floorDiv(if (index < 4) y - 1 else y, 4)
            val termDay = Math.floor(y * 0.2422 + TERM_C[index]).toInt() - leapYears +
                    (TERM_CORRECTIONS[year * 100 + index] ?: 0)
            if (termDay == day) return TERMS[index]
        }
        return null
    }
}
