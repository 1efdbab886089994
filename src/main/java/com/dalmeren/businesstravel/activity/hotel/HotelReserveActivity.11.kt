package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {
    private lateinit var _binding:HotelActivityReserveLayoutBinding

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var mAdapter: HotelRoomPeopleAdapter? = null
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    private var isCommonOrder = false//常规差旅

    private var selectInfo: AddressManageInfo? = null

    private var mailAddressDetail = ""

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = MemberListInfo()

    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = ArrayList()//当前选中的优惠劵集合
    private var selectCouponTempList: ArrayList<DisCountCouponListInfo>? = ArrayList()//当前选中的优惠劵集合
    private var selectCouponIndex = 0

    //订单信息
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var selectRoomNumber = 0 ///当前选中的房间号
    private var roomsIndex = 0//当前操作的房间下标
    private var peopleIndex = 0//当前操作的入住人下标
    private var roomNumber = 1//房间数
    private var inDateTime = ""//入住时间
    private var hotelInPersonId: ArrayList<String> = ArrayList()//入住人id列表
    private var projectId = "-1"
    private var projectName = ""
    private var mExamineId = ""
    private var mExamineBean: ApplyDetailsInfo? = null

    //合住信息
    private var isRoomSharing = "0" ///0.不合住  1.合住
    private var mShareCostMode = ""//合住成本模式

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // -1 is Activity.RESULT_OK. Every branch returns, so only one request code is handled per
        // result.
        if (resultCode == -1 && requestCode == 1001) {
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?

            if (mExamineId.isEmpty() && mExamineBean == null) {
                //清除合住信息
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.view71.visibility = View.GONE
                _binding.view66.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                //申请单
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""
                mShareCostMode = ""
                _binding.sharingProportion.visibility = View.GONE
            }

            _binding.examineNumber.text = mExamineBean?.approval_number ?: ""
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
            roomNumber = 1
            // Choosing an approval form resets the booking to a single room. roomNumber, the room
            // count text and the one RoomAddInfo added below must all stay at 1 together.
            hotelReserve(inDateTime, 1.toString())
            _binding.roomNumber.text = "1\u95F4"
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
            hotelInPersonId.clear()
            mList?.clear()
            chooseMemberList?.forEach {
                it.status = "0"
            }
            for (index in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            _binding.selectPeopleRecycleview.scrollToPosition(
                (mAdapter?.data_2?.size ?: 0) - 1
            )
            // This must run before isCommonOrder is reassigned below, because the members are
            // dropped only when the previous mode was a regular trip.
            if (isCommonOrder) {
                chooseMemberList?.clear()
            }
            // An approval id switches the order out of regular-trip mode and reloads members for
            // it. An empty id means a regular trip.
            if (mExamineId.isNotEmpty()) {
                isCommonOrder = false
                getMemberList()
            } else {
                isCommonOrder = true
            }
            return
        }

        if (resultCode == -1 && requestCode == 104) {
            // Both lists are read from the same extra, and the selected tab index defaults to 0.
            selectCouponList =
                data?.getSerializableExtra("select_discount_coupon") as ArrayList<DisCountCouponListInfo>?
            selectCouponTempList =
                data?.getSerializableExtra("select_discount_coupon") as ArrayList<DisCountCouponListInfo>?
            selectCouponIndex = data?.getIntExtra("select_coupon_tab_index", 0) ?: 0
            val stringList = ArrayList<String>()
            selectCouponList?.forEach {
                stringList.add(it.name_alisa ?: "")
            }
            // A null or empty coupon selection shows the prompt text. Otherwise the coupon aliases
            // are joined with commas.
            if (stringList.isEmpty()) {
                _binding.selectCoupon.text = "请选择优惠券"
            } else {
                _binding.selectCoupon.text = stringList.joinToString(",")
            }
            // The reservation is requested again with the current room count so that the price
            // reflects the coupons.
            hotelReserve(inDateTime, roomNumber.toString())
            return
        }

        if (resultCode == -1 && requestCode == 103) {
            if (data != null) {
                _binding.selectNoAddressLayout.visibility = View.GONE
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.VISIBLE
                _binding.mailPhone.visibility = View.VISIBLE
                _binding.mailAddress.visibility = View.VISIBLE
                _binding.redactAddress.visibility = View.VISIBLE
                selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                _binding.mailName.text = selectInfo?.addressee ?: ""
                _binding.mailPhone.text = selectInfo?.addressee_phone ?: ""
                _binding.mailAddress.text =
                    (selectInfo?.province_name ?: "") + (selectInfo?.city_name
                        ?: "") + (selectInfo?.district_name
                        ?: "") + (selectInfo?.detailed_address ?: "")

                // Non-empty parts are joined with "*", and the province has no leading separator.
                // For example, province "A", city "B", empty district and detail "C" give "A*B*C".
                // The displayed address above uses no separator.
                mailAddressDetail = (selectInfo?.province_name ?: "") + (if (selectInfo?.city_name.isNullOrEmpty()) "" else "*" + selectInfo?.city_name) + (if (selectInfo?.district_name.isNullOrEmpty()) "" else "*" + selectInfo?.district_name) + (if (selectInfo?.detailed_address.isNullOrEmpty()) "" else "*" + selectInfo?.detailed_address)

                _binding.view4.visibility = View.VISIBLE
            } else {
                _binding.selectNoAddressLayout.visibility = View.VISIBLE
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
            return
        }

        if (resultCode == -1 && requestCode == 101) {
            // "-1" is kept as the project id when the result carries no id.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            _binding.project.text = data?.getStringExtra("name") ?: ""
            return
        }

        if (requestCode == 102 && resultCode == -1) {
            // The cost center is written to the member at roomsIndex and peopleIndex, so both must
            // already point at the member being edited. Nothing is written while the adapter has
            // no data.
            if (!(mAdapter?.data_2.isNullOrEmpty())) {
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_center_id =
                    data?.getStringExtra("cost_id")
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_name =
                    data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
                // The room result is recomputed because the member's cost center has changed.
                getRoomResult()
            }
            return
        }

        if (resultCode == -1 && requestCode == 100) {
            // A null Intent here means the current room's occupants were removed instead of newly
            // chosen.
            if (data != null) {
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()
            } else {
                // 移除当前房间的入住人
                chooseMemberList?.retainAll {
                    // room_seq is a 1-based string while selectRoomNumber is 0-based; for example,
                    // room index 0 matches room_seq "1".
                    it.room_seq != (selectRoomNumber + 1).toString()
                }
                if (isCommonOrder) {
                    // retainAll above has just removed every member with this room_seq, so this
                    // filter always yields an empty list and the room ends up with no occupants.
                    mList?.get(selectRoomNumber)?.listMemberData = chooseMemberList?.filter {
                        it.room_seq == (selectRoomNumber + 1).toString()
                    } as java.util.ArrayList<CommonPassengerBookInfo>?
                    mAdapter?.notifyDataSetChanged()
                    return
                }
                // Once no members remain, the selection held in memberListInfo is emptied as well,
                // so it cannot bring the removed members back.
                if (chooseMemberList?.isEmpty() == true) {
                    memberListInfo?.memberBeans?.clear()
                }
                mDialogFragment?.setListForData(chooseMemberList)
            }
            return
        }

        if (resultCode == -1 && requestCode == 181) {
            if (data != null) {
                selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as  InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title ?: ""
                val taxNumber = selectInvoiceRiseInfo?.identify_number ?: ""
                // The taxpayer label is shown only when identify_number is non-empty.
                if (taxNumber.isEmpty()) {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text = "纳税人识别号："+(selectInvoiceRiseInfo?.identify_number ?: "")
                }
            } else {
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }

            return
        }

    }



}
