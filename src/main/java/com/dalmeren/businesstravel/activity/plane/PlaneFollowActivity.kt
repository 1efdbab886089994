/*
 * Lists the user's followed flights, starting from a FlightFollowListResponse passed in the "data"
 * extra, and lets the user open a flight's details or unfollow it. Each run of initData builds a
 * new adapter over followLists and wires both click handlers. Unfollowing calls noFollowFlight,
 * and a successful response triggers getFlightFollowList. That call replaces followLists and
 * reruns initData, so the screen is rebuilt from server data. Each request shows a progress dialog
 * that the success callback dismisses.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.plane.PlanFollowListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.databinding.ActivityFlightFollowBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 关注列表 界面
 */

class PlaneFollowActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityFlightFollowBinding
    /**
     * The click handlers look up rows in this field by adapter position, so it has to match the
     * data the current adapter was built with.
     */
    private var followLists: ArrayList<FlightFollowInfo>? = arrayListOf()


    override fun getContentView(): View {
        _binding = ActivityFlightFollowBinding.inflate(layoutInflater)
        return _binding.root

    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("关注列表")
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        _binding.followRv.layoutManager = LinearLayoutManager(mContext)

        // If the extra is missing, followLists becomes null and initData gives the adapter an
        // empty list.
        val notifyFollowList = this.intent.getSerializableExtra("data") as FlightFollowListResponse?
        followLists = notifyFollowList?.flight_dynamics_follows
        initData()
    }
    private fun initData(){
        val adapter = PlanFollowListAdapter(followLists ?: arrayListOf(),{

        })
        _binding.followRv.adapter = adapter

        // Builds the small flight key the detail screen receives: flight number, departure and
        // arrival airport codes, and the departure date.
        adapter.setOnItemClickListener { adapter, view, position ->
            val value = FlightSearchResultBean.FlightBean()
            value.fno = followLists?.get(position)?.flt_no
            value.dcode = followLists?.get(position)?.dpt_port_code
            value.acode = followLists?.get(position)?.arr_port_code
            val date = this@PlaneFollowActivity.followLists?.get(position)?.dpt_time
            // dpt_time is formatted by timeStampToDate, and only the text before the first space
            // is kept as d_time.
            val value2 = StringUtils.timeStampToDate(date).split(" ")
            value.d_time = value2[0]
            val intent = Intent(mContext, PlaneDetailActivity::class.java)
            intent.putExtra("data",value)
            startActivity(intent)
        }
        // A click on any child view of a row is treated as a request to unfollow that row's
        // flight.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            noFollowFlight(position)
        }
    }
    /**
     * 取消关注航班
     */
    private fun noFollowFlight(position:Int){
        val dateNow = Date()
        val now = dateNow.time
        showProDialog()
        // Arguments are sent in this order: arrival code, departure code, flight number, then the
        // current time in milliseconds as text. Missing values are sent as empty strings.
        Retrofit.getRetrofit()!!.noFollowFlight(
            UserManager.getUserId(),
            this@PlaneFollowActivity.followLists?.get(position)?.arr_port_code
                ?: "",
            this@PlaneFollowActivity.followLists?.get(position)?.dpt_port_code
                ?: "",
            this@PlaneFollowActivity.followLists?.get(position)?.flt_no ?: "",
            "${now}"
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(responseBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (responseBean != null) {
                        if (SUCCESS_RESPONSE == responseBean.ret_code) {
                            ToastUtil.showLong("取消成功")
                            // After a successful unfollow, the whole list is fetched again from
                            // the server instead of the row being removed locally.
                            getFlightFollowList()
                        } else {
                            ToastUtil.showLong(responseBean.ret_msg)
                        }
                    } else {

                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }
                override fun onFailure(e: Throwable?) {
                    // Failures are passed to error(e) and get no toast here.
                    error(e)
                }

            })
    }
    private fun getFlightFollowList() {
        showProDialog()
        Retrofit.getRetrofit()!!.flightFollowList(
            UserManager.getUserId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightFollowListResponse>() {
                override fun onSuccess(responseBean: BaseResponse<FlightFollowListResponse>?) {
                    dismissProDialog()
                    if (responseBean != null) {
                        if (SUCCESS_RESPONSE == responseBean.ret_code) {
                            // If data or its list is null, followLists becomes null and initData
                            // shows an empty list.
                            followLists = responseBean.data?.flight_dynamics_follows
                            initData()
                        } else {
                            ToastUtil.showLong(responseBean.ret_msg)
                        }
                    } else {

                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }

                override fun onFailure(e: Throwable?) {
                    // A failed reload leaves the current list and adapter as they were.
                    error(e)
                }

            })
    }

}
