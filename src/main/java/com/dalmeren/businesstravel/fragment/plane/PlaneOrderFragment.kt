/*
 * Shows a paged list of domestic flight orders for one status tab, 20 per request, with
 * pull-to-refresh, load-more and a passenger-name search. initView wires the adapter, refresh and
 * search controls, and each of them funnels into getOrderList with the shared page and searchKey
 * fields. getOrderList builds a request from the tab, scope, filter and search fields, then
 * replaces or appends rows depending on the page. After each successful load it posts the order
 * count on EventBus and decides from that count whether more pages exist. PlaneOrderListActivity
 * changes the scope and filter through onTypeChange and onDateFilter, and a payment-success event
 * reloads the first page.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderListActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderListAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.ApprovalBean
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.PlanOrderResponse
import com.dalmeren.businesstravel.bean.request.PlaneOrderListRequestBean
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.databinding.CommonOrderFragmentBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class PlaneOrderFragment : BaseFragment(), PlaneOrderListActivity.OnTypeChangeListener {
    var _binding: CommonOrderFragmentBinding? = null
    private var mAdapter: PlaneOrderListAdapter? = null

    /**
     * Status sent unchanged in every request and in the count event; newInstance sets it, but an
     * "order_status" argument read in initView replaces it.
     */
    private var order_status = ""
    /**
     * Scope value sent as select_status, starting at "1" until onTypeChange replaces it.
     */
    private var select_status = "1"
    /**
     * Sent as psg_name. Typing alone does not change it; it is only read from the box on refresh,
     * load-more, the search key, or when the box is cleared.
     */
    private var searchKey = ""
    /**
     * Page last requested. getOrderList gets it as a parameter, so its callbacks can compare the
     * request's page with this field after a load-more fails.
     */
    var page = 1
    /**
     * "1" sends startTime and endTime as order-time bounds; any other value, including the empty
     * default, sends them as departure-time bounds.
     */
    var filtrateType = ""
    var startTime: String? = ""
    var endTime: String? = ""
    /**
     * Sent as belong_status; onDateFilter falls back to "0" when it is given null.
     */
    var belongStatus = "0"
    var ticketUseStatus = ""

    companion object {
        fun newInstance(
            order_status: String,
            select_status: String,
            filtrateType: String,
            startTime: String,
            endTime: String,
            belongStatus: String,
            ticketUseStatus: String
        ): PlaneOrderFragment {
            val fragment = PlaneOrderFragment()
            fragment.order_status = order_status
            fragment.select_status = select_status
            fragment.filtrateType = filtrateType
            fragment.startTime = startTime
            fragment.endTime = endTime
            fragment.belongStatus = belongStatus
            fragment.ticketUseStatus = ticketUseStatus
            fragment.page = 1
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonOrderFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun initView() {
        // PlaneOrderListActivity hands each tab's status in the arguments instead of newInstance.
        arguments?.getString("order_status")?.let { order_status = it }
        _binding?.orderList?.layoutManager = LinearLayoutManager(mContext)
        _binding?.searchTv?.hint = "查询出行人"
        _binding?.filtrate?.visibility = View.GONE

        // The first callback receives the value passed as "order_no" and opens the order detail.
        // The second passes its value to planeOrderDetail and routes the user to the order's
        // approval.
        mAdapter = PlaneOrderListAdapter(ArrayList(), {
            var intent = Intent(mContext, PlaneOrderDetailActivity::class.java)
            intent.putExtra("order_no", it)
            startActivity(intent)
        }, {
            showProDialog()
            Retrofit.getRetrofit()!!
                .planeOrderDetail(UserManager.getUserId(), it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        if (resBean != null) {
                            if (SUCCESS_RESPONSE == resBean!!.ret_code) {
                                val list: ArrayList<ApprovalBean>? =
                                    (resBean.data as PlaneOrderDetailResponse?)?.air_ticket_order_info?.air_ticket_order_approval_info_list
                                if (list != null) {
                                    val approval =
                                        (resBean.data as PlaneOrderDetailResponse).air_ticket_order_info?.air_ticket_order_approval_info_list
                                    // With exactly one approval entry, its apply_id and handle_id
                                    // open ExamineDetailActivity directly. A list of zero or
                                    // several entries goes to the chooser popup anchored on the
                                    // list. A null list opens nothing.
                                    if (approval != null && approval.size == 1) {
                                        startActivity(
                                            Intent(activity, ExamineDetailActivity::class.java)
                                                .putExtra("flag", "0")
                                                .putExtra(
                                                    "id", resBean.data
                                                        .air_ticket_order_info?.air_ticket_order_approval_info_list?.get(
                                                            0
                                                        )?.apply_id ?: ""
                                                )
                                                .putExtra(
                                                    "h_id", resBean.data
                                                        .air_ticket_order_info?.air_ticket_order_approval_info_list?.get(
                                                            0
                                                        )?.handle_id ?: ""
                                                )
                                        )
                                    } else {
                                        PopupWindowUtils.chooseOrderApproval(
                                            activity,
                                            _binding?.orderList,
                                            resBean.data.air_ticket_order_info?.air_ticket_order_approval_info_list
                                        )
                                    }

                                }
                            } else {
                                ToastUtil.showLong(resBean!!.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                        // Reached on every success path, including a failed ret_code and a null
                        // body, so the dialog shown before the call is always closed.
                        dismissProDialog()

                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        dismissProDialog()
                    }
                })
        })
        _binding?.orderList?.adapter = mAdapter
        val view = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        mAdapter?.setEmptyView(view)

        // Posted on every initView, before the first page is requested.
        EventBus.getDefault().post("plane_order_status_refresh")
        _binding?.smartRefreshLayout?.setOnRefreshListener {
            page = 1
            // Refresh applies whatever text is currently in the box, even if the search key was
            // never pressed.
            searchKey = _binding?.searchTv?.text.toString()
            getOrderList(page)
        }
        _binding?.smartRefreshLayout?.setOnLoadMoreListener {
            searchKey = _binding?.searchTv?.text.toString()
            // Incremented before the request; if the request fails, onFailure steps it back.
            page++
            getOrderList(page)
        }


        _binding?.searchTv?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only an emptied box acts: it clears the search and reloads page 1. Non-empty
                // text waits for the keyboard search action.
                if (TextUtils.isEmpty(editable.toString())) {
                    page = 1
                    searchKey = editable.toString()
                    getOrderList(page)
                }
            }
        })

        _binding?.searchTv?.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {//键盘搜索键
                page = 1
                searchKey = textView.text.toString()
                getOrderList(page)

            }
            // Returning false leaves the editor's default action handling in place after the
            // search starts.
            false
        }


        // Initial load of the first page with the state set above.
        getOrderList(page)
    }


    fun getOrderList(page: Int) {
        val bean: PlaneOrderListRequestBean = PlaneOrderListRequestBean()
        bean.order_status = order_status
        bean.select_status = select_status
        bean.member_id = UserManager.getUserId()
        bean.request_id = "3"
        bean.page = page
        bean.limit = 20

        // Passenger-name filter; an empty key is sent as-is.
        bean.psg_name = searchKey;

        // For example, with filtrateType "1" startTime becomes start_order_time and start_dpt_time
        // is ""; with "" the values swap fields.
        bean.start_order_time = if (filtrateType == "1") startTime else ""
        bean.end_order_time = if (filtrateType == "1") endTime else ""
        bean.start_dpt_time = if (filtrateType == "1") "" else startTime
        bean.end_dpt_time = if (filtrateType == "1") "" else endTime
        bean.is_domestic = "1"
        bean.belong_status = belongStatus
        bean.ticket_use_status = ticketUseStatus

        // A loading dialog is shown for every page, including load-more.
        showProDialog()

        Retrofit.getRetrofit()!!
            .planeOrderList(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // Event text is "机票-" + select_status + "-" + order_status + "-" + count.
                        // A missing count is concatenated as the text "null".
                        EventBus.getDefault().post(
                            "机票" +
                                    "-" + select_status + "-" + order_status + "-" + (resBean.data as PlanOrderResponse?)?.count
                        )
                        // Page 1 replaces all rows and ends the refresh animation. Later pages
                        // append and end the load-more animation. A missing list counts as empty.
                        if (page == 1) {
                            _binding?.smartRefreshLayout?.finishRefresh()
                            mAdapter?.replaceData(
                                resBean.data?.air_ticket_order_list_infos
                                    ?: ArrayList()
                            )
                        } else {
                            mAdapter?.addData(
                                resBean.data?.air_ticket_order_list_infos
                                    ?: ArrayList()
                            )
                            _binding?.smartRefreshLayout?.finishLoadMore()
                        }
                        // Load-more stays enabled only while count is non-empty, non-zero and
                        // differs from the adapter's row count. For example, with count "45", 40
                        // rows after two pages keeps it on, and 45 rows after the third page turns
                        // it off.
                        if ((resBean.data?.count
                                ?: "").isNotEmpty() && resBean.data?.count != null && resBean.data?.count!!.toInt() != 0 && resBean.data?.count!!.toInt() != mAdapter?.data?.size
                        ) {
                            _binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            _binding?.smartRefreshLayout?.setNoMoreData(true);
                        }

                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e);
                    if (page == 1) {
                        _binding?.smartRefreshLayout?.finishRefresh()
                    } else {
                        // The failed page is requested again on the next load-more.
                        if (this@PlaneOrderFragment.page == page) this@PlaneOrderFragment.page = page - 1
                        _binding?.smartRefreshLayout?.finishLoadMore()
                    }
                }
            })


    }

    /**
     * Receives every String posted on EventBus, on the main thread, but only reacts to
     * "pay_success_refresh_status". It reloads page 1 and keeps the current search and filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {
            page = 1
            getOrderList(page)

        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /** PlaneOrderListActivity's my/all toggle: reloads this tab from page 1. */
    override fun onTypeChange(orderType: String) {
        select_status = orderType
        page = 1
        getOrderList(page)
    }

    /** PlaneOrderListActivity's filter; the next onTypeChange reloads with it. */
    override fun onDateFilter(recentDate: String?, startDate: String?, endDate: String?, belongStatus: String?) {
        // recentDate becomes filtrateType, so "1" makes getOrderList send the dates as order-time
        // bounds. Null dates are stored as null.
        filtrateType = recentDate ?: ""
        startTime = startDate
        endTime = endDate
        this.belongStatus = belongStatus ?: "0"
    }


}
