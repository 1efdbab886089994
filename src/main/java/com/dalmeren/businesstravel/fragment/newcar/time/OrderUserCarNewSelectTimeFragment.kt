/*
 * Lets the user pick a date and time in ten-minute steps across three days, no earlier than
 * fifteen minutes from now. When the view is created, now plus fifteen minutes is formatted once
 * into startDate and currentDateHM, and every later rebuild of the lists reads those two strings,
 * so the limits stay fixed while the dialog is open. The date and hour listeners rebuild hourList
 * and minuteList so that only the first day's earliest hour is cut short. Confirm turns the three
 * selected indices back into a "yyyy-MM-dd HH:mm:00" string and passes it, with an earliest-slot
 * flag, to onclickResult, which newInstance sets.
 */
package com.dalmeren.businesstravel.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentAirportDropOffTimeSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class OrderUserCarNewSelectTimeFragment: BaseDialogFragment() {
    /**
     * Set in onCreateView; onViewCreated and every listener reach the wheels through it.
     */
    private lateinit var _binding: FragmentAirportDropOffTimeSelectLayoutBinding
    /**
     * Labels for the date wheel, kept index-aligned with dateList, whose yyyy-MM-dd values are
     * what confirm reads.
     */
    var showDateList = ArrayList<String>()
    var dateList = ArrayList<String>()
    /**
     * Hours are labelled "N点" and minutes "N分" in tens, so index i of a minute list built from 0
     * stands for i*10; the listeners rebuild both lists in place.
     */
    var hourList = ArrayList<String>()
    var minuteList = ArrayList<String>()
    private var startDate = "";
    private var currentDateHM = "";
    private var startHour = "";
    private var startMinute = "";

    /**
     * Receives the chosen time string and whether every wheel was on its first entry; it does
     * nothing until newInstance replaces it.
     */
    var onclickResult = { data: String, isNow: Boolean -> }

    //region Override函数
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 1 -> 无标题样式
        setStyle(1, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAirportDropOffTimeSelectLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing dismisses without calling onclickResult.
        _binding.close.setOnClickListener {
            dismiss()
        }

        // 设置不滚动循环
        _binding.dateView.setCyclic(false)
        _binding.dateView.setTextSize(16f)
        _binding.dateView.setLineSpacingMultiplier(3.0f)
        _binding.hourView.setCyclic(false)
        _binding.hourView.setTextSize(16f)
        _binding.hourView.setLineSpacingMultiplier(3.0f)
        _binding.minuteView.setCyclic(false)
        _binding.minuteView.setTextSize(16f)
        _binding.minuteView.setLineSpacingMultiplier(3.0f)
        // Both strings use now plus 15 minutes (900,000 ms), so the earliest slot offered is at
        // least fifteen minutes ahead.
        startDate =
            ExtendClass.timeDate((System.currentTimeMillis() + 15 * 60 * 1000).toString(),"yyyy-MM-dd") ?: ""
        currentDateHM =
            ExtendClass.timeDate(
                    (System.currentTimeMillis() + 15 * 60 * 1000).toString(),
                    "yyyy-MM-dd HH:mm"
                ) ?: ""
        // From 23:50 to 23:59 after the offset no ten-minute slot is left that day, so the first
        // date moves to the next day; startHour is set to 0 further down to match.
        if (currentDateHM.substring(11, 13) == "23" && currentDateHM.substring(14, 16).toInt() >= 50) {
            startDate = DateUtils.getDayAfterN(startDate, 1)
        }
        dateList.add(startDate)
        showDateList.add("${startDate.substring(5, 7)}月${startDate.substring(8, 10)}日  ${
            ExtendClass.getDays(startDate, true)
        }")
        // Adds the two following days, giving three dates; each label is month, day, then the
        // ExtendClass.getDays text.
        for (i in 1.. 2) {
            dateList.add(DateUtils.getDayAfterN(startDate, i))
            showDateList.add(
                "${
                    DateUtils.getDayAfterN(
                        startDate,
                        i
                    ).substring(5, 7)
                }月${
                    DateUtils.getDayAfterN(
                        startDate,
                        i
                    ).substring(8, 10)
                }日  ${ExtendClass.getDays(DateUtils.getDayAfterN(startDate, i), true)}")
        }

        startMinute =  currentDateHM.substring(14, 16)//向上,取最近的负几为时间显示
        // Rounds the minute up to the next ten: 37 gives index 4 (40分, 50分), while 52 gives index
        // 0, which means the full range of the next hour.
        val minuteIndex = when {
            startMinute.toInt() < 10 -> 1
            startMinute.toInt() < 20 -> 2
            startMinute.toInt() < 30 -> 3
            startMinute.toInt() < 40 -> 4
            startMinute.toInt() < 50 -> 5
            else -> 0
        }
        for (i in minuteIndex.. 5) {
            minuteList.add("${i * 10}分")
        }
        _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)

        // Example: an offset time of 14:52 gives index 0, so hours start at 15 with 0分 to 50分;
        // 14:38 gives index 4, so hours start at 14.
        startHour = if (minuteIndex == 0) {
            "${currentDateHM.substring(11, 13).toInt() + 1}"//现在小时+1
        } else {
            "${currentDateHM.substring(11, 13)}"
        }
        // For hour 23 with index 0, the line above yields 24, which would leave the hour range
        // empty; the date has already moved forward, so hours start at 0.
        if (currentDateHM.substring(11, 13) == "23" && currentDateHM.substring(14, 16).toInt() >= 50) {
            startHour = "0"
        }

        for (i in startHour.toInt() until 24) {
            hourList.add("${i}点")
        }
        _binding.dateView.adapter = ArrayWheelAdapter(showDateList)
        _binding.hourView.adapter = ArrayWheelAdapter(hourList)
        _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)

        // Rebuilds both wheels on each date change: the first date repeats the start-up limits,
        // and any later date offers every hour from 0 to 23 and minutes from 0分 to 50分.
        _binding.dateView.setOnItemSelectedListener { index ->
            if (index == 0){
                startMinute = currentDateHM.substring(14, 16)//向上,取最近的负几为时间显示
                val minuteIndex = when {
                    startMinute.toInt() < 10 -> 1
                    startMinute.toInt() < 20 -> 2
                    startMinute.toInt() < 30 -> 3
                    startMinute.toInt() < 40 -> 4
                    startMinute.toInt() < 50 -> 5
                    else -> 0
                }
                minuteList.clear()
                for (i in minuteIndex.. 5) {
                    minuteList.add("${i * 10}分")
                }
                _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)

                startHour = when (index) {
                    0 -> {
                        if (minuteIndex == 0) {
                            "${currentDateHM.substring(11, 13).toInt() + 1}"//现在小时+1
                        } else {
                            "${currentDateHM.substring(11, 13)}"
                        }
                    }
                    else -> {
                        "0"
                    }
                }

                hourList.clear()
                if (currentDateHM.substring(11, 13) == "23" && currentDateHM.substring(14, 16).toInt() >= 50) {
                    startHour = "0"
                }
                for (i in startHour.toInt() until 24) {
                    hourList.add("${i}点")
                }

                _binding.hourView.adapter = ArrayWheelAdapter(hourList)
            }else{
                startHour = "0"
                hourList.clear()
                for (i in startHour.toInt() until 24) {
                    hourList.add("${i}点")
                }
                _binding.hourView.adapter = ArrayWheelAdapter(hourList)

                startMinute = "0"
                minuteList.clear()
                for (i in startMinute.toInt().. 5) {
                    minuteList.add("${i * 10}分")
                }
                _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
            }
            // Both wheels return to their first entry so their positions fit the rebuilt, possibly
            // shorter, lists that confirm indexes into.
            _binding.hourView.currentItem = 0
            _binding.minuteView.currentItem = 0
        }

        // Minutes are cut short only when the first date is shown and the chosen hour equals the
        // offset hour; in the next-hour and after-23:50 cases the first listed hour differs from
        // it, so the full 0分 to 50分 range appears.
        _binding.hourView.setOnItemSelectedListener { index ->
            val minuteIndex =
                if (_binding.dateView.currentItem == 0 && extractNumber(hourList[index]).toInt() == currentDateHM.substring(
                        11, 13
                    ).toInt()
                ) {
                    startMinute = currentDateHM.substring(14, 16)//向上,取最近的负几为时间显示
                    when {
                        startMinute.toInt() < 10 -> 1
                        startMinute.toInt() < 20 -> 2
                        startMinute.toInt() < 30 -> 3
                        startMinute.toInt() < 40 -> 4
                        startMinute.toInt() < 50 -> 5
                        else -> 0
                    }
                } else {
                    0
                }
            minuteList.clear()
            for (i in minuteIndex.. 5) {
                minuteList.add("${i * 10}分")
            }
            _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
            _binding.minuteView.currentItem = 0
        }

        // Builds the result from the labels' numbers, zero-padding values below 10: hour 9 with 0分
        // gives "<date> 09:00:00". isNow is true only when all three wheels are at index 0, the
        // earliest slot offered.
        _binding.confirm.setOnClickListener {
            onclickResult.invoke(
                "${dateList[_binding.dateView.currentItem]} ${if(extractNumber(
                        hourList[_binding.hourView.currentItem]).toInt() < 10) "0${
                    extractNumber(
                        hourList[_binding.hourView.currentItem]
                    )
                }" else extractNumber(
                    hourList[_binding.hourView.currentItem]
                )}:${if(extractNumber(minuteList[_binding.minuteView.currentItem]).toInt() < 10) "0${
                    extractNumber(
                        minuteList[_binding.minuteView.currentItem]
                    )
                }" else extractNumber(
                    minuteList[_binding.minuteView.currentItem]
                )}:00",_binding.dateView.currentItem == 0&&_binding.hourView.currentItem == 0&&_binding.minuteView.currentItem == 0
            )

            dismiss()
        }
    }
    //endregion

    //region 静态函数
    companion object {
        /**
         * Creates the dialog and stores the given callback in onclickResult, which confirm calls
         * before dismissing.
         */
        fun newInstance(
            onclickResult: (data: String, isNow: Boolean) -> Unit,
        ): OrderUserCarNewSelectTimeFragment {
            return OrderUserCarNewSelectTimeFragment().apply {
                this.onclickResult = onclickResult
            }
        }
    }
    //endregion
}
