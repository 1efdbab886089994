/*
 * Runs the order-filling screen for an international flight booking. It takes the chosen fare
 * segments, flight and search parameters from the launching intent, loads travellers, insurance,
 * service fee and receipt settings through the presenter, and collects contacts, project, travel
 * matter, approval form and receipt details. Server replies arrive in the View overrides and
 * picker results arrive in onActivityResult; each of these updates shared fields that calcPrice
 * and gotoOrder read later. Submitting runs gotoOrder's checks in a fixed order, builds a
 * CreateInternationalFlightOrderParameter and asks the user to confirm names. It then chains price
 * verification, order creation and the order detail request before handing off to the payment
 * screen. Invoice e-mail rows live in the mail adapter, tagged by number (0 booker, 1 traveller, 2
 * other), and selectInvoiceDefaultMail keeps them in step with the traveller list and the three
 * mail toggles.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.view.View
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SegmentsList
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegReserveOutAdapter
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.getInvoiceRiseManagementInfo
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.showIsReceiptOption
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailInsuranceAdapter
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import java.util.ArrayList
import android.view.Gravity
import com.dalmeren.businesstravel.bean.InsuranceInfo
import com.dalmeren.businesstravel.bean.PassengerInfo
import com.dalmeren.businesstravel.bean.SegmentPriceInfo
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.jaychang.st.SimpleText
import android.app.Activity
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import android.content.Context
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.fragment.common.ReservePhoneFragment

/**
 * Activity for booking international flights.
 */
class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    /**
     * Assigned in getContentViews and read by nearly every other method; because it is lateinit,
     * any view access made before that assignment throws.
     */
    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    // 传递过来的航班详细信息数据
    private var mFlightDetail: VoyageInfo? = null

    private var adultPriceBean: PlaneVerifyPriceResponse? = null

    /**
     * Built in insuranceSucceed, so it stays null until the insurance reply arrives; until then
     * calcPrice, the price detail dialog and gotoOrder all see no insurance and treat the list as
     * empty.
     */
    private var insuranceAdapter: CommonInsuranceAdapter? = null

    /**
     * Created and attached in initView. Every server call goes through it, and each result comes
     * back in one of the override callbacks further down this class.
     */
    private lateinit var mPresenter: InternationalPlaneReserveNewPresenter

    /**
     * Selection mode taken from the insurance reply. On a business booking "0" makes the insurance
     * list single-choice in the adapter callback; any other value, including the default "1", lets
     * several products be checked together.
     */
    private var insuranceChoose = "1"

    /**
     * Index of the traveller row whose cost-center picker was opened. The passenger adapter
     * callback sets it, and the request 101 result writes the picked cost center onto that row.
     */
    private var mPosition: Int = 0

    /**
     * Service fee collection type from the service price reply. "2" on a business booking makes
     * the fee optional, and gotoOrder then requires that either the fee or at least one insurance
     * is chosen.
     */
    private var mServiceType: String = ""

    /**
     * Segment combination UUID from the "segment_index_uuid" extra. It is sent with the fare rule
     * lookup and again with the price verification request.
     */
    private var segmentIndexUuid: String = ""

    //代表来源
    private var source: String = ""

    // 审批单号
    private var mExamineId = ""

    // 项目
    private var projectId: String = "-1"

    /**
     * Filled from the "examine" extra when homeSource is 1, or from the request 1956 result. When
     * it has a project name or trip item, that value is copied into the form and the field is
     * locked.
     */
    private var mExamineBean: ApplyDetailsInfo? = null//审批单详情数据

    // 利润率乘以加价
    private var mService: Double = 0.0

    // 利润率
    private var mBusinessService = 0.0

    /**
     * Search parameters from the flight list. flight_type sets count and is_private sets
     * isPersonal, and both are fixed in initView; flight_type is also sent with the order and the
     * price check.
     */
    private var mParameter : InternationListParameter? = null

    /**
     * Travellers picked on ChooseMemberActivity. Only its confirm_certificate_ids are used:
     * getMemberList sends them when homeSource is 2, and the edit result (request 102) swaps one
     * of them for the updated certificate.
     */
    private var memberBean: ChooseMemberResponse? = null

    /**
     * Holds the project id, project name and service type as they are chosen. gotoOrder reads
     * those three values and then replaces the whole object with a freshly built one, which
     * intlPlaneVerifyPriceSucceed submits.
     */
    private var orderParameter: CreateInternationalFlightOrderParameter? = null

    //以下为 --------------服务-------------------  默认没有服务
    private var serviceSelected: Boolean = false

    /**
     * Number of times each insurance is bought per traveller, set from flight_type in initView.
     * calcPrice multiplies each checked insurance price by it, and it is sent in every
     * InsuranceInfo and in the segment price info.
     */
    private var count: Int = 0

    //使用人
    // 表单操作
    var passengerAdapter: InternationalPassengerAdapter? = null

    //乘机人列表
    // 联系人list
    // 联系人信息
    private var personList: ArrayList<ContactsInfo> = ArrayList()

    //判断使用人页面点击状态
    private var selectModeIndex: Int = -1

    //费用归属
    var memberListInfo: MemberListInfo? = null

    //报销凭证
    //报销凭证领取方式
    private var reimbursementVoucher: String = "1"

    //收票邮寄
    //邮寄地址
    // 邮寄地址详情
    private var mailAddressDetail: String = ""
    /**
     * Address returned by AddressManagementActivity as request 180. Null means no address is
     * chosen, and gotoOrder rejects that only for receipt type "2" when the receipt switch is "2".
     */
    var selectInfo: AddressManageInfo? = null

    //发票抬头
    var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var invoiceAllList: ArrayList<InvoiceMailSendInfo> = ArrayList()

    /**
     * Receipt options from the invoice config reply, replaced in getOpenSetSucceed. The selection
     * sheet lists them, and the invoice title helpers take the default title from them.
     */
    private var listForOpenSelect=arrayListOf<ReceiptOptionInfo>()

    //发票邮寄
    var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    //代表三种情况 订单邮寄、新手引导邮寄、其他
    //是否默认预定人邮箱
    private var isOrderMail: Boolean = false
    //是否默认接收邮箱
    private var isNoviceMail: Boolean = false
    //是否其他邮箱
    private var isOtherMail: Boolean = false

    //联系人
    var contactAdapter: CommonReserveContactListAdapter? = null

    //入口来源
    // 用于区分是预定 还是审批 还是预定联系人(0 预定  1 审批  2 预定联系人  )
    private var homeSource: Int = 0

    //打印行程单开关
    private var reimbursementVoucherSwitch: String = ""

    //单人单次
    private var isFirstClick: Boolean = true

    //代表个人还是公司
    // 判断是因公还是因私
    private var isPersonal: Boolean = false

    /**
     * Fare segments from the "FaresInfo" extra, shown by the leg adapter in flightRv; an empty
     * list is used when the stored value is null.
     */
    private var segments: ArrayList<SegmentsList>? = ArrayList()

    /**
     * Request codes for the picker screens. The startActivityForResult calls here pass the same
     * numbers as literals, and onActivityResult matches on those literals as well as 1956, which
     * is used for the approval form picker.
     */
    companion object {
        const val PASSENGER_REQ = 100
        const val COST_REQ = 101
        const val EDIT_PASSENGER_REQ = 102
        const val PROJECT_REQ = 103
        const val SelectAddress = 180
        const val SelectInvoiceRise = 181
    }

    /**
     * Inflates the binding and returns its root as the content view. Every later view access in
     * this class goes through the binding stored here.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalPlaneReserveNewBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the launch extras, sets up every list and click handler, and sends the first requests:
     * travellers through getMemberList, then insurance, receipt config and service price. The
     * order matters. count must be derived from mParameter before the insurance reply stamps it on
     * the products, and homeSource and mExamineId must be set before getMemberList builds its
     * request.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun initView() {
        mPresenter = InternationalPlaneReserveNewPresenter()
        mPresenter?.attachView(this)
        // Each extra is read only when it is present, so a missing one keeps the field's default;
        // a stored null also leaves the nullable fields null.
        if(intent.hasExtra("FaresInfo")){
            segments = intent.getSerializableExtra("FaresInfo") as ArrayList<SegmentsList>?
        }
        if (intent.hasExtra("segment_index_uuid")){
            segmentIndexUuid = intent.getStringExtra("segment_index_uuid") ?: ""
        }
        if (intent.hasExtra("internation_source")) {
            source = intent.getStringExtra("internation_source") ?: ""
        }
        if (intent.hasExtra("internation_plan_detail")) {
            mFlightDetail = intent.getSerializableExtra("internation_plan_detail") as VoyageInfo?
        }
        if (intent.hasExtra("internation_list_parameter")) {
            mParameter = intent.getSerializableExtra("internation_list_parameter") as InternationListParameter?
        }
        // Each insurance is bought once for a one-way trip (flight_type "1"), twice otherwise.
        count = if (mParameter?.flight_type == "1") 1 else 2
        orderParameter = CreateInternationalFlightOrderParameter()
        // is_private 0 marks a private trip. isPersonal then hides the project, travel matter and
        // approval parts, skips the company rules in gotoOrder, and switches the traveller,
        // invoice and service requests to their private variants.
        isPersonal = mParameter?.is_private == 0
        if(isPersonal){
            _binding.commonToolbar.setCenterTitle("订单填写-因私")
        }else{
            _binding.commonToolbar.setCenterTitle("订单填写-因公")
        }

        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        invoiceAllList = ArrayList()
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        // The adapter callback writes the address typed in an e-mail row back into that row's
        // memberMail. This is how gotoOrder reads typed addresses from the adapter data.
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList(), { position, str ->
            mInvoiceMailSendAdapter?.data?.get(position)?.memberMail = str
        }, true)
        _binding.sendMailRecycleView.adapter = mInvoiceMailSendAdapter
        // The service row is hidden and marked selected here. servicePriceSucceed decides later
        // whether mService holds the fee or starts at zero.
        serviceSelected = true
        _binding.serviceLayout.visibility = View.GONE
        _binding.flightRv.layoutManager = LinearLayoutManager(mContext)
        // Tapping a leg asks the presenter for the fare rules of the whole segment combination.
        // The reply goes to showGuestRule, which opens the rule and baggage screen.
        _binding.flightRv.adapter = InternationPlanLegReserveOutAdapter(segments?:ArrayList(), mParameter?.flight_type?:""){
            mPresenter?.searchGuestRule(segmentIndexUuid)
        }
        // homeSource controls how getMemberList asks for travellers. 1 loads them from the
        // approval form given in "examineId" and "examine", 2 from the members given in "member"
        // and "member_list", and the default 0 from the current user.
        homeSource = intent.getIntExtra("set", 0)
        if (homeSource == 1){
            mExamineId = intent.getStringExtra("examineId") ?: ""
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        _binding.memberLv.layoutManager = LinearLayoutManager(this)
        // When an approval form is present, the travellers come from it, so the add-traveller row
        // is hidden.
        if (homeSource == 1){
            _binding.addMemberLayout.visibility = View.GONE
        }
        // flight_intl_project "2" hides the project row. "0" marks it required with a red star,
        // and gotoOrder enforces that; any other value shows the row as optional. Private trips
        // always hide it.
        if(CommonSpUtil.getCommonBaseData()?.flight_intl_project == "2" || isPersonal){
            _binding.projectLayout.visibility = View.GONE
        }else{
            _binding.projectLayout.visibility = View.VISIBLE
            if(CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0"){
                _binding.projectLeft.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
            }else{
                _binding.projectLeft.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null)
            }
        }
        // flight_intl_travel_matter follows the same rule for the travel matter box: "2" hides it,
        // "0" stars it and makes gotoOrder require text, other values leave it optional.
        if(CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "2" || isPersonal){
            _binding.msgLayout.visibility = View.GONE
        }else{
            _binding.msgLayout.visibility = View.VISIBLE
            if(CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "0"){
                _binding.text.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
            }else{
                _binding.text.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null)
            }
        }
        _binding.messageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against 100. For example, 37 characters display as
                // "37/100"; null text counts as 0.
                _binding.textCount.text = "${s?.length ?: 0}/100"
            }

        })
        // 让输入框内部滚动，抬起手指后再交还给外层
        _binding.messageEt.setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // An approval form overrides the config. Its project and trip item are filled in and
        // locked, and a form without one of them hides that row even when the config would show
        // it.
        if (homeSource == 1) {
            if (!mExamineBean?.project_name.isNullOrEmpty()) {
                _binding.projectLayout.visibility = View.VISIBLE
                _binding.projectTv.text = mExamineBean?.project_name ?: ""
                // The project id is also written into orderParameter, so the required-project
                // check in gotoOrder passes without a separate pick.
                projectId = mExamineBean?.projectid.toString()
                orderParameter?.project_id = projectId
                orderParameter?.project_name = mExamineBean?.project_name ?: ""
                _binding.projectTv.isEnabled = false
            } else {
                _binding.projectLayout.visibility = View.GONE
            }
            if (!mExamineBean?.tripitem.isNullOrEmpty()) {
                _binding.msgLayout.visibility = View.VISIBLE
                _binding.messageEt.setText(mExamineBean?.tripitem ?: "")
                _binding.messageEt.isEnabled = false
            } else {
                _binding.msgLayout.visibility = View.GONE
            }
        }

        _binding.insuranceDetailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        // The contact list starts with the current user's name and phone, so the form opens with
        // one contact already filled in.
        val mContact = ContactsInfo()
        mContact.name = CommonSpUtil.getCommonBaseData()?.member_name
        mContact.phone = UserManager.getUserPhone()
        personList.add(mContact)
        // The delete callback removes the row and reloads the adapter from personList. Name and
        // phone edits write straight into personList, which gotoOrder validates and sends.
        contactAdapter = CommonReserveContactListAdapter(personList, { position ->
            personList.removeAt(position)
            contactAdapter?.replaceData(personList)
        }, { pos, name ->
            personList[pos].name = name
        }, { pos, phone ->
            personList[pos].phone = phone
        }, "plan")
        _binding.contactLv.adapter = contactAdapter
        adultPriceBean = intent.getSerializableExtra("price") as PlaneVerifyPriceResponse?
        initListener()
        // getMemberList sends the traveller request. passengerAdapter stays null until
        // reserveGetMemberNewSucceed builds it, and calcPrice and the mail list depend on it.
        getMemberList()
        mPresenter?.getInsurance(UserManager.getUserId(), isPersonal)
        // Any address already chosen is passed in so the address screen can mark it; the choice
        // comes back as request 180.
        _binding.addressLayout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo)
            }

            startActivityForResult(intent, 180)
        }

        // Opens the invoice title picker and passes any title already chosen; the result is
        // handled as request 181.
        _binding.selectInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "1")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }
        _binding.reimbursementLayout.visibility = View.VISIBLE


        // 报销凭证
        _binding.reimbursementLayout.setOnClickListener {
            // The sheet lists listForOpenSelect and marks the row at selectModeIndex. Its callback
            // stores the chosen type in reimbursementVoucher, which gotoOrder checks and sends.
            val fragment = SelectMailAddressModeFragment.newInstance(
                listForOpenSelect, selectModeIndex, "flight"
            ) { bean, index ->
                reimbursementVoucher = bean?.type ?: ""
                _binding.reimbursementType.text = bean?.name
                selectModeIndex = index
                // Type "2" shows the mailing address. "3" shows neither the address nor the
                // invoice block. "4" shows the invoice title together with the e-mail section, and
                // "6" shows the invoice title with the e-mail section hidden. Any other type
                // leaves the views as they were.
                when (bean?.type) {
                    "2" -> {
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }

                    "3" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }

                    "4" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        // When showIsReceiptOption finds a default title among the options, that
                        // title is selected and shown, and it replaces any title picked earlier.
                        if (showIsReceiptOption(listForOpenSelect)) {
                            selectInvoiceRiseInfo =
                                getInvoiceRiseManagementInfo(listForOpenSelect)
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text = ""
                            } else {
                                _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            }
                        }
                        _binding.view7.visibility = View.VISIBLE
                        _binding.sendMailDescText.visibility = View.VISIBLE
                        _binding.sendMailDesc.visibility = View.VISIBLE
                        _binding.orderMailText.visibility = View.VISIBLE
                        _binding.noviceMailText.visibility = View.VISIBLE
                        _binding.otherMailText.visibility = View.VISIBLE
                        _binding.view8.visibility = View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE
                    }

                    "6" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        if (showIsReceiptOption(listForOpenSelect)) {
                            selectInvoiceRiseInfo =
                                getInvoiceRiseManagementInfo(listForOpenSelect)
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text = ""
                            } else {
                                _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            }
                        }
                        _binding.view7.visibility = View.GONE
                        _binding.sendMailDescText.visibility = View.GONE
                        _binding.sendMailDesc.visibility = View.GONE
                        _binding.orderMailText.visibility = View.GONE
                        _binding.noviceMailText.visibility = View.GONE
                        _binding.otherMailText.visibility = View.GONE
                        _binding.view8.visibility = View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE
                    }
                }
                // The scroll waits 100 ms so the sections just made visible are laid out before
                // the view scrolls to the bottom.
                _binding.reimbursementType.postDelayed({
                    _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }
            fragment.show(supportFragmentManager, "")
        }
        // This row is shown while no title is chosen. It opens the same picker as the chosen-title
        // row and also returns as request 181.
        _binding.selectNoInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "1")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }

        // The approval form picker appears only on business trips when approval_type is "1".
        // gotoOrder additionally checks approval_id and send_approval_type before it requires a
        // form.
        if ( "1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal) {
            _binding.chooseExamineLayout.visibility = View.VISIBLE
        } else {
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        if (mExamineBean!=null){
            _binding.examineNumber.text = mExamineBean?.approval_number ?:""
        }

        // Passes the current form id so the picker can mark it; the result comes back as request
        // 1956.
        _binding.chooseExamineLayout.setOnClickListener {
            val intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type", 5)
            intent.putExtra("id", mExamineId)
            startActivityForResult(intent, 1956)
        }

        // selectInvoiceDefaultMail reads isOrderMail before the flip on the next line, so inside
        // that method the flag holds the state before this tap. Clearing isFirstClick makes later
        // traveller reloads merge into the mail list instead of rebuilding the defaults.
        _binding.orderMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(passengerAdapter?.data?: ArrayList(),false,"0")
            isOrderMail = !isOrderMail
            _binding.reimbursementType.postDelayed({
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }
        _binding.noviceMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(passengerAdapter?.data?: ArrayList(),false,"1")
            isNoviceMail = !isNoviceMail
            _binding.reimbursementType.postDelayed({
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }
        _binding.otherMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(passengerAdapter?.data?: ArrayList(),false,"2")
            isOtherMail = !isOtherMail
            mInvoiceMailSendAdapter?.notifyDataSetChanged()
            _binding.reimbursementType.postDelayed({
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }

        // Asks for the receipt config for order type "5", sending "2" for private and "1" for
        // business trips; the reply goes to getOpenSetSucceed.
        mPresenter?.getSelectOpenInvoiceConfig("5",if(isPersonal) "2" else "1")

        // The service fee is requested for the flight's min_total. servicePriceSucceed does not
        // recalculate the total, so the shown total picks up mService at the next calcPrice call.
        mPresenter?.getServicePrice(isPersonal, arrayListOf(mFlightDetail?.min_total?:""))
    }

    /**
     * 选择默认邮箱
     * selectType: "" 乘机人变更同步, "0" 预订人邮箱, "1" 出行人邮箱, "2" 其它邮箱
     */
    private fun selectInvoiceDefaultMail(chooseMemberList: List<CommonPassengerBookInfo?>,isFirst:Boolean,selectType:String){
        // With isFirst true the list is rebuilt from defaults. Rows tagged 2 (other) are set
        // aside, the list is cleared, and booker (0) and traveller (1) rows are added based on who
        // travels; the saved other rows return only if isOtherMail is set. With isFirst false,
        // selectType selects one toggle, or "" for a resync with a new traveller list.
        if(isFirst){//第一次进行默认邮件的展示
            //先暂存一下其他邮件
            var otherMailList = arrayListOf<InvoiceMailSendInfo>()
            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                mInvoiceMailSendAdapter!!.data.forEach {
                    if(it.number == 2){
                        otherMailList.add(it)
                    }
                }
            }
            //展示默认邮件
            when{
                chooseMemberList.isEmpty() ->{//没有选择乘机人
                    isOrderMail = false
                    isNoviceMail = false
                    // With no travellers, every entry is dropped; other entries are added back
                    // below while that option is checked.
                    mInvoiceMailSendAdapter?.data?.clear()
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                    if(isOtherMail){
                        mInvoiceMailSendAdapter?.data?.addAll(otherMailList)//添加其他邮箱
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }
                }
                else ->{//选择了

                    mInvoiceMailSendAdapter?.data?.clear()//先清除
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    when{
                        // With several travellers, if the current user is among them, one booker
                        // row plus one row per traveller is added and both options are checked;
                        // otherwise only traveller rows are added. For example, the user plus two
                        // colleagues gives one booker row and three traveller rows.
                        chooseMemberList.size!=1 ->{//选择1个人以上
                            //默认展示预定人和出行人
                            var isSelectMine = true
                            // isSelectMine stays true only when no traveller's member_id equals
                            // the current user id.
                            chooseMemberList.forEach {
                                when{
                                    (it?.member_id == UserManager.getUserId()) ->{
                                        isSelectMine = false
                                    }
                                }
                            }
                            when{
                                isSelectMine ->{//没选择自己
                                    isOrderMail = false
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                    isNoviceMail = true
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )

                                }
                                else ->{//选择了自己
                                    isOrderMail = true//默认添加预定人
                                    mInvoiceMailSendAdapter?.data?.add(
                                        InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                            CommonSpUtil.getCommonBaseData()?.member_name,
                                            CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )

                                    isNoviceMail = true
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )


                                }
                            }

                        }
                        else ->{
                            // With exactly one traveller, the current user gets a single booker
                            // row and anyone else gets a single traveller row. The two conditions
                            // are exact opposites, so exactly one branch runs.
                            when{
                                (chooseMemberList[0]?.member_id == UserManager.getUserId()) ->{//默认展示预定人
                                    isOrderMail = true//默认添加预定人
                                    mInvoiceMailSendAdapter?.data?.add(
                                        InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                            CommonSpUtil.getCommonBaseData()?.member_name,
                                            CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                            when{
                                (chooseMemberList[0]?.member_id != UserManager.getUserId()) ->{//默认展示出行人
                                    isOrderMail = false
                                    isNoviceMail = true
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }

                        }
                    }
                    // The other rows saved above are added back after the defaults, so they keep
                    // the addresses already typed into them.
                    if(isOtherMail){
                        mInvoiceMailSendAdapter?.data?.addAll(otherMailList)//添加其他邮箱
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }

                }
            }
        }else{
            when(selectType){
                "" ->{//乘机人选择了退出

                    // Resync after the traveller list changes. Booker rows are kept as they are,
                    // visible or hidden. Traveller rows are rebuilt from the new list only while
                    // the traveller option is on, and other rows are kept, in that order. The
                    // adapter data is then replaced in one step.
                    var orderNoviceMailList = arrayListOf<InvoiceMailSendInfo>()
                    //保存原有预订人邮箱信息
                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                        mInvoiceMailSendAdapter!!.data.forEach {
                            if(it.number == 0){
                                orderNoviceMailList.add(it)
                            }
                        }
                    }

                    //默认接收邮箱与乘机人邮箱信息同步
                    if(isNoviceMail && chooseMemberList.isNotEmpty()) {//选中
                        chooseMemberList.forEach {
                            orderNoviceMailList.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it?.member_id,
                                    it?.member_name,
                                    it?.email,
                                    true,
                                    1,
                                    ""
                                )
                            )
                        }
                    }


                    //保存其他邮箱信息
                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                        mInvoiceMailSendAdapter!!.data.forEach {
                            if(it.number == 2){
                                orderNoviceMailList.add(it)
                            }
                        }
                    }

                    mInvoiceMailSendAdapter?.replaceData(orderNoviceMailList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
                "0" ->{//默认预定人邮箱
                    // Booker toggle; isOrderMail still holds the state before the tap. If it was
                    // on, booker rows are hidden by setting isShow false rather than removed, so
                    // the rows and any edited addresses survive. If it was off, existing booker
                    // rows are shown again, or one is added from the stored member name and
                    // e-mail.
                    when{
                        isOrderMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 0) {
                                        it.isShow = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            // isInit records whether a booker row already exists, so turning the
                            // option back on reuses that row instead of adding a second one.
                            var isInit = false
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 0) {
                                        isInit = true
                                    }
                                }
                            }
                            when{
                                isInit ->{//在列表
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data.forEach {
                                            if(it.number == 0) {
                                                it.isShow = true
                                            }
                                        }
                                    }
                                }
                                else ->{
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data!!.add(
                                            InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                                CommonSpUtil.getCommonBaseData()?.member_name,
                                                CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                null,
                                null,
                                null
                            )
                        }
                    }


                }
                "1" ->{//默认接收邮箱
                    // Traveller toggle. Turning it off hides the traveller rows. Turning it on
                    // rebuilds the list: booker rows while isOrderMail is on, fresh traveller rows
                    // from the current travellers, and other rows while isOtherMail is on.
                    when{
                        isNoviceMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 1) {
                                        it.isShow = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            when{
                                else ->{
                                    var otherMailList = arrayListOf<InvoiceMailSendInfo>()
                                    //保存预订人邮箱信息
                                    if(isOrderMail){
                                        if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                            mInvoiceMailSendAdapter!!.data.forEach {
                                                if(it.number == 0) {
                                                    otherMailList.add(it)
                                                }
                                            }
                                        }
                                    }

                                    //默认接收邮箱与乘机人邮箱信息同步
                                    if(!chooseMemberList.isEmpty()){
                                        chooseMemberList.forEach {
                                            otherMailList.add(
                                                InvoiceMailSendInfo("出行人",it?.member_id,
                                                    it?.member_name,
                                                    it?.email,true,1,""))
                                        }
                                    }


                                    //保存其他邮箱信息
                                    if(isOtherMail){
                                        if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                            mInvoiceMailSendAdapter!!.data.forEach {
                                                if(it.number == 2){
                                                    otherMailList.add(it)
                                                }
                                            }
                                        }
                                    }
                                    mInvoiceMailSendAdapter?.replaceData(otherMailList)
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }

                }
                "2" ->{//其他邮箱
                    // Other-mail toggle. Turning it off hides rows tagged 2. Turning it on shows
                    // the existing row again, or adds one blank row whose address the user types
                    // in.
                    when{
                        isOtherMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 2) {
                                        it.isShow = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            var isInit = false
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 2) {
                                        isInit = true
                                    }
                                }
                            }
                            when{
                                isInit ->{//在列表
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data.forEach {
                                            if(it.number == 2) {
                                                it.isShow = true
                                            }
                                        }
                                    }
                                }
                                else ->{
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){

                                        mInvoiceMailSendAdapter!!.data!!.add(
                                            InvoiceMailSendInfo(
                                                "其它邮箱",
                                                "",
                                                "",
                                                "",
                                                true,
                                                2,
                                                ""
                                            )
                                        )
                                    }

                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                null,
                                null,
                                null
                            )
                        }
                    }

                }
            }

        }
    }


    /**
     * Registers the handlers that depend on traveller, contact, insurance and service state;
     * called once from initView.
     */
    private fun initListener() {
        _binding.addMemberLayout.setOnClickListener {
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            // Passes the current selection in memberListInfo so the picker opens with it marked,
            // along with the size, page and private flags; the result comes back as request 100.
            intent.putExtra("size", 9)
            intent.putExtra("page_from", "2")
            if (memberListInfo != null) {
                intent.putExtra(
                    "member_choose",
                    memberListInfo as Serializable
                )
            }
            intent.putExtra("personal", isPersonal)
            startActivityForResult(intent, 100)
        }
        // 项目
        _binding.projectTv.setOnClickListener {
            // The project list needs travellers, so the tap is refused while the traveller list is
            // empty; otherwise the travellers are sent to the project screen inside a
            // MemberListResponse.
            if (passengerAdapter?.data?.isEmpty() == true) {
                ToastUtil.showShort("请添加出行人")
                return@setOnClickListener
            }
            val memberListResponse1 = MemberListResponse()
            memberListResponse1.common_passenger_book_infos =
                passengerAdapter?.data as java.util.ArrayList<CommonPassengerBookInfo>?
            val intent1 = Intent(mContext, ProjectListNewActivity::class.java)
            intent1.putExtra("data", memberListResponse1)
            startActivityForResult(intent1, 103)
        }

        _binding.addContactLayout.setOnClickListener {
            // A new blank contact row is added only while the list holds 50 rows or fewer, so the
            // list tops out at 51.
            if (personList.size <= 50) {
                personList.add(ContactsInfo())
                contactAdapter?.replaceData(personList)
            }
        }

        // 价格明细
        _binding.detailTv.setOnClickListener {
            // Nothing opens while the total shows "0" or "0.0"; calcPrice writes 0.0 when there
            // are no travellers.
            if (_binding.priceTv.text.toString() == "0" || _binding.priceTv.text.toString() == "0.0") {
                return@setOnClickListener
            }
            _binding.detailDialog.visibility = View.VISIBLE
            _binding.dialogClose.setOnClickListener { _binding.detailDialog.visibility = View.GONE }
            _binding.outside.setOnClickListener { _binding.detailDialog.visibility = View.GONE }
            // Each price line shows the traveller count, for example "X3 人". Ticket and tax show
            // the per-person fare values, and the service line shows mService.
            _binding.human1.text = "X${passengerAdapter?.data?.size} 人"
            _binding.human2.text = _binding.human1.text
            _binding.human3.text = _binding.human1.text
            _binding.dialogTicket.text = "¥${mFlightDetail?.min_price}"
            _binding.dialogTax.text = "¥${mFlightDetail?.min_tax}"
            _binding.dialogService.text = "¥$mService"
            // Only checked insurances go into the dialog list, and the insurance group is hidden
            // when none are checked.
            val selectedList =
                insuranceAdapter?.data?.filter { it.isChecked == true }?.let { ArrayList(it) }
            val tmpInsuranceAdapter = PlaneDetailInsuranceAdapter(
                selectedList,
                passengerAdapter?.data?.size ?: 0
            )
            _binding.dialogInsurance.layoutManager = LinearLayoutManager(mContext)
            _binding.dialogInsurance.adapter = tmpInsuranceAdapter
            _binding.insuranceGroup.visibility = if (tmpInsuranceAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }

        _binding.btn.setOnClickListener {
            gotoOrder()
        }

        // Tapping the service row switches mService between the configured fee and zero and then
        // recalculates the total.
        _binding.serviceLayout.setOnClickListener {
            serviceSelected = !serviceSelected
            _binding.serviceCb.setImageResource(if (serviceSelected) R.mipmap.check_true_round else R.mipmap.check_false_round)
            mService = if (serviceSelected) mBusinessService else 0.0
            calcPrice()
        }
    }

    /**
     * Builds the traveller request from homeSource: 0 sends the current user's member id, 1 the
     * approval form id, and 2 the picked members' confirmed certificate ids. pre_member_id is
     * always the current user, and is_private is "2" for private and "1" for business. The reply
     * arrives in reserveGetMemberNewSucceed.
     */
    private fun getMemberList() {
        val reserveMemberRequestBean =
            ReserveMemberRequestBean()
        reserveMemberRequestBean.pre_member_id = UserManager.getUserId()
        // 是否是私享
        reserveMemberRequestBean.is_private = if (isPersonal) "2" else "1"
        when(homeSource) {
            0 -> reserveMemberRequestBean.member_id = UserManager.getUserId()
            1 -> reserveMemberRequestBean.apply_detail_id = mExamineId
            2 -> if(memberBean != null){
                if(memberBean?.confirm_certificate_ids != null){
                    reserveMemberRequestBean.confirm_certificate_ids = memberBean?.confirm_certificate_ids
                }
            }
        }
        mPresenter?.reserveGetMemberNew(
            reserveMemberRequestBean
        )
    }

    /**
     * Total = (min_total + each checked insurance price × count + mService) × number of
     * travellers. For example, min_total 1000, one checked insurance at 30 on a round trip (count
     * 2), mService 50 and 3 travellers gives (1000 + 60 + 50) × 3 = 3330.0. Null prices count as
     * 0, and without a passenger adapter the total is 0.0. The text written here is later sent as
     * the price to verify.
     */
    private fun calcPrice() {
        var total = 0.0
        insuranceAdapter?.data?.forEach {
            if (it.isChecked == true) {
                total += (it.price?.toDouble() ?: 0.0) * count
            }
        }
        total = (mFlightDetail?.min_total?.toDouble() ?: 0.0) + total + mService
        total *= (passengerAdapter?.data?.size ?: 0)
        _binding.priceTv.text = total.toString()
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast or dialog:
     * approval form, travellers, phones and passports, cost centers, project, travel matter,
     * forced insurance, fee-or-insurance, contacts, receipt type, address, invoice title and
     * e-mail rows. Only after all of them pass does it build orderParameter and show the
     * confirmation dialog.
     */
    private fun gotoOrder() {
        //判断是否需要申请单
        if (CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
            // A form is required only when approval_type, approval_id and send_approval_type are
            // all "1" and the trip is for business; private trips skip this check.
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

        // A missing adapter counts as zero travellers.
        if (passengerAdapter?.data?.size?:0 == 0) {
            ToastUtil.showLong("请添加出行人")
            return
        }
        if (passengerAdapter?.data?.isNotEmpty() == true) {
            passengerAdapter?.data?.forEach {

                // Each traveller needs a phone and a certificate of type "01" that has a number.
                // Because forEach is inline, the return leaves gotoOrder itself at the first
                // traveller that fails.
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
            // When flight_intl_cost_center is "0" on business trips, every traveller needs a cost
            // center name, which is picked through request 101.
            passengerAdapter?.data?.forEach {
                if (it.cost_name.isNullOrEmpty()){
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心")
                    return
                }
            }
        }
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0" && !isPersonal){
            // The project id comes from the approval form or from request 103; an empty id stops
            // the order.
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
        // Forced insurance applies only when products are offered; with an empty insurance list
        // the order goes through.
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance == "1" && !isPersonal){
            //如果保险不为空，并且没有处于选中状态
            if (insuranceAdapter?.data?.any { it.isChecked == true } != true &&insuranceAdapter?.data?.size?:0 > 0){
                ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险")
                return
            }
        }
        // When the fee is optional (type "2", business), at least one of the service fee or an
        // insurance must be chosen. The phone number in the dialog is tappable and dials the
        // service line.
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
        // Deleting rows in the contact adapter can empty this list, and an empty list stops the
        // order here. A contact whose name or phone is an empty string stops it just below.
        if (personList.isNullOrEmpty()) {
            ToastUtil.showLong("请添加联系人")
            return
        }
        //校验联系人信息是否填写完成
        if (personList.any { it.name?.isEmpty() == true || it.phone?.isEmpty() == true }){
            ToastUtil.showLong("请填写联系人信息")
            return
        }
        // The type is empty when the receipt config offers several options and none has been
        // picked yet.
        if (reimbursementVoucher.isEmpty()) {
            ToastUtil.showShort("请选择报销凭证领取方式")
            _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }
        // The address and invoice title checks apply only when the receipt switch is "2". For any
        // other switch value, reimbursementVoucher is fixed at "1" and neither is needed.
        if (selectInfo == null && "2" == reimbursementVoucherSwitch) {
            if ("2" == reimbursementVoucher) {
                ToastUtil.showShort("请选择邮寄地址")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
        }
        if (selectInvoiceRiseInfo == null && "2" == reimbursementVoucherSwitch) {
            if (reimbursementVoucher == "4" || reimbursementVoucher == "6") {
                ToastUtil.showShort("请选择发票信息")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
        }

        //报销凭证处理
        val mailSend = arrayListOf<InvoiceMailSendInfo>()
        // For type "4" only rows with isShow true count. Rows toggled off stay in the adapter but
        // are left out here and from the e-mail list below.
        if (reimbursementVoucher=="4"){
            mInvoiceMailSendAdapter?.data?.forEach {
                if (it.isShow==true){
                    mailSend.add(it)
                }
            }
        }

        // Type "4" needs at least one visible mail row, and every visible row must have a
        // non-empty typed address.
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
                // Each visible row becomes a SendEmailInfo. The name is the row type plus "-" and
                // the member name, except for the other-mail row, which uses the type alone. type
                // is number + 1, so booker 0 becomes "1", traveller 1 becomes "2" and other 2
                // becomes "3".
                mInvoiceMailSendAdapter?.data?.filter { it.isShow==true }?.forEach {
                    var temp = SendEmailInfo()
                    if (it.type=="其它邮箱"){
                        temp.name = it.type?:""

                    }else{
                        temp.name = (it.type?:"")+"-"+(it.memberName?:"")
                    }
                    temp.address = it.memberMail?:""
                    temp.member_id = it.memberId?:""
                    temp.type = ((it.number?: 0) +1).toString()
                    emailList.add(temp)
                }
            }
        }

        // Names and phones are each followed by a comma, and the substring below drops the final
        // one, for example "A,B," becomes "A,B". personList is non-empty here because of the
        // earlier check, so the length is at least 1.
        val contactsName = StringBuilder()
        val contactsPhone = StringBuilder()
        // The project id, project name and service type are read from the current orderParameter
        // before it is replaced, and they are passed into the constructor at these positions.
        val contactPerson = orderParameter?.project_id?:""
        val departure_city_contact_person_name = orderParameter?.project_name?:""
        val departure_city_contact_person_mobile_phone = orderParameter?.service_type?:""
        if (personList.isNotEmpty()){
            personList.forEach {
                contactsName.append(it.name).append(",")
                contactsPhone.append(it.phone).append(",")
            }
        }
        // One PassengerInfo is built per traveller in adapter order; null fields become empty
        // strings, and out_reservation "1" becomes true.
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
        // Only checked insurances are sent, each one with count as its quantity.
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
                // Counts the passengers whose psg_type is "ADT" and sends that count with type
                // "ADT", the segment UUID, fare, tax and the shown total. A passing check
                // continues in intlPlaneVerifyPriceSucceed; a failing one ends in
                // intlPlaneVerifyPriceFail.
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

        // Nothing is sent until the user taps the continue button; the negative button only closes
        // the dialog, and the built orderParameter is kept.
        builder.show(supportFragmentManager, "")
    }

    /**
     * The blocks below are checked one after another rather than as else branches, so one result
     * can match several of them. Request 100 returning OK without data clears the travellers,
     * while the same request with data goes through the when below and reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            passengerAdapter?.data?.clear()
            passengerAdapter?.notifyDataSetChanged()
        }
        // 审批单选择
        if (requestCode == 1956 && resultCode == Activity.RESULT_OK) {
            // An empty id means the form was cleared. In that case the project and travel matter
            // rows return to their config rules, homeSource returns to the launch value and the
            // traveller list is emptied. A non-empty id loads the form, locks its fields, hides
            // adding travellers and reloads travellers from the form.
            mExamineId = data?.getStringExtra("id") ?: ""
            memberListInfo = null
            mExamineBean = null
            if (mExamineId.isNotEmpty()) {
                //审批单详情
                mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                //审批单号
                _binding.examineNumber.text = mExamineBean?.approval_number
                //关联项目开关
                if (!mExamineBean?.project_name.isNullOrEmpty()) {
                    _binding.projectLayout.visibility = View.VISIBLE
                    _binding.projectTv.text = mExamineBean?.project_name
                    projectId = mExamineBean?.projectid?.toString() ?: ""
                    orderParameter?.project_id = projectId
                    orderParameter?.project_name = mExamineBean?.project_name ?: ""
                    _binding.projectTv.isEnabled = false
                } else {
                    _binding.projectLayout.visibility = View.GONE
                }

                //关联出差事由开关
                if (!mExamineBean?.tripitem.isNullOrEmpty()) {
                    _binding.msgLayout.visibility = View.VISIBLE
                    _binding.messageEt.setText(mExamineBean?.tripitem)
                    _binding.messageEt.isEnabled = false
                } else {
                    _binding.msgLayout.visibility = View.GONE
                }
                _binding.addMemberLayout.visibility = View.GONE
                // homeSource 1 makes getMemberList send the form id instead of the user or the
                // picked members.
                homeSource = 1
                getMemberList()
            } else {
                _binding.projectTv.isEnabled = true
                _binding.messageEt.isEnabled = true
                _binding.examineNumber.text = ""
                _binding.messageEt.setText("")
                projectId = "-1"
                orderParameter?.project_id = ""
                orderParameter?.project_name = ""
                _binding.projectTv.text = ""
                if (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "2" || isPersonal) {
                    _binding.projectLayout.visibility = View.GONE
                } else {
                    _binding.projectLayout.visibility = View.VISIBLE
                    _binding.projectLeft.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, when (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0") {
                            true -> ContextCompat.getDrawable(mContext, R.mipmap.red_star_img)
                            false -> null
                        }, null
                    )
                }
                //关联出差事由开关
                if (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "2" || isPersonal) {
                    _binding.msgLayout.visibility =
                        View.GONE
                } else {
                    _binding.msgLayout.visibility = View.VISIBLE
                    _binding.text.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, when (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "0") {
                            true -> ContextCompat.getDrawable(mContext, R.mipmap.red_star_img)
                            false -> null
                        }, null
                    )
                }
                // getMemberList is not called on this path, so the traveller list stays empty
                // until the user adds travellers again.
                homeSource = intent.getIntExtra("set", 0)
                _binding.addMemberLayout.visibility = View.VISIBLE
                passengerAdapter?.replaceData(mutableListOf())
                passengerAdapter?.setExamineId(mExamineId)
            }
        }

        // This fires under the same condition as the first block and leaves the list empty.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            passengerAdapter?.replaceData(mutableListOf())
            passengerAdapter?.setExamineId(mExamineId)
        }
        // 页面返回结果
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //添加旅客
                100 -> {
                    // The picked members are stored and homeSource is set to 2, so the reload
                    // sends their confirm_certificate_ids.
                    memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                    homeSource = 2
                    getMemberList()
                }

                //选择费用中心
                101 -> {
                    // mPosition was set when the cost-center picker opened, so the picked id and
                    // name go onto that traveller.
                    passengerAdapter?.data?.get(mPosition)?.cost_center_id = data.getStringExtra("cost_id")
                    passengerAdapter?.data?.get(mPosition)?.cost_name = data.getStringExtra("cost_name")
                    passengerAdapter?.notifyDataSetChanged()
                    passengerAdapter?.setExamineId(mExamineId)
                }

                102 -> {
                    // The old certificate ids are joined with commas, and the first confirmed id
                    // found inside that string is replaced by the new certificate_uuid before
                    // reloading. For example, old ids "a,b" and confirmed ids ["c","b"] give the
                    // string "a,b,"; "c" does not match, so index 1 is replaced.
                    val updateMemberResponse = data.getSerializableExtra("data") as UpdateMemberResponse
                    val builder = StringBuilder()
                    updateMemberResponse.old_certificate_uuid?.forEach {
                        builder.append(it)
                        builder.append(",")
                    }
                    // Without an earlier member pick there are no confirmed ids, and nothing is
                    // replaced.
                    for (i in 0 until (memberBean?.confirm_certificate_ids?.size ?: 0)) {
                        if (builder.toString().contains(
                                memberBean?.confirm_certificate_ids?.get(i) ?: ""
                            )
                        ) {
                            memberBean?.confirm_certificate_ids?.set(
                                i,
                                updateMemberResponse.certificate_uuid ?: ""
                            )
                            break
                        }
                    }
                    getMemberList()
                }

                // Only a result that carries "id" changes the project; its name fills both the
                // order parameter and the visible row.
                103 -> {
                    // 项目
                    if (data.hasExtra("id")) {
                        orderParameter?.project_id = data.getStringExtra("id")
                        orderParameter?.project_name = data.getStringExtra("name")
                        _binding.projectTv.text = data.getStringExtra("name")
                    }
                }
            }
        }

        // 邮寄地址
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The visible address joins province, city, district and detail with no separator.
                // mailAddressDetail joins them with "*", for example "P*C*D*Street", and it starts
                // with province and city only when the city is set, otherwise it starts at
                // district, for example "*D*Street".
                selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                _binding.selectNoAddressLayout.visibility = View.GONE
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.VISIBLE
                _binding.mailPhone.visibility = View.VISIBLE
                _binding.mailAddress.visibility = View.VISIBLE
                _binding.redactAddress.visibility = View.VISIBLE
                _binding.mailName.text = if (selectInfo?.addressee.isNullOrEmpty()) "" else selectInfo?.addressee
                _binding.mailPhone.text = if (selectInfo?.addressee_phone.isNullOrEmpty()) "" else selectInfo?.addressee_phone
                val province = if (selectInfo?.province_name.isNullOrEmpty()) "" else selectInfo?.province_name
                val city = if (selectInfo?.city_name.isNullOrEmpty()) "" else selectInfo?.city_name
                val district = if (selectInfo?.district_name.isNullOrEmpty()) "" else selectInfo?.district_name
                val detailedAddress =
                    if (selectInfo?.detailed_address.isNullOrEmpty()) "" else selectInfo?.detailed_address
                _binding.mailAddress.text = "$province$city$district$detailedAddress"
                mailAddressDetail = ""
                if (!selectInfo?.city_name.isNullOrEmpty()) {
                    mailAddressDetail = "${selectInfo?.province_name}" + "*" + "${selectInfo?.city_name}"
                }
                if (!selectInfo?.district_name.isNullOrEmpty()) {
                    mailAddressDetail = "$mailAddressDetail" + "*" + "${selectInfo?.district_name}"
                }
                if (!selectInfo?.detailed_address.isNullOrEmpty()) {
                    mailAddressDetail = "$mailAddressDetail" + "*" + "${selectInfo?.detailed_address}"
                }
            } else {
                // OK without data clears the address and shows the empty address row.
                selectInfo = null
                _binding.selectNoAddressLayout.visibility = View.VISIBLE
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.GONE
                _binding.mailPhone.visibility = View.GONE
                _binding.mailAddress.visibility = View.GONE
                _binding.redactAddress.visibility = View.GONE
                _binding.mailName.text = ""
                _binding.mailPhone.text = ""
                _binding.mailAddress.text = ""
                mailAddressDetail = ""
            }
        }
        // 发票抬头
        if (requestCode == 181 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // OK without data clears the title. gotoOrder then rejects the order for types "4"
                // and "6" when the receipt switch is "2".
                selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                if (selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                }
            } else {
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Reports RESULT_CANCELED to the caller on back. detailSucceed sets RESULT_OK instead before
     * it finishes.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Stores the choice mode and shows the insurance block unless the list is empty. It stamps
     * count on each product and builds the adapter whose click callback enforces the rules. With
     * forced insurance on a business trip, the first product starts checked and the total is
     * recalculated.
     */
    override fun insuranceSucceed(insurance: PlaneInsuranceResponse?) {
        insuranceChoose = insurance?.insurance_choose ?: "1"
        if(insurance?.trip_insurance_infos?.isEmpty() == true){
            _binding.insuranceLayout.visibility = View.GONE
            _binding.insuranceDivider.visibility = View.GONE
        }else{
            _binding.insuranceLayout.visibility = View.VISIBLE
            _binding.insuranceDivider.visibility = View.VISIBLE
        }
        insurance?.trip_insurance_infos?.let {
            for (x in it){
                x.count = count
            }
        }
        var data = insurance?.trip_insurance_infos ?: arrayListOf()
        insuranceAdapter = CommonInsuranceAdapter(data, { position ->
            // When the company forces insurance, the last selected item cannot be unchecked
            if("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance && !isPersonal){
                // Forced insurance: tapping the only checked item is refused, so at least one
                // stays checked. For example, with A checked alone, tapping A only shows the
                // toast.
                if(insuranceAdapter?.data?.filter { it.isChecked==true }?.size == 1){
                    if(insuranceAdapter?.data?.get(position)?.isChecked == true){
                        ToastUtil.showShort("贵公司配置必须购买保险")
                        return@CommonInsuranceAdapter
                    }
                }
            }
            // "0" means only a single insurance may be selected at a time
            if ("0" == insuranceChoose && !isPersonal) {
                // Single choice: the tapped item flips and every other item is cleared. For
                // example, with A checked, tapping B checks B and clears A; tapping B again leaves
                // none checked unless insurance is forced.
                for (i in 0 until (insuranceAdapter?.data?.size ?: 0)) {
                    if (i == position) {
                        insuranceAdapter?.data?.get(i)?.isChecked =
                            !(insuranceAdapter?.data?.get(i)?.isChecked ?: true)
                    } else {
                        insuranceAdapter?.data?.get(i)?.isChecked = false
                    }
                }
            } else {
                // Multi choice flips only the tapped item; the checks are then redrawn and the
                // total is recalculated.
                insuranceAdapter?.data?.get(position)?.isChecked =
                    !(insuranceAdapter?.data?.get(position)?.isChecked ?: true)
            }
            insuranceAdapter?.notifyDataSetChanged()
            calcPrice()
        })
        _binding.insuranceLv.layoutManager = LinearLayoutManager(this)
        _binding.insuranceLv.adapter = insuranceAdapter
        if("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance && !isPersonal){
            if(insuranceAdapter?.data?.size ?: 0 > 0){
                insuranceAdapter?.data?.get(0)?.isChecked = true
            }
            calcPrice()
        }
    }

    /**
     * Reads only the first service entry. mBusinessService is the per-person fee, shown as "¥x/人".
     * For fee type "2" on business trips the service group is shown and mService starts at 0.0;
     * otherwise mService is the fee. collect_service_type goes into orderParameter, and gotoOrder
     * reads it from there.
     */
    override fun servicePriceSucceed(services: ArrayList<ServiceResponse>?) {
        mBusinessService = (services?.get(0)?.show_service_price ?: "0.00").toDouble()
        mServiceType = services?.get(0)?.service_fee_collect_type ?: ""
          _binding.serviceGroup.visibility = if (mServiceType == "2" && !isPersonal) View.VISIBLE else View.GONE
        mService = if (mServiceType == "2" && !isPersonal) 0.00 else mBusinessService
        _binding.servicePrice.text = "¥" + mBusinessService + "/人"
        orderParameter?.service_type = services?.get(0)?.collect_service_type
    }

    /**
     * A receipt_method of "2" lets the receipt type vary. A single option is applied and locked
     * without its arrow, while several options clear reimbursementVoucher so the user must pick
     * one. Any other method fixes the type at "1", labelled 统一邮寄, and locks the row.
     */
    override fun getOpenSetSucceed(response: SelectOpenInvoiceConfigResponse?) {
        reimbursementVoucherSwitch = response?.receipt_method ?: ""
        listForOpenSelect = ArrayList()
        listForOpenSelect = (response?.receipt_option_list ?: ArrayList()) as ArrayList<ReceiptOptionInfo>
        if (reimbursementVoucherSwitch == "2") {
            if (listForOpenSelect?.size == 1 && listForOpenSelect != null) {
                //当租户开具发票默认方式只有一种时 出行人不能选择开具方式
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                reimbursementVoucher = listForOpenSelect?.get(0)?.value ?: ""
                _binding.reimbursementType.text = listForOpenSelect?.get(0)?.text
                when (listForOpenSelect?.get(0)?.value) {
                    "2" -> {//邮寄
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "3" -> {//完全不显示
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "6" -> {//受控 显示电子发票开票抬头
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        // When the single option carries default_info, that title becomes the
                        // selected invoice title, which satisfies the title check in gotoOrder.
                        if (listForOpenSelect?.get(0)?.default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect?.get(0)?.default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (!selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text =
                                    "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            } else {
                                _binding.invoiceTax.text = ""
                            }
                        }
                        //邮寄纸质相关的
                        _binding.view7.visibility = View.GONE
                        _binding.sendMailDescText.visibility = View.GONE
                        _binding.sendMailDesc.visibility = View.GONE
                        _binding.orderMailText.visibility = View.GONE
                        _binding.noviceMailText.visibility = View.GONE
                        _binding.otherMailText.visibility = View.GONE
                        _binding.view8.visibility = View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE
                    }
                    "4" -> {//自由
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        if (listForOpenSelect?.get(0)?.default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect?.get(0)?.default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (!selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text =
                                    "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            } else {
                                _binding.invoiceTax.text = ""
                            }
                        }
                        //邮寄纸质相关的
                        _binding.view7.visibility = View.VISIBLE
                        _binding.sendMailDescText.visibility = View.VISIBLE
                        _binding.sendMailDesc.visibility = View.VISIBLE
                        _binding.orderMailText.visibility = View.VISIBLE
                        _binding.noviceMailText.visibility = View.VISIBLE
                        _binding.otherMailText.visibility = View.VISIBLE
                        _binding.view8.visibility = View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            } else {
                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true
                reimbursementVoucher = ""
                _binding.reimbursementType.text = "请选择报销凭证领取方式"
                _binding.addressLayout.visibility = View.GONE
            }
        } else {
            reimbursementVoucher = "1"
            _binding.reimbursementType.text = "统一邮寄"
            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            _binding.addressLayout.visibility = View.GONE
        }
    }

    /**
     * Replaces the passenger adapter on every reply and wires phone entry, cost center (request
     * 101), delete and edit (request 102). It then rebuilds memberListInfo from the returned
     * travellers so the next pick starts from them, recalculates the total and resyncs the mail
     * list. isFirstClick stays true until a mail option is tapped, so until then the mail list is
     * rebuilt from defaults.
     */
    override fun reserveGetMemberNewSucceed(it: MemberListResponse?) {
        passengerAdapter = InternationalPassengerAdapter(
            it?.common_passenger_book_infos, isPersonal,
            {tag->
                val phoneFragment = ReservePhoneFragment.newInstance {phoneNumber ->
                            if (passengerAdapter != null && passengerAdapter!!.data != null && passengerAdapter!!.data[tag] != null) {
                                // The phone dialog writes the entered number onto the traveller at
                                // that row and then redraws the list.
                                passengerAdapter!!.data[tag]!!.member_phone = phoneNumber
                            }
                            passengerAdapter?.notifyDataSetChanged()
                        }
                phoneFragment.show(supportFragmentManager, "")
            }
            , {position->
                startActivityForResult(Intent(
                    mContext,
                    CostCenterActivity::class.java
                ), 101)
                // mPosition is set right after the picker is launched. The result arrives later,
                // so request 101 still sees this row.
                mPosition = position
            },
            {position ->
                passengerAdapter?.data?.removeAt(position)
                // Removing a traveller also removes the same index from memberListInfo, which
                // keeps both lists in the same order, and then recalculates the total.
                memberListInfo?.memberBeans?.removeAt(position)
                passengerAdapter?.notifyDataSetChanged()
                calcPrice()
            },
            { position ->
                val intent = Intent(
                    mContext, AddMemberAndEditActivity::class.java
                )
                if (passengerAdapter != null && passengerAdapter!!.data != null && passengerAdapter!!.data[position] != null) {
                    // init_phone keeps the phone as it was before editing and is sent along to
                    // AddMemberAndEditActivity; the result comes back as request 102.
                    passengerAdapter!!.data[position]!!.init_phone = passengerAdapter?.data?.get(position)?.member_phone ?: ""
                }
                intent.putExtra("data", (passengerAdapter?.data?.get(position)) as Serializable?)
                intent.putExtra("from", "reserve")
                startActivityForResult(intent, 102)

            })

        _binding.memberLv.setAdapter(passengerAdapter)
        if (passengerAdapter != null){
            passengerAdapter!!.setExamineId(mExamineId)
        }
        memberListInfo = MemberListInfo()
        val list: ArrayList<MemberListInfo.MemberBean> = ArrayList()
        passengerAdapter?.getData()?.forEach { info: CommonPassengerBookInfo ->
            val bean: MemberListInfo.MemberBean = MemberListInfo.MemberBean()
            bean.memberId = info.member_id
            bean.name = info.member_name
            // certification_type is taken from the first certificate, or null when the traveller
            // has none.
            bean.certification_type = info.common_passenger_certificates?.getOrNull(0)?.certification_type
            bean.member_english_name = info.member_english_name
            bean.department = info.department_name
            bean.isAudit = (info.audit ?: false)
            bean.audit_description = info.audit_description
            bean.out_reservation = info.out_reservation
            list.add(bean)
        }
        memberListInfo?.memberBeans = list
        calcPrice()

        selectInvoiceDefaultMail(passengerAdapter?.data ?: ArrayList(), isFirstClick, "")
    }

    /**
     * Verification passed, so the order built in gotoOrder is submitted. orderCreateSucceed then
     * loads the order detail.
     */
    override fun intlPlaneVerifyPriceSucceed() {
        if (orderParameter != null) {
            mPresenter?.createOrder(orderParameter!!)
        }
    }

    override fun intlPlaneVerifyPriceFail() {
        ToastUtil.showShort("验价失败")
    }

    override fun orderCreateSucceed(it: OrderSucceedResponse?) {
        // The detail reply, not the create reply, feeds the payment screen; a missing order number
        // is sent as an empty string.
        mPresenter?.getOrderDetail(it?.order_no ?: "")

    }

    override fun orderCreateFail(msg: String?) {
        ToastUtil.showShort(msg)
    }

    /**
     * Copies each segment into SegmentInfos and the order head into InternationalPayInfo, then
     * opens CommonPayActivity with the order number, type and detail. go_submit is true only when
     * order_status is "00".
     */
    override fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?) {
        val segmentInfos: ArrayList<SegmentInfos> = ArrayList()
        if (mOrderDetail != null) {
            if (mOrderDetail.segment_list != null) {
                for (segment in mOrderDetail.segment_list!!) {
                    segmentInfos.add(SegmentInfos(
                        segment.dpt_time,
                        segment.arr_time,
                        segment.dpt_city_name,
                        segment.arr_city_name,
                        segment.airline_name,
                        segment.flight_no,
                        segment.dpt_airport_name,
                        segment.arr_airport_name,
                        segment.route_type
                    ) )
                }
            }
        }


        val info = InternationalPayInfo(
            mOrderDetail?.air_ticket_order_info?.order_no,
            mOrderDetail?.air_ticket_order_info?.order_price,
            mOrderDetail?.air_ticket_order_info?.order_time ?: "",
            mOrderDetail?.air_ticket_order_info?.is_private,
            segmentInfos,
            mOrderDetail?.air_ticket_order_info?.apply_id ?: ""
        )

        // RESULT_OK is set before finishing, so the caller sees success; finishing means back from
        // the payment screen does not return to this form.
        setResult(RESULT_OK)
        val intent = Intent(
            mContext as Context?,
            CommonPayActivity::class.java
        )
        intent.putExtra(
            "order_id",
            mOrderDetail?.air_ticket_order_info?.order_no ?: ""
        )
        intent.putExtra(
            "order_type",
            "international_plane_type"
        )
        intent.putExtra(
            "order_detail",
            info as Serializable?
        )
        intent.putExtra(
            "go_submit",
            "00" == mOrderDetail?.air_ticket_order_info?.order_status
        )
        startActivity(intent)
        finish()
    }

    override fun detailFail(msg: String?) {
        ToastUtil.showShort(msg)
    }

    /**
     * Flattens the fare reply into one refund and change entry per segment and one baggage entry
     * per flight inside it. For example, a segment with two flights gives one rule entry and two
     * baggage entries. Null segments or flights give empty lists, and the rule screen opens either
     * way.
     */
    override fun showGuestRule(response: FaresInfo?) {
        val refundAndChanges: ArrayList<NewRefundAndChange> = ArrayList()
        val baggageRuleInfos: ArrayList<NewBaggageRuleInfo> = ArrayList()
        if (response?.segments != null) {
            for (info in response.segments!!) {
                val refundAndChange = NewRefundAndChange()
                refundAndChange.dpt_city_name = info?.dpt_city_name
                refundAndChange.arr_city_name = info?.arr_city_name
                refundAndChange.refund_rule = info?.refund_rule
                refundAndChange.change_rule = info?.change_rule
                refundAndChanges.add(refundAndChange)

                if (info?.flights != null) {
                    for (flightsInfo in info.flights!!) {
                        val baggageRuleInfo = NewBaggageRuleInfo()
                        baggageRuleInfo.dpt_city_name = flightsInfo?.dpt_city_name
                        baggageRuleInfo.arr_city_name = flightsInfo?.arr_city_name
                        baggageRuleInfo.baggage_rule = flightsInfo?.baggage_rule
                        baggageRuleInfos.add(baggageRuleInfo)
                    }
                }
            }
        }

        val intent = Intent(
            this,
            InitPlaneRuleLuggageNewActivity::class.java
        )
        intent.putExtra(
            "NewRefundAndChange", refundAndChanges as Serializable?
        )
        intent.putExtra(
            "NewBaggageRuleInfo", baggageRuleInfos as Serializable?
        )
        startActivity(intent)
    }
}
