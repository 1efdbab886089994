/*
 * Shows the signed-in user's trips grouped by start date and opens an order detail screen when a
 * trip is tapped. initView creates and attaches RoutePresenter, and wires the header date, the
 * book button, the type filter and pull-to-refresh. onResume, refresh and the filter each ask the
 * presenter for trips. The presenter answers with showResult or showError. showResult rebuilds
 * both lists and installs a new adapter on each response. Every view write goes through _binding,
 * so replies that arrive after onDestroyView change nothing.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.home.RouteOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MyTripInfo
import com.dalmeren.businesstravel.bean.MyTripResponse
import com.dalmeren.businesstravel.bean.ShowListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.FragmentRouteLayoutBinding
import com.dalmeren.businesstravel.fragment.RouteSelectFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ExtendClass

/**
 * 行程界面
 */
class RouteFragment : BaseMvpFragment<RouteContract.View, RoutePresenter>(), RouteContract.View {

    /**
     * Set in onCreateView and null before that and after onDestroyView, so every view access goes through a null check.
     */
    private var _binding: FragmentRouteLayoutBinding?=null

    /**
     * Created and attached in initView, so any earlier call through the safe calls below does
     * nothing.
     */
    var mPresenter: RoutePresenter? = null

    /**
     * Rebuilt on each showResult with one ShowListInfo per distinct start date, and handed to the
     * adapter.
     */
    var list: ArrayList<ShowListInfo> = arrayListOf()

    /**
     * Holds one formatted start date per trip, duplicates included, and is reset on every
     * response.
     */
    private var dateList: ArrayList<String>  = arrayListOf()

    override fun initView() {
        mPresenter = RoutePresenter()
        mPresenter!!.attachView(this)

        _binding?.let {
            // Shows today's date in the given pattern, followed by ExtendClass.getDay applied to
            // today as yyyy-MM-dd, with an empty string passed if formatting returns null.
            it.date?.text = ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy年MM月dd日")+"   "+
                    ExtendClass.getDay(ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"", false)
        }

        _binding?.let {
            // Casts the host to NewMainActivity to switch it to tab 0, so this fragment can only
            // be hosted there or the click throws ClassCastException.
            it.reserve?.setOnClickListener {
                (activity as NewMainActivity).setTabIndex(0)
            }
        }

        _binding?.let {
            it.filtrate?.setOnClickListener {
                activity?.let {
                    it.supportFragmentManager?.let { manager ->
                        RouteSelectFragment.newInstance(arrayListOf(BaseInfo("0", "不限"),
                                BaseInfo("1", "机票"),
                                BaseInfo("2", "酒店"),
                                BaseInfo("3", "火车票"))){
                            // Sends the picked option's id ("0" to "3") as the business type, or
                            // an empty string if the callback gives null.
                            mPresenter?.getMyTripsList(UserManager.getUserId(),it?.id?:"")
                        }.show(manager, "")
                    }
                }
            }
        }

        _binding?.let {
            it.smartRefreshLayout.setOnRefreshListener {
                // Always reloads with "0", the same value onResume sends, so a type picked in the
                // filter is not kept.
                mPresenter?.getMyTripsList(UserManager.getUserId(),"0")
            }
        }

        _binding?.let {
            // Paging is off because one request returns the whole trip list.
            it.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a detail screen shows fresh data.
        mPresenter?.getMyTripsList(UserManager.getUserId(),"0")
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRouteLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes any later presenter callback skip all view updates.
        _binding = null
    }

    override fun showResult(response: MyTripResponse?) {
        // The refresh spinner is stopped before either branch, so it ends whether or not trips
        // came back.
        _binding?.smartRefreshLayout?.finishRefresh()
        dateList = arrayListOf()
        list = arrayListOf()

        // A null response, a null trip list and an empty list all take the no-record branch.
        if (response?.business_travel_infos!=null && response?.business_travel_infos.isNotEmpty()) {
            _binding?.let {
                it.message?.text = "您有待出行行程，请注意行程安排"
            }
            _binding?.let {
                it.noRecordLayout?.visibility = View.GONE
            }
            _binding?.let {
                it.smartRefreshLayout.visibility = View.VISIBLE
            }

            _binding?.let {
                it.recycleView.layoutManager = LinearLayoutManager(activity)
            }

            response?.business_travel_infos?.forEach {
                // The formatted date is written back into each trip so the grouping filter below
                // compares the same strings; a missing start_time is formatted from an empty
                // string.
                it.start_time_format = ExtendClass.timeDate(it.start_time?:"","yyyy年MM月dd日")
                dateList.add(it.start_time_format?:"")
            }

            // group trips by their formatted start date
            dateList.toSet().forEach {
                // toSet keeps first-seen order, so trips dated A, B, A give group A with two
                // trips, then group B with one; each filter rescans the full response.
                var cList = response?.business_travel_infos?.filter { cit ->
                    cit.start_time_format == it
                }

                list.add(ShowListInfo(it, cList as ArrayList<MyTripInfo>))
            }

            _binding?.let {
                it.recycleView.adapter = RouteOutAdapter(list){
                    // Types "1", "2" and "3" open the plane, hotel and train detail screens, and
                    // any other value does nothing; each screen takes the order id under its own
                    // extra key plus a route_source tag.
                    when(it?.business_type){
                        "1"->{
                            var intent = Intent(activity, PlaneOrderDetailActivity::class.java)
                            intent.putExtra("order_no", it?.order_id)
                            intent.putExtra("route_source", "plan")
                            startActivity(intent)
                        }
                        "2"->{
                            var intent = Intent(activity, HotelOrderDetailsActivity::class.java)
                            intent.putExtra("hotel_order_id", it?.order_id)
                            intent.putExtra("route_source", "hotel")
                            startActivity(intent)
                        }
                        "3"->{
                            var intent = Intent(activity, TrainOrderDetailActivity::class.java)
                            intent.putExtra("order_id", it?.order_id)
                            intent.putExtra("route_source", "ticket")
                            startActivity(intent)
                        }
                    }
                }
            }

        } else{
            // Hides the list and shows the empty layout, leaving the previous adapter in place but
            // not visible.
            _binding?.let {
                it.noRecordLayout?.visibility = View.VISIBLE
            }
            _binding?.let {
                it.smartRefreshLayout.visibility = View.GONE
            }
            _binding?.let {
                it.message?.text = "暂无待出行及进行中的行程"
            }
        }
    }

    override fun showError() {
        // Only stops the spinner, so whatever list was shown before stays on screen.
        _binding?.smartRefreshLayout?.finishRefresh()
    }
}
