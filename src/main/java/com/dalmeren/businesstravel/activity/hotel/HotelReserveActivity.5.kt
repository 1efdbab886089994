package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {
    companion object {
        /**
         * Both chooser launches use this code, so one result handler serves both.
         */
        private const val CHOOSE_MEMBER_REQUEST = 100
    }

    private lateinit var _binding: HotelActivityReserveLayoutBinding

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var mAdapter: HotelRoomPeopleAdapter? = null

    private var selectRoomNumber = 0//当前选择的房间

    //预定多少间房
    var roomNumber = 1
    var mMaxNumber = 0

    var memberListInfo: MemberListInfo? = MemberListInfo()

    var isCommonOrder = false
    var isPersonal = false
    private var isFirstClick = true
    var hotelInPersonId = arrayListOf<String>()
    private var mExamineId = ""
    var selectPeopleMemberIds = ""

    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()

    private fun onRoomClick(index: Int) {
        // An empty selection always sends the click down the chooser path, whatever isCommonOrder
        // held before.
        if (chooseMemberList?.isEmpty() == true) isCommonOrder = true

        selectRoomNumber = index

        if (isCommonOrder) {
            memberListInfo?.memberBeans?.clear()
            var roomedIds = ""
            selectPeopleMemberIds = ""
            chooseMemberList?.filter {
                // selectRoomNumber is 0-based while room_seq is 1-based text, so room index 0
                // matches "1".
                it.room_seq == (selectRoomNumber + 1).toString()
            }?.forEach {
                val bean = MemberListInfo.MemberBean()
                bean.memberId = it.member_id
                bean.name = it.member_name
                // A non-null certificate list must hold at least one entry, or get(0) throws.
                bean.certification_type = it.common_passenger_certificates?.get(0)?.certification_type
                bean.member_english_name = it.member_english_name
                bean.department = it.department_name
                bean.certification_number = it.common_passenger_certificates?.get(0)?.certification_number
                bean.audit = it.audit?:false
                bean.audit_description = it.audit_description
                bean.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean)
            }

            // Members already placed in other rooms
            chooseMemberList?.filter {
                it.room_seq != (selectRoomNumber + 1).toString()
            }?.forEach {
                // Each id gets a trailing comma, so members "a" and "b" give "a,b,".
                roomedIds += "${it.member_id},"
            }
            selectPeopleMemberIds += roomedIds
            // With an examine id, memberListInfo and selectPeopleMemberIds are still rebuilt, but
            // the chooser is not opened.
            if (mExamineId.isNotEmpty()) {
                return
            }
            startActivityForResult(Intent(mContext, ChooseMemberActivity::class.java).apply {
                putExtra("size", mMaxNumber)
                memberListInfo?.let {
                    putExtra("member_choose", it)
                }
                putExtra("member_roomed", selectPeopleMemberIds)
                putExtra("personal", isPersonal)
                putExtra("page_from", "3")
            }, CHOOSE_MEMBER_REQUEST)
        } else {
            val chooseMemberA = ArrayList<CommonPassengerBookInfo>()
            var chooseMemberB = ArrayList<CommonPassengerBookInfo>()

            if (!chooseMemberList.isNullOrEmpty()) {
                for (i in 0 until chooseMemberList!!.size) {
                    // In this branch the room number is read from status, the same field onSelect
                    // groups rooms by.
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        chooseMemberA.add(chooseMemberList?.get(i)!!)
                    }
                }

                // Kotlin's filter returns an ArrayList, which this cast depends on.
                chooseMemberB = chooseMemberList?.filter {
                    it.status != (selectRoomNumber + 1).toString()
                } as ArrayList<CommonPassengerBookInfo>

                // This is a string sort, so status "10" comes before "2".
                chooseMemberB.sortBy { it.status }
            }

            // Members of the selected room come first
            chooseMemberList?.clear()
            chooseMemberList?.addAll(chooseMemberA)
            chooseMemberList?.addAll(chooseMemberB)

            mDialogFragment = HotelSelectPeopleDialogFragment.newInstance(
                mMaxNumber, mExamineId, chooseMemberList ?: ArrayList(), index, {
                    this@HotelReserveActivity.onClick()
                }, {
                    onSelect(it)
                }
            )
            mDialogFragment?.show(supportFragmentManager, "people")
        }
    }

    fun onClick() {
        startActivityForResult(Intent(mContext, ChooseMemberActivity::class.java).apply {
            // The count passed here is fixed at 18, not mMaxNumber.
            putExtra("size", 18)
            memberListInfo?.let {
                putExtra("member_choose", it)
            }
            putExtra("personal", isPersonal)
            putExtra("page_from", "3")
        }, CHOOSE_MEMBER_REQUEST)
    }

    private fun onSelect(list: ArrayList<CommonPassengerBookInfo>) {
        chooseMemberList = list

        if (list.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()
            // Rooms are rebuilt as 1..roomNumber; a member whose status falls outside that range
            // is left out of mList.
            repeat(roomNumber) {
                val integer = it + 1
                val list = chooseMemberList?.filter {
                    it.status == integer.toString()
                } as ArrayList<CommonPassengerBookInfo>?
                var roomInfo = RoomAddInfo(integer, null, null, list)
                mList?.add(roomInfo)
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            // With empty adapter data this scrolls to position -1.
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)

            getRoomResult()
        } else {
            // Revert to common ordering only once the people dialog is no longer showing.
            if (mDialogFragment?.dialog?.isShowing == false) isCommonOrder = true
            memberListInfo?.memberBeans?.clear()
            hotelInPersonId.clear()
            mList?.clear()
            repeat(roomNumber) {
                var roomInfo = RoomAddInfo()
                mList?.add(roomInfo)
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
            }
            selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
        }

    }


}
