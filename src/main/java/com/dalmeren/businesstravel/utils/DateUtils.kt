package com.dalmeren.businesstravel.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the app passes them around: days as "yyyy-MM-dd", times as "yyyy-MM-dd HH:mm" or
 * "yyyy-MM-dd HH:mm:ss". Text that cannot be read as a date gives "" (or 0) instead of throwing.
 * Weekday names ("E") are Chinese ("周三"), like the rest of the app's text.
 */
object DateUtils {
    private const val DAY = "yyyy-MM-dd"
    private const val MINUTE = "yyyy-MM-dd HH:mm"
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /** 12306 does not take bookings from 23:30 to 05:00. */
    private const val TRAIN_CLOSE_FROM = 23 * 60 + 30
    private const val TRAIN_CLOSE_UNTIL = 5 * 60

    private fun parse(pattern: String, text: String?): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /** The day text moved by days (negative: earlier); "" if day is not a date. */
    private fun addDays(day: String?, days: Int): String {
        val date = parse(DAY, day) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return formatDate(DAY, calendar.time)
    }

    /** Days since 1970-01-01 of the local calendar day of date. */
    private fun dayNumber(date: Date): Long {
        val local = Calendar.getInstance()
        local.time = date
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis / DAY_MILLIS
    }

    private fun minuteOfDayNow(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String {
        if (date == null) return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    /** pattern applied to text; the epoch (1970-01-01) when text does not match it. */
    @JvmStatic
    fun stringToDate(pattern: String, text: String?): Date {
        return parse(pattern, text) ?: Date(0)
    }

    @JvmStatic
    fun timeStampToDate(timeMillis: Long, pattern: String): String {
        return formatDate(pattern, Date(timeMillis))
    }

    /** "yyyy-MM-dd" of date. */
    @JvmStatic
    fun getTime(date: Date?): String {
        return formatDate(DAY, date)
    }

    /** Today, "yyyy-MM-dd". */
    @JvmStatic
    fun getDayDate(): String {
        return formatDate(DAY, Date())
    }

    /**
     * The first day the hotel calendar offers: yesterday before 06:00 (a stay that began last
     * night), today after.
     */
    @JvmStatic
    fun getCalendarStartData(): String {
        val calendar = Calendar.getInstance()
        return if (lessThan(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 6)) {
            getDayBefore(getDayDate())
        } else {
            getDayDate()
        }
    }

    @JvmStatic
    fun getDayAfter(day: String?): String = addDays(day, 1)

    @JvmStatic
    fun getDayBefore(day: String?): String = addDays(day, -1)

    @JvmStatic
    fun getDayAfterN(day: String?, n: Int): String = addDays(day, n)

    @JvmStatic
    fun getDayBeforeN(day: String?, n: Int): String = addDays(day, -n)

    /** Whole days from start to end (negative when end is earlier); 0 if either is missing. */
    @JvmStatic
    fun getTimeDistance(start: Date?, end: Date?): Long {
        if (start == null || end == null) return 0
        // Counted between the calendar days, so the hours of the day do not matter.
        return dayNumber(end) - dayNumber(start)
    }

    /** Days from start to end with the fraction of a day, e.g. 36 hours gives 1.5. */
    @JvmStatic
    fun getTimeDistanceSeconds(start: Date?, end: Date?): Float {
        if (start == null || end == null) return 0f
        return (end.time - start.time).toFloat() / DAY_MILLIS
    }

    /**
     * Seconds from start to end, both "yyyy-MM-dd HH:mm" (seconds after that are ignored);
     * negative when end is earlier, 0 if either cannot be read.
     */
    @JvmStatic
    fun getDistanceSeconds(start: String?, end: String?): Long {
        val from = parse(MINUTE, start) ?: return 0
        val to = parse(MINUTE, end) ?: return 0
        return (to.time - from.time) / 1000
    }

    /** Flight duration from departure to arrival ("yyyy-MM-dd HH:mm"), e.g. "2h5m"; "" if unknown. */
    @JvmStatic
    fun getDatePoor(start: String?, end: String?): String {
        val from = parse(MINUTE, start) ?: return ""
        val to = parse(MINUTE, end) ?: return ""
        val minutes = (to.time - from.time) / 60000
        if (minutes < 0) return ""
        val hours = minutes / 60
        val rest = minutes % 60
        return if (hours > 0) "${hours}h${rest}m" else "${rest}m"
    }

    /**
     * Seconds left of a payment window: orderTime plus limitSeconds, counted from now (both
     * "yyyy-MM-dd HH:mm:ss"); 0 once the window has closed or if a time cannot be read. A limit
     * of 0 sets no window: the result is then the seconds that have passed since orderTime.
     */
    @JvmStatic
    fun calcOrderTimeDown(orderTime: String?, now: String?, limitSeconds: Int): Long {
        val start = parse("yyyy-MM-dd HH:mm:ss", orderTime) ?: return 0
        val current = parse("yyyy-MM-dd HH:mm:ss", now) ?: return 0
        val passed = (current.time - start.time) / 1000
        if (limitSeconds == 0) return passed
        val left = limitSeconds - passed
        return if (left > 0) left else 0
    }

    /** hour:minute is earlier than hourLimit:00. */
    @JvmStatic
    fun lessThan(hour: Int, minute: Int, hourLimit: Int): Boolean {
        return hour * 60 + minute < hourLimit * 60
    }

    /** Now falls in the time 12306 takes no bookings (23:30 to 05:00). */
    @JvmStatic
    fun isOutTrainTime(): Boolean {
        val now = minuteOfDayNow()
        return now >= TRAIN_CLOSE_FROM || now < TRAIN_CLOSE_UNTIL
    }

    /** Same window as isOutTrainTime: the train list then warns that booking is closed. */
    @JvmStatic
    fun isCloseTrainTime(): Boolean = isOutTrainTime()

    /**
     * day ("yyyy-MM-dd") is the day the present closed time ends on, when seats are taken: tomorrow
     * before midnight, today after.
     */
    @JvmStatic
    fun isLastDay(day: String?): Boolean {
        val today = getDayDate()
        val endDay = if (minuteOfDayNow() >= TRAIN_CLOSE_FROM) getDayAfter(today) else today
        return endDay == day?.trim()
    }

    /** The train list notice while booking is closed; "" otherwise. */
    @JvmStatic
    fun trainCloseMessage(): String {
        return if (isCloseTrainTime()) {
            "根据12306规定，23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付"
        } else {
            ""
        }
    }

    /** Booking in the closed time: the seat is taken after 05:00 and paid within 30 minutes. */
    @JvmStatic
    fun trainOutMessage(): String {
        return "23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，\n占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付"
    }

    /** As trainOutMessage, for a train leaving before 07:00: paid within 5 minutes. */
    @JvmStatic
    fun trainOutMessage7(): String {
        return "23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，\n占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付"
    }

    /**
     * Home-screen date text of day ("yyyy-MM-dd"): type 0 gives "M月d日", type 1 gives "今天",
     * "明天" or the weekday ("周三"). "" if day is not a date.
     */
    @JvmStatic
    fun homeShowDate(day: String?, type: Int): String {
        val date = parse(DAY, day) ?: return ""
        if (type == 0) {
            return formatDate("M月d日", date)
        }
        return when (getTimeDistance(Date(), date)) {
            0L -> "今天"
            1L -> "明天"
            else -> formatDate("E", date)
        }
    }
}
