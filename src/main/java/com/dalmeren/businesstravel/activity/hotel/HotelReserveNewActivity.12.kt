package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveNewActivity :
    BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var peopleIndex = 0
    private var roomsIndex = 0
    private var selectRoomNumber = 0
    private var mMaxNumber = 2
    private var roomNumber = 1
    private var inDateTime = ""
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    private var memberBean: ChooseMemberResponse? = null
    private var hotelInPersonId = ArrayList<String>()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var projectId = "-1"
    private var mExamineId = ""
    private var projectName = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var isCommonOrder = false
    private var mailAddressDetail = ""
    private var isRoomSharing = "0"
    private var mShareCostMode = ""
    private var shareCostIndex = -1

    /**
     * Every branch requires RESULT_OK, so a cancelled picker leaves all state untouched. Each
     * branch is keyed by the request code of the picker it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择审批页面返回的数据
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
            if (mExamineId.isEmpty() && mExamineBean == null) {
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""

                _binding.selectShareCostMode.text = ""
                mShareCostMode = ""
                shareCostIndex = -1
                _binding.selectShareCostModeLayout.visibility = View.GONE
            }
            _binding.examineNumber.text = mExamineBean?.approval_number ?: ""
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
            roomNumber = 1
            hotelReserve(inDateTime, roomNumber.toString())
            _binding.roomNumber.text = "1间（每间最多入住${mMaxNumber}人）"
            hotelInPersonId.clear()
            mList?.clear()
            chooseMemberList?.onEach {
                it.status = "0"
            }
            for (number in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            // With one room this scrolls to position 0. If data_2 is null, it scrolls to -1.
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
            if (isCommonOrder) {
                chooseMemberList?.clear()
            }
            if (mExamineId.isNotEmpty()) {
                isCommonOrder = false
                getMemberList()
            } else {
                isCommonOrder = true
            }
        }
        // 添加地址
        else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.VISIBLE
                _binding.mailPhone.visibility = View.VISIBLE
                _binding.mailAddress.visibility = View.VISIBLE
                _binding.redactAddress.visibility = View.GONE
                selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                _binding.mailName.text = selectInfo?.addressee ?: ""
                _binding.mailPhone.text = selectInfo?.addressee_phone ?: ""
                _binding.mailAddress.text =
                    "${selectInfo?.province_name ?: ""}${selectInfo?.city_name ?: ""}" +
                            "${selectInfo?.district_name ?: ""}${selectInfo?.detailed_address ?: ""}"
                // This joins the non-empty address parts with '*', and the province never gets a
                // prefix. For example, province "A", empty city, district "C" and detail "D" give
                // "A*C*D".
                mailAddressDetail = (selectInfo?.province_name ?: "")+
                        (if (!selectInfo?.city_name.isNullOrEmpty())"*${selectInfo?.city_name}" else "" )+
                        (if (!selectInfo?.district_name.isNullOrEmpty())"*${selectInfo?.district_name}" else "" )+
                        (if (!selectInfo?.detailed_address.isNullOrEmpty())"*${selectInfo?.detailed_address}" else "" )

            } else {
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.GONE
                _binding.mailPhone.visibility = View.GONE
                _binding.mailAddress.visibility = View.GONE
                _binding.redactAddress.visibility = View.GONE
                selectInfo = null
                _binding.mailName.text = ""
                _binding.mailPhone.text = ""
                _binding.mailAddress.text = ""
                mailAddressDetail = ""
            }
        }

        //选择的项目返回结果
        else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // "-1" is both the initial value and the value used when no id is returned.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            _binding.project.text = data?.getStringExtra("name") ?: ""
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) { //选择成本中心返回的数据
            // roomsIndex and peopleIndex must point at an existing room and member, or get()
            // throws.
            if (mAdapter?.data_2?.isNotEmpty() == true) {
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_center_id =
                    data?.getStringExtra("cost_id")
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_name =
                    data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            }
        }
        //选择常用成员
        else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                // A non-null result must carry both extras, because these non-null casts throw
                // otherwise.
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()
            } else {
                if (chooseMemberList != null) {
                    // A null result removes the members of the current room. room_seq is 1-based
                    // and selectRoomNumber is 0-based, so room 0 matches "1".
                    chooseMemberList!!.retainAll { it.room_seq != (selectRoomNumber + 1).toString() }
                }
                //添加常用成员
                if (isCommonOrder) {
                    // In common-order mode the room's member list is rebuilt from the remaining
                    // members of that room.
                    mList?.get(selectRoomNumber)?.listMemberData =
                        chooseMemberList?.filter { it.room_seq == "${selectRoomNumber + 1}" } as ArrayList?
                    mAdapter?.notifyDataSetChanged()
                } else {
                    // In approval mode an empty selection also clears memberBeans, so the dialog
                    // and memberListInfo agree.
                    if (chooseMemberList?.isEmpty() == true) {
                        memberListInfo?.memberBeans?.clear()
                    }
                    mDialogFragment?.setListForData(chooseMemberList)
                }

            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 181) {
            if (data != null) {
                selectInvoiceRiseInfo = data.getSerializableExtra(
                    "select_invoice_info"
                ) as InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = (selectInvoiceRiseInfo?.title ?: "")
                // The tax-number row is shown only when identify_number is neither null nor empty.
                if ((selectInvoiceRiseInfo?.identify_number ?: "").isEmpty()) {
                    _binding.invoiceTax.text = ""
                    _binding.invoiceTax.visibility = View.GONE
                } else {
                    _binding.invoiceTax.visibility = View.VISIBLE
                    _binding.invoiceTax.text =
                        "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number ?: "")
                }

            } else {
                // A null result means no invoice title, so the no-invoice layout is shown again.
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }
        }


    }

}
