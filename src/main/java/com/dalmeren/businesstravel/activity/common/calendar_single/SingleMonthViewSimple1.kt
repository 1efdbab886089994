/*
 * Draws one day cell of a single-month calendar and decides which days can be picked.
 * onInterceptSelect and the non-selectable branch of onDrawDay apply the same test: the day is
 * overdue, out of range, after endDate or before startDate, compared by year, month and day only.
 * onDrawDay first picks a label and a color, then draws the day number centered in the cell and
 * the label near its bottom. Both paints, the shared font metrics and the selection background are
 * set up once in init.
 */
package com.dalmeren.businesstravel.activity.common.calendar_single

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.newutils.LunarCalendar
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util.dip2px
import com.jiangquan.calendar_view.utils.Util.sp2px
import com.jiangquan.calendar_view.widget.SingleMonthView
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

@SuppressLint("ViewConstructor")
class SingleMonthViewSimple1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, private var selectDate: CalendarDay
    , private var startDate: Calendar
    , private var endDate: Calendar
)
    : SingleMonthView(context, attrs) {

    private val selectTextColor = Color.parseColor("#FFFFFF")
    private val disClickTextColor = Color.parseColor("#BBBBBB")
    private val defaultTextColor = Color.parseColor("#000000")
    private val weekendTextColor = Color.parseColor("#FF6E00")

    private lateinit var selectedBgDrawable: Drawable

    private lateinit var dayTextPaint: Paint
    private lateinit var lunarTextPaint: Paint
    /**
     * One FontMetrics object is reused for both paints; each getFontMetrics call overwrites it, so
     * it must be refilled right before each baseline is computed.
     */
    private lateinit var fm: Paint.FontMetrics

    /**
     * initPaint and initDrawable must run before any onDrawDay, since the lateinit fields they set
     * are all read there.
     */
    init {
        initPaint()
        initDrawable()
    }

    /**
     * Returns true as soon as any single check holds. The boundary CalendarDay objects are rebuilt
     * from startDate and endDate on every call, copying year, zero-based Calendar.MONTH and day of
     * month.
     */
    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        return super.onInterceptSelect(calendarDay)
                || CalendarDayUtil.isOverDue(calendarDay)
                || isOutOfRange(calendarDay)
                || CalendarDayUtil.after(calendarDay, CalendarDay(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH]))
                || CalendarDayUtil.before(calendarDay, CalendarDay(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH]))
    }

    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {

        /* 日期底部文字的空间高度 */
        val bottomTextSpaceHeight: Float = dip2px(context, 5f)
        // 圆的半径/方形的边长一半
        val radius = min(rect.width(), rect.height()) / 2
        val x = rect.centerX()
        val y = rect.centerY()

        val text: String

        /* 选中的日期 */
        if (isSelected) {
            // The background keeps the square's width but is shifted down and stretched: for a
            // 100x120 px cell centered at (50,60), radius 50, with 6dp=18px and 12dp=36px, the
            // bounds are 0,28,100,146.
            selectedBgDrawable.setBounds(x - radius, y - radius + dip2px(context, 6f).toInt(), x + radius, y + radius + dip2px(context, 12f).toInt())
            selectedBgDrawable.draw(canvas)
            setPaintColor(selectTextColor)
            // The selected day shows this fixed label instead of the lunar text.
            text = "出发"
        }
        /* 不可点击的日期 */
        else if (CalendarDayUtil.isOverDue(calendarDay)
                || isOutOfRange(calendarDay)
                || CalendarDayUtil.after(calendarDay, CalendarDay(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH]))
                || CalendarDayUtil.before(calendarDay, CalendarDay(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH]))
        ) {
            // CalendarDay months follow Calendar.MONTH and start at 0, so 1 is added before
            // calling LunarCalendar.
            text = LunarCalendar.getLunarText(calendarDay.year, calendarDay.month + 1, calendarDay.day)
            setPaintColor(disClickTextColor)
        }
        // 可点击的日期，周末单独着色
        else {
            if (CalendarDayUtil.isWeekend(calendarDay)) {
                text = LunarCalendar.getLunarText(calendarDay.year, calendarDay.month + 1, calendarDay.day)
                setPaintColor(weekendTextColor)
            } else {
                text = LunarCalendar.getLunarText(calendarDay.year, calendarDay.month + 1, calendarDay.day)
                setPaintColor(defaultTextColor)
            }
        }

        // Draw Day(日期字体)
        dayTextPaint.getFontMetrics(fm)
        // Centers the glyphs on the cell's vertical middle; ascent is negative, so with ascent -30
        // and descent 8 the baseline lands 15 - 4 = 11 px below center.
        val baseline1 = rect.centerY() + (-fm.ascent / 2) - fm.descent / 2
        // A fixed locale keeps the day number formatted the same way whatever the device locale
        // is.
        canvas.drawText(String.format(Locale.CANADA, "%d", calendarDay.day), rect.centerX().toFloat(), baseline1, dayTextPaint)

        // Draw Bottom Text (下部文案)
        lunarTextPaint.getFontMetrics(fm)
        // Puts the bottom text's descenders bottomTextSpaceHeight above the cell's bottom edge.
        val baseline2 = rect.bottom - bottomTextSpaceHeight - fm.descent

        canvas.drawText(text, rect.centerX().toFloat(), baseline2, lunarTextPaint)
    }

    private fun initDrawable() {
        // The !! makes construction fail with a NullPointerException if the resource resolves to
        // null.
        selectedBgDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_bg)!!
    }

    /**
     * 初始化字体Paint
     */
    private fun initPaint() {

        // Day(日期字体)&Font Metrics
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayTextPaint.textSize = sp2px(context, 15f)
        dayTextPaint.textAlign = Paint.Align.CENTER
        fm = Paint.FontMetrics()

        // Lunar Text & Holiday(底部农历文案)
        lunarTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = sp2px(context, 13f)
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * 设置字的颜色
     */
    private fun setPaintColor(color: Int)
    {
        // Both paints always share one color per day, so each branch in onDrawDay sets it before
        // any text is drawn.
        dayTextPaint.color = color
        lunarTextPaint.color = color
    }
}
