/*
 * Shows a single-selection calendar limited to the subsidy's ksrq to jsrq range, and opens an
 * in-page dialog listing a day's subsidy items when the tapped date matches an entry's
 * subsidy_date. The subsidy object comes from the launching intent and is held in mSubsidy.
 * saveAmount, which is public, writes an edited amount into that object and recomputes each day's
 * money and the overall total. Confirm returns the changed object as a RESULT_OK extra under the
 * key it arrived with. Cancel and close only hide the dialog.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.reimbursement.SubsidyDetailAdapter1
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementSubsidyInfo
import com.dalmeren.businesstravel.bean.reimbursement.SubsidyDateInfo
import com.dalmeren.businesstravel.databinding.ActivitySubsidyDetailBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.widget.calendar.SelectionMode
import com.dalmeren.businesstravel.widget.calendar.SubsidyCalendarViewWrapper
import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay

import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SubsidyDetailActivity : NewBaseBindingActivity() {
    private var mSubsidy: ReimbursementSubsidyInfo? = null
    private lateinit var _binding: ActivitySubsidyDetailBinding
    /**
     * Holds the current selection as yyyy-MM-dd so it can be compared as a string with each
     * subsidy_date.
     */
    private var selectDay = ""
    private lateinit var calendarSelectDay: CalendarSelectDay<CalendarDay>
    /**
     * Passed to the adapter each time the dialog opens; stays empty if the intent lacks the extra.
     */
    var mType = ""
    override fun getContentView(): View {
        _binding = ActivitySubsidyDetailBinding.inflate(layoutInflater)
        return _binding.root
    }


    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Both extras are optional; without the subsidy, the calendar uses the fallback range and
        // no dialog can open.
        if (intent.hasExtra("reimbursement_subsidy"))
            mSubsidy = intent.getSerializableExtra("reimbursement_subsidy") as ReimbursementSubsidyInfo?

        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type").orEmpty()
        }
        // Must run after the extras are read, since the date range comes from mSubsidy.
        initCalendar()
        _binding.dialogCancel.setOnClickListener {
            _binding.dialogLayout.visibility = View.GONE
        }
        _binding.dialogClose.setOnClickListener {
            _binding.dialogLayout.visibility = View.GONE
        }

        _binding.dialogConfirm.setOnClickListener {
            _binding.dialogLayout.visibility = View.GONE
            val intent = Intent()
            intent.putExtra("reimbursement_subsidy", mSubsidy as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val today = CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

        calendarSelectDay = CalendarSelectDay()
        calendarSelectDay.setFirstSelectDay(today)

        //可供选择的最小日期,结束日期 假设为一年以后
        var startDate: Date
        var endDate: Date
        try{
            val startDate_temp = mSubsidy?.ksrq
            val endDate_temp = mSubsidy?.jsrq
            // A null or unparsable ksrq or jsrq throws, so the catch below supplies the range.
            startDate =  SimpleDateFormat("yyyy-MM-dd").parse(startDate_temp)
            endDate = SimpleDateFormat("yyyy-MM-dd").parse(endDate_temp)
        }catch (e:Exception){
            e.printStackTrace()

            // The start is read before calendar.add moves the same instance, giving a range from
            // today to 365 days later.
            startDate = calendar.time
            calendar.add(Calendar.DATE, 365)
            endDate = calendar.time

        }
        selectDay =
            DateUtils.formatDate("yyyy-MM-dd", calendarSelectDay.firstSelectDay.toDate())
        SubsidyCalendarViewWrapper.wrap(_binding.calendarView)
            .setDateRange(startDate, endDate)
            .setSelectionMode(SelectionMode.SINGLE)
            .setOnCalendarSelectDayListener { calendarSelectDay ->
                calendarSelectDay.firstSelectDay?.let {
                    selectDay =
                        DateUtils.formatDate("yyyy-MM-dd", it.toDate())
                }
                mSubsidy?.let {
                    it.subsidy_date_list?.let {
                        for (subsidyDateInfo in it) {
                            // Each matching entry opens the dialog, and each call replaces the
                            // adapter, so with duplicate dates the last match is shown. A day with
                            // no entry shows nothing.
                            if (subsidyDateInfo.subsidy_date == selectDay) {
                                showDetailDialog(subsidyDateInfo)
                            }
                        }
                    }
                }
            }.setStick(true)
            //显示月份标题样式,不设置默认不显示
            .setShowMonthTitleView(true)
            .setMonthTitleViewCallBack { position, date ->
                val view =
                    View.inflate(this@SubsidyDetailActivity, R.layout.layout_calendar_month_title, null)
                val tv_month_title = view.findViewById<TextView>(R.id.tv_month_title)
                // The title pattern puts the year and month with their Chinese unit characters.
                tv_month_title.text = DateUtils.formatDate("yyyy年MM月", date)
                view
            }
            .display()
    }

    private fun showDetailDialog(it: SubsidyDateInfo) {

        _binding.dialogLayout.visibility = View.VISIBLE
        val adapter =
            SubsidyDetailAdapter1(
                mContext as Activity
            )
        adapter.setData(it.subsidy_base_list, mType, it.subsidy_date)
        _binding.subsidyRv.adapter = adapter


    }

    override fun onBackPressed() {
        // While the dialog is visible, back only hides it and keeps the page open.
        if (_binding.dialogLayout.visibility==View.VISIBLE){
            _binding.dialogLayout.visibility = View.GONE
            return
        }
        finish()
    }

    /**
     * position must be a valid index into the matched day's subsidy_base_list, and amount must
     * parse as a number once "¥" is stripped.
     */
    fun saveAmount(position: Int,date: String, amount: String) {

        var all = BigDecimal.ZERO
        mSubsidy?.let {
            it.subsidy_date_list?.let {
                for (subsidyDateInfo in it) {
                    var item = BigDecimal.ZERO
                    if (date == subsidyDateInfo.subsidy_date) {
                        // For example, entering "¥30" stores "30" on the item at that position of
                        // the day whose date matches.
                        subsidyDateInfo.subsidy_base_list?.get(position)?.subsidy_money = amount.replace("¥", "")
                    }
                    subsidyDateInfo.subsidy_base_list?.let {
                        for (subsidyBaseInfo in it) {
                            // Sums are taken through Double over every item of every day, so items
                            // of 12.5 and 30 on one day give that day's money "42.5".
                            all += subsidyBaseInfo.subsidy_money?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO
                            item += subsidyBaseInfo.subsidy_money?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO

                        }

                    }
                    // Every day's money is recomputed, not just the edited day's.
                    subsidyDateInfo.money = item.toDouble().toString()
                }
            }

        }
        // The total is left unchanged when mSubsidy is null.
        mSubsidy?.subsidy_total_money = all.toDouble().toString()
    }
}
