package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class HotelReserveActivity :
    BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View{
    private lateinit var _binding: HotelActivityReserveLayoutBinding

    private var cardNoCheck = false
    private var isCommonOrder = false
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyAdapter? = null
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()

    /**
     * 常用旅客的数据
     */
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var hotelInPersonId = ArrayList<String>()
    private var mContactName = ""
    private var mContactPhone = ""
    private var projectId = "-1"
    private var mExamineId =""

    //联系人
    private var personList:ArrayList<ContactsInfo>?= ArrayList()


    private var isPersonal = false
    private var reimbursementVoucher = "1"
    private var reimbursementVoucherSwitch = ""

    private var isRoomSharing = "0"
    private var mShareCostMode ="";  //2:自由分摊

    /**
     * Validates the booking form before submission. Each branch below shows one toast and returns,
     * so branch order decides which problem the user sees first. Only when every check passes are
     * the contact strings rebuilt and orderCheckTheSame() called.
     */
    private fun checkOrder() {
        // The approval gate runs before any field check. When all three settings are "1", a
        // non-personal booking with no mExamineId only gets a dialog and cannot continue.
        if (CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
            if (CommonSpUtil.getCommonBaseData()?.approval_id == "1"){
                if (CommonSpUtil.getCommonBaseData()?.send_approval_type == "1" && !isPersonal && mExamineId.isEmpty()){
                    val builder = CommonDialogFragment.Builder()
                        .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                        .setPositiveButton(mContext.getString(R.string.i_know)) {}
                        .build()
                    builder.show(supportFragmentManager, "")
                    return
                }
            }
        }

        //校验入住人数据
        var checkMember = ""
        chooseMemberList?.filter {
            // Common orders flag members whose room_seq is below 1. Other orders flag members
            // whose status is "0". Flagged members get the "assign a room" toast.
            if (isCommonOrder) (it.room_seq.toInt() < 1) else (it.status=="0")
        }?.forEach {
            checkMember += (it.member_name+"、")
        }

        mList?.forEach {
            it.name
        }

        var checkCard =""  //证件信息
        var checkCostCenter="" //成本中心
        var checkPhone="" //手机号
        chooseMemberList?.forEach {
            val certificationName =
                it.common_passenger_certificates?.getOrNull(0)?.certification_name
            // Flags members whose first certificate is not 身份证, including members with no
            // certificate at all. This list only blocks submission when cardNoCheck is set.
            if (certificationName != "身份证") {
                checkCard += (it.member_name + "、")
            }
            if (it.cost_name.isNullOrEmpty()) {
                checkCostCenter += (it.member_name + "、")
            }
            if (it.member_phone.isNullOrEmpty()) {
                checkPhone += (it.member_name + "、")
            }
        }

        //发票发送到的邮箱
        val mailSend = ArrayList<InvoiceMailSendInfo>()
        // Only entries with isShow set are collected, and only for voucher mode "4". An empty
        // result triggers the "select or enter email" branch.
        if (reimbursementVoucher == "4"){
            mInvoiceMailSendAdapter?.data_2?.forEach {
                if (it.isShow == true){
                    mailSend.add(it)
                }
            }
        }

        //房费分摊不平
        var sharingError = false
        if (_binding.roomSharingApplyNumber.text.isNotEmpty()){
            if (isRoomSharing == "1" && mShareCostMode.isNotEmpty()){
                if (mShareCostMode == "2") {
                    var total = 0.0
                    mRoomSharingCostMoneyAdapter?.data_2?.forEach {
                        total += (it.share_cost?.toDoubleOrNull() ?: 0.0)
                    }
                    val orderTotal = mBookOrderResponse?.nights_total_price?.toDoubleOrNull() ?: 0.0
                    // Only runs for free split (mode "2") with a non-empty apply number. Missing
                    // or unparsable shares count as 0. Shares of 100.5 and 99.5 total 200.0, which
                    // matches a nights_total_price of "200".
                    sharingError = total != orderTotal
                }
            }
        }

        when {
            // Passes when either in-person ids or an mExamineId is present.
            hotelInPersonId.isEmpty() && mExamineId.isEmpty() -> {
                ToastUtil.showShort( "请选择入住人")
                return
            }
            checkMember.isNotEmpty() -> {
                // The substring drops the trailing "、". checkMember is non-empty in this branch,
                // so the length is at least 1.
                ToastUtil.showShort( "请为入住人${checkMember.substring(0, checkMember.length - 1)}分配房间。")
                return
            }
            //房间未分配
            mList?.any {it.name == "请选择入住人"} == true -> {
                var unMemberRoom =""
                mList?.filter {it.name == "请选择入住人"}?.forEach {
                    unMemberRoom +="房间${it.id}、"
                }
                if (unMemberRoom.isNotEmpty()){
                    ToastUtil.showShort( "请为${unMemberRoom.substring(0, unMemberRoom.length - 1)}分配入住人。")
                }
                return
            }
            //入住人手机号
            checkPhone.isNotEmpty() -> {
                ToastUtil.showShort( "请补全入住人${checkPhone.substring(0, checkPhone.length - 1)}手机号码")
                return
            }
            //入住人身份信息
            checkCard.isNotEmpty() && cardNoCheck -> {
                ToastUtil.showShort( "请补全入住人${checkCard.substring(0, checkCard.length - 1)}身份信息")
                return
            }
             //需要成本中心
            CommonSpUtil.getCommonBaseData()?.hotel_cost_center == "0" && !isPersonal && checkCostCenter.isNotEmpty() -> {
                ToastUtil.showShort( "请为入住人${checkCostCenter.substring(0, checkCostCenter.length - 1)}选择成本中心")
                return
            }
            //需要项目
            CommonSpUtil.getCommonBaseData()?.hotel_project == "0" && projectId == "-1" && !isPersonal && mExamineId.isEmpty() -> {
                ToastUtil.showShort( "贵公司配置项目类型必填\n请选择差旅项目")
                return
            }
            //需要差旅事项
            CommonSpUtil.getCommonBaseData()?.hotel_travel_matter == "0" && _binding.matter.text.toString().isEmpty() && !isPersonal && mExamineId.isEmpty() -> {
                if (CommonSpUtil.getCommonBaseData()?.group_company_id == "157") {
                    ToastUtil.showShort("请输入开票详细信息")
                    return
                }
                ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                return
            }
            //房费分摊做法不确认
            _binding.roomSharingApplyNumber.text.isNotEmpty() && isRoomSharing == "1" && mShareCostMode == "" -> {
                ToastUtil.showShort( "请选择房费分摊方式" )
                return
            }
            //房费分摊的不平
            _binding.roomSharingApplyNumber.text.isNotEmpty() && isRoomSharing == "1" && sharingError -> {
                ToastUtil.showShort( "房费总额不正确，请重新分配" )
                return
            }
            //联系人
            personList.isNullOrEmpty() -> {
                ToastUtil.showShort( "请添加联系人" )
                return
            }
            //联系人姓名
            personList!!.any {it.name.isNullOrEmpty() } -> {
                ToastUtil.showShort( "请输入联系人姓名" )
                return
            }
            //联系人手机号
            personList!!.any {it.phone.isNullOrEmpty() } -> {
                ToastUtil.showShort( "请输入联系人手机号" )
                return
            }
             //报销凭证领取方式未选择
            reimbursementVoucher.isEmpty() -> {
                ToastUtil.showShort( "请选择报销凭证领取方式" )
                // Scrolls to the bottom of the form so the voucher options are in view.
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //邮寄地址未选
            selectInfo == null && reimbursementVoucherSwitch == "2" && reimbursementVoucher == "2" -> {
                ToastUtil.showShort( "请选择邮寄地址" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //发票信息未选
            selectInvoiceRiseInfo == null && reimbursementVoucherSwitch == "2" && reimbursementVoucher == "4" -> {
                ToastUtil.showShort( "请选择发票信息" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //未填写发送邮箱
            reimbursementVoucher == "4" && mailSend.isEmpty() -> {
                ToastUtil.showShort( "请选择或输入电子邮箱" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //发票发送邮箱为空
            reimbursementVoucher == "4" && mailSend.any {it.memberMail?.isEmpty() == true}  -> {
                ToastUtil.showShort( "请输入电子邮箱" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //未选到店时间
            _binding.timeIn.text.toString().isEmpty() -> {
                ToastUtil.showShort("请选择到店时间")
                return
            }
        }

        // Reset before rebuilding, so a repeated submit does not append to the previous values.
        mContactPhone ="";mContactName=""
        personList?.forEach {
            mContactName += (it.name + ",")
            mContactPhone += (it.phone + ",")
        }
        // personList is non-empty here because the branch above returns on null or empty, so the
        // loop adds at least one trailing comma to drop. For names A and B, "A,B," becomes "A,B".
        mContactName = mContactName.substring(0, mContactName.length - 1)
        mContactPhone = mContactPhone.substring(0, mContactPhone.length - 1)
        orderCheckTheSame()
    }
}
