/*
 * A dialog with three linked wheels (date, hour, minute) for picking a time in five-minute steps,
 * from at least fifteen minutes after now through 23:55 three days later. generateTimeList builds
 * "yyyy-MM-dd HH:mm" slots, and initDate groups them into a date list plus per-date hours and
 * per-date-per-hour minutes. initPicker fills the wheels, rebuilds the lower wheels whenever an
 * upper one moves, and calls setDefaultSelected to place all three. initDate must run first, since
 * every listener and default indexes into those collections. Confirm passes "yyyy-MM-dd HH:mm:00"
 * to onclickResult.
 */
package com.dalmeren.businesstravel.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.util.Log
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

class OrderUserCarNewSelectTimeTwoFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentAirportDropOffTimeSelectLayoutBinding
    /**
     * Holds "yyyy-MM-dd HH:mm" once newInstance has cut off the last three characters; read only
     * by setDefaultSelected, which ignores it when empty or not among the generated slots.
     */
    private var selectTime: String = ""

    /**
     * dateList and dateListShow are filled together, so a date-wheel position indexes both.
     */
    private val dateList = ArrayList<String>()
    private val dateListShow = ArrayList<String>()
    /**
     * Hours are zero-padded "HH" strings, so the string sort used everywhere matches numeric
     * order.
     */
    private val hourMap = mutableMapOf<String, MutableSet<String>>()
    private val hourMapShow = mutableMapOf<String, MutableSet<String>>()
    /**
     * Per date, then per hour, the "mm" strings in the order the slots were generated.
     */
    private val minuteMap = mutableMapOf<String, MutableMap<String, MutableList<String>>>()

    var onclickResult: ((String) -> Unit) = {}
    /**
     * Holds the label with its "分" suffix, so the hour listener can find the same label in a
     * rebuilt minute adapter.
     */
    var showMinute = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAirportDropOffTimeSelectLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.dateView.setCyclic(false)
        binding.dateView.setTextSize(16f)
        binding.dateView.setLineSpacingMultiplier(3f)

        binding.hourView.setCyclic(false)
        binding.hourView.setTextSize(16f)
        binding.hourView.setLineSpacingMultiplier(3f)

        binding.minuteView.setCyclic(false)
        binding.minuteView.setTextSize(16f)
        binding.minuteView.setLineSpacingMultiplier(3f)

        initDate()
        initPicker()
    }

    private fun initDate() {
        val startTimeMillis = System.currentTimeMillis() // 当前时间
        val timeList = generateTimeList(startTimeMillis) // 生成从当前时间起至三天后23:55、每5分钟间隔的时间列表

        for (time in timeList) {
            val dateTime = time.split(" ")
            val date = dateTime[0]
            val timeStr = dateTime[1].split(":")
            val hour = timeStr[0]
            val minute = timeStr[1]

            if (!dateList.contains(date)) {
                dateList.add(date)
                // Cuts month and day from fixed positions in "yyyy-MM-dd" and appends whatever
                // ExtendClass.getDays returns for the date.
                dateListShow.add("${date.substring(5, 7)}月${date.substring(8, 10)}日  ${ExtendClass.getDays(date, true)}")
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
        binding.dateView.setAdapter(ArrayWheelAdapter(dateListShow))

        // Keeps the hour and minute already shown if the new date has them; otherwise it picks the
        // numerically closest value, so hour "08" moved onto a date whose hours start at "10"
        // becomes "10".
        binding.dateView.setOnItemSelectedListener { position ->
            val date = dateList[position]
            // Reads the hour wheel's adapter, which setDefaultSelected installs before the user
            // can scroll.
            val hourTemp = binding.hourView.adapter.getItem(binding.hourView.currentItem).toString().replace("点", "")
            val minuteTemp = binding.minuteView.adapter.getItem(binding.minuteView.currentItem).toString().replace("分", "")
            val hourIndex: Int
            val hourList = hourMap[date]!!.sorted()
            val hourListShow = hourList.map { "$it" + "点" }
            Log.e("aaaaaaaa", hourListShow.toString())
            // 选择当前选中值
            if (hourList.contains(hourTemp)) {
                hourIndex = hourList.indexOf(hourTemp)
            } else {
                // 选择最接近的值
                val closestItem = hourList.minBy { abs(it.toInt() - hourTemp.toInt()) }
                hourIndex = hourList.indexOf(closestItem)
            }
            binding.hourView.setAdapter(ArrayWheelAdapter(hourListShow))
            binding.hourView.setCurrentItem(hourIndex)
            val hour = hourList[hourIndex]

            val minuteIndex: Int
            val minuteList = minuteMap[date]!![hour]!!.sorted()
            val minuteListShow = minuteList.map { "$it" + "分" }
            // 选择当前选中值
            if (minuteList.contains(minuteTemp)) {
                minuteIndex = minuteList.indexOf(minuteTemp)
            } else {
                // 选择最接近的值
                val closestItem = minuteList.minBy { abs(it.toInt() - minuteTemp.toInt()) }
                minuteIndex = minuteList.indexOf(closestItem)
            }
            binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListShow))
            binding.minuteView.setCurrentItem(minuteIndex)

        }

        // Rebuilds the minute wheel for the chosen hour and keeps the previous minute label when
        // it exists there; if indexOf returns -1, the wheel falls back to the first minute.
        binding.hourView.setOnItemSelectedListener { position ->
            val date = dateList[binding.dateView.currentItem]
            val hour = hourMap[date]!!.sorted().get(position)

            minuteMap[date]!![hour]!!.sorted()
            val minuteListShow = minuteMap[date]!![hour]!!.sorted().map { "$it" + "分" }
            binding.minuteView.setAdapter(ArrayWheelAdapter(minuteListShow))
            binding.minuteView.setCurrentItem(binding.minuteView.adapter.indexOf(showMinute).coerceAtLeast(0))
        }

        // Keeps showMinute equal to what the minute wheel shows, for the hour listener above.
        binding.minuteView.setOnItemSelectedListener { position ->
            showMinute = binding.minuteView.adapter.getItem(position).toString()
        }

        setDefaultSelected()

        binding.confirm.setOnClickListener {
            val date = dateList[binding.dateView.currentItem]
            val hourTemp = binding.hourView.adapter.getItem(binding.hourView.currentItem).toString().replace("点", "")
            val minuteTemp = binding.minuteView.adapter.getItem(binding.minuteView.currentItem).toString().replace("分", "")
            // Appends ":00" seconds, the same three characters newInstance strips from an incoming
            // selectTime.
            onclickResult("$date $hourTemp:$minuteTemp:00")
            dismiss()
        }
    }

    private fun setDefaultSelected() {
        // Builds the slot list again from the current clock rather than reusing the list initDate
        // consumed.
        val startTimeMillis = System.currentTimeMillis()
        val timeList = generateTimeList(startTimeMillis)
        val time = if (selectTime.isEmpty() || !timeList.contains(selectTime)) {
            // The fourth slot is fifteen minutes after the first. For example, at 10:02 the first
            // slot is 10:20, so the default is 10:35.
            timeList[3] // 默认选中3
        } else {
            selectTime
        }
        val dateTime = time.split(" ")
        val date = dateTime[0]
        val timeStr = dateTime[1].split(":")
        val hour = timeStr[0]
        val minute = timeStr[1]

        // 设置默认选中日期
        val defaultDateIndex = dateList.indexOf(date)
        binding.dateView.setCurrentItem(defaultDateIndex)
        // 设置默认选中小时
        val defaultHourIndex = hourMap[date]!!.sorted().indexOf(hour)
        binding.hourView.setAdapter(ArrayWheelAdapter(hourMap[date]!!.sorted().map { "$it" + "点" }))
        binding.hourView.setCurrentItem(defaultHourIndex)
        // 设置默认选中分钟
        val defaultMinuteIndex = minuteMap[date]!![hour]!!.sorted().indexOf(minute)
        binding.minuteView.setAdapter(ArrayWheelAdapter(minuteMap[date]!![hour]!!.sorted().map { "$it" + "分" }))
        binding.minuteView.setCurrentItem(defaultMinuteIndex)
        // Seeds showMinute so the first hour change can keep the default minute.
        showMinute = minuteMap[date]!![hour]!!.sorted().map { "$it" + "分" }[defaultMinuteIndex]
    }

    fun generateTimeList(startTimeMillis: Long): List<String> {
        val timeList = mutableListOf<String>()

        val calendar = Calendar.getInstance()
        // Adds a fifteen-minute lead before the first selectable slot.
        calendar.timeInMillis = startTimeMillis + 15*60*1000

        val currentMinute = calendar.get(Calendar.MINUTE)
        // Rounds up to the next multiple of five: 10:17 has remainder 2, so it moves 3 minutes to
        // 10:20. Seconds are left as they are, and the format hides them.
        val remainder = currentMinute % 5

        if (remainder != 0) {
            calendar.add(Calendar.MINUTE, 5 - remainder)
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        // The end is 23:55:00.000 on the calendar day three days after the first slot's day.
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = calendar.timeInMillis
        endCalendar.add(Calendar.DAY_OF_YEAR, 3)
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 55)
        endCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.MILLISECOND, 0)

        // Loop slots keep leftover seconds, so the last one taken lies before the end. The end
        // itself is then appended once, so 23:55 on the last day always appears exactly once.
        while (calendar.timeInMillis < endCalendar.timeInMillis) {
            val sdf = dateFormat.format(calendar.time)

            timeList.add(sdf)
            calendar.add(Calendar.MINUTE, 5)
        }

        val sdf = dateFormat.format(endCalendar.time)

        timeList.add(sdf)

        return timeList
    }

    companion object {
        /**
         * Builds the dialog with its result callback and an optional preset time, expected to end
         * in a three-character ":ss" part. That part is removed here, so the preset matches the
         * slot strings.
         */
        fun newInstance(
            onclickResult: ((String) -> Unit),
            selectTime: String,
        ): OrderUserCarNewSelectTimeTwoFragment {
            val fragment = OrderUserCarNewSelectTimeTwoFragment()
            fragment.onclickResult = onclickResult
            fragment.selectTime = selectTime
            if (fragment.selectTime.isNotEmpty()) {
                fragment.selectTime = fragment.selectTime.substring(0, fragment.selectTime.length - 3)
            }
            return fragment
        }
    }
}
