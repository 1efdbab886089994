package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import java.math.BigDecimal

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View{
    private var mPresenter: HotelReserveNewPresenter? = null
    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var mList: ArrayList<RoomAddInfo>? = arrayListOf()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    private var hotelInPersonId: ArrayList<String> = arrayListOf()
    private var cardNoCheck = false
    private var projectId = "-1"
    private var isPersonal = false
    private var mExamineId = ""
    private var selectInfo: AddressManageInfo? = null
    private var reimbursementVoucher = "1"
    private var reimbursementVoucherSwitch = ""
    private var mInvoiceMailNewAdapter: InvoiceMailNewAdapter? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null
    private var isRoomSharing = "0"
    private var mShareCostMode = ""
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var mBookOrderResponse: BookOrderResponse? = null
    private var isCommonOrder = false
    private fun getSelectOpenInvoice() {
        mPresenter?.getSelectOpenInvoiceConfig("2",if (isPersonal) "2" else "1")
    }
    /**
     * 订单校验
     */
    private fun checkOrder() {

        // This blocks booking before any field check when all three approval settings are "1", the
        // trip is not personal and no application form is chosen. The dialog is shown and the
        // method returns, so no toast appears.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.approval_id && "1" == CommonSpUtil.getCommonBaseData()?.send_approval_type
            && !isPersonal && mExamineId.isEmpty()
        ) {
            CommonDialogFragment.Builder().message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(mContext.getString(R.string.i_know)) {
            }.build().show(supportFragmentManager,"")
            return
        }
        //入住人检验
        var memberName = ""
        if (chooseMemberList != null) {
            // Common orders treat room_seq below 1 as unassigned, and other orders use status "0".
            // Names are joined with a trailing "、" that the toast strips with dropLast(1), so
            // "张三、李四、" becomes "张三、李四".
            memberName = chooseMemberList!!.filter { if (isCommonOrder) it.room_seq.toInt() < 1 else it.status == "0" }.map { it.member_name + "、" }.joinToString("")
        }
        if (mList != null) {
            mList!!.forEach { ri ->
                ri.name
            }
        }
        //证件检校
        var cardType = ""
        if (chooseMemberList != null) {
            for (passenger in chooseMemberList!!) {
                // Only the first certificate counts. A passenger with a null certificate list or a
                // non-"身份证" first entry is listed.
                val certificationName = passenger.common_passenger_certificates?.get(0)?.certification_name
                if ("身份证" != certificationName) {
                    cardType += passenger.member_name + "、"
                }
            }
        }

        var costCenterName = ""
        if (chooseMemberList != null) {
            for (passenger in chooseMemberList!!) {
                if (passenger.cost_name.isNullOrEmpty()) {
                    costCenterName += passenger.member_name + "、"
                }
            }
        }
        var pNumber = ""
        if (chooseMemberList != null) {
            for (passenger in chooseMemberList!!) {
                if (passenger.member_phone.isNullOrEmpty()) {
                    pNumber += passenger.member_name + "、"
                }
            }
        }
        val selectMails = mutableListOf<InvoiceMailSendInfo>()
        // Mail targets are gathered only for voucher "4". A row counts as selected when isShow is
        // true.
        if ("4" == reimbursementVoucher){
            if (mInvoiceMailNewAdapter != null && mInvoiceMailNewAdapter?.data_2 != null) {
                mInvoiceMailNewAdapter?.data_2?.forEach { if (it.isShow == true) selectMails.add(it) }
            }
        }
        val number = _binding.roomSharingApplyNumber.text
        var isCorrentNumber = false
        if (number.isNotEmpty() && "1" == isRoomSharing && mShareCostMode.isNotEmpty() && "2" == mShareCostMode) {
            // Decimal sums so that amounts like 0.1 + 0.2 match a total of 0.3
            val allNumber = mRoomSharingCostMoneyAdapter?.data_2?.sumOf {
                 // A null or unparseable share_cost adds zero instead of failing the sum.
                 it.share_cost?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO
            // The flag is true on a mismatch, which is the case that is rejected. compareTo
            // ignores scale, so 0.30 equals a total of 0.3. A missing total is compared as zero.
            isCorrentNumber = allNumber.compareTo(mBookOrderResponse?.nights_total_price?.toBigDecimalOrNull() ?: BigDecimal.ZERO) != 0
        }
        when {
            _binding.timeIn.text.toString().isEmpty() -> {
                ToastUtil.showShort("请选择到店时间")
            }

            // An empty occupant list is accepted when an application form is chosen.
            hotelInPersonId.isEmpty() && mExamineId.isEmpty() -> {
                ToastUtil.showShort("请添加入住人")
            }

            memberName.isNotEmpty() -> {
                if (memberName.isNotEmpty()) {
                    ToastUtil.showShort("请为入住人${memberName.dropLast(1)}分配房间。")
                }
            }

            // A room whose name is still the placeholder text has no occupant. It is reported by
            // its id, for example "房间1、房间2".
            mList?.any { it.name == "请添加入住人" } == true -> {
                //无入住人的房间
                if (mList != null) {
                    var room = ""
                    mList!!.filter { it.name == "请添加入住人" }.forEach { r ->
                        room += "房间${r.id}、"
                    }
                    if (room.isNotEmpty()) {
                        ToastUtil.showShort("请为${room.dropLast(1)}分配入住人。")
                    }
                }
            }

            pNumber.isNotEmpty() -> {
                //手机号
                if (pNumber.isNotEmpty()) {
                        ToastUtil.showShort("请补全入住人${pNumber.dropLast(1)}手机号码")

                }
            }

            // Certificate completeness is enforced only when cardNoCheck is set.
            cardType.isNotEmpty() && cardNoCheck -> {
                //证件
                if (cardType.isNotEmpty() && cardNoCheck) {
                        ToastUtil.showShort("请补全入住人${cardType.dropLast(1)}身份信息")
                }
            }

            costCenterName.isNotEmpty() && "0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center && !isPersonal -> {
                //成本中心
                if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center && !isPersonal && costCenterName.isNotEmpty()) {
                        ToastUtil.showShort("请为入住人${costCenterName.dropLast(1)}选择成本中心")
                }
            }

            _binding.nameEt.text.toString().isEmpty() -> ToastUtil.showShort("请填写联系人真实姓名")
            _binding.phoneEt.text.toString().isEmpty() -> ToastUtil.showShort("请填写手机号")

            "0" == CommonSpUtil.getCommonBaseData()?.hotel_project && projectId == "-1" && !isPersonal
                    && mExamineId.isEmpty() -> {
                ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
            }

            "0" == CommonSpUtil.getCommonBaseData()?.hotel_travel_matter && _binding.matter.text.toString()
                .isEmpty() && !isPersonal && mExamineId.isEmpty() -> {
                if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id){
                    ToastUtil.showShort("请输入开票详细信息")
                }else{
                    ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                }
            }

            // The missing-mode check comes before the total check. The total is compared only when
            // the mode is "2".
            _binding.roomSharingApplyNumber.text.isNotEmpty() && "1" == isRoomSharing && mShareCostMode == "" -> {
                ToastUtil.showShort("请选择房费分摊方式")
            }

            _binding.roomSharingApplyNumber.text.isNotEmpty() && "1" == isRoomSharing && isCorrentNumber -> {
                ToastUtil.showShort("房费总额不正确，请重新分配")
            }

            // An empty value means no voucher type is chosen. The field defaults to "1".
            reimbursementVoucher.isEmpty() -> {
                ToastUtil.showShort("请选择您的报销凭证")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            selectInfo == null && "2" == reimbursementVoucherSwitch && "2" == reimbursementVoucher -> {
                ToastUtil.showShort("请选择邮寄地址")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            // An invoice title is needed for vouchers "4" and "6" only when
            // reimbursementVoucherSwitch is "2".
            selectInvoiceRiseInfo == null && "2" == reimbursementVoucherSwitch && ("4" == reimbursementVoucher || "6" == reimbursementVoucher) -> {
                ToastUtil.showShort("请选择发票信息")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            "4" == reimbursementVoucher && selectMails.isEmpty() -> {
                ToastUtil.showShort("请选择发送邮箱")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            "4" == reimbursementVoucher && selectMails.any { it.memberMail.toString().isEmpty() } -> {
                ToastUtil.showShort("请输入电子邮箱")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                orderCheckTheSame()
            }
        }
    }


}
