package com.dalmeren.businesstravel.activity.internationalflight

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegReserveOutAdapter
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
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.getInvoiceRiseManagementInfo
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.showIsReceiptOption

class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    // 传递过来的航班详细信息数据
    private var mFlightDetail: VoyageInfo? = null
    private var mExamineId: String = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mParameter: InternationListParameter? = null
    private var orderParameter: CreateInternationalFlightOrderParameter?= null
    private var source: String = ""
    // 用于区分是预定 还是审批 还是预定联系人(0 预定  1 审批  2 预定联系人  )
    private var homeSource: Int = 0
    // 判断是因公还是因私
    private var isPersonal: Boolean = false
    // 项目
    private var projectId: String = "-1"
    // 联系人list
    private var personList: ArrayList<ContactsInfo> = ArrayList()
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var passengerAdapter: InternationalPassengerAdapter? = null
    private var memberBean: ChooseMemberResponse?= null
    private var memberListInfo: MemberListInfo?= null
    private var adultPriceBean: PlaneVerifyPriceResponse?= null
    private var segmentIndexUuid: String = ""
    private var segments: ArrayList<SegmentsList>? = ArrayList()

    private var selectInfo: AddressManageInfo?= null

    private var selectModeIndex: Int = -1
    private var reimbursementVoucher: String = "1"
    private var mInvoiceMailSendAdapter : InvoiceMailSendAdapter?= null
    private var invoiceAllList: ArrayList<InvoiceMailSendInfo> = ArrayList()
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo?= null
    private var listForOpenSelect: ArrayList<ReceiptOptionInfo> = ArrayList()
    private var serviceSelected: Boolean = false
    private var isOrderMail: Boolean = false
    private var isNoviceMail: Boolean = false
    private var isOtherMail: Boolean = false
    private var isFirstClick: Boolean = true
    private var mPresenter: InternationalPlaneReserveNewPresenter?= null

    companion object

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun initView() {
        mPresenter = InternationalPlaneReserveNewPresenter()
        mPresenter?.attachView(this)
        if(intent.hasExtra("FaresInfo")){
            // If the extra is missing, segments stays an empty list rather than null.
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
        orderParameter = CreateInternationalFlightOrderParameter()
        // isPersonal is true only when is_private is exactly 0. A missing list parameter or a null
        // field counts as a business trip, so the title, project, travel-matter and approval
        // sections follow the business rules.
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
        // Mail edits are written straight into the matching row of data_2, so positions must match
        // that list.
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList(), { position, str ->
            mInvoiceMailSendAdapter?.data_2?.get(position)?.memberMail = str
        }, true)
        _binding.sendMailRecycleView.adapter = mInvoiceMailSendAdapter
        // serviceSelected starts as true even though the service row is hidden, so the service
        // stays chosen without any user action.
        serviceSelected = true
        _binding.serviceLayout.visibility = View.GONE
        _binding.flightRv.layoutManager = LinearLayoutManager(mContext)
        // Every callback from the leg adapter requests the guest rule with the same
        // segmentIndexUuid. That value is empty if the extra was not passed.
        _binding.flightRv.adapter = InternationPlanLegReserveOutAdapter(segments?:ArrayList(), mParameter?.flight_type?:""){
            mPresenter?.searchGuestRule(segmentIndexUuid)
        }
        // Only 1 and 2 read extra data. With 1 the approval id and bean are read, with 2 the
        // member extras are read, and any other value reads neither.
        homeSource = intent.getIntExtra("set", 0)
        if (homeSource == 1){
            mExamineId = intent.getStringExtra("examineId") ?: ""
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        _binding.memberLv.layoutManager = LinearLayoutManager(this)
        // In approval mode passengers come from the approval, so adding members is hidden.
        if (homeSource == 1){
            _binding.addMemberLayout.visibility = View.GONE
        }
        // flight_intl_project "2" hides the project row, and personal trips always hide it. "0"
        // shows it with a red star and any other value shows it without one.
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
        // Same rule as the project row: "2" or a personal trip hides it, "0" adds the red star,
        // and anything else shows it without a star.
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
                // This only shows the count against 100. It does not cut the text, so any length
                // limit has to come from the view itself.
                _binding.textCount.text = "${s?.length ?: 0}/100"
            }

        })
        // 让输入框内部滚动，抬起手指后再交还给外层
        _binding.messageEt.setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch for focus, cursor and
            // scrolling. This listener only changes whether the parent may intercept.
            false
        }
        // This runs after the config-driven visibility above, so in approval mode the approval's
        // own project and travel matter decide visibility and overwrite whatever the config chose.
        // Keep this block after those checks.
        if (homeSource == 1) {
            if (!mExamineBean?.project_name.isNullOrEmpty()) {
                _binding.projectLayout.visibility = View.VISIBLE
                _binding.projectTv.text = mExamineBean?.project_name ?: ""
                projectId = mExamineBean?.projectid.toString()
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
        // The contact list always starts with one entry built from the stored member name and the
        // user's phone. Either value may be null.
        val mContact = ContactsInfo()
        mContact.name = CommonSpUtil.getCommonBaseData()?.member_name
        mContact.phone = UserManager.getUserPhone()
        personList.add(mContact)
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
        getMemberList()
        mPresenter?.getInsurance(UserManager.getUserId(), isPersonal)
        _binding.addressLayout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo)
            }

            // The chosen address comes back under request code 180. Passing the current selection
            // lets that screen mark it as selected.
            startActivityForResult(intent, 180)
        }

        _binding.selectInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "1")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            // Both invoice-title entry points use request code 181, so one result path serves them
            // both.
            startActivityForResult(intent, 181)
        }
        _binding.reimbursementLayout.visibility = View.VISIBLE


        // 报销凭证
        _binding.reimbursementLayout.setOnClickListener {
            val fragment = SelectMailAddressModeFragment.newInstance(
                listForOpenSelect, selectModeIndex, "flight"
            ) { bean, index ->
                reimbursementVoucher = bean?.type ?: ""
                _binding.reimbursementType.text = bean?.name
                selectModeIndex = index
                // Only the types "2", "3", "4" and "6" change the layout. Any other type leaves
                // the address and e-invoice sections exactly as the previous choice left them.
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
                        // The invoice title is only prefilled when the option list allows it.
                        // Otherwise selectInvoiceRiseInfo keeps whatever was picked earlier.
                        if (listForOpenSelect.showIsReceiptOption()) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.getInvoiceRiseManagementInfo()
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text = ""
                            } else {
                                _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            }
                        }
                        // Type "4" shows the mail-sending section and type "6" hides it. Both
                        // otherwise share the same e-invoice setup.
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
                        if (listForOpenSelect.showIsReceiptOption()) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.getInvoiceRiseManagementInfo()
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
                // The scroll is delayed so it runs after the visibility changes have been laid
                // out. Scrolling right away would use the old content height and stop short of the
                // bottom.
                _binding.reimbursementType.postDelayed({
                    _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }
            fragment.show(supportFragmentManager, "")
        }
        _binding.selectNoInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "1")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }

        // The approval chooser appears only when approval_type is "1" and the trip is not
        // personal.
        if ( "1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal) {
            _binding.chooseExamineLayout.visibility = View.VISIBLE
        } else {
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        // The approval number is only filled in when an approval bean came with the intent.
        if (mExamineBean!=null){
            _binding.examineNumber.text = mExamineBean?.approval_number ?:""
        }

        _binding.chooseExamineLayout.setOnClickListener {
            val intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type", 5)
            intent.putExtra("id", mExamineId)
            // Approval picks come back under request code 1956.
            startActivityForResult(intent, 1956)
        }

        _binding.orderMailText.setOnClickListener {
            isFirstClick = false
            // selectInvoiceDefaultMail is called before isOrderMail is toggled, so it sees the
            // flag's value from before this click. Swapping these two lines changes what it
            // receives.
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
            // Only this button refreshes the mail adapter after toggling. The other two rely on
            // selectInvoiceDefaultMail alone.
            mInvoiceMailSendAdapter?.notifyDataSetChanged()
            _binding.reimbursementType.postDelayed({
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }

        // The second argument is "2" for personal trips and "1" for business trips.
        mPresenter?.getSelectOpenInvoiceConfig("5",if(isPersonal) "2" else "1")

        // The service price is requested with a single-item list holding min_total. An empty
        // string is sent when there is no flight detail.
        mPresenter?.getServicePrice(isPersonal, arrayListOf(mFlightDetail?.min_total?:""))
    }
}
