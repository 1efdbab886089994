package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveNewActivity :
    BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    companion object

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var isCommonOrder = false
    private var isPersonal = false

    private var mAdapter: HotelRoomPeopleNewAdapter? = null

    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var selectRoomNumber = 0

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var mMaxNumber = 2
    private var roomNumber = 1
    private var hotelInPersonId: ArrayList<String> = ArrayList()
    private var mExamineId = ""
    private var selectPeopleMemberIds = ""

    private var isFirstClick = true

    /**
     * Rooms are indexed from 0 here, but room_seq and status hold 1-based room numbers as strings,
     * so room index 1 matches "2".
     */
    private fun onRoomClick(index: Int) {
        // With nobody chosen yet, the flow falls back to the common-order path, which opens the
        // member picker directly.
        if (chooseMemberList?.isEmpty() == true) {
            isCommonOrder = true
        }

        selectRoomNumber = index

        if (isCommonOrder) {
            // Only people already in the clicked room are preloaded as checked in the picker.
            memberListInfo?.memberBeans?.clear()
            selectPeopleMemberIds = ""
            val finalSelectRoomNumber = selectRoomNumber
            //处理已勾选的人
            val mMemberBean: List<CommonPassengerBookInfo>? = chooseMemberList?.filter {
                it.room_seq == (finalSelectRoomNumber + 1).toString()
            }
            mMemberBean?.forEach {
                val memberBean = MemberListInfo.MemberBean()

                memberBean.memberId = it.member_id
                memberBean.name = it.member_name
                memberBean.certification_type =
                    it.common_passenger_certificates?.get(0)?.certification_type
                memberBean.member_english_name = it.member_english_name
                memberBean.department = it.department_name
                memberBean.certification_number =
                    it.common_passenger_certificates?.get(0)?.certification_number
                memberBean.audit = it.audit ?: false
                memberBean.audit_description = it.audit_description
                memberBean.out_reservation = it.out_reservation
                this.memberListInfo?.memberBeans?.add(memberBean)
            }

            val selectPeople = StringBuilder("")
            //处理已勾选的人
            val mMemberBeanRemove: List<CommonPassengerBookInfo>? = chooseMemberList?.filter {
                it.room_seq != (finalSelectRoomNumber + 1).toString()
            }
            mMemberBeanRemove?.forEach {
                selectPeople.append(it.member_id).append(",")
            }

            selectPeopleMemberIds += selectPeople.toString()

            // When mExamineId is set, no picker opens, but memberListInfo and
            // selectPeopleMemberIds have still been rebuilt for the clicked room.
            if (mExamineId.isNotEmpty()) {
                return
            }

            var intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", mMaxNumber)
            if (memberListInfo != null) {
                intent.putExtra("member_choose", memberListInfo)
            }
            intent.putExtra("member_roomed", selectPeopleMemberIds)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "3")
            // Request code 100 is also used by onClick, so both results return through the same
            // code.
            startActivityForResult(intent, 100)

        } else {
            // This path groups people by status rather than room_seq.
            val mMemberBean = ArrayList<CommonPassengerBookInfo>()
            var mMemberBeanRemove = ArrayList<CommonPassengerBookInfo>()
            if (chooseMemberList?.isNotEmpty() == true) {
                for (i in 0 until chooseMemberList!!.size) {
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        mMemberBean.add(chooseMemberList!![i])
                    }
                }


                chooseMemberList?.let {
                    mMemberBeanRemove =
                        it.filter { status -> status.status != (selectRoomNumber + 1).toString() } as ArrayList<CommonPassengerBookInfo>
                    if (mMemberBeanRemove.size > 1) {
                        // Sorting compares status strings, so room "10" comes before "2".
                        mMemberBeanRemove.sortWith(compareBy<CommonPassengerBookInfo> { member -> member.status })
                    }
                }
            }

            // The two lists built above are separate copies, so clearing here does not empty them.
            // The clicked room's people come first, then everyone else.
            chooseMemberList?.clear()
            chooseMemberList?.addAll(mMemberBean)

            chooseMemberList?.addAll(mMemberBeanRemove)
            mDialogFragment =
                HotelSelectPeopleDialogFragment.newInstance(
                    mMaxNumber,
                    mExamineId,
                    chooseMemberList ?: ArrayList<CommonPassengerBookInfo>(),
                    selectRoomNumber,
                    this::onClick,
                    this::onSelect
                )

            mDialogFragment?.show(supportFragmentManager, "people")
        }

    }

    fun onClick() {
        var intent = Intent(mContext, ChooseMemberActivity::class.java)

        // Unlike onRoomClick, this uses a fixed size of 18 and sends no member_roomed, so people
        // already in other rooms are not excluded.
        intent.putExtra("size", 18)
        if (memberListInfo != null) {
            intent.putExtra("member_choose", memberListInfo)
        }

        intent.putExtra("personal", isPersonal)
        intent.putExtra("page_from", "3")
        startActivityForResult(intent, 100)
    }

    private fun onSelect(selectMember: ArrayList<CommonPassengerBookInfo>) {
        chooseMemberList = selectMember
        if (chooseMemberList!!.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()
            // Builds one entry for each room from 1 to roomNumber. Anyone whose status falls
            // outside that range is left out of mList.
            for (i in 1..this.roomNumber) {
                val roomInt = i
                val mMemberBean = chooseMemberList?.filter { status -> status.status == i.toString() }
                val roomAddInfo =
                    RoomAddInfo(roomInt, null, null, mMemberBean as ArrayList<CommonPassengerBookInfo?>?)

                mList?.add(roomAddInfo)
            }

            mAdapter?.replaceData(mList ?: ArrayList())
            // Scrolls to the last room. For example, 3 rooms scroll to position 2.
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)


            getRoomResult()

        } else {
            // Returns to common-order mode only when the dialog exists and is no longer showing.
            if (mDialogFragment?.dialog != null && !mDialogFragment?.dialog!!.isShowing) {
                isCommonOrder = true
            }

            memberListInfo?.memberBeans?.clear()
            hotelInPersonId.clear()

            mList?.clear()

            // Each room gets an empty RoomAddInfo, so the room count stays the same after everyone
            // is cleared.
            for (i in 1..roomNumber) {
                var roomAddInfo = RoomAddInfo()
                mList?.add(roomAddInfo)
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
            }

            selectInvoiceDefaultMail(chooseMemberList!!, isFirstClick, "")

        }
    }

}
