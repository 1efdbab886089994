/*
 * Lets the user pick a start date and an end date on an overlay screen, then returns them to the
 * caller as result extras. initView reads any earlier range from the intent, wires the taps and
 * shows the current range text. Tapping the range text builds and shows the start picker. Choosing
 * a start date clears endTime, then builds and shows the end picker, whose bounds depend on that
 * start. startTime, endTime and the two Calendar fields are shared across these steps, so a start
 * must be chosen before the end picker is built.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.databinding.InvoiceOrderMoreFiltrateLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

class OpenInvoiceDateFiltrateActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: InvoiceOrderMoreFiltrateLayoutBinding
    private var pvTimeEnd: TimePickerView? = null
    private var pvTimeStart: TimePickerView? = null
    private var startTime = ""
    private var endTime = ""
    private var calendarStart = Calendar.getInstance()
    private var calendarEnd = Calendar.getInstance()
    private var currentTime: String = ""
    private var dateTitle = ""

    override fun initView() {
        _binding = InvoiceOrderMoreFiltrateLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The title extra is optional; without it, the layout's own text for inTime stays.
        if (intent.hasExtra("dateTitle")) {
            dateTitle = intent.getStringExtra("dateTitle") ?: ""
            _binding.inTime.setText(dateTitle)
        }
        startTime = intent.getStringExtra("startTime") ?: ""
        currentTime = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        // The range text is shown only when both ends came in; otherwise the layout's placeholder
        // remains.
        if (startTime.length > 0 && endTime.length > 0) {
            _binding.inTimeText.setText(startTime + " 至 " + endTime)
        }
        // Tapping the outer layout closes the screen without setting a result.
        _binding.mainLayout.setOnClickListener() {
            finish()
        }
        _binding.inTimeText.setOnClickListener() {
            // The picker is rebuilt on every tap so that its preselected date follows the latest
            // startTime.
            initPvTimeStart()
            if (pvTimeStart != null && !pvTimeStart!!.isShowing()) {
                pvTimeStart?.show()
            }

        }
        _binding.reSet.setOnClickListener() {
            startTime = ""
            endTime = ""
            // Reset only clears the state and the label. Nothing is returned until showResult is
            // tapped, which then sends empty strings.
            _binding.inTimeText.setText("年/月/日    至   年/月/日")
        }
        _binding.showResult.setOnClickListener() {
            // Both pickers are dismissed at once before finishing so that none stays on screen;
            // either may still be null if it was never built.
            pvTimeStart?.dismissImmediately()
            pvTimeEnd?.dismissImmediately()
            var intentPut = Intent()
            intentPut.putExtra("startTime", startTime)
            intentPut.putExtra("endTime", endTime)
            setResult(Activity.RESULT_OK, intentPut)
            finish()
        }
    }

    /**
     * 创建开始日期TimePickerView，可选范围为近五年
     */
    private fun initPvTimeStart() {
        val pvTimeStart = TimePickerView
            .Builder(mContext) { date, v ->//选中事件回调
                startTime = DateUtils.getTime(date)
                endTime = ""
                _binding.inTimeText.setText(startTime + " 至   年/月/日")
                this@OpenInvoiceDateFiltrateActivity.pvTimeStart?.dismiss()
                initPvTimeEnd()
                pvTimeEnd?.show()

            }
        // The lower bound is five years back. The year part of currentTime is reduced by 5, and
        // substring(4) keeps the "-MM-dd" tail, so a date in year N becomes the same month and day
        // in year N-5.
        calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(
            "${currentTime.split("-")[0].toInt() - 5}${
                currentTime.substring(
                    4
                )
            }"
        )!!
        // The upper bound is today.
        pvTimeStart.setRangDate(calendarStart, Calendar.getInstance())
        pvTimeStart.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        pvTimeStart.setCancelText("取消")
        pvTimeStart.setSubmitText("确定")
        pvTimeStart.setContentSize(16)
        pvTimeStart.setTitleSize(16)
        pvTimeStart.setTitleText("请选择开始日期")
        pvTimeStart.setOutSideCancelable(true)
        pvTimeStart.isCyclic(false)
        pvTimeStart.setTextColorCenter(Color.BLACK)
        pvTimeStart.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        pvTimeStart.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        pvTimeStart.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        pvTimeStart.isCenterLabel(false)
        this@OpenInvoiceDateFiltrateActivity.pvTimeStart = pvTimeStart.build()
        // The picker opens on the chosen start, or on today when none is set.
        val c = Calendar.getInstance()
        if (startTime.length > 0) {
            c.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
        }
        this@OpenInvoiceDateFiltrateActivity.pvTimeStart?.setDate(c)
    }

    /**
     * 创建结束日期TimePickerView，可选范围为开始日期起一年内且不晚于今天
     */
    private fun initPvTimeEnd() {
        val pvTimeEnd = TimePickerView
            .Builder(mContext) { date, v ->//选中事件回调
                endTime = DateUtils.getTime(date)
                _binding.inTimeText.setText(
                    SimpleText.from(
                        startTime
                                + " 至 " + endTime
                    )
                )
            }
            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
        // startTime was set by the start picker just before this call, so it can be parsed here.
        calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
        // The candidate end bound is one year after the start, built the same way as the lower
        // bound above. Both strings share the yyyy-MM-dd layout, so comparing the text orders them
        // as dates. If the candidate is after today, today becomes the bound instead.
        if ("${startTime.split("-")[0].toInt() + 1}${startTime.substring(4)}".compareTo(
                currentTime
            ) > 0
        ) {
            calendarEnd = Calendar.getInstance()
        } else {
            // This mutates the shared calendarEnd in place.
            calendarEnd.time = SimpleDateFormat("yyyy-MM-dd").parse(
                "${startTime.split("-")[0].toInt() + 1}${
                    startTime.substring(
                        4
                    )
                }"
            )!!
        }
        pvTimeEnd.setRangDate(calendarStart, calendarEnd)
        pvTimeEnd.setCancelText("取消")
        pvTimeEnd.setSubmitText("确定")
        pvTimeEnd.setContentSize(16)
        pvTimeEnd.setTitleSize(16)
        pvTimeEnd.setTitleText("请选择结束日期")
        pvTimeEnd.setOutSideCancelable(true)
        pvTimeEnd.isCyclic(false)
        pvTimeEnd.setTextColorCenter(Color.BLACK)
        pvTimeEnd.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        pvTimeEnd.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        pvTimeEnd.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        pvTimeEnd.isCenterLabel(false)
        this@OpenInvoiceDateFiltrateActivity.pvTimeEnd = pvTimeEnd.build()
        // The end picker opens on the start date, which is the earliest value it allows.
        val c = Calendar.getInstance()
        c.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
        this@OpenInvoiceDateFiltrateActivity.pvTimeEnd?.setDate(c)
    }
}
