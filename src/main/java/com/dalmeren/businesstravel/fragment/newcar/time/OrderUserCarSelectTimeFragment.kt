/*
 * Shows a dialog with three wheels (date, hour, minute) for picking a car-use time and reports the
 * choice through onclickResult. generateTimeList builds the bookable slots as "yyyy-MM-dd HH:mm"
 * strings. initDate splits those slots into per-date hour and minute tables, with a leading "NOW"
 * row. initPicker binds the tables to the wheels and wires the listeners; changing the date
 * rebuilds the hour and minute wheels near the previous values, and changing the hour rebuilds the
 * minutes while keeping showMinute. initDate must run before initPicker, which ends by applying
 * the default selection.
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
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class OrderUserCarSelectTimeFragment: BaseDialogFragment() {

    private lateinit var _binding: FragmentAirportDropOffTimeSelectLayoutBinding

    companion object {
        fun newInstance(onclickResult: (String)->Unit, selectTime: String): OrderUserCarSelectTimeFragment {
            return OrderUserCarSelectTimeFragment().apply {
                this.onclickResult = onclickResult
                this.selectTime = selectTime
                // Expects selectTime as "yyyy-MM-dd HH:mm:ss"; dropping the last three characters
                // gives the "yyyy-MM-dd HH:mm" form of generateTimeList entries, so
                // setDefaultSelected can match it. An empty string is kept and falls back to the
                // default slot.
                if(this.selectTime.isNotEmpty()){
                    this.selectTime = this.selectTime.substring(0, this.selectTime.length - 3)
                }
            }
        }
    }

    private var selectTime: String = ""
    /**
     * Parallel to dateListShow by index: holds the key ("NOW" or "yyyy-MM-dd") of each date-wheel
     * row, while dateListShow holds its label.
     */
    private val dateList = mutableListOf<String>()
    private val dateListShow = mutableListOf<String>()
    /**
     * Maps each date key to its hour strings; they are two-digit and zero-padded, so sorting the
     * strings yields numeric order. "NOW" maps to an empty set.
     */
    private val hourMap = mutableMapOf<String, MutableSet<String>>()
    private val hourMapShow = mutableMapOf<String, MutableSet<String>>()
    /**
     * Maps each date key, then hour, to that hour's minute strings in generation order; every real
     * date has at least one hour with at least one minute.
     */
    private val minuteMap = mutableMapOf<String, MutableMap<String, MutableList<String>>>()
    var onclickResult: ((String)->Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, which builds the dialog with the style
        // set at that moment.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAirportDropOffTimeSelectLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancel = _binding.close
        //点击取消按钮
        cancel.setOnClickListener {
            dismiss()
        }
        // 配置选项
        _binding.dateView.setCyclic(false)
        _binding.dateView.setTextSize(16f)
        _binding.dateView.setLineSpacingMultiplier(3.0f)

        _binding.hourView.setCyclic(false)
        _binding.hourView.setTextSize(16f)
        _binding.hourView.setLineSpacingMultiplier(3.0f)

        _binding.minuteView.setCyclic(false)
        _binding.minuteView.setTextSize(16f)
        _binding.minuteView.setLineSpacingMultiplier(3.0f)

        //初始化时间
        initDate()
        //初始化监听
        initPicker()
    }

    /**
     * Label of the last chosen minute with its 分 suffix, e.g. "20分"; the hour listener uses it to
     * keep the same minute across hours.
     */
    var showMinute: String = ""

    private fun initDate() {
        // Example: slots starting at 10:20 give the first date hour "10" with minutes "20" through
        // "55", then "11" with "00" through "55". Since "NOW" is added first, date index 0 is
        // always "NOW".
        val times = generateTimeList(System.currentTimeMillis())
        dateList.add("NOW")
        dateListShow.add("现在用车")
        hourMap["NOW"] = mutableSetOf()
        minuteMap["NOW"] = mutableMapOf()
        times.forEach {
            val (date, time) = it.split(" ")
            val (hour, minute) = time.split(":")
            if (!dateList.contains(date)) {
                dateList.add(date)
                // Month and day are cut by position from "yyyy-MM-dd", followed by
                // ExtendClass.getDays for that date.
                dateListShow.add("${date.substring(5,7)}月${date.substring(8,10)}日  ${ExtendClass.getDays(date, true)}")
                hourMap[date] = mutableSetOf()
                hourMapShow[date] = mutableSetOf()
                minuteMap[date] = mutableMapOf()
            }
            hourMap[date]!!.add(hour)
            hourMapShow[date]!!.add(hour)
            if (!minuteMap[date]!!.containsKey(hour)) {
                minuteMap[date]!![hour] = mutableListOf()
            }
            minuteMap[date]!![hour]!!.add(minute)

        }

    }

    private fun initPicker() {
        _binding.dateView.adapter = ArrayWheelAdapter(dateListShow) // 日期初始化
        _binding.dateView.setOnItemSelectedListener { index ->
            val selectedDate = dateList[index]
            // "NOW" has no hour or minute tables, so both wheels show a single "-" placeholder.
            if (selectedDate == "NOW") {
                _binding.hourView.adapter =
                    ArrayWheelAdapter(listOf("-"))
                _binding.hourView.currentItem = 0
                _binding.minuteView.adapter =
                    ArrayWheelAdapter(listOf("-"))
                _binding.minuteView.currentItem = 0
                return@setOnItemSelectedListener
            }

            //重新记录时和分的当前值
            val currentHour = _binding.hourView.adapter.getItem(_binding.hourView.currentItem).toString().replace("点","")
            val currentMinute = _binding.minuteView.adapter.getItem(_binding.minuteView.currentItem).toString().replace("分","")
            //获取新日期下的时集合
            val hours =  hourMap[selectedDate]!!.toList().sorted()
            val showHours = hours.map { "$it" + "点" }
            //寻找小时下标
            //没有找到则寻找与其接近的值
            val findHourCurrentItem =
                if (hours.contains(currentHour)) {
                    hours.indexOf(currentHour)
                } else {
                    // Picks the numerically closest hour, e.g. previous "08" against hours "10",
                    // "11"… selects "10" at index 0. If the wheel showed "-" (from NOW), toInt
                    // throws and the catch uses index 0.
                    try {
                        hours.minByOrNull { hour ->
                            abs(hour.toInt() - currentHour.toInt())
                        }?.let {
                            hours.indexOf(it)
                        } ?: 0
                    } catch (e: Exception) {
                        0
                    }
                }

            _binding.hourView.adapter =
                ArrayWheelAdapter(showHours)
            _binding.hourView.currentItem = findHourCurrentItem

            // 获取新小时下的分钟集合
            val newFindHour = hours[findHourCurrentItem]
            val minutes = minuteMap[selectedDate]!![newFindHour]!!.sorted()
            val showMinutes = minutes.map { "$it"  + "分"}

            //找寻分钟下标
            val findMinutesCurrentItem =
                if (minutes.contains(currentMinute)) {
                    minutes.indexOf(currentMinute)
                } else {
                    // Same nearest-value rule for minutes: previous "05" against "20", "25"…
                    // selects "20"; a "-" placeholder falls to 0.
                    try {
                        minutes.minByOrNull { minute ->
                            abs(minute.toInt() - currentMinute.toInt())
                        }?.let {
                            minutes.indexOf(it)
                        } ?: 0

                    } catch (e: Exception) {
                        0
                    }
                }

            _binding.minuteView.adapter = ArrayWheelAdapter(showMinutes)
            _binding.minuteView.currentItem = findMinutesCurrentItem
        }

        _binding.hourView.setOnItemSelectedListener { index ->
            val selectedDate = dateList[_binding.dateView.currentItem]
            if(selectedDate == "NOW") return@setOnItemSelectedListener
            // Sorted the same way as the date listener's list, so the wheel index maps to the same
            // hour.
            val selectedHour = hourMap[selectedDate]!!.toList().sorted()[index]
            val minutes = minuteMap[selectedDate]!![selectedHour]!!.sorted()
            val showMinutes = minuteMap[selectedDate]!![selectedHour]!!.sorted().map { "$it"  + "分"}
            _binding.minuteView.adapter =
                ArrayWheelAdapter(showMinutes)

            // indexOf gives -1 when the remembered minute is absent from this hour, e.g. "05分" in
            // an hour starting at "20"; coercing to 0 selects the first minute.
            _binding.minuteView.currentItem = _binding.minuteView.adapter.indexOf(showMinute).coerceAtLeast(0)
        }


        // Keeps showMinute in step with scrolling; setDefaultSelected sets it directly.
        _binding.minuteView.setOnItemSelectedListener { index ->
            showMinute = _binding.minuteView.adapter.getItem(index).toString()
        }

        // Runs after the listeners are attached and overrides the wheels with the default slot.
        setDefaultSelected()

        _binding.confirm.setOnClickListener {
            val selectedDate = dateList[_binding.dateView.currentItem]
            // "NOW" sends the 现在用车 label instead of a timestamp.
            if(selectedDate == "NOW"){
                onclickResult.invoke("现在用车")
                dismiss()
                return@setOnClickListener
            }
            val selectedHour = _binding.hourView.adapter.getItem(_binding.hourView.currentItem).toString().replace("点","")
            val selectedMinute = _binding.minuteView.adapter.getItem(_binding.minuteView.currentItem).toString().replace("分","")
            // Rebuilds "yyyy-MM-dd HH:mm:00", the seconds-bearing form that newInstance trims.
            onclickResult.invoke("$selectedDate $selectedHour:$selectedMinute:00")
            dismiss()
        }
    }


    private fun setDefaultSelected() {
        // Rebuilt from the current clock, then looked up in the tables that initDate built from
        // its own list.
        val times = generateTimeList(System.currentTimeMillis())
        //设置默认选时间 未传入或不在可选时间段内时取第4个时间段
        val defaultTime = selectTime.takeIf { it in times } ?: times[3]
        val (defaultDate, defaultTimeOnly) = defaultTime.split(" ")
        val (defaultHour, defaultMinute) = defaultTimeOnly.split(":")
        val dateIndex = dateList.indexOf(defaultDate)

        _binding.dateView.currentItem = dateIndex

        val hours =  hourMap[defaultDate]!!.toList().sorted()
        val showHours = hourMap[defaultDate]!!.toList().sorted().map { "$it" + "点" }
        val hourIndex = hours.indexOf(defaultHour)
        _binding.hourView.adapter = ArrayWheelAdapter(showHours)
        _binding.hourView.currentItem = hourIndex

        val minutes = minuteMap[defaultDate]!![defaultHour]!!.sorted()
        val showMinutes = minutes.map { "$it"  + "分"}
        val minuteIndex = minutes.indexOf(defaultMinute)
        _binding.minuteView.adapter = ArrayWheelAdapter(showMinutes)
        _binding.minuteView.currentItem = minuteIndex

        showMinute = showMinutes[minuteIndex]
    }

    fun generateTimeList(startTimeMillis: Long): List<String> {
        val timeList = mutableListOf<String>()

        // 1. 向上取整到最近的5分钟
        val startCal = Calendar.getInstance().apply {
            // Example: now 10:02 becomes 10:17, remainder 2, plus 3 gives 10:20; 10:05 becomes
            // 10:20 with no change. Seconds and milliseconds stay as they were.
            timeInMillis = startTimeMillis + (15 * 60 * 1000) // 提前15分钟
            val minutes = get(Calendar.MINUTE)
            val remainder = minutes % 5
            if (remainder != 0) {
                add(Calendar.MINUTE, 5 - remainder)
            }
        }

        // Produces the same "yyyy-MM-dd HH:mm" strings that initDate splits on the space and
        // colon.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val endCal = Calendar.getInstance().apply {
            timeInMillis = startCal.timeInMillis
            // The end is the third day after the first slot, at 23:55:00.000.
            add(Calendar.DAY_OF_YEAR, 3)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 55)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 3. 循环生成5分钟间隔的时间点
        var currentCal = startCal
        // currentCal is the same object as startCal, so both advance. With or without leftover
        // seconds, the last day's 23:55 is never strictly before endCal, so the loop stops there
        // and the final add supplies it once.
        while (currentCal.timeInMillis < endCal.timeInMillis) {
            timeList.add(formatter.format(currentCal.time))
            currentCal.add(Calendar.MINUTE, 5)
        }

        // 4. 加入最晚可预约时间（23:55）
        timeList.add(formatter.format(endCal.time))

        return timeList
    }

}
