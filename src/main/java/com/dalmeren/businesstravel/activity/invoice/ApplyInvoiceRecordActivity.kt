/*
 * Shows the signed-in user's invoice application records as a paged list that can be filtered by
 * status and by application date range. initView sets up the views and listeners and loads page 1.
 * Every reload goes through getDataList to the presenter, which answers through showData or
 * showError. The status popup and the two date pickers only change applyStatus or the date fields,
 * reset pageNumber to 1 and call getDataList. The start picker builds and opens the end picker,
 * and the new range is committed only when the end date is confirmed.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.adapter.invoice.ApplyInvoiceRecordAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordResponse
import com.dalmeren.businesstravel.databinding.ActivityApplyInvoiceRecordLayoutBinding
import com.dalmeren.businesstravel.databinding.CommonNoRecordLayoutBinding
import com.dalmeren.businesstravel.databinding.HotelFiltrateAiLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.widget.NewCompatibilityPopupWindow
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

class ApplyInvoiceRecordActivity :BaseMvpActivity<ApplyInvoiceRecordContract.View, ApplyInvoiceRecordPresenter>(), ApplyInvoiceRecordContract.View{
    private lateinit var _binding: ActivityApplyInvoiceRecordLayoutBinding

    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null
    private var mAIAdapter: AIAdapter? = null
    private var mApplyInvoiceRecordAdapter: ApplyInvoiceRecordAdapter? = null
    private var pvTimeStart: TimePickerView? = null
    private var pvTimeEnd: TimePickerView? = null
    /**
     * The date range sent with every request. Start is only replaced for good inside the end
     * picker's confirm callback, so cancelling the end picker leaves the previous range and the
     * label unchanged.
     */
    private var invoiceApplyDateStart: String = ""
    private var invoiceApplyDateEnd: String = ""
    /**
     * Lower bound for both pickers. Each init method overwrites its time before passing it to
     * setRangDate.
     */
    private var calendarStart = Calendar.getInstance()
    /**
     * Shared by both pickers: initPvTimeEnd reassigns it, and initPvTimeStart resets it to now
     * as its upper bound.
     */
    private var calendarEnd = Calendar.getInstance()
    /**
     * Today's date as yyyy-MM-dd, fixed once in initView. Both pickers take their upper bound and
     * their five-year window from it.
     */
    private var currentTime: String = ""
    /**
     * 1-based page index. Page 1 replaces the list and any higher page appends to it. showError
     * rolls back a failed increment.
     */
    private var pageNumber = 1
    /**
     * Status code from the filter popup. An empty string means no status filter and is sent as-is.
     */
    private var applyStatus: String = ""
    /**
     * Height given to the status popup when it is built. Three post callbacks recompute it, so it
     * reflects only the heights measured by the time the popup opens.
     */
    private var popHeight = 0
    private var statusBarHeight = 0
    private var titleHeight = 0
    private var openInvoiceDateHeight = 0

    private var mNoRecordView: CommonNoRecordLayoutBinding? = null
    private var mPresenter: ApplyInvoiceRecordPresenter? = null

    /**
     * Position of the chosen status, handed back to each newly built popup adapter so the current
     * choice stays highlighted.
     */
    private var invoiceStatusIndex = 0

    override fun getContentViews(): View? {
        _binding = ActivityApplyInvoiceRecordLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter is created and attached here, before the first getDataList call below,
        // because getDataList silently does nothing while mPresenter is null.
        mPresenter = ApplyInvoiceRecordPresenter()
        mPresenter!!.attachView(this)

        // The default range ends today; its start comes from DateUtils.getDayBeforeN with 29.
        invoiceApplyDateStart = DateUtils.getDayBeforeN(ExtendClass.timeDate(System.currentTimeMillis().toString()),29)
        invoiceApplyDateEnd = ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
        currentTime = ExtendClass.timeDate("" + System.currentTimeMillis(), "yyyy-MM-dd") ?: ""
        _binding.openInvoiceDate.text = SimpleText.from("申请日期 $invoiceApplyDateStart 至 $invoiceApplyDateEnd")

        // The start picker is rebuilt on every tap, so its range and initial date follow the
        // current invoiceApplyDateStart. Any open status popup is closed first.
        _binding.openInvoiceDate.setOnClickListener {
            initPvTimeStart()
            if (pvTimeStart != null && !pvTimeStart!!.isShowing) {
                pvTimeStart?.show()
            }

            mAIFiltratePop?.dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Tapping a record opens its detail screen, passing the record id under the "id" extra.
        mApplyInvoiceRecordAdapter = ApplyInvoiceRecordAdapter(ArrayList()){ id ->
            val intent = Intent(this, ApplyInvoiceRecordDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        _binding.recycleView.adapter = mApplyInvoiceRecordAdapter

        // A single empty view is shared for the whole screen; showData rewrites its text according
        // to applyStatus whenever page 1 comes back empty.
        mNoRecordView = CommonNoRecordLayoutBinding.inflate(layoutInflater)
        mNoRecordView?.nullTv?.text = "暂无申请开票记录"
        mApplyInvoiceRecordAdapter?.setEmptyView(mNoRecordView?.root)

        _binding.backIv.setOnClickListener {
            finish()
        }

        // Pull-to-refresh restarts from page 1, so showData replaces the list instead of
        // appending.
        _binding.smartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            getDataList()
        }

        // The page is incremented before the request; if the request fails, showError takes it
        // back.
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            pageNumber++
            getDataList()
        }

        pageNumber = 1
        getDataList()

        // Acts as a toggle: a visible popup is dismissed, otherwise a fresh popup is built and
        // shown.
        _binding.invoiceApplyTypeShow.setOnClickListener {
            if(mAIFiltratePop != null && mAIFiltratePop?.isShowing == true){
                mAIFiltratePop?.dismiss()
            }else{
                initAIPopupWindow()
            }
        }

        //获取状态栏高度（像素）
        _binding.statusBar.post {
            statusBarHeight = _binding.statusBar.height
            // From API level 35 on, the popup fills the screen minus the status bar, title, filter
            // bar and navigation bar, using whichever heights are already measured (unmeasured
            // ones are still 0). Below that level it is the screen height minus 80dp. The same
            // formula is repeated in all three posts so the last one to run uses every measured
            // height.
            popHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ScreenUtils.getScreenHeight(this) - titleHeight - openInvoiceDateHeight - statusBarHeight - ScreenUtils.getNavigationHeight(this)
            } else {
                ScreenUtils.getScreenHeight(this)- PixelUtil.dp2px(80f)
            }
        }

        _binding.titleTv.post {
            titleHeight = _binding.titleTv.height
            popHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ScreenUtils.getScreenHeight(this) - titleHeight - openInvoiceDateHeight - statusBarHeight - ScreenUtils.getNavigationHeight(this)
            } else {
                ScreenUtils.getScreenHeight(this)- PixelUtil.dp2px(80f)
            }
        }

        _binding.openInvoiceDate.post {
            // The height recorded here is the whole filter bar's, not that of the date text view
            // the post runs on.
            openInvoiceDateHeight = _binding.aboutFiltrateLayout.height
            popHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ScreenUtils.getScreenHeight(this) - titleHeight - openInvoiceDateHeight - statusBarHeight - ScreenUtils.getNavigationHeight(this)
            } else {
                ScreenUtils.getScreenHeight(this)- PixelUtil.dp2px(80f)
            }
        }
    }

    private fun initAIPopupWindow() {
        val applyStatusArrayList = ArrayList<CommonBean>()
        // Each entry pairs a display name with a status code. The empty code means "all" and
        // clears the status filter.
        applyStatusArrayList.add(CommonBean("不限",""))
        applyStatusArrayList.add(CommonBean("申请中","1"))
        applyStatusArrayList.add(CommonBean("开票中","2"))
        applyStatusArrayList.add(CommonBean("开票成功","3"))
        applyStatusArrayList.add(CommonBean("部分成功","4"))
        applyStatusArrayList.add(CommonBean("开票失败","5"))

        val aiLB = HotelFiltrateAiLayoutBinding.inflate(layoutInflater)

        // Picking a status stores its index and code, shows its name on the filter button, reloads
        // from page 1 and closes the popup.
        val onItemClickListener: (CommonBean?, position: Int) -> Unit = { it, position ->
            invoiceStatusIndex = position
            applyStatus = it?.type ?: ""
            _binding.invoiceApplyTypeShow.text = it?.name ?: ""
            pageNumber = 1
            getDataList()
            mAIFiltratePop?.dismiss()
        }
        mAIAdapter = AIAdapter(applyStatusArrayList, onItemClickListener)
        aiLB.recycleView.layoutManager = LinearLayoutManager(this)
        aiLB.recycleView.adapter = mAIAdapter
        mAIAdapter?.setIndex(invoiceStatusIndex)

        // The popup is created anew on every open with the current popHeight, so height changes
        // apply to the next open.
        mAIFiltratePop = NewCompatibilityPopupWindow(
            aiLB.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            popHeight
        )

        // On API 24 and later the popup is placed explicitly at the filter bar's bottom edge in
        // window coordinates; older versions use a plain drop-down anchored to the filter bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = IntArray(2)
            _binding.aboutFiltrateLayout.getLocationInWindow(location)
            mAIFiltratePop?.showAtLocation(
                _binding.recycleView, Gravity.NO_GRAVITY, 0,
                location[1] + _binding.aboutFiltrateLayout.height
            )
        } else {
            mAIFiltratePop?.showAsDropDown(_binding.aboutFiltrateLayout)
        }
        // A tap on the popup's root view closes it without changing the filter.
        aiLB.root.setOnClickListener {
            mAIFiltratePop?.dismiss()
        }
    }

    private fun getDataList(){
        // Sends the current page, date range and status together, so every filter change must set
        // these fields before calling here.
        mPresenter?.pageAppApplyRecord(
            "2", pageNumber.toString()
            , invoiceApplyDateStart, invoiceApplyDateEnd,applyStatus)
    }


    //初始化起始日期
    private fun initPvTimeStart() {
        // 时间选择器，年月日类型
        val builder =
            TimePickerView.Builder(mContext) { date, _ ->
                val previousStartDate = invoiceApplyDateStart
                invoiceApplyDateStart = DateUtils.getTime(date)
                // The end picker is rebuilt only after a start date is picked, because its range
                // and initial date come from invoiceApplyDateStart. The start date is kept only
                // once the end date is confirmed.
                pvTimeStart?.dismiss()
                initPvTimeEnd()
                invoiceApplyDateStart = previousStartDate
                pvTimeEnd?.show()
            }

        //可选起始时间为当前时间往前5年
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        //获取年份
        val currentYear = currentTime.split("-")[0].toInt()
        //获取月日
        val timeDate = currentTime.substring(4)
        // The lower bound is today with the year reduced by five: for a currentTime of Y-MM-DD it
        // parses (Y-5)-MM-DD. With lenient SimpleDateFormat parsing, a February 29 that does not
        // exist in that year rolls over to March 1.
        calendarStart.time = simpleDateFormat.parse((currentYear - 5).toString() + timeDate)!!
        // The upper bound is reset to now, which also undoes any value initPvTimeEnd left in
        // calendarEnd.
        calendarEnd = Calendar.getInstance()
        //设置可选的时间范围
        builder.setRangDate(calendarStart, calendarEnd)

        //切换选择器样式
        builder.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        //取消按钮字样
        builder.setCancelText("取消")
        //确认按钮字样
        builder.setSubmitText("确定")
        //滚轮文字大小
        builder.setContentSize(16)
        //标题文字大小
        builder.setTitleSize(16)
        //标题文字
        builder.setTitleText("请选择开始日期")
        //设置true 时滚轮循环滚动 false 禁止循环
        builder.isCyclic(false)
        //设置点击外部dismiss click
        builder.setOutSideCancelable(true)
        //字体颜色
        builder.setTextColorCenter(Color.BLACK)
        //标题文字颜色
        builder.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        //确定按钮文字颜色
        builder.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        //取消按钮文字颜色
        builder.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        //是否只显示中间选中项的单位
        builder.isCenterLabel(false)
        pvTimeStart = builder
            .build()

        // The wheel opens on the currently applied start date, or on now if that is empty.
        val selectedDate = Calendar.getInstance() //系统当前时间
        if (invoiceApplyDateStart.isNotEmpty()) {
            selectedDate.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceApplyDateStart)!!
        }
        pvTimeStart?.setDate(selectedDate)
    }

    //初始化结束日期
    private fun initPvTimeEnd() {
        //时间选择器，年月日类型
        val pickedStartDate = invoiceApplyDateStart
        // Runs when an end date is confirmed. It commits the start date captured when this picker
        // was built, together with the chosen end date, then updates the label and reloads from
        // page 1.
        val builder = TimePickerView.Builder(mContext) { date, _ ->
            invoiceApplyDateStart = pickedStartDate
            invoiceApplyDateEnd = DateUtils.getTime(date)
            _binding.openInvoiceDate.text =
                SimpleText.from("申请日期 $invoiceApplyDateStart 至 $invoiceApplyDateEnd")
            pageNumber = 1
            getDataList()
        }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceApplyDateStart)!!
        // The range runs from the picked start up to the same day one year later, capped at today.
        // The comparison is on strings, which orders correctly for zero-padded yyyy-MM-dd values.
        // For example, with a start of Y-03-10 and a currentTime of Y-12-01, the string
        // (Y+1)-03-10 is later than currentTime, so the bound becomes now.
        if (((invoiceApplyDateStart.split("-")[0].toInt() + 1).toString() + invoiceApplyDateStart.substring(
                4
            )) > currentTime
        ) {
            //开始日期往后一年超过当前时间时，结束范围取当前时间
            calendarEnd = Calendar.getInstance()
        } else {
            calendarEnd.time =
                SimpleDateFormat("yyyy-MM-dd").parse(
                    (invoiceApplyDateStart.split("-")[0].toInt() + 1).toString() + invoiceApplyDateStart.substring(
                        4
                    )
                )!!
        }
        builder.setRangDate(calendarStart, calendarEnd)

        //取消按钮字样
        builder.setCancelText("取消")
        //确认按钮字样
        builder.setSubmitText("确定")
        //滚轮文字大小
        builder.setContentSize(16)
        //标题文字大小
        builder.setTitleSize(16)
        //标题文字
        builder.setTitleText("请选择结束日期")
        //设置true 时滚轮循环滚动 false 禁止循环
        builder.isCyclic(false)
        //设置点击外部dismiss click
        builder.setOutSideCancelable(true)
        //字体颜色
        builder.setTextColorCenter(Color.BLACK)
        //标题文字颜色
        builder.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        //确定按钮文字颜色
        builder.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        //取消按钮文字颜色
        builder.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        //是否只显示中间选中项的单位
        builder.isCenterLabel(false)
        pvTimeEnd = builder.build()
        val selectedDate = Calendar.getInstance()
        // The end wheel opens on the picked start date, which is also the earliest allowed end.
        selectedDate.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceApplyDateStart)!!
        pvTimeEnd?.setDate(selectedDate)
    }

    override fun showData(mData: ApplyRecordResponse?) {
        // A null response or null results are treated as an empty list.
        if (pageNumber == 1) {
            mApplyInvoiceRecordAdapter?.replaceData(mData?.results ?: ArrayList())
        } else {
            mApplyInvoiceRecordAdapter?.addData(mData?.results ?: ArrayList())
        }

        if(pageNumber == 1){
            // Refresh and load-more are disabled only for a non-null empty first page. A null
            // response falls into the else branch and enables both. A later non-empty first page,
            // for example after a filter change, enables them again.
            if(mData?.results?.isEmpty() == true){
                _binding.smartRefreshLayout.setEnableRefresh(false)
                _binding.smartRefreshLayout.setEnableLoadMore(false)
                // The empty text names the active status filter, and any other code falls back to
                // the generic text.
                when(applyStatus){
                    "1" -> mNoRecordView?.nullTv?.text = "暂无申请中的开票记录"
                    "2" -> mNoRecordView?.nullTv?.text = "暂无开票中的开票记录"
                    "3" -> mNoRecordView?.nullTv?.text = "暂无开票成功的开票记录"
                    "4" -> mNoRecordView?.nullTv?.text = "暂无部分成功的开票记录"
                    "5" -> mNoRecordView?.nullTv?.text = "暂无开票失败的开票记录"
                    "6" -> mNoRecordView?.nullTv?.text = "暂无申请失败的开票记录"
                    else -> mNoRecordView?.nullTv?.text = "暂无申请开票记录"
                }
            }else{
                _binding.smartRefreshLayout.setEnableRefresh(true)
                _binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            _binding.smartRefreshLayout.finishRefresh()
            return
        }
        // Only paged loads reach here; page-1 results return above after finishRefresh.
        _binding.smartRefreshLayout.finishLoadMore()
    }

    override fun showError() {
        _binding.smartRefreshLayout.finishRefresh()
        _binding.smartRefreshLayout.finishLoadMore()
        // The page that failed is taken back so the next load-more requests it again. Page 1 is
        // never decremented.
        if (pageNumber > 1) {
            pageNumber--
        }
    }
}
