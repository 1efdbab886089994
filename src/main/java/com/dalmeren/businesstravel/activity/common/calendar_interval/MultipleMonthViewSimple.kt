/*
 * Draws each day cell of a multi-month calendar and decides which days can be picked, within a
 * window set by a start date and an end date. The constructors store the main date and the window,
 * then build the paints and the two selected-day backgrounds that onDrawDay reuses for every cell.
 * For each cell, onDrawDay picks a background and a text colour, then draws the day number and a
 * second line of text under it. onInterceptSelect blocks the same past, out-of-range and
 * out-of-window days that are drawn grey, and also the main date.
 */
package com.dalmeren.businesstravel.activity.common.calendar_interval

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.newutils.LunarCalendar
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.MultipleMonthView

import java.util.Calendar
import java.util.Locale
import kotlin.math.min

class MultipleMonthViewSimple
    : MultipleMonthView {


    // The plain background is for selected days other than the main date; the Main one marks the
    // main date.
    private lateinit var selectedBgDrawable: Drawable
    private lateinit var selectedBgDrawableMain: Drawable
    private lateinit var dayTextPaint: Paint
    private lateinit var lunarTextPaint: Paint
    // One metrics object shared by both paints; each getFontMetrics call overwrites it before it
    // is read.
    private lateinit var fm: Paint.FontMetrics

    private val selectTextColor = Color.parseColor("#FFFFFF")
    private val defaultTextColor = Color.parseColor("#000000")
    private val weekendTextColor = Color.parseColor("#FF6E00")
    private val disClickTextColor = Color.parseColor("#BBBBBB")
    private val mainClickTextColor = Color.parseColor("#208cff")

    // Days equal to this get the Main background and label, and they can never be selected or
    // deselected.
    private var mainSelectDate: CalendarDay
    private var startDate: Calendar
    private var endDate: Calendar

    constructor(
        context: Context, mainSelectDate: CalendarDay,
        startDate: Calendar, endDate: Calendar
    ) : this(context, null, mainSelectDate, startDate, endDate)

    // The paints and drawables are lateinit, so they are built here before any cell is drawn.
    constructor(context: Context, attrs: AttributeSet?, mainSelectDate: CalendarDay,
                startDate: Calendar, endDate: Calendar
    ) : super(context, attrs) {
        this.mainSelectDate = mainSelectDate
        this.startDate = startDate
        this.endDate = endDate
        initPaint()
        initDrawable()
    }

    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {
        val religionH = Util.dip2px(context, 5f)
        val religionText: String
        if (isSelected) {
            // The background is a square of side 2*rd, then shifted down: rect 100x120 at density
            // 2 gives rd=50, top cy-38 and bottom cy+74.
            val rd = min(rect.width(), rect.height()) / 2

            val cx = rect.centerX()
            val cy = rect.centerY()
            if (mainSelectDate == calendarDay) {
                selectedBgDrawableMain.setBounds(
                    cx - rd,
                    cy - rd + Util.dip2px(context, 6f).toInt(),
                    cx + rd,
                    cy + rd + Util.dip2px(context, 12f).toInt()
                )
                selectedBgDrawableMain.draw(canvas)
                // Both paints are shared across cells, so every branch sets a colour, or the
                // previous cell's colour would carry over.
                setPaintColor(mainClickTextColor)
            } else {
                selectedBgDrawable.setBounds(
                    cx - rd,
                    cy - rd + Util.dip2px(context, 6f).toInt(),
                    cx + rd,
                    cy + rd + Util.dip2px(context, 12f).toInt()
                )
                selectedBgDrawable.draw(canvas)
                setPaintColor(selectTextColor)
            }
            // Selected days show one of two fixed labels, which tells the main date apart, instead
            // of the lunar text.
            religionText = if(calendarDay == mainSelectDate) { "当前" } else { "备选" }
        } else {
            // CalendarDay months come from Calendar.MONTH, which counts from 0, so +1 gives the
            // 1-based month.
            religionText = LunarCalendar.getLunarText(
                calendarDay.year, calendarDay.month + 1, calendarDay.day
            )

            // Days that are overdue, out of range, after endDate or before startDate are drawn
            // grey. These are the same date checks as onInterceptSelect.
            if (CalendarDayUtil.isOverDue(calendarDay) || isOutOfRange(calendarDay) || CalendarDayUtil.after(
                    calendarDay,
                    CalendarDay(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE))
                ) || CalendarDayUtil.before(
                    calendarDay,
                    CalendarDay(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE))
                )
            ) {
                setPaintColor(disClickTextColor)
            } else {
                if (CalendarDayUtil.isWeekend(calendarDay)) {
                    setPaintColor(weekendTextColor)
                } else {
                    setPaintColor(defaultTextColor)
                }
            }
        }

        dayTextPaint.getFontMetrics(fm)
        // Centres the digits on the rect, since ascent is negative: ascent -30 and descent 8 put
        // the baseline at centerY+11.
        val top = rect.centerY().toFloat() - fm.ascent / 2 - fm.descent / 2
        // A fixed locale keeps the digits in the same form whatever the device language is.
        canvas.drawText(
            String.format(Locale.CANADA, "%d", calendarDay.day),
            rect.centerX().toFloat(),
            top,
            dayTextPaint
        )

        lunarTextPaint.getFontMetrics(fm)
        canvas.drawText(
            religionText,
            rect.centerX().toFloat(),
            rect.bottom.toFloat() - religionH - fm.descent,
            lunarTextPaint
        )
    }

    private fun initDrawable() {
        // The !! makes the constructor throw if either drawable can't be loaded.
        selectedBgDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_bg)!!
        selectedBgDrawableMain = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_main_bg)!!
    }

    private fun initPaint() {
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayTextPaint.textSize = Util.sp2px(context, 15f)
        dayTextPaint.textAlign = Paint.Align.CENTER
        fm = Paint.FontMetrics()

        lunarTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        lunarTextPaint.textSize = Util.sp2px(context, 13f)
        lunarTextPaint.textAlign = Paint.Align.CENTER
    }

    private fun setPaintColor(@ColorInt color: Int) {
        dayTextPaint.color = color
        lunarTextPaint.color = color
    }

    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        // Returns true if any check holds: the parent's check, overdue, out of range, the main
        // date, after endDate, or before startDate.
        return super.onInterceptSelect(calendarDay) || CalendarDayUtil.isOverDue(calendarDay) || isOutOfRange(calendarDay)
                || mainSelectDate == calendarDay || CalendarDayUtil.after(
            calendarDay,
            CalendarDay(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE))
        ) || CalendarDayUtil.before(
            calendarDay,
            CalendarDay(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE))
        )
    }
}
