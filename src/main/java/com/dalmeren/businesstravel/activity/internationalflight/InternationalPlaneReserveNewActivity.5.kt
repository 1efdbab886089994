package com.dalmeren.businesstravel.activity.internationalflight

import android.view.Gravity
import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.InsuranceInfo
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.PassengerInfo
import com.dalmeren.businesstravel.bean.SegmentPriceInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    private var mParameter: InternationListParameter? = null
    private var mPresenter: InternationalPlaneReserveNewPresenter? = null
    private var mFlightDetail: VoyageInfo? = null
    private var orderParameter: CreateInternationalFlightOrderParameter? = null
    private var passengerAdapter: InternationalPassengerAdapter? = null
    private var insuranceAdapter: CommonInsuranceAdapter? = null
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var mService: Double = 0.0
    private var count: Int = 0
    private var serviceSelected: Boolean = false
    private var isPersonal: Boolean = false
    private var mServiceType: String = ""
    private var segmentIndexUuid: String = ""
    private var source: String = ""
    private var mExamineId: String = ""

    // 联系人信息
    private var personList = ArrayList<ContactsInfo>()

    //报销凭证领取方式
    private var reimbursementVoucher: String = "1"

    //邮寄地址
    private var mailAddressDetail: String = ""

    private var reimbursementVoucherSwitch: String = ""

    /**
     * Runs the booking checks in a fixed order and stops at the first failure with a toast or
     * dialog. If every check passes, it rebuilds orderParameter and asks the user to confirm
     * before the price is verified.
     */
    private fun gotoOrder() {
        //判断是否需要申请单
        if (CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
            // The approval-form rule applies only when approval_type, approval_id and
            // send_approval_type are all "1" and the trip is not personal. In that case an empty
            // mExamineId blocks booking.
            if (CommonSpUtil.getCommonBaseData()?.approval_id == "1"){
                //需要发起申请才可以预订
                if (CommonSpUtil.getCommonBaseData()?.send_approval_type == "1"){
                    if (!isPersonal){
                        //没有选择申请单
                        if (mExamineId.isEmpty()){
                            val fragment = CommonDialogFragment.Builder()
                                    .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                                    .setPositiveButton(getString(R.string.i_know)) { }
                                    .build()

                            fragment.show(supportFragmentManager, "")
                            return
                        }
                    }
                }
            }
        }

        // The elvis binds tighter than ==, so this reads (size ?: 0) == 0. A null adapter or null
        // data counts as having no passengers.
        if (passengerAdapter?.data?.size?:0 == 0) {
            ToastUtil.showLong("请添加出行人")
            return
        }
        if (passengerAdapter?.data?.isNotEmpty() == true) {
            passengerAdapter?.data?.forEach {

                if (it.member_phone.isNullOrEmpty()) {
                    ToastUtil.showLong("请补全出行人手机号码")
                    return
                }
                //国际机票需要护照信息
                if (it.common_passenger_certificates?.none { it.certification_type == "01" } == true ||
                        it.common_passenger_certificates?.any {
                            it.certification_type == "01" && it.certification_number.isNullOrEmpty()
                        } == true) {
                    ToastUtil.showLong("请补充护照信息")
                    return
                }
            }
        }
        //成本中心必填校验
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_cost_center == "0" && !isPersonal){
            // When cost centre is mandatory, every passenger must have one. The first passenger
            // without one stops the order.
            passengerAdapter?.data?.forEach {
                if (it.cost_name.isNullOrEmpty()){
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心")
                    return
                }
            }
        }
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0" && !isPersonal){
            if (orderParameter?.project_id?.isEmpty() == true){
                ToastUtil.showLong("贵公司配置项目类型必填\n请选择差旅项目")
                return
            }
        }
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "0" && !isPersonal){
            if (_binding.messageEt.text.toString().isEmpty()){
                ToastUtil.showLong("贵公司配置项目类型必填\n请填写差旅事项")
                return
            }
        }
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance == "1" && !isPersonal){
            //如果保险不为空，并且没有处于选中状态
            if (insuranceAdapter?.data?.any { it.isChecked == true } != true &&insuranceAdapter?.data?.size?:0 > 0){
                ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险")
                return
            }
        }
        // With service type "2", a checked insurance or a selected service fee is enough to pass.
        if (mServiceType == "2"&& !isPersonal){
            //必须选择服务费或者保险其中之一才能下单
            if (insuranceAdapter?.data?.any { it.isChecked == true } != true&&
                    !serviceSelected){
                val fragment = CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE)
                        .textColor(R.color.color_208cff))
                    .setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .setPositiveButton(getString(R.string.i_know)) { }
                    .build()

                fragment.show(supportFragmentManager, "")
                return
            }
        }
        if (personList.isNullOrEmpty()) {
            ToastUtil.showLong("请添加联系人")
            return
        }
        //校验联系人信息是否填写完成
        if (personList.any { it.name?.isEmpty() == true || it.phone?.isEmpty() == true }){
            ToastUtil.showLong("请填写联系人信息")
            return
        }
        if (reimbursementVoucher.isEmpty()) {
            ToastUtil.showShort("请选择报销凭证领取方式")
            _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }
        // The mail address is required only when the switch is "2" and the voucher mode is "2".
        if (selectInfo == null && "2" == reimbursementVoucherSwitch) {
            if ("2" == reimbursementVoucher) {
                ToastUtil.showShort("请选择邮寄地址")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
        }
        // The invoice header is required only when the switch is "2" and the voucher mode is "4"
        // or "6".
        if (selectInvoiceRiseInfo == null && "2" == reimbursementVoucherSwitch) {
            if (reimbursementVoucher == "4" || reimbursementVoucher == "6") {
                ToastUtil.showShort("请选择发票信息")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
        }

        //报销凭证处理
        val mailSend = arrayListOf<InvoiceMailSendInfo>()
        if (reimbursementVoucher=="4"){
            // Only rows with isShow true count as chosen recipients. The next two checks need at
            // least one row, and each row needs an address.
            mInvoiceMailSendAdapter?.data_2?.forEach {
                if (it.isShow==true){
                    mailSend.add(it)
                }
            }
        }

        if (reimbursementVoucher=="4"&&mailSend.isEmpty()){
            ToastUtil.showShort("请选择发送邮箱")
            _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }

        if (reimbursementVoucher=="4"&&mailSend.any { it.memberMail?.isEmpty() == true }) {
            ToastUtil.showShort("请输入电子邮箱")
            _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }

        val emailList = arrayListOf<SendEmailInfo>()
        //数据格式整理
        when(reimbursementVoucher){
            "4"->{ //邮件报销
                mInvoiceMailSendAdapter?.data_2?.filter { it.isShow==true }?.forEach {
                    var temp = SendEmailInfo()
                    // "其它邮箱" rows are named by type alone. Other rows use "type-memberName".
                    if (it.type=="其它邮箱"){
                        temp.setName(it.type?:"")

                    }else{
                        temp.setName((it.type?:"")+"-"+(it.memberName?:""))
                    }
                    temp.setAddress(it.memberMail?:"")
                    temp.setMember_id(it.memberId?:"")
                    // The type sent is number plus one, so number 0 becomes "1". A null number
                    // also becomes "1".
                    temp.setType(((it.number?: 0) +1).toString())
                    emailList.add(temp)
                }
            }
        }

        val contactsName = StringBuilder()
        val contactsPhone = StringBuilder()
        // These are read from the current orderParameter before it is replaced below. This carries
        // project id, project name and service type into the new parameter.
        val contactPerson = orderParameter?.project_id?:""
        val departure_city_contact_person_name = orderParameter?.project_name?:""
        val departure_city_contact_person_mobile_phone = orderParameter?.service_type?:""
        if (personList.isNotEmpty()){
            personList.forEach {
                contactsName.append(it.name).append(",")
                contactsPhone.append(it.phone).append(",")
            }
        }
        val mPassengers = ArrayList<PassengerInfo>()
        passengerAdapter?.data?.forEach {//出行人信息
            mPassengers.add(PassengerInfo(
                it.birth_day?:"",//生日
                it.cost_center_id?:"",//成本中心id
                it.cost_name?:"",//成本中心名称
                it.passportExpired?:"",//护照有效期
                it.passportCountry?:"",//护照国家
                it.passportNum?:"",//护照号码
                null,
                "1"==it.out_reservation,//是不是外部预定的
                it.member_id?:"",//出行人id
                it.country_code?:"",//国籍
                it.member_english_name?:"",//英文名字
                it.passenger_type,
                it.sex?:"",//性别
                it.member_phone?:"",//手机号
                it.email?:""//邮箱
            ))
        }
        val insuranceArray = ArrayList<InsuranceInfo>()//保险信息
        insuranceAdapter?.data?.forEach {//选中的保险
            if (it.isChecked == true){
                insuranceArray.add(InsuranceInfo(count,it.insurance_code,it.insurance_name,it.price,it.type))
            }
        }
        //航段价格信息
        val info = SegmentPriceInfo(insuranceArray,
            count,
            mFlightDetail?.min_price,
            mFlightDetail?.segment_index_uuid,
            mFlightDetail?.source?:"1",
            mFlightDetail?.min_tax,
            mFlightDetail?.min_total
        )

        //组装参数
        orderParameter = CreateInternationalFlightOrderParameter(
            UserManager.getUserId(),
            "5",
            mParameter?.flight_type,//行程类型
            mPassengers,
            contactsName.toString().substring(0, contactsName.length - 1),
            contactsPhone.toString().substring(0, contactsPhone.length - 1),
            contactPerson,
            departure_city_contact_person_name,
            _binding.messageEt.text.toString(),//差旅事项
            isPersonal,//是否为因私
            null,
            mService.toString(), //服务费
            departure_city_contact_person_mobile_phone,
            arrayListOf(info),//保险以及价格等信息
            //报销凭证处理
            reimbursementVoucher,
            if (reimbursementVoucher == "3") "" else _binding.mailName.text.toString(),//邮寄地址相关
            if (reimbursementVoucher == "3") "" else _binding.mailPhone.text.toString(),
            if (reimbursementVoucher == "3") "" else mailAddressDetail,
            //【发票处理】
            if (reimbursementVoucher == "4" || reimbursementVoucher == "6") selectInvoiceRiseInfo?.id?:"" else "",
            if (reimbursementVoucher == "4") emailList else arrayListOf(),
            mExamineId//选择申请单ID
        )
        //确认出行人信息后进行验价
        val builder = CommonDialogFragment.Builder()
            .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
            .setPositiveButton("继续预订"){
                // Counts passengers whose psg_type is "ADT". The count is sent as a string with
                // the "ADT" type.
                val mFemale = orderParameter?.passenger_infos?.count { it.psg_type=="ADT" }?:0
                mPresenter?.intlPlaneVerifyPrice(
                    UserManager.getUserId(),
                    mParameter?.flight_type?:"",
                    segmentIndexUuid,
                    mFlightDetail?.min_price?:"",
                    mFlightDetail?.min_tax?:"",
                    _binding.priceTv.text.toString(),
                    "ADT",
                    mFemale.toString(),
                    "",
                    source
                )

            }
            .setGravity(Gravity.START)
            .setNegativeButton("核实信息"){

            }
            .build()

        // Price verification starts only from "继续预订". "核实信息" just closes the dialog, so the user
        // can edit and submit again.
        builder.show(supportFragmentManager, "")
    }

    companion object
}
