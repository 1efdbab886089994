/*
 * Collects everything needed to book an international flight and submits the order. On start it
 * reads the chosen itinerary and search parameter from the intent, then asks the presenter for
 * insurance, service fee and passengers. Each reply rebuilds its adapter and calls calcPrice, so
 * the displayed total reflects whichever reply arrived last. Child screens return members, cost
 * centres, projects, edited passengers and mailing addresses through onActivityResult. Submitting
 * runs orderChecked, builds the order parameter and confirms in a dialog, then chains price check,
 * order creation and detail loading through presenter callbacks before opening the payment screen;
 * a failure in that chain closes the progress dialog and finishes.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegOutAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailInsuranceAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.InsuranceInfo
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.PassengerInfo
import com.dalmeren.businesstravel.bean.SegmentPriceInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationalFlightReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ReservePhoneFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

/**
 * @describe 国际机票预定 页面
 */
class InternationalFlightReserveActivity : BaseMvpActivity<InternationalFlightReserveContract.View, InternationalFlightReservePresenter>(), InternationalFlightReserveContract.View {
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, so each must
     * stay distinct.
     */
    companion object {
        const val PASSENGER_REQ = 100
        const val COST_REQ = 101
        const val EDIT_PASSENGER_REQ = 102
        const val PROJECT_REQ = 103

        //address请求码
        const val SelectAddress = 180
    }

    private lateinit var _binding: ActivityInternationalFlightReserveLayoutBinding
    private var mPresenter: InternationalFlightReservePresenter? = null

    private var mFlightDetail: VoyageInfo? = null
    private var mParameter: InternationListParameter? = null
    /**
     * Service fee per person that is actually added to the total. It is either mBusinessService or
     * 0.0, depending on the fee collection type and, when opt-in applies, the serviceSelected
     * toggle.
     */
    private var mService = 0.0

    private var memberListInfo: MemberListInfo? = null

    private var passengerAdapter: InternationalPassengerAdapter? = null
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var insuranceAdapter: CommonInsuranceAdapter? = null
    private var personList = ArrayList<ContactsInfo>()
    private var serviceSelected = false
    /**
     * Per-person service fee as quoted by the server. It is kept separately so the opt-in toggle
     * can restore it after switching it off.
     */
    private var mBusinessService = 0.0
    /**
     * Holds project id, project name and service type while the form is being filled in. On submit
     * it is replaced by a fully built parameter, which the price-check callback later sends to
     * createOrder.
     */
    private var orderParameter: CreateInternationalFlightOrderParameter? = null
    private var isPersonal = false
    /**
     * Index of the passenger whose cost centre is being picked. It is set when CostCenterActivity
     * is launched and read back on COST_REQ.
     */
    private var mPosition = 0
    /**
     * Total number of individual flights across all segments, summed in initView. Each checked
     * insurance is charged this many times per passenger.
     */
    private var count = 0

    /**
     * Tracks the selected certificate ids. Passengers are reloaded from these ids, and passenger
     * edits rewrite entries in this list.
     */
    private var memberBean: ChooseMemberResponse? = null

    private var mServiceType = ""

    private var selectModeIndex: Int = -1

    //报销凭证邮寄地址
    private var selectInfo: AddressManageInfo? = null
    /**
     * Reimbursement voucher mode sent with the order. When it is "3", the mailing name, phone and
     * address are sent as empty strings.
     */
    private var reimbursementVoucher = "1"  //3:不需要凭证

    /**
     * Mailing address parts joined with "*", built in onActivityResult. It is sent with the order
     * in place of the displayed address text.
     */
    private var mailAddressDetail = ""//邮寄地址

    //分段uuid
    private var segmentIndexUuid: String? = ""
    private var source: String? = ""


    override fun getContentViews(): View {
        _binding = ActivityInternationalFlightReserveLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        //提交参数
        if (intent.hasExtra("segment_index_uuid")) {
            // Passed unchanged to the price check. The order's own segment price info uses
            // mFlightDetail's segment_index_uuid instead.
            segmentIndexUuid = intent.getStringExtra("segment_index_uuid")
        }
        //查询source
        if (intent.hasExtra("internation_source")) {
            source = intent.getStringExtra("internation_source")
        }
        if (intent.hasExtra("internation_plan_detail")) {
            mFlightDetail = intent.getSerializableExtra("internation_plan_detail") as VoyageInfo?
        }
        if (intent.hasExtra("internation_list_parameter")) {
            mParameter = intent.getSerializableExtra("internation_list_parameter") as InternationListParameter?
        }
        mFlightDetail?.segments?.forEach {
            // A segment with a null flight list adds 0. For example, segments holding 2 and 1
            // flights give count 3.
            count += it.intlflight_infos?.size ?: 0
        }
        // isPersonal is true when is_private equals 0. It hides the project, travel matter and
        // service fee controls and skips their required checks.
        isPersonal = mParameter?.is_private == 0
        _binding.titleTv.text = "订单填写-" + if (isPersonal) "因私" else "因公"
        mPresenter = InternationalFlightReservePresenter().apply {
            attachView(this@InternationalFlightReserveActivity)
        }
        orderParameter = CreateInternationalFlightOrderParameter()

        // The insurance, service fee and passenger requests are independent and can reply in any
        // order. Each reply recomputes the total with whatever data is present at that moment.
        mPresenter?.getInsurance(UserManager.getUserId(), isPersonal)  //保险
        mPresenter?.getServicePrice(isPersonal, arrayListOf(mFlightDetail?.min_total ?: ""))  //服务费
        //航程列表
        _binding.flightRv.layoutManager = LinearLayoutManager(this)
        // Shows the itinerary. The flight type string is handed to the adapter alongside the
        // segments.
        _binding.flightRv.adapter = InternationPlanLegOutAdapter(mFlightDetail?.segments ?: ArrayList(),
            mParameter?.flight_type ?: "")
        //乘机人
        memberBean = ChooseMemberResponse()
        // Passengers preselected in the search parameter are loaded straight away. Their
        // certificate ids seed memberBean, so later edits can replace them.
        memberBean?.confirm_certificate_ids = mParameter?.passengerIds
        mPresenter?.getPassengers(memberBean?.confirm_certificate_ids ?: ArrayList())
        _binding.passengerRv.layoutManager = LinearLayoutManager(mContext)
        _binding.addPassenger.setOnClickListener {
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 9)
            intent.putExtra("page_from", "2")
            // Passes the current selection so the chooser opens with these members already marked.
            if (memberListInfo != null) {
                intent.putExtra("member_choose", memberListInfo)
            }
            intent.putExtra("personal", isPersonal)
            startActivityForResult(intent, PASSENGER_REQ)
        }
        //因公控制项目必填
        if ("2" == CommonSpUtil.getCommonBaseData()?.flight_intl_project || isPersonal) {
            _binding.projectGroup.visibility = View.GONE
        } else {
            if ("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_project) {
                _binding.projectGroup.visibility = View.VISIBLE
                _binding.projectTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.star), null)
            } else if ("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_project) {
                _binding.projectGroup.visibility = View.VISIBLE
            }
        }
        _binding.project.setOnClickListener {
            // Projects are listed for the chosen passengers' member ids, so at least one passenger
            // is required first.
            if ((passengerAdapter?.data?.size ?: 0) == 0) {
                ToastUtil.showShort("请选择出行人")
                return@setOnClickListener
            }
            val adList = ArrayList<String>()
            passengerAdapter?.data?.forEach {
                adList.add(it.member_id ?: "")
            }
            val intent = Intent(mContext, ProjectListNewActivity::class.java)
            intent.putExtra("hotel_go_project", adList)
            startActivityForResult(intent, PROJECT_REQ)
        }
        //差旅事项
        if ("2" == CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter || isPersonal) {
            _binding.messageGroup.visibility = View.GONE
        } else {
            if ("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter) {
                _binding.messageGroup.visibility = View.VISIBLE
                _binding.messageTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.star), null)
            } else if ("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter) {
                _binding.messageGroup.visibility = View.VISIBLE
            }
        }
        //控制分割线显示隐藏
        _binding.projectDivider.visibility =
            if (_binding.projectGroup.visibility != View.GONE || _binding.messageGroup.visibility != View.GONE) View.VISIBLE else View.GONE
        // Opt-in service fee toggle, visible only when the fee collection type is "2" on a
        // business trip. Checking it adds mBusinessService per person; unchecking sets the fee to
        // 0.
        _binding.serviceTxt.setOnClickListener {
            serviceSelected = !serviceSelected
            _binding.serviceCb.setImageResource(if (serviceSelected) R.mipmap.check_true_round else R.mipmap.check_false_round)
            mService = if (serviceSelected) mBusinessService else 0.0
            calcPrice()
        }
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        // Starts with one contact prefilled with the member name and the user's phone. The user
        // can edit or remove it.
        personList.add(ContactsInfo().apply {
            name = CommonSpUtil.getCommonBaseData()?.member_name
            phone = UserManager.getUserPhone()
        })
        // The adapter callbacks write removals and name or phone edits straight into personList.
        // The submit handler and orderChecked read personList, not the adapter.
        contactAdapter = CommonReserveContactListAdapter(personList,
            { position ->
                personList.removeAt(position)
                contactAdapter?.setNewData(personList)
            },
            { position, name ->
                personList[position].name = name
            },
            { position, phone ->
                personList[position].phone = phone
            })
        _binding.contactLv.adapter = contactAdapter
        contactAdapter?.setNewData(personList)
        _binding.addContact.setOnClickListener {
            personList.add(ContactsInfo())
            contactAdapter?.setNewData(personList)
        }
        _binding.next.setOnClickListener {
            // Ignores rapid repeat taps, so a double tap cannot start two bookings.
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (orderChecked()) {
                val psgName = StringBuilder()
                val psgPhone = StringBuilder()
                // Read before orderParameter is replaced below; the new object would otherwise
                // lose the chosen project and service type.
                val id = orderParameter?.project_id
                val name = orderParameter?.project_name
                val sign = orderParameter?.service_type
                // Each name and phone gets a trailing comma, which the substring calls below
                // remove. For example, contacts A and B give "A,B,", which is sent as "A,B".
                personList.forEach {
                    psgName.append(it.name).append(",")
                    psgPhone.append(it.phone).append(",")
                }
                val passengers = ArrayList<PassengerInfo>()
                //乘机人
                passengerAdapter?.data?.forEach {
                    // Passenger data is copied from the adapter rows, so edits made in the list
                    // (phone, cost centre) are included. The out_reservation value becomes true
                    // only when it is "1".
                    passengers.add(PassengerInfo(it.birth_day ?: "",
                        it.cost_center_id ?: "",
                        it.cost_name ?: "",
                        it.passportExpired ?: "",
                        it.passportCountry ?: "",
                        it.passportNum ?: "",
                        null,
                        "1" == it.out_reservation,
                        it.member_id ?: "",
                        it.country_code ?: "",
                        it.member_english_name ?: "",
                        it.passenger_type,
                        it.sex ?: "",
                        it.member_phone ?: "",
                        it.email ?: ""))
                }
                val priceInfos = ArrayList<InsuranceInfo>()
                insuranceAdapter?.data?.forEach {
                    // Only checked insurances are sent. Each carries count, the number of flights,
                    // as its quantity.
                    if (it.isChecked == true) {
                        priceInfos.add(InsuranceInfo(count,
                            it.insurance_code,
                            it.insurance_name,
                            it.price, it.type))
                    }
                }
                val segmentPriceInfo =
                    SegmentPriceInfo(priceInfos, count, mFlightDetail?.min_price,
                        mFlightDetail?.segment_index_uuid,
                        mFlightDetail?.source ?: "1",
                        mFlightDetail?.min_tax, mFlightDetail?.min_total)
                // Builds the final order with product code "5", the contact strings, the travel
                // matter text, the fee as a string and one segment price entry.
                orderParameter = CreateInternationalFlightOrderParameter(UserManager.getUserId(),
                    "5", mParameter?.flight_type,
                    passengers,
                    psgName.toString().substring(0, psgName.length - 1),
                    psgPhone.toString().substring(0, psgPhone.length - 1), id, name, _binding.messageEt.text.toString(), isPersonal, null,
                    mService.toString(), sign, arrayListOf(segmentPriceInfo),
                    reimbursementVoucher,
                    if ("3" == reimbursementVoucher) "" else _binding.mailName.text.toString(),
                    if ("3" == reimbursementVoucher) "" else _binding.mailPhone.text.toString(),
                    if ("3" == reimbursementVoucher) "" else mailAddressDetail)
                CommonDialogFragment.Builder()
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
                    .setPositiveButton("继续预订") {
                        // Counts passengers whose psg_type is "ADT". The price check receives this
                        // count with type "ADT" and the displayed total text as the order price.
                        val psgCount = orderParameter?.passenger_infos?.count { it.psg_type == "ADT" } ?: 0
                        showProDialog()
                        mPresenter?.intlPlaneVerifyPrice(UserManager.getUserId(),
                            mParameter?.flight_type ?: "",
                            segmentIndexUuid ?: "",
                            mFlightDetail?.min_price ?: "",
                            mFlightDetail?.min_tax ?: "",
                            _binding.orderPrice.text.toString(),
                            "ADT",
                            psgCount.toString(),
                            "",
                            source ?: "")
                    }.setNegativeButton("核实信息") { }
                    .build()
                    .show(supportFragmentManager, "")
            }
        }
        _binding.priceDetail.setOnClickListener {
            showPriceDetail()
        }
        _binding.reimbursementLayout.setOnClickListener {
        }
        _binding.addressLayout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo)
            }
            startActivityForResult(intent, SelectAddress)
        }
    }

    /**
     * Replaces the passenger list on every load. Callbacks edit the phone in place, pick a cost
     * centre, delete a row or open the edit screen. A mirrored MemberListInfo is rebuilt so the
     * chooser can reopen with the same selection.
     */
    override fun passengerSucceed(it: MemberListResponse?) {
        passengerAdapter = InternationalPassengerAdapter(it?.common_passenger_book_infos,
            isPersonal,
            { position ->
                //出行人手机号修改
                ReservePhoneFragment.newInstance({ phone ->
                    passengerAdapter?.data?.get(position)?.member_phone = phone
                    passengerAdapter?.notifyDataSetChanged()
                }).show(supportFragmentManager, "")
            },
            { position ->
                startActivityForResult(Intent(mContext, CostCenterActivity::class.java),
                    COST_REQ)
                // The result arrives after this assignment, so COST_REQ reads the right row.
                mPosition = position
            }, { position ->
                passengerAdapter?.data?.removeAt(position)
                // Removes the same index from both lists, which keeps them aligned because both
                // were built in the same order.
                memberListInfo?.memberBeans?.removeAt(position)
                passengerAdapter?.notifyDataSetChanged()
                calcPrice()
            }, { position ->
            val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
            // Records the phone as it was before editing, so the edit screen receives both the
            // original and the current value.
            passengerAdapter?.data?.get(position)?.init_phone = passengerAdapter?.data?.get(position)?.member_phone ?: ""
            intent.putExtra("data", passengerAdapter?.data?.get(position))
            intent.putExtra("from", "reserve")
            startActivityForResult(intent, EDIT_PASSENGER_REQ)
        })
        _binding.passengerRv.adapter = passengerAdapter
        memberListInfo = MemberListInfo()
        val memberList = ArrayList<MemberListInfo.MemberBean>()
        passengerAdapter?.data?.forEach {
            memberList.add(MemberListInfo.MemberBean().apply {
                memberId = it.member_id
                name = it.member_name
                // Only the first certificate's type is carried into the chooser's member entry.
                certification_type = it.common_passenger_certificates?.firstOrNull()?.certification_type
                member_english_name = it.member_english_name
                department = it.department_name
                isAudit = it.audit ?: false
                audit_description = it.audit_description
                out_reservation = it.out_reservation
            })
        }
        memberListInfo?.memberBeans = memberList
        calcPrice()
    }

    /**
     * Creates the order only after the price check succeeds, using the parameter built at submit
     * time. The progress dialog stays open until detailSucceed or a failure callback.
     */
    override fun intlPlaneVerifyPriceSucceed() {
        orderParameter?.let { param ->
            mPresenter?.createOrder(param)
        }
    }

    override fun intlPlaneVerifyPriceFail() {
        dismissProDialog()
        finish()
    }

    override fun servicePriceSucceed(it: ArrayList<ServiceResponse>?) {
        // Only the first entry of the response is used. A missing price falls back to "0.00",
        // which gives 0.0.
        mBusinessService = (it?.get(0)?.show_service_price ?: "0.00").toDouble()
        mServiceType = it?.get(0)?.service_fee_collect_type ?: ""
        // For any collection type other than "2", or on a private trip, the fee is hidden and
        // always charged. For "2" on a business trip, it is shown as an option and starts at 0
        // until toggled.
        _binding.serviceGroup.visibility = if (mServiceType != "2" || isPersonal) View.GONE else View.VISIBLE
        mService = if (mServiceType != "2" || isPersonal) mBusinessService else 0.0
        _binding.servicePrice.text = "¥$mBusinessService/人"
        // Written into the current orderParameter, from which the submit handler reads
        // service_type before rebuilding it.
        orderParameter?.service_type = it?.get(0)?.collect_service_type
        calcPrice()
    }

    /**
     * Insurance selection mode from the server. "0" on a business trip allows only one insurance
     * at a time; any other value allows several.
     */
    private var insurance_choose = "1"

    override fun insuranceSucceed(it: PlaneInsuranceResponse?) {
        insurance_choose = it?.insurance_choose ?: "1"
        // The insurance section is hidden only for a non-null empty list. A null list leaves it
        // visible with an empty adapter.
        if (it?.trip_insurance_infos != null && it.trip_insurance_infos!!.size == 0) {
            _binding.tripSecurity.visibility = View.GONE
            _binding.insuranceLine.visibility = View.GONE
            _binding.insuranceDivider.visibility = View.GONE
        } else {
            _binding.tripSecurity.visibility = View.VISIBLE
            _binding.insuranceLine.visibility = View.VISIBLE
            _binding.insuranceDivider.visibility = View.VISIBLE
        }
        it?.trip_insurance_infos?.forEach { item ->
            item.count = count
        }
        insuranceAdapter = CommonInsuranceAdapter(it?.trip_insurance_infos ?: ArrayList(), { position ->
            if (CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance == "1" && !isPersonal && insuranceAdapter?.data?.count { it.isChecked == true } == 1 && insuranceAdapter?.data?.get(position)?.isChecked == true) {
                ToastUtil.showShort("贵公司配置必须购买保险")
                return@CommonInsuranceAdapter
            }
            if (insurance_choose == "0" && !isPersonal) {
                // Single-choice mode: the tapped item flips and every other item is cleared, so at
                // most one stays checked.
                for (i in 0 until (insuranceAdapter?.data?.size ?: 0)) {
                    if (i == position) {
                        insuranceAdapter?.data?.get(i)?.isChecked = insuranceAdapter?.data?.get(i)?.isChecked?.not() ?: false
                    } else {
                        insuranceAdapter?.data?.get(i)?.isChecked = false
                    }
                }
            } else {
                insuranceAdapter?.data?.get(position)?.isChecked =
                    insuranceAdapter?.data?.get(position)?.isChecked?.not() ?: false
            }
            insuranceAdapter?.notifyDataSetChanged()
            calcPrice()
        })
        _binding.insuranceRv.layoutManager = LinearLayoutManager(this)
        _binding.insuranceRv.adapter = insuranceAdapter

        // Compulsory insurance on a business trip preselects the first offered item, and the total
        // is recomputed to include it.
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance == "1" && !isPersonal) {
            if ((insuranceAdapter?.data?.size ?: 0) > 0) {
                insuranceAdapter?.data?.get(0)?.isChecked = true
            }
            calcPrice()
        }
    }

    /**
     * 计算订单总价：(机票总价 + 选中保险 + 服务费) × 出行人数
     */
    private fun calcPrice() {
        // Per passenger, the total is the fare total, plus each checked insurance times the flight
        // count, plus the service fee; this sum is multiplied by the passenger count. For example,
        // a fare of 5000, one checked insurance at 30 with count 2, a fee of 20 and 3 passengers
        // give (5000 + 60 + 20) × 3 = 15240.0.
        var insurancePrice = 0.0
        insuranceAdapter?.data?.iterator()?.forEach {
            if (it.isChecked == true) {
                insurancePrice += (it.price?.toDouble() ?: 0.0).times(count)
            }
        }
        // Written as a plain Double string. The price check sends this text, and showPriceDetail
        // compares it against "0" and "0.0".
        _binding.orderPrice.text =
            ((mFlightDetail?.min_total?.toDouble() ?: 0.0) + insurancePrice + mService).times(passengerAdapter?.data?.size
                ?: 0).toString()
    }

    /**
     * 下单验证逻辑
     */
    private fun orderChecked(): Boolean {
        // Checks run in a fixed order, and the first failure shows its own message and stops.
        // Business-only rules are skipped when isPersonal is true.
        if ((passengerAdapter?.data?.size ?: 0) == 0) {
            ToastUtil.showLong("请添加出行人")
            return false
        }

        val ticketInfoList = ArrayList<Int>()
        mFlightDetail?.segments?.forEach {
            ticketInfoList.add(it.seat_num ?: 0)
        }
        // Every segment needs a seat for every passenger. For example, seats of 5 and 3 across two
        // segments allow at most 3 passengers.
        if ((passengerAdapter?.data?.size ?: 0) > ticketInfoList.min()) {
            ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服")
            return false
        }
        var certificateCheck = true
        // A missing phone returns at once. A missing type "01" certificate only clears the flag,
        // so phone problems on any passenger are reported before certificate problems.
        passengerAdapter?.data?.forEach {
            if (TextUtils.isEmpty(it.member_phone)) {
                ToastUtil.showLong("请补全出行人手机号码")
                return false
            } else {
                if (it.common_passenger_certificates?.any {
                        it.certification_type == "01"
                    } != true) {
                    certificateCheck = false
                }
            }
        }
        if (!certificateCheck) {
            //出行人护照校验判断
            ToastUtil.showLong("请补充护照信息")
            return false
        }
        //成本中心判断
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_cost_center == "0" && !isPersonal) {
            passengerAdapter?.data?.forEach {
                if (TextUtils.isEmpty(it.cost_name)) {
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心")
                    return false
                }
            }
        }
        //项目必填判断
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0" && !isPersonal) {
            // The project id comes from the PROJECT_REQ result; this check reads it from
            // orderParameter.
            if (orderParameter?.project_id?.isEmpty() == true) {
                ToastUtil.showLong("贵公司配置项目类型必填\n请选择差旅项目")
                return false
            }
        }
        //差旅事项必填判断
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "0" && !isPersonal) {
            if (_binding.messageEt.text.toString().isEmpty()) {
                ToastUtil.showLong("贵公司配置项目类型必填\n请填写差旅事项")
                return false
            }
        }
        //如果有保险，保险必须购买判断
        if (CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance == "1" && !isPersonal && insuranceAdapter?.data?.any { it.isChecked == true } == false && (insuranceAdapter?.data?.size
                ?: 0) > 0) {
            ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险")
            return false
        }
        //服务费和保险必须购买一种判断
        if (mServiceType == "2" && !isPersonal && insuranceAdapter?.data?.any { it.isChecked == true } != true && !serviceSelected) {
            CommonDialogFragment.Builder()
                .simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                    .all(Global.Common.SERVICE_TEL_PHONE)
                    .textColor(R.color.color_208cff)
                ).setTextOnclick {
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
                .setPositiveButton(getString(R.string.i_know)) {
                }
                .build()
                .show(supportFragmentManager, "")
            return false
        }
        //联系人姓名和手机号判断
        if (personList.size == 0) {
            ToastUtil.showLong("请添加联系人")
            return false
        } else if (personList.any { it.name?.isEmpty() == true || it.phone?.isEmpty() == true }) {
            ToastUtil.showLong("请填写联系人信息")
            return false
        }
        return true
    }

    /**
     * After the order is created, its details are fetched by order number to build the payment
     * screen data.
     */
    override fun orderCreateSucceed(it: OrderSucceedResponse?) {
        mPresenter?.getOrderDetail(it?.order_no ?: "")
    }

    override fun orderCreateFail(msg: String) {
        dismissProDialog()
        ToastUtil.showShort(msg)
        finish()
    }

    /**
     * Maps the order detail segments and header into InternationalPayInfo. It sets RESULT_OK for
     * the caller, opens CommonPayActivity and closes this screen. go_submit is true only when the
     * order status is "00".
     */
    override fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?) {
        val segmentInfos = ArrayList<SegmentInfos>()
        mOrderDetail?.segment_list?.forEach {
            segmentInfos.add(SegmentInfos(it.dpt_time,
                it.arr_time,
                it.dpt_city_name,
                it.arr_city_name,
                it.airline_name,
                it.flight_no, it.dpt_airport_name, it.arr_airport_name,
                it.route_type))
        }
        val info =
            InternationalPayInfo(mOrderDetail?.air_ticket_order_info?.order_no,
                mOrderDetail?.air_ticket_order_info?.order_price,
                mOrderDetail?.air_ticket_order_info?.order_time ?: "", mOrderDetail?.air_ticket_order_info?.is_private,
                segmentInfos,
                mOrderDetail?.air_ticket_order_info?.apply_id ?: "")
        setResult(RESULT_OK)
        startActivity(Intent(mContext, CommonPayActivity::class.java).apply {
            putExtra("order_id", mOrderDetail?.air_ticket_order_info?.order_no ?: "")
            putExtra("order_type", "international_plane_type")
            putExtra("order_detail", info)
            putExtra("go_submit",
                "00" == mOrderDetail?.air_ticket_order_info?.order_status)
        })
        dismissProDialog()
        finish()
    }

    override fun detailFail(msg: String) {
        dismissProDialog()
        ToastUtil.showShort(msg)
        finish()
    }

    private fun showPriceDetail() {
        // No breakdown is shown while the total is zero. This covers both the "0" and "0.0" texts.
        if (_binding.orderPrice.text == "0" || _binding.orderPrice.text == "0.0") return
        _binding.detailDialog.visibility = View.VISIBLE
        _binding.dialogClose.setOnClickListener {
            _binding.detailDialog.visibility = View.GONE
        }
        _binding.outside.setOnClickListener {
            _binding.detailDialog.visibility = View.GONE
        }
        // Ticket, tax and service lines all show the same passenger multiplier, for example "X3
        // 人".
        _binding.human1.text = "X" + (passengerAdapter?.data?.size) + " 人"
        _binding.human2.text = _binding.human1.text
        _binding.human3.text = _binding.human1.text
        _binding.dialogTicket.text = "¥${mFlightDetail?.min_price}"
        _binding.dialogTax.text = "¥${mFlightDetail?.min_tax}"
        _binding.dialogService.text = "¥$mService"
        //只展示选中的
        val insuranceList = insuranceAdapter?.data?.filterTo(ArrayList()) { it.isChecked ?: false }
        val detailInsuranceAdapter =
            PlaneDetailInsuranceAdapter(insuranceList,
                passengerAdapter?.data?.size ?: 0)
        _binding.dialogInsurance.layoutManager = LinearLayoutManager(mContext)
        _binding.dialogInsurance.adapter = detailInsuranceAdapter
        _binding.insuranceGroup.visibility =
            if (detailInsuranceAdapter.data.size > 0) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Back first closes the price breakdown overlay if it is open, and closes the screen only
        // otherwise.
        if (_binding.detailDialog.visibility == View.VISIBLE) {
            _binding.detailDialog.visibility = View.GONE
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful member pick with no data clears the selection. This runs before the
        // null-data return below, which would otherwise skip it.
        if (requestCode == PASSENGER_REQ && resultCode == RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            passengerAdapter?.data?.clear()
            passengerAdapter?.notifyDataSetChanged()
            calcPrice()
        }
        // An address result with data fills the mailing fields and builds mailAddressDetail. A
        // result without data resets the section to its empty state.
        if (resultCode == RESULT_OK && requestCode == SelectAddress) {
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
                _binding.mailAddress.text = (selectInfo?.province_name
                    ?: "") + (selectInfo?.city_name
                    ?: "") + (selectInfo?.district_name
                    ?: "") + (selectInfo?.detailed_address ?: "")

                // Empty parts are dropped together with their separator. For example, province P,
                // city C, district D and detail A give "P*C*D*A"; with an empty city the result is
                // "P*D*A".
                mailAddressDetail = (selectInfo?.province_name ?: "") + (if (selectInfo?.city_name.isNullOrEmpty()) "" else ("*" + selectInfo?.city_name)) + (if (selectInfo?.district_name.isNullOrEmpty()) "" else ("*" + selectInfo?.district_name)
                ) + (if (selectInfo?.detailed_address.isNullOrEmpty()) "" else ("*" + selectInfo?.detailed_address))
                // The scroll is delayed so the newly shown address rows are laid out before
                // scrolling to the bottom.
                _binding.reimbursementType.postDelayed({
                    _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }, 100)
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
        }
        data ?: return
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PASSENGER_REQ -> {
                // Takes the new selection and reloads passengers from its certificate ids.
                // passengerSucceed then rebuilds the list and the total.
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo =
                    data.getSerializableExtra("member_choose") as MemberListInfo?
                mPresenter?.getPassengers(memberBean?.confirm_certificate_ids ?: ArrayList())
            }
            COST_REQ -> {
                passengerAdapter?.data?.get(mPosition)?.cost_center_id =
                    data.getStringExtra("cost_id")
                passengerAdapter?.data?.get(mPosition)?.cost_name =
                    data.getStringExtra("cost_name")
                passengerAdapter?.notifyDataSetChanged()
            }
            EDIT_PASSENGER_REQ -> {
                val info =
                    data.getSerializableExtra("data") as UpdateMemberResponse
                //用编辑后的证件替换旧证件id
                val s = StringBuilder()
                info.old_certificate_uuid?.forEach {
                    s.append(it).append(",")
                }
                for (i in 0 until memberBean?.confirm_certificate_ids?.size!!) {
                    if (s.toString().contains(memberBean?.confirm_certificate_ids?.get(i) ?: "")) {
                        memberBean?.confirm_certificate_ids?.set(i,
                            info.certificate_uuid ?: "")
                        break
                    }
                }
                mPresenter?.getPassengers(memberBean?.confirm_certificate_ids ?: ArrayList())
            }
            PROJECT_REQ -> {
                // Without an "id" extra, the previous project stays selected.
                if (data.hasExtra("id")) {
                    orderParameter?.project_id = data.getStringExtra("id")
                    orderParameter?.project_name = data.getStringExtra("name")
                    _binding.project.text = data.getStringExtra("name")
                }
            }
        }
    }

}
