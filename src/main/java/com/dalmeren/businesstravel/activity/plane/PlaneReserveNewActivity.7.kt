package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneHintSelectInsuranceFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class PlaneReserveNewActivity() : NewBaseBindingActivity(), View.OnClickListener {

    //审批单id
    private var mExamineId: String = ""

    private var messageEt: EditText? = null

    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    companion object

    //项目id
    private var projectId: String = "-1"

    //报销授权开关
    private var reimbursementVoucherSwitch: String? = null

    //报销凭证领取方式，2邮寄地址
    private var reimbursementVoucher: String? = "1"

    private var personList: ArrayList<ContactsInfo>? = null

    private var insuranceList: ArrayList<TripInsuranceInfo>? = null

    private var firstCabinBean: CabinInfosBean? = null

    //是否个人出行
    private var isPersonal = false

    //是否政企
    private var isGov = false

    private var reimbursement_type: TextView? = null

    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    //保险适配器
    private var insuranceAdapter: PlanInsuranceAdapter? = null

    private var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? =
        null

    //是否已经选择了服务费
    private var serviceSelected: Boolean = false

    //预算单位
    private var mGovCompany: String? = ""

    //公务卡
    private var mGovCard: String? = ""

    //预算单位或者pm卡
    private var mGovType = 0

    private fun planeSimilarTravel(count: Int) {
        // The parameter is copied into a var so the loop below can increment it; a value of 0
        // means nothing has been counted yet.
        var count = count
        // approval_type 审批方式 为一一审批 approval_id 审批编号 send_approval_type 是否即时审批
        //没有 = 0 ,开启 = 1
        if (TextUtils.equals(
                CommonSpUtil.getCommonBaseData()!!.approval_type,
                "1"
            ) &&
            TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.approval_id, "1") &&
            TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.send_approval_type, "1")
            && !isPersonal
        ) {
            // When all three approval flags are "1" and the trip is not personal, no approval form
            // is selected and booking is blocked. The dialog button only closes the dialog.
            if (TextUtils.isEmpty(mExamineId)) {
                CommonDialogFragment.Builder()
                    .message(
                        "根据您公司的规定，没有选择申请单，仅能查看不能预订。"
                    )
                    .setPositiveButton(
                        getString(R.string.i_know),
                        R.drawable.bg_208cff_6_shape,
                        R.color.white
                    ) {

                    }
                    .build()
                    .show(supportFragmentManager, "")
                return
            }
        }

        chooseMemberList?.apply {
            if (isNotEmpty()) {
                for (item in chooseMemberList) {
                    if (TextUtils.isEmpty(item.member_phone)) {
                        ToastUtil.showShort("请补全出行人手机号码")
                        return
                    }
                    // Only the first certificate marked as Chinese or English is checked for each
                    // passenger; certificates with neither flag are skipped, and the break at the
                    // end stops after the first one that is checked.
                    for (certificate in item.common_passenger_certificates!!) {
                        if (certificate.isSelectChinese != true && certificate.isSelectEnglish != true) {
                            continue
                        }
                        // These certificate types require a Chinese name. Any other selected type
                        // requires an English name and counts toward the name-match confirmation
                        // dialog.
                        if (certificate.certification_type == "00" ||
                            certificate.certification_type == "02" ||
                            certificate.certification_type == "13" ||
                            certificate.certification_type == "14" ||
                            certificate.certification_type == "15"
                        ) {
                            if (TextUtils.isEmpty(item.member_name)) {
                                ToastUtil.showShort("请维护中文姓名")
                                return
                            }
                        } else {
                            count++
                            if (TextUtils.isEmpty(item.member_english_name)) {
                                ToastUtil.showShort("请维护英文姓名")
                                return
                            }
                        }
                        //只校验第一个选中的证件
                        break
                    }
                }
                // A count above zero means at least one passenger's checked certificate needed an
                // English name.
                if (count > 0) {
                    CommonDialogFragment.Builder()
                        .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
                        .setPositiveButton(
                            "继续预订",
                            R.drawable.bg_208cff_6_shape,
                            R.color.white
                        ) {
                            // Re-entry after the user confirms. Each passenger adds at most 1 to
                            // count, so starting at -10000 keeps it at or below zero and this
                            // dialog does not appear again (3 passengers give -9997, which is not
                            // > 0).
                            planeSimilarTravel(-10000)
                        }
                        .setNegativeButton(
                            "核实信息",
                            R.drawable.bg_white_6_208cff_1_shape,
                            R.color.color_208cff
                        ) {

                        }
                        .build()
                        .show(supportFragmentManager, "")
                    return
                }
            } else {
                ToastUtil.showShort("请添加出行人")
                return
            }
        }

        // Only the first contact's name and phone are required.
        if (!personList.isNullOrEmpty()) {
            if (TextUtils.isEmpty(personList!![0].name)) {
                ToastUtil.showShort("请填写联系人信息")
                return
            }
            if (TextUtils.isEmpty(personList!![0].phone)) {
                ToastUtil.showShort("请填写联系人信息")
                return
            }
        } else {
            ToastUtil.showShort("请添加联系人")
            return
        }

        //成本中心
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_cost_center, "0")) {
            // The return inside this inline forEach exits planeSimilarTravel itself, so booking
            // stops at the first passenger without a cost center.
            chooseMemberList.forEach {
                if (TextUtils.isEmpty(it.cost_center_id) && !isPersonal) {
                    ToastUtil.showShort(
                        "贵公司配置成本中心必填\n请选择成本中心"
                    )
                    return
                }
            }
        }

        //是否是政企并且代表跳转过 预算单位或者pm卡
        if (isGov) {
            // A type of 0 requires a budget unit; any other value requires an official card.
            if (mGovType == 0) {
                if (mGovCompany.isNullOrEmpty()) {
                    ToastUtil.showShort("请选择预算单位")
                    return
                }
            } else {
                if (mGovCard.isNullOrEmpty()) {
                    ToastUtil.showShort("请选择公务卡")
                    return
                }
            }

        }

        //项目类型
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "0")) {
            // "-1" is the initial value and means no project has been chosen.
            if (projectId == "-1" && !isPersonal) {
                ToastUtil.showShort(
                    "贵公司配置项目类型必填\n请选择差旅项目"
                )
                return
            }
        }


        //差旅事项
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "0")) {
            if (TextUtils.isEmpty(messageEt!!.text.toString()) && !isPersonal) {
                // This group company id gets a different prompt for the same empty field.
                if ("157" == CommonSpUtil.getCommonBaseData()!!.group_company_id) {
                    ToastUtil.showShort("请输入开票详细信息")
                } else {
                    ToastUtil.showShort(
                        "贵公司配置项目类型必填\n请填写差旅事项"
                    )
                }

                return
            }
        }


        //必须选择保险
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.force_buy_insurance, "1") && !isPersonal) {
            // The check runs only when the flag is exactly false; a null is_fly_insur_product
            // skips it.
            if (firstCabinBean!!.is_fly_insur_product == false) {
                var isSelectInsurance = false
                if (!insuranceList.isNullOrEmpty()) {
                    insuranceList!!.forEach {
                        if (it.isChecked == true) {
                            isSelectInsurance = true
                            // return@forEach only ends the current lambda call, so the loop keeps
                            // going over the remaining items; the flag stays true once set.
                            return@forEach
                        }
                    }
                }

                if (!isSelectInsurance) {
                    ToastUtil.showShort(
                        "贵公司配置必须购买保险\n请选择保险"
                    )
                    return
                }
            }

        }

        //服务费与保险至少选一种
        if ("2" == CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type && !isPersonal) {
            if (firstCabinBean!!.is_fly_insur_product == false) {
                var isSelectInsurance = false
                if (!insuranceList.isNullOrEmpty()) {
                    insuranceList!!.forEach {
                        if (it.isChecked == true) {
                            isSelectInsurance = true
                            return@forEach
                        }
                    }
                }

                if (!isSelectInsurance && !serviceSelected) {
                    CommonDialogFragment.Builder()
                        .simpleTextMessage(
                            SimpleText.from(
                                "根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                            )
                                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton(
                            getString(R.string.i_know),
                            R.drawable.bg_208cff_6_shape,
                            R.color.white
                        ) {
                            //滚动到底部
                            reimbursement_type!!.postDelayed({
                                val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
                                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
                            }, 100)
                        }
                        .build()
                        .show(supportFragmentManager, "")
                    return
                }
            }
        }

        // reimbursementVoucher starts as "1", so an empty string means the choice was cleared.
        if (reimbursementVoucher!!.isEmpty()) {
            ToastUtil.showShort("请选择报销凭证领取方式")
            findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
            return
        }

        //邮寄地址判断
        if (selectInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && "2" == reimbursementVoucher) {
            ToastUtil.showShort("请选择邮寄地址")
            findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
            return
        }

        //发票信息判断
        if (selectInvoiceRiseInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && "4" == reimbursementVoucher) {
            ToastUtil.showShort("请选择发票信息")
            findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
            return
        }

        // isReceipt becomes true if any mail entry is shown; type "4" needs at least one.
        var isReceipt = false
        mInvoiceMailSendAdapter!!.data_2.forEach {
            if (it.isShow == true) {
                isReceipt = true
            }
        }

        if ("4" == reimbursementVoucher && !isReceipt) {
            ToastUtil.showShort("请选择发送邮箱")
            findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
            return
        }

        // Every shown mail entry must have an address. The return inside forEach leaves the
        // method.
        if ("4" == reimbursementVoucher) {
            mInvoiceMailSendAdapter!!.data_2.forEach {
                if (it.isShow == true && TextUtils.isEmpty(it.memberMail)) {
                    ToastUtil.showShort("请输入电子邮箱")
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                    return
                }
            }
        }

        // Both dialog callbacks end in requestSimilar, and the return stops the call at the end of
        // this method from running a second time.
        if (ExtendClass.showInsuranceDialog(insuranceList) && ExtendClass.showRecommendInsurance(
                insuranceList
            ).isNotEmpty()
        ) {
            //这里需要弹框展示 保险 信息,点击不购买会加入到 没有选择的保险列表,点击购买 会将这条保险加入到列表对应位置
            PlaneHintSelectInsuranceFragment.newInstance(
                ExtendClass.showRecommendInsurance(insuranceList)[0], {
                    //以上判断完成之后去询价
                    requestSimilar()
                }, {
                    //选中了购买
                    insuranceList!![ExtendClass.showRecommendInsuranceIndex(insuranceList, it!!)].isChecked =
                        true
                    // The same list is passed back to the adapter after the item's isChecked flag
                    // has been changed in place.
                    insuranceAdapter!!.replaceData(insuranceList!!)
                    //选中购买的保险列表和没有购买的保险列表更新
                    mPlanSelectInsuranceDetailAdapter!!.replaceData(
                        ExtendClass.showSelectInsuranceList(insuranceList)
                    )

                    // The price is recalculated after the recommended insurance is checked, so the
                    // request that follows sees the updated selection.
                    calcPrice()
                    requestSimilar()
                }
            ).show(supportFragmentManager, "")
            return
        }

        //以上判断完成之后去询价
        requestSimilar()
    }
}
