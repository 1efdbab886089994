package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    private lateinit var _binding: HotelActivityReserveLayoutBinding

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()

    private var mHotelCityResponse: HotelCityResponse? = null

    companion object

    private var mAdapter: HotelRoomPeopleAdapter? = null

    //选择成员时使用，选择差旅信息中成员时使用
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList() //在页面展示的已选成员的集合

    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyAdapter? = null

    private var mExamineId = ""
    private var mShareCostMode = ""

    override fun showRoomSharingData(response: ApprovalByNumberResponse?, inputExamineId: String) {
        // A null response or a missing person list counts as zero, so it takes the sharing branch
        // rather than the dialog.
        if (response?.trip_approval?.approval_persons?.size ?: 0 > 1) {    //当前差旅审批单内有多个入住人
            CommonDialogFragment.Builder()
                    .message("当前申请单内有多个入住人，无法申请拼房")
                    .setPositiveButton(
                            "知道了",
                            listener = {
                                _binding.roomSharingApplyNumber.setText("")
                                _binding.sharingProportion.visibility = View.GONE
                            })
                    .build()
                    .show(supportFragmentManager, "")
        } else {
            // Tags the passenger as a room-sharing passenger and keeps the entered number and the
            // approval's apply_detail_id (empty when absent) before it is added to both lists.
            response?.common_passenger_book_infos?.status = "1"
            response?.common_passenger_book_infos?.inputNumber = inputExamineId
            response?.common_passenger_book_infos?.apply_detail_id = response.trip_approval?.apply_detail_id ?: ""
            response?.common_passenger_book_infos?.is_room_sharing_passenger = "1"
            response?.common_passenger_book_infos?.let {
                chooseMemberList?.add(it)
            }
            response?.common_passenger_book_infos?.let {
                // The sharing passenger always joins the first room's member list, so mList must
                // already hold at least one room here.
                mList?.get(0)?.listMemberData?.add(it)
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            // Hides only when an examine id is set and exactly one member has been chosen.
            mAdapter?.setHide(mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1)
            // Scrolls so the newly added member, the last item, is visible.
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.getData_2()?.size?:0) - 1)
            getRoomResult()
            _binding.sharingProportion.visibility = View.VISIBLE
        }
    }

    override fun showCost(response: ArrayList<HotelShareCostPassengerInfo>?) {
        val excludeList = ArrayList<HotelShowShareCostPassengerInfo>()
        response?.forEach {
            // Name and department come from the chosen member with the same member_id; the cost
            // figures come from the response row.
            val find = chooseMemberList?.filter { info -> info.member_id == it.member_id }?.get(0)
            val bean = HotelShowShareCostPassengerInfo()
            bean.apply_detail_id = it.apply_detail_id
            bean.member_id = it.member_id
            bean.is_out = it.is_out
            bean.room_seq = it.room_seq
            bean.is_room_sharing_passenger = it.is_room_sharing_passenger
            bean.share_cost = it.share_cost
            bean.name = find?.member_name ?: ""
            bean.department = find?.department_name ?: ""
            excludeList.add(bean)
        }
        // A new adapter is built on each call, so the list reflects the share-cost mode current at
        // that moment.
        mRoomSharingCostMoneyAdapter = RoomSharingCostMoneyAdapter(excludeList, mShareCostMode)
        _binding.sharingRecyclerView.adapter = mRoomSharingCostMoneyAdapter
    }

    /**
     * Confirming clears the share-cost mode and hides the proportion section.
     */
    override fun showApprovalByNumberError(msg: String) {
        CommonDialogFragment.Builder()
                .message(msg)
                .setPositiveButton(
                        "知道了",
                        listener = {
                            mShareCostMode = ""
                            _binding.sharingProportion.visibility = View.GONE
                        })
                .build()
                .show(supportFragmentManager, "")
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    private fun getHotelCityList() {
        Retrofit.getRetrofit()!!.getHotelCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver() {
                    override fun onSuccess(resBean: BaseResponse?) {
                        // Only code "10000" stores the city data; any other code keeps the
                        // previous value.
                        if (resBean?.ret_code == "10000") {
                            mHotelCityResponse = resBean.data as HotelCityResponse?
                        }
                    }

                    override fun onFailure(e: Throwable) {}
                })
    }


}
