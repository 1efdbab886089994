/*
 * Lets the user pick travel orders to invoice across four ViewPager2 tabs: air tickets, hotel,
 * train tickets and car use, with one fragment each. initView builds the fragments, the tab strip,
 * the date pickers and the buttons. The activity then reaches into each fragment's list adapter to
 * read and flip per-order select flags, and into each fragment's presenter to reload orders for a
 * date range. Shared state is index (the visible tab), allSelect, and the startDate, tempStartDate
 * and endDate strings, which the two pickers fill in order: start first, then end. The next button
 * sends the selected order ids to OperationInvoiceNewActivity, and an OK result reloads the
 * current tab.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceHintOrderInfo
import com.dalmeren.businesstravel.bean.invoice.TravelerListParameter
import com.dalmeren.businesstravel.databinding.ActivityIssueInvoiceNewLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.HotelOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.PlanOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.TrainOpenInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.UserCarOpenInvoiceFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jiangquan.pickerview.TimePickerView
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class IssueInvoiceNewActivity : BaseMvpActivity<IssueInvoiceNewContract.View, IssueInvoiceNewPresenter>(),
    IssueInvoiceNewContract.View {

    companion object {

        /**
         * Request code passed to startActivityForResult by the next button; onActivityResult
         * reloads only when this code comes back with RESULT_OK.
         */
        const val GO_TO_OPEN_INVOICE = 100
    }

    /**
     * Set in getContentViews; initView and every listener read it, so reading it before inflation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityIssueInvoiceNewLayoutBinding

    /**
     * Created and attached to this view at the start of initView, and not read anywhere else in
     * this class.
     */
    private var mPresenter: IssueInvoiceNewPresenter? = null

    /**
     * Rebuilt from scratch on every tap of next, so no order type or id list carries over between
     * taps.
     */
    private var mSelectPeopleParameter: TravelerListParameter? = null

    /**
     * The same instances are handed to the pager adapter, which is why the activity can read their
     * adapters and presenters through these fields.
     */
    private lateinit var mPlanOpenInvoiceFragment: PlanOpenInvoiceFragment
    private lateinit var mHotelOpenInvoiceFragment: HotelOpenInvoiceFragment
    private lateinit var mTrainOpenInvoiceFragment: TrainOpenInvoiceFragment
    private lateinit var mUserCarOpenInvoiceFragment: UserCarOpenInvoiceFragment

    /**
     * Tab titles by position; the order must match mFragments so that title, page and the order
     * type derived from index line up.
     */
    private val tabs = arrayOf("机票", "酒店", "火车票", "用车")

    /**
     * Page order defines what index means everywhere: 0 plane, 1 hotel, 2 train, 3 car, sent as
     * order types "1" to "4".
     */
    val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Fixed range for the start picker: calendarStart is parsed as 2020-01-01 and calendarEnd as
     * today in initView.
     */
    private var calendarStart = Calendar.getInstance()
    private var calendarEnd = Calendar.getInstance()
    /**
     * Date the next picker opens on; reassigned, not only mutated, after an end date is confirmed.
     */
    private var locationCalendar = Calendar.getInstance()

    /**
     * Both pickers are rebuilt on every tap, so each one picks up the current range and initial
     * date.
     */
    private var pvDateStart: TimePickerView? = null
    private var pvDateEnd: TimePickerView? = null

    /**
     * Committed start of the range, shown in the start label and sent to the fragment presenters.
     */
    var startDate = ""
    /**
     * Start chosen in the start picker but not yet committed; it becomes startDate only when an
     * end date is confirmed.
     */
    private var tempStartDate = ""
    var endDate = ""

    /**
     * Visible tab position, written by the tab strategy and by onPageSelected, and read by
     * selectAll, next, the end picker and onActivityResult.
     */
    var index = 0

    /**
     * Whether the next selectAll call should clear the current tab instead of selecting it; every
     * page change resets it to false.
     */
    var allSelect = false

    /**
     * Inflates the view binding and returns its root as the content view.
     */
    override fun getContentViews(): View {
        _binding = ActivityIssueInvoiceNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Wires the whole screen: default dates and picker bounds, the four pages and tabs, the
     * selection reset on page change, and the click handlers.
     */
    override fun initView() {
        mPresenter = IssueInvoiceNewPresenter()
        mPresenter!!.attachView(this)
        _binding.backIv.setOnClickListener {
            finish()
        }

        _binding.openInvoiceRecord.setOnClickListener {
            startActivity(Intent(this,InvoiceRecordActivity::class.java))
        }

        // The default range ends today and starts at the value DateUtils.getDayBeforeN gives for
        // today and 30. A null formatted date is replaced by "" before use.
        startDate = DateUtils.getDayBeforeN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", 30)
        endDate = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: ""
        // tempStartDate starts equal to startDate, so opening the end picker directly is bounded
        // by the shown start.
        tempStartDate = startDate

        _binding.startDate.text = startDate
        _binding.endDate.text = endDate

        try {
            // All parses sit in one try block, so a ParseException (for example from an empty date
            // string) stops the later assignments, and those calendars keep their initial
            // current-time value.
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse("2020-01-01")!!
            calendarEnd.time = SimpleDateFormat("yyyy-MM-dd").parse(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "")!!

            locationCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startDate)!!
        }catch (e: ParseException) {
            e.printStackTrace()
        }

        mPlanOpenInvoiceFragment = PlanOpenInvoiceFragment()
        mHotelOpenInvoiceFragment = HotelOpenInvoiceFragment()
        mTrainOpenInvoiceFragment = TrainOpenInvoiceFragment()
        mUserCarOpenInvoiceFragment = UserCarOpenInvoiceFragment()

        mFragments.add(mPlanOpenInvoiceFragment)
        mFragments.add(mHotelOpenInvoiceFragment)
        mFragments.add(mTrainOpenInvoiceFragment)
        mFragments.add(mUserCarOpenInvoiceFragment)
        // Hands out the four fragments held in mFragments rather than creating new ones, so page
        // positions match list order.
        _binding.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment = mFragments[position]
        }

        // TabLayoutMediator calls the strategy for each tab while it fills the strip. Besides the
        // title, each call writes its position into index and clears all four selections, the
        // counter and the select-all icon.
        TabLayoutMediator(
            _binding.commonOrderListTablayout, _binding.commonOrderListViewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position]
                index = position
                allSelect = false
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                // Plane and train adapters expose their rows through getData_2(), hotel and car
                // through data; every access is null-safe, so a page whose adapter isn't built yet
                // is skipped.
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach  {
                    it.select = false
                }
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()

                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach  {
                    it.select = false
                }
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()

                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach  {
                    it.select = false
                }
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()

                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach  {
                    it.select = false
                }
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()
            }
        ).attach()

        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(false);
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0);

        // On every page change, the selection of all four tabs is cleared, not only the new one,
        // so selected orders and the counter never carry over between tabs.
        _binding.commonOrderListViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index = position
                allSelect = false
                _binding.applyNumber.text = "0"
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

//        禁止缓存
        _binding.commonOrderListViewpager.isSaveEnabled = false

//        禁止滑动
        _binding.commonOrderListViewpager.isUserInputEnabled = false

        // The icon and the label both run the same toggle.
        _binding.selectAllImg.setOnClickListener {
            selectAll()
        }

        _binding.selectAll.setOnClickListener {
            selectAll()
        }

        // Opens the start picker on the committed startDate, limited to
        // calendarStart..calendarEnd. This parse is outside any try block.
        _binding.startDate.setOnClickListener {
            locationCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startDate)!!

            // Confirming a start only stores it in tempStartDate and opens the end picker at once.
            // The visible labels and the list change only when that end date is confirmed.
            pvDateStart = TimePickerView.Builder(this) { date, v -> //选中事件回调
                tempStartDate = getTime(date)?:""
                selectEndDate(true)
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(calendarStart,calendarEnd)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16) //滚轮文字大小
                .setTitleSize(16) //标题文字大小
                .setTitleText("请选择开始日期") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间的label日期
                .build()

            // Sets the wheel to the committed start date, so it opens on the current value.
            pvDateStart?.setDate(locationCalendar)

            pvDateStart?.show()

        }

        // Opens the end picker alone, bounded by tempStartDate and opened on the current endDate.
        _binding.endDate.setOnClickListener {
            selectEndDate(false)
        }

        // Collects the checked orders of the visible tab, sends them to
        // OperationInvoiceNewActivity and waits for its result.
        _binding.next.setOnClickListener {
            mSelectPeopleParameter = TravelerListParameter()
            // list holds the raw order ids for the parameter, and list1 wraps the same ids in
            // InvoiceHintOrderInfo. Both keep the adapter's row order.
            val list = ArrayList<String>()
           val list1 = ArrayList<InvoiceHintOrderInfo>()
            // Each branch does the same three steps on its own adapter: reject an empty or missing
            // list, reject a list with nothing checked, then copy the ids of checked rows. A null
            // order_id is sent as "".
            when(index) {
                0 -> {
                    mSelectPeopleParameter?.order_type = "1"
                    // A null adapter also counts as empty here, so a page that hasn't loaded shows
                    // the same toast.
                    if (mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2().isNullOrEmpty()) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    // == true is needed because the chain is Boolean?; with a null adapter this
                    // check is skipped, but the empty check before it has already returned.
                    if (mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.none {
                            it.select
                        } == true) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.filter { info ->
                        info.select
                    }?.forEach { info ->
                        list.add(info.order_id ?: "")
                        list1.add(InvoiceHintOrderInfo(info.order_id ?: ""))
                    }
                    mSelectPeopleParameter?.order_id_list = list
                }
                1 -> {
                    mSelectPeopleParameter?.order_type = "2"
                    if (mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data.isNullOrEmpty()) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    if (mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.none {
                            it.select
                        } == true) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.filter { info ->
                        info.select
                    }?.forEach { info ->
                        list.add(info.order_id ?: "")
                        list1.add(InvoiceHintOrderInfo(info.order_id ?: ""))
                    }
                    mSelectPeopleParameter?.order_id_list = list
                }
                2 -> {
                    mSelectPeopleParameter?.order_type = "3"
                    if (mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2().isNullOrEmpty()) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    if (mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.none {
                            it.select
                        } == true) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.filter { info ->
                        info.select
                    }?.forEach { info ->
                        list.add(info.order_id ?: "")
                        list1.add(InvoiceHintOrderInfo(info.order_id ?: ""))
                    }
                    mSelectPeopleParameter?.order_id_list = list
                }
                3 -> {
                    mSelectPeopleParameter?.order_type = "4"
                    if (mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data.isNullOrEmpty()) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    if (mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.none {
                            it.select
                        } == true) {
                        ToastUtil.showShort("请选择订单")
                        return@setOnClickListener
                    }
                    mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.filter { info ->
                        info.select
                    }?.forEach { info ->
                        list.add(info.order_id ?: "")
                        list1.add(InvoiceHintOrderInfo(info.order_id ?: ""))
                    }
                    mSelectPeopleParameter?.order_id_list = list
                }
            }
            val intent = Intent(this, OperationInvoiceNewActivity::class.java)
            // Keys the next screen reads: the parameter with order_type and order_id_list, and the
            // ArrayList of InvoiceHintOrderInfo, which is Serializable.
            intent.putExtra("invoice_order_select_people", mSelectPeopleParameter as Serializable?)
            intent.putExtra("invoice_order_message", list1 as Serializable)
            startActivityForResult(intent, GO_TO_OPEN_INVOICE)
        }
    }


    /**
     * Opens the end-date picker with a range from tempStartDate to the earlier of the date
     * DateUtils.getDayAfterN gives for it and 90, and today. isContinuous is true when called
     * right after a start pick.
     */
    private fun selectEndDate(isContinuous: Boolean) {
        try {
            var startCalendar = Calendar.getInstance()
            var endCalendar = Calendar.getInstance()
            startCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(tempStartDate)!!
            endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(DateUtils.getDayAfterN(tempStartDate, 90))!!
            // The computed bound is a midnight time, compared with the current instant. For
            // example, a start 30 days ago gives a bound in the future, so it is cut back to
            // today; a start of 2020-01-01 keeps its own bound.
            if (endCalendar.time.time > System.currentTimeMillis()) {
                endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "")!!
            }

            // After a start pick, the wheel opens on that start. Opened directly, it opens on the
            // current endDate.
            if (isContinuous) {
                locationCalendar.time = startCalendar.time
            } else {
                locationCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(endDate)!!
            }
            // On confirm, the start and end are committed and shown together, and only the visible
            // tab reloads, with type "1" to "4" matching index 0 to 3. Other tabs keep their old
            // range's data until reloaded.
            pvDateEnd = TimePickerView.Builder(this) { date, v -> //选中事件回调
                endDate = getTime(date)?:""
                startDate = tempStartDate
                _binding.startDate.text = startDate
                _binding.endDate.text = endDate

                // A fresh Calendar is set to the new start, so the next start picker opens there.
                locationCalendar = Calendar.getInstance()
                locationCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startDate)!!
                when(index) {
                    0 -> {
                        mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","1","")
                    }
                    1 -> {
                        mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","2","")
                    }
                    2 -> {
                        mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","3","")
                    }
                    3 -> {
                        mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","4","")
                    }
                }
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(startCalendar, endCalendar)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16) //滚轮文字大小
                .setTitleSize(16) //标题文字大小
                .setTitleText("请选择结束日期") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间的label日期
                .build()

            // If the current endDate lies outside the new range, the picker's own handling of an
            // out-of-range initial date applies.
            pvDateEnd?.setDate(locationCalendar)

            pvDateEnd?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

/**
 * Toggles selection of every row in the visible tab, driven by allSelect. For example, with five
 * orders and allSelect false, all five become selected, the counter shows "5", the icon turns
 * checked and allSelect becomes true; the next tap clears them and shows "0".
 */
fun selectAll() {
    when(index) {
        0 -> {
            if (allSelect) {
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach{
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
            } else {
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.forEach{
                    it.select = true
                }
                // With a null adapter the chain yields null, which leaves the counter empty
                // instead of showing a number.
                _binding.applyNumber.text = mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.getData_2()?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mPlanOpenInvoiceFragment.mInvoicePlanOutAdapter?.notifyDataSetChanged()
            }
        }
        1 -> {
            if (allSelect) {
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach{
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            } else {
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.forEach{
                    it.select = true
                }
                _binding.applyNumber.text = mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.data?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mHotelOpenInvoiceFragment.mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            }
        }
        2 -> {
            if (allSelect) {
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach{
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()
            } else {
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.forEach{
                    it.select = true
                }
                _binding.applyNumber.text = mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.getData_2()?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mTrainOpenInvoiceFragment.mInvoiceTrainAdapter?.notifyDataSetChanged()
            }
        }
        3 -> {
            if (allSelect) {
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach{
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()
            } else {
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.forEach{
                    it.select = true
                }
                _binding.applyNumber.text = mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.data?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mUserCarOpenInvoiceFragment.mInvoiceUserCarOrderAdapter?.notifyDataSetChanged()
            }
        }
    }
    // Flipped after every branch, even when the tab's adapter is null and nothing changed.
    allSelect = !allSelect
}

    /**
     * Formats a picked date as yyyy-MM-dd in the default locale and time zone, the same pattern
     * used to parse dates elsewhere. It returns a non-null string despite the String? type.
     */
    private fun getTime(date: Date): String? {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Only an OK result for GO_TO_OPEN_INVOICE reloads, and only the visible tab, with the
     * committed range; any other result leaves the lists untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode ==  GO_TO_OPEN_INVOICE && resultCode == Activity.RESULT_OK) {
            when(index) {
                0 -> {
                    mPlanOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","1","")
                }
                1 -> {
                    mHotelOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","2","")
                }
                2 -> {
                    mTrainOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","3","")
                }
                3 -> {
                    mUserCarOpenInvoiceFragment.mPresenter?.getOpenInvoiceNewList(startDate, endDate,"","","4","")
                }
            }


        }

    }

    /**
     * Shows or hides the select-all icon and label together; GONE also frees their space in the
     * layout.
     */
    fun showAllSelect(isShow:Boolean) {
        if (isShow) {
            _binding.selectAllImg.visibility = View.VISIBLE
            _binding.selectAll.visibility = View.VISIBLE
        } else {
            _binding.selectAllImg.visibility = View.GONE
            _binding.selectAll.visibility = View.GONE
        }
    }

}
