/*
 * Shows the air, hotel, train and car order tabs from which the user picks orders and starts an
 * invoice request, and holds the filters that every list reload uses. initView builds the pager
 * and tabs, wires the buttons and sets the default booking-date range. That range, the trip-date
 * filter from OpenInvoiceDateFiltrateActivity and the search text go together, with a tab order
 * type code of 1 to 4, to the visible fragment's presenter through getOpenInvoiceNewList. The
 * field index names the visible tab and decides which fragment's adapter and presenter each
 * handler touches. Selection lives in each adapter item's select flag: selectAll and page changes
 * write it, and the next button reads it to build the order id list.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.OpenInvoiceDateFiltrateActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityIssueApplyInvoiceNewLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.HotelOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.PlanOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.TrainOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.UserCarOpenInvoiceFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Acts as the View of IssueApplyInvoiceNewContract, but the lists are requested through each
 * fragment's own mPresenter, not through the presenter created here.
 */
class IssueApplyInvoiceNewActivity : BaseMvpActivity<IssueApplyInvoiceNewContract.View,IssueApplyInvoiceNewPresenter>(),
    IssueApplyInvoiceNewContract.View {
    companion object{
        /**
         * Request code for OperationInvoiceNewActivity; a RESULT_OK answer reloads the visible tab
         * with unchanged filters.
         */
        const val GO_TO_OPEN_INVOICE = 100
        /**
         * Request code for OpenInvoiceDateFiltrateActivity; a RESULT_OK answer carries startTime
         * and endTime extras for the trip-date filter.
         */
        const val GO_TO_IN_OR_MORE = 101
    }
    private lateinit var mPresenter: IssueApplyInvoiceNewPresenter
    lateinit var _binding: ActivityIssueApplyInvoiceNewLayoutBinding
    private lateinit var mPlanOpenInvoiceFragment : PlanOpenInvoiceFragment
    private lateinit var mHotelOpenInvoiceFragment : HotelOpenInvoiceFragment
    private lateinit var mTrainOpenInvoiceFragment : TrainOpenInvoiceFragment
    private lateinit var mUserCarOpenInvoiceFragment : UserCarOpenInvoiceFragment
    /**
     * Tab titles in the same order as mFragments, the index values 0 to 3 and the order type codes
     * "1" to "4" sent to presenters and to OperationInvoiceNewActivity; reordering one means
     * reordering all of them.
     */
    private val tabs = arrayOf("机票", "酒店", "火车票","用车")

    /**
     * Pages in tab order; the pager adapter hands back these same instances, so the lateinit
     * fragment fields and the pages on screen are the same objects.
     */
    var mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Booking-date range sent with every reload and shown in the date labels; the pickers parse
     * orderBookStartDate as yyyy-MM-dd.
     */
    var orderBookStartDate = ""
    var orderBookendDate = ""
    /**
     * Rebuilt on every tap of the date row, so these hold only the most recently built pickers.
     */
    private var pvTimeOrderBookStart: TimePickerView? = null
    private var pvTimeOrderBookEnd: TimePickerView? = null
    /**
     * Bounds handed to setRangDate; calendarOrderBookStart is overwritten by both
     * initPvTimeOrderBookStart and initPvTimeOrderBookEnd.
     */
    private var calendarOrderBookStart: Calendar = Calendar.getInstance()
    private var calendarOrderBookEnd: Calendar = Calendar.getInstance()

    /**
     * Today as yyyy-MM-dd, set once in initView; the start picker's lower bound and the end
     * picker's cap are computed from it.
     */
    private var currentTime = ""
    /**
     * Visible tab, 0 to 3; the search, filter, next, select-all and reload code branch on it, and
     * a value outside that range makes them do nothing except selectAll flipping allSelect.
     */
    var index = 0
    /**
     * True after selectAll has selected every item of the visible tab; tab configuration and page
     * changes reset it to false.
     */
    var allSelect = false

    /**
     * Text last submitted with the keyboard's search action; cleared on each page change.
     */
    var  searchText = ""
    /**
     * Trip, check-in or ride date filter returned by the filter screen; empty strings until one is
     * chosen and again after each page change.
     */
    var inOrTripStartTime = ""
    var inOrTripEndTime = ""
    override fun getContentViews(): View? {
        _binding = ActivityIssueApplyInvoiceNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        ImmersionBar.with(this)
            .navigationBarEnable(true)
            .keyboardEnable(false)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        // Created and attached here, while list loading goes through each fragment's mPresenter.
        mPresenter = IssueApplyInvoiceNewPresenter()
        mPresenter.attachView(this)
        _binding.backIv.setOnClickListener {
            finish()
        }
        _binding.applyInvoiceRecord.setOnClickListener {
            startActivity(Intent(this,ApplyInvoiceRecordActivity::class.java))
        }
        // Default booking range: DateUtils.getDayBeforeN of today with 29, through today;
        // onPageSelected restores this same default on every tab change.
        orderBookStartDate = DateUtils.getDayBeforeN(ExtendClass.timeDate(System.currentTimeMillis().toString()),29)
        orderBookendDate = ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
        _binding.startDate.text = orderBookStartDate
        _binding.endDate.text = orderBookendDate
        // Unlike the two calls above, this passes an explicit yyyy-MM-dd pattern, which the picker
        // code later splits on "-" and compares as text.
        currentTime = ExtendClass.timeDate("${System.currentTimeMillis()}","yyyy-MM-dd") ?: ""
        // Opens only the start picker; the end picker is built and shown from the start picker's
        // confirm callback.
        _binding.orderDateLayout.setOnClickListener {
            initPvTimeOrderBookStart()
            // The picker has just been rebuilt, so this isShowing test looks at the new instance.
            if (pvTimeOrderBookStart!=null&&!pvTimeOrderBookStart!!.isShowing){
                pvTimeOrderBookStart?.show()
            }
        }
        mPlanOpenInvoiceFragment = PlanOpenInvoiceFragment()
        mHotelOpenInvoiceFragment = HotelOpenInvoiceFragment()
        mTrainOpenInvoiceFragment = TrainOpenInvoiceFragment()
        mUserCarOpenInvoiceFragment = UserCarOpenInvoiceFragment()
        mFragments.add(mPlanOpenInvoiceFragment)
        mFragments.add(mHotelOpenInvoiceFragment)
        mFragments.add(mTrainOpenInvoiceFragment)
        mFragments.add(mUserCarOpenInvoiceFragment)
        //适配
        _binding.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            // Returns the pre-built instance, so the adapter and presenter the activity reads from
            // each fragment belong to the page on screen.
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        //tablayout绑定viewpager并监听切换viewpager页面时,tablayout切换选项
        TabLayoutMediator(
            _binding.commonOrderListTablayout,
            _binding.commonOrderListViewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
            // This callback runs once per tab while the mediator builds the tab list, not on each
            // page change, so index ends at the last tab configured; initView sets index again
            // after setCurrentItem below.
            index = position
            // Clears selection in all four adapters; ?. skips any fragment whose adapter is still
            // null.
            allSelect = false
            _binding.applyNumber.setText("0")
            _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
            mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach {

                    it.select = false

            }
            mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
            mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach {

                it.select = false

            }
            mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach {

                it.select = false

            }
            mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()

            mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach {

                it.select = false

            }
            mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()




        }.attach()

        // ViewPager2's first child is its internal RecyclerView; with prefetch off and a view
        // cache of 0 it builds and keeps fewer offscreen pages.
        val layoutManager: RecyclerView.LayoutManager? =
            (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).layoutManager
        //禁用预加载item的功能
        layoutManager?.isItemPrefetchEnabled = false
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        //禁用状态和回复处理
        _binding.commonOrderListViewpager.isSaveEnabled = false
        //关闭viewpager2滑动事件
        //禁用滑动
        _binding.commonOrderListViewpager.isUserInputEnabled = false
        // Opens on the hotel tab without animation; the page-change callback below is registered
        // only after this call, so index is set here by hand.
        _binding.commonOrderListViewpager.setCurrentItem(1, false)
        index = 1
        // Each page change resets the booking range, search text and trip dates to their defaults,
        // sets the search hint for the new tab and clears selection in all four adapters; it sends
        // no reload request itself.
        _binding.commonOrderListViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                orderBookStartDate = DateUtils.getDayBeforeN(ExtendClass.timeDate(System.currentTimeMillis().toString()),29)
                orderBookendDate = ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
                _binding.startDate.text = orderBookStartDate
                _binding.endDate.text = orderBookendDate
                searchText = ""
                _binding.searchTv.setText("")
                inOrTripStartTime = ""
                inOrTripEndTime = ""
                index = position
                when(index){
                    0->{
                        _binding.searchTv.setHint("请输入出行人、订单信息")
                    }
                    1->{
                        _binding.searchTv.setHint("请输入酒店、城市、入住人信息")

                    }
                    2->{
                        _binding.searchTv.setHint("请输入城市、车次、出行人、部门信息")

                    }
                    3->{
                        _binding.searchTv.setHint("请输入城市、约车人、乘车人、部门信息")

                    }
                }
                allSelect = false
                _binding.applyNumber.setText("0")
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach {

                    it.select = false

                }
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach {

                    it.select = false

                }
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach {

                    it.select = false

                }
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach {

                    it.select = false

                }
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()

                super.onPageSelected(position)
            }
        })
        // The icon and the label both toggle through selectAll.
        _binding.selectAllImg.setOnClickListener {
            selectAll()
        }
        _binding.selectAll.setOnClickListener {
            selectAll()
        }
        _binding.next.setOnClickListener {
            // Collects the checked order ids of the visible tab only; a null order_id is sent as
            // an empty string, and orderType follows the tab order from 1 to 4.
            var orderIdList  = ArrayList<String>()
            var orderType = "1"
            if (index==0){
                // `!= true` also catches a null adapter or list, so a tab with no adapter shows
                // the same toast as a tab with nothing selected.
                if (mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.any { it.select }!=true){
                    ToastUtil.showShort("请选择订单")
                    return@setOnClickListener
                }
                orderType = "1"
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.filter {
                    it.select
                }?.forEach {
                    orderIdList.add(it.order_id?:"")
                }

            }else if (index==1){
                if (mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.any { it.select }!=true){
                    ToastUtil.showShort("请选择订单")
                    return@setOnClickListener
                }
                orderType = "2"
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.filter {
                    it.select
                }?.forEach {
                    orderIdList.add(it.order_id?:"")
                }

            }else if (index==2){
                if (mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.any { it.select }!=true){
                    ToastUtil.showShort("请选择订单")
                    return@setOnClickListener
                }
                orderType = "3"
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.filter {
                    it.select
                }?.forEach {
                    orderIdList.add(it.order_id?:"")
                }
            }else if (index==3){
                if (mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.any { it.select }!=true){
                    ToastUtil.showShort("请选择订单")
                    return@setOnClickListener
                }
                orderType = "4"
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.filter {
                    it.select
                }?.forEach {
                    orderIdList.add(it.order_id?:"")
                }
            }
            // The answer comes back to onActivityResult under GO_TO_OPEN_INVOICE.
            startActivityForResult(Intent(this@IssueApplyInvoiceNewActivity,
                OperationInvoiceNewActivity::class.java).putExtra("orderType",orderType).putExtra("orderIdList",orderIdList),
                GO_TO_OPEN_INVOICE)
        }
        _binding.searchTv.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

                // Only the search action is handled; other editor actions fall through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.text.toString()
                    // The old selection summary is cleared before the list is requested again.
                    resetBottomShow()
                    when(index){
                        0->{
                            // All four branches pass the same six arguments in the same order;
                            // only the fragment and the order type code differ.
                            mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"1",searchText)

                        }
                        1->{
                            mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"2",searchText)
                        }
                        2->{
                            mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"3",searchText)
                        }
                        3->{
                            mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"4",searchText)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false

            }

        })
        _binding.filtrate.setOnClickListener {

            // The current trip-date filter is sent so the filter screen can open on it; the title
            // extra changes with the tab.
            val filtrateIntent = Intent(this,OpenInvoiceDateFiltrateActivity::class.java)
            filtrateIntent.putExtra("startTime",inOrTripStartTime)
            filtrateIntent.putExtra("endTime",inOrTripEndTime)
            when(index){
                0->{
                    filtrateIntent.putExtra("dateTitle","出行日期")

                }
                1->{
                    filtrateIntent.putExtra("dateTitle","入住日期")
                }
                2->{
                    filtrateIntent.putExtra("dateTitle","乘车日期")
                }
                3->{
                    filtrateIntent.putExtra("dateTitle","用车日期")
                }
            }
            startActivityForResult(filtrateIntent,GO_TO_IN_OR_MORE)
        }
    }

    /**
     * 点击发起开票初始化列表底部显示内容  发起开票完成后调用
     */
    fun resetBottomShow(){
        // Hides the count and amount views and greys the select-all label; allSelect and the
        // select-all icon are left as they are, so callers that need those reset set them
        // separately.
        _binding.selectOrderText.visibility = View.VISIBLE
        _binding.applyNumber.visibility = View.GONE
        _binding.numberTxt.visibility = View.GONE
        _binding.openMoney.visibility = View.GONE
        _binding.openMoneySingleText.visibility = View.GONE
        _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
    }
    /**
     * Builds a fresh start-date picker whose range runs from the same day five years before
     * currentTime up to now, opening at orderBookStartDate or at now when that is empty. On
     * confirm it hands the chosen date to initPvTimeOrderBookEnd and shows the end picker; nothing
     * on screen changes until that second picker is confirmed.
     */
    private fun initPvTimeOrderBookStart() {
        //时间选择器
        val pvTimeBuilder = TimePickerView.Builder(mContext
        ) { date: Date, view: View? ->
            val previousStartDate = orderBookStartDate
            // Set temporarily because initPvTimeOrderBookEnd reads orderBookStartDate both for its
            // lower bound and for the pickedStartDate it captures.
            orderBookStartDate = DateUtils.getTime(date)
            // Picking a start date chains straight into the end picker. orderBookStartDate, the
            // date labels and the list reload are updated only in the end picker's callback.
            pvTimeOrderBookStart?.dismiss()
            initPvTimeOrderBookEnd()
            // Restoring the old value means a cancelled end picker leaves the labels and later
            // reloads on the previous start date.
            orderBookStartDate = previousStartDate
            pvTimeOrderBookEnd?.show()
        }
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Year minus five, rest of currentTime kept: with year Y and "-MM-dd" the bound is
        // (Y-5)-MM-dd. An empty currentTime makes toInt throw here.
        var currentYear = currentTime.split("-")[0].toInt() -5
        var startYear = "$currentYear${currentTime.substring(4)}"
        // SimpleDateFormat is lenient by default, so a 02-29 that does not exist five years
        // earlier rolls to the next valid day instead of failing.
        calendarOrderBookStart.time = format.parse(startYear)!!
        //范围设置
        pvTimeBuilder.setRangDate(calendarOrderBookStart, Calendar.getInstance())

        //设置为年月日
        pvTimeBuilder.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        //设置取消按钮文字
        pvTimeBuilder.setCancelText("取消")
        //设置确认按钮文字
        pvTimeBuilder.setSubmitText("确定")
        //设计文字大小，样式
        pvTimeBuilder.setContentSize(16)
        pvTimeBuilder.setTitleSize(16)
        pvTimeBuilder.setTitleText("请选择开始日期")
        //是否在外面点击取消
        pvTimeBuilder.setOutSideCancelable(true)
        //是否循环滚动
        pvTimeBuilder.isCyclic(false)
        //文字颜色
        pvTimeBuilder.setTextColorCenter(Color.BLACK)
        //按钮颜色
        pvTimeBuilder.setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
        pvTimeBuilder.setSubmitColor(ContextCompat.getColor(mContext!!, R.color.color_208cff))
        pvTimeBuilder.setCancelColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
        //左右轮子的虚拟线
        pvTimeBuilder.isCenterLabel(false)
        pvTimeOrderBookStart = pvTimeBuilder.build()
        var calendar = Calendar.getInstance()
        // orderBookStartDate is non-null, so this is only a length check; an empty value leaves
        // the picker on today.
        if (orderBookStartDate?.length?:0>0){
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(orderBookStartDate)!!
        }
        pvTimeOrderBookStart?.setDate(calendar)

    }
    /**
     * Builds the end-date picker for the start date held in orderBookStartDate, which must be
     * yyyy-MM-dd because it is parsed with !!. Its range begins at that start date and ends one
     * year later, or now when one year later lies after currentTime; it opens on the start date.
     */
    private fun initPvTimeOrderBookEnd() {
        // Captured at build time, while the start callback holds the new choice in
        // orderBookStartDate; the confirm callback writes it back after the start callback has
        // restored the old value.
        val pickedStartDate = orderBookStartDate
        val pvTimeBuilder = TimePickerView.Builder(mContext
        ) { date: Date, view: View? ->
            orderBookStartDate = pickedStartDate
            orderBookendDate = DateUtils.getTime(date)
            _binding.startDate.text = orderBookStartDate
            _binding.endDate.text = orderBookendDate
            // Same bottom reset as resetBottomShow, done before reloading the visible tab with the
            // new range.
            _binding.selectOrderText.visibility = View.VISIBLE
            _binding.applyNumber.visibility = View.GONE
            _binding.numberTxt.visibility = View.GONE
            _binding.openMoney.visibility = View.GONE
            _binding.openMoneySingleText.visibility = View.GONE
            _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
            when(index){
                0->{
                    mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"1",searchText)

                }
                1->{
                    mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"2",searchText)
                }
                2->{
                    mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"3",searchText)
                }
                3->{
                    mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"4",searchText)
                }
            }
        }
            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
        // The lower bound is the chosen start date itself, so an end date before the start cannot
        // be picked.
        calendarOrderBookStart.time = SimpleDateFormat("yyyy-MM-dd").parse(orderBookStartDate)!!
        // Worked case: a start of Y-01-10 gives endYears (Y+1)-01-10.
        var endYear = orderBookStartDate.split("-")[0].toInt()+1
        var endYears = "${endYear}${orderBookStartDate.substring(4)}"
        // Plain string comparison orders yyyy-MM-dd values correctly because every field is
        // zero-padded and fixed width; when (Y+1)-01-10 is not after currentTime it becomes the
        // upper bound, otherwise now does.
        if (endYears.compareTo(currentTime) <=0){
            calendarOrderBookEnd.time = SimpleDateFormat("yyyy-MM-dd").parse(
                endYears
            )!!
        }else{
            // This replaces the end calendar with a new one. The start picker uses its own
            // upper bound of now, so it is not capped by what is set here.
            calendarOrderBookEnd = Calendar.getInstance()
        }
        pvTimeBuilder.setRangDate(calendarOrderBookStart, calendarOrderBookEnd)
        //设置取消按钮文字
        pvTimeBuilder.setCancelText("取消")
        //设置确认按钮文字
        pvTimeBuilder.setSubmitText("确定")
        //设计文字大小，样式
        pvTimeBuilder.setContentSize(16)
        pvTimeBuilder.setTitleSize(16)
        pvTimeBuilder.setTitleText("请选择结束日期")
        //是否在外面点击取消
        pvTimeBuilder.setOutSideCancelable(true)
        //是否循环滚动
        pvTimeBuilder.isCyclic(false)
        //文字颜色
        pvTimeBuilder.setTextColorCenter(Color.BLACK)
        //按钮颜色
        pvTimeBuilder.setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
        pvTimeBuilder.setSubmitColor(ContextCompat.getColor(mContext!!, R.color.color_208cff))
        pvTimeBuilder.setCancelColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
        //左右轮子的虚拟线
        pvTimeBuilder.isCenterLabel(false)
        pvTimeOrderBookEnd = pvTimeBuilder.build()
        var endcalendar = Calendar.getInstance()
        // The end picker opens on the start date, the earliest day it allows.
        endcalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(orderBookStartDate)!!
        pvTimeOrderBookEnd?.setDate(endcalendar)

    }
    /**
     * Toggles selection of every item in the visible tab's adapter, rewrites the bottom summary to
     * match and then flips allSelect. Only the hotel tab sums invoice_amount and shows a styled
     * count; the other tabs put the bare item count in applyNumber.
     */
    fun selectAll (){
        if (index==0){
            if(allSelect){
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach {

                        it.select = false

                }
                _binding.applyNumber.setText("0")
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
                _binding.selectOrderText.visibility = View.VISIBLE
                _binding.applyNumber.visibility = View.GONE
                _binding.numberTxt.visibility = View.GONE
                _binding.openMoney.visibility = View.GONE

                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
            }else{
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach {

                        it.select = true

                }
                // The count is the full list size, since every item was just selected.
                _binding.applyNumber.setText(mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.size?.toString())
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_020202))
                _binding.selectOrderText.visibility = View.GONE
                _binding.applyNumber.visibility = View.VISIBLE
                _binding.numberTxt.visibility = View.VISIBLE
                _binding.openMoney.visibility = View.VISIBLE
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
            }
        }else if (index==1){
            if(allSelect){
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach {

                    it.select = false

                }
                _binding.applyNumber.setText("0")
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))

                _binding.selectOrderText.visibility = View.VISIBLE
                _binding.applyNumber.visibility = View.GONE
                _binding.numberTxt.visibility = View.GONE
                _binding.openMoney.visibility = View.GONE

                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            }else{
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach {

                    it.select = true

                }
                // Missing or non-numeric amounts count as 0.0; for example "120.5", null and "300"
                // sum to 420.5, shown as ¥420.50.
                var totalNumber = 0.00 
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach {
                    totalNumber += (it?.invoice_amount?.toDoubleOrNull()?:0.0)
                }
                // all() colours every occurrence of the count text inside "已选择 N".
                _binding.applyNumber.setText(
                    SimpleText.from("已选择 ${mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.size}").all(
                        mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.size?.toString()
                    ).textColor(R.color.color_ff4f00)
                )
                // The ¥ sign is drawn at size 12 while the digits keep the view's own text size.
                _binding.openMoney.setText(
                    SimpleText.from("¥${formatNumber(totalNumber)}")
                        .all("¥").size(12)
                )
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_020202))
                _binding.selectOrderText.visibility = View.GONE
                _binding.applyNumber.visibility = View.VISIBLE
                _binding.numberTxt.visibility = View.VISIBLE
                _binding.openMoney.visibility = View.VISIBLE
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            }
        }else if (index==2){
            if(allSelect){
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach {

                    it.select = false

                }
                _binding.applyNumber.setText("0")
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))

                _binding.selectOrderText.visibility = View.VISIBLE
                _binding.applyNumber.visibility = View.GONE
                _binding.numberTxt.visibility = View.GONE
                _binding.openMoney.visibility = View.GONE

                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()
            }else{
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach {

                    it.select = true

                }
                _binding.applyNumber.setText(mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.size?.toString())
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_020202))
                _binding.selectOrderText.visibility = View.GONE
                _binding.applyNumber.visibility = View.VISIBLE
                _binding.numberTxt.visibility = View.VISIBLE
                _binding.openMoney.visibility = View.VISIBLE
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()
            }
        }else if (index==3){
            if(allSelect){
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach {

                    it.select = false

                }
                _binding.applyNumber.setText("0")
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))

                _binding.selectOrderText.visibility = View.VISIBLE
                _binding.applyNumber.visibility = View.GONE
                _binding.numberTxt.visibility = View.GONE
                _binding.openMoney.visibility = View.GONE

                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()
            }else{
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach {

                    it.select = true

                }
                _binding.applyNumber.setText(mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.size?.toString())
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                _binding.selectAll.setTextColor(ContextCompat.getColor(this, R.color.color_020202))
                _binding.selectOrderText.visibility = View.GONE
                _binding.applyNumber.visibility = View.VISIBLE
                _binding.numberTxt.visibility = View.VISIBLE
                _binding.openMoney.visibility = View.VISIBLE
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()
            }
        }
        // Flipped after the branch so the next call takes the opposite path; this happens even
        // when index matches no tab or the adapter is null.
        allSelect = !allSelect

    }
    /**
     * Shows or hides the select-all icon and label together; selectOrderText ends up visible
     * either way.
     */
    fun showAllSelect(show : Boolean){
        if (show){
            _binding.selectAllImg.visibility = View.VISIBLE
            _binding.selectAll.visibility = View.VISIBLE
            _binding.selectOrderText.visibility = View.VISIBLE
        }else{
            _binding.selectAllImg.visibility = View.GONE
            _binding.selectAll.visibility = View.GONE
            _binding.selectOrderText.visibility = View.VISIBLE
        }
    }
    /**
     * Only RESULT_OK answers are handled; a cancelled filter or invoice screen changes nothing
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode== GO_TO_IN_OR_MORE&&resultCode == Activity.RESULT_OK){
            resetBottomShow()
            // Missing extras reset the filter to empty strings instead of keeping the earlier
            // values.
            inOrTripStartTime = data?.getStringExtra("startTime")?:""
            inOrTripEndTime = data?.getStringExtra("endTime")?:""
            when(index){
                0->{
                    mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"1",searchText)

                }
                1->{
                    mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"2",searchText)
                }
                2->{
                    mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"3",searchText)
                }
                3->{
                    mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"4",searchText)
                }
            }

        }
        // After an invoice request the filters stay as they are, so the reload repeats the current
        // query.
        if (requestCode== GO_TO_OPEN_INVOICE&&resultCode == Activity.RESULT_OK){
            resetBottomShow()
            when(index){
                0->{
                    mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"1",searchText)

                }
                1->{
                    mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"2",searchText)
                }
                2->{
                    mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"3",searchText)
                }
                3->{
                    mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(orderBookStartDate,orderBookendDate,inOrTripStartTime,inOrTripEndTime,"4",searchText)
                }
            }
        }

    }
    /**
     * Drops the decimals for whole values and otherwise formats to two places: 300.0 gives "300"
     * and 12.5 gives "12.50". String.format uses the default locale, so the decimal separator
     * follows it.
     */
    private fun formatNumber(value: Double): String {
        return if (value % 1 == 0.0) {
            // 如果是整数，返回不带小数点的结果
            value.toInt().toString()
        } else {
            // 如果不是整数，返回保留两位小数的结果
            String.format("%.2f", value)
        }
    }
}
