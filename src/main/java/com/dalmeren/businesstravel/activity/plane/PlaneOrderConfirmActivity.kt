/*
 * Shows a flight order for the user to confirm and then creates it. initView reads the order,
 * flights, cabins, prices and invoice choices from Intent extras, fills the segment, passenger and
 * contact lists, and starts one aircraft-age request per segment. Confirming calls createOrder. On
 * success it either opens the order detail screen directly or asks the presenter for the order
 * detail. The presenter's showDetail callback then hands resultBean to goPayActivity. Side
 * requests open the stop list, the rule-then-luggage screen, the refund and baggage dialog, or
 * flight details, and each shows the progress dialog while it runs.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.adapter.OrderDetailContactAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderDetailMemberAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.PlanServiceInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneCreateOrderResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.PlaneActivityOrderConfirmBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneServiceDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Implements the contract's View so the presenter attached in initView can call showDetail once
 * the order detail for a new order arrives.
 */
class PlaneOrderConfirmActivity : BaseMvpActivity<PlaneOrderConfirmContract.View, PlaneOrderConfirmPresenter>(),
    PlaneOrderConfirmContract.View {

    /**
     * s1 to s4 come from extras in initView. goPayActivity joins s1 and s2, and also s3 and s4
     * when flightOrderType is nonzero, into the order_detail lines for the pay screen.
     */
    private var s1 = ""
    private var s2 = ""
    private var s3 = ""
    private var s4 = ""
    /**
     * Assigned in getContentViews. initView and every handler read it, so getContentViews must
     * have run before initView.
     */
    private lateinit var _binding: PlaneActivityOrderConfirmBinding
    /**
     * The first flight and cabin serve segment position 0. The second pair serves every other
     * position in the rule and optimization lookups.
     */
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    /**
     * Source for the segment list, passengers, procurement data, remarks and contacts shown on
     * this screen.
     */
    private var orderBean: PlaneOrderDetailResponse? = null
    /**
     * Stays null when segment_list or flight_type is missing. In that case the service-list loop,
     * the age requests and the arrival fields in initView all do nothing.
     */
    private var flightAdapter: PlaneDetailAdapter? = null
    private var mPresenter: PlaneOrderConfirmPresenter? = null
    /**
     * Read from the "type" extra with a default of 0. Any nonzero value adds a second line pair to
     * the pay screen's order detail.
     */
    private var flightOrderType = 0
    /**
     * Passenger count from "passengerNum". It is forwarded as a string to the price breakdown
     * screen.
     */
    private var num = 0
    private var priceBean: PlaneVerifyPriceResponse? = null
    /**
     * Cleared at the start of each createOrder. It is set just before the presenter's detail
     * request, and showDetail reads it afterwards.
     */
    private var resultBean: PlaneCreateOrderResponse? = null
    private var isGov = false
    private var isPersonal = false
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var mPrice: String = ""
    private var mService: Double = 0.0
    private var insuranceList = arrayListOf<TripInsuranceInfo>()
    private var insuranceLists = arrayListOf<TripInsuranceInfo>()
    /**
     * Request body for planeCreateOrder, read once from the "create" extra. It is sent unchanged
     * on every attempt, including the retry offered for code "200017".
     */
    private var createOrder = ""
    /**
     * Built in order in initView: the "notice" entry first, then one baggage-terms entry per
     * segment, then the "lithium" entry last. The whole list goes to PlaneServiceDialogFragment.
     */
    private var mPlanServiceList = arrayListOf<PlanServiceInfo>()
    /**
     * One airline name per segment. The names are joined with "、" into the agreement sentence.
     */
    private var mPlanServiceStrList = arrayListOf<String>()
    /**
     * Arrival city and time of the first segment only. They are passed to the pay screen inside
     * FlightTrainPayInfo.
     */
    private var mArrivalCity = ""
    private var mArrivalDate = ""
    /**
     * The fee breakdown, its source type, service-fee flag, personal flag and insuranceLists are
     * only forwarded to PlaneBottomPriceDetailActivity.
     */
    private var allBottomDetailList = arrayListOf<PlanBottomFeeDetailOutInfo>()
    private var sourceType = ""
    private var isSelectServiceFee = false
    /**
     * Chooses which reimbursement branch initView renders. It keeps "1" when the extra is missing
     * or null.
     */
    private var reimbursementVoucher = "1"
    private var reimbursementVoucherDesc = ""
    private var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    /**
     * Email recipients for the electronic invoice list. It starts empty and is replaced only when
     * the "InvoiceMailSend" extra exists.
     */
    private var sendInfoList: ArrayList<InvoiceMailSendInfo>? = arrayListOf()
    /**
     * Inflates the view binding and stores it in _binding before returning its root.
     */
    override fun getContentViews(): View {
        _binding = PlaneActivityOrderConfirmBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Builds the whole screen from extras and wires the buttons. Nothing is fetched here except
     * the per-segment aircraft ages.
     */
    override fun initView() {
        // The presenter is attached to this view so its planeOrderDetail result comes back through
        // showDetail.
        mPresenter = PlaneOrderConfirmPresenter().also { it.attachView(this) }
        _binding.commonToolbar.setCenterTitle("订单确认")
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        createOrder = intent.getStringExtra("create").toString()
        s1 = intent.getStringExtra("s1").toString()
        s2 = intent.getStringExtra("s2").toString()
        s3 = "${intent.getStringExtra("s3")}"
        s4 = "${intent.getStringExtra("s4")}"
        // Each cast gives null when its extra is absent, and every later use goes through safe
        // calls.
        firstFlightBean = intent.getSerializableExtra("firFBean") as PlaneSearchResponse.FlightInfosBean?
        secondFlightBean = intent.getSerializableExtra("secFBean") as PlaneSearchResponse.FlightInfosBean?
        firstCabinBean = intent.getSerializableExtra("firCBean") as CabinInfosBean?
        secondCabinBean = intent.getSerializableExtra("secondCBean") as CabinInfosBean?
        isGov = intent.getBooleanExtra("is_gov", false)
        // The hasExtra checks keep the field defaults when an extra is absent, for example
        // reimbursementVoucher stays "1".
        if (intent.hasExtra("select_info")) {
            selectInfo = intent.getSerializableExtra("select_info") as AddressManageInfo?
        }
        if (intent.hasExtra("reimbursement_voucher")) {
            reimbursementVoucher = intent.getStringExtra("reimbursement_voucher") ?: "1"
        }
        if (intent.hasExtra("reimbursement_voucher_desc")) {
            reimbursementVoucherDesc = intent.getStringExtra("reimbursement_voucher_desc") ?: ""
        }
        if (intent.hasExtra("selectInvoiceRiseInfo")) {
            selectInvoiceRiseInfo =
                intent.getSerializableExtra("selectInvoiceRiseInfo") as InvoiceRiseManagementInfo?
        }
        if (intent.hasExtra("InvoiceMailSend")) {
            sendInfoList =
                intent.getSerializableExtra("InvoiceMailSend") as ArrayList<InvoiceMailSendInfo>?
        }
        orderBean = intent.getSerializableExtra("orderBean") as PlaneOrderDetailResponse?
        mPlanServiceList.add(PlanServiceInfo("购票须知", "notice"))
        // The adapter is built only when both values exist; this check is what lets the two !!
        // reads below succeed. Its third callback opens the stop list only for a non-null date,
        // and its last callback runs searchFlight with the segment's flight number and departure
        // time.
        if (orderBean?.segment_list != null && orderBean?.air_ticket_order_info?.flight_type != null) {
            flightAdapter = PlaneDetailAdapter(
                orderBean?.segment_list!!,
                orderBean?.air_ticket_order_info?.flight_type!!,
                { _, position ->
                    if (position == 0) {
                        // Position 0 uses the first flight and cabin, and any other position uses
                        // the second pair. A cabin with a non-empty optimization_list_label opens
                        // the refund and baggage dialog through optimization. Any other cabin goes
                        // through getPlaneRule, which chains into getLuggage.
                        if (!firstCabinBean?.optimization_list_label.isNullOrEmpty()) {
                            optimization(firstCabinBean?.cabin_info_uuid ?: "")
                        } else {
                            getPlaneRule(firstFlightBean, firstCabinBean)
                        }
                    } else {
                        if (!secondCabinBean?.optimization_list_label.isNullOrEmpty()) {
                            optimization(secondCabinBean?.cabin_info_uuid ?: "")
                        } else {
                            getPlaneRule(secondFlightBean, secondCabinBean)
                        }
                    }
                },
                { flightNo, flightDate ->
                    if (flightDate != null) {
                        getPlaneStop(flightNo, flightDate)
                    }
                }, null, { flightBean ->
                    searchFlight(flightBean?.flight_no ?: "", flightBean?.dpt_time ?: "")
                })
        } else {
            flightAdapter = null
        }
        _binding.layoutFlightDetailLayout.flightRv.layoutManager = LinearLayoutManager(mContext)
        // When the first flight's G5 flag is "1", the list shows one combined item built from the
        // first flight and cabin plus the cabin's G5 children. That item replaces flightAdapter on
        // the RecyclerView. flightAdapter is still filled in and still receives the service
        // entries and aircraft ages below.
        if ("1" == firstFlightBean?.is_g5_transfer_notice) {
            val flightCathayDetailOutInfo = FlightG5OutInfo()
            flightCathayDetailOutInfo.list = firstCabinBean?.trip_order_segment_g5_children_list
            val cateFlightInfo = FlightG5Info()
            cateFlightInfo.dpt_time = firstFlightBean?.dpt_time
            cateFlightInfo.dpt_city_name = firstFlightBean?.dpt_city_name
            cateFlightInfo.arr_city_name = firstFlightBean?.arr_city_name
            cateFlightInfo.arr_time = firstFlightBean?.arr_time
            cateFlightInfo.flight_no = firstFlightBean?.flight_no
            cateFlightInfo.voyage_notice = firstFlightBean?.voyage_notice
            cateFlightInfo.isfood = firstFlightBean?.is_food
            // The age fields fall back to "" while the other copied fields may stay null.
            cateFlightInfo.first_age = firstFlightBean?.first_age ?: ""
            cateFlightInfo.two_age = firstFlightBean?.two_age ?: ""
            cateFlightInfo.front_cabin_name = firstCabinBean?.front_cabin_name
            cateFlightInfo.after_cabin_name = firstCabinBean?.after_cabin_name
            flightCathayDetailOutInfo.flight = cateFlightInfo
            val flightCathayDetailOutList = arrayListOf<FlightG5OutInfo>()
            flightCathayDetailOutList.add(flightCathayDetailOutInfo)
            mFlightCathayDetailOutAdapter =
                PlaneCathayDetailOutAdapter(flightCathayDetailOutList, {
                    // Applies the same choice as the segment adapter's rule callback, but always
                    // to the first flight and cabin.
                    if (!TextUtils.isEmpty(firstCabinBean?.optimization_list_label)) {
                        optimization(firstCabinBean?.cabin_info_uuid ?: "")
                    } else {
                        getPlaneRule(firstFlightBean, firstCabinBean)
                    }
                }, {
                    getPlaneStop(firstFlightBean?.flight_no ?: "", firstFlightBean?.dpt_time ?: "")
                })
            _binding.layoutFlightDetailLayout.flightRv.adapter = mFlightCathayDetailOutAdapter
        } else {
            _binding.layoutFlightDetailLayout.flightRv.adapter = flightAdapter
        }
        // For a code-share segment the share airline name and carrier are used; for any other
        // segment, airline_name and airline are used. For example, a segment with is_code_share
        // true and share_airline_name "A" adds "A" to the name list and "A行李运输总条件" with its
        // carrier to the service list.
        flightAdapter?.data?.forEach {
            mPlanServiceStrList.add(if (it.is_code_share == true) (it.share_airline_name ?: "") else (it.airline_name
                ?: ""))
            mPlanServiceList.add(PlanServiceInfo((if (it.is_code_share == true) it.share_airline_name else it.airline_name) + "行李运输总条件", if (it.is_code_share == true) it.carrier else it.airline))
        }

        // The loop index is passed as seg, so each reply writes its age back into the same segment
        // row.
        for (i in 0 until (flightAdapter?.data?.size ?: 0)) {
            getFlightAge(
                flightAdapter?.data?.get(i)?.flight_no ?: "",
                flightAdapter?.data?.get(i)?.dpt_time ?: "",
                flightAdapter?.data?.get(i)?.dpt_airport ?: "",
                flightAdapter?.data?.get(i)?.arr_airport ?: "",
                i
            )
        }
        // Only the first segment's arrival is kept, so a round trip reports the outbound arrival.
        if (flightAdapter?.data?.size ?: 0 > 0) {
            mArrivalCity = flightAdapter?.data?.get(0)?.arr_city_name ?: ""
            mArrivalDate = flightAdapter?.data?.get(0)?.arr_time ?: ""
        }
        // Appended after the per-segment entries so the lithium notice is always the last item.
        mPlanServiceList.add(PlanServiceInfo("锂电池及危险品须知", "lithium"))
        val adapter = PlaneOrderDetailMemberAdapter(
            mContext,
            orderBean?.air_ticket_order_info?.flight_type,
            true,
            orderBean?.air_ticket_order_info?.is_private ?: false,
            false,
            true
        )
        _binding.memberLv.adapter = adapter
        // The passengers shown are orderBean's passenger_list2, and the adapter uses the order's
        // flight type and private flag.
        adapter.setData(orderBean?.passenger_list2)
        //如果是政府单位
        if ("1" == orderBean?.air_ticket_order_info?.is_procurement) {
            // The procurement section appears only when is_procurement is "1". Otherwise it keeps
            // its layout visibility.
            _binding.govLayout.visibility = View.VISIBLE
            // An empty budget_unit shows the card label with official_card. Any other value shows
            // the company label with budget_unit.
            if (orderBean?.air_ticket_order_info?.budget_unit.isNullOrEmpty()) {
                //政采卡
                _binding.gov.text = getString(R.string.gov_card)
                _binding.govTv.text = orderBean?.air_ticket_order_info?.official_card
            } else {
                _binding.gov.text = getString(R.string.gov_company)
                _binding.govTv.text = orderBean?.air_ticket_order_info?.budget_unit
            }
        }

        // The project, remark and exceed-standard sections are each shown only for a non-empty
        // value. An empty value leaves the section at its layout visibility.
        if (!orderBean?.air_ticket_order_info?.project_name.isNullOrEmpty()) {
            _binding.projectLayout.visibility = View.VISIBLE
            _binding.projectTv.text = orderBean?.air_ticket_order_info?.project_name
        }

        if (!orderBean?.air_ticket_order_info?.delivery_remark.isNullOrEmpty()) {
            _binding.msgLayout.visibility = View.VISIBLE
            _binding.msgTv.text = orderBean?.air_ticket_order_info?.delivery_remark
        }

        if (!orderBean?.air_ticket_order_info?.exceed_remark.isNullOrEmpty()) {
            _binding.overStandardLayout.visibility = View.VISIBLE
            _binding.overStandardTv.text = orderBean?.air_ticket_order_info?.exceed_remark
        }

        val contactName = orderBean?.air_ticket_order_info?.contact
        val contactMobile = orderBean?.air_ticket_order_info?.contact_phone
        val list = arrayListOf<ContactsInfo>()
        // A comma in the contact names splits both names and phones, and the phone is taken at the
        // same index. For example, "A,B" with "1,2" gives A/1 and B/2. Without a comma, one entry
        // holds the whole name and phone strings, even when both are null.
        if (!(contactName.isNullOrEmpty()) && contactName.contains(",")) {
            for (i in contactName.split(",").indices) {
                list.add(ContactsInfo().apply {
                    this.name = contactName.split(",")[i]
                    this.phone = contactMobile?.let {
                        contactMobile.split(",")[i]
                    }
                })
            }
        } else {
            list.add(ContactsInfo().apply {
                this.name = contactName
                this.phone = contactMobile
            })
        }
        val contactAdapter = OrderDetailContactAdapter(list, true)
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        _binding.contactLv.adapter = contactAdapter
        // The price text shown here is read back from priceTv by goPayActivity for the pay screen.
        mPrice = intent.getStringExtra("price").toString()
        _binding.priceTv.text = mPrice
        flightOrderType = intent.getIntExtra("type", 0)
        num = intent.getIntExtra("passengerNum", 0)
        if (intent.hasExtra("insurance")) {
            insuranceList = intent.getSerializableExtra("insurance") as ArrayList<TripInsuranceInfo>
        }
        mService = intent.getDoubleExtra("service", 0.0)
        priceBean = intent.getSerializableExtra("priceBean") as PlaneVerifyPriceResponse?
        if (intent.hasExtra("plan_fee_bottom_detail")) {
            allBottomDetailList =
                intent.getSerializableExtra("plan_fee_bottom_detail") as ArrayList<PlanBottomFeeDetailOutInfo>
        }
        if (intent.hasExtra("plan_fee_bottom_detail_type")) {
            sourceType = intent.getStringExtra("plan_fee_bottom_detail_type") ?: ""
        }
        if (intent.hasExtra("plan_fee_select_service")) {
            isSelectServiceFee = intent.getBooleanExtra("plan_fee_select_service", false)
        }
        if (intent.hasExtra("plan_fee_is_personal")) {
            isPersonal = intent.getBooleanExtra("plan_fee_is_personal", false)
        }
        if (intent.hasExtra("plan_fee_bottom_detail_type_for_insurance")) {
            insuranceLists =
                intent.getSerializableExtra("plan_fee_bottom_detail_type_for_insurance") as ArrayList<TripInsuranceInfo>
        }
        // Opens the fee breakdown with the values read from extras. The passenger count is sent as
        // a string.
        _binding.detailTv.setOnClickListener {
            val intent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
            intent.putExtra("plan_fee_bottom_detail", allBottomDetailList)
            intent.putExtra("plan_fee_bottom_detail_type", sourceType)
            intent.putExtra("plan_fee_select_service", isSelectServiceFee)
            intent.putExtra("plan_fee_is_personal", isPersonal)
            intent.putExtra("plan_fee_bottom_number", num.toString())
            intent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceLists)
            startActivity(intent)
        }
        // Three substrings are coloured as links. With no segments the joined name list is empty,
        // so the third highlight covers only the "国内旅客" part.
        val mStr =
            "我已经阅读并同意购票须知，${mPlanServiceStrList.joinToString("、")}国内旅客行李运输总条件，锂电池及危险品须知"
        _binding.agreementTv.text = SimpleText.from(mStr)
            .all("购票须知，")
            .textColor(R.color.color_208cff)
            .all("行李运输总条件，锂电池及危险品须知")
            .textColor(R.color.color_208cff)
            .all("${mPlanServiceStrList.joinToString("、")}国内旅客")
            .textColor(R.color.color_208cff)
        // Rapid repeat taps are dropped. A checked agreement box creates the order at once.
        // Otherwise a dialog shows the same agreement text: its positive button creates the order,
        // and tapping its text opens the service list.
        _binding.btn.setOnClickListener {
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (_binding.agreementCb.isChecked) {
                createOrder()
            } else {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from(
                            "我已经阅读并同意购票须知，${mPlanServiceStrList.joinToString(
                                "、"
                            )}国内旅客行李运输总条件，锂电池及危险品须知"
                        )
                            .all("购票须知，")
                            .textColor(R.color.color_208cff)
                            .all("行李运输总条件，锂电池及危险品须知")
                            .textColor(R.color.color_208cff)
                            .all("${mPlanServiceStrList.joinToString("、")}国内旅客")
                            .textColor(R.color.color_208cff)
                    )
                    .setPositiveButton("同意并继续", onClick = {
                        createOrder()
                    })
                    .setNegativeButton("再想想", onClick = {

                    })
                    .setTextOnclick {
                        PlaneServiceDialogFragment.newInstance(mPlanServiceList)
                            .show(supportFragmentManager, "")
                    }
                    .build().show(supportFragmentManager, "")
            }
        }
        // The second button leaves the screen without creating the order.
        _binding.btn1.setOnClickListener {
            finish()
        }
        // Tapping the agreement text on the page opens the same service list that the dialog's
        // text opens.
        _binding.agreementTv.setOnClickListener {
            PlaneServiceDialogFragment.newInstance(mPlanServiceList).show(supportFragmentManager, "")
        }
        //某些特殊公司专用标判定
        if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id) {
            // For this group company id the message heading text is replaced and the reimbursement
            // section is hidden. The reimbursement branch below still fills the hidden views.
            _binding.msgText.text = "发票信息"
            _binding.reimbursementLayout.isVisible = false
        }
        //报销凭证选择
        when (reimbursementVoucher) {
            "1" -> {
                // Every branch below shows reimbursementVoucherDesc. Values other than "1", "2",
                // "3", "4" and "6" leave this whole section at its layout defaults. In branch "1",
                // the address block is shown only when an addressee is set.
                _binding.mailModeType.text = reimbursementVoucherDesc
                if (!selectInfo?.addressee.isNullOrEmpty()) {
                    _binding.addressLayout.isVisible = true
                    _binding.mailName.text = (selectInfo?.addressee ?: "")
                    _binding.mailPhone.text = selectInfo?.addressee_phone ?: ""
                    _binding.mailAddress.text = (selectInfo?.province_name ?: "") + (selectInfo?.city_name ?: "") + (selectInfo?.district_name ?: "") + (selectInfo?.detailed_address
                        ?: "")
                } else {
                    _binding.addressLayout.isVisible = false
                }
            }
            "2" -> {
                // Branch "2" always shows the address block. It shows blank text when selectInfo
                // is null, and the address parts are joined with no separator.
                _binding.mailModeType.text = reimbursementVoucherDesc
                _binding.addressLayout.isVisible = true
                _binding.mailName.text = selectInfo?.addressee ?: ""
                _binding.mailPhone.text = selectInfo?.addressee_phone ?: ""
                _binding.mailAddress.text = (selectInfo?.province_name
                    ?: "") + (selectInfo?.city_name ?: "") + (selectInfo?.district_name ?: "") + (selectInfo?.detailed_address
                    ?: "")
            }
            "3" -> {
                // Branch "3" shows only the description and hides the address.
                _binding.mailModeType.text = reimbursementVoucherDesc
                _binding.addressLayout.isVisible = false
            }
            "4" -> {
                // Branch "4" shows the electronic invoice block with its title, tax number and
                // email list.
                _binding.mailModeType.text = reimbursementVoucherDesc
                _binding.addressLayout.isVisible = false
                _binding.electronicInvoiceLayout.isVisible = true
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                // The tax number line is blank only when both ticket_type and invoice_type are
                // "1". Any other combination shows the labelled identify_number, or an empty value
                // after the label.
                if (selectInvoiceRiseInfo?.ticket_type == "1" && selectInvoiceRiseInfo?.invoice_type == "1") {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text =
                        "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                }
                _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
                _binding.sendMailRecycleView.adapter =
                    InvoiceMailSendAdapter(sendInfoList ?: arrayListOf(), { index, email ->

                    })
            }
            "6" -> {
                // Branch "6" shows the same invoice title and tax number as branch "4", but hides
                // the divider, email description and email list.
                _binding.mailModeType.text = reimbursementVoucherDesc
                _binding.addressLayout.isVisible = false
                _binding.electronicInvoiceLayout.isVisible = true
                _binding.view7.visibility = View.GONE
                _binding.sendMailDescText.visibility = View.GONE
                _binding.sendMailRecycleView.visibility = View.GONE
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                if (selectInvoiceRiseInfo?.ticket_type == "1" && selectInvoiceRiseInfo?.invoice_type == "1") {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text =
                        "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                }
            }
        }
    }

    /**
     * Fetches the stop list for one flight and date and shows it in PlaneStopFragment. The
     * progress dialog is dismissed on every reply before either the fragment or the error toast is
     * shown.
     */
    private fun getPlaneStop(fltNo: String, dptDate: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dptDate, fltNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // The fragment is created even when the data or its flight_stop_infos is
                        // null.
                        val list = (resBean.data as PlaneStopResponse?)?.flight_stop_infos
                        val fragment = PlaneStopFragment.newInstance(list)
                        fragment.show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * First step of the rule lookup. It sends the flight and cabin fields with language "CHS" and,
     * on a successful reply, passes the rule to getLuggage.
     */
    private fun getPlaneRule(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?
    ) {
        val bean = PlaneRuleRequestBean().apply {
            member_id = UserManager.getUserId()
            airline = flightBean?.airline
            cabin = cabinBean?.cabin
            language_type = "CHS"
            dpt_time = flightBean?.dpt_time
            flight_no = flightBean?.flight_no
            dpt_airport = flightBean?.dpt_airport
            arr_airport = flightBean?.arr_airport
            source = cabinBean?.source
            // Price and discount strings that do not parse become 0.0. For example, a discount of
            // "8.5" is sent as 8.5, and "" or null is sent as 0.0.
            price = cabinBean?.price?.toDoubleOrNull() ?: 0.0
            discount = cabinBean?.discount?.toDoubleOrNull() ?: 0.0
            cabin_info_uuid = cabinBean?.cabin_info_uuid
        }
        showProDialog()
        Retrofit.getRetrofit()!!.planeRule(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // On success with data, the progress dialog stays open because getLuggage
                    // continues the request chain. Every other reply closes it here.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val ruleBean = resBean.data as PlaneRuleResponse?
                        if (ruleBean != null) {
                            getLuggage(ruleBean, flightBean, cabinBean)
                        } else {
                            dismissProDialog()
                        }
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Second step of the rule lookup. It requests the baggage data for the same cabin and opens
     * PlaneRuleLuggageActivity with the rule, the luggage (when present) and the cabin's
     * optimization label.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?
    ) {
        // Called while the dialog from getPlaneRule is still showing. This reply's dismiss is what
        // closes it.
        showProDialog()
        Retrofit.getRetrofit()!!.planeLuggage(
            UserManager.getUserId(),
            flightBean?.airline ?: "",
            cabinBean?.cabin ?: "",
            cabinBean?.base_cabin ?: "",
            cabinBean?.cabin_info_uuid ?: "",
            cabinBean?.is_agreement ?: false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        startActivity(
                            Intent(
                                mContext,
                                PlaneRuleLuggageActivity::class.java
                            ).apply {
                                putExtra("rule", ruleBean)
                                // The luggage extra is left out when the reply has no data, so the
                                // next screen finds no "luggage" extra.
                                if (resBean.data != null) {
                                    putExtra("luggage", resBean.data as Serializable)
                                }
                                putExtra(
                                    "cabin",
                                    cabinBean?.optimization_list_label
                                )
                            })
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Sends the order request and branches on the reply code. resultBean is cleared first so a
     * result from an earlier attempt cannot reach showDetail.
     */
    private fun createOrder() {
        resultBean = null
        showProDialog()
        Retrofit.getRetrofit()!!.planeCreateOrder(createOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            val data = resBean.data as PlaneCreateOrderResponse?
                            if (data != null) {
                                // A procurement order with is_unit_or_card "1" skips payment. It
                                // opens the order detail by order number, closes the list and
                                // reserve screens, and then returns.
                                if (isGov && orderBean?.air_ticket_order_info?.is_unit_or_card == "1") {
                                    startActivity(
                                        Intent(
                                            mContext,
                                            PlaneOrderDetailActivity::class.java
                                        ).putExtra(
                                            "order_no",
                                            (resBean.data as PlaneCreateOrderResponse).order_no
                                                ?: ""
                                        )
                                    )
                                    MainApplication.finishActivity(
                                        PlaneSingleListActivity::class.java,
                                        PlaneDoubleListActivity::class.java,
                                        PlaneLowPriceActivity::class.java,
                                        PlaneReserveActivity::class.java
                                    )
                                    finish()
                                    return
                                }
                                // Must be set before the presenter call, because showDetail reads
                                // resultBean when the detail comes back.
                                resultBean = data
                                mPresenter?.planeOrderDetail(UserManager.getUserId(), (resBean.data as PlaneCreateOrderResponse).order_no ?: "")
                            }
                        }
                        "200012" -> {
                            // Shows the reply message followed by the service number. Tapping the
                            // number text dials it, and the button only closes the dialog.
                            dismissProDialog()
                            CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText.from("${resBean.ret_msg}：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff))
                                .setTextOnclick {
                                    AppUtil.callPhone(
                                        this@PlaneOrderConfirmActivity,
                                        Global.Common.SERVICE_TEL_PHONE
                                    )
                                }
                                .setPositiveButton("确定", onClick = {
                                })
                                .build()
                                .show(supportFragmentManager, "")
                        }
                        "200013" -> {
                            // After confirmation, closes the three flight list screens, opens the
                            // order list and finishes this screen.
                            dismissProDialog()
                            CommonDialogFragment.Builder()
                                .message(resBean.ret_msg)
                                .setPositiveButton("确定", onClick = {
                                    MainApplication.finishActivity(
                                        PlaneSingleListActivity::class.java,
                                        PlaneDoubleListActivity::class.java,
                                        PlaneLowPriceActivity::class.java
                                    )
                                    startActivity(
                                        Intent(
                                            mContext,
                                            PlaneNewOrderListActivity::class.java
                                        )
                                    )
                                    finish()
                                })
                                .build()
                                .show(supportFragmentManager, "")
                        }
                        "200015" -> {
                            // Shows the message left-aligned with a single button that only closes
                            // the dialog.
                            dismissProDialog()
                            CommonDialogFragment.Builder()
                                .message(resBean.ret_msg)
                                .setPositiveButton(getString(R.string.i_know), onClick = {
                                })
                                .setGravity(Gravity.START)
                                .build()
                                .show(supportFragmentManager, "")
                        }
                        "200017" -> {
                            // Continuing calls createOrder again with the same payload. Cancelling
                            // only closes the dialog.
                            dismissProDialog()
                            CommonDialogFragment.Builder()
                                .message(resBean.ret_msg)
                                .setPositiveButton("继续下单", onClick = {
                                    createOrder()
                                })
                                .setNegativeButton("取消下单", onClick = {
                                })
                                .build()
                                .show(supportFragmentManager, "")
                        }
                        else -> {
                            // Covers every other code and a null reply, showing the message or an
                            // empty toast.
                            dismissProDialog()
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Builds the pay screen's order_detail lines from s1 to s4. For example, with flightOrderType
     * 0 the list holds only "s1\ns2", and with any other value it holds two entries. It then
     * starts CommonPayActivity, closes PlaneReserveActivity and finishes this screen.
     */
    private fun goPayActivity(
        resultBean: PlaneCreateOrderResponse?,
        isExamine: Boolean,
        response: PlaneOrderDetailResponse?
    ) {
        val orderDetail = ArrayList<String>()
        orderDetail.add(
            "${s1}\n${s2}"
        )
        if (flightOrderType != 0) {
            orderDetail.add("${s3}\n${s4}")
        }
        startActivity(
            Intent(
                mContext,
                CommonPayActivity::class.java
            ).apply {
                putExtra(
                    "order_id",
                    resultBean?.order_no
                )
                putExtra(
                    "order_type",
                    "plan_pay_type"
                )
                putExtra(
                    "go_submit",
                    isExamine
                )
                putExtra(
                    "order_detail",
                    FlightTrainPayInfo(
                        resultBean?.order_no,
                        _binding.priceTv.text.toString(),
                        resultBean?.create_time, response?.air_ticket_order_info?.is_private, isGov, orderDetail, mArrivalCity, mArrivalDate,
                        response?.air_ticket_order_info?.apply_id
                            ?: ""
                    )
                )
            }
        )
        MainApplication.finishActivity(PlaneReserveActivity::class.java)
        finish()
    }

    /**
     * Presenter callback for the new order's detail. A null resultBean or a null submit_approval
     * opens payment with isExamine false.
     */
    override fun showDetail(response: PlaneOrderDetailResponse?) {
        goPayActivity(resultBean, resultBean?.submit_approval ?: false, response)
    }

    /**
     * Looks up the aircraft age for one segment and stores it on flightAdapter's row seg. It
     * refreshes the list only when the reply has a non-empty age.
     */
    fun getFlightAge(flight_no: String, dep_date: String, d_code: String, a_code: String, seg: Int) {
        showProDialog()
        // Only the first 10 characters of dpt_time are sent as the departure date; a shorter
        // value, such as the "" fallback from the caller, is sent as it is.
        Retrofit.getRetrofit()!!.getFlightAge(
            flight_no,
            dep_date.take(10),
            d_code,
            a_code
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean.data != null && !TextUtils.isEmpty((resBean.data as FlightAgeResponse).aircraft_age)) {
                            flightAdapter?.data?.get(seg)?.age =
                                resBean.data.aircraft_age ?: ""
                            flightAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A failed age lookup only closes the progress dialog. The row keeps its
                    // current age and no message is shown.
                    dismissProDialog()
                }
            })
    }

    /**
     * Searches by flight number and date and opens PlaneDetailActivity with the first result. A
     * null list shows a toast, and an empty list opens nothing.
     */
    private fun searchFlight(flightNo: String, depDate: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.doFlightSearch(flightNo, depDate, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResultBean>() {
                override fun onSuccess(resBean: BaseResponse<out FlightSearchResultBean>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean.data?.flst == null) {
                            ToastUtil.showLong("暂无详情信息")
                            return
                        }
                        if (resBean.data.flst.size > 0) {
                            startActivity(
                                Intent(
                                    mContext, PlaneDetailActivity::class.java
                                ).putExtra("data", resBean.data.flst[0])
                            )
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Fetches the refund and baggage message for one cabin, sending "" as the first argument, and
     * shows it in PlaneRefundAndBaggageFragment.
     */
    private fun optimization(cabinInfoUuid: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // A non-"10000" reply shows its message, and failures close the dialog and
                    // report the error.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance((resBean.data as AndBaggageMessageResponse?))
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }
}
