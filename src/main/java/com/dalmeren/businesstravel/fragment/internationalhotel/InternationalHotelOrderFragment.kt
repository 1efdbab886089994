/*
 * Shows one tab of a paged list of international hotel orders and handles the actions on each
 * order row. The presenter is created and attached in initView, and each query goes out through
 * getHotelOrderList, built from the filter, sort, search and page fields. Results come back
 * through the contract callbacks (showOrderListData, showError, showOrderDetail, showCancelReason
 * and others), which update the adapter and the refresh layout. The page field is shared by all of
 * these: callers set it before requesting, and the callbacks read it to decide between replacing
 * and appending rows. Cancel, pay, unsubscribe and delete start from adapter callbacks, and most
 * of them reload page 1 once they succeed.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelConfirmActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelDetailActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelOrderListAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo
import com.dalmeren.businesstravel.databinding.InternationalHotelOrderFragmentBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Acts as both the fragment and the presenter's view. Reads of page, sortRule and searchKey are
 * spread across click handlers and async callbacks, so any of these fields must be set before
 * getHotelOrderList is called.
 */
@BindEventBus
class InternationalHotelOrderFragment : BaseMvpFragment<InternationalHotelOrderContract.View, InternationalHotelOrderPresenter>(), InternationalHotelOrderContract.View {

    /**
     * The value "0" maps to the list query value "1" in getHotelOrderList, and any other value
     * maps to "2". It also forms part of the EventBus count message.
     */
    var type = "0"
    private var defaultClick = "0"//默认不排序
    /**
     * Toggles on each tap of the departure-date sort. true sends rule "1" next, and false sends
     * rule "2".
     */
    var inTimeFlag = true
    /**
     * Same toggle for the order-time sort. true sends rule "3" next, and false sends rule "4".
     */
    var orderTimeFlag = true
    /**
     * One-based page number. The value 1 means the response replaces the list, and any other value
     * means it is appended. showError decrements it when loading a further page fails.
     */
    var page = 1
    var sortRule = ""//默认为空 1：离店时间正序 2：离店时间逆序 3：下单时间正序 4：下单时间逆序
    var searchKey = ""//搜索关键字
    /**
     * The value "1" routes startTime and endTime into the first date pair of the query. Any other
     * value routes them into the second pair.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"
    private lateinit var _binding: InternationalHotelOrderFragmentBinding
    private var orderType = ""
    var mAdapter: InternationalHotelOrderListAdapter? = null
    var mPresenter: InternationalHotelOrderPresenter? = null
    /**
     * Mirror of the rows loaded so far. The sort buttons check it for emptiness, and page-1
     * responses replace it.
     */
    var showData: ArrayList<InternationalHotelOrderInfo> = ArrayList()

    companion object {
        // Assigns the filter fields directly on the new instance and resets paging and sort state
        // to their starting values.
        fun newInstance(
            orderType: String,
            type: String,
            filtrateType: String,
            startTime: String,
            endTime: String,
            belongStatus: String
        ): InternationalHotelOrderFragment {
            val fragment = InternationalHotelOrderFragment()
            fragment.orderType = orderType
            fragment.type = type
            fragment.filtrateType = filtrateType
            fragment.startTime = startTime
            fragment.endTime = endTime
            fragment.belongStatus = belongStatus
            fragment.page = 1
            fragment.defaultClick = "0"
            fragment.inTimeFlag = true
            fragment.orderTimeFlag = true
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InternationalHotelOrderFragmentBinding.inflate(inflater, container, false)
        val view = _binding.root

        return view
    }

    override fun initView() {
        mPresenter = InternationalHotelOrderPresenter()
        mPresenter?.attachView(this)

        // Starts the first load before the adapter exists. The response only arrives
        // asynchronously, after mAdapter has been assigned below.
        getHotelOrderList(page)

        // The lambdas are passed positionally. Their order must match the adapter's constructor:
        // cancel, pay, delete, unsubscribe, continue booking, approval detail, book.
        mAdapter = InternationalHotelOrderListAdapter(arrayListOf(),
            {
                //取消订单
                orderId = it
                activity?.let { it1 ->
                    val dialog =
                        CommonDialogFragment.Builder()
                            .message(getString(R.string.cancel_order_or_not))
                            .setNegativeButton(getString(R.string.cancel))
                            {
                            }
                            .setPositiveButton(getString(R.string.ensure)) {
                                // Cancels with an empty reason and an empty reason list.
                                mPresenter?.getInternationalOrderCancel(orderId, "", arrayListOf())
                            }
                            .build()
                    dialog.show(it1.supportFragmentManager, "order")
                }
            }, { order_id ->//去支付
                onGoPay(order_id)
            }, { order_id, IntentIs ->//删除

                activity?.let { it1 ->
                    val dialog =
                        CommonDialogFragment.Builder()
                            .message(getString(R.string.delete_order))
                            .setNegativeButton(getString(R.string.cancel))
                            {
                            }
                            .setPositiveButton(getString(R.string.ensure)) {
                                // IntentIs is the row index, which onDelete removes from the
                                // adapter on success.
                                onDelete(order_id, IntentIs)
                            }
                            .build()
                    dialog.show(it1.supportFragmentManager, "delete")
                }

            }, { order_id ->
                //申请退订
                onUnsubscribe(order_id)

            }, { info ->
                //继续预订
                val nowDate = Calendar.getInstance()
                val year = nowDate.get(Calendar.YEAR)
                var month = nowDate.get(Calendar.MONTH) + 1
                var day = nowDate.get(Calendar.DAY_OF_MONTH)
                // Zero-pads month and day to build a yyyy-MM-dd string. For example, month 3 and
                // day 7 give "Y-03-07", while month 11 and day 7 give "Y-11-07".
                val dateStart = if (day < 10 && month < 10) {
                    "${year}-0${month}-0${day}"
                } else if (day < 10) "${year}-${month}-0${day}"
                else if (month < 10) "${year}-0${month}-${day}"
                else "${year}-${month}-${day}"
                var in_time = ""
                var out_time = ""
                // For status "05", the order's stored dates are ignored and a new one-night stay
                // is built around today. When the time counts as before 6:00, the stay runs from
                // the day before today to today. Otherwise it runs from today to the day after.
                if (info?.order_status == "05") {
                    try {
                        //当前时间早于凌晨6:00
                        val before6am =
                            DateUtils.lessThan(nowDate.get(Calendar.HOUR_OF_DAY), nowDate.get(Calendar.MINUTE), 6)
                        if (before6am) {
                            in_time = DateUtils.getDayBefore(dateStart)
                            out_time = dateStart
                        } else {
                            in_time = dateStart
                            out_time = DateUtils.getDayAfter(dateStart)
                        }

                        // Compares the computed check-in date with today. Equal dates give 0 and
                        // earlier dates give a negative result.
                        val inTimeBeforeToday = DateUtils.stringToDate("yyyy-MM-dd", in_time)
                            .compareTo(DateUtils.stringToDate("yyyy-MM-dd", dateStart)) < 0
                        if (inTimeBeforeToday) {
                            if (before6am) {
                                in_time = DateUtils.getDayBefore(dateStart)
                            } else {
                                out_time = DateUtils.getDayAfter(dateStart)
                            }

                        } else if (DateUtils.stringToDate("yyyy-MM-dd", in_time)
                                .compareTo(DateUtils.stringToDate("yyyy-MM-dd", dateStart)) == 0
                        ) {
                            if (before6am) {
                                in_time = DateUtils.getDayBefore(dateStart)
                                out_time = dateStart
                            }
                        }
                    } catch (e: Exception) {
                        in_time = dateStart
                        out_time = DateUtils.getDayAfter(dateStart)
                        e.printStackTrace()
                    }
                } else {
                    // For any other status, the order's own stay dates are reused, or empty
                    // strings when the order is null.
                    in_time = info?.live_in_date ?: ""
                    out_time = info?.live_out_date ?: ""

                    try {
                        //入住日期早于今天
                        val inTimeBeforeToday = DateUtils.stringToDate("yyyy-MM-dd", in_time)
                            .compareTo(DateUtils.stringToDate("yyyy-MM-dd", dateStart)) < 0
                        // Check-in dates in the past are replaced with today through the next day,
                        // but only when the time is not before 6:00. Before 6:00, the stored dates
                        // are kept. Dates of today or later are always kept.
                        if (inTimeBeforeToday) {
                            val before6am = DateUtils.lessThan(nowDate.get(Calendar.HOUR_OF_DAY), nowDate.get(Calendar.MINUTE), 6)
                            if (!before6am) {
                                in_time = dateStart
                                out_time = DateUtils.getDayAfter(dateStart)
                            }
                        }
                    } catch (e: Exception) {
                        in_time = dateStart
                        out_time = DateUtils.getDayAfter(dateStart)
                        e.printStackTrace()
                    }
                }
                val everyHotel = Intent(requireContext(), InternationalHotelDetailActivity::class.java)
                everyHotel.putExtra("international_hotel_in_time", in_time)
                everyHotel.putExtra("hotel_out_time", out_time)
                // The detail screen opens with one room, one adult and no children, whatever the
                // original order held.
                everyHotel.putExtra("hotel_room_number", 1)
                everyHotel.putExtra("hotel_adt_number", 1)
                everyHotel.putExtra("hotel_chd_number", 0)
                everyHotel.putExtra("hotel_id", info?.hotel_id ?: "")
                everyHotel.putExtra("hotel_pub_or_pvt", info?.pub_or_pvt ?: "")
                // The empty-string prefix makes the extra a String, whatever type city_id has.
                everyHotel.putExtra("city", "" + (info?.city_id ?: ""))
                startActivity(everyHotel)
            }, { apply_id, h_id ->

                val intent = Intent(
                    activity,
                    ExamineDetailActivity::class.java
                )
                // Opens the approval detail with flag "0", the application id and the h_id passed
                // from the row.
                intent.putExtra("flag", "0")
                intent.putExtra("id", apply_id)
                intent.putExtra("h_id", h_id)
                startActivity(intent)

            },
            {
                //预订
                startActivity(Intent(activity, InternationalHotelConfirmActivity::class.java))
            }
        )

        _binding.orderList.layoutManager = LinearLayoutManager(activity)
        _binding.orderList.adapter = mAdapter

        // Empty-state view: the image sits above the text, and the text itself is cleared.
        val noRecord =
            View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        noRecord?.findViewById<TextView>(R.id.null_tv)?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(mContext, R.mipmap.international_hotel_no_record),
            null,
            null
        )
        noRecord?.findViewById<TextView>(R.id.null_tv)?.text = ""
        noRecord?.findViewById<TextView>(R.id.null_tv)
            ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))

        mAdapter?.setEmptyView(noRecord)

        //排序图片默认
        if (defaultClick == "0") {
            _binding.fragmentOrderListDepartureIv.setImageResource(R.mipmap.international_sort_false_grey)
            _binding.fragmentOrderListReverseIv.setImageResource(R.mipmap.international_sort_false_grey)
        }
        //离店日
        _binding.fragmentOrderListDeparture.setOnClickListener {
            //排序图片点击重置

            _binding.fragmentOrderListReverseIv.setImageResource(R.mipmap.international_sort_false_grey)
            // Sorting does nothing until at least one row has been loaded.
            if (showData.isEmpty()) return@setOnClickListener
            if (inTimeFlag) {
                page = 1
                sortRule = "1"
                // Requests page 1 with the new rule. The replaceData call below runs immediately
                // with the rows already held, so the re-sorted rows only appear when
                // showOrderListData runs.
                getHotelOrderList(1)
                _binding.fragmentOrderListDepartureIv.setImageResource(R.mipmap.international_sort_up_grey)
            } else {
                page = 1
                sortRule = "2"
                getHotelOrderList(1)
                _binding.fragmentOrderListDepartureIv.setImageResource(R.mipmap.international_sort_down_grey)
            }
            mAdapter?.replaceData(showData)
            // Flipped after the request, so the next tap sends the opposite direction. The other
            // sort's flag is left as it is.
            inTimeFlag = !inTimeFlag
        }

        //下单时间
        _binding.fragmentOrderListReverse.setOnClickListener {
            //排序图片点击重置
            _binding.fragmentOrderListDepartureIv.setImageResource(R.mipmap.international_sort_false_grey)
            if (showData.isEmpty()) return@setOnClickListener
            if (orderTimeFlag) {
                page = 1
                sortRule = "3"
                getHotelOrderList(1)
                _binding.fragmentOrderListReverseIv.setImageResource(R.mipmap.international_sort_up_grey)
            } else {
                page = 1
                sortRule = "4"
                getHotelOrderList(1)
                _binding.fragmentOrderListReverseIv.setImageResource(R.mipmap.international_sort_down_grey)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag = !orderTimeFlag
        }

        //刷新
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            // Increments before requesting. If this page fails, showError undoes the increment.
            getHotelOrderList(++page)
        }

        _binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            getHotelOrderList(1)
        }

        // Only the search action triggers a query, which restarts from page 1 with the typed text.
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        _binding.searchTv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = v.text.toString()
                page = 1
                getHotelOrderList(1)
            }
            false
        }
    }

    //申请退订
    private fun onUnsubscribe(order_id: String) {
        val dialog =
            CommonDialogFragment.Builder().message("是否确定退订该订单？")
                .setPositiveButton("确定") {
                    mPresenter?.internationalHotelOrderCheckOut(order_id)
                }
                .setNegativeButton("取消") {
                }
                .build()
        // The cast throws if the hosting activity is not an AppCompatActivity.
        dialog.show((activity as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * Order id of the most recent cancel tap. It is read later by showCancelReason and
     * cancelReasonError, so it must be set before either runs.
     */
    var orderId = ""
    //去支付
    private fun onGoPay(order_id: String) {
        //预付订单详情
        mPresenter?.getInternationalOrderDetail(order_id)
    }

    private fun onDelete(order_id: String, index: Int) {
        showProDialog()
        // The !! throws if getRetrofit returns null. Subscribing on io and observing on the main
        // thread lets the callbacks touch views directly.
        Retrofit.getRetrofit()!!.deleteOrder(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("删除成功")
                        // Removes by the index captured when the row was tapped, then refreshes
                        // every remaining row so that their positions update.
                        mAdapter?.remove(index)
                        mAdapter?.notifyItemRangeChanged(0, mAdapter?.data?.size ?: 0)
                        // The filter bar stays visible only while at least one row is left.
                        if ((mAdapter?.data?.size ?: 0) > 0) {
                            _binding.filtrate.visibility = View.VISIBLE
                        }else{
                            _binding.filtrate.visibility = View.GONE
                        }
                    }
                }

                // A failure closes the progress dialog without any message and leaves the row in
                // place.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * The parameter shadows the page field. Page size is fixed at 10. When filtrateType is "1",
     * startTime and endTime fill the first two date arguments and the next two are empty. For any
     * other value, the first two are empty and the dates move to the second pair. For example,
     * type "1" sends "2" as the type argument.
     */
    fun getHotelOrderList(page: Int, isShowLoading: Boolean? = true) {
        mPresenter?.getInternationalHotelOrderList(
            page.toString(),
            10,
            if (filtrateType == "1") startTime else "",
            if (filtrateType == "1") endTime else "",
            if (filtrateType == "1") "" else startTime,
            if (filtrateType == "1") "" else endTime,
            orderType,
            searchKey,
            sortRule,
            if (type == "0") "1" else "2",
            belongStatus, isShowLoading
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with RESULT_OK reloads page 1 without the loading indicator.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            page = 1
            getHotelOrderList(1, false)
        }
    }

    override fun showOrderListData(response: InternationalHotelOrderListResponse?) {
        // Broadcasts the total count as "国际酒店-type-orderType-count". If the response is null, the
        // count part becomes the text "null".
        EventBus.getDefault().post("国际酒店-" + type + "-" + orderType + "-" + response?.count)
        // Reads the page field, so page must already match the request this response answers.
        if (page == 1) {//下拉刷新
            showData.clear()
            showData = response?.results ?: arrayListOf()
            mAdapter?.replaceData(response?.results ?: arrayListOf())
            // The filter bar is shown only when the first page has rows.
            if ((response?.results?.size ?: 0) > 0) {
                _binding.filtrate.visibility = View.VISIBLE
            }else{
                _binding.filtrate.visibility = View.GONE
            }
        } else {//上拉加载
            showData.addAll(response?.results ?: arrayListOf())
            mAdapter?.addData(response?.results ?: arrayListOf())
        }

        // Closes whichever indicator matches the request: refresh for page 1, load-more for later
        // pages.
        if (page == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun showError() {
        // A failed request only stops the indicator. The current rows stay on screen, and a failed
        // further page is asked again next time.
        if (page == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
            page--
        }
    }

    override fun showCancelReason(cancelReasonList: ArrayList<CancelReasonInfo>?) {
        //显示取消原因
        val cancel = InternationalHotelSelectCancelReasonFragment.newInstance(
            cancelReasonList
                ?: arrayListOf()
        ) { reason ->
            val _reason = reason
            // Wraps the chosen reason in a single-element list. The same reason is sent both as
            // text and as that list, for the order stored in orderId.
            var arrayList: ArrayList<String> = arrayListOf()
            arrayList.add(_reason)
            mPresenter?.getInternationalOrderCancel(orderId, _reason, arrayList)
        }
        cancel.show((activity as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * When reasons cannot be shown, falls back to the plain confirm dialog and cancels with no
     * reason.
     */
    override fun cancelReasonError() {
        activity?.let { it1 ->
            val dialog =
                CommonDialogFragment.Builder()
                    .message(getString(R.string.cancel_order_or_not))
                    .setNegativeButton(getString(R.string.cancel))
                    {
                    }
                    .setPositiveButton(getString(R.string.ensure)) {
                        mPresenter?.getInternationalOrderCancel(orderId, "", arrayListOf())
                    }
                    .build()
            dialog.show(it1.supportFragmentManager, "order")
        }
    }

    override fun showCancelSucceed() {
        ToastUtil.showShort("取消成功")
        // Reloads page 1 with the loading indicator so that the cancelled order's new status
        // appears.
        page = 1
        getHotelOrderList(1)

    }

    /**
     * Copies order, room and payment fields into the object handed to the payment screen, using
     * empty strings or lists wherever the response or a nested object is null.
     */
    override fun showOrderDetail(response: InternationalOrderDetailResponse?) {
        var order_detail = InternationalPayShowDetailInfo()
        order_detail.total_order_price = response?.order_payment?.total_order_price ?: ""
        order_detail.booking_date = response?.booking_date ?: ""
        order_detail.hotel_name_cn = response?.order_hotel?.hotel_name_cn ?: ""
        order_detail.room_name_cn = response?.order_room?.room_name_cn ?: ""
        order_detail.room_num = response?.room_num ?: ""
        order_detail.breakfast_type = response?.breakfast_type ?: ""
        order_detail.breakfast_num = response?.breakfast_num ?: ""
        order_detail.bed_type_list = response?.order_room?.bed_type_list ?: arrayListOf()
        order_detail.window_flag = response?.order_room?.window_flag ?: ""
        order_detail.cancel_policy_list = response?.cancel_policy_list ?: arrayListOf()
        order_detail.live_in_date = response?.live_in_date ?: ""
        order_detail.live_out_date = response?.live_out_date ?: ""
        order_detail.night_num = response?.night_num ?: ""
        order_detail.pub_or_pvt = response?.pub_or_pvt ?: ""
        order_detail.order_id = response?.order_id ?: ""
        order_detail.order_status = response?.order_status ?: ""
        order_detail.order_payment_type = response?.order_payment?.order_payment_type ?: ""
        order_detail.company_payment_price = response?.order_payment?.company_payment_price ?: ""
        order_detail.person_payment_price = response?.order_payment?.person_payment_price ?: ""
        order_detail.over_standard_by_self_desc = response?.order_payment?.over_standard_by_self_desc ?: ""

        val intent = Intent(mContext, CommonPayActivity::class.java)
        intent.putExtra("order_id", response?.order_id ?: "")
        // Tells the shared payment screen which order kind is being paid.
        intent.putExtra("order_type", "international_hotel_pay_type")
        intent.putExtra("order_detail", order_detail)
        startActivity(intent)
    }

    /**
     * EventBus subscriber on the main thread. It overloads Fragment.getString by parameter type,
     * so calls with a resource Int still reach the framework method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Only this exact message triggers a quiet reload of page 1. Any other string is ignored.
        if (str == "pay_success_refresh_status") {
            page = 1
            getHotelOrderList(1, false)
        }
    }

    /**
     * Reloads page 1 after an unsubscribe succeeds.
     */
    override fun showBackRoomSucceed() {
        page = 1
        getHotelOrderList(1)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
