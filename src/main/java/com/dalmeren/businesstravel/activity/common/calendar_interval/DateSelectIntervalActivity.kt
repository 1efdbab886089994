/*
 * Shows a vertically scrolling, continuous month calendar where several dates can be picked, and
 * returns them to the caller as sorted "yyyy-MM-dd" strings. initView reads the preselected
 * "list", the trip date "main_date" and optional "min"/"max" extras. It then derives two ranges
 * from today, today plus 14 days and those extras: the whole months that are displayed, and the
 * exact days that can be picked. Every bound month view shares the `selected` set. Each selection
 * change rebuilds `selectDateListString`, posts an EventBus string and refreshes the counter, and
 * the confirm button returns the list unless it holds more than three dates.
 */
package com.dalmeren.businesstravel.activity.common.calendar_interval

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.util.Log
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityDateSelectIntervalSelectLayoutBinding
import com.dalmeren.businesstravel.newutils.LunarCalendar
import com.dalmeren.businesstravel.newutils.SolarTermUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jiangquan.calendar_view.CalendarConfig
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.MonthHeaderViewBinder
import com.jiangquan.calendar_view.MonthViewBinder
import com.jiangquan.calendar_view.OnMonthScrollListener
import com.jiangquan.calendar_view.OnMultipleSelectedListener
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectIntervalActivity : NewBaseBindingActivity() {

    lateinit var _binding: ActivityDateSelectIntervalSelectLayoutBinding

    /**
     * Replaced by the caller's "list" extra, so it is null when that extra is absent; it is
     * rebuilt from scratch on every selection change and is what confirm returns.
     */
    var selectDateListString:ArrayList<String>? = ArrayList()

    private var selectDateList:ArrayList<CalendarDay>? = ArrayList()
    private lateinit var mainDateCalendarDay:CalendarDay
    private var min = ""//日历上显示可选的最小日期
    private var max = ""//日历上显示可选的最大日期
    /**
     * Expected as "yyyy-MM-dd"; it is split on "-" into year, month and day to build
     * `mainDateCalendarDay`.
     */
    private var mainDate = ""///用户选择的日期 行程日期

    override fun getContentView(): View {
        _binding = ActivityDateSelectIntervalSelectLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        _binding.commonToolbar.setCenterTitle("选择日期")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this,R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this,R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        selectDateListString = intent.getStringArrayListExtra("list")

        mainDate = intent.getStringExtra("main_date")?:""

        // The month part is shifted down by one before building a CalendarDay, so "03" becomes 2,
        // the zero-based form used by java.util.Calendar; the preselected dates below are
        // converted the same way.
        val nian = mainDate.split("-")[0].toInt()
        val yue = mainDate.split("-")[1].toInt()-1
        val ri = mainDate.split("-")[2].toInt()

        mainDateCalendarDay = CalendarDay(nian,yue,ri)
        _binding.selectNumber.text = "已选${selectDateListString?.size?:0}个"

        if (intent.hasExtra("min")) {
            min = intent.getStringExtra("min")?:""
        }
        if (intent.hasExtra("max")) {
            max = intent.getStringExtra("max")?:""
        }



        // Each incoming string becomes a CalendarDay in `selected`, the set later handed to every
        // month view, so these dates appear already chosen.
        selectDateListString?.forEach {
            val year = it.split("-")[0].toInt()
            val month = it.split("-")[1].toInt() - 1
            val day = it.split("-")[2].toInt()
            selected.add(CalendarDay(year, month , day))
            selectDateList?.add(CalendarDay(year, month , day))
        }

        LunarCalendar.init(this)

        val start = Calendar.getInstance()//日历上显示可选的最小日期


        val startCanSelect = Calendar.getInstance()//可选范围的开始日期

        // Today is formatted as a zero-padded "yyyy-MM-dd" string, so a plain string compareTo
        // with `min` matches date order; the four branches only add a leading zero to a one-digit
        // month and/or day, e.g. month 3, day 7 gives "-03-07".
        if (min.isNotEmpty()) {
            val startTime2: String
            if (start.get(Calendar.DAY_OF_MONTH) < 10 && start.get(Calendar.MONTH) + 1 < 10) {
                startTime2 = start.get(Calendar.YEAR).toString() + "-0" + (start.get(Calendar.MONTH) + 1) + "-0" + start.get(Calendar.DAY_OF_MONTH)
            } else if (start.get(Calendar.DAY_OF_MONTH) < 10) {
                startTime2 = start.get(Calendar.YEAR).toString() + "-" + (start.get(Calendar.MONTH) + 1) + "-0" + start.get(Calendar.DAY_OF_MONTH)
            } else if (start.get(Calendar.MONTH) + 1 < 10) {
                startTime2 = start.get(Calendar.YEAR).toString() + "-0" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH)
            } else {
                startTime2 = start.get(Calendar.YEAR).toString() + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH)
            }
            val curDate = min.compareTo(startTime2)
            // Only a `min` later than today moves both starts; an earlier or equal `min` leaves
            // today as the lower bound.
            if (curDate>0) {
                start?.time =  SimpleDateFormat("yyyy-MM-dd").parse(min)
                startCanSelect?.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
            }
        }


        // Only the displayed start is moved back to day 1 so its first month shows complete, while
        // `startCanSelect` keeps the exact first selectable day.
        start.set(Calendar.DAY_OF_MONTH, 1)
        val end = Calendar.getInstance()//日历上显示可选的最大日期
        val sim = SimpleDateFormat("yyyy-MM-dd")
        // The upper bound defaults to today plus 14 days, computed from today's formatted date
        // string; the same value is computed again for `endCanSelect` so the two Calendars stay
        // separate objects.
        val curDate14 = sim.parse(SolarTermUtil.getDayAfterN(
            ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",14))
        end.setTime(curDate14)
        val endCanSelect = Calendar.getInstance()//可选范围的结束日期
        val simCanSelect = SimpleDateFormat("yyyy-MM-dd")
        val curDate14CanSelect = simCanSelect.parse(SolarTermUtil.getDayAfterN(
            ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",14))
        endCanSelect.time = curDate14CanSelect

        // Same padded comparison as for `min`, but against today plus 14: a `max` earlier than
        // that pulls both ends in, while a later `max` is ignored.
        if (max.isNotEmpty()) {
            val startTime2: String
            if (end.get(Calendar.DAY_OF_MONTH) < 10 && end.get(Calendar.MONTH) + 1 < 10) {
                startTime2 = end.get(Calendar.YEAR).toString() + "-0" + (end.get(Calendar.MONTH) + 1) + "-0" + end.get(Calendar.DAY_OF_MONTH)
            } else if (end.get(Calendar.DAY_OF_MONTH) < 10) {
                startTime2 = end.get(Calendar.YEAR).toString() + "-" + (end.get(Calendar.MONTH) + 1) + "-0" + end.get(Calendar.DAY_OF_MONTH)
            } else if (end.get(Calendar.MONTH) + 1 < 10) {
                startTime2 = end.get(Calendar.YEAR).toString() + "-0" + (end.get(Calendar.MONTH) + 1) + "-" + end.get(Calendar.DAY_OF_MONTH)
            } else {
                startTime2 = end.get(Calendar.YEAR).toString() + "-" + (end.get(Calendar.MONTH) + 1) + "-" + end.get(Calendar.DAY_OF_MONTH)
            }
            val curDate = max.compareTo(startTime2)
            if (curDate<0) {
                end?.time =  SimpleDateFormat("yyyy-MM-dd").parse(max)
                endCanSelect?.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
            }
        }


        // The displayed end is pushed to the last day of its month, e.g. 31 for a 31-day month,
        // while `endCanSelect` keeps the exact last selectable day.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))


        // The config receives only the whole-month display range; the selectable limits reach the
        // month views through their constructor.
        val calendarRange = CalendarConfig(start, end)
        calendarRange.orientation = 1
        calendarRange.scrollMode = ScrollMode.CONTINUITIES

        val multipleView = _binding.cvMultipleView

        // 设置月头和月布局
        multipleView.headerViewBinder = object : MonthHeaderViewBinder<View>() {
            override fun onBind(under: View, calendarDay: CalendarDay) {
                under.findViewById<TextView>(R.id.tv_month_title).text =
                    CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            override fun create(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context).inflate(R.layout.layout_calendar_month_title, parent, false)
            }

            override fun isStick(): Boolean {
                return true
            }
        }
        multipleView.monthViewBinder = object : MonthViewBinder<MultipleMonthViewSimple>() {
            // Each month view receives the trip day and the exact selectable bounds rather than
            // the padded display range; the 10dp divider is converted to pixels for the current
            // screen density.
            override fun create(parent: ViewGroup): MultipleMonthViewSimple {
                 return MultipleMonthViewSimple(
                     parent.context, mainDateCalendarDay,
                     startCanSelect,
                     endCanSelect).apply {
                    dividerHeight = Util.dip2px(parent.context,10F).toInt()
                }
            }

            override fun onBind(under: MultipleMonthViewSimple, calendarDay: CalendarDay) {
                // Every bound month view is given the same `selected` set instance held by the
                // activity.
                under.selected = selected
                under.setOnMultipleSelectedListener(object : OnMultipleSelectedListener {
                    // The `selected` parameter shadows the field and carries the set reported by
                    // the view, which is turned back into strings.
                    override fun onSelected(selected: Set<CalendarDay>) {

                        selectDateListString?.clear()

                        // Clearing first empties the previous list object itself, including the
                        // one received as the "list" extra, before a fresh list takes its place.
                        selectDateListString = arrayListOf()

                        selected.forEach {
                            selectDateListString?.add(CalendarDayUtil.formatDate(it,"yyyy-MM-dd"))
                        }
                        // A plain string sort works because "yyyy-MM-dd" is zero-padded, so string
                        // order equals date order.
                        if ((selectDateListString?.size?:0)>1) {
                            selectDateListString?.sortBy {
                                it
                            }
                        }
                        // The posted suffix is the count minus one: three dates post "DateSize2",
                        // and an empty selection posts "DateSize-1".
                        EventBus.getDefault().post("DateSize"+((selectDateListString?.size?:0)-1))
                        _binding.selectNumber.text = "已选${selectDateListString?.size?:0}个"
                    }
                })
            }
        }

        // 设置月份切换监听器
        multipleView.monthScrollListener = object : OnMonthScrollListener {
            override fun onScroll(calendarDay: CalendarDay) {
                Log.d(TAG, calendarDay.toString())
            }
        }

        // 设置日历范围
        multipleView.setUp(calendarRange)
        _binding.confirm.setOnClickListener {

            // The three-day limit is checked only here, so more dates can be marked, but
            // confirming with four shows the toast and keeps the screen open.
            if ((selectDateListString?.size?:0)>3) {
                ToastUtil.showShort("最多可选3天")
                return@setOnClickListener
            }

            // The list is sent as a Serializable under "list"; a null list is passed through as a
            // null extra.
            setResult(Activity.RESULT_OK,Intent().putExtra("list",selectDateListString as Serializable?))
            finish()
        }

    }
    /**
     * Created when the activity object is constructed, so it already exists when initView adds the
     * preselected dates and when month views bind to it.
     */
    private val selected: MutableSet<CalendarDay> = mutableSetOf()
}
