package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.view.View
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View,HotelReservePresenter>(), HotelReserveContract.View {

    private lateinit var _binding: HotelActivityReserveLayoutBinding

    private var isCommonOrder = false

    private var mAdapter: HotelRoomPeopleAdapter? = null

    //当前选择的房间下标
    private var selectRoomNumber = 0

    //超标原因Id
    private var overproofID = 0

    //超标原因
    private var overproofReason = ""

    private var mMaxNumber = 0

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()

    //已经选中的
    private var chooseMemberList : ArrayList<CommonPassengerBookInfo>? = ArrayList()

    //弹出窗
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    private var mHotelViolationResponse: HotelViolationResponse? = null
    //申请人房间数量
    private var roomNumber = 1
    private var mExamineId = ""//框架审批id
    private var isRoomSharing = "0"

    override fun showCheckViolation(resBean: BaseResponse<HotelViolationResponse>?) {
        // "10000" takes the booking path; "10003" shows ret_msg in a dialog, and any other code
        // shows it as a toast.
        if(resBean?.ret_code == "10000"){
            mHotelViolationResponse = resBean.data
            // A false or missing allow_booking blocks booking. The dialog cannot be dismissed by
            // tapping outside it, and its positive button closes this screen.
            if(resBean.data?.allow_booking == true) {
                if (resBean.data!!.violation == true) {
                    PopupWindowUtils.chooseOverStandardReason(
                        mContext as Activity,
                        _binding.topLayout,
                        object :PopupWindowUtils.OverStandReasonListener{
                            override fun selectReason(position: Int, customerReason: String?) {
                                // -2 is a typed reason and -1 is no reason, both with id 0. Any
                                // other position indexes violation_reasons, falling back to id 0
                                // and "" when the entry or list is missing.
                                when (position) {
                                    // 自定义原因
                                    -2 -> {
                                        overproofID = 0
                                        overproofReason = customerReason ?: ""
                                    }
                                    // 不选原因
                                    -1 -> {
                                        overproofID = 0
                                        overproofReason = ""
                                    }
                                    else -> {
                                        overproofID = resBean.data!!.violation_reasons?.get(position)?.id ?: 0
                                        overproofReason = resBean.data!!.violation_reasons?.get(position)?.reason ?: ""
                                    }
                                }
                                // Every choice, including no reason, continues to the confirmation
                                // dialog.
                                showConfirmDialog()
                            }
                        }, resBean.data!!.violation_reasons, resBean.data!!.violation_reason ?: false)
                } else {
                    showConfirmDialog()
                }
            }else{
                val builder = CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header("超标提示")
                        .message(
                                resBean.data?.violation_reminder?:""
                        )
                        .setPositiveButton("知道了") {
                            this.finish()
                        }
                        .setNegativeButton("取消") {}

                builder.build()
                        .show(this@HotelReserveActivity.supportFragmentManager, "")
            }
        }else if(resBean?.ret_code == "10003"){
            val builder = CommonDialogFragment.Builder()
                    .header("温馨提示")
                    .message(
                            resBean.ret_msg
                    )
                    .setPositiveButton("知道了") {}

            builder.build()
                    .show(this@HotelReserveActivity.supportFragmentManager, "")

        }else{
            ToastUtil.showShort( resBean?.ret_msg)
        }
    }


    override fun showReserveGetMemberNew(response: MemberListResponse?) {
        if (!response?.common_passenger_book_infos.isNullOrEmpty()) {
            // 再次选择,房间信息
            if (isCommonOrder) {
                val mEmployeeList = response?.common_passenger_book_infos ?: arrayListOf()

                mEmployeeList.forEach{
                    // room_seq is 1-based text while selectRoomNumber is 0-based, so index 2 gives
                    // "3".
                    it.room_seq = "${selectRoomNumber + 1}"
                    //企业有偿补入企业信息
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                }
                //如果以前选中成员有当前房间的使用者，就删除当前需要替换的人员
                chooseMemberList?.retainAll { it.room_seq != "${selectRoomNumber + 1}" }
                // This runs after the retainAll above, so the current room's occupants are
                // replaced rather than appended to.
                chooseMemberList?.addAll(mEmployeeList)

                mList?.clear()
                // One entry is rebuilt per room, numbered 1..roomNumber. Members whose room_seq
                // falls outside that range stay in chooseMemberList but are not shown.
                for (sequence in 0 until roomNumber) {
                    val roomAddInfo = RoomAddInfo(sequence + 1,
                        memeberList = chooseMemberList?.filter { it.room_seq == "${sequence + 1}" }?.toCollection(ArrayList()))
                    mList?.add(roomAddInfo)
                }
                mAdapter?.replaceData(mList ?: arrayListOf())
                // This scrolls to the last item; with no data the position is -1.
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)

                getRoomResult()
            } else {//选人，房间信息
                // The selected list is replaced by the response list rather than merged with
                // earlier choices.
                chooseMemberList = response?.common_passenger_book_infos
                chooseMemberList?.forEach{
                    it.room_seq = "${selectRoomNumber + 1}"
                    //企业有偿补入企业信息
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                    it.apply_detail_id = mExamineId
                }
                // With more than one traveller, room sharing is hidden and its state is reset to
                // "0" with empty texts.
                if ((chooseMemberList?.size ?: 0) > 1) {
                    mDialogFragment?.setListForData(chooseMemberList ?: arrayListOf())
                    _binding.apply {
                        roomSharingTopLayout.visibility = View.GONE
                        view71.visibility = View.GONE
                        view66.visibility = View.GONE
                        isRoomSharing = "0"
                        agreementOrNoAgreement.text = ""
                        roomSharingApplyNumberText.visibility = View.GONE
                        roomSharingApplyNumber.visibility = View.GONE
                        roomSharingApplyNumber.text = ""
                    }
                } else {
                    var isShowRoomSharing = false
                    // This reduces to room_sharing_status == "1" or after_room_sharing_status ==
                    // "1"; the middle check never changes the result.
                    if (CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1"
                        ||(CommonSpUtil.getCommonBaseData()?.room_sharing_status != "1"
                                && CommonSpUtil.getCommonBaseData()?.after_room_sharing_status == "1")
                    ) {
                        //开启框架申请模式
                        if (mExamineId.isNotEmpty() && mMaxNumber > 1
                            && CommonSpUtil.getCommonBaseData()?.approval_type == "1"
                        ) {
                            // Room sharing is offered only for a single traveller with a framework
                            // approval id, mMaxNumber above 1 and approval_type "1". Otherwise the
                            // block below hides it.
                            _binding.apply {
                                roomSharingTopLayout.visibility = View.VISIBLE
                                view71.visibility = View.VISIBLE
                                agreeRoomSharing.visibility = View.VISIBLE
                                agreementOrNoAgreement.visibility = View.VISIBLE
                            }
                            isShowRoomSharing = true
                        }
                    }

                    if(!isShowRoomSharing){
                        _binding.apply {
                            roomSharingTopLayout.visibility = View.GONE
                            view71.visibility = View.GONE
                            view66.visibility = View.GONE
                            agreeRoomSharing.visibility = View.GONE
                            agreementOrNoAgreement.visibility = View.GONE
                        }
                    }
                    // Every member is marked "1" here, so the filter below puts all of them in
                    // room 1.
                    chooseMemberList?.forEach {
                        it.status = "1"
                        it.apply_detail_id = mExamineId
                    }

                    mList?.clear()
                    var roomAddInfo = RoomAddInfo(1,
                        memeberList = chooseMemberList?.filter { it.status == "1" }?.toCollection(ArrayList()))
                    mList?.add(roomAddInfo)
                    mAdapter?.replaceData(mList ?: arrayListOf())
                    // The hide flag is true only with a framework approval id and exactly one
                    // member.
                    mAdapter?.setHide(
                        (mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() ?: false
                                && chooseMemberList?.size == 1)
                    )
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
                }

                getRoomResult()
            }
        } else {
            // An empty result still empties the current room in a repeat selection, or clears the
            // dialog's list otherwise.
            if (isCommonOrder) {
                //如果以前选中成员有当前房间的使用者，就删除当前需要替换的人员
                chooseMemberList?.retainAll { it.room_seq != "${selectRoomNumber + 1}" }
            } else {
                mDialogFragment?.setListForData(arrayListOf())
            }
        }
    }



    companion object{

    }
}
