package com.dalmeren.businesstravel.activity.hotel

import android.text.TextUtils
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    var memberListInfo: MemberListInfo? = MemberListInfo()
    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    var hotelInPersonId = ArrayList<String>()
    private var mAdapter: HotelRoomPeopleAdapter? = null
    private var mExamineId:String = ""
    private var isCommonOrder = false
    private var isFirstClick = true

    private val mHotelInPersonParameter = ArrayList<LivePassengersInfo>()
    private val mHotelShareCostPassengerInfoList = ArrayList<HotelShareCostPassengerInfo>()

    //房间人员返回结果
    fun getRoomResult() {
        // Member ids are collected before a common order refills chooseMemberList, so they reflect
        // the selection as it was on entry.
        hotelInPersonId.clear()
        chooseMemberList?.forEach {
            hotelInPersonId.add(it.member_id ?: "")
        }

        // Both lists are rebuilt from scratch on each call so repeated results don't pile up; they
        // are filled in the same loop and stay index-aligned, one entry per member.
        mHotelInPersonParameter.clear()
        mHotelShareCostPassengerInfoList.clear()

        if (isCommonOrder) {
            // For a common order the selection is replaced by every room's members from the
            // adapter, flattened in room order.
            chooseMemberList?.clear()

            mAdapter?.data_2?.forEach {
                chooseMemberList?.addAll(it.listMemberData ?: arrayListOf())
            }
        }

        // Checked after the refill, so it counts the final member list: hidden only for a single
        // member when an examine id is set.
        mAdapter?.hide = mExamineId.isNotEmpty() && chooseMemberList?.size == 1

        chooseMemberList?.forEach {
            //out_reservation 的 "0"、"1" 互换，其余为空
            val shareOutFlag= when(it.out_reservation) {
                "0" -> "1"
                "1" -> "0"

                else -> ""
            }
            val hotelShareCostInfo = HotelShareCostPassengerInfo(it.apply_detail_id, it.member_id ?: "", shareOutFlag, it.status, it.is_room_sharing_passenger)

            // The room field takes room_seq for a common order and status otherwise.
            mHotelInPersonParameter.add(
                LivePassengersInfo(
                    it.cost_center_id?:"",
                    it.cost_name?:"",
                    it.department_id?:"",
                    it.department_name?:"",
                    shareOutFlag,
                    it.member_id?:"",
                    it.member_name?:"",
                    it.member_phone?:"",
                    if (isCommonOrder) it.room_seq else it.status, //房间号
                    if (TextUtils.isEmpty(it.confirm_certificate_id)) "" else it.confirm_certificate_id?:"",
                    it.common_passenger_certificates?.get(0)?.certification_number,
                    null,
                    null,
                    mExamineId,
                    it.common_passenger_certificates?.get(0)?.certification_name,
                    it?.apply_detail_id,
                    it?.is_room_sharing_passenger
                )
            )
            mHotelShareCostPassengerInfoList.add(
                hotelShareCostInfo
            )
            //证件类型不是身份证，则不需要编号
            if (mHotelInPersonParameter.last().certification_name != "身份证")
                mHotelInPersonParameter.last().card_no = ""

        }

        // Only non-common orders mirror the selection into memberBeans, taking the first
        // certificate's type and number.
        if (!isCommonOrder) {
            memberListInfo?.memberBeans?.clear()
            chooseMemberList?.forEach {
                memberListInfo?.memberBeans?.add(MemberListInfo.MemberBean().apply {
                    memberId = it.member_id
                    name = it.member_name
                    certification_type = it.common_passenger_certificates?.get(0)?.certification_type
                    member_english_name = it.member_english_name
                    department = it.department_name
                    certification_number = it.common_passenger_certificates?.get(0)?.certification_number
                    audit = it.audit ?: false
                    audit_description = it.audit_description
                    out_reservation = it.out_reservation
                })
            }
        }

        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
    }

}
