/*
 * Lets the user pick a date range on a calendar and returns it as "date1" and "date2" in
 * yyyy-MM-dd form. initView first builds any preset range from the "start" and "end" extras. It
 * then bounds the calendar from "min" (or today) to one year after today and sets up range
 * selection, month titles and the selection listener. After the calendar is displayed, it scrolls
 * to the preset start. Picking both ends finishes with RESULT_OK, while picking only a start shows
 * a toast.
 */
package com.dalmeren.businesstravel.activity.supplement

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivitySupplementDateBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.calendar.SelectionMode
import com.dalmeren.businesstravel.widget.calendar.SupplementCalendarViewWrapper
import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SupplementChooseDateActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivitySupplementDateBinding
    /**
     * Holds the preset range. It stays null unless both the start and end extras are non-empty,
     * and then nothing is preselected and no scroll happens.
     */
    private var calendarSelectDay: CalendarSelectDay<CalendarDay>? = null

    override fun getContentView(): View {
        _binding = ActivitySupplementDateBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }

        // This must run first, because the wrapper below and the scroll at the end both read
        // calendarSelectDay.
        initSelectCalendar()

        val min = intent.getStringExtra("min").toString()
        val max = intent.getStringExtra("max")?.toString()

        val minDate = Calendar.getInstance()

        var beginDate: Date = minDate.time
        // A missing extra becomes the text "null", which fails to parse. Empty or unparsable text
        // leaves the range starting today, and a parse error is only printed.
        if (min.isNotEmpty()) {
            try {
                beginDate = SimpleDateFormat("yyyy-MM-dd").parse(min)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The 365 days are added to today's calendar, not to the parsed min, so the end of the
        // range is always a year after today.
        minDate.add(Calendar.DATE, 365) // 默认加一年
        val endDate: Date = minDate.time

        SupplementCalendarViewWrapper.wrap(_binding.calendarView).setDateRange(beginDate, endDate)
            .setCalendarSelectDay(calendarSelectDay).setSelectionMode(SelectionMode.RANGE)
            .setOnCalendarSelectDayListener { beanSelectDay ->
                val firstSelectDay: CalendarDay? = beanSelectDay.firstSelectDay
                val lastSelectDay: CalendarDay? = beanSelectDay.lastSelectDay

                val startTime = if (firstSelectDay != null) formatDate(
                    "yyyy-MM-dd",
                    firstSelectDay.toDate()
                ) else ""
                val endTime = if (lastSelectDay != null) formatDate(
                    "yyyy-MM-dd",
                    lastSelectDay.toDate()
                ) else ""

                // The result is returned only when both ends of the range have been selected.
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("date1", startTime)
                    intent.putExtra("date2", endTime)
                    this.setResult(Activity.RESULT_OK, intent)
                    this.finish()
                } else {
                    // 没有结束日期
                    if (endTime.isEmpty()) {
                        ToastUtil.showShort("请选择结束日期")
                    }
                }
            }
            .setStick(true)
            .setShowMonthTitleView(true)
            .setMonthTitleViewCallBack { _, monthDate ->
                val parentView =
                    View.inflate(mContext, R.layout.layout_calendar_month_title, null)
                (parentView.findViewById<View>(R.id.tv_month_title) as TextView).text =
                    formatDate("yyyy年MM月", monthDate)
                // The inflated view is the lambda's result and is used as the month header.
                parentView
            }
            .display()

        calendarSelectDay?.let {
            val position =
                _binding.calendarView.covertToPosition(it.firstSelectDay)
            // A result of -1 means the preset start is not among the displayed days, so no scroll
            // happens.
            if (position != -1) {
                _binding.calendarView.smoothScrollToPosition(position)
            }
        }
    }

    private fun initSelectCalendar() {
        val start = intent.getStringExtra("start").orEmpty()
        val end = intent.getStringExtra("end").orEmpty()

        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            calendarSelectDay = CalendarSelectDay()
            // Each "yyyy-MM-dd" string is split on "-". The month is reduced by one, so a month
            // part of 03 gives 2. Text that does not have three numeric parts throws here.
            val year1 = start.split("-")[0].toInt()
            val month1 = start.split("-")[1].toInt() - 1
            val day1 = start.split("-")[2].toInt()
            calendarSelectDay!!.firstSelectDay = CalendarDay(year1, month1, day1)
            val year2 = end.split("-")[0].toInt()
            val month2 = end.split("-")[1].toInt() - 1
            val day2 = end.split("-")[2].toInt()
            calendarSelectDay!!.lastSelectDay = CalendarDay(year2, month2, day2)
        }
    }

    /**
     * A new SimpleDateFormat with the default locale is created on each call. It is used for the
     * returned dates and for the month headers.
     */
    fun formatDate(format: String, date: Date?): String {
        return SimpleDateFormat(format).format(date)
    }
}
