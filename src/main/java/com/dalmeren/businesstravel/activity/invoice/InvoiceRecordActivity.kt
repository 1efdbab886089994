/*
 * Shows a paged list of the user's invoice records and reloads it whenever a filter changes. The
 * filters are the invoice type from a popup, an invoicing date range from two chained date
 * pickers, a keyword search, and extra filters returned by InvoiceFiltrateActivity. All filter
 * values live in fields, and every request goes through getMakeInvoice, which hands them with
 * pageNum to InvoiceRecordPresenter; the presenter answers through showResponse or error. Any
 * filter change sets pageNum back to 1 so showResponse replaces rather than appends the list.
 * Load-more increments pageNum, and a failed load-more rolls it back.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.adapter.invoice.InvoiceRecordAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.databinding.ActivityInvoiceRecordLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.NewCompatibilityPopupWindow
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import com.jiangquan.pickerview.TimePickerView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InvoiceRecordActivity:BaseMvpActivity<InvoiceRecordContract.View, InvoiceRecordPresenter>(),InvoiceRecordContract.View {

    private lateinit var _binding: ActivityInvoiceRecordLayoutBinding
    private var mAIAdapter : AIAdapter?=null
    private var mAIFiltratePop : NewCompatibilityPopupWindow?=null
    private var mInvoiceRecordAdapter : InvoiceRecordAdapter?=null
    /**
     * Created and attached in initView; every request reaches it through a safe call, so a request
     * made before initView sends nothing.
     */
    private var mPresenter: InvoiceRecordPresenter?=null
    /**
     * Page to request next; 1 means the result replaces the list, any higher value means it is
     * appended.
     */
    private var pageNum = 1
    /**
     * Invoice type code from the popup: empty for no limit, "0" or "1" for the two types; sent to
     * the presenter unchanged.
     */
    private var invoiceStatus = ""
    /**
     * Bounds of the invoicing date range as yyyy-MM-dd text, shown in the date row and sent with
     * every request.
     */
    private var invoiceDateStart = ""
    private var invoiceDateEnd = ""
    private var businessType = ""
    /**
     * Filters owned by InvoiceFiltrateActivity: sent to it as extras and replaced by its result;
     * dateType starts as "1" but becomes empty if the result lacks it.
     */
    private var dateType = "1"
    private var startTime = ""
    private var endTime = ""
    private var searchText = ""
    private var pvTimeStart: TimePickerView?=null
    private var pvTimeEnd: TimePickerView?=null
    /**
     * Range bounds shared by both pickers; each init method reassigns them before building its
     * picker.
     */
    private var calendarStart: Calendar = Calendar.getInstance()
    private var calendarEnd: Calendar = Calendar.getInstance()
    /**
     * Today as yyyy-MM-dd, the format the picker range arithmetic splits on "-" and compares as
     * text.
     */
    private var currentTime = ""
    /**
     * Measured view heights, filled in by posted callbacks after layout, from which popHeight is
     * derived.
     */
    private var statusBarHeight = 0
    private var titleHeight = 0
    private var openInvoiceDateHeight = 0
    private var popHeight = 0
    /**
     * Row selected in the type popup, reapplied each time the popup is rebuilt.
     */
    private var invoiceStatusIndex = 0


    override fun getContentViews(): View {
        _binding = ActivityInvoiceRecordLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InvoiceRecordPresenter()
        mPresenter!!.attachView(this)

        // The default range ends today; its start is what DateUtils.getDayBeforeN returns for
        // today's formatted date and 29.
        invoiceDateStart = DateUtils.getDayBeforeN(
            ExtendClass.timeDate(
                System.currentTimeMillis().toString()
            ), 29
        )
        invoiceDateEnd = ExtendClass.timeDate(
            System.currentTimeMillis().toString()
        ) ?: ""
        // SimpleText colours each date by matching its text within the label, so the same pattern
        // is rebuilt whenever the range changes.
        val dateStr = "开票日期: $invoiceDateStart 至 $invoiceDateEnd"
        _binding.openInvoiceDate.setText(SimpleText.from(dateStr)
            .all(invoiceDateStart)
            .textColor(R.color.color_208cff)
            .all(invoiceDateEnd)
            .textColor(R.color.color_208cff))
        currentTime =
            ExtendClass.timeDate(System.currentTimeMillis().toString() + "", "yyyy-MM-dd") ?: ""
        pageNum = 1

        getMakeInvoice()

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        val view = View.inflate(this, R.layout.common_no_record_layout, null)

        mInvoiceRecordAdapter = InvoiceRecordAdapter(ArrayList()){
            startActivity(Intent(this, OpenInvoiceDetailActivity::class.java).putExtra("invoice_apply_detail", it as Serializable))
        }

        view?.findViewById<TextView>(R.id.null_tv)?.text = "暂无开票记录"

        _binding.recycleView.adapter = mInvoiceRecordAdapter
        mInvoiceRecordAdapter?.setEmptyView(view)

        // Load-more asks for the next page; if that request fails, error decrements pageNum so the
        // next attempt retries the same page.
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            pageNum++
            getMakeInvoice()
        } //上滑加载
        // Resetting to page 1 makes showResponse replace the list instead of appending to it.
        _binding.smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getMakeInvoice()
        } //下拉刷新

        _binding.back.setOnClickListener {
            finish()
        }

        // The type label toggles the popup; opening it builds a fresh popup each time rather than
        // reusing the old one.
        _binding.invoiceTypeShow.setOnClickListener {
            if (mAIFiltratePop != null && mAIFiltratePop!!.isShowing) {
                mAIFiltratePop!!.dismiss()
            } else {
                initAIPopupWindow()
            }
        }

        // The start picker is rebuilt on every tap so its range follows today and its preselection
        // follows the current start date.
        _binding.openInvoiceDate.setOnClickListener {
            initPvTimeStart()
            if (pvTimeStart != null && !pvTimeStart!!.isShowing) {
                pvTimeStart!!.show()
            }
            mAIFiltratePop?.dismiss()
        }

        // Passes the current filters so the filter screen can show them; onActivityResult matches
        // request code 100. Open popups and pickers are closed so they do not stay over the list.
        _binding.moreFiltrate.setOnClickListener {
            val intent = Intent(this, InvoiceFiltrateActivity::class.java)
            intent.putExtra("businessType",businessType)
            intent.putExtra("dateType",dateType)
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)
            startActivityForResult(intent,100)
            mAIFiltratePop?.dismiss()
            pvTimeStart?.dismiss()
            pvTimeEnd?.dismiss()
        }

        // Same launch as moreFiltrate, so both entry points behave identically.
        _binding.orderFiltrate.setOnClickListener {
            val intent = Intent(this, InvoiceFiltrateActivity::class.java)
            intent.putExtra("businessType",businessType)
            intent.putExtra("dateType",dateType)
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)
            startActivityForResult(intent,100)
            mAIFiltratePop?.dismiss()
            pvTimeStart?.dismiss()
            pvTimeEnd?.dismiss()
        }

        // Only the keyboard's search action runs a query, from page 1 with the typed text; false
        // is returned in every case, so the action is not reported as handled.
        _binding.searchTv.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = v.text.toString()
                pageNum = 1
                getMakeInvoice()
                return@OnEditorActionListener false
            }
            false
        })

        // The popup height depends on the measured heights of the status bar, title and date row
        _binding.statusBar.post {
            statusBarHeight = _binding.statusBar.height
            // From API 35 the height subtracts the three measured views and 24dp, then adds the
            // status height and removes the navigation height: screen 2400, views 80, 120 and 100,
            // 24dp as 72, status 80 and navigation 130 give 1978 pixels.
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - statusBarHeight - titleHeight - openInvoiceDateHeight - ScreenUtils.dip2px(
                    24f,
                    this@InvoiceRecordActivity
                ) + ScreenUtils.getStatusHeight(this) - ScreenUtils.getNavigationHeight(this)
            } else {
                // Below API 35 the measured views are ignored and the height is the screen height
                // minus 80dp.
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - PixelUtil.dp2px(
                    80f
                )
            }
        }

        _binding.titleTv.post {
            // Each of the three posts stores one height and recomputes popHeight, so the value
            // includes all three only after every post has run.
            titleHeight = _binding.titleTv.height
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - statusBarHeight - titleHeight - openInvoiceDateHeight - ScreenUtils.dip2px(
                    24f,
                    this@InvoiceRecordActivity
                ) + ScreenUtils.getStatusHeight(this) - ScreenUtils.getNavigationHeight(this)
            } else {
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - PixelUtil.dp2px(
                    80f
                )
            }
        }

        _binding.openInvoiceDate.post {
            openInvoiceDateHeight = _binding.openInvoiceDate.height
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - statusBarHeight - titleHeight - openInvoiceDateHeight - ScreenUtils.dip2px(
                    24f,
                    this@InvoiceRecordActivity
                ) + ScreenUtils.getStatusHeight(this) - ScreenUtils.getNavigationHeight(this)
            } else {
                ScreenUtils.getScreenHeight(this@InvoiceRecordActivity) - PixelUtil.dp2px(
                    80f
                )
            }
        }
    }

    /**
     * Builds the start picker with a range from the same month and day five years before today up
     * to now.
     */
    private fun initPvTimeStart(){

        // Confirming a start date opens the end picker, which is rebuilt from the new start. The
        // start date is kept and the list reloads only after the end date is confirmed.
        val builderStart = TimePickerView.Builder(mContext) { date, _ ->
            val previousStartDate = invoiceDateStart
            // The picked date goes into invoiceDateStart only so initPvTimeEnd, which reads that
            // field, builds its range and preselection from it; the old value is restored before
            // the end picker shows.
            invoiceDateStart = DateUtils.getTime(date)

            pvTimeStart?.dismiss()

            initPvTimeEnd()
            invoiceDateStart = previousStartDate
            pvTimeEnd?.show()
        }

        // Today's year Y becomes Y-5, and substring(4) keeps "-MM-dd"; currentTime must be
        // yyyy-MM-dd here or toInt throws. On 29 February the result names a day that year lacks,
        // and the default lenient SimpleDateFormat rolls it to 1 March.
        calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse((currentTime.split("-")[0].toInt()-5).toString() + currentTime.substring(
            4
        ))

        // The upper bound is the current moment, so later dates are outside the picker's range.
        calendarEnd = Calendar.getInstance()
        builderStart.setRangDate(calendarStart, calendarEnd)
        builderStart.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        builderStart.setCancelText("取消")
        builderStart.setSubmitText("确定")
        builderStart.setContentSize(16)
        builderStart.setTitleSize(16)
        builderStart.setTitleText("请选择开始日期")
        builderStart.setOutSideCancelable(true)
        builderStart.isCyclic(false)
        builderStart.setTextColorCenter(Color.BLACK)
        builderStart.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        builderStart.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        builderStart.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        builderStart.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        pvTimeStart = builderStart.build()

        val selectedDate = Calendar.getInstance()
        // With an empty start the picker opens on today.
        if (invoiceDateStart.isNotEmpty()) {
            selectedDate.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDateStart)
        }
        pvTimeStart?.setDate(selectedDate)
    }

    /**
     * Runs from the start picker's confirm while invoiceDateStart holds the newly picked date,
     * which must be yyyy-MM-dd for the parsing below.
     */
    private fun initPvTimeEnd(){

        // Captured because the caller restores the old start right after this returns; the confirm
        // callback writes it back together with the end date, so both change at once.
        val pickedStartDate = invoiceDateStart
        val builderEnd = TimePickerView.Builder(mContext) { date, _ ->
            invoiceDateStart = pickedStartDate
            invoiceDateEnd = DateUtils.getTime(date)

            _binding.openInvoiceDate.setText(SimpleText.from("开票日期: $invoiceDateStart 至 $invoiceDateEnd")
                .all(invoiceDateStart)
                .textColor(R.color.color_208cff)
                .all(invoiceDateEnd)
                .textColor(R.color.color_208cff))

            // A new range restarts paging from the first page.
            pageNum = 1
            getMakeInvoice()
        }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
        calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDateStart)

        // The candidate upper bound is the start plus one year. yyyy-MM-dd text sorts like the
        // dates, so a plain string comparison works: if that bound is later than today the range
        // ends now, otherwise it ends exactly one year after the start. A chosen range therefore
        // never exceeds one year and never goes past today.
        if ((invoiceDateStart.split("-")[0].toInt()+1).toString()+invoiceDateStart.substring(4) > currentTime) {
            calendarEnd = Calendar.getInstance()
        } else {
            calendarEnd.time = SimpleDateFormat("yyyy-MM-dd").parse((invoiceDateStart.split("-")[0].toInt()+1).toString()+invoiceDateStart.substring(4))
        }

        builderEnd.setRangDate(calendarStart, calendarEnd)
        builderEnd.setCancelText("取消")
        builderEnd.setSubmitText("确定")
        builderEnd.setContentSize(16)
        builderEnd.setTitleSize(16)
        builderEnd.setTitleText("请选择结束日期")
        builderEnd.setOutSideCancelable(true)
        builderEnd.isCyclic(false)
        builderEnd.setTextColorCenter(Color.BLACK)
        builderEnd.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        builderEnd.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        builderEnd.setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
        builderEnd.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        pvTimeEnd = builderEnd.build()

        val selectedDate = Calendar.getInstance()
        // The end picker opens on the start date, the earliest end its range allows.
        selectedDate.time = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDateStart)
        pvTimeEnd?.setDate(selectedDate)
    }

    /**
     * Recreates the adapter and the popup on every opening, with three options whose codes become
     * invoiceStatus.
     */
    private fun initAIPopupWindow() {
        val mCommonBeanList = ArrayList<CommonBean>()
        mCommonBeanList.add(CommonBean("不限", ""))
        mCommonBeanList.add(CommonBean("蓝票", "0"))
        mCommonBeanList.add(CommonBean("红票", "1"))

        // Selecting a row stores its index and code, recolours the type label by code, reloads
        // from page 1 and closes the popup.
        mAIAdapter = AIAdapter(mCommonBeanList){ item,index->
            invoiceStatusIndex =index
            invoiceStatus = item?.type ?: ""
            _binding.invoiceTypeShow.text =item?.name ?: ""
            if (invoiceStatus == "0"){
                _binding.invoiceTypeShow.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            }else if (invoiceStatus == "1"){
                _binding.invoiceTypeShow.setTextColor(ContextCompat.getColor(this, R.color.color_fe5b59))
            }else{
                _binding.invoiceTypeShow.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }
            pageNum = 1
            getMakeInvoice()

            mAIFiltratePop?.dismiss()
        }

        val recycleView = View.inflate(this, R.layout.hotel_filtrate_ai_layout, null)

        val mRecyclerView = recycleView.findViewById(R.id.recycle_view) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAIAdapter
        // Restores the highlighted row, since the adapter is new on every opening.
        mAIAdapter?.setIndex(invoiceStatusIndex)

        mAIFiltratePop = NewCompatibilityPopupWindow(
            recycleView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            popHeight
        )

        // From API 24 the popup is placed by window position, at y equal to the list's top in the
        // window plus its height; older versions drop it below the date row instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val mPosition = IntArray(2)
            _binding.recycleView.getLocationInWindow(mPosition)
            mAIFiltratePop?.showAtLocation(
                _binding.recycleView,
                Gravity.NO_GRAVITY,
                0,
                mPosition[1] + _binding.recycleView.height
            ) //Android 7.0+
        } else {
            mAIFiltratePop?.showAsDropDown(_binding.openInvoiceDate)
        }

        // A tap on the popup's root view, in any area not taken by a row, closes it.
        recycleView.setOnClickListener { v: View? -> mAIFiltratePop?.dismiss() }

    }

    override fun showResponse(response: MyMakeInvoiceResponse?) {
        if (pageNum == 1) {
            // A null response or null results are treated as an empty page.
            mInvoiceRecordAdapter?.replaceData(response?.results ?:  ArrayList<MyMakeInvoiceInfo>())
        } else {
            mInvoiceRecordAdapter?.addData(response?.results ?:  ArrayList<MyMakeInvoiceInfo>())
        }

        // Stops whichever indicator started this request, using the same pageNum test.
        if (pageNum == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        } //结束刷新状态

        // Load-more stays on until the number of loaded rows equals the server's total, compared
        // as text: with count "45" it turns off once 45 rows are loaded. A null response gives a
        // null count, which never matches, so load-more stays enabled.
        if (mInvoiceRecordAdapter?.data?.size.toString() == response?.count) {
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            _binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    private fun getMakeInvoice(){
        // The page number is sent as text, followed by every filter in a fixed positional order,
        // so a new filter has to be added to this call.
        mPresenter?.myMakeInvoice(pageNum.toString()+"",invoiceStatus,invoiceDateStart,invoiceDateEnd,businessType,dateType,startTime,endTime,searchText)
    }

    /**
     * A failed load-more undoes its increment so the next pull retries the same page; a failed
     * first page leaves pageNum at 1.
     */
    override fun error() {
        ToastUtil.showShort("网络异常，请稍后再试")
        if (pageNum == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
            pageNum--
        } //结束刷新状态
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the filter screen with RESULT_OK apply, so cancelling keeps the
        // current filters. Missing extras become empty strings, and the list reloads from page 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageNum = 1
            businessType = data?.getStringExtra("businessType") ?:""
            dateType = data?.getStringExtra("dateType") ?:""
            startTime = data?.getStringExtra("startTime") ?:""
            endTime = data?.getStringExtra("endTime") ?:""

            getMakeInvoice()
        }
    }

    /**
     * Runs on the main thread for any String posted to the EventBus. Only "Link_Copy" triggers a
     * request, using the current filters and current page number, and an exception from it is
     * printed rather than passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "Link_Copy") {
            try {
                getMakeInvoice()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
