package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HotelReserveNewActivity :
    BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    private var mHotelCityResponse: HotelCityResponse? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    // Position of the chosen check-in time among the still selectable time options
    private var selectDateTimeIndex:Int = 0
    private var inDateTime = ""
    private var mExamineId=""
    private var inTime = ""
    private var mShareCostMode = ""
    private var shareCostIndex = -1
    private var systemDate = ""

    override fun showRoomSharingData(
        response: ApprovalByNumberResponse?,
        inputExamineId: String
    ) {
        // Room sharing allows only one person on the application. Otherwise the input is cleared
        // and nothing is added.
        if((response?.trip_approval?.approval_persons?.size?:0)>1){
            CommonDialogFragment.Builder()
                .message("当前申请单内有多个入住人，无法申请拼房")
                .setPositiveButton("知道了", onClick = {
                    _binding.roomSharingApplyNumber.setText("")
                    _binding.selectShareCostModeLayout.visibility = View.GONE
                })
                .build().show(this.supportFragmentManager, "")
            return
        }
        response?.common_passenger_book_infos?.status = "1"
        response?.common_passenger_book_infos?.inputNumber = inputExamineId
        response?.common_passenger_book_infos?.apply_detail_id = response?.trip_approval?.apply_detail_id ?:""
        response?.common_passenger_book_infos?.is_room_sharing_passenger = "1"
        response?.common_passenger_book_infos?.let {
            chooseMemberList?.add(it)
        }
        response?.common_passenger_book_infos?.let {
            // The same passenger object goes into chooseMemberList and the first room. get(0)
            // needs mList to hold at least one room.
            mList?.get(0)?.listMemberData?.add(it)
        }

        mAdapter?.replaceData(mList ?: ArrayList())

        // Hidden only when an examine id is set and exactly one member is chosen.
        mAdapter?.hide = mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1

        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
        getRoomResult()
        _binding.selectShareCostModeLayout.visibility = View.VISIBLE
    }

    /**
     * Clearing the mode and setting the index to -1 leaves no share-cost mode selected.
     */
    override fun showApprovalByNumberError(msg: String) {
        CommonDialogFragment.Builder()
            .message(msg)
            .setPositiveButton("知道了", onClick = {
                _binding.selectShareCostMode.setText("")
                mShareCostMode = ""
                shareCostIndex = -1
                _binding.selectShareCostModeLayout.visibility = View.GONE
            })
            .build().show(this.supportFragmentManager, "")
    }

    override fun showCost(response: ArrayList<HotelShareCostPassengerInfo>?) {
        val costList = ArrayList<HotelShowShareCostPassengerInfo>()
        response?.forEach {
            // get(0) throws unless every member_id in the response matches a chosen member.
            val member = chooseMemberList?.filter { res2 ->
                res2.member_id == it.member_id
            }?.get(0)
            costList.add(HotelShowShareCostPassengerInfo().apply {
                apply_detail_id = it.apply_detail_id
                member_id = it.member_id
                is_out = it.is_out
                room_seq = it.room_seq
                is_room_sharing_passenger = it.is_room_sharing_passenger
                share_cost = it.share_cost
                name = member?.member_name?:""
                department = member?.department_name?:""
            })
        }
        // The adapter is rebuilt on each call so that it picks up the current mShareCostMode.
        mRoomSharingCostMoneyAdapter = RoomSharingCostMoneyNewAdapter(costList,mShareCostMode)
        _binding.sharingProportionRecyclerView.adapter = mRoomSharingCostMoneyAdapter
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    private fun getHotelCityList() {
        Retrofit.retrofit!!.getHotelCityList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // Only ret_code "10000" stores the data. Other codes and failures leave
                    // mHotelCityResponse unchanged.
                    if (resBean?.ret_code == "10000") {
                        mHotelCityResponse = resBean.data as HotelCityResponse?
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })
    }

    private fun defaultInTime(){
        inTime = (getKv().decodeString("hotel_start_date", "")?:"")
        val timeList = ArrayList<CommonBean>()
        // Plain string comparison, so systemDate and inTime must share one zero-padded date-time
        // format for string order to match time order.
        timeList.add(CommonBean("14:00之前","14:00:00", isClick = systemDate < "${inTime} 14:00:00"))
        timeList.add(CommonBean("15:00之前","15:00:00", isClick = systemDate < "${inTime} 15:00:00"))
        timeList.add(CommonBean("16:00之前","16:00:00", isClick = systemDate < "${inTime} 16:00:00"))
        timeList.add(CommonBean("17:00之前","17:00:00", isClick = systemDate < "${inTime} 17:00:00"))
        timeList.add(CommonBean("18:00之前","18:00:00", isClick = systemDate < "${inTime} 18:00:00"))
        timeList.add(CommonBean("19:00之前","19:00:00", isClick = systemDate < "${inTime} 19:00:00"))
        timeList.add(CommonBean("20:00之前","20:00:00", isClick = systemDate < "${inTime} 20:00:00"))
        timeList.add(CommonBean("21:00之前","21:00:00", isClick = systemDate < "${inTime} 21:00:00"))
        timeList.add(CommonBean("22:00之前","22:00:00", isClick = systemDate < "${inTime} 22:00:00"))
        timeList.add(CommonBean("23:00之前","23:00:00", isClick = systemDate < "${inTime} 23:00:00"))
        // The "before 24:00" option uses 23:59:00 as its cutoff, so it stays on the check-in day.
        timeList.add(CommonBean("24:00之前","23:59:00", isClick = systemDate < "${inTime} 23:59:00"))
        // The after-midnight option is checked against 06:00 on the day after check-in, not on the
        // check-in day.
        timeList.add(CommonBean("次日凌晨00:00之后","06:00:00", isClick = systemDate < "${DateUtils.getDayAfter(inTime)} 06:00:00"))

        // The index counts only selectable options, so it is a position in the filtered list. For
        // example, at 15:30 on the check-in day the 14:00 and 15:00 options drop out and 16:00
        // gets index 0.
        var index = -1
        // If no option is selectable, inDateTime, selectDateTimeIndex and the shown time keep
        // their previous values.
        for (time in timeList.filter { it.isClick == true }){
            index++
            val timeDetail = if (time.name == "次日凌晨00:00之后") {
                "${DateUtils.getDayAfter(inTime)} ${time.type}"
            } else {
                "${inTime} ${time.type}"
            }
            if (systemDate < timeDetail){
                binding_timeIn(time.name)
                inDateTime = timeDetail
                selectDateTimeIndex = index
                break
            }
        }
    }

    private fun binding_timeIn(name: String?) {
        _binding.timeIn.text = name
    }

    companion object
}
