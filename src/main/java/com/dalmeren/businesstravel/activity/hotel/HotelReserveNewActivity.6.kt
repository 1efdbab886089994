package com.dalmeren.businesstravel.activity.hotel

import android.text.TextUtils
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View?, HotelReserveNewPresenter?>(),
    HotelReserveNewContract.View {

    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var memberListInfo: MemberListInfo?= MemberListInfo ()
    private val hotelInPersonId: ArrayList<String> by lazy{ ArrayList<String>() }
    private val mHotelInPersonParameter: ArrayList<LivePassengersInfo> by lazy { ArrayList<LivePassengersInfo> () }
    private val mHotelShareCostPassengerInfoList: ArrayList<HotelShareCostPassengerInfo> by lazy{  ArrayList<HotelShareCostPassengerInfo> ()}
    private var mExamineId:String =""
    private var isFirstClick:Boolean = true
    private var isCommonOrder = false
    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    fun getRoomResult() {
        // These IDs are taken before the common-order rebuild below, so in common orders they
        // reflect the previous selection. A null member_id is stored as "".
        hotelInPersonId.clear()
        for (info in chooseMemberList.orEmpty()) {
            val id = info.member_id ?: ""
            hotelInPersonId.add(id)
        }
        //重新组装入住人参数
        mHotelInPersonParameter.clear()
        mHotelShareCostPassengerInfoList.clear()
        if (isCommonOrder) {
            // In common orders the selection is replaced by every room's members from the adapter,
            // in room order. A room with null listMemberData adds nothing, and with no adapter the
            // list ends empty.
            chooseMemberList?.clear()
            val data2 = mAdapter?.data_2
            if (data2 != null) {
                for (roomMemberBeans in data2) {
                    chooseMemberList?.addAll(roomMemberBeans.listMemberData?: ArrayList<CommonPassengerBookInfo>())
                }
            }
        }
        // Hide only when an examine ID is set and exactly one member is chosen.
        mAdapter?.hide =
            (mExamineId.length > 0 && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1)
        for (mBean in chooseMemberList.orEmpty()) {
            val passenger_id = mBean.member_id ?: ""
            var isOutNetStr = ""
            // out_reservation "0" becomes "1" and "1" becomes "0". Any other value, including
            // null, gives "".
            if (mBean.out_reservation == "0") {
                isOutNetStr = "1"
            } else if (mBean.out_reservation == "1") {
                isOutNetStr = "0"
            }
            val hotelShareCostPassengerInfo = HotelShareCostPassengerInfo(
                mBean.apply_detail_id,
                passenger_id,
                isOutNetStr,
                mBean.status,
                mBean.is_room_sharing_passenger()
            )
            val cost_center_id = mBean.cost_center_id ?: ""
            val cost_name = mBean.cost_name ?: ""
            val department_id = mBean.department_id ?: ""
            val department_name = mBean.department_name ?: ""
            val member_id = mBean.member_id ?: ""
            val member_name = mBean.member_name ?: ""
            // Common orders carry the room number in room_seq, while other orders pass status
            // instead.
            val room_seq = if (isCommonOrder) mBean.room_seq else mBean.status
            var is_out_netinfo = ""
            if (mBean.out_reservation == "0") {
                is_out_netinfo = "1"
            } else if (mBean.out_reservation == "1") {
                is_out_netinfo = "0"
            }
            // Only the first certificate is used. A present but empty certificate list throws
            // here.
            val card_no = mBean.common_passenger_certificates?.get(0)?.certification_number
            val memberInfo = LivePassengersInfo(
                cost_center_id, cost_name, department_id, department_name, is_out_netinfo, member_id,
                member_name, mBean.member_phone ?: "", room_seq, if (TextUtils.isEmpty(
                        mBean.confirm_certificate_id
                    )
                ) "" else mBean.confirm_certificate_id, card_no, null, null, mExamineId,
                mBean.common_passenger_certificates?.get(0)?.certification_name, mBean.apply_detail_id, mBean.is_room_sharing_passenger(), null
            )
            // The card number is kept only when the certificate name is exactly "身份证".
            if (memberInfo.certification_name != "身份证") {
                memberInfo.card_no = ""
            }
            // Both lists grow together, so index i in each refers to the same member.
            mHotelInPersonParameter.add(memberInfo)
            mHotelShareCostPassengerInfoList.add(hotelShareCostPassengerInfo)
        }


        // Only non-common orders rebuild the member beans. Common orders keep the previous
        // contents.
        if (!isCommonOrder) {
            memberListInfo?.getMemberBeans()?.clear()
            if (!chooseMemberList.isNullOrEmpty()) {
                for (bookInfo in chooseMemberList!!) {
                    val info = MemberListInfo.MemberBean()
                    info.setMemberId(bookInfo.getMember_id())
                    info.setName(bookInfo.getMember_name())
                    info.setCertification_type(bookInfo.getCommon_passenger_certificates()?.get(0)?.getCertification_type())
                    info.setMember_english_name(bookInfo.getMember_english_name())
                    info.setDepartment(bookInfo.getDepartment_name())
                    info.setCertification_number(bookInfo.getCommon_passenger_certificates()?.get(0)?.getCertification_number())
                    info.setAudit(bookInfo.getAudit() ?: false)
                    info.setAudit_description(bookInfo.getAudit_description())
                    info.setOut_reservation(bookInfo.getOut_reservation())
                    memberListInfo?.getMemberBeans()?.add(info)
                }
            }
        }


        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")


    }

}
