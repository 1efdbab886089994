/*
 * Lets the user pick one date from a vertically scrolling month calendar and returns it to the
 * calling screen. initView reads optional intent extras (title, selectDate, min, max,
 * selectDayNumber) and turns them into a start and end range. It rounds that range out to whole
 * months and gives it to CalendarView with a sticky month header binder and a month view binder.
 * Each month view gets the preselected day and the exact, unrounded start and end calendars.
 * Tapping a day stores it and calls setDayResult, which builds the result extras and finishes with
 * RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.common.calendar_single

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityDateSingleSelectLayoutBinding
import com.dalmeren.businesstravel.newutils.LunarCalendar
import com.dalmeren.businesstravel.newutils.SolarTermUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jiangquan.calendar_view.CalendarConfig
import com.jiangquan.calendar_view.MonthHeaderViewBinder
import com.jiangquan.calendar_view.MonthViewBinder
import com.jiangquan.calendar_view.OnMonthScrollListener
import com.jiangquan.calendar_view.OnSelectedListener
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectSingleActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityDateSingleSelectLayoutBinding
    override fun getContentView(): View {
        _binding = ActivityDateSingleSelectLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Holds the selected day. It starts from the selectDate extra and is replaced on each tap.
     * Every month view bind reads it, and initView uses it for the first scroll.
     */
    var selectedDay: CalendarDay? = null

    private var min = ""
    private var max = ""
    private var selectDate = ""
    /**
     * Number of days after today used as the default end of the range. It is 365 unless the caller
     * passes selectDayNumber.
     */
    private var selectDayNumber = 365

    /**
     * Assigned only in the selectDate branch of initView, and read when each month view is
     * created.
     */
    private lateinit var selectDateCalendar:CalendarDay

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("选择出发日期")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        if(intent.hasExtra("title")){
            val title = intent.getStringExtra("title")
            _binding.commonToolbar.setCenterTitle(title)
        }
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        if (intent.hasExtra("selectDate")) {
            selectDate = intent.getStringExtra("selectDate") ?: ""
            // The extra is split on "-" as year-month-day. One is taken from the month because
            // CalendarDay is built with a zero-based month here, the same as Calendar, so month 03
            // becomes index 2.
            val strings = selectDate.split("-").toTypedArray()
            selectDateCalendar = CalendarDay(strings[0].toInt(), strings[1].toInt() - 1, strings[2].toInt())
            selectedDay = selectDateCalendar
        }
        if (intent.hasExtra("min")) {
            min = intent.getStringExtra("min") ?: ""
        }
        if (intent.hasExtra("max")) {
            max = intent.getStringExtra("max") ?: ""
        }
        if (intent.hasExtra("selectDayNumber")) {
            selectDayNumber = intent.getIntExtra("selectDayNumber", 365)
        }
        LunarCalendar.init(this)
        val cvMultipleView: CalendarView = _binding.cvMultipleView
        /*声明一个时间范围，显示整个月任然由CalendarConfig决定*/
        val startCalendar: Calendar = Calendar.getInstance()
        val selectStartCalendar: Calendar = Calendar.getInstance()
        // Builds today as a zero-padded yyyy-MM-dd string so min can be compared as plain text. At
        // this fixed width, string order matches date order. The start moves to min only when min
        // is later than today; otherwise it stays today.
        if (min.isNotEmpty()) {
            val year = startCalendar[Calendar.YEAR]
            val month = startCalendar[Calendar.MONTH] + 1 //获取到的月份是从0开始计数
            val date = startCalendar[Calendar.DATE]
            val time = if (date < 10 && month < 10) {
                "$year-0$month-0$date"
            } else if (date < 10) {
                "$year-$month-0$date"
            } else if (month < 10) {
                "$year-0$month-$date"
            } else {
                "$year-$month-$date"
            }
            //比较时间大小
            if (min.compareTo(time) > 0) {
                val migDate = SimpleDateFormat("yyyy-MM-dd").parse(min)
                startCalendar.time = migDate
                selectStartCalendar.time = migDate
            }
        }
        // Only the visible start is moved back to day 1 so the first month shows in full.
        // selectStartCalendar keeps the exact first allowed day.
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        val endCalendar: Calendar = Calendar.getInstance()
        val selectEndCalendar: Calendar = Calendar.getInstance()
        // The default end is today plus selectDayNumber days. The next line repeats the same parse
        // so that selectEndCalendar is a separate Calendar instance and is not changed when the
        // end is rounded to month end.
        endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", selectDayNumber))
        selectEndCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", selectDayNumber))
        // max can only shorten the range. It replaces the default end only when it comes earlier
        // than that end.
        if (max.isNotEmpty()) {
            val year = endCalendar[Calendar.YEAR]
            val month = endCalendar[Calendar.MONTH] + 1 //获取到的月份是从0开始计数
            val date = endCalendar[Calendar.DATE]
            val time = if (date < 10 && month < 10) {
                "$year-0$month-0$date"
            } else if (date < 10) {
                "$year-$month-0$date"
            } else if (month < 10) {
                "$year-0$month-$date"
            } else {
                "$year-$month-$date"
            }
            //比较时间大小
            if (max.compareTo(time) < 0) {
                val midDate = SimpleDateFormat("yyyy-MM-dd").parse(max)
                endCalendar.time = midDate
                selectEndCalendar.time = midDate
            }
        }
        // The visible end is pushed out to the last day of its month, for example 30 for a month
        // of thirty days. Together with the start rounding, this makes the config cover whole
        // months.
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val config = CalendarConfig(startCalendar, endCalendar)
        //设置日历滑动方向
        config.orientation = 1
        //设置日历滑动模式
        config.scrollMode = ScrollMode.CONTINUITIES
        cvMultipleView.setHeaderViewBinder(object : MonthHeaderViewBinder<View>() {
            override fun onBind(view: View, calendarDay: CalendarDay) {
                val textView = view.findViewById<TextView>(R.id.tv_month_title)
                textView.text = CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            override fun create(parent: ViewGroup): View {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_calendar_month_title, parent, false)
                return itemView
            }

            // Returns true for every month header.
            override fun isStick(): Boolean
                = true
        })
        cvMultipleView.setMonthViewBinder(object : MonthViewBinder<SingleMonthViewSimple1>() {
            override fun create(parent: ViewGroup): SingleMonthViewSimple1 {
                //设置行距
                val view = SingleMonthViewSimple1(parent.context, null,selectDateCalendar,selectStartCalendar,selectEndCalendar)
                // The month view's dividerHeight is 10dp, turned into pixels for the current
                // screen density.
                view.dividerHeight = Util.dip2px(parent.context, 10f).toInt()
                return view
            }

            override fun onBind(view: SingleMonthViewSimple1, calendarDay: CalendarDay) {
                // The current selection is applied on every bind, so a reused month view shows the
                // latest selectedDay and not the one from its previous bind.
                view.setSelected(selectedDay)
                //将选择日期的监听设置到每个MonthView 自身
                view.setOnSelectedListener(object : OnSelectedListener {
                    override fun onSelected(selected: CalendarDay) {
                        selectedDay = selected
                        setDayResult(CalendarDayUtil.formatDate(selected, "yyyy-MM-dd"))
                    }
                })
            }
        })
        cvMultipleView.setMonthScrollListener(object : OnMonthScrollListener {
            override fun onScroll(calendarDay: CalendarDay) {
                /*滑动视图的回调*/
                cvMultipleView.smoothScrollToDay(calendarDay)
                Log.d(TAG, calendarDay.toString())
            }
        })
        cvMultipleView.setUp(config)
        // Runs after setUp so that the calendar already holds its months when it scrolls to the
        // preselected month.
        if (selectedDay != null) {
            cvMultipleView.scrollToMonth(selectedDay!!)
        }
    }

    /**
     * Takes a yyyy-MM-dd string. Its year, month and day are parsed as Ints, so zero padding is
     * dropped.
     */
    fun setDayResult(selectDate: String?) {
        val strings = selectDate?.split("-".toRegex())?.toTypedArray()
        val year = strings?.get(0)?.toInt()
        val month = strings?.get(1)?.toInt()
        val day = strings?.get(2)?.toInt()
        // Today's fields are read with a one-based month, so they can be compared directly with
        // the parsed parts.
        val c = Calendar.getInstance()
        val year1 = c[Calendar.YEAR]
        val month1 = c[Calendar.MONTH] + 1 //获取到的月份是从0开始计数
        val date1 = c[Calendar.DATE]
        val text: String?
        text = if (year == year1 && month == month1 && day == date1) {
            "今天"
        } else {
            // Any date other than today gets its label from ExtendClass.getWeek.
            ExtendClass.getWeek(selectDate ?: "", true)
        }
        val intent = Intent()
        intent.putExtra("date", selectDate)
        // Because the parts are Ints, a month of 03 and a day of 05 give the text 3月5日. The date
        // extra keeps the original string.
        intent.putExtra("text", "$month" + "月" + day + "日")
        intent.putExtra("text1", text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
