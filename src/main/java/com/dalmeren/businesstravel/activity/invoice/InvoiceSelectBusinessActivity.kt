/*
 * Lets the user pick orders of one business type (plan, train, hotel or car, set by the
 * "business_type" extra) and pass them on for invoicing. initView attaches the presenter, builds
 * all four list adapters but binds only the one matching the type, and wires refresh, load-more,
 * select-all and next. Results come back through the show*Response callbacks, which use pageNumber
 * to decide between replacing and appending rows, while errorMessage closes whichever indicator is
 * open. Selection lives in each row's select flag, mirrored by allSelect, the applyNumber counter
 * and the select-all icon; next turns the selected order ids into OrderInfo objects and starts
 * OperationInvoiceActivity.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.InvoiceCarOrderAdapter
import com.dalmeren.businesstravel.adapter.invoice.InvoiceHotelOrderAdapter
import com.dalmeren.businesstravel.adapter.invoice.InvoicePlanOrderOutAdapter
import com.dalmeren.businesstravel.adapter.invoice.InvoiceTrainOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.bean.invoice.OrderInfo
import com.dalmeren.businesstravel.databinding.ActivityInvoiceSelectBusinessLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

/**
 * Acts as its own contract View, so the presenter reports straight to the four show methods and
 * errorMessage.
 */
class InvoiceSelectBusinessActivity : BaseMvpActivity<InvoiceSelectBusinessContract.View,InvoiceSelectBusinessPresenter>(),InvoiceSelectBusinessContract.View{
    private lateinit var _binding : ActivityInvoiceSelectBusinessLayoutBinding
    private var mPresenter : InvoiceSelectBusinessPresenter? = null
    /**
     * Current page; 1 means the next response replaces the list and ends a refresh, any higher
     * value means it is appended and ends a load-more.
     */
    private var pageNumber : Int = 1
    /**
     * Set once in initView from the intent; an unmatched value, including the empty default, binds
     * no adapter, so the list stays blank and next always stops at the toast.
     */
    private var businessType : String = ""
    private var mInvoicePlanOutAdapter : InvoicePlanOrderOutAdapter? = null
    private var mInvoiceTrainAdapter : InvoiceTrainOrderAdapter? = null
    private var mInvoiceHotelOrderAdapter : InvoiceHotelOrderAdapter? = null
    private var mInvoiceCarOrderAdapter : InvoiceCarOrderAdapter? = null
    /**
     * True when the bound list has no unselected row; it decides whether selectAll clears or sets
     * every row and is kept in step with the select-all icon.
     */
    private var allSelect : Boolean = false
    /**
     * Reused across taps of next and passed as the extra, so it is cleared before each rebuild.
     */
    private var orderInfoList = ArrayList<OrderInfo>()

    override fun getContentViews(): View? {
        // _binding is lateinit, so any use of it before this assignment throws.
        _binding = ActivityInvoiceSelectBusinessLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InvoiceSelectBusinessPresenter()
        mPresenter?.attachView(this)
        // One empty-state view, inflated without a parent, is handed to whichever adapter gets
        // bound below; since at most one type matches, it is attached only once.
        val view = View.inflate(this,R.layout.hotel_no_record_order_layout,null)

        _binding.back.setOnClickListener {
            finish()
        }

        if (intent.hasExtra("business_type")){
            businessType = intent.getStringExtra("business_type") ?: ""
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // When invoked, each adapter's onIsSelect recounts its rows: the selected count goes to
        // applyNumber and, if no row is left unselected, allSelect and the icon switch to checked.
        // With 3 rows and 2 selected the counter reads 2 and the icon stays unchecked; an empty
        // list has 0 unselected rows, so it counts as all selected.
        mInvoicePlanOutAdapter = InvoicePlanOrderOutAdapter(ArrayList(),
            onIsSelect = {
                _binding.applyNumber.text = mInvoicePlanOutAdapter?.getData_2()?.filter {
                    it.select
                }?.count().toString()

                val d = mInvoicePlanOutAdapter?.getData_2()?.filter {
                    !it.select
                }?.count() ?: 0

                if (d > 0){
                    allSelect = false
                    _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                }else{
                    allSelect = true
                    _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                }

            },
            onLookDetail = {

            }
        )

        // Same recount as the plan adapter, also over getData_2().
        mInvoiceTrainAdapter = InvoiceTrainOrderAdapter(ArrayList(),
            onIsSelect = {
                _binding.applyNumber.text = mInvoiceTrainAdapter?.getData_2()?.filter {
                    it.select
                }?.count().toString()

                val d = mInvoiceTrainAdapter?.getData_2()?.filter {
                    !it.select
                }?.count() ?: 0

                if (d > 0){
                    allSelect = false
                    _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                }else{
                    allSelect = true
                    _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                }
            },
            onLookDetail = {

            }
        )
        // Hotel and car adapters are recounted over their data list instead of getData_2(); the
        // car adapter takes no onLookDetail.
        mInvoiceHotelOrderAdapter = InvoiceHotelOrderAdapter(ArrayList(),
            onIsSelect = {
                _binding.applyNumber.text = mInvoiceHotelOrderAdapter?.data?.filter {
                    it.select
                }?.count().toString()

                val d = mInvoiceHotelOrderAdapter?.data?.filter {
                    !it.select
                }?.count() ?: 0

                if (d > 0){
                    allSelect = false
                    _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                }else{
                    allSelect = true
                    _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                }
            },
            onLookDetail = {

            }
        )
        mInvoiceCarOrderAdapter = InvoiceCarOrderAdapter(ArrayList(),
            onIsSelect = {
                _binding.applyNumber.text = mInvoiceCarOrderAdapter?.data?.filter {
                    it.select
                }?.count().toString()

                val d = mInvoiceCarOrderAdapter?.data?.filter {
                    !it.select
                }?.count() ?: 0

                if (d > 0){
                    allSelect = false
                    _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                }else{
                    allSelect = true
                    _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                }
            }
        )

        // At most one of these branches can match, so only the adapter for this type is bound to
        // the RecyclerView; the others are built but never shown.
        if(businessType == "business_for_plan"){
            pageNumber = 1
            _binding.recycleView.adapter = mInvoicePlanOutAdapter
            mInvoicePlanOutAdapter?.setEmptyView(view)
        }
        if(businessType == "business_for_train"){
            pageNumber = 1
            _binding.recycleView.adapter = mInvoiceTrainAdapter
            mInvoiceTrainAdapter?.setEmptyView(view)
        }
        if(businessType == "business_for_hotel"){
            pageNumber = 1
            _binding.recycleView.adapter = mInvoiceHotelOrderAdapter
            mInvoiceHotelOrderAdapter?.setEmptyView(view)
        }
        if(businessType == "business_for_car") {
            pageNumber = 1
            _binding.recycleView.adapter = mInvoiceCarOrderAdapter
            mInvoiceCarOrderAdapter?.setEmptyView(view)
        }

        // The page number moves forward first, so the response handler sees a value above 1 and
        // appends.
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            pageNumber++
            if(businessType == "business_for_plan") { }
            if(businessType == "business_for_train") { }
            if(businessType == "business_for_hotel") { }
            if(businessType == "business_for_car") { }
        }
        // A refresh returns to page 1, whose response replaces every row, so the counter and
        // select-all state are cleared to match.
        _binding.smartRefreshLayout?.setOnRefreshListener {
            pageNumber = 1
            if(businessType == "business_for_plan") { }
            if(businessType == "business_for_train") { }
            if(businessType == "business_for_hotel") { }
            if(businessType == "business_for_car") { }

            _binding.applyNumber.text = "0"
            _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
            allSelect = false
        }

        // The label and the icon both run the same toggle.
        _binding.selectAll.setOnClickListener {
          selectAll()
        }

        _binding.selectAllImg.setOnClickListener {
           selectAll()
        }

        _binding.next.setOnClickListener {
            // orderInfoList is rebuilt from the selected rows of the attached adapter; the hand-off
            // stops with a toast while it is empty.
            orderInfoList.clear()
            // Plan and train rows are read through getData_2(), hotel and car rows through data;
            // the else branch yields null, which leaves the list empty.
            when (businessType) {
                "business_for_plan" -> mInvoicePlanOutAdapter?.getData_2()
                "business_for_train" -> mInvoiceTrainAdapter?.getData_2()
                "business_for_hotel" -> mInvoiceHotelOrderAdapter?.data
                "business_for_car" -> mInvoiceCarOrderAdapter?.data
                else -> null
            }?.filter { it.select }?.forEach { orderInfoList.add(OrderInfo(order_no = it.order_id)) }
            if (orderInfoList.size == 0){
                ToastUtil.showShort("请选择订单")
                return@setOnClickListener
            }
            // The list is cast to Serializable to reach the putExtra overload that takes it, and
            // the business type travels along as "order_type".
            startActivity(Intent(this,OperationInvoiceActivity::class.java)
                .putExtra("order_type",businessType)
                .putExtra("order_info_list",orderInfoList as Serializable)
            )
        }

    }

    /**
     * Handles one page of plan orders: page 1 replaces the rows and ends the refresh, later pages
     * are appended and end the load-more.
     */
    override fun showPlanResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>) {
        if (pageNumber == 1){
            mInvoicePlanOutAdapter?.replaceData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishRefresh()
        }else {
            mInvoicePlanOutAdapter?.addData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishLoadMore()
        }

        // Load-more is turned off when the adapter's row count equals this response's size: on
        // page 1 the counts match, while 10 rows added to 10 give 20 against 10 and leave it on.
        // Both sides are compared as strings, and with no default here a missing adapter gives
        // "null", which matches no size.
        val count = mInvoicePlanOutAdapter?.getData_2()?.size
        if(count.toString() == response?.size.toString()){
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            _binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Same page handling as showPlanResponse, applied to the train adapter.
     */
    override fun showTrainResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>) {
        if (pageNumber == 1){
            mInvoiceTrainAdapter?.replaceData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishRefresh()
        }else {
            mInvoiceTrainAdapter?.addData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishLoadMore()
        }

        // Here a missing adapter counts as 0, so it matches an empty response and turns load-more
        // off.
        val count = mInvoiceTrainAdapter?.getData_2()?.size ?: 0
        if(count.toString() == response?.size.toString()){
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            _binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Same page handling for the hotel adapter, counted over data.
     */
    override fun showHotelResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>) {
        if (pageNumber == 1){
            mInvoiceHotelOrderAdapter?.replaceData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishRefresh()
        }else {
            mInvoiceHotelOrderAdapter?.addData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishLoadMore()
        }

        val count = mInvoiceHotelOrderAdapter?.data?.size ?: 0
        if(count.toString() == response?.size.toString()){
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            _binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Same page handling for the car adapter, counted over data.
     */
    override fun showCarResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>) {
        if (pageNumber == 1){
            mInvoiceCarOrderAdapter?.replaceData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishRefresh()
        }else {
            mInvoiceCarOrderAdapter?.addData(response?: ArrayList())
            _binding.smartRefreshLayout?.finishLoadMore()
        }

        val count = mInvoiceCarOrderAdapter?.data?.size ?: 0
        if(count.toString() == response?.size.toString()){
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            _binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Shows the server message when it has text, otherwise fixed fallback text, then closes
     * whichever indicator the current page opened.
     */
    override fun errorMessage(code: String, message: String) {

        // Elvis binds tighter than >, so this reads as (length, or 0 when null) > 0.
        if (message?.length ?: 0 >0){
            ToastUtil.showShort(message)
        }else{
            ToastUtil.showShort("网络异常，请稍后再试")
        }

        if (pageNumber == 1){
            _binding.smartRefreshLayout?.finishRefresh()
        }else {
            _binding.smartRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * Toggles every row of the bound list: when all are selected it clears them and shows 0,
     * otherwise it selects them all and shows the row count, then redraws the adapter and flips
     * allSelect. Only the branch for businessType runs. With 5 rows and 2 selected, allSelect is
     * false, so all 5 become selected, the counter shows 5 and allSelect becomes true.
     */
    private fun selectAll(){
        if (businessType == "business_for_plan"){
            if (allSelect){
                mInvoicePlanOutAdapter?.getData_2()?.forEach {
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mInvoicePlanOutAdapter?.notifyDataSetChanged()
            }else{
                mInvoicePlanOutAdapter?.getData_2()?.forEach {
                    it.select = true
                }
                _binding.applyNumber.text = mInvoicePlanOutAdapter?.getData_2()?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mInvoicePlanOutAdapter?.notifyDataSetChanged()
            }
            // Flipped after the rows change so it agrees with the icon just set.
            allSelect = !allSelect
        }

        if (businessType == "business_for_train"){
            if (allSelect){
                mInvoiceTrainAdapter?.getData_2()?.forEach {
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mInvoiceTrainAdapter?.notifyDataSetChanged()
            }else{
                mInvoiceTrainAdapter?.getData_2()?.forEach {
                    it.select = true
                }
                _binding.applyNumber.text = mInvoiceTrainAdapter?.getData_2()?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mInvoiceTrainAdapter?.notifyDataSetChanged()
            }
            allSelect = !allSelect
        }

        // Hotel and car rows are reached through data rather than getData_2(); otherwise the
        // toggle matches the plan branch.
        if (businessType == "business_for_hotel"){
            if (allSelect){
                mInvoiceHotelOrderAdapter?.data?.forEach {
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            }else{
                mInvoiceHotelOrderAdapter?.data?.forEach {
                    it.select = true
                }
                _binding.applyNumber.text = mInvoiceHotelOrderAdapter?.data?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mInvoiceHotelOrderAdapter?.notifyDataSetChanged()
            }

            allSelect = !allSelect
        }

        if (businessType == "business_for_car"){
            if (allSelect){
                mInvoiceCarOrderAdapter?.data?.forEach {
                    it.select = false
                }
                _binding.applyNumber.text = "0"
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                mInvoiceCarOrderAdapter?.notifyDataSetChanged()
            }else{
                mInvoiceCarOrderAdapter?.data?.forEach {
                    it.select = true
                }
                _binding.applyNumber.text = mInvoiceCarOrderAdapter?.data?.size?.toString()
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
                mInvoiceCarOrderAdapter?.notifyDataSetChanged()
            }

            allSelect = !allSelect
        }
    }
}
