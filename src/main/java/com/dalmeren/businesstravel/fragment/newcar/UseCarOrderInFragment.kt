/*
 * Shows a paged list of car-use orders that the user can search, sort by departure time or booking
 * time, pull to refresh and page through. Every load goes through getUseCarOrderList, which sends
 * the current page, search key, sort fields and the filter values set in newInstance, then
 * replaces or appends rows in both the adapter and showData. The click, search, refresh and event
 * handlers only change that shared state and call the loader. onCreateView must run before
 * initView, because the lateinit binding is created there.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.UseCarOrderAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarInfo
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.databinding.CommonOrderFragmentBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class UseCarOrderInFragment:BaseFragment() {

    private lateinit var _binding: CommonOrderFragmentBinding
    var mAdapter:UseCarOrderAdapter?=null
    var type="0"
    private var orderType="0"
    var page=1
    private var defaultClick="0"
    var goTimeFlag=true
    var orderTimeFlag=true
    var showData= ArrayList<UseCarInfo>()
    private var searchKey=""

    private var sortType=""
    private var sortContent=""
    var filtrateType=""
    var startTime=""
    var endTime=""
    var belongStatus="0"

    companion object{
        /**
         * Builds a fragment with a fresh page and sort state; a null filter, start or end time
         * becomes an empty string, and a null belongStatus becomes "0".
         */
        fun newInstance(
        type: String, orderType: String, filtrateType: String?="", startTime: String?="", endTime: String?="", belongStatus: String?="0"):UseCarOrderInFragment{
            val f1 = UseCarOrderInFragment()
            f1.type = type
            f1.orderType=orderType
            f1.filtrateType = filtrateType ?: ""
            f1.startTime = startTime ?: ""
            f1.endTime = endTime ?: ""
            f1.belongStatus = belongStatus ?: "0"

            f1.page = 1
            f1.defaultClick = "0"
            f1.goTimeFlag = true
            f1.orderTimeFlag = true
            return f1
        }
    }

    override fun initView() {
        _binding.searchTv.hint="查询城市/约车人/乘车人/部门"
        _binding.fragmentOrderListDepartureTv.text="出发时间"
        _binding.fragmentOrderListReverseTv.text="约车时间"

        // The adapter starts empty and is filled only by replaceData or addData when a response
        // arrives.
        mAdapter= UseCarOrderAdapter(ArrayList(),type)
        _binding.orderList?.layoutManager=LinearLayoutManager(activity)
        _binding.orderList?.adapter=mAdapter

        val inflate: View = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        mAdapter?.setEmptyView(inflate)

        // defaultClick is only ever set to "0" here, so both sort arrows always start grey and
        // neither sort is highlighted.
        if (defaultClick=="0"){
            _binding.fragmentOrderListDepartureIv?.setBackgroundResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListReverseIv?.setBackgroundResource(R.mipmap.sort_false_grey)
        }
        // The first load runs with no sort fields and no search key.
        page=1
        getUseCarOrderList(page)

        _binding.fragmentOrderListDeparture?.setOnClickListener {
            _binding.fragmentOrderListDepartureTv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_0068ff))
            _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListReverseTv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_202020))

            // With no rows, a click only recolours the labels: no request is sent and the sort
            // direction is not toggled.
            if (showData.isEmpty()){
                return@setOnClickListener
            }

            // The flag alternates the direction: the first click asks ascending (sortType "1"),
            // the next asks descending ("2"), and so on. sortContent "1" selects departure time.
            if (goTimeFlag){
                page=1
                sortContent="1"
                sortType="1"
                getUseCarOrderList(page)
                _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_up_grey)
            }else{
                page=1
                sortType="2"
                sortContent="1"
                getUseCarOrderList(page)
                _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_down_grey)
            }
            // This runs before the asynchronous response arrives, so it only redisplays the rows
            // already held; the new sorted page replaces them later in onSuccess.
            mAdapter?.replaceData(showData)
            goTimeFlag=!goTimeFlag
        }

        _binding.fragmentOrderListReverse?.setOnClickListener {
            _binding.fragmentOrderListReverseTv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_0068ff))
            _binding.fragmentOrderListDepartureIv?.setImageResource(R.mipmap.sort_false_grey)
            _binding.fragmentOrderListDepartureTv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_202020))

            if (showData.isEmpty()){
                return@setOnClickListener
            }

            // Same toggle as departure sorting, but sortContent "2" selects booking time.
            if (orderTimeFlag){
                page=1
                sortContent="2"
                sortType="1"
                getUseCarOrderList(page)
                _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_up_grey)
            }else{
                page=1
                sortContent="2"
                sortType="2"
                getUseCarOrderList(page)
                _binding.fragmentOrderListReverseIv?.setImageResource(R.mipmap.sort_down_grey)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag=!orderTimeFlag
        }

        //加载更多
        _binding.smartRefreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request; the failure branches of getUseCarOrderList
            // step it back so the same page can be tried again.
            page++
            getUseCarOrderList(page)
        }
        //下拉刷新
        _binding.smartRefreshLayout?.setOnRefreshListener {
            page=1
            getUseCarOrderList(page)
        }

        // The search key is kept, so later refreshes, sorts and load-mores stay filtered by it.
        // The listener returns false, so the editor action is not consumed.
        _binding.searchTv.setOnEditorActionListener { v, actionId, event ->
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                searchKey = v.text.toString()
                page=1
                getUseCarOrderList(page)
            }
            false
        }
    }

    /**
     * Requests one page of 10 orders. The page parameter, not the field, decides whether the list
     * is replaced or appended, so a late response still lands in the right place.
     */
    fun getUseCarOrderList(page:Int){
        showProDialog()
        Retrofit.retrofit!!.getUseCarList(page.toString(), "10", UserManager.getUserId(),type,orderType,searchKey,sortContent,sortType,filtrateType, startTime, endTime,belongStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Broadcasts the total count, for example "用车-0-1-25" for type "0",
                        // orderType "1" and a count of 25.
                        EventBus.getDefault().post("用车-$type-$orderType-${(resBean.data as UseCarListResponse?)?.count}")

                        if (page==1){
                            showData.clear()
                            // showData is pointed at the response list rather than copied into, so
                            // later appends grow that same list.
                            showData=resBean.data?.results?: ArrayList()
                            mAdapter?.replaceData(resBean.data?.results?: ArrayList())

                            // The filter bar is shown only when the first page has at least one
                            // row; later pages never hide it.
                            if (resBean.data?.results?.size?:0 > 0){
                                _binding.filtrate?.visibility=View.VISIBLE
                            }else{
                                _binding.filtrate?.visibility=View.GONE
                            }
                        }else{
                            // showData and the adapter are appended separately, so they stay in
                            // step only while every response passes through this branch.
                            showData.addAll((resBean.data?.results?: ArrayList()))
                            mAdapter?.addData(resBean.data?.results?: ArrayList())
                        }

                        if (page == 1) {
                            _binding.smartRefreshLayout?.finishRefresh()
                        } else {
                            _binding.smartRefreshLayout?.finishLoadMore()
                        }
                    } else {
                        // Each branch closes whichever indicator, refresh or load-more, matches
                        // the page that was requested.
                        if (page == 1) {
                            _binding.smartRefreshLayout?.finishRefresh()
                        } else {
                            _binding.smartRefreshLayout?.finishLoadMore()
                            // The refused page is requested again on the next load-more.
                            if (this@UseCarOrderInFragment.page == page) this@UseCarOrderInFragment.page = page - 1
                        }
                        ToastUtil.showShort("加载失败，请稍后再试")
                    }
                }
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    if (page == 1) {
                        _binding.smartRefreshLayout?.finishRefresh()
                    } else {
                        _binding.smartRefreshLayout?.finishLoadMore()
                        // The failed page is requested again on the next load-more.
                        if (this@UseCarOrderInFragment.page == page) this@UseCarOrderInFragment.page = page - 1
                    }
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView depends on this binding, so it must be inflated first.
        _binding = CommonOrderFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Either refresh event reloads the first page and keeps the current search and sort; any
        // other string is ignored.
        when (str) {
            "pay_success_refresh_status", "refresh_user_car_status" -> {//更新订单状态
                page = 1
                getUseCarOrderList(page)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
