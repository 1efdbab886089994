/*
 * Lets the user choose filters for a bill list: a date basis (order date or trip date), a start
 * and end date, and one or more business types. The filters come in through the launching Intent
 * and are shown as they were. Any change is kept in the fields of this activity. "showResult"
 * sends the filters back as a comma-joined type list plus the date fields, while the outside areas
 * close the screen with no result. The two date pickers share the calendarStart and calendarEnd
 * fields. The end picker is built only after a start date is chosen, and the range it sets becomes
 * the start picker's upper bound the next time that picker is built.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.BusinessFiltrateInvoiceSelectAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.common.CommonData
import com.dalmeren.businesstravel.databinding.AcitivityInvoiceFiltrateLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Description:我的账单筛选页
 */
class InvoiceFiltrateActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: AcitivityInvoiceFiltrateLayoutBinding
    private var dateType = "1"//筛选时间时 1 订单日期 2 行程日期
    private var startTime = ""//筛选时间开始时间
    private var endTime = ""//筛选时间结束日期
    /**
     * Bounds handed to the pickers' range. calendarEnd starts at now, and initPvTimeEnd may later
     * move it, so it stays the upper limit for every start picker built after that.
     */
    private var calendarStart = Calendar.getInstance()
    private var calendarEnd = Calendar.getInstance()
    /**
     * Today as yyyy-MM-dd text. It is the anchor for the five-year lookback, and for the one-year
     * end limit when filtering by order date.
     */
    private var currentTime = ""
    private var businessType = ""// 筛选订单类型 空 全部 1机票 2酒店 3火车票 4用车
    private lateinit var mBusinessSelectAdapter: BusinessFiltrateInvoiceSelectAdapter
    private var pvTimeStart: TimePickerView? = null
    private var pvTimeEnd: TimePickerView? = null
    /**
     * Reads the incoming filters, builds the type list and date views, and wires every click. The
     * start picker is built here so it is ready before the first tap on a date row.
     */
    override fun initView() {
        _binding = AcitivityInvoiceFiltrateLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // A missing extra leaves dateType empty. In that case neither radio style below is applied
        // until the user taps one.
        dateType = intent.getStringExtra("dateType") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        businessType = intent.getStringExtra("businessType") ?: ""
        currentTime = ExtendClass.timeDate("${System.currentTimeMillis()}", "yyyy-MM-dd") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        _binding.businessTypeRecycler.layoutManager =
            LinearLayoutManager(this@InvoiceFiltrateActivity)
        // Each row is checked by a character test on the incoming comma list. For example, "1,3"
        // checks the air-ticket and train rows, and an empty string checks only the "no limit"
        // row.
        val fakeBeans: ArrayList<CommonData> = arrayListOf(
            CommonData("不限", "", businessType.isEmpty()),
            CommonData("国内机票", "1", businessType.contains("1")),
            CommonData("国内酒店", "2", businessType.contains("2")),
            CommonData("火车票", "3", businessType.contains("3")),
            CommonData("用车", "4", businessType.contains("4")),
        )
        // Keeps the "no limit" row (index 0) and the four type rows consistent after each tap. It
        // toggles the tapped row first, then applies the rules below in order.
        mBusinessSelectAdapter = BusinessFiltrateInvoiceSelectAdapter(fakeBeans) { position ->
            mBusinessSelectAdapter.data[position].isSelect =
                !mBusinessSelectAdapter.data[position].isSelect!!
            // Tapping "no limit" into the checked state first checks every row. The all-checked
            // rule further down then collapses this so that only row 0 stays checked.
            if (position == 0) {
                if (mBusinessSelectAdapter.data[position].isSelect == true) {
                    mBusinessSelectAdapter.data.forEach {
                        it.isSelect = true
                    }
                    mBusinessSelectAdapter.notifyDataSetChanged()
                } else {
                    mBusinessSelectAdapter.data.forEach {
                        it.isSelect = false
                    }
                    mBusinessSelectAdapter.notifyDataSetChanged()
                }
            }
            mBusinessSelectAdapter.run {
                // If any row is unchecked, "no limit" is cleared. For example, when row 0 is
                // checked and the user taps air tickets, the result is air tickets only.
                if (data.any { it.isSelect == false }) {
                    mBusinessSelectAdapter.data[0].isSelect = false
                    mBusinessSelectAdapter.notifyDataSetChanged()
                }
            }
            // Collects only the four type rows, skipping index 0, to test whether every real type
            // is now selected.
            val childData: ArrayList<CommonData> = arrayListOf()
            mBusinessSelectAdapter.run {
                data.forEachIndexed { index, commonData ->
                    if (index > 0) {
                        childData.add(commonData)
                    }
                }
            }
            // When all four types end up checked, they are replaced by a single checked "no limit"
            // row. Checking each type one at a time therefore gives the same state as choosing "no
            // limit".
            if (childData.all { it.isSelect == true }) {
                //全选了要把全部也改成true
                mBusinessSelectAdapter.data.forEach {
                    it.isSelect = false
                }
                mBusinessSelectAdapter.data[0].isSelect = true
                mBusinessSelectAdapter.notifyDataSetChanged()
            }
        }
        _binding.run {
            businessTypeRecycler.adapter = mBusinessSelectAdapter
        }
        if (intent.hasExtra("hotel_filtrate_type")) {
            _binding.tripText.text = intent.getStringExtra("hotel_filtrate_type")
        }
        // Sets up the radio look for the incoming date basis: a blue text and checked icon for the
        // active option, and grey for the other.
        if (dateType == "1") {
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        } else if (dateType == "2") {
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
        }
        if (startTime.isNotEmpty()) {
            _binding.startDate.text = startTime
        }
        if (endTime.isNotEmpty()) {
            _binding.endDate.text = endTime
        }
        // Built once here and rebuilt on each date-basis change, so its lower bound and initial
        // date follow the current fields.
        initPvTimeStart()
        // The text and the icon of each option share one handler body. Switching the basis keeps
        // the chosen dates and rebuilds the start picker.
        _binding.timeText.setOnClickListener {
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            dateType = "1"
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        _binding.orderTime.setOnClickListener {
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            dateType = "1"
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        // Selects trip date (dateType "2"). The dates stay as chosen, and the start picker is
        // rebuilt for this basis.
        _binding.tripText.setOnClickListener {
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            dateType = "2"
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        _binding.tripTime.setOnClickListener {
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            dateType = "2"
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        // Restores the defaults: order-date basis, no dates, and only "no limit" checked. The
        // pickers are not rebuilt here, so they keep their last range until the basis changes.
        _binding.reSet.setOnClickListener {
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.timeText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            dateType = "1"
            startTime = ""
            endTime = ""
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            businessType = ""
            mBusinessSelectAdapter.data.forEachIndexed { index, commonData ->
                commonData.isSelect = index == 0
            }
            mBusinessSelectAdapter.notifyDataSetChanged()

        }
        // Closes any open picker at once, so it is gone before the activity finishes. It then
        // turns the checked rows into the result.
        _binding.showResult.setOnClickListener {
            pvTimeStart?.dismissImmediately()
            pvTimeEnd?.dismissImmediately()
            // A checked "no limit" row sends an empty type string, which means all types.
            if (mBusinessSelectAdapter.data[0].isSelect == true) {
                businessType = ""
            } else {
                // Joins the type codes of the checked rows with commas, then drops the trailing
                // comma. For example, air and train give "1,3," and then "1,3". If no row is
                // checked, the result is "".
                businessType = ""
                mBusinessSelectAdapter.data.forEach {
                    if (it.isSelect == true) {
                        businessType += "${it.type ?: ""},"
                    }
                }
                if (businessType.isNotEmpty()) {
                    businessType =
                        businessType.substring(0, businessType.length - 1)
                }
            }
            // The keys match the ones read in initView, so the caller can pass the result straight
            // back in the next time it opens this screen.
            val intent = Intent()
            intent.putExtra("businessType", businessType)
            intent.putExtra("dateType", dateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Opens the start picker unless it is already showing. Its confirm then chains into the
        // end picker.
        _binding.startLayout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if (!(pvTimeStart?.isShowing ?: false)) {
                pvTimeStart?.show()
            }
        }
        // The end row also opens the start picker, so an end date is only ever picked right after
        // a start date.
        _binding.endLayout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if (!(pvTimeStart?.isShowing ?: false)) {
                pvTimeStart?.show()
            }
        }
        _binding.outside.setOnClickListener {
            finish()
        }
        _binding.outside1.setOnClickListener {
            finish()
        }
        // Switches the left tabs: the tapped tab turns white with blue text and shows its panel,
        // and the other tab turns grey and hides its panel.
        _binding.timeFiltrate.setOnClickListener {
            _binding.timeFiltrate.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_208cff
                )
            )
            _binding.timeFiltrate.setBackgroundResource(R.color.white)
            _binding.timeFiltrateContext.visibility = View.VISIBLE
            _binding.orderFiltrate.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
            _binding.orderFiltrate.setBackgroundResource(R.color.color_f6f7f9)
            _binding.businessTypeContext.visibility = View.GONE
        }
        _binding.orderFiltrate.setOnClickListener {
            _binding.timeFiltrate.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
            _binding.timeFiltrate.setBackgroundResource(R.color.color_f6f7f9)
            _binding.timeFiltrateContext.visibility = View.GONE
            _binding.orderFiltrate.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_208cff
                )
            )
            _binding.orderFiltrate.setBackgroundResource(R.color.white)
            _binding.businessTypeContext.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the start-date picker. Its range runs from five years before today up to calendarEnd,
     * and it opens on the chosen start date or, if none is set, on today.
     */
    private fun initPvTimeStart() {
        // Confirming stores the date as text, closes this picker, and then builds and shows the
        // end picker. That end picker needs startTime to be set, so the order here matters. The
        // parsing relies on DateUtils.getTime giving yyyy-MM-dd text.
        val timePickerBuilder =
            TimePickerView.Builder(
                mContext
            ) { date: Date, v: View? ->
                _binding.startDate.text = DateUtils.getTime(date)
                startTime = DateUtils.getTime(date)
                pvTimeStart?.dismiss()
                initPvTimeEnd()
                pvTimeEnd?.show()
            }
        // The lower bound is today with the year reduced by five, made by swapping the year part
        // of currentTime. For example, Y-MM-DD becomes (Y-5)-MM-DD. The only difference between
        // the branches is that the trip-date branch uses a new Calendar object.
        if (dateType == "1") {
            calendarStart.time =
                SimpleDateFormat("yyyy-MM-dd").parse("${currentTime.split("-")[0].toInt() - 5}${currentTime.substring(4)}")!!
        } else {
            calendarStart = Calendar.getInstance()
            calendarStart.time =
                SimpleDateFormat("yyyy-MM-dd").parse("${currentTime.split("-")[0].toInt() - 5}${currentTime.substring(4)}")!!
        }
        // The upper bound is the shared calendarEnd. It is now at first, but afterwards it is
        // whatever the last end picker set.
        timePickerBuilder.setRangDate(calendarStart, calendarEnd)
        timePickerBuilder.setType(TimePickerView.Type.YEAR_MONTH_DAY)
            .setCancelText("取消") //取消按钮文字
            .setSubmitText("确定") //确认按钮文字
            .setContentSize(16) //滚轮文字大小
            .setTitleSize(16) //标题文字大小
            .setTitleText("请选择开始日期") //标题文字
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false) //是否循环滚动
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333)) //标题文字颜色
            .setSubmitColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            ) //确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333)) //取消按钮文字颜色
            .isCenterLabel(false)
        pvTimeStart = timePickerBuilder.build()
        val calendar = Calendar.getInstance()
        // An empty startTime leaves the picker on today's date.
        if (startTime.isNotEmpty()) {
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
        }
        pvTimeStart?.setDate(calendar)
    }

    /**
     * Builds the end-date picker. Its range runs from the chosen start date to one year after it,
     * and it opens on the start date. It expects startTime to hold a yyyy-MM-dd date, which only
     * the start picker's confirm sets before calling this.
     */
    private fun initPvTimeEnd() {
        // Confirming only stores the end date. Nothing else is rebuilt or shown.
        val timePickerBuilder =
            TimePickerView.Builder(
                mContext
            ) { date: Date, v: View? ->
                _binding.endDate.text = DateUtils.getTime(date)
                endTime = DateUtils.getTime(date)
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)

        // For the order-date basis, the end limit is the start date plus one year, but never later
        // than today.
        if (dateType == "1") {
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
            // Compares yyyy-MM-dd strings. The fields have fixed width, so text order is the same
            // as date order. For example, if start plus one year is after currentTime, the limit
            // falls back to now.
            if ("${startTime.split("-")[0].toInt() + 1}${startTime.substring(4)}".compareTo(
                    currentTime
                ) > 0
            ) {
                calendarEnd = Calendar.getInstance()
            } else {
                calendarEnd.time =
                    SimpleDateFormat("yyyy-MM-dd").parse("${startTime.split("-")[0].toInt() + 1}${startTime.substring(4)}")!!
            }
        } else {
            // For the trip-date basis, the limit is the start date plus one year even if that date
            // is in the future, because trips can lie ahead of today.
            calendarStart = Calendar.getInstance()
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
            calendarEnd.time =
                SimpleDateFormat("yyyy-MM-dd").parse("${startTime.split("-")[0].toInt() + 1}${startTime.substring(4)}")!!
        }
        // The calendarEnd set here remains in the field, so the next start picker built uses it as
        // its own upper bound.
        timePickerBuilder.setRangDate(calendarStart, calendarEnd)

        timePickerBuilder.setCancelText("取消") //取消按钮文字
            .setSubmitText("确定") //确认按钮文字
            .setContentSize(16) //滚轮文字大小
            .setTitleSize(16) //标题文字大小
            .setTitleText("请选择结束日期") //标题文字
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false) //是否循环滚动
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333)) //标题文字颜色
            .setSubmitColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            ) //确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333)) //取消按钮文字颜色
            .isCenterLabel(false)
        pvTimeEnd = timePickerBuilder.build()
        val calendar = Calendar.getInstance()
        // The end picker opens on the start date, the earliest date it allows.
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)!!
        pvTimeEnd?.setDate(calendar)
    }
}
