/*
 * Shows a dialog with three wheels (date, hour, minute) for choosing an airport drop-off time, and
 * passes the choice to onclickResult as a "yyyy-MM-dd HH:mm:00" string. The date wheel offers "现在"
 * plus three days, starting from the date 15 minutes ahead. Selecting a date rebuilds the hour and
 * minute lists. Selecting an hour can narrow the minute list again when that hour is the current
 * one. The confirm button reads hourList and minuteList by wheel index, so each list must be
 * rebuilt together with the adapter that shows it.
 */
package com.dalmeren.businesstravel.fragment.newcar.time

import android.annotation.SuppressLint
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

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class AirportDropOffSelectTimeFragment:BaseDialogFragment() {
    private lateinit var _binding: FragmentAirportDropOffTimeSelectLayoutBinding
    /**
     * Display labels for the date wheel; index i here matches index i of dateList, which holds the
     * yyyy-MM-dd values used in the result.
     */
    var showDateList = arrayListOf<String>()
    var dateList = arrayListOf<String>()
    /**
     * Holds entries such as "9点", or the single " - " placeholder while "现在" is selected; confirm
     * pulls the digits back out of the selected entry.
     */
    var hourList = arrayListOf<String>()
    var minuteList = arrayListOf<String>()
    private var startDate = ""
    /**
     * Holds the time 15 minutes ahead as "yyyy-MM-dd HH:mm". Substrings 11..13 (hour) and 14..16
     * (minute) set every lower bound below. It is captured once when the view is created and is
     * not refreshed while the dialog stays open.
     */
    private var currentDateHM = ""
    private var startHour = "-"
    private var startMinute = "-"
    var onclickResult: (String) -> Unit = {}


    companion object{
        /**
         * The callback is assigned before the dialog is shown, so confirm always has a receiver.
         */
        fun newInstance(onclickResult: (String) -> Unit):AirportDropOffSelectTimeFragment{
            val dialog = AirportDropOffSelectTimeFragment()
            dialog.onclickResult = onclickResult
            return dialog
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the built dialog uses it.
        setStyle(1, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentAirportDropOffTimeSelectLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener { dismiss() }
        _binding.dateView.setCyclic(false)
        _binding.dateView.setTextSize(16f)
        //设置间距倍数
        _binding.dateView.setLineSpacingMultiplier(3.0f)
        _binding.hourView.setCyclic(false)
        _binding.hourView.setTextSize(16f)
        //设置间距倍数
        _binding.hourView.setLineSpacingMultiplier(3.0f)
        _binding.minuteView.setCyclic(false)
        _binding.minuteView.setTextSize(16f)
        //设置间距倍数
        _binding.minuteView.setLineSpacingMultiplier(3.0f)
        dateList.add("现在")
        showDateList.add("现在")
        //获取15分钟后的时间
        startDate = ExtendClass.timeDate( (System.currentTimeMillis()+15*60*1000).toString(),"yyyy-MM-dd")?:""
        currentDateHM = ExtendClass.timeDate( (System.currentTimeMillis()+15*60*1000).toString(),"yyyy-MM-dd HH:mm")?:""
        //如果当前时间是 23 点 
        if (currentDateHM.substring(11, 13) == "23") {
            //并且 大于45分钟是 其实时间是明天
            if (currentDateHM.substring(14, 16).toInt() > 45) {
                // Example: at 23:35 the time ahead is 23:50 on the same day, and 50 > 45, so the
                // first listed date moves to tomorrow. At 23:50 the time ahead is already 00:05
                // tomorrow, so no shift is needed.
                startDate = DateUtils.getDayAfterN(startDate, 1)
            }
        }
        //获取三天时间 startDate为起始时间
        dateList.add(startDate)
        // Fixed offsets assume startDate is exactly yyyy-MM-dd, with the month at 5..7 and the day
        // at 8..10.
        val month = startDate.substring(5,7)
        val day = startDate.substring(8,10)
        showDateList.add(month + "月"+ day + "日"+"  "+ExtendClass.getDays(startDate, true))
        // Adds the two following days, so dateList ends with four entries: "现在", startDate,
        // startDate+1, startDate+2.
        for (i in 1..2) {
            dateList.add(DateUtils.getDayAfterN(startDate, i))

            val month = DateUtils.getDayAfterN(startDate, i).substring(5,7)
            val day = DateUtils.getDayAfterN(startDate, i).substring(8,10)
            showDateList.add(month + "月"+ day + "日"+"  "+ExtendClass.getDays(DateUtils.getDayAfterN(startDate, i), true))
        }
        // A one-item placeholder keeps both wheels non-empty while "现在" is the default selection.
        hourList.add(" - ")
        minuteList.add(" - ")
        _binding.dateView.adapter = ArrayWheelAdapter(showDateList)
        _binding.hourView.adapter = ArrayWheelAdapter(hourList)
        _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
        // The wheel starts on "现在", so hour and minute start disabled, as in the index-0 branch
        // below.
        if (_binding.dateView.currentItem == 0){
            _binding.hourView.isEnabled = false
            _binding.hourView.isClickable = false
            _binding.hourView.isNestedScrollingEnabled = false
            _binding.minuteView.isEnabled = false
            _binding.minuteView.isClickable = false
            _binding.minuteView.isNestedScrollingEnabled = false
        }
        _binding.dateView.setOnItemSelectedListener { dateIndex ->
            when (dateIndex) {
                // "现在" needs no hour or minute, so both wheels collapse to one placeholder and are
                // locked. This is what keeps all three indexes at 0 for confirm.
                0 -> {
                    startHour = " - "
                    startMinute = " - "
                    hourList.clear()
                    hourList.add(startHour)
                    _binding.hourView.adapter = ArrayWheelAdapter(hourList)
                    //置灰分钟选择器
                    minuteList.clear()
                    minuteList.add(startMinute)
                    _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
                    _binding.hourView.isEnabled = false
                    _binding.hourView.isClickable = false
                    _binding.hourView.isNestedScrollingEnabled = false
                    _binding.minuteView.isEnabled = false
                    _binding.minuteView.isClickable = false
                    _binding.minuteView.isNestedScrollingEnabled = false
                }
                1->{
                    startMinute = currentDateHM.substring(14, 16)
                    // Rounds up to the next quarter hour. For example, 10:20 gives startNum 2 and
                    // minutes "30分","45分"; 10:15 gives 1 and keeps "15分"; 10:50 gives 0, the full
                    // 0–45 list, with the hour moved forward below.
                    var startNum = when {
                        //小于15分钟的情况，从15分钟起进行计量
                        startMinute.toInt() <= 15 -> 1
                        //大于15分钟小于30分钟的情况，从30分钟起进行计量
                        startMinute.toInt() <= 30 -> 2
                        //大于30分钟小于45分钟的情况，从45分钟起进行计量
                        startMinute.toInt() <= 45 -> 3
                        //大于45分钟的情况，从下一小时0分钟起进行计量
                        else -> 0
                    }
                    //获取当前分钟属于15分的倍数
                    minuteList.clear()
                    for (i in startNum..3) {
                        minuteList.add("${i*15}" + "分")
                    }
                    _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)

                    // For example, 10:50 gives startNum 0 and startHour "11", while 10:20 keeps
                    // "10". The hour list then runs from startHour to 23.
                    if (dateIndex == 1) {
                        //如果是预约今日时间则获取当前小时，如果大于45分则从下一小时开始
                        startHour = if (startNum==0)
                            (currentDateHM.substring(11, 13).toInt() + 1).toString()
                        else currentDateHM.substring(11, 13)
                    } else {
                        startHour = "0"
                    }
                    hourList.clear()
                    // After 23:45, the first listed date is already the next day, so hours
                    // restart at 0. Without this, a minute past 45 would give hour 24 and an empty
                    // 24..23 list.
                    if (currentDateHM.substring(11, 13) == "23") {
                        if (currentDateHM.substring(14, 16).toInt() > 45) startHour = "0"
                    }
                    for (i in startHour.toInt()..23) {
                        hourList.add("${i}"+"点")
                    }
                    _binding.hourView.adapter = ArrayWheelAdapter(hourList)
                    _binding.hourView.isEnabled = true
                    _binding.hourView.isClickable = true
                    _binding.hourView.isNestedScrollingEnabled = true
                    _binding.minuteView.isEnabled = true
                    _binding.minuteView.isClickable = true
                    _binding.minuteView.isNestedScrollingEnabled = true
                }
                else->{
                    // Later days have no lower bound, so every hour and all four quarters are
                    // offered.
                    startHour = "0"
                    hourList.clear()
                    for (i in startHour.toInt()..23) {
                        hourList.add("${i}"+"点")
                    }
                    _binding.hourView.adapter = ArrayWheelAdapter(hourList)
                    startMinute = "0"
                    minuteList.clear()
                    for (i in startMinute.toInt()..3) {
                        minuteList.add("${i*15}"+"分")
                    }
                    _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
                    _binding.hourView.isEnabled = true
                    _binding.hourView.isClickable = true
                    _binding.hourView.isNestedScrollingEnabled = true
                    _binding.minuteView.isEnabled = true
                    _binding.minuteView.isClickable = true
                    _binding.minuteView.isNestedScrollingEnabled = true
                }
            }
            // The lists were just rebuilt and can be shorter than before, so both wheels return to
            // their first, earliest entry to avoid a stale index past the end.
            _binding.hourView.currentItem = 0
            _binding.minuteView.currentItem = 0
        }
        // Only on the first real date, and only when the chosen hour equals the current hour, are
        // minutes cut to the quarters still ahead. For any other hour startNum stays 0 and all
        // four quarters return. After the 23:45 rollover, hour 23 with minute > 45 also gives
        // startNum 0.
        _binding.hourView.setOnItemSelectedListener { hourIndex ->
            var startNum = 0
            //如果是今日的时间
            if (_binding.dateView.currentItem == 1){
                //判断小时是否显示为当前时间
                if (hourList[hourIndex].extractNumber().toInt() == currentDateHM.substring(11, 13).toInt()) {
                    startMinute = currentDateHM.substring(14, 16)
                    startNum = when {
                        //小于15分钟的情况，从15分钟起进行计量
                        startMinute.toInt() <= 15 -> 1
                        //大于15分钟小于30分钟的情况，从30分钟起进行计量
                        startMinute.toInt() <= 30 -> 2
                        //大于30分钟小于45分钟的情况，从45分钟起进行计量
                        startMinute.toInt() <= 45 -> 3
                        //大于45分钟的情况，从0分钟起进行计量
                        else -> 0
                    }
                }
            }
            //获取当前分钟属于15分的倍数
            minuteList.clear()
            for (i in startNum..3) {
                minuteList.add("${i*15}" + "分")
            }
            _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)
            _binding.minuteView.currentItem = 0

        }
        _binding.confirm.setOnClickListener {
            // With "现在" selected, the hour and minute lists hold one placeholder each, so all
            // three indexes are 0. The result is the actual current time, not the time 15 minutes
            // ahead, with seconds fixed at ":00".
            if ( _binding.dateView.currentItem==0 && _binding.hourView.currentItem==0 && _binding.minuteView.currentItem==0) {
                onclickResult((ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm")?:"") + ":00")
                dismiss()
            } else {
                val resultDate = dateList[_binding.dateView.currentItem]
                // Pads single digits to two, so "9点" becomes "09" and "0分" becomes "00".
                val resultHour = if (hourList[_binding.hourView.currentItem].extractNumber().toInt()<10)
                    "0"+hourList[_binding.hourView.currentItem].extractNumber()
                else hourList[_binding.hourView.currentItem].extractNumber()
                val resultMinute = if (minuteList[_binding.minuteView.currentItem].extractNumber().toInt()<10) {
                    "0" + minuteList[_binding.minuteView.currentItem].extractNumber()
                } else {
                    minuteList[_binding.minuteView.currentItem].extractNumber()
                }
                // For example, date "…-05", hour "14点" and minute "30分" produce "…-05 14:30:00".
                onclickResult(resultDate+ " " + resultHour +":"+ resultMinute +":"+"00")
                dismiss()
            }
        }
    }

}
