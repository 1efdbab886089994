/*
 * Shows a dialog with three wheel pickers for choosing a day and a time no earlier than a start
 * timestamp, and reports the choice as a "yyyy-MM-dd HH:mm:00" string. newInstance stores the
 * callback and the start time. onViewCreated fills the day wheel with the start day and the next
 * three days, and fills the hour and minute wheels from the start time onward. Picking a day or an
 * hour rebuilds the wheels below it, and confirm reads each wheel's index back into the same
 * lists.
 */
package com.dalmeren.businesstravel.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentTimeSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class TimeSelectFragment  : BaseDialogFragment() {
    private var _binding: FragmentTimeSelectLayoutBinding? = null

    companion object{
        /**
         * Sets the callback and start time as properties on the new instance, and onViewCreated
         * reads them.
         */
        fun newInstance(
            onclickResult: (resultData: String) -> Unit,
            startTimesTamp:Long) =
            TimeSelectFragment().apply {
                this.onclickResult =onclickResult
                this.startTimesTamp  = startTimesTamp
            }

    }
    /**
     * These are the first values offered on the hour and minute wheels, and the wheel listeners
     * recompute them.
     */
    var startHour = 0
    var startMinute = 0
    var startTimesTamp:Long = 0
    private var currentDate = ""
    /**
     * Holds the start time as "yyyy-MM-dd HH:mm", so the substrings below take the hour from
     * characters 11–12 and the minute from 14–15.
     */
    var currentDateHM = ""
    /**
     * Each label in showDateList matches the yyyy-MM-dd value at the same index in dateList, which
     * lets confirm map a wheel position to a date.
     */
    var showDateList = ArrayList<String>()
    var dateList = ArrayList<String>()
    var hourList = ArrayList<String>()
    var minuteList = ArrayList<String>()

    var onclickResult: (resultData: String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeSelectLayoutBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  时间选择器
        _binding!!.dateView.isCyclic = false //是否可以循环滑动
        _binding!!.dateView.setTextSize(16f) // 设置文字尺寸
        _binding!!.dateView.setLineSpacingMultiplier(3f) // 设置间距倍数
        _binding!!.hourView.isCyclic = false //是否可以循环滑动
        _binding!!.hourView.setTextSize(16f) // 设置文字尺寸
        _binding!!.hourView.setLineSpacingMultiplier(3f) // 设置间距倍数

        _binding!!.minuteView.isCyclic = false //是否可以循环滑动
        _binding!!.minuteView.setTextSize(16f) // 设置文字尺寸
        _binding!!.minuteView.setLineSpacingMultiplier(3f) // 设置间距倍数
        currentDate = ExtendClass.timeDate(startTimesTamp.toString(), "yyyy-MM-dd")?:""
        currentDateHM = ExtendClass.timeDate(startTimesTamp.toString(), "yyyy-MM-dd HH:mm")?:""
        dateList.add(currentDate)
        // The label takes the month from characters 5–6 and the day from 8–9, giving "MM月dd日"
        // followed by the getDays text.
        showDateList.add(currentDate.substring(5, 7) + "月" + currentDate.substring(8, 10) + "日  " + ExtendClass.getDays(currentDate, true))
        // Adds the three following days, so the day wheel has four entries.
        for (i in 1..3) {
            dateList.add(DateUtils.getDayAfterN(currentDate, i))
            showDateList.add(
                DateUtils.getDayAfterN(currentDate, i).substring(5, 7) + "月" + DateUtils.getDayAfterN(
                    currentDate,
                    i
                ).substring(8, 10) + "日  " + ExtendClass.getDays(
                    DateUtils.getDayAfterN(currentDate, i),
                    true
                )
            )
        }
        _binding!!.dateView.setAdapter(ArrayWheelAdapter<String?>(showDateList));

        // For example, a start time of 14:35 offers hours 14点 to 23点 and minutes 35分 to 59分.
        startHour = currentDateHM.substring(11, 13).toInt()
        for(i in startHour..23){
            hourList.add("${i}点")
        }
        _binding!!.hourView.setAdapter(ArrayWheelAdapter<String?>(hourList));

        startMinute = currentDateHM.substring(14, 16).toInt()
        for(i in startMinute..59){
            minuteList.add("${i}分")
        }
        _binding!!.minuteView.setAdapter(ArrayWheelAdapter<String?>(minuteList));

        // On the start day (index 0) the hour and minute wheels begin at the start time, and on
        // any later day they begin at 0. Each list is refilled before its adapter is replaced, so
        // confirm indexes a list that matches what the wheel shows.
        _binding!!.dateView.setOnItemSelectedListener { index ->

            if (index==0){
                startHour = currentDateHM.substring(11, 13).toInt()
            }else{
                startHour = 0
            }
            hourList.clear()
            for(i in startHour..23){
                hourList.add("${i}点")
            }
            _binding!!.hourView.setAdapter(ArrayWheelAdapter<String?>(hourList));


            if (index==0){
                startMinute = currentDateHM.substring(14, 16).toInt()
            }else{
                startMinute = 0
            }
            minuteList.clear()
            for(i in startMinute..59){
                minuteList.add("${i}分")
            }
            _binding!!.minuteView.setAdapter(ArrayWheelAdapter<String?>(minuteList));

        }

        // Minutes are cut off only when the start day and the start hour are both selected. For
        // example, with a 14:35 start, picking 15点 offers 0分 to 59分 and going back to 14点 offers
        // 35分 to 59分.
        _binding!!.hourView.setOnItemSelectedListener { index ->
            if (_binding!!.dateView.getCurrentItem()==0&&hourList[index].extractNumber().toInt() == currentDateHM.substring(11, 13).toInt()){
                startMinute = currentDateHM.substring(14, 16).toInt()
            }else{
                startMinute = 0
            }
            minuteList.clear()
            for(i in startMinute..59){
                minuteList.add("${i}分")
            }
            _binding!!.minuteView.setAdapter(ArrayWheelAdapter<String?>(minuteList));
        }

        _binding!!.cancel.setOnClickListener {
            dismiss()
        }
        // Tapping the outer layout closes the dialog without calling the callback, the same as
        // cancel.
        _binding!!.mainLayout.setOnClickListener {
            dismiss()
        }
        _binding!!.confirm.setOnClickListener {
            // Reads the number from each selected label and pads values under 10 with a zero, so
            // 7点 and 5分 give "07:05:00" after the date.
            onclickResult("${dateList[_binding!!.dateView.currentItem]} ${if(hourList[_binding!!.hourView.currentItem].extractNumber().toInt()<10) "0"+hourList[_binding!!.hourView.currentItem].extractNumber() else hourList[_binding!!.hourView.currentItem].extractNumber()}:${if(minuteList[_binding!!.minuteView.currentItem].extractNumber().toInt()<10)"0"+minuteList[_binding!!.minuteView.currentItem].extractNumber()else minuteList[_binding!!.minuteView.currentItem].extractNumber()}:00")
            dismiss()
        }
    }
}
