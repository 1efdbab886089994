package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneChangePaperFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyToolBar
import com.jaychang.st.SimpleText
import java.io.Serializable
import java.util.ArrayList

/**
 * Order form for booking a flight. It reads the chosen flights, cabins and booking mode from the
 * intent extras and builds the passenger, contact, insurance, invoice and approval sections.
 */
class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    private var orderBean: PlaneOrderDetailResponse? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var initMemberNum = 0
    private var adultPriceBean: PlaneVerifyPriceResponse? = null

    /**
     * Intent extras are read before any adapter is built, because the adapter callbacks
     * dereference the flight and cabin beans with !!. This method must not run before those extras
     * exist.
     */
    override fun initView() {
        // 因私
        isPersonal = intent.getBooleanExtra("personal", false)

        if (isPersonal) {
            (findViewById<View>(R.id.common_toolbar) as MyToolBar).setCenterTitle("订单填写-因私")
        } else {
            (findViewById<View>(R.id.common_toolbar) as MyToolBar).setCenterTitle("订单填写-因公")
        }
        (findViewById<View>(R.id.common_toolbar) as MyToolBar).setLeftOnClickListener {
            finish()
        }
        getSelectOpenInvoice()

        if (intent.hasExtra("low_price_reason")) { //违反低价原因
            low_price_reason = intent.getStringArrayListExtra("low_price_reason")
        }

        invoiceAllList = ArrayList()

        // 发票邮寄列表
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view)
        send_mail_recycle_view!!.layoutManager = LinearLayoutManager(this)
        // Writes the typed email back into row i of the adapter's data_2.
        mInvoiceMailSendAdapter =
            InvoiceMailSendAdapter(ArrayList(), { i: Int, s: String ->
                mInvoiceMailSendAdapter!!.data_2[i].memberMail = s
            }, true)
        send_mail_recycle_view!!.adapter = mInvoiceMailSendAdapter

        order_mail_text = findViewById(R.id.order_mail_text)
        novice_mail_text = findViewById(R.id.novice_mail_text)
        other_mail_text = findViewById(R.id.other_mail_text)

        serviceLayout = findViewById(R.id.service_layout)
        cb = findViewById(R.id.cb)
        // Setting "2" on a business trip shows the service row unselected. In every other case the
        // row is hidden and serviceSelected is true.
        if ("2" == CommonSpUtil.commonBaseData!!.flight_service_collect_type && !isPersonal) {
            serviceLayout!!.visibility = View.VISIBLE
            serviceSelected = false
        } else {
            serviceSelected = true
            serviceLayout!!.visibility = View.GONE
        }

        bottomDetailList = ArrayList()
        allBottomDetailList = ArrayList()

        servicePriceTv = findViewById(R.id.service_price_tv)
        examine_number = findViewById(R.id.examine_number)

        flightOrderType = intent.getIntExtra("type", 0)
        firstFlightBean = intent.getSerializableExtra("f1") as PlaneSearchResponse.FlightInfosBean?
        firstCabinBean = intent.getSerializableExtra("c1") as CabinInfosBean?
        firstAgreement = intent.getBooleanExtra("a1", false)
        s1 = intent.getStringExtra("s1")
        startCity = intent.getStringExtra("start")
        returnCity = intent.getStringExtra("return")
        isGov = intent.getBooleanExtra("is_gov", false)
        // Type 0 is a single trip, so the second flight, cabin and city fields stay null. Any
        // other type reads the "f2"/"c2"/"a2"/"s2" extras as well.
        if (flightOrderType != 0) {
            secondFlightBean =
                intent.getSerializableExtra("f2") as PlaneSearchResponse.FlightInfosBean?
            secondCabinBean = intent.getSerializableExtra("c2") as CabinInfosBean?
            secondAgreement = intent.getBooleanExtra("a2", false)
            s2 = intent.getStringExtra("s2")
            startCity1 = intent.getStringExtra("start1")
            returnCity1 = intent.getStringExtra("return1")
        }
        val rvFlight = findViewById<RecyclerView>(R.id.flight_rv)
        // Must stay ahead of the PlaneDetailAdapter construction, which dereferences orderBean!!.
        // orderBean starts null and this method never assigns it.
        setSegment()
        flightAdapter = PlaneDetailAdapter(
            orderBean!!.segment_list!!,
            orderBean!!.air_ticket_order_info!!.flight_type!!,
            { segmentInfo, index ->
                if (index == 0) {
                    if (!TextUtils.isEmpty(firstCabinBean!!.optimization_list_label)) {
                        optimization(firstCabinBean!!.cabin_info_uuid!!)
                    } else {
                        getPlaneRule(
                            firstFlightBean!!,
                            firstCabinBean!!
                        )
                    }
                } else {
                    if (!TextUtils.isEmpty(secondCabinBean!!.optimization_list_label)) {
                        optimization(secondCabinBean!!.cabin_info_uuid!!)
                    } else {
                        getPlaneRule(
                            secondFlightBean!!,
                            secondCabinBean!!
                        )
                    }
                }
            }, { flightNo, depDate ->
                getPlaneStop(flightNo!!, depDate!!)
            }, false, { segmentInfo ->
                searchFlight(segmentInfo!!.flight_no!!, segmentInfo.dpt_time!!)
            }, false)
        rvFlight.layoutManager = LinearLayoutManager(mContext)

        // When the first flight is flagged "1" for a G5 transfer notice, the list shows a single
        // entry built only from the first flight and cabin. flightAdapter is still created but not
        // attached.
        if ("1" == firstFlightBean!!.is_g5_transfer_notice) {
            rvFlight.adapter = PlaneCathayDetailOutAdapter(arrayListOf<FlightG5OutInfo>().apply {
                add(FlightG5OutInfo().apply {
                    list = firstCabinBean!!.trip_order_segment_g5_children_list
                    flight = FlightG5Info().apply {
                        dpt_time = firstFlightBean!!.dpt_time
                        dpt_city_name = firstFlightBean!!.dpt_city_name
                        arr_city_name = firstFlightBean!!.arr_city_name
                        arr_time = firstFlightBean!!.arr_time
                        flight_no = firstFlightBean!!.flight_no
                        voyage_notice = firstFlightBean!!.voyage_notice
                        isfood = firstFlightBean!!.isIs_food
                        // An empty or null age is stored as "" so the G5 entry never holds null
                        // here.
                        if (TextUtils.isEmpty(firstFlightBean!!.first_age)) {
                            first_age = ""
                        } else {
                            first_age = firstFlightBean!!.first_age
                        }
                        if (TextUtils.isEmpty(firstFlightBean!!.two_age)) {
                            two_age = ""
                        } else {
                            two_age = firstFlightBean!!.two_age
                        }
                        front_cabin_name = firstCabinBean!!.front_cabin_name
                        after_cabin_name = firstCabinBean!!.after_cabin_name
                        procurement = firstCabinBean!!.is_procurement
                        // Cabin source "1" or "3" marks the entry as an airline sale. Every other
                        // source leaves the flag false.
                        air_line_sale_flag =
                            "1" == firstCabinBean!!.source || "3" == firstCabinBean!!.source
                    }
                })
            },
                {
                    if (!TextUtils.isEmpty(firstCabinBean!!.optimization_list_label)) {
                        optimization(firstCabinBean!!.cabin_info_uuid!!)
                    } else {
                        getPlaneRule(
                            firstFlightBean!!,
                            firstCabinBean!!
                        )
                    }
                },
                {
                    // Keeps the text before the first space of dpt_time, e.g. "A B" gives "A". An
                    // empty dpt_time splits to one empty piece, which dropLastWhile removes, so
                    // it[0] throws.
                    getPlaneStop(firstFlightBean!!.flight_no!!, firstFlightBean!!.dpt_time!!.split(
                        " "
                    ).dropLastWhile { it.isEmpty() }.let { arrayOf(it[0]) }[0])
                })
        } else {
            rvFlight.adapter = flightAdapter
        }

        // One age lookup per segment. The index s is passed so each result can be matched back to
        // its segment.
        for (s in 0 until orderBean!!.segment_list!!.size) {
            getFlightAge(
                orderBean!!.segment_list!![s].flight_no!!,
                orderBean!!.segment_list!![s].dpt_time!!,
                orderBean!!.segment_list!![s].dpt_airport!!,
                orderBean!!.segment_list!![s].arr_airport!!,
                s
            )
        }

        // 判断来自出差申请单 1
        homeSource = intent.getIntExtra("set", 0)
        // "set" is 1 when booking from a travel application, which supplies the examine id and
        // bean. It is 2 when changing employees, which supplies the member and member list.
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            // 员工变更 2
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            if (memberListInfo != null) {
                // Records how many members arrived with the list. It stays 0 when no member_list
                // extra is given.
                initMemberNum = memberListInfo!!.memberBeans.size
            }

        }

        val rvMember = findViewById<RecyclerView>(R.id.member_lv)
        rvMember.layoutManager = LinearLayoutManager(this)
        memberAdapter = PlanReserveMemberListNewAdapter(
            ArrayList(),
            isPersonal,
            0,
            mExamineId,
            "1",
            { positions ->

                PlaneChangePaperFragment.newInstance(chooseMemberList,positions!!) { memberList ->
                    chooseMemberList = memberList
                    memberAdapter!!.notifyDataSetChanged()
                }.show(
                    supportFragmentManager,
                    ""
                )
            },
            { positions ->
                val memberInfo = chooseMemberList[positions!!]
                val intent = Intent(mContext, AddMemberAndEditActivity::class.java).apply {
                    putExtra("data", memberInfo as Serializable)
                    putExtra("from", "reserve")
                    putExtra("examine", mExamineBean as Serializable?)
                }
                startActivityForResult(intent, EDIT_MEMBER_REQ)
            },
            { positions, phone ->
                chooseMemberList[positions!!].member_phone = phone
                memberAdapter!!.notifyDataSetChanged()
            },
            { positions ->
                costPosition = positions!!
                val intent = Intent(mContext, CostCenterActivity::class.java)
                startActivityForResult(intent, SELECT_COST_CENTER_REQ)
            }) { positions ->
            when {
                // The delete callback only removes the passenger and rebuilds memberListInfo for
                // sources 1 and 2. Other sources skip this branch.
                homeSource == 1 || homeSource == 2 -> {
                    if (memberBean != null) {
                        if (memberBean!!.confirm_certificate_ids != null) {// 不为null才去判断
                            // Removes only the first matching certificate id. The break is needed
                            // because removeAt shifts later items while the range was fixed at
                            // loop start, so continuing could index past the new end.
                            for (j in 0 until memberBean!!.confirm_certificate_ids!!.size) {
                                if (chooseMemberList[positions!!].mUuid == memberBean!!.confirm_certificate_ids!![j]) {
                                    memberBean!!.confirm_certificate_ids!!.removeAt(j) //删除变更中的数据
                                    break
                                }
                            }
                        }
                    }

                    // The passenger is removed only after the certificate lookup above, because
                    // that lookup still reads chooseMemberList[positions].
                    chooseMemberList.removeAt(Integer.parseInt(positions.toString()))

                    memberAdapter!!.replaceData(chooseMemberList)
                    memberAdapter!!.setExamineId(mExamineId)

                    // memberListInfo is rebuilt from the remaining passengers before getService
                    // runs. The certification type is taken from each passenger's first
                    // certificate, so a passenger with an empty certificate list throws here.
                    memberListInfo = MemberListInfo()
                    memberBeans = ArrayList()
                    for (i in chooseMemberList.indices) {
                        memberBeanInfo = MemberListInfo.MemberBean()
                        memberBeanInfo!!.memberId = chooseMemberList[i].member_id
                        memberBeanInfo!!.name = chooseMemberList[i].member_name
                        memberBeanInfo!!.certification_type =
                            chooseMemberList[i]!!.common_passenger_certificates!![0].certification_type
                        memberBeanInfo!!.member_english_name =
                            chooseMemberList[i].member_english_name
                        memberBeanInfo!!.department = chooseMemberList[i].department_name
                        memberBeanInfo!!.audit = chooseMemberList[i].audit!!
                        memberBeanInfo!!.audit_description = chooseMemberList[i].audit_description
                        memberBeanInfo!!.out_reservation = chooseMemberList[i].out_reservation
                        memberBeanInfo!!.passenger_type = chooseMemberList[i].passenger_type
                        memberBeanInfo!!.email = chooseMemberList[i].email
                        memberBeans!!.add(memberBeanInfo!!)
                    }
                    memberListInfo!!.memberBeans = memberBeans!!
                    getService()

                }
            }
            // Runs after every delete, whatever the source, so the default invoice mail follows
            // the current passenger list.
            selectInvoiceDefaultMail(chooseMemberList,isFirstClick,"")

        }
        rvMember.adapter = memberAdapter
        addMemberLayout = findViewById(R.id.add_member_layout)
        if (homeSource == 1) {   // 判断来自出差申请单 1
            addMemberLayout!!.visibility = View.GONE
        }

        projectLeftTv = findViewById(R.id.project_left)
        projectLayout = findViewById(R.id.project_layout)
        // flight_project "2" or a personal booking hides the project row. "0" shows it with the
        // red required star, and any other value shows it without the star.
        if (TextUtils.equals(CommonSpUtil.commonBaseData!!.flight_project, "2") || isPersonal) {
            projectLayout!!.visibility = View.GONE
        } else {
            projectLayout!!.visibility = View.VISIBLE
            if (TextUtils.equals(CommonSpUtil.commonBaseData!!.flight_project, "0")) {
                projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                    null
                )
            } else {
                projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        projectTv = findViewById(R.id.project_tv)

        messageTv = findViewById(R.id.text)
        messageLayout = findViewById(R.id.msg_layout)
        // Same rule as the project row: "2" or personal hides it, "0" marks it required, and
        // anything else shows it as optional.
        if (TextUtils.equals(CommonSpUtil.commonBaseData!!.flight_travel_matter, "2") || isPersonal) {
            messageLayout!!.visibility = View.GONE
        } else {
            messageLayout!!.visibility = View.VISIBLE
            if (TextUtils.equals(CommonSpUtil.commonBaseData!!.flight_travel_matter, "0")) {
                messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
            } else {
                messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        messageEt = findViewById(R.id.message_et)
        messageEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Lets the multi-line field scroll inside the page's scroll view. The parent is told not
        // to intercept touches until the finger lifts. Returning false leaves the EditText's own
        // handling in place.
        messageEt!!.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }

        // Values from the travel application override the visibility set above and lock both
        // fields. An empty project name or trip item hides its row.
        if (homeSource == 1) {   // 判断来自出差申请单 1
            if (TextUtils.isEmpty(mExamineBean!!.project_name)) {
                projectLayout!!.visibility = View.GONE
            } else {
                projectLayout!!.visibility = View.VISIBLE
                projectTv!!.text = mExamineBean!!.project_name
                projectId = mExamineBean!!.projectid.toString()
                projectTv!!.isEnabled = false
            }
            if (TextUtils.isEmpty(mExamineBean!!.tripitem)) {
                messageLayout!!.visibility = View.GONE
            } else {
                messageLayout!!.visibility = View.VISIBLE
                messageEt!!.setText(mExamineBean!!.tripitem)
                messageEt!!.isEnabled = false
            }

        }

        insuranceLv = findViewById(R.id.insurance_lv)
        insurance_layout = findViewById(R.id.insurance_layout)

        // 保险详情及适用飞行组别
        insuranceDetailRecycler = findViewById(R.id.insurance_detail_recycle_view)
        insuranceDetailRecycler!!.layoutManager = LinearLayoutManager(this)
        mPlanSelectInsuranceDetailAdapter = PlanSelectInsuranceDetailAdapter(ArrayList())
        insuranceDetailRecycler!!.adapter = mPlanSelectInsuranceDetailAdapter

        insuranceAdapter = PlanInsuranceAdapter(ArrayList(), { position ->
            if (TextUtils.equals(CommonSpUtil.commonBaseData!!.force_buy_insurance,"1") && !isPersonal){ // 1是必须购买保险
                if(true == insuranceList!![position!!].isChecked){
                    var numTrueList = 0
                    for (i in insuranceList!!.indices) {
                        if(true == insuranceList!![i].isChecked){
                            numTrueList++
                        }
                    }
                    if(numTrueList <= 1){
                        ToastUtil.showShort("贵公司配置必须购买保险")
                        return@PlanInsuranceAdapter
                    }
                }
            }

            // Single choice ("0") applies only to business trips. Personal bookings always toggle
            // the tapped item.
            if ("0" == insuranceChoose && !isPersonal){ // 0为单选
                ExtendClass.showNoSelectInsuranceList(insuranceList,position!!)
            }else{
                insuranceList!![position!!].isChecked = false == insuranceList!![position!!].isChecked
            }

            insuranceAdapter!!.notifyDataSetChanged()
            // The detail list is refreshed from the new selection before the price is
            // recalculated.
            mPlanSelectInsuranceDetailAdapter!!.replaceData(
                ExtendClass.showSelectInsuranceList(insuranceList))
            calcPrice()

        }, firstCabinBean!!.is_fly_insur_product)
        val rvContact = findViewById<RecyclerView>(R.id.contact_lv)
        rvContact.layoutManager = LinearLayoutManager(this)
        personList = ArrayList()
        // The contact list always starts with the logged-in member's name and phone.
        val contactsInfo = ContactsInfo(
            name = CommonSpUtil.commonBaseData!!.member_name,
            phone = UserManager.getUserPhone()
        )
        personList!!.add(contactsInfo)
        contactAdapter = CommonReserveContactListAdapter(personList!!,
            {
                personList!!.removeAt(Integer.parseInt(it.toString()))
                contactAdapter!!.replaceData(personList!!)
            }, { position, name ->
                personList!![Integer.parseInt(position.toString())].name = name
            }, { position, phone ->
                personList!![Integer.parseInt(position.toString())].phone = phone
            },"plan")
        rvContact.adapter = contactAdapter

        addContactLayout = findViewById(R.id.add_contact_layout)
        priceTv = findViewById(R.id.price_tv)
        detailTv = findViewById(R.id.detail_tv)
        btn = findViewById(R.id.btn)
        adultPriceBean = intent.getSerializableExtra("price") as PlaneVerifyPriceResponse?

        val layoutGov = findViewById<ConstraintLayout>(R.id.gov_layout)
        if (isGov) {
            layoutGov.visibility = View.VISIBLE
        }
        // Government purchase fields start empty with type 0 (unit). A personal booking switches
        // to type 1 (card) at once.
        mGovCompany = ""
        mGovCard = ""
        mGovType = 0
        val govType = findViewById<TextView>(R.id.gov_type)
        govInfoTv = findViewById(R.id.gov_info)
        govInfoTv!!.text = mGovCompany
        val govRg = findViewById<RadioGroup>(R.id.gov_rg)
        val cardRb = findViewById<RadioButton>(R.id.card_rb)
        if (isPersonal) {
            cardRb.isChecked = true
            mGovType = 1
            govType.text = getString(R.string.gov_card)
            govInfoTv!!.hint = getString(R.string.choose_gov_card)
            govInfoTv!!.text = mGovCard
        }
        govRg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.company_rb -> {
                    mGovType = 0
                    govType.text = getString(R.string.gov_company)
                    govInfoTv!!.hint = getString(R.string.choose_gov_company)
                    govInfoTv!!.text = mGovCompany
                }
                R.id.card_rb -> {
                    mGovType = 1
                    govType.text = getString(R.string.gov_card)
                    govInfoTv!!.hint = getString(R.string.choose_gov_card)
                    govInfoTv!!.text = mGovCard
                }
            }
        }
        govInfoTv!!.setOnClickListener {
            // Unit type on a personal booking opens a notice dialog instead of the picker. Tapping
            // the service number in the text dials it.
            if (isPersonal && mGovType == 0) {
                CommonDialogFragment.Builder()
                    .header("政采票预订提示")
                    .simpleTextMessage(SimpleText.from(
                        "根据规定“预算单位”不支持因私预订，请选择其他支付方式进行支付，如有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                    ).all(Global.Common.SERVICE_TEL_PHONE)
                        .textColor(R.color.color_208cff) as SpannableString).setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .setPositiveButton(
                        getString(R.string.i_know),
                        R.drawable.bg_208cff_6_shape,
                        R.color.white
                    ) {
                    }
                    .build().show(supportFragmentManager, "")
            } else {
                startActivityForResult(
                    Intent(mContext, PlaneGovBankListActivity::class.java)
                        .putExtra("type", mGovType),
                    GOV_BANK_REQ
                )
            }
        }
        initListener()

        getMemberList("")
        getInitService() // 初始化 增值服务信息
        getPlaneInsurance() //保险
        // For group_company_id "157", the trip message field is reused for invoice details and
        // capped at 300 characters.
        if("157" == CommonSpUtil.commonBaseData!!.group_company_id){
            findViewById<TextView>(R.id.text).text = "发票信息"
            messageEt!!.hint = "如果需要开票，请输入开票详细信息"
            messageEt!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        }

        reimbursement_type = findViewById(R.id.reimbursement_type)
        mail_name = findViewById(R.id.mail_name)
        mail_phone = findViewById(R.id.mail_phone)
        mail_address = findViewById(R.id.mail_address)
        select_no_address_layout = findViewById(R.id.select_no_address_layout)
        address_layout = findViewById(R.id.address_layout)
        redact_address = findViewById(R.id.redact_address)
        electronic_invoice_layout = findViewById(R.id.electronic_invoice_layout)
        select_no_invoice_layout = findViewById(R.id.select_no_invoice_layout)
        invoice_name = findViewById(R.id.invoice_name)
        invoice_tax = findViewById(R.id.invoice_tax)
        select_invoice_layout = findViewById(R.id.select_invoice_layout)


        findViewById<View>(R.id.address_layout).setOnClickListener {
            startActivityForResult(Intent(this, AddressManagementActivity::class.java)
                .putExtra(
                    "look_and_select_address",
                    "select_address"
                ).apply {
                    // The current address is passed along only when one has already been chosen.
                    if (selectInfo != null)
                        putExtra("select_info", selectInfo as Serializable)
                }, ADDRESS_REQ
            )
        }
        //发票
        select_invoice_layout!!.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","1") // 1 机票
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo as Serializable)
            }
            startActivityForResult(intent, INVOICE_RISE_REQ)
        }

        reimbursement_layout = findViewById(R.id.reimbursement_layout)
        reimbursement_layout!!.visibility = View.VISIBLE
        reimbursement_layout!!.setOnClickListener {
            val fragment =
                SelectMailAddressModeFragment.newInstance(
                    listForOpenSelect,
                    selectModeIndex,
                    "flight",
                    { info, index ->
                        reimbursementVoucher = info!!.type
                        reimbursement_type!!.text = info.name
                        selectModeIndex = index!!
                        // Receipt type "4" shows the electronic invoice section and fills in the
                        // default invoice title when listForOpenSelect provides one. Type "3"
                        // hides both the address and invoice sections. Any other type shows the
                        // mailing address.
                        if ("4" == info.type) {
                            address_layout!!.visibility = View.GONE
                            electronic_invoice_layout!!.visibility = View.VISIBLE
                            if (ExtendClass.showIsReceiptOption(listForOpenSelect)) {
                                selectInvoiceRiseInfo =
                                    ExtendClass.getInvoiceRiseManagementInfo(listForOpenSelect)
                                select_no_invoice_layout!!.visibility = View.GONE
                                select_invoice_layout!!.visibility = View.VISIBLE
                                invoice_name!!.text = selectInvoiceRiseInfo!!.title
                                if (TextUtils.isEmpty(selectInvoiceRiseInfo!!.identify_number)) {
                                    invoice_tax!!.text = ""
                                } else {
                                    invoice_tax!!.text =
                                        "纳税人识别号：" + selectInvoiceRiseInfo!!.identify_number
                                }
                            }
                        } else if ("3" == info.type) {
                            address_layout!!.visibility = View.GONE
                            electronic_invoice_layout!!.visibility = View.GONE
                        } else {
                            address_layout!!.visibility = View.VISIBLE
                            electronic_invoice_layout!!.visibility = View.GONE
                        }
                        // The scroll to the bottom is posted 100 ms later, so the visibility
                        // changes above are laid out and the newly shown section is in view.
                        reimbursement_type!!.postDelayed({
                            findViewById<View>(R.id.scroll_view).let { it as NestedScrollView }
                                .fullScroll(NestedScrollView.FOCUS_DOWN)
                        }, 100)
                    })
            fragment.show(supportFragmentManager, "")
        }
        select_no_invoice_layout!!.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","1") // 1 机票
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo as Serializable)
            }
            startActivityForResult(intent, INVOICE_RISE_REQ)
        }

        // The approval chooser appears only when approval_type is "1" on a business trip.
        if ("1" == CommonSpUtil.commonBaseData!!.approval_type && !isPersonal) {
            findViewById<View>(R.id.choose_examine_layout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.choose_examine_layout).visibility = View.GONE
        }
        if (mExamineBean != null) {
            examine_number!!.text = mExamineBean!!.approval_number
        }

        findViewById<View>(R.id.choose_examine_layout).setOnClickListener {
            val intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("id",mExamineId)
            startActivityForResult(intent, EXAMINE_REQ)
        }

        //订购人
        order_mail_text!!.setOnClickListener {
            // Mode "0" is the orderer, "1" the traveler and "2" other. isFirstClick is cleared
            // first, so later passenger changes no longer pass the first-click state.
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList,false,"0")
            isOrderMail = !isOrderMail
            reimbursement_type!!.postDelayed({
                findViewById<View>(R.id.scroll_view).let { it as NestedScrollView }
                    .fullScroll(NestedScrollView.FOCUS_DOWN)
            }, 100)
        }
        //出行人
        novice_mail_text!!.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList,false,"1")
            isNoviceMail = !isNoviceMail
            reimbursement_type!!.postDelayed({
                findViewById<View>(R.id.scroll_view).let { it as NestedScrollView }
                    .fullScroll(NestedScrollView.FOCUS_DOWN)
            }, 100)
        }
        //其他
        other_mail_text!!.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList,false,"2")
            isOtherMail = !isOtherMail
            // The "other" choice edits rows in the mail list, so that list is redrawn here as
            // well.
            mInvoiceMailSendAdapter!!.notifyDataSetChanged()
            reimbursement_type!!.postDelayed({
                findViewById<View>(R.id.scroll_view).let { it as NestedScrollView }
                    .fullScroll(NestedScrollView.FOCUS_DOWN)
            }, 100)
        }

    }

    /**
     * 增值服务
     */
    private var serviceLayout: RelativeLayout? = null
    private var cb: CheckBox? = null
    private var serviceSelected = false
    private var servicePriceTv: TextView? = null
    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? = null
    private var low_price_reason: ArrayList<String>? = null
    private var bean: PlaneVerifyPriceRequestBean? = null


    /**
     * 差旅申请单使用
     */
    private var mExamineId = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo> = ArrayList()
    private var costPosition = -1
    private var contactAdapter: CommonReserveContactListAdapter? = null

    private var addContactLayout: RelativeLayout? = null
    private var examine_number: TextView? = null
    private var insuranceAdapter: PlanInsuranceAdapter? = null
    private var memberAdapter: PlanReserveMemberListNewAdapter? = null
    /**
     * "-1" until a project is chosen or taken from the travel application.
     */
    private var projectId = "-1"
    private var projectTv: TextView? = null
    private var projectLeftTv: TextView? = null
    private var projectLayout: RelativeLayout? = null
    private var messageEt: EditText? = null
    private var messageTv: TextView? = null
    private var addMemberLayout: RelativeLayout? = null
    private var messageLayout: RelativeLayout? = null
    private var insurance_layout: ConstraintLayout? = null
    private var electronic_invoice_layout: ConstraintLayout? = null
    private var select_no_invoice_layout: TextView? = null
    private var invoice_name: TextView? = null
    private var invoice_tax: TextView? = null
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null
    private var personList: ArrayList<ContactsInfo>? = null
    private var insuranceLv: RecyclerView? = null
    private var insuranceChoose = "1" // 0单选 1多选
    private var bottomDetailList: ArrayList<PlanBottomFeeDetailInfo> = ArrayList()
    private var insuranceDetailRecycler: RecyclerView? = null
    private var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? =
        null
    private var select_no_address_layout: TextView? = null
    private var mail_name: TextView? = null
    private var mail_phone: TextView? = null
    private var mail_address: TextView? = null
    private var address_layout: ConstraintLayout? = null
    private var redact_address: ImageView? = null
    private var selectInfo: AddressManageInfo? = null
    private var select_invoice_layout: ConstraintLayout? = null
    private var invoiceAllList: ArrayList<InvoiceMailSendInfo> = ArrayList()
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var reimbursement_layout: RelativeLayout? = null
    private var reimbursement_type: TextView? = null
    /**
     * -1 until a receipt mode is picked. It is passed back to the mode picker as the current
     * choice.
     */
    private var selectModeIndex = -1
    /**
     * Holds the type of the chosen receipt mode and starts as "1".
     */
    private var reimbursementVoucher = "1"
    private var memberBeans: ArrayList<MemberListInfo.MemberBean> = ArrayList()
    var memberBeanInfo: MemberListInfo.MemberBean? = null
    private var listForOpenSelect: ArrayList<ReceiptOptionInfo> = ArrayList()
    private var isFirstClick = true
    private var send_mail_recycle_view: RecyclerView? = null
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var order_mail_text: TextView? = null
    private var novice_mail_text: TextView? = null
    private var other_mail_text: TextView? = null

    /**
     * 政采申请单
     */
    private var mGovType = 0 //0 单位 1个人
    private var mGovCompany: String? = null
    private var mGovCard: String? = null
    private var govInfoTv: TextView? = null

    private var homeSource = 0 // 1 来自 申请单  2 来自 员工变更
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var firstAgreement = false
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var secondAgreement = false
    private var s1: String? = null
    private var s2: String? = null
    private var flightOrderType = 0
    private var flightAdapter: PlaneDetailAdapter? = null
    private var isPersonal = false // 是否因私
    private var isGov = false // 是否政采
    private var startCity: String? = null
    private var startCity1: String? = null
    private var returnCity: String? = null
    private var returnCity1: String? = null
    private var detailTv: TextView? = null
    private var priceTv: TextView? = null
    private var btn: TextView? = null

    private var isOtherMail: Boolean = false
    private var isNoviceMail: Boolean = false
    private var isOrderMail: Boolean = false

    /**
     * Request codes for activities started from this form. Each must be distinct so their results
     * can be told apart.
     */
    companion object {
        private const val INVOICE_RISE_REQ = 181

        private val SELECT_COST_CENTER_REQ = 999
        private val EDIT_MEMBER_REQ = 1000
        private const val ADDRESS_REQ = 180
        private const val EXAMINE_REQ = 1956


        private val GOV_BANK_REQ = 27

    }

}
