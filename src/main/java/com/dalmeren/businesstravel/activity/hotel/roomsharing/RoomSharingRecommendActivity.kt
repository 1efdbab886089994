/*
 * Lists orders with a similar stay that the user can join as a room share, and submits the join.
 * initView creates a presenter, reads search criteria from the intent and wires the adapter and
 * pull-to-refresh. getDate fetches one page using those criteria and the shared pageNumber, which
 * showData and showError then reconcile. Joining runs in steps: confirming in the dialog stores
 * orderId and requests member data, showApplyPeople turns that into one passenger and calls
 * applyRoomSharing, and applyRoomSucceed opens the hotel detail for that order.
 */
package com.dalmeren.businesstravel.activity.hotel.roomsharing

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingRecommendOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.ApplyRoomSharingRequest
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.hotel.RoomSharingListRequest
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ActivityRoomSharingRecommendLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

class RoomSharingRecommendActivity : BaseMvpActivity<RoomSharingRecommendContract.View, RoomSharingRecommendPresenter>(),
    RoomSharingRecommendContract.View {

    private lateinit var _binding: ActivityRoomSharingRecommendLayoutBinding

    var mAdapter: RoomSharingRecommendOrderAdapter? = null

    private var mRoomSharingListRequest: RoomSharingListRequest? = null

    /**
     * Created and attached in initView; every request in this class goes through this instance.
     */
    private var mPresenter: RoomSharingRecommendPresenter? = null

    /**
     * One-based page of the latest request; it is incremented before a load-more request and
     * rolled back by showError when that request fails.
     */
    private var pageNumber = 1

    /**
     * Order picked in the confirmation dialog. It is read later by showApplyPeople and
     * applyRoomSucceed, so it must be set before the member request goes out.
     */
    private var orderId = ""

    override fun getContentViews(): android.view.View {
        _binding = ActivityRoomSharingRecommendLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = RoomSharingRecommendPresenter()
        mPresenter?.attachView(this)
        if (intent.hasExtra("RoomSharingListRequest")) {
            // Without this extra the request stays null, and every query field in getDate falls
            // back to an empty string.
            mRoomSharingListRequest = intent.getSerializableExtra("RoomSharingListRequest") as RoomSharingListRequest?
        }
        val emptyView: android.view.View? = android.view.View.inflate(this, R.layout.common_no_record_layout, null)
        emptyView?.findViewById<TextView>(R.id.null_tv)?.text = "未存在相似行程订单~"
        emptyView?.findViewById<TextView>(R.id.null_tv)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, R.mipmap.room_sharing_no_similar_icon), null, null
        )


        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        mAdapter = RoomSharingRecommendOrderAdapter(arrayListOf(), { }, {
            CommonDialogFragment.Builder()
                .message("您确定申请拼房吗？")
                .setPositiveButton("确定") {

                    // A null id from the adapter becomes an empty string.
                    orderId = it ?: ""
                    mPresenter?.reserveGetMemberNew("1",UserManager.getUserId(),mRoomSharingListRequest?.apply_detail_id?:"", arrayListOf())


                }
                .setNegativeButton("取消") {

                }.build().show(supportFragmentManager, "")
        }).apply {
            setEmptyView(emptyView)
        }
        _binding.recycleView.adapter = mAdapter

        getDate()

        _binding.back.setOnClickListener {
            finish()
        }


        _binding.smartRefreshLayout.setOnLoadMoreListener {
            // Advance first so getDate asks for the next page; showError undoes this if the
            // request fails.
            pageNumber++
            getDate()

        }
        _binding.smartRefreshLayout.setOnRefreshListener {
            // Refresh always restarts from the first page, so showData replaces the list instead
            // of appending.
            pageNumber = 1
            getDate()

        }

    }


    private fun getDate() {
        mPresenter?.getRoomSharingList(
            mRoomSharingListRequest?.city_id ?: "", mRoomSharingListRequest?.in_date ?: "",
            mRoomSharingListRequest?.out_date ?: "", mRoomSharingListRequest?.apply_detail_id ?: "",
            "APP", pageNumber.toString()
        )
    }


    override fun showData(response: HotelOrderListResponse?) {
        // The first page replaces the adapter's list and later pages append to it; a null response
        // counts as an empty list.
        if (pageNumber == 1) {
            mAdapter?.replaceData(response?.results ?: arrayListOf())
        } else {
            mAdapter?.addData(response?.results ?: arrayListOf())
        }
        if (pageNumber == 1) {
            // An empty first page hides roomDesc and turns off both refresh and load-more, leaving
            // only the empty view; a non-empty one turns them on.
            if (response?.results?.isEmpty() == true) {
                _binding.roomDesc.visibility = android.view.View.GONE
                _binding.smartRefreshLayout.setEnableRefresh(false)
                _binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                _binding.roomDesc.visibility = android.view.View.VISIBLE
                _binding.smartRefreshLayout.setEnableRefresh(true)
                _binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun showError() {
        if (pageNumber == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            // Rolls back the load-more increment: a failed page 3 returns pageNumber to 2, so the
            // next load-more asks for page 3 again.
            pageNumber--
            _binding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun applyRoomSucceed() {
        ToastUtil.showShort("拼房成功")
        // The chosen order id is passed under the hotel_id key.
        startActivity(Intent(mContext, HotelDetailNewActivity::class.java).putExtra("hotel_id", orderId))
        finish()
    }

    override fun showApplyPeople(response: ArrayList<CommonPassengerBookInfo>?) {
        var livePassengersInfo: LivePassengersInfo? = null
        // Each pass overwrites livePassengersInfo, so only the last entry is submitted, and a null
        // or empty response leaves it null.
        response?.forEach {
            // out_reservation is inverted: "0" becomes "1", "1" becomes "0", and anything else
            // becomes empty. A blank confirm_certificate_id becomes empty, and the first
            // certificate, if any, supplies the number and name.
            livePassengersInfo = LivePassengersInfo(
                it?.cost_center_id ?: "",
                it?.cost_name ?: "",
                it?.department_id ?: "",
                it?.department_name ?: "",
                if (it?.out_reservation == "0") "1" else if (it?.out_reservation == "1") "0" else "",
                it?.member_id ?: "",
                it?.member_name ?: "",
                it?.member_phone ?: "",
                "1",
                if (it?.confirm_certificate_id == null || it.confirm_certificate_id?.isEmpty() == true) "" else it.confirm_certificate_id,
                it?.common_passenger_certificates?.getOrNull(0)?.certification_number,
                null, null, mRoomSharingListRequest?.apply_detail_id ?: "",
                it?.common_passenger_certificates?.getOrNull(0)?.certification_name,
                mRoomSharingListRequest?.apply_detail_id ?: "", "1"
            )
            // For any certificate name other than the literal compared here, card_no is blanked.
            if (livePassengersInfo?.certification_name != "身份证") {
                livePassengersInfo?.card_no = ""
            }
        }
        // Pairs the passenger with the orderId saved when the dialog was confirmed.
        mPresenter?.applyRoomSharing(ApplyRoomSharingRequest().apply {
            order_id = this@RoomSharingRecommendActivity.orderId
            passenger = livePassengersInfo
        })
    }

}
