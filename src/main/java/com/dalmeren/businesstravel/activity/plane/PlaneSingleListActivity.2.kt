package com.dalmeren.businesstravel.activity.plane

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.plane.PlaneCalendarListAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var calendarAdapter: PlaneCalendarListAdapter? = null

    private var mSingleAdapter: PlaneSingleAdapter? = null

    private var toDateStr = ""
    private var startDate: String? = ""
    private var cDate = ""
    private var minDate = ""
    private var maxDate = ""
    private var beanList: ArrayList<DateInfo?>? = ArrayList()

    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        // Zero-pads month and day to yyyy-MM-dd, e.g. month 3 and day 7 give "-03-07".
        toDateStr =
            if (month < 10 && day < 10) year.toString() + "-0" + month + "-0" + day else if (month < 10) year.toString() + "-0" + month + "-" + day else if (day < 10) year.toString() + "-" + month + "-0" + day else year.toString() + "-" + month + "-" + day
        cDate = toDateStr
        mSingleAdapter?.setDate(toDateStr)

        //初始化日历对象：今天
        val dateInfo = DateInfo(toDateStr, "今天", false)
        beanList?.add(dateInfo)
    }

    private fun addDate(date: String, i: Int) {
        val dayAfter = DateUtils.getDayAfter(date)
        var week: String? = ""
        try {
            week =
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(dayAfter))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The first added day is labelled tomorrow instead of its weekday. If parsing fails, later
        // days keep an empty label.
        if (i == 0) week = "明天"
        val dateInfo = DateInfo(dayAfter, week, false)
        beanList?.add(dateInfo)
        // Moving cDate forward lets the next call continue from this day.
        cDate = dayAfter
    }

    private fun initData() {
        calendarAdapter = PlaneCalendarListAdapter(beanList)

        //创建布局管理
        val mlayoutManager = LinearLayoutManager(mContext)
        //设置为横向布局
        mlayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        _binding.calendarRv?.layoutManager = mlayoutManager
        _binding.calendarRv?.adapter = calendarAdapter

        // 日历日期点击：记录所选日期并重新查询
        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            startDate = beanList?.get(position)?.date
            //进行选择
            calendarAdapter?.setSelect(position)
            getSearchData()
        }

        //进行选择
        calendarAdapter?.setSelect(0)

        // Entry 0 is already selected, so the list only scrolls when a different start date was
        // given.
        if(toDateStr!=startDate)
            setSelectDate(mlayoutManager)

    }

    /*
     * 计算所选日期在日历中的位置，滚动到该位置并选中
     */
    private fun setSelectDate(mLayoutManager: LinearLayoutManager?) {
        try {
            val c0 =
                SimpleDateFormat("yyyy-MM-dd").parse(toDateStr)
            val c =
                SimpleDateFormat("yyyy-MM-dd").parse(startDate)

            // The result is used as a list index, so it must count whole days from toDateStr,
            // which is entry 0.
            val intCalDate = DateUtils.getTimeDistance(c0, c)
            // With no layout manager the list scrolls smoothly. Otherwise it jumps so the chosen
            // day sits at the leading edge.
            if (mLayoutManager==null) {
                _binding.calendarRv?.smoothScrollToPosition(intCalDate.toInt())
            }else{
                mLayoutManager.scrollToPositionWithOffset(intCalDate.toInt(), 0)
            }

            calendarAdapter?.setSelect(intCalDate.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun examineCalendar() {
        // Rebuilds the list from scratch instead of appending to it.
        beanList = ArrayList()
        try {
            val dateA =
                SimpleDateFormat("yyyy-MM-dd").parse(toDateStr)
            val dateB =
                SimpleDateFormat("yyyy-MM-dd").parse(minDate)

            // Clamps the start day: if today is before minDate the list starts at minDate,
            // otherwise minDate moves up to today. If either string fails to parse, both stay
            // unchanged.
            if (dateA.before(dateB)) toDateStr = minDate else minDate = toDateStr
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cDate = toDateStr
        var week: String? = ""
        try {
            week =
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(minDate))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val dateInfo = DateInfo(
            minDate,
            week, false
        )
        beanList?.add(dateInfo)
        if (minDate == maxDate) return
        // Adds at most 365 days after the first entry and stops once maxDate is reached. If
        // maxDate is never matched, the list ends with 366 entries.
        for (i in 0..364) {
            var week1: String? = ""
            val dayAfter = DateUtils.getDayAfter(cDate)
            try {
                week1 =
                    DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(dayAfter))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val dateInfo = DateInfo(dayAfter, week1, false)
            beanList?.add(dateInfo)
            cDate = dayAfter
            if (maxDate == cDate) break
        }

    }


}
