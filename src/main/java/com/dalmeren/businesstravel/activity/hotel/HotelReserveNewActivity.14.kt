package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.view.View
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil

class HotelReserveNewActivity :
    BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {
    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var mList: ArrayList<RoomAddInfo> = arrayListOf()
    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    private var mBookOrderResponse: BookOrderResponse? = null
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo> = ArrayList()
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null
    private var overproofID = 0
    private var overproofReason = ""
    private var isCommonOrder = false
    /**
     * Defaults allow two guests per room and one room, with the selected room index starting at 0.
     */
    private var mMaxNumber = 2
    private var roomNumber = 1
    private var selectRoomNumber = 0

    /**
     * 是否开启合住申请
     */
    private var isRoomSharing = "0"

    /**
     * 审批申请id
     */
    private var mExamineId = ""

    companion object

    override fun showOrderHandle(response: HotelOrderHandleResponse?) {
        // A null response becomes an empty object, and the detail request then uses an empty order
        // id.
        mHotelOrderHandleResponse = response ?: HotelOrderHandleResponse()
        getOrderDetail(response?.order_id ?: "")
    }

    override fun showOrderCodeStatusError(code: String, message: String) {
        orderCodeStatus(code, message)
    }

    override fun firstGoInBookOrder(response: BaseResponse<BookOrderResponse>?) {
        mBookOrderResponse = response?.data
        if (mBookOrderResponse != null) {
            setUIData()
        }
        if ("10000" == response?.ret_code) {
            setUIData()
        } else {
            // Any code other than "10000" goes to the shared error handling, with empty strings
            // for a missing code or message.
            orderCodeStatus(response?.ret_code ?: "", response?.ret_msg ?: "")
        }
    }

    override fun showCheckViolation(resBean: BaseResponse<HotelViolationResponse>?) {
        if (resBean?.ret_code == "10000") {
            mHotelViolationResponse = resBean.data
            if (resBean.data?.allow_booking == true) {
                if (resBean.data?.violation == true) {
                    //创建 并展示 PopupWindow
                    PopupWindowUtils.chooseOverStandardReason(
                        mContext as Activity,
                        _binding.topLayout,
                        PopupWindowUtils.OverStandReasonListener { position, reason ->
                            when (position) {
                                -1 -> {
                                    // Position -1 clears any over-standard reason.
                                    overproofID = 0
                                    overproofReason = ""
                                }
                                -2 -> {
                                    // Position -2 takes the typed free-text reason with no reason
                                    // id.
                                    overproofID = 0
                                    overproofReason = reason ?: ""
                                }
                                else -> {
                                    // Other positions index into violation_reasons to take the
                                    // chosen id and text.
                                    overproofID = resBean.data?.violation_reasons?.get(position)?.id ?: 0
                                    overproofReason = resBean.data?.violation_reasons?.get(position)?.reason ?: ""
                                }
                            }
                            showConfirmDialog()
                        },
                        resBean.data?.violation_reasons,
                        resBean.data?.violation_reason ?: false
                    )
                } else {
                    showConfirmDialog()
                }
            } else {
                // Booking is not allowed, so the dialog cannot be cancelled and confirming closes
                // the screen.
                CommonDialogFragment.Builder().setCancelable(false).header("超标提示")
                    .message(resBean.data?.violation_reminder ?: "")
                    .setPositiveButton("知道了") {
                        finish()
                    }.setNegativeButton("取消") {

                    }.build().show(supportFragmentManager, "")
            }
        } else if (resBean?.ret_code == "10003") {
            // Code "10003" shows the server message in a dialog; any other failure only shows a
            // toast.
            CommonDialogFragment.Builder().header("温馨提示").message(resBean.ret_msg)
                .setPositiveButton("知道了") {

                }.build().show(supportFragmentManager, "")
        } else {
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun showReserveGetMemberNew(response: MemberListResponse?) {
        if (response != null && !response.common_passenger_book_infos.isNullOrEmpty()) {
            if (isCommonOrder) {
                val memberData = response.common_passenger_book_infos ?: ArrayList()
                for (item in memberData) {
                    // room_seq is the 1-based, string form of the 0-based selectRoomNumber, e.g.
                    // selectRoomNumber 1 gives "2".
                    item.room_seq = (selectRoomNumber + 1).toString()
                    // A hotel_cost_center_substitut of "0" clears each member's cost center id and
                    // name.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        item.cost_center_id = ""
                        item.cost_name = ""
                    }
                }
                // Drops only the members already assigned to the selected room, so re-selecting a
                // room replaces its guests while other rooms keep theirs.
                chooseMemberList?.retainAll { obj -> obj.room_seq != (selectRoomNumber + 1).toString() }
                chooseMemberList?.addAll(memberData)
                mList?.clear()
                // Rebuilds one RoomAddInfo per room, 1 to roomNumber, grouping members by matching
                // room_seq; a room with no members gets an empty list.
                for (index in 0 until roomNumber) {
                    val mData = RoomAddInfo(
                        roomNumber = index + 1,
                        data_2 = chooseMemberList?.filter { it.room_seq == (index + 1).toString() } as ArrayList<CommonPassengerBookInfo>
                    )
                    mList?.add(mData)
                }
                mAdapter?.replaceData(mList ?: ArrayList())
                // Scrolls to the last item; with no data the position is -1.
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
                getRoomResult()
            } else {
                // This path replaces the whole member list, and every member goes into the same
                // room with the current approval id.
                chooseMemberList =
                    checkNotNull(response.common_passenger_book_infos as ArrayList<CommonPassengerBookInfo>)
                for (item in chooseMemberList) {
                    item.room_seq = (selectRoomNumber + 1).toString()
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        item.cost_center_id = ""
                        item.cost_name = ""
                    }
                    item.apply_detail_id = mExamineId
                }
                // With more than one member the list goes to the selection dialog, and room
                // sharing is hidden and reset to "0" with its apply number cleared.
                if (chooseMemberList.size > 1) {
                    mDialogFragment?.setListForData(chooseMemberList ?: ArrayList())
                    _binding.roomSharingTopLayout.visibility = View.GONE
                    isRoomSharing = "0"
                    _binding.agreementOrNoAgreement.text = ""
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.text = ""
                } else {
                    // Room sharing is offered only when sharing or after-booking sharing is
                    // enabled, an approval id exists, more than one guest per room is allowed, and
                    // approval_type is "1".
                    if((CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1" || (CommonSpUtil.getCommonBaseData()?.room_sharing_status != "1" && CommonSpUtil.getCommonBaseData()?.after_room_sharing_status == "1")) && mExamineId.isNotEmpty() && mMaxNumber > 1 && CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
                        _binding.roomSharingTopLayout.visibility = View.VISIBLE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE
                    }else{
                        _binding.roomSharingTopLayout.visibility = View.GONE
                        _binding.agreeRoomSharing.visibility = View.GONE
                        _binding.agreementOrNoAgreement.visibility = View.GONE
                    }
                    for (item in chooseMemberList ?: ArrayList()) {
                        item.status = "1"
                        item.apply_detail_id = mExamineId
                    }
                    mList?.clear()
                    val mData = RoomAddInfo(
                        roomNumber = 1,
                        data_2 = (chooseMemberList?.filter { it.status == "1" } ?: ArrayList()) as ArrayList<CommonPassengerBookInfo>
                    )
                    mList?.add(mData)
                    mAdapter?.replaceData(mList ?: ArrayList())
                    // Hides items only with an approval id and exactly one member.
                    mAdapter?.setHide(mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList.size == 1)
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
                }
                getRoomResult()
            }
        } else {
            // An empty or null response clears the selected room for common orders, or empties the
            // dialog list otherwise.
            if (isCommonOrder) {
                chooseMemberList?.retainAll { obj -> obj.room_seq != (selectRoomNumber + 1).toString() }
            } else {
                mDialogFragment?.setListForData(
                    arrayListOf(),
                )
            }
        }
    }
}
