/*
 * Shows a dialog with three wheels (date, hour, minute) for choosing a drop-off time and hands the
 * result to a callback. The base time is now plus 30 minutes. Three date entries are built from
 * it, and the first one's hour and minute wheels start at the base hour and minute. The date and
 * hour listeners swap the adapters on the lower wheels and store the chosen indexes. Confirm reads
 * those indexes and the minute wheel's position to build "date HH:mm:00", calls `onclickResult`
 * and dismisses.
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
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class AirportNewDropOffSelectTimeFragment:BaseDialogFragment() {
    private lateinit var _binding: FragmentAirportDropOffTimeSelectLayoutBinding
    /**
     * Set by the date and hour listeners and read on confirm. The minute is read straight from the
     * wheel instead.
     */
    var dateIndex = 0
    var hourIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 设置无标题
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * `showDateList` holds display labels and `dateList` holds the matching yyyy-MM-dd values at
     * the same index. The "One" lists are restricted to the base date and the "Two" lists are full
     * days.
     */
    var showDateList : ArrayList<String> = arrayListOf()
    var dateList : ArrayList<String> = arrayListOf()
    var hourListOne: ArrayList<String> = arrayListOf()
    var minuteListOne: ArrayList<String> = arrayListOf()
    var hourListTwo: ArrayList<String> = arrayListOf()
    var minuteListTwo: ArrayList<String> = arrayListOf()
    private var currentDateHM = ""
    /**
     * The default is a no-op, so confirm only dismisses unless a callback is assigned, as
     * `newInstance` does.
     */
    var onclickResult: (String) -> Unit = { it ->

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAirportDropOffTimeSelectLayoutBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener { dismiss() }
        _binding.dateView.setCyclic(false)
        _binding.dateView.setTextSize(16f)
        _binding.dateView.setLineSpacingMultiplier(3f)
        _binding.hourView.setCyclic(false)
        _binding.hourView.setTextSize(16f)
        _binding.hourView.setLineSpacingMultiplier(3f)
        _binding.minuteView.setCyclic(false)
        _binding.minuteView.setTextSize(16f)
        _binding.minuteView.setLineSpacingMultiplier(3f)

        // Adds 0 hours and 30 minutes to the current time. For example, 09:45 becomes "… 10:15",
        // so the earliest selectable slot is half an hour ahead.
        currentDateHM = com.dalmeren.businesstravel.utils.ExtendClass.timeDate(
            (System.currentTimeMillis() + 0 * 60 * 60 * 1000 + 30*60*1000).toString(), "yyyy-MM-dd HH:mm")?:""

        // Offsets 0, 1 and 2 from the base date, giving three wheel entries. Each label is the
        // month and day from the computed date, followed by the `getDays` text.
        for (i in 0..2) {
            dateList.add(com.dalmeren.businesstravel.utils.DateUtils.getDayAfterN(currentDateHM.substring(0,10),i))
            showDateList.add(com.dalmeren.businesstravel.utils.DateUtils.getDayAfterN(currentDateHM.substring(0,10),i).substring(5,7)+"月"+com.dalmeren.businesstravel.utils.DateUtils.getDayAfterN(currentDateHM.substring(0,10),i).substring(8,10)+"日  "+ com.dalmeren.businesstravel.utils.ExtendClass.getDays(com.dalmeren.businesstravel.utils.DateUtils.getDayAfterN(currentDateHM.substring(0,10),i), true) )

        }


        for (date in dateList) {
            // Only the entry equal to the base date fills the restricted lists. With base 10:15,
            // the hours run "10点".."23点" and the minutes run "15分".."59分".
            if (date == currentDateHM.substring(0,10)) {
                for (i in 0..23) {
                    if(i>= Integer.parseInt(currentDateHM.substring(11,13)) ){
                        if(i<10){
                            hourListOne.add("0${i}点")
                        }else{
                            hourListOne.add("${i}点")
                        }
                    }
                }
                for (i in 0..59) {
                    if(i>= Integer.parseInt(currentDateHM.substring(14,16)) ){
                        if(i<10){
                            minuteListOne.add("0${i}分")
                        }else{
                            minuteListOne.add("${i}分")
                        }
                    }
                }
            }
        }
        // Full-day lists, zero-padded to two digits, used for every later date and for later hours
        // of the base date.
        for(i in 0..23){
            if(i<10){
                hourListTwo.add("0${i}点")
            }else{
                hourListTwo.add("${i}点")
            }
        }
        for(i in 0..59){
            if(i<10){
                minuteListTwo.add("0${i}分")
            }else{
                minuteListTwo.add("${i}分")
                }
        }

        // 设置滚轮adapter
        _binding.dateView.setAdapter(ArrayWheelAdapter(showDateList))
        _binding.hourView.setAdapter(ArrayWheelAdapter(hourListOne))
        _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListOne))

        // select 监听
        _binding.dateView.setOnItemSelectedListener { index ->
            dateIndex = index
            // The hour adapter is replaced and moved to its first item below, so the stored index
            // is reset to match.
            hourIndex = 0
            _binding.minuteView.currentItem = 0
            // Index 0 is the base date and uses the restricted lists. Every other index uses the
            // full lists, so the `1` and `else` branches are identical.
            when (index) {
                0 -> {
                    _binding.hourView.setAdapter(ArrayWheelAdapter(hourListOne))
                    _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListOne))
                }
                1 -> {
                    _binding.hourView.setAdapter(ArrayWheelAdapter(hourListTwo))
                    _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListTwo))
                }
                else -> {
                    _binding.hourView.setAdapter(ArrayWheelAdapter(hourListTwo))
                    _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListTwo))
                }
            }
            _binding.hourView.currentItem = 0
            _binding.minuteView.currentItem = 0
        }
        _binding.hourView.setOnItemSelectedListener { index ->
            hourIndex = index
            _binding.minuteView.currentItem = 0
            // On the base date, only the first hour, which is the base hour, limits minutes. Later
            // hours offer all 60.
            if(_binding.dateView.currentItem == 0){
                if(index == 0){
                    _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListOne))
                }else{
                    _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListTwo))
                }
            }else{
                _binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListTwo))
            }

            _binding.minuteView.currentItem = 0
        }
        _binding.confirm.setOnClickListener {
            when(dateIndex){
                // 今天只有当前小时使用受限的分钟列表
                0->onclickResult("${dateList[dateIndex]} ${extractNumber(hourListOne[hourIndex])}:${extractNumber((if (hourIndex == 0) minuteListOne else minuteListTwo)[_binding.minuteView.currentItem])}:00")
                else->onclickResult("${dateList[dateIndex]} ${extractNumber(hourListTwo[hourIndex])}:${extractNumber(minuteListTwo[_binding.minuteView.currentItem])}:00")
            }
            dismiss()
        }
    }

    companion object{
        /**
         * Assign the callback here before showing the dialog. A bare constructor keeps the no-op
         * default.
         */
        fun newInstance(onclickResult:(String)->Unit):AirportNewDropOffSelectTimeFragment{
            val airportNewDropOffSelectTimeFragment = AirportNewDropOffSelectTimeFragment()
            airportNewDropOffSelectTimeFragment.onclickResult = onclickResult
            return airportNewDropOffSelectTimeFragment
        }
    }
}
