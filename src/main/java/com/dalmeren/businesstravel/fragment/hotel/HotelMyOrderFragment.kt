/*
 * Shows one tab of the user's hotel orders as a paged, sortable, searchable list and handles the
 * actions each row offers. getHotelOrderList is the single loader: initView, refresh, load-more,
 * search, sorting and every successful cancel, unsubscribe or payment event call it after setting
 * page and the filter fields. Page 1 replaces both showData and the adapter's rows, while later
 * pages append to both, so the two lists stay in the same order. Row callbacks either open another
 * screen or call a server endpoint and then reload from page 1.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayNewActivity
import com.dalmeren.businesstravel.activity.hotel.HotelUnsubscribeActivity
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.hotel.MyHotelOrderAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfo
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.CommonOrderFragmentBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class HotelMyOrderFragment : BaseFragment() {
    lateinit var _binding: CommonOrderFragmentBinding
    var mAdapter: MyHotelOrderAdapter? = null
    /**
     * Sent as the order-type query parameter and put into the count string posted after a
     * successful load.
     */
    private var orderType: String = "0"
    /**
     * "0" becomes "1" in the list request and any other value becomes "2"; it is also part of the
     * posted count string.
     */
    var type = "0"
    private var defaultClick = "0"
    /**
     * Picks the next departure sort: true sends sortRule "1" and false sends "2", and every tap
     * flips it.
     */
    var inTimeFlag = true
    /**
     * Same toggle for the reverse button: true sends "3" and false sends "4".
     */
    var orderTimeFlag = true
    /**
     * The page most recently requested, starting at 1, with 10 orders per page; a failed load-more
     * lowers it again.
     */
    var page = 1
    /**
     * Mirror of the adapter's rows, indexed the same way, so a delete can remove the same position
     * from both.
     */
    var showData = ArrayList<HotelOrderInfo>()
    var sortRule = ""
    var searchKey = ""
    /**
     * When "1", startTime and endTime fill the first date pair of the list request; any other
     * value sends them in the second pair.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"

    companion object {
        /**
         * Fields are set on the new instance directly and not through a Bundle, with paging and
         * both sort toggles reset to their first state.
         */
        fun newInstance(orderType: String, type: String, filtrateType: String, startTime: String, endTime: String, belongStatus: String) =
            HotelMyOrderFragment().apply {
                this.orderType = orderType
                this.type = type
                this.filtrateType = filtrateType
                this.startTime = startTime
                this.endTime = endTime
                this.belongStatus = belongStatus
                page = 1
                defaultClick = "0"
                inTimeFlag = true
                orderTimeFlag = true
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonOrderFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    /**
     * The first load is started before the adapter exists; that is fine because its result is
     * delivered later on the main thread, after initView has finished.
     */
    override fun initView() {
        getHotelOrderList(page)
        // Each lambda is a row action from the adapter; the cancel and delete actions first ask
        // the user to confirm in a dialog.
        mAdapter = MyHotelOrderAdapter(ArrayList(), onCancel = {
            activity?.let { it1 ->
                CommonDialogFragment.Builder()
                    .message(getString(R.string.cancel_order_or_not))
                    .setNegativeButton(getString(R.string.cancel))
                    {
                    }
                    .setPositiveButton(getString(R.string.ensure))
                    {
                        // Runs only when the positive button is pressed; the negative button just
                        // closes the dialog.
                        onCancel(it)
                    }
                    .build().show(it1.supportFragmentManager, "order")
            }
        }, onSubmit = {
            onSubmit(it)
        }, onGoPay = {
            onGoPay(it)
        }, onDelete = { order_id: String, position: Int ->
            activity?.let {
                CommonDialogFragment.Builder()
                    .message(getString(R.string.delete_order))
                    .setNegativeButton(getString(R.string.cancel))
                    {

                    }
                    .setPositiveButton(getString(R.string.ensure))
                    {
                        // The adapter passes in the row position, which onDelete later uses to
                        // index both the adapter data and showData.
                        onDelete(order_id, position)
                    }.build().show(it.supportFragmentManager, "delete")
            }
        }, onGoOrder = {
            hotelId, orderStatus, liveOutTime, businessType ->
            onGoOrder(hotelId, orderStatus, liveOutTime, businessType)
        }, onUnsubscribe = {
            onUnsubscribe(it)
        }, onGoToExamine = { it1, it2 ->
            startActivity(Intent(activity, ExamineDetailActivity::class.java).also {
                // Same extras as the lookExamine path: flag "0", the approval id and the handle
                // id.
                it.putExtra("flag", "0")
                it.putExtra("id", it1)
                it.putExtra("h_id", it2)
            })
        }, lookExamine = {
            showProDialog()
            Retrofit.getRetrofit()!!.getHotelOrderDetail(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<HotelOrderDetailResponse>() {
                // Fetches the order detail on demand to decide how to show its approval records.
                override fun onSuccess(resBean: BaseResponse<HotelOrderDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // An empty or missing approval list does nothing beyond hiding the
                        // progress dialog.
                        if (!resBean.data?.hotel_order?.order_approval_info_list.isNullOrEmpty()) {
                            // A single approval record opens its detail screen directly; with two
                            // or more, the user picks one from a popup.
                            if (resBean.data!!.hotel_order!!.order_approval_info_list!!.size == 1) {
                                startActivity(Intent(activity, ExamineDetailActivity::class.java).also {
                                    it.putExtra("flag", "0")
                                    it.putExtra("id", resBean.data!!.hotel_order!!.order_approval_info_list!![0].apply_id ?: "")
                                    it.putExtra("h_id", resBean.data!!.hotel_order!!.order_approval_info_list!![0].handle_id ?: "")
                                })
                            } else {
                                // The popup is anchored to the reverse sort button.
                                PopupWindowUtils.chooseOrderApproval(activity,
                                    _binding.fragmentOrderListReverse,
                                    resBean.data!!.hotel_order?.order_approval_info_list)
                            }
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    // Runs on both the success and error-code paths, so the progress dialog closes
                    // either way.
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
        }, cancelRoomSharing = {
            CommonDialogFragment.Builder().message("您确定取消拼房吗？")
                .setPositiveButton("确定") {
                    onCancelRoomSharing(it)
                }.setNegativeButton("取消") {

                }.build().show((activity as AppCompatActivity).supportFragmentManager, "")
        })
        _binding.orderList?.layoutManager = LinearLayoutManager(activity)
        _binding.orderList?.adapter = mAdapter
        // Shown by the adapter whenever it has no rows.
        val view1 = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        mAdapter?.setEmptyView(view1)
        // defaultClick is only ever set to "0", so both sort icons always start grey.
        if (defaultClick == "0") {
            _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_false_grey)
        }
        // The button is highlighted even when the list is empty; the early return only skips the
        // request.
        _binding.fragmentOrderListDeparture?.setOnClickListener {
            _binding.fragmentOrderListDepartureTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
            _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListReverseTv?.setTextColor((ContextCompat.getColor(mContext, R.color.color_202020)))
            if (showData.isEmpty()){
                return@setOnClickListener
            }
            // Both directions reset to page 1, because a new sort order makes any pages already
            // loaded stale.
            if (inTimeFlag) {
                page = 1
                sortRule = "1"
                getHotelOrderList(page)
                _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_up_grey)
            } else {
                page = 1
                sortRule = "2"
                getHotelOrderList(page)
                _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_down_grey)
            }
            // This runs before the response arrives, so it redraws the rows already held; the
            // re-sorted rows come in later when the page-1 callback replaces them.
            mAdapter?.replaceData(showData)
            // Flipped after the request, so taps alternate: first "1" with the up icon, then "2"
            // with the down icon, then "1" again.
            inTimeFlag = !inTimeFlag
        }

        _binding.fragmentOrderListReverse?.setOnClickListener {
            _binding.fragmentOrderListReverseTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
            _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListDepartureTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_202020))
            if (showData.isEmpty()){
                return@setOnClickListener
            }
            if (orderTimeFlag) {
                page = 1
                sortRule = "3"
                getHotelOrderList(page)
                _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_up_grey)
            } else {
                page = 1
                sortRule = "4"
                getHotelOrderList(page)
                _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_down_grey)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag = !orderTimeFlag
        }
        // Increments before requesting; if the page fails, the callback lowers page again so the
        // next scroll asks for the same page.
        _binding.smartRefreshLayout?.setOnLoadMoreListener {
            page++
            getHotelOrderList(page)
        }

        _binding.smartRefreshLayout?.setOnRefreshListener {
            page = 1
            getHotelOrderList(page)
        }
        // Only the search action reloads, starting from page 1; the typed text becomes searchKey
        // for every later request, including refresh and paging.
        _binding.searchTv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = v.text.toString()
                page = 1
                getHotelOrderList(page)
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
    }

    @SuppressLint("WrongConstant")
    fun getHotelOrderList(page: Int) {
        showProDialog()
        // Arguments in order: the page number as text, a page size of 10, two date pairs where
        // only one pair carries startTime/endTime depending on filtrateType, the order type, the
        // search text, the sort rule, "1" or "2" derived from type, a client tag of "android-",
        // company code, "-" and app version name, and belongStatus.
        Retrofit.getRetrofit()!!.getHotelOrderList(page.toString(), 10, if (filtrateType == "1") startTime else "",
            if (filtrateType == "1") endTime else "",
            if (filtrateType == "1") "" else startTime,
            if (filtrateType == "1") "" else endTime, orderType, searchKey, sortRule, if (type == "0") "1" else "2", "android-" + Global.Common.COMPANY_CODE + "-" + AppUtil.getVersionName(), belongStatus)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<HotelOrderListResponse>() {

                @SuppressLint("WrongConstant")
                override fun onSuccess(resBean: BaseResponse<HotelOrderListResponse>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Posts a dash-joined string of a fixed prefix, type, orderType and the
                        // server's total count to every String subscriber on the default bus.
                        EventBus.getDefault().post("酒店-$type-$orderType" + "-" + resBean.data?.count)
                        // Checks the page argument captured by this request, not the field, so a
                        // later change to the field cannot turn a page-1 reply into an append.
                        if (page == 1) {
                            showData.clear()
                            showData = resBean.data?.results ?: arrayListOf()
                            mAdapter?.replaceData(resBean.data?.results ?: arrayListOf())
                            if (resBean.data?.results?.size ?: 0 > 0) {
                                // The filter bar shows only while at least one order is listed.
                                _binding.filtrate?.visibility = View.VISIBLE
                            } else {
                                _binding.filtrate?.visibility = View.GONE
                            }
                        } else {
                            // Later pages go to the end of both lists, so positions in showData
                            // keep matching adapter positions.
                            showData.addAll(resBean.data?.results ?: arrayListOf())
                            mAdapter?.addData(resBean.data?.results ?: arrayListOf())
                        }
                        // Ends whichever indicator this request belongs to: page 1 finishes
                        // refresh and others finish load-more.
                        if (page == 1) {
                            _binding.smartRefreshLayout?.finishRefresh()
                        } else {
                            _binding.smartRefreshLayout?.finishLoadMore()
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        if (page == 1) {
                            _binding.smartRefreshLayout?.finishRefresh()
                        } else {
                            // Undoes the increment only if no newer request has changed the field.
                            // Example: load-more for page 3 fails while the field is still 3, so
                            // it goes back to 2; if a refresh has already set it to 1, it is left
                            // alone.
                            if (this@HotelMyOrderFragment.page == page) this@HotelMyOrderFragment.page = page - 1
                            _binding.smartRefreshLayout?.finishLoadMore()
                        }
                    }
                }

                // Network or parsing failures roll back paging the same way as a server error, but
                // show no toast.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    if (page == 1) {
                        _binding.smartRefreshLayout?.finishRefresh()
                    } else {
                        if (this@HotelMyOrderFragment.page == page) this@HotelMyOrderFragment.page = page - 1
                        _binding.smartRefreshLayout?.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Deletes on the server first; only a success code changes the local lists, so a failed call
     * leaves the row in place.
     */
    private fun onDelete(order_id: String, position: Int) {
        showProDialog()
        Retrofit.getRetrofit()!!.deleteOrder(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("删除成功")
                        // The adapter and showData are both trimmed at the same index; this relies
                        // on them holding the same rows in the same order.
                        mAdapter?.remove(position)
                        showData.removeAt(position)
                        // Rebinds every remaining row after the removal.
                        mAdapter?.notifyItemRangeChanged(0, mAdapter?.data?.size ?: 0)
                        if (mAdapter?.data?.size ?: 0 > 0) {
                            _binding.filtrate?.visibility = View.VISIBLE
                        } else {
                            _binding.filtrate?.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Submitting and paying take the same path: both load the full order and open the shared
     * payment screen.
     */
    private fun onSubmit(orderId: String) {
        getOrderDetail(orderId)
    }

    private fun onGoPay(orderId: String) {
        getOrderDetail(orderId)
    }

    private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getHotelOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<HotelOrderDetailResponse>() {
            override fun onSuccess(resBean: BaseResponse<HotelOrderDetailResponse>?) {
                dismissProDialog()
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // The whole hotel_order object is passed as a Serializable extra, with
                    // "hotel_pay_type" telling the payment screen which business it is for.
                    startActivity(Intent(mContext, CommonPayNewActivity::class.java).also {
                        it.putExtra("order_detail", resBean.data?.hotel_order as Serializable?)
                        it.putExtra("order_id", resBean.data?.hotel_order?.order_id)
                        it.putExtra("order_type", "hotel_pay_type")
                        // go_submit is added only for order_status "00"; for other statuses the
                        // extra is left unset.
                        if (resBean.data?.hotel_order?.order_status == "00") it.putExtra("go_submit", true)
                    })
                } else {
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
                dismissProDialog()
            }
        })
    }

    /**
     * Opens the hotel's detail page so the user can book it again.
     */
    private fun onGoOrder(hotelId: String, order_status: String, checkin_date: String, businessType: String) {
        activity?.let { act ->
            act.startActivity(Intent(activity, HotelDetailNewActivity::class.java).also {
                // For these five statuses only, the stored date is passed as the stay's start and
                // the day after it as the end; other statuses pass no dates.
                if (order_status == "11" || order_status == "05" || order_status == "06" || order_status == "16" || order_status == "14") {
                    it.putExtra("hotel_in_time", ExtendClass.timeDate(checkin_date))
                    it.putExtra("hotel_out_time", DateUtils.getDayAfter(ExtendClass.timeDate(checkin_date)))
                }
                it.putExtra("hotel_id", hotelId)
                // Sends a boolean that is true only when businessType is "1".
                it.putExtra("hotel_order_type_for_boolean", businessType == "1")
            })
        }
    }

    /**
     * Request code 104 is the one onActivityResult watches for.
     */
    private fun onUnsubscribe(orderId: String) {
        startActivityForResult(Intent(activity, HotelUnsubscribeActivity::class.java).also {
            it.putExtra("hotel_order_id", orderId)
        }, 104)
    }
    /**
     * Called only after the user confirms; a success reloads from page 1 so the order shows its
     * new status.
     */
    private fun onCancel(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.cancelOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("取消成功")
                        page = 1
                        getHotelOrderList(page)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Same flow as onCancel, but it calls the room-sharing cancel endpoint and shows its own
     * success message.
     */
    private fun onCancelRoomSharing(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.cancelOrderRoomSharing(orderId)!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("取消拼房成功")
                        page = 1
                        getHotelOrderList(page)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Reloads from page 1 only when the unsubscribe screen returns RESULT_OK; cancelling out of it
     * leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            page = 1
            getHotelOrderList(page)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Receives every String event on the main thread, including the count strings this class
     * posts; only "pay_success_refresh_status" causes a reload and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getString(str: String) {
        when (str) {
            "pay_success_refresh_status" -> {
                page = 1
                getHotelOrderList(page)
            }
        }
    }
}
