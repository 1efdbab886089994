/*
 * Draws one month of a date-range calendar and limits which days can be picked. It overrides three
 * RangeMonthView hooks: onInterceptSelect refuses days before startDate, after endDate, overdue or
 * out of range; onDrawSelectedRange paints the span background; onDrawDay paints each cell. The
 * chosen first and last days get their own backgrounds and the startText or endText label, and
 * every other day shows lunar text under its number. Paints, font metrics and drawables are
 * created once in init and reused on each draw.
 */
package com.dalmeren.businesstravel.activity.common.calendar_range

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
import com.jiangquan.calendar_view.widget.RangeMonthView

import java.util.Calendar
import java.util.Locale

/**
 * startDate and endDate are compared only by year, month and day of month, so their time of day
 * has no effect.
 */
class RangeMonthViewSimple(context: Context, attrs: AttributeSet? = null, private var selectDate1:CalendarDay,private var selectDate2:CalendarDay
,private var startDate: Calendar,private var endDate: Calendar
,private var startText:String
,private var endText:String
) : RangeMonthView(context, attrs){

    /**
     * Each color goes through setPaintColor, so a day number and its label line always share one
     * color.
     */
    private val selectTextColor = Color.parseColor("#FFFFFF")
    private val disClickTextColor = Color.parseColor("#BBBBBB")
    private val defaultTextColor = Color.parseColor("#000000")
    private val weekendTextColor = Color.parseColor("#FF6E00")

    /** 日期文字画笔  */
    private lateinit var dayTextPaint: Paint

    /** 农历文字画笔  */
    private lateinit var lunarTextPaint: Paint

    /** 绘制文字时使用 */
    private lateinit var fm: Paint.FontMetrics

    /** 两头选中日期的背景样式  */
    private lateinit var selectedFirstBgDrawable: Drawable
    private lateinit var selectedLastBgDrawable: Drawable

    /** 中间RangeDay的背景样式  */
    private lateinit var selectedRangeDrawable: Drawable
    /**
     * Background used when the first and last chosen day are the same day.
     */
    private lateinit var selectedBgDrawable: Drawable
    /**
     * Passes null attrs, for building the view in code rather than from XML.
     */
    constructor( context: Context,selectDate1:CalendarDay,selectDate2:CalendarDay
                 ,startDate: Calendar,
                 endDate: Calendar,startText:String,endText:String): this(context,null,selectDate1,selectDate2,startDate,endDate,startText,endText) {

    }
    /**
     * Runs in the constructor, so the lateinit paints and drawables are set before any draw reads
     * them.
     */
    init {
        initPaint()
        initDrawable()
    }
    /**
     * A true result refuses the day. These date checks must match the grey-color branch in
     * onDrawDay, or a day could look selectable yet be refused. The bounds are built from
     * Calendar.MONTH, so their month is 0-based like the day being tested.
     */
    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        return super.onInterceptSelect(calendarDay)
                || CalendarDayUtil.isOverDue(calendarDay)
                || isOutOfRange(calendarDay)
                || CalendarDayUtil.after(calendarDay, CalendarDay(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),endDate.get(Calendar.DAY_OF_MONTH)))
                || CalendarDayUtil.before(calendarDay, CalendarDay(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH)))
    }
    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {

        val offset = Util.dip2px(context, 5f)
        // Half the shorter side. For a 100 by 120 cell, radius is 50.
        var radius = rect.width().coerceAtMost(rect.height()) / 2
        var centerX = rect.centerX()
        var centerY = rect.centerY()
        var text:String=""
        // Same-day range: one background and a combined label.
        if(isFirstSelected(calendarDay)&&isLastSelected(calendarDay)){
            // Takes only the first character of startText. For "Start" and "End" this gives
            // "S/End". An empty startText skips substring, which would throw, and yields "/End".
            if(startText.length>0){
                var start_end_text=startText.substring(0,1)
                start_end_text+="/"+endText
                text=start_end_text
            }else{

                text=startText+"/"+endText

            }
            // The box is 2·radius wide and spans from 6dp below the top of the centered square to
            // 12dp below its bottom. It sits lower in the cell, leaving room for the label line.
            selectedBgDrawable.setBounds(
                    centerX - radius
                    , centerY - radius +Util.dip2px(context, 6f).toInt()
                    , centerX + radius
                    , centerY + radius+Util.dip2px(context, 12f).toInt())
            selectedBgDrawable.draw(canvas)
            setPaintColor(selectTextColor)
        }else if (isFirstSelected(calendarDay)) {
            text=startText
            selectedFirstBgDrawable.setBounds(
                    centerX - radius
                    , centerY - radius +Util.dip2px(context, 6f).toInt()
                    , centerX + radius
                    , centerY + radius+Util.dip2px(context, 12f).toInt())
            selectedFirstBgDrawable.draw(canvas)
            setPaintColor(selectTextColor)
        } else if (isLastSelected(calendarDay)) {
            text=endText
                selectedLastBgDrawable.setBounds(
                        centerX - radius
                        , centerY - radius +Util.dip2px(context, 6f).toInt()
                        , centerX + radius
                        , centerY + radius +Util.dip2px(context, 12f).toInt())
                selectedLastBgDrawable.draw(canvas)
            setPaintColor(selectTextColor)
        }     else {

            // The disabled test comes first, so a refused weekend day is grey, not orange.
            when {
                CalendarDayUtil.isOverDue(calendarDay) ||
                        isOutOfRange(calendarDay) ||
                        CalendarDayUtil.after(calendarDay, CalendarDay(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))) ||
                        CalendarDayUtil.before(calendarDay, CalendarDay(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH))) -> {
                    setPaintColor(disClickTextColor)
                }
                CalendarDayUtil.isWeekend(calendarDay) -> setPaintColor(weekendTextColor)
                else -> setPaintColor(defaultTextColor)
            }
            // Passes month+1 because CalendarDay months here are 0-based, as with Calendar.MONTH.
            text=LunarCalendar.getLunarText(calendarDay.year,calendarDay.month+1,calendarDay.day)
        }


        // 绘制日期文字
        dayTextPaint.getFontMetrics(fm)
        // ascent is negative, so this centers the glyphs vertically. With ascent -14 and descent
        // 4, the baseline is centerY + 7 - 2 = centerY + 5.
        val dayBaseline = rect.centerY() - fm.ascent / 2 - fm.descent / 2
        // The fixed locale keeps ASCII digits whatever the device language.
        canvas.drawText(String.format(Locale.CANADA, "%d", calendarDay.day)
                , rect.centerX().toFloat()
                , dayBaseline
                , dayTextPaint)
        // 绘制农历文字

        lunarTextPaint.getFontMetrics(fm)
        // Its baseline sits so descenders end 5dp above the cell bottom. fm was refilled from
        // lunarTextPaint first, because it is shared with the day paint.
        canvas.drawText(text
                , rect.centerX().toFloat()
                , rect.bottom - offset - fm.descent
                , lunarTextPaint)
    }

    /**
     * Uses the same offsets as the end-day backgrounds, so the span lines up with them.
     */
    override fun onDrawSelectedRange(canvas: Canvas, rect: Rect) {
        var radius = rect.width().coerceAtMost(rect.height()) / 2
        var centerX = rect.centerX()
        var centerY = rect.centerY()
        selectedRangeDrawable.setBounds(
            centerX - radius
                ,centerY - radius +Util.dip2px(context, 6f).toInt(),centerX + radius
                ,centerY + radius+Util.dip2px(context, 12f).toInt())
        selectedRangeDrawable.draw(canvas)
    }

    private fun initDrawable() {
        selectedFirstBgDrawable =
            ContextCompat.getDrawable(context, R.drawable.drawable_calendar_range_first_selected_bg)!!
        selectedLastBgDrawable =
            ContextCompat.getDrawable(context, R.drawable.drawable_calendar_range_last_selected_bg)!!
        selectedRangeDrawable =
            ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_range_bg)!!

        selectedBgDrawable =
            ContextCompat.getDrawable(context,R.drawable.drawable_calendar_selected_bg)!!
    }
    private fun initPaint() {
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayTextPaint.textSize = Util.sp2px(context, 15f)
        dayTextPaint.textAlign = Paint.Align.CENTER

        lunarTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        lunarTextPaint.textSize = Util.sp2px(context, 13f)
        lunarTextPaint.textAlign = Paint.Align.CENTER

        fm = Paint.FontMetrics()
    }

    /**
     * Sets both paints together. Each branch of onDrawDay calls this before drawing text.
     */
    private fun setPaintColor(@ColorInt color: Int) {
        dayTextPaint.color = color
        lunarTextPaint.color = color
    }


}
