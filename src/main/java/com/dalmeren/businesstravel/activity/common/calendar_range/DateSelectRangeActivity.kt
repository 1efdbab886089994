/*
 * Lets the user pick a start and end date on a vertically scrolling calendar and returns the pair
 * to the caller. initView reads optional intent extras (preset dates, min/max bounds, day count,
 * labels, repeat flag), works out the displayed month span and the selectable bounds, registers
 * the header and month binders, then calls setUp. Every month view is bound to the one shared
 * `selected` object and reseeded from selectedDay1/selectedDay2. Once the listener reports both
 * ends, setDayResult puts them in a result intent and finishes.
 */
package com.dalmeren.businesstravel.activity.common.calendar_range

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityRangeSelectLayoutBinding
import com.dalmeren.businesstravel.newutils.LunarCalendar
import com.dalmeren.businesstravel.newutils.SolarTermUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jiangquan.calendar_view.CalendarConfig
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.MonthHeaderViewBinder
import com.jiangquan.calendar_view.MonthViewBinder
import com.jiangquan.calendar_view.OnMonthScrollListener
import com.jiangquan.calendar_view.OnRangeSelectedListener
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.entity.CalendarRangeSelected
import com.jiangquan.calendar_view.utils.Util

import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectRangeActivity : NewBaseBindingActivity() {
    private lateinit var binding: ActivityRangeSelectLayoutBinding
    /**
     * Comes from the "selectDate1" extra or, if absent, falls back to the first selectable day; it
     * is passed into each month view when that view is created.
     */
    private lateinit var selectDateCalendar1:CalendarDay
    private lateinit var selectDateCalendar2:CalendarDay
    /**
     * The current range ends. They are seeded from the extras, overwritten by the selection
     * listener and copied back into the shared selection on every bind, so months scrolled into
     * view show the same range.
     */
    var selectedDay1: CalendarDay?=null
    var selectedDay2: CalendarDay?=null
    /**
     * Bounds as "yyyy-MM-dd" strings; empty means no bound. They are compared with other strings,
     * so the ordering only holds for zero-padded values.
     */
    private var min=""
    private var max=""
    /**
     * The latest selectable day is this many days after today, unless max is earlier.
     */
    private var selectDayNumber=365
    private var selectDate1=""
    private var selectDate2=""
    private var showStartText=""
    private var showEndText=""
    private var isShowRepetition=false
    /**
     * One instance shared by all month views through onBind.
     */
    private var selected=CalendarRangeSelected()

    override fun getContentView(): View {
        // initView reads this binding, so it must be assigned before initView runs, or the
        // lateinit access throws.
        binding = ActivityRangeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.commonToolbar.setCenterTitle("选择日期")
        binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        // Expects year-month-day joined by dashes. The month goes to CalendarDay zero-based, so a
        // month part of 03 becomes 2. A missing part or a non-numeric part throws.
        if (intent.hasExtra("selectDate1")){
            selectDate1 = intent.getStringExtra("selectDate1")?:""
            selectDateCalendar1= CalendarDay(selectDate1.split("-")[0].toInt(),selectDate1.split("-")[1].toInt()-1,selectDate1.split("-")[2].toInt())
            selectedDay1=selectDateCalendar1
        }
        if (intent.hasExtra("selectDate2")){
            selectDate2 = intent.getStringExtra("selectDate2")?:""
            selectDateCalendar2= CalendarDay(selectDate2.split("-")[0].toInt(),selectDate2.split("-")[1].toInt()-1,selectDate2.split("-")[2].toInt())
            selectedDay2=selectDateCalendar2
        }
        if (intent.hasExtra("min")){
            min=intent.getStringExtra("min")?:""
        }
        if (intent.hasExtra("max")){
            max=intent.getStringExtra("max")?:""
        }
        if (intent.hasExtra("selectDayNumber")){
            selectDayNumber=intent.getIntExtra("selectDayNumber",365)
        }
        if (intent.hasExtra("showStartText")){
            showStartText=intent.getStringExtra("showStartText")?:""
        }
        if (intent.hasExtra("showEndText")){
            showEndText=intent.getStringExtra("showEndText")?:""
        }
        if (intent.hasExtra("isRepetition")){
            isShowRepetition=intent.getBooleanExtra("isRepetition",false)
        }
        LunarCalendar.init(this)
        //设置开始结束时间，并通过CalendarConfig构造Calendarview，默认可选择日期范围为[开始时间，结束时间]
        val start = Calendar.getInstance()
        // Holds the first selectable day, while start is later moved to the first of its month for
        // display.
        val selectStartCalendar=Calendar.getInstance()
        //如果最小值大于当前时间，取最小值
        if (min.isNotEmpty()){
            val year = start.get(Calendar.YEAR).toString()
            val month = start.get(Calendar.MONTH) + 1
            val dayOfMonth = start.get(Calendar.DAY_OF_MONTH)
            // Builds today in zero-padded form, for example month 3 and day 7 give "-03-07", so
            // the string comparison with min orders correctly.
            val currentMin = if (dayOfMonth < 10 && month < 10) {
                year + "-" + "0" + month + "-" + "0" + dayOfMonth
            } else if (dayOfMonth < 10) {
                year + "-" + month + "-" + "0" + dayOfMonth
            } else if (month < 10) {
                year + "-" + "0" + month + "-" + dayOfMonth
            } else {
                year + "-" + month + "-" + dayOfMonth
            }
            // A min later than today moves both the display start and the selection floor to min.
            // Otherwise today remains the start. A min that does not parse as yyyy-MM-dd throws
            // here.
            if (min>currentMin){
                //最小时间
                start.setTime(SimpleDateFormat("yyyy-MM-dd").parse(min))
                selectStartCalendar.setTime(SimpleDateFormat("yyyy-MM-dd").parse(min))
            }
        }


        // The first month is shown in full; the real lower limit stays in selectStartCalendar.
        start[Calendar.DAY_OF_MONTH] = 1
        // With no preset start, the first selectable day serves as the view's initial start.
        if (!::selectDateCalendar1.isInitialized) {
            selectDateCalendar1 = CalendarDay(selectStartCalendar.get(Calendar.YEAR), selectStartCalendar.get(Calendar.MONTH), selectStartCalendar.get(Calendar.DAY_OF_MONTH))
        }

        //设置可选日期最大值：今天之后selectDayNumber天
        val end = Calendar.getInstance()
        val selectEndCalendar=Calendar.getInstance()
        // end and selectEndCalendar both begin at the date that SolarTermUtil.getDayAfterN returns
        // for the formatted current time and selectDayNumber.
        end.setTime(SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd")?:"",selectDayNumber))   )
        selectEndCalendar.setTime(SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd")?:"",selectDayNumber))   )
        if (max.isNotEmpty()){
            val year = end.get(Calendar.YEAR).toString()
            val month = end.get(Calendar.MONTH) + 1
            val dayOfMonth = end.get(Calendar.DAY_OF_MONTH)
            val currentMax = if (dayOfMonth < 10 && month < 10) {
                year + "-" + "0" + month + "-" + "0" + dayOfMonth
            } else if (dayOfMonth < 10) {
                year + "-" + month + "-" + "0" + dayOfMonth
            } else if (month < 10) {
                year + "-" + "0" + month + "-" + dayOfMonth
            } else {
                year + "-" + month + "-" + dayOfMonth
            }
            // max can only narrow the range. With the default 365 days and a max 30 days away, the
            // cap becomes max; a max beyond the computed limit is ignored.
            if (max<currentMax){
                //最大时间
                end.setTime(SimpleDateFormat("yyyy-MM-dd").parse(max) )
                selectEndCalendar.setTime(SimpleDateFormat("yyyy-MM-dd").parse(max) )
            }
        }
        // Extends display to the last day of that month; selectEndCalendar keeps the true cap.
        end[Calendar.DAY_OF_MONTH] = end.getActualMaximum(Calendar.DAY_OF_MONTH)

        //CalendarConfig方式构造
        val config = CalendarConfig(start, end)
        config.setOrientation(1) //滚动方向：垂直
        config.setScrollMode(ScrollMode.CONTINUITIES) //日期显示模式：连续
        //月份标题，吸顶显示
	    binding.cvRangeCalendarView.setHeaderViewBinder(object : MonthHeaderViewBinder<View>() {
            override fun create(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context).inflate(R.layout.layout_calendar_month_title, parent, false)
            }

            override fun onBind(view: View, calendarDay: CalendarDay) {
                val monthTitleView = view.findViewById<TextView>(R.id.tv_month_title)
                monthTitleView.text = CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            // Returning true makes the month title stay pinned at the top while that month
            // scrolls.
            override fun isStick(): Boolean {
                return true
            }
        })
        //设置默认选中样式
        binding.cvRangeCalendarView.setMonthViewBinder(object : MonthViewBinder<RangeMonthViewSimple>() {
            override fun create(parent: ViewGroup): RangeMonthViewSimple {
                // Each created month view gets the selectable limits and the labels for the start
                // and end cells.
                val monthViewSimple=RangeMonthViewSimple(parent.context, null,selectDateCalendar1,selectDateCalendar1,selectStartCalendar,selectEndCalendar,showStartText,showEndText)
                monthViewSimple.setDividerHeight(Util.dip2px(parent.context, 10f).toInt())
                monthViewSimple.setRepetition(isShowRepetition)
                return monthViewSimple
            }

            override fun onBind(view: RangeMonthViewSimple, calendarDay: CalendarDay) {
                // Rebinding a recycled view resets the shared selection from the fields, which the
                // listener keeps current.
                view.setSelected(selected)
                view.getSelected().setFirstSelected(selectedDay1)
                view.getSelected().setLastSelected(selectedDay2)
                view.setOnSelectedListener(object : OnRangeSelectedListener {
                    override fun onSelected(selected: CalendarRangeSelected) {
                        selectedDay1 = selected.getFirstSelected()
                        selectedDay2 = selected.getLastSelected()
                        // Returns only when both ends format to non-empty strings; a first tap
                        // alone just updates selectedDay1 and clears or keeps selectedDay2 as the
                        // view reports.
                        if ((selected.getFirstSelected()?.let { CalendarDayUtil.formatDate(it, "yyyy-MM-dd") } ?:"").length > 0&&(selected.getLastSelected()?.let { CalendarDayUtil.formatDate(it, "yyyy-MM-dd") } ?:"").length > 0){
                            setDayResult(selected.getFirstSelected()?.let { CalendarDayUtil.formatDate(it, "yyyy-MM-dd") },selected.getLastSelected()?.let { CalendarDayUtil.formatDate(it, "yyyy-MM-dd") } )
                        }
                    }
                })

            }

        })

        //跳转监听
        binding.cvRangeCalendarView.setMonthScrollListener(object : OnMonthScrollListener {
            override fun onScroll(calendarDay: CalendarDay) {
                // Each day that the scroll listener reports is animated into view.
                binding.cvRangeCalendarView.smoothScrollToDay(calendarDay)
            }
        })
        // Called after the binders and the scroll listener are registered, so the first layout
        // already uses them.
        binding.cvRangeCalendarView.setUp(config)
        if (null != selectedDay1) {
            // Opens at the month of the preset or default-free start; with no selectDate1 extra
            // the view stays at its initial month.
            binding.cvRangeCalendarView.scrollToMonth(selectedDay1!!)
        }
    }

    //入住-离店时间-返回
    fun setDayResult(d1:String?,d2:String?) {
        // Guards against a missing end; shows a toast and leaves the activity open.
        if ((d1 ?: "").isNullOrEmpty() || (d2 ?: "").isNullOrEmpty())
        {
            ToastUtil.showLong("请选择入住离店日期")
            return
        }
        // Week labels for both dates come from ExtendClass.getDays and are returned unchanged.
        val week1 = ExtendClass.getDays(d1 ?: "", true)
        val week2 = ExtendClass.getDays(d2 ?: "", true)

        //通过intent返回结果
        val month1 = d1?.split("-")?.toTypedArray()?.get(1)?.toInt()
        val day1 = d1?.split("-")?.toTypedArray()?.get(2)?.toInt()
        val month2 = d2?.split("-")?.toTypedArray()?.get(1)?.toInt()
        val day2 = d2?.split("-")?.toTypedArray()?.get(2)?.toInt()
        val intent= Intent()
        intent.putExtra("date1", d1)
        intent.putExtra("date2", d2)
        intent.putExtra("text1", "${month1}月${day1}日")
        intent.putExtra("text2", "${month2}月${day2}日")
        intent.putExtra("week1", week1)
        intent.putExtra("week2", week2)

        // The caller receives date1/date2 in yyyy-MM-dd plus the display texts and week labels;
        // finishing here closes the picker right after the second date is chosen.
        setResult(RESULT_OK, intent)
        finish()
    }

}
