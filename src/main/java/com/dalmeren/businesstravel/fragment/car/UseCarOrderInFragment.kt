/*
 * Shows a paged list of car-use orders, loaded from a server with filters passed in through the
 * fragment's argument Bundle. newInstance fills that Bundle, and initView reads it, sets up the
 * list and sort headers, loads page 1, and wires the sort taps, pull-to-refresh, load-more and
 * search to getUseCarOrderList. Every request reads the shared fields page, searchKey, sortType
 * and sortContent at call time. The response observer replaces the list for page 1 and appends for
 * later pages, keeping showData in step with the adapter.
 */
package com.dalmeren.businesstravel.fragment.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.hotel.adapter.UseCarOrderAdapter
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarInfo
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class UseCarOrderInFragment : BaseFragment() {

    /**
     * Cached layout: onCreateView inflates it only on the first call and returns the same View
     * afterwards.
     */
    private var rootView: View? = null

    var mAdapter: UseCarOrderAdapter? = null

    /**
     * Passed to both the adapter and each request; initView overwrites it with "" if the argument
     * is missing but the Bundle exists.
     */
    var type: String = "0"

    private var orderType: String = "0"

    /**
     * 1-based page index; load-more increments it before the request and a failed load-more rolls
     * it back.
     */
    var page = 1

    /**
     * Read only in initView; it starts as "0" and newInstance sets "0", so the grey-icon branch
     * there always runs.
     */
    private var defaultClick = "0"

    /**
     * True means the next departure-header tap sorts with sortType "1" and an up icon; it flips
     * after each tap made while data is shown.
     */
    var goTimeFlag = true

    /**
     * Same toggle as goTimeFlag, for the booking-time header.
     */
    var orderTimeFlag = true

    /**
     * Mirrors the adapter's rows; while it is empty, sort taps only recolor the headers.
     */
    var showData = ArrayList<UseCarInfo>()

    /**
     * Set from the search field on the IME search action, then kept for later refreshes, sorts and
     * load-mores.
     */
    var searchKey = ""

    /**
     * Sort direction, "1" or "2"; it stays empty until the first sort tap, so early requests send
     * no sort.
     */
    var sortType = ""

    /**
     * Sort column: "1" after a departure-header tap, "2" after a booking-time tap.
     */
    var sortContent = ""

    /**
     * These three filters come only from arguments and are sent unchanged on every request.
     */
    var filtrateType: String = ""

    var startTime: String = ""

    var endTime: String = ""


    override fun initView() {
        // With no Bundle, every field keeps its declared default; a missing key inside a Bundle
        // becomes "".
        arguments?.let {
            it.getString("type").also { item ->
                type = item ?: ""
            }
            it.getString("order_type").also { item ->
                orderType = item ?: ""
            }
            it.getString("filtrateType").also { filtrateType ->
                this.filtrateType = filtrateType ?: ""
            }
            it.getString("startTime").also { startTime ->
                this.startTime = startTime ?: ""
            }
            it.getString("endTime").also { endTime ->
                this.endTime = endTime ?: ""
            }
        }


        requireView().findViewById<EditText>(R.id.search_tv).setHint("查询城市/约车人/乘车人/部门")

        requireView().findViewById<TextView>(R.id.fragment_order_list_departure_tv).text = "出发时间"
        requireView().findViewById<TextView>(R.id.fragment_order_list_reverse_tv).text = "约车时间"


        // The adapter starts empty; rows arrive only through replaceData or addData in the
        // response observer.
        mAdapter = UseCarOrderAdapter(ArrayList(), type)
        view?.findViewById<RecyclerView>(R.id.order_list)?.apply {
            this.layoutManager = LinearLayoutManager(activity)
        }
        view?.findViewById<RecyclerView>(R.id.order_list)?.apply {
            this.adapter = mAdapter
        }

        // The adapter shows this no-record layout whenever it has no rows.
        val emptyView = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        mAdapter?.setEmptyView(emptyView)

        //default are false grey
        if (defaultClick == "0") {
            view?.findViewById<ImageView>(R.id.fragment_order_list_departure_iv)
                ?.setBackgroundResource(R.mipmap.sort_false_grey)
            view?.findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)
                ?.setBackgroundResource(R.mipmap.sort_false_grey)
        }

        // First load; it needs type, orderType and the filters already read from arguments above.
        page = 1
        getUseCarOrderList(page)

        // The header is recolored and the other header reset before the data check, so a tap on an
        // empty list still changes the colors.
        view?.findViewById<LinearLayout>(R.id.fragment_order_list_departure)?.setOnClickListener {
            view?.findViewById<TextView>(R.id.fragment_order_list_departure_tv)
                ?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_EF9133))
            view?.findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)
                ?.setImageResource(R.mipmap.sort_false_grey)
            view?.findViewById<TextView>(R.id.fragment_order_list_reverse_tv)
                ?.setTextColor(ContextCompat.getColor(mContext!!, R.color.ysf_grey_e0e0e0))

            // Without data nothing is requested, and goTimeFlag is not flipped.
            if (showData.isEmpty()) {
                return@setOnClickListener
            }
            // Example: first tap, flag true → sortContent "1", sortType "1", up icon, flag becomes
            // false; second tap → sortType "2", down icon, flag true again.
            if (goTimeFlag) {
                page = 1
                sortContent = "1"
                sortType = "1"
                getUseCarOrderList(page)
                view?.findViewById<ImageView>(R.id.fragment_order_list_departure_iv)
                    ?.setImageResource(R.mipmap.sort_up_grey)
            } else {
                page = 1
                sortType = "2"
                sortContent = "1"
                getUseCarOrderList(page)
                view?.findViewById<ImageView>(R.id.fragment_order_list_departure_iv)
                    ?.setImageResource(R.mipmap.sort_down_grey)
            }
            // The request above is asynchronous, so this re-sets the current rows; the sorted rows
            // replace them when the page-1 response arrives.
            mAdapter?.replaceData(showData)
            goTimeFlag = !goTimeFlag
        }

        view?.findViewById<LinearLayout>(R.id.fragment_order_list_reverse)?.setOnClickListener {
            view?.findViewById<TextView>(R.id.fragment_order_list_reverse_tv)
                ?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_EF9133))
            view?.findViewById<ImageView>(R.id.fragment_order_list_departure_iv)
                ?.setImageResource(R.mipmap.sort_false_grey)
            view?.findViewById<TextView>(R.id.fragment_order_list_departure_tv)
                ?.setTextColor(ContextCompat.getColor(mContext!!, R.color.ysf_grey_e0e0e0))

            if (showData.isEmpty()) {
                return@setOnClickListener
            }
            // Example: first tap → sortType "1", sortContent "2", up icon; the next tap sends
            // sortType "2" with a down icon.
            if (orderTimeFlag) {
                page = 1
                sortType = "1"
                sortContent = "2"
                getUseCarOrderList(page)
                view?.findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)
                    ?.setImageResource(R.mipmap.sort_up_grey)
            } else {
                page = 1
                sortType = "2"
                sortContent = "2"
                getUseCarOrderList(page)
                view?.findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)
                    ?.setImageResource(R.mipmap.sort_down_grey)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag = !orderTimeFlag
        }

        //footer
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.setOnLoadMoreListener {
            // Example: with page 2 loaded, this asks for page 3; if that fails, the observer sets
            // page back to 2.
            page++
            getUseCarOrderList(page)
        }

        //refresh
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
            ?.setOnRefreshListener {
                // Refresh restarts at page 1 and keeps the current searchKey, sort and filters.
                page = 1
                getUseCarOrderList(page)
            }

        requireView().findViewById<EditText>(R.id.search_tv)
            .setOnEditorActionListener { v, action, _ ->
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1, because the old pages belong to the
                    // previous key.
                    searchKey = v.text.toString()
                    page = 1
                    getUseCarOrderList(page)
                }
                // Returning false leaves the event unconsumed, so the platform's default
                // editor-action handling still runs.
                return@setOnEditorActionListener false
            }
    }

    /**
     * The page size is fixed at "10"; the other parameters are the fragment fields as they are at
     * call time.
     */
    fun getUseCarOrderList(currentPage: Int) {
        // Both onSuccess and onFailure dismiss this dialog.
        showProDialog()
        // The call runs on the IO scheduler, and its callbacks run on the main thread, where views
        // can be touched.
        HotelRetrofit.retrofit!!.getUseCarList(
            currentPage.toString(),
            "10",
            UserManager.getUserId(),
            type,
            orderType,
            searchKey,
            sortContent,
            sortType,
            filtrateType,
            startTime,
            endTime
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HotelBaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The total count is appended to a fixed prefix and posted as a String
                        // event; for example, count 25 posts "用车25".
                        EventBus.getDefault().post("用车" + (resBean.data as UseCarListResponse?)?.count)
                        // On page 1, showData is cleared and then reassigned to the response's
                        // list, so both showData and the adapter hold only the new page.
                        if (currentPage == 1) {
                            showData.clear()
                            showData =
                                resBean.data?.results ?: ArrayList()
                            mAdapter?.replaceData(resBean.data?.results ?: ArrayList())
                            // The filter bar is shown only when the first page has at least one
                            // row and hidden otherwise; later pages never change it.
                            if (resBean.data?.results?.size ?: 0 > 0) {
                                this@UseCarOrderInFragment.view?.findViewById<LinearLayout>(R.id.filtrate)?.apply {
                                    this.visibility = View.VISIBLE
                                }
                            } else {
                                this@UseCarOrderInFragment.view?.findViewById<LinearLayout>(R.id.filtrate)?.apply {
                                    this.visibility = View.GONE
                                }
                            }
                        } else {
                            // Later pages are appended to both showData and the adapter so they
                            // stay the same length.
                            showData.addAll(resBean.data?.results ?: ArrayList())
                            mAdapter?.addData(resBean.data?.results ?: ArrayList())
                        }

                        // Ends whichever indicator started this request: refresh for page 1,
                        // load-more for later pages.
                        if (currentPage == 1) {
                            this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                                ?.finishRefresh()
                        } else {
                            this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                                ?.finishLoadMore()
                        }
                    } else {
                        // A non-success code still ends the indicator and shows a load-failed
                        // toast, and the list keeps its old rows.
                        if (currentPage == 1) {
                            this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                                ?.finishRefresh()
                        } else {
                            // The rollback runs only while page still equals this request's page:
                            // a failed page 3 sets page to 2, but if a refresh has already reset
                            // page to 1, it is left alone.
                            this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                                ?.finishLoadMore()
                            // The refused page is requested again on the next load-more.
                            if (page == currentPage) page = currentPage - 1
                        }
                        ToastUtil.showShort("加载失败，请稍后再试")
                    }
                }

                // A transport error is handled like a refused page, but with a network-error
                // toast.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    if (currentPage == 1) {
                        this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                            ?.finishRefresh()
                    } else {
                        this@UseCarOrderInFragment.view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                            ?.finishLoadMore()
                        // The failed page is requested again on the next load-more.
                        if (page == currentPage) page = currentPage - 1
                    }
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * Stores the five strings under the keys initView reads; the three filters default to "".
         * It also resets the paging and sort-toggle fields to their starting values.
         */
        fun newInstance(
            type: String, orderType: String, filtrateType: String = "",
            startTime: String = "", endTime: String = ""
        ): UseCarOrderInFragment {
            val fragment = UseCarOrderInFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("order_type", orderType)
            bundle.putString("filtrateType", filtrateType)
            bundle.putString("startTime", startTime)
            bundle.putString("endTime", endTime)
            fragment.arguments = bundle
            fragment.page = 1
            fragment.defaultClick = "0"
            fragment.goTimeFlag = true
            fragment.orderTimeFlag = true
            return fragment
        }
    }

    /**
     * Reusing rootView means a later call returns the already-populated View instead of inflating
     * a new one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.common_order_fragment, container, false)
        }
        return rootView
    }

}
