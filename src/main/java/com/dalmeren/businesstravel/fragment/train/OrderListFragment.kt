/*
 * Shows a paged train-order list fetched from the server, with search, two sort buttons, external
 * filters, pull-to-refresh and load-more. initView wires the listeners, reads the orderType
 * argument and sends the first request. requestData builds the request from the fragment's search,
 * sort and filter fields, then replaces the list for page 1 or appends for later pages. The page
 * field is shared state: refresh, search, sort and filter changes reset it to 1, load-more
 * advances it first, and restorePage rolls it back when a load-more fails. Tapping an order
 * fetches its approval records and opens a detail screen or a chooser popup.
 */
package com.dalmeren.businesstravel.fragment.train

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.train.TrainOrderListAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.TrainOrderListInfo
import com.dalmeren.businesstravel.bean.TrainOrderResponse
import com.dalmeren.businesstravel.bean.common.FiltrateInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.databinding.FragmentOrderListBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Implements both SmartRefresh listeners so pull-to-refresh and load-more drive the same page
 * counter and requestData.
 */
@BindEventBus
class OrderListFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so a response
     * arriving after the view is gone changes no UI.
     */
    private var _binding: FragmentOrderListBinding? = null

    //列表适配器
    var mOrderListAdapter: TrainOrderListAdapter? = null
    /**
     * Handed to the adapter when it is built; later list changes go through the adapter's
     * replaceData and addData, not through this field.
     */
    var data: ArrayList<TrainOrderListInfo> = ArrayList()
    /**
     * One-based page of the next or in-flight request; it can be ahead of the data shown until the
     * response arrives.
     */
    var page: Int = 1
    /**
     * Page size sent with every request.
     */
    private var limit: Int = 10

    //订单种类
    var orderType = ""

    //搜索为空
    private var searchContent = ""
    //排序条件 1 出发时间 2 订阅时间
    private var sortContent = ""
    //排序方式：1 正序 2 倒序
    private var sortType = ""
    /**
     * Tap counters for the two sort buttons: an odd count sorts ascending ("1") and an even count
     * descending ("2"). Each button zeroes the other's counter, so switching columns starts
     * ascending again, e.g. departure tapped twice gives clickDeparture 2 and sortType "2".
     */
    private var clickDeparture = 0
    private var clickReverse = 0

    companion object {
        //预订渠道
        var orderReserveType: String = ""
        /**
         * Packs the arguments into the bundle; orderType is read back as an Int in initView and
         * sent as text.
         */
        fun getInstance(state: Int, orderType: Int): Fragment {
            val fragmentLight = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            bundle.putInt("orderType", orderType)
            fragmentLight.arguments = bundle
            return fragmentLight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView() {
        _binding?.smartrefreshlayout?.setOnLoadMoreListener(this)
        _binding?.smartrefreshlayout?.setOnRefreshListener(this)
        // Only the search action reloads, always from page 1; returning false lets the keyboard's
        // default handling go on.
        _binding?.fragmentOrderListEdittext?.setOnEditorActionListener { v, actionId, event ->
            //修改回车键功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent = v.text.toString()
                page = 1
                requestData(1, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
            }
            false
        }
        _binding?.fragmentOrderListDeparture?.setOnClickListener {
            // Sorts by departure time ("1") and flips direction on each tap, marking this button
            // active and the other one neutral.
            clickDeparture++
            sortContent = "1"
            clickReverse = 0
            sortType = if (clickDeparture % 2 == 1) {
                //正序
                _binding?.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_up_grey)
                "1"
            } else {
                //倒序
                _binding?.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_down_grey)
                "2"
            }
            _binding?.fragmentOrderListDepartureTv?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_0068ff
                )
            )

            _binding?.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding?.fragmentOrderListReverseTv?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_202020
                )
            )
            page = 1
            requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
        }
        // Mirror of the departure button for sort column "2", with the same odd/even direction
        // rule.
        _binding?.fragmentOrderListReverse?.setOnClickListener {
            clickReverse++
            clickDeparture = 0
            sortContent = "2"
            if (clickReverse % 2 == 1) {
                _binding?.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_up_grey)
                sortType = "1"
            } else {
                sortType = "2"
                _binding?.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_down_grey)
            }
            _binding?.fragmentOrderListReverseTv?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_0068ff
                )
            )
            _binding?.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding?.fragmentOrderListDepartureTv?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_202020
                )
            )
            page = 1
            requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
        }
        //订单类型
        orderType = arguments?.getInt("orderType").toString()
        // Default sort before any tap: column "2" in order "2", descending by the field comments
        // above.
        sortContent = "2"
        sortType = "2"
        // The first request is sent before the adapter exists. Its response is observed on the
        // main thread, so it is handled only after initView has returned and mOrderListAdapter is
        // set.
        requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
        _binding?.fragmentOrderListRecycleview?.layoutManager = LinearLayoutManager(mContext)
        // The click callback gets a value passed straight to queryOrderDetail to load that order's
        // approval records.
        mOrderListAdapter = TrainOrderListAdapter(data) {
            //查询审批单
            showProDialog()
            Retrofit.retrofit!!.queryOrderDetail(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // Nothing is opened when the approval list is null; the dialog is
                            // still dismissed below.
                            if ((resBean.data as TrainOrderDetailResponse?)?.approval_info_list != null) {
                                // A single approval opens the detail screen with flag "0" and that
                                // record's apply_id and handle_id ("" when null). Any other size,
                                // an empty list included, goes to the popup anchored on the search
                                // box.
                                if ((resBean.data as TrainOrderDetailResponse).approval_info_list!!.size == 1) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ExamineDetailActivity::class.java
                                        ).putExtra(
                                            "flag",
                                            "0"
                                        )
                                            .putExtra("id",resBean.data.approval_info_list!![0].apply_id?:"")
                                            .putExtra("h_id",resBean.data.approval_info_list!![0].handle_id?:"")
                                    )
                                } else {
                                    PopupWindowUtils.chooseOrderApproval(
                                        activity,
                                        _binding?.fragmentOrderListEdittext,
                                        resBean.data.approval_info_list
                                    )
                                }
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                        dismissProDialog()
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
        }
        _binding?.fragmentOrderListRecycleview?.adapter = mOrderListAdapter
    }



    /**
     * Sends one page request. search_content, sort_content and sort_type are left out when empty,
     * while the filter fields are always sent, even when null or empty. screen_type maps
     * filtrateType: empty gives "", "1" gives "2", and anything else, null included, gives "1".
     */
    private fun requestData(
        page: Int,
        limit: Int,
        orderListType: String,
        orderReseverType: String,
        searchContent: String,
        sortContent: String,
        sortType: String
    ) {
        showProDialog()
        val mMap = HashMap<String, Any?>()
        mMap["page"] = page
        mMap["limit"] = limit
        mMap["member_id"] = UserManager.getUserId()
        mMap["order_list_type"] = orderListType
        mMap["order_reserver_type"] = orderReseverType
        if (!TextUtils.isEmpty(searchContent)) {
            mMap["search_content"] = searchContent
        }
        if (!TextUtils.isEmpty(sortContent)) {
            mMap["sort_content"] = sortContent
        }
        if (!TextUtils.isEmpty(sortType)) {
            mMap["sort_type"] = sortType
        }
        // 筛选类型
        mMap["screen_type"] =
            if (filtrateType?.isEmpty() == true) "" else if (filtrateType == "1") "2" else "1"
        mMap["start_time"] = startTime
        mMap["end_time"] = endTime
        mMap["belong_status"] = belongStatus

        Retrofit.retrofit!!.getOrderList(mMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // The dialog is dismissed first so every branch below closes it.
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Posts the order type and total count as one string, e.g. "1===5". It
                            // becomes "1===null" when data or count is null.
                            EventBus.getDefault()
                                .post(orderType + "===" + (resBean.data as TrainOrderResponse?)?.count)
                            // page here is the parameter captured for this request, not the field,
                            // so a later refresh cannot change which branch a response takes.
                            if (page == 1) {
                                // The empty-text view is updated only on page 1; an empty later
                                // page just appends nothing.
                                if (resBean.data?.order_list == null || resBean.data?.order_list?.size == 0) {
                                    _binding?.nullTv?.visibility = View.VISIBLE
                                } else {
                                    _binding?.nullTv?.visibility = View.GONE
                                }
                                mOrderListAdapter?.replaceData(resBean.data?.order_list ?: ArrayList<TrainOrderListInfo>())
                            } else if (page > 1) {
                                mOrderListAdapter?.addData(resBean.data?.order_list ?: ArrayList<TrainOrderListInfo>())
                            }
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            // A rejected request rolls the counter back so the next load-more asks
                            // for the same page again.
                            restorePage(page)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        restorePage(page)
                    }
                    // Ends whichever animation started this request: refresh for page 1, load-more
                    // otherwise.
                    if (page == 1) {
                        _binding?.smartrefreshlayout?.finishRefresh()
                    } else {
                        _binding?.smartrefreshlayout?.finishLoadMore()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Network or parse errors go to the base error handler, then roll back the
                    // page and end the animation the same way as above.
                    this@OrderListFragment.error(e)
                    restorePage(page)
                    if (page == 1) {
                        _binding?.smartrefreshlayout?.finishRefresh()
                    } else {
                        _binding?.smartrefreshlayout?.finishLoadMore()
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The pre-increment moves the field to the next page before sending, e.g. 2 becomes 3 and
        // page 3 is requested.
        requestData(++page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
    }

    /**
     * Rolls back only a failed load-more, and only while no newer request has moved page. If page
     * 3 fails while page is still 3 it returns to 2. If a refresh has set page to 1 meanwhile,
     * nothing changes.
     */
    private fun restorePage(requested: Int) {
        if (requested > 1 && page == requested) {
            page--
        }
    }
    /**
     * Reloads after either of two event strings; autoRefresh plays the refresh animation and calls
     * onRefresh, which resets to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str:String){
        if("pay_success_refresh_status" == str||"order_cancel_succeed"==str){
            _binding?.smartrefreshlayout?.autoRefresh()
        }
    }

    /**
     * Filter values sent with every request; they change only through getFiltrateInfo.
     */
    var filtrateType: String? = ""
    var startTime: String? = ""
    var endTime: String? = ""
    var belongStatus: String? = "0"
    /**
     * Stores the posted filter and reloads from page 1, keeping the current search text and sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFiltrateInfo(bean: FiltrateInfo) {
        page = 1
        filtrateType = bean.filtrateType
        startTime = bean.startTime
        endTime = bean.endTime
        belongStatus = bean.belongStatus
        requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
