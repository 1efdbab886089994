/*
 * Runs the flight order form: it takes the chosen flight and cabin for each leg and the verified
 * adult price from the launching intent, shows them, and lets the user fill in passengers,
 * contacts, project, travel matter, payment unit or card, insurance, service fee and how the
 * reimbursement voucher or electronic invoice is delivered. Passengers drive pricing:
 * getMemberList fills chooseMemberList, requestVerify fetches child or infant prices when needed,
 * getService rebuilds the per-type sums and fee breakdown, and calcPrice writes the total.
 * Submitting runs planeSimilarTravel's checks, then requestSimilar's same-trip query, then
 * planeStandardCheck for business trips. jumpToOrderConfirmActivity and orderRequest then
 * serialize the order to JSON and open the confirmation screen. setSegment has to build orderBean
 * before the flight adapter reads it, and invoice recipients are rebuilt by
 * selectInvoiceDefaultMail whenever the passenger list changes.
 */
package com.dalmeren.businesstravel.activity.plane

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneOrderRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ActivityPlaneReserveBinding
import java.util.ArrayList
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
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
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import org.greenrobot.eventbus.EventBus
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat
import com.dalmeren.businesstravel.fragment.plane.PlaneHintSelectInsuranceFragment
import android.app.Activity
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.bean.request.SamePassengerInfo
import com.dalmeren.businesstravel.bean.request.SameTripOrderRequest
import com.dalmeren.businesstravel.bean.request.SameTripSegments
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean
import com.dalmeren.businesstravel.fragment.plane.PlaneTripOrderFragment
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.extractEnglish
import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import java.util.Objects
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Receives clicks for the views registered in initListener through onClick, and results from the
 * pickers it launches through onActivityResult, each keyed by one of the request codes in the
 * companion object.
 */
class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {
    /**
     * Assigned in getContentView, whose returned root is this binding's root view; views here are
     * still looked up with findViewById.
     */
    private lateinit var _binding: ActivityPlaneReserveBinding
    //预算单位
    private var mGovCompany: String? = null
    //公务卡
    private var mGovCard: String? = null
    /**
     * 政采申请单
     */
    //预算单位或者pm卡
    private var mGovType = 0 //0 单位 1个人

    /**
     * 差旅申请单使用
     */
    //审批id
    //审批单id
    private var mExamineId: String? = ""

    /**
     * Selection flags for the traveller, booker and other-address recipient groups of the
     * electronic invoice. The click handlers call selectInvoiceDefaultMail before flipping the
     * flag, so during that call each flag still holds the state from before the click.
     */
    private var isNoviceMail: Boolean = false
    private var isOrderMail: Boolean = false
    private var isOtherMail: Boolean = false

    /**
     * Toggle texts for the three recipient groups; selectInvoiceDefaultMail swaps their left
     * drawable between the checked and unchecked icons.
     */
    private var novice_mail_text: TextView? = null
    private var order_mail_text: TextView? = null
    private var other_mail_text: TextView? = null
    /**
     * Lists the invoice recipients; each entry's number is 0 for the booker, 1 for a traveller and
     * 2 for the other address.
     */
    var send_mail_recycle_view: RecyclerView? = null

    /**
     * Shown only when the chosen voucher type is "4", where an invoice title and recipient emails
     * are required.
     */
    private var electronic_invoice_layout: ConstraintLayout? = null
    var reimbursement_layout: RelativeLayout? = null
    private var reimbursement_type: TextView? = null
    /**
     * Address section views; onActivityResult fills or clears them from the address picker result.
     */
    private var redact_address: ImageView? = null

    private var address_layout: ConstraintLayout? = null
    private var invoice_tax: TextView? = null
    private var invoice_name: TextView? = null
    private var mail_phone: TextView? = null
    private var mail_address: TextView? = null
    private var mail_name: TextView? = null
    /**
     * Shown when an invoice title is chosen, swapped with select_no_invoice_layout when none is.
     */
    private var select_invoice_layout: ConstraintLayout? = null
    private var select_no_invoice_layout: TextView? = null
    private var select_no_address_layout: TextView? = null

    /**
     * Province, city, district and detail joined with "*" in onActivityResult, skipping empty
     * parts; sent as detailed_address unless the voucher type is "3".
     */
    private var mailAddressDetail: String? = null

    //报销授权开关
    private var reimbursementVoucherSwitch: String? = null

    /**
     * Size of the member list passed in for the member-change source; getMemberList posts the
     * "EDIT_MEMBER" event after an edit only when this is above zero.
     */
    private var initMemberNum = 0 //初始乘机人数

    /**
     * Agreement flags for the first and second leg from the "a1" and "a2" extras; orderRequest
     * copies them into each flight info's is_agreement.
     */
    private var firstAgreement = false
    private var secondAgreement = false
    /**
     * Route texts for each leg; setSegment splits them on "-" and takes parts 0 and 1 as departure
     * and arrival city names, so each needs a non-empty part on both sides of a dash or setSegment
     * throws.
     */
    private var s1: String? = null
    private var s2: String? = null
    /**
     * City texts passed through extractEnglish when requestSimilar builds its segments; the pair
     * ending in 1 is used only for the second leg of trip type 2.
     */
    private var returnCity: String? = null
    private var startCity: String? = null
    private var returnCity1: String? = null
    private var startCity1: String? = null

    /**
     * Flight and cabin chosen for each leg. secondFlightBean is assigned only when the trip type
     * is not 0, so one-way code paths must not read it, and orderRequest checks isInitialized
     * before passing it on.
     */
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private lateinit var secondFlightBean: PlaneSearchResponse.FlightInfosBean
    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    /**
     * Display segments built by setSegment from the flight and cabin beans; the second one exists
     * only for two-leg trips.
     */
    lateinit var firstSegment: SegmentListInfo
    lateinit var secondSegment: SegmentListInfo
    /**
     * Scratch bean rebuilt for each passenger whenever memberListInfo is regenerated.
     */
    lateinit var memberBeanInfo: MemberListInfo.MemberBean
    /**
     * Shows the insurance items that are currently checked, refreshed from
     * ExtendClass.showSelectInsuranceList after every change.
     */
    var insuranceDetailRecycler: RecyclerView? = null
    var messageLayout: RelativeLayout? = null
    var messageTv: TextView? = null
    /**
     * Travel matter input; also used for invoice details for one group company, and locked to the
     * application's tripitem when booking from an application.
     */
    private var messageEt: EditText? = null

    /**
     * 报销标志 是否为个人出行
     */
    // 是否因私
    //是否个人出行
    //是否因私
    private var isPersonal = false

    /**
     * 是否为因公A类出行
     */
    //是否政企
    private var isGov = false // 是否政采


    /**
     * Per-leg fee rows built by getService; each leg's rows are wrapped in a
     * PlanBottomFeeDetailOutInfo and collected in allBottomDetailList, which goes to the price
     * detail and confirmation screens.
     */
    private var bottomDetailList = ArrayList<PlanBottomFeeDetailInfo>()
    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? = null
    var planBottomFeeDetailOutInfo: PlanBottomFeeDetailOutInfo? = null

    /**
     * Last service fee response from getService, sent unchanged as company_service_info_list.
     */
    private var serviceList: ArrayList<ServiceResponse>? = ArrayList<ServiceResponse>()
    //包含儿童
    private var isContainCHD: Boolean = false
    /**
     * Set by getMemberList when any chosen passenger is a child or an infant; getService adds
     * those price lists to the service fee query only when the matching flag is set.
     */
    private var isContainINF: Boolean = false
    /**
     * Totals rebuilt by getService. Each passenger-type sum holds fare plus fuel and airport tax,
     * times that type's head count, over all legs. Each service sum holds the per-person fee times
     * the head count.
     */
    var adultSumPrice = 0.0   //成人乘机人费用
    var CHDSumPrice = 0.0     //儿童费用
    var INFSumPrice = 0.0     //婴儿费用
    var adultServiceSumPrice = 0.0 //成人服务费
    var CHDServiceSumPrice = 0.0   //儿童服务费
    var INFServiceSumPrice = 0.0   //婴儿服务费
    //为出票费
    private var mServicePrice: Double = 0.0

    /**
     * Index of the chosen voucher option, -1 until the user picks one; passed back to the picker
     * so it can mark the current choice.
     */
    private var selectModeIndex = -1

    /**
     * 是否报销凭证
     */
    /**
     * This starts at "1", the same value the fixed branch assigns when choosing is not allowed.
     */
    //报销凭证领取方式，2邮寄地址
    private var reimbursementVoucher: String? = "1"
    /**
     * Scratch bean reused while orderRequest builds each passenger's insurance list.
     */
    var insuranceInfoBean: PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean? = null

    private var addContactLayout: RelativeLayout? = null
    /**
     * 增值服务
     */
    private var serviceLayout: RelativeLayout? = null
    private var addMemberLayout: RelativeLayout? = null

    //是否已经选择了服务费
    private var serviceSelected: Boolean = false

    // 包含服务费信息
    private var servicePriceList: ArrayList<String>? = null
    private var detailTv: TextView? = null
    private var servicePriceTv: TextView? = null
    private var priceTv: TextView? = null
    var projectLayout: RelativeLayout? = null
    var projectLeftTv: TextView? = null
    /**
     * Project picker text; a project chosen here or taken from the application replaces
     * projectId's "-1".
     */
    private lateinit var projectTv: TextView

    private var govInfoTv: TextView? = null
    private var cb: CheckBox? = null
    private var btn: TextView? = null
    /**
     * Mailing address chosen in the address picker; null until one is picked, and required before
     * submit when the switch is "2" and the voucher is "2".
     */
    private var selectInfo: AddressManageInfo? = null
    //联系人集合
    private lateinit var personList: ArrayList<ContactsInfo>
    /**
     * Standard-check segments, rebuilt on each planeStandardCheck call.
     */
    var segments = ArrayList<PlaneStandardCheckRequestBean.Segments>()
    var memberBeans = ArrayList<MemberListInfo.MemberBean>()
    /**
     * Rebuilt in orderRequest with one entry per leg before being sent as flight_infos.
     */
    var flightInfoBeans = ArrayList<PlaneOrderRequestBean.FlightInfoBean>()
    var insuranceLv: RecyclerView? = null
    var insurance_layout: ConstraintLayout? = null

    /**
     * Created by setSegment with the display segments; jumpToOrderConfirmActivity later replaces
     * its air_ticket_order_info and adds passenger_list2 before it is passed on as "orderBean".
     */
    private lateinit var orderBean: PlaneOrderDetailResponse
    /**
     * Adult verified price from the "price" extra; getService, getInitService, planeStandardCheck
     * and orderRequest all dereference it. Child and infant prices are fetched on demand by
     * requestVerify and fall back to the adult price when the server returns no data.
     */
    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null

    // 单程  0，  往返  1
    private var flightOrderType: Int = 0
    // 1 来自 申请单  2 来自 员工变更
    private var homeSource: Int = 0

    /**
     * Price strings sent to the service fee query: adult leg prices first, then infant, then child
     * ones when those flags are set.
     */
    var prices = ArrayList<String>()

    /**
     * Travel application detail, from the intent or the approval picker; when present its project
     * and travel matter are locked into the form.
     */
    private var mExamineBean: ApplyDetailsInfo? = null //审批详情
    /**
     * Cabin list of the last price verification request, rebuilt in requestVerify.
     */
    var cabinPriceList = ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()

    /**
     * Inside selectInvoiceDefaultMail the parameter of the same name shadows this field, so the
     * method only ever reads the list passed in.
     */
    //选中的乘机人集合
    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()
    /**
     * Member chooser result; its confirm_certificate_ids are sent by getMemberList for source 2
     * and are edited when a passenger is removed or a certificate is replaced.
     */
    private var memberBean: ChooseMemberResponse? = null
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var flightAdapter: PlaneDetailAdapter? = null
    private var memberAdapter: PlanReserveMemberListNewAdapter? = null
    //保险适配器
    private var insuranceAdapter: PlanInsuranceAdapter? = null
    /**
     * Passenger row whose cost center picker is open; -1 until one is opened, and the result is
     * ignored while it is -1.
     */
    private var costPosition = -1
    private var memberListInfo: MemberListInfo? = null
    /**
     * Reasons for skipping a lower fare, from the "low_price_reason" extra, sent as
     * low_price_reason or as an empty list when absent.
     */
    private var low_price_reason: ArrayList<String>? = null


    /**
     * "-1" until a project is chosen or taken from the travel application.
     */
    //项目id
    private var projectId: String? = "-1"
    // 0单选 1多选
    private var insuranceChoose = "1" //保险选择

    /**
     * Request of the most recent requestVerify call.
     */
    var bean: PlaneVerifyPriceRequestBean? = null

    /**
     * Price info of the second leg, assigned in orderRequest only when the adult verification
     * holds more than one entry.
     */
    var priceInfoBean2: PlaneOrderRequestBean.PriceInfoBean? = null
    /**
     * Trip insurance items from the insurance response; the adapter, calcPrice and orderRequest
     * all read it, and count and isChecked are changed in place.
     */
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null

    /**
     * True until strongInsurance runs; while true, the insurance loader sets each item's count and
     * its default selection.
     */
    private var init = true

    /**
     * Adapter of insuranceDetailRecycler, refilled from ExtendClass.showSelectInsuranceList after
     * each insurance change.
     */
    var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? = null

    private var examine_number: TextView? = null

    var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    /**
     * Unused starting list; the recipient data lives in mInvoiceMailSendAdapter.
     */
    var invoiceAllList: ArrayList<InvoiceMailSendInfo> = ArrayList<InvoiceMailSendInfo>()

    var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    /**
     * Voucher options from the invoice configuration; it decides whether the voucher row is fixed
     * or opens the mode picker.
     */
    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()

    /**
     * True until any recipient toggle is clicked; while true, reloading or removing passengers
     * rebuilds the default recipients from scratch instead of only refreshing the traveller
     * entries.
     */
    private var isFirstClick = true

    /**
     * Loads the trip insurance list, shows or hides the insurance section, picks its layout
     * and sets the default insurance counts and selection on first load.
     */
    private val planeInsurance: Unit
        get() {

            // The getter runs its body on every read, so each read of planeInsurance sends a new
            // request; initView reads it once.
            showProDialog()
            Retrofit.retrofit!!.getFlightInsurance(
                UserManager.getUserId()!!,
                isPersonal, "1",
                firstCabinBean!!.is_fly_insur_product
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneInsuranceResponse>() {
                    override fun onSuccess(bean: BaseResponse<PlaneInsuranceResponse>?) {
                        dismissProDialog()
                        if (SUCCESS_RESPONSE == bean?.ret_code) {
                            // An empty insurance_choose falls back to "1", which the adapter click
                            // treats as multiple choice.
                            insuranceChoose = if (TextUtils.isEmpty(bean.data!!.insurance_choose)) {
                                "1"
                            } else {
                                bean.data!!.insurance_choose!!
                            }
                            insuranceList = bean.data!!.trip_insurance_infos
                            // The insurance section shows only when the list has items.
                            if (insuranceList == null || insuranceList!!.isEmpty()) {
                                insurance_layout!!.visibility = View.GONE
                            } else {
                                insurance_layout!!.visibility = View.VISIBLE
                            }
                            if ("xiaomi" == AppUtil.getChannel() && "A7EEAA2DCC3D952A068" == UserManager.getUserId()) {
                                if ("APP审核专用" == CommonSpUtil.getCommonBaseData()!!.member_name) {
                                    insurance_layout!!.visibility = View.GONE
                                }
                            }
                            // None or one item uses a vertical list, exactly two use a two-column
                            // grid, and three or more scroll horizontally.
                            if (insuranceList == null || insuranceList!!.isEmpty()) {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity)
                            } else if (insuranceList!!.size == 2) {
                                insuranceLv!!.layoutManager = GridLayoutManager(this@PlaneReserveNewActivity, 2)
                            } else if (insuranceList!!.size == 1) {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity)
                            } else {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity, RecyclerView.HORIZONTAL, false)
                            }
                            insuranceLv!!.adapter = insuranceAdapter
                            // Counts and default selection are set only while init is still true.
                            if (init) {
                                if (insuranceList != null && !insuranceList!!.isEmpty()) {
                                    for (i in insuranceList!!.indices) {
                                        // One way: one unit per item. Two legs: the span from the
                                        // first leg's departure to the second leg's arrival is
                                        // compared with effective_days.
                                        if (flightOrderType == 0) {
                                            insuranceList!![i].count = 1
                                        } else {
                                            // Round trip: two units when the trip lasts longer than the insurance period
                                            val parseFloat = insuranceList!![i].effective_days.toFloat()
                                            // Both times must parse as "yyyy-MM-dd HH:mm"; if
                                            // either fails, the distance falls back to 0 and the
                                            // count stays 1.
                                            val timeDistanceSeconds = try {
                                                val tempStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(firstFlightBean!!.dpt_time)
                                                val tempEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(secondFlightBean!!.arr_time)
                                                DateUtils.getTimeDistanceSeconds(tempStartTime, tempEndTime)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                0.0f
                                            }
                                            if (timeDistanceSeconds <= parseFloat) {
                                                insuranceList!![i].count = 1
                                            } else {
                                                insuranceList!![i].count = 2
                                            }
                                        }
                                    }
                                    // If the first cabin bundles flight insurance, the first item
                                    // is pre-checked. Otherwise strongInsurance pre-checks it only
                                    // when the company forces insurance on business trips.
                                    // calcPrice then folds the choice into the total.
                                    if (true == firstCabinBean!!.is_fly_insur_product) {
                                        insuranceList!![0].isChecked = true
                                        insuranceAdapter!!.replaceData(insuranceList!!)
                                    } else {
                                        strongInsurance()
                                    }
                                    calcPrice()
                                }
                            }

                            // Runs on every successful load, not only the first, so both insurance
                            // adapters match insuranceList afterwards; a null list shows as empty.
                            insuranceAdapter!!.replaceData(insuranceList ?: ArrayList())
                            mPlanSelectInsuranceDetailAdapter!!.replaceData(ExtendClass.showSelectInsuranceList(insuranceList))
                        } else {
                            ToastUtil.showShort(bean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Failures are passed to the base activity's error handler; this block
                        // does not dismiss the progress dialog itself.
                        this@PlaneReserveNewActivity.error(e)
                    }
                })
        }

    override fun getContentView(): View {
        _binding = ActivityPlaneReserveBinding.inflate(layoutInflater)
        return _binding.root
    }

    companion object {
        /**
         * Request code for the member chooser; onActivityResult tests the literal 0 instead of
         * this name.
         */
        private const val ADD_MEMBER_REQ = 0
        /**
         * Same values as INVOICE_RISE_REQ and ADDRESS_REQ; onActivityResult compares with the
         * literals 181 and 180.
         */
        private const val SelectInvoiceRise = 181
        private const val selectAddress = 180

        // Request codes numbered one after another
        private val SELECT_COST_CENTER_REQ = 1
        /**
         * Evaluates to 2, then 3 for PROJECT_REQ, 4 for DETAIL_REQ and 5 for GOV_BANK_REQ,
         * following SELECT_COST_CENTER_REQ at 1, so none of them clash with 0, 180, 181 or 1956.
         */
        private val EDIT_MEMBER_REQ = SELECT_COST_CENTER_REQ + 1
        private val PROJECT_REQ = EDIT_MEMBER_REQ + 1
        private val DETAIL_REQ = PROJECT_REQ + 1
        private val GOV_BANK_REQ = DETAIL_REQ + 1
        private const val INVOICE_RISE_REQ = 181
        private const val ADDRESS_REQ = 180
        /**
         * onActivityResult checks the literal 1956 for the approval picker.
         */
        private const val EXAMINE_REQ = 1956
    }

    /**
     * Reads the booking from intent extras, wires every section, and starts the invoice
     * configuration, flight age, passenger, service fee and insurance requests. Several of those
     * results write into views found in this method, so they are found before the method returns.
     */
    override fun initView() {
        // 因私
        isPersonal = intent.getBooleanExtra("personal", false)

        // The toolbar title tells personal and business bookings apart.
        if (isPersonal) {
            (findViewById<View>(R.id.common_toolbar) as MyToolBar).setCenterTitle("订单填写-因私")
        } else {
            (findViewById<View>(R.id.common_toolbar) as MyToolBar).setCenterTitle("订单填写-因公")
        }
        (findViewById<View>(R.id.common_toolbar) as MyToolBar).setLeftOnClickListener {
            finish()
        }
        // The result comes back through the main thread, after this method returns, so the voucher
        // views it touches, found further down, are set by then.
        getSelectOpenInvoice()

        if (intent.hasExtra("low_price_reason")) { //违反低价原因
            low_price_reason = intent.getStringArrayListExtra("low_price_reason")
        }

        invoiceAllList = ArrayList()

        // 发票邮寄列表
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view)
        send_mail_recycle_view!!.layoutManager = LinearLayoutManager(this)
        // Edits to an email field are written straight into the adapter item at that index, which
        // is what submission reads.
        mInvoiceMailSendAdapter =
            InvoiceMailSendAdapter(ArrayList(), { i: Int, s: String ->
                mInvoiceMailSendAdapter!!.data[i].memberMail = s
            }, true)
        send_mail_recycle_view!!.adapter = mInvoiceMailSendAdapter

        order_mail_text = findViewById(R.id.order_mail_text)
        novice_mail_text = findViewById(R.id.novice_mail_text)
        other_mail_text = findViewById(R.id.other_mail_text)

        serviceLayout = findViewById(R.id.service_layout)
        cb = findViewById(R.id.cb)
        // Collect type "2" on a business trip makes the service fee optional and unselected at
        // first; in every other case the fee is included and its row is hidden.
        if ("2" == CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type && !isPersonal) {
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
        // The first leg's flight and cabin extras must be present, because later code dereferences
        // them with !!.
        firstFlightBean = intent.getSerializableExtra("f1") as PlaneSearchResponse.FlightInfosBean?
        firstCabinBean = intent.getSerializableExtra("c1") as CabinInfosBean?
        firstAgreement = intent.getBooleanExtra("a1", false)
        s1 = intent.getStringExtra("s1")
        startCity = intent.getStringExtra("start")
        returnCity = intent.getStringExtra("return")
        isGov = intent.getBooleanExtra("is_gov", false)
        // Second-leg extras are read only for two-leg trips.
        if (flightOrderType != 0) {
            secondFlightBean =
                intent.getSerializableExtra("f2") as PlaneSearchResponse.FlightInfosBean
            secondCabinBean = intent.getSerializableExtra("c2") as CabinInfosBean?
            secondAgreement = intent.getBooleanExtra("a2", false)
            s2 = intent.getStringExtra("s2")
            startCity1 = intent.getStringExtra("start1")
            returnCity1 = intent.getStringExtra("return1")
        }
        val rvFlight = findViewById<RecyclerView>(R.id.flight_rv)
        // Must run before the adapter below, which takes orderBean.segment_list and its flight
        // type.
        setSegment()
        // Leg 0 uses the first cabin and any other leg the second. A cabin with an optimization
        // label opens the refund and baggage sheet; otherwise the rule request is chained into the
        // luggage request. The other callbacks open stop details and run a flight detail search.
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

        // A first flight flagged "1" for the transfer notice is shown with the Cathay-style
        // adapter built from the first cabin's child segments. flightAdapter is still created,
        // because getFlightAge writes aircraft ages into its data.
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
                    // dpt_time holds a date and a time separated by a space; only the date part
                    // goes to the stop query.
                    getPlaneStop(firstFlightBean!!.flight_no!!, firstFlightBean!!.dpt_time!!.split(
                        " "
                    ).dropLastWhile { it.isEmpty() }.let { arrayOf(it[0]) }[0])
                })
        } else {
            rvFlight.adapter = flightAdapter
        }

        // One flight age request per segment; its index tells the callback which adapter item to
        // update.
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
        // Source 1 brings a travel application id and detail; source 2 brings the member chooser's
        // response and list.
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            // 员工变更 2
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            if (memberListInfo != null) {
                initMemberNum = memberListInfo!!.memberBeans.size
            }

        }

        val rvMember = findViewById<RecyclerView>(R.id.member_lv)
        rvMember.layoutManager = LinearLayoutManager(this)
        // Callbacks in order: change certificate through PlaneChangePaperFragment, edit the
        // passenger, store an edited phone, open the cost center picker for that row, and remove
        // the passenger.
        memberAdapter = PlanReserveMemberListNewAdapter(
            ArrayList(),
            isPersonal,
            0,
            mExamineId,
            "1",
            { positions ->

                PlaneChangePaperFragment.newInstance(chooseMemberList,positions!!) { memberList ->
                    chooseMemberList = memberList
                    // The fragment hands back a replacement list, which becomes the selection.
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
                // Its result reloads passengers with the "edit" marker.
                startActivityForResult(intent, EDIT_MEMBER_REQ)
            },
            { positions, phone ->
                chooseMemberList[positions!!].member_phone = phone
                memberAdapter!!.notifyDataSetChanged()
            },
            { positions ->
                costPosition = positions!!
                val intent = Intent(mContext, CostCenterActivity::class.java)
                // costPosition remembers the row so the cost center result can be written back to
                // it.
                startActivityForResult(intent, SELECT_COST_CENTER_REQ)
            }) { positions ->
            when {
                // Removal only happens for source 1 or 2. It first drops that passenger's
                // certificate from the confirmed ids, at the first match with the passenger's
                // mUuid, so a later reload does not bring the passenger back.
                homeSource == 1 || homeSource == 2 -> {
                    if (memberBean != null) {
                        if (memberBean!!.confirm_certificate_ids != null) {// 不为null才去判断
                            for (j in 0 until memberBean!!.confirm_certificate_ids!!.size) {
                                if (chooseMemberList[positions!!].mUuid == memberBean!!.confirm_certificate_ids!![j]) {
                                    memberBean!!.confirm_certificate_ids!!.removeAt(j) //删除变更中的数据
                                    break
                                }
                            }
                        }
                    }

                    // Parsing the position's string gives back the same row index.
                    chooseMemberList.removeAt(Integer.parseInt(positions.toString()))

                    memberAdapter!!.replaceData(chooseMemberList)
                    memberAdapter!!.setExamineId(mExamineId)

                    // memberListInfo is rebuilt from the remaining passengers so the member
                    // chooser opens with this selection, and getService re-prices for the new head
                    // count.
                    memberListInfo = MemberListInfo()
                    memberBeans = ArrayList()
                    for (i in chooseMemberList.indices) {
                        memberBeanInfo = MemberListInfo.MemberBean()
                        memberBeanInfo!!.memberId = chooseMemberList[i].member_id
                        memberBeanInfo!!.name = chooseMemberList[i].member_name
                        // Each passenger's first certificate supplies the certification type.
                        memberBeanInfo!!.certification_type =
                            chooseMemberList[i]!!.common_passenger_certificates!![0].certification_type
                        memberBeanInfo!!.member_english_name =
                            chooseMemberList[i].member_english_name
                        memberBeanInfo!!.department = chooseMemberList[i].department_name
                        memberBeanInfo!!.isAudit = chooseMemberList[i].audit!!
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
            // Runs whatever the source; while no recipient toggle has been clicked, the default
            // recipients are rebuilt for the remaining passengers.
            selectInvoiceDefaultMail(chooseMemberList,isFirstClick,"")

        }
        rvMember.adapter = memberAdapter
        addMemberLayout = findViewById(R.id.add_member_layout)
        // Passengers of a travel application cannot be added to here.
        if (homeSource == 1) {   // 判断来自出差申请单 1
            addMemberLayout!!.visibility = View.GONE
        }

        projectLeftTv = findViewById(R.id.project_left)
        projectLayout = findViewById(R.id.project_layout)
        // flight_project "2", or a personal trip, hides the project row; "0" marks it as required
        // with a red star, and other values show it as optional.
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "2") || isPersonal) {
            projectLayout!!.visibility = View.GONE
        } else {
            projectLayout!!.visibility = View.VISIBLE
            if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "0")) {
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
        // Same three-way rule for the travel matter row, driven by flight_travel_matter.
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "2") || isPersonal) {
            messageLayout!!.visibility = View.GONE
        } else {
            messageLayout!!.visibility = View.VISIBLE
            if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "0")) {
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

        // While a finger is down the parent stops intercepting touches, so the multi-line field
        // can scroll inside the page; ACTION_UP hands touches back. Returning false leaves the
        // event to the field's own handling.
        messageEt!!.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }

        // Booking from an application locks its project and travel matter into the form, or hides
        // the row when the application has none.
        if (homeSource == 1) {   // 判断来自出差申请单 1
            if (TextUtils.isEmpty(mExamineBean!!.project_name)) {
                projectLayout!!.visibility = View.GONE
            } else {
                projectLayout!!.visibility = View.VISIBLE
                projectTv!!.text = mExamineBean!!.project_name
                // Setting projectId here lets the required-project check pass without the picker.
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

        // With forced insurance on a business trip, tapping the only checked item is refused.
        // Example: two items with one checked; tapping that one counts 1 checked and shows the
        // toast instead of unchecking.
        insuranceAdapter = PlanInsuranceAdapter(ArrayList(), { position ->
            if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.force_buy_insurance,"1") && !isPersonal){ // 1是必须购买保险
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

            // Single-choice mode hands the choice to ExtendClass.showNoSelectInsuranceList;
            // otherwise the tapped item toggles, with a null isChecked read as unchecked so it
            // becomes true.
            if ("0" == insuranceChoose && !isPersonal){ // 0为单选
                ExtendClass.showNoSelectInsuranceList(insuranceList,position!!)
            }else{
                insuranceList!![position!!].isChecked = false == insuranceList!![position!!].isChecked
            }

            // After each change the checked list and total are refreshed.
            insuranceAdapter!!.notifyDataSetChanged()
            mPlanSelectInsuranceDetailAdapter!!.replaceData(
                ExtendClass.showSelectInsuranceList(insuranceList))
            calcPrice()

        }, firstCabinBean!!.is_fly_insur_product)
        val rvContact = findViewById<RecyclerView>(R.id.contact_lv)
        rvContact.layoutManager = LinearLayoutManager(this)
        personList = ArrayList()
        // The first contact defaults to the current user's name and phone; submission checks only
        // this first entry.
        val contactsInfo = ContactsInfo(
            name = CommonSpUtil.getCommonBaseData()!!.member_name,
            phone = UserManager.getUserPhone()
        )
        personList!!.add(contactsInfo)
        // Callbacks remove a contact, or write an edited name or phone into its entry by position.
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
        // Adult verified price for all legs; getService and getInitService below rely on it being
        // present.
        adultPriceBean = intent.getSerializableExtra("price") as PlaneVerifyPriceResponse?

        val layoutGov = findViewById<ConstraintLayout>(R.id.gov_layout)
        if (isGov) {
            layoutGov.visibility = View.VISIBLE
        }
        mGovCompany = ""
        mGovCard = ""
        mGovType = 0
        val govType = findViewById<TextView>(R.id.gov_type)
        govInfoTv = findViewById(R.id.gov_info)
        govInfoTv!!.text = mGovCompany
        val govRg = findViewById<RadioGroup>(R.id.gov_rg)
        val cardRb = findViewById<RadioButton>(R.id.card_rb)
        // Personal trips start on the official card choice, because the budget unit cannot be used
        // for them.
        if (isPersonal) {
            cardRb.isChecked = true
            mGovType = 1
            govType.text = getString(R.string.gov_card)
            govInfoTv!!.hint = getString(R.string.choose_gov_card)
            govInfoTv!!.text = mGovCard
        }
        // Switching the radio button swaps the label, hint and shown value between the stored
        // budget unit and card, keeping both values.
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
            // A personal trip with the budget unit selected gets an explanatory dialog whose phone
            // number is tappable; otherwise the bank list opens for the current type and its
            // result lands in GOV_BANK_REQ.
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
        // Needs addMemberLayout, projectTv, addContactLayout, detailTv, btn, serviceLayout and cb,
        // all found above.
        initListener()

        // An empty marker means the load is not after a passenger edit, so no EDIT_MEMBER event is
        // posted.
        getMemberList("")
        getInitService() // 初始化 增值服务信息
        planeInsurance //保险
        // For this group company the travel matter field becomes an invoice details field limited
        // to 300 characters, and the required-field toast changes to match.
        if("157" == CommonSpUtil.getCommonBaseData()!!.group_company_id){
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


        // Opens the address manager in selection mode, passing the current choice so it can be
        // marked; the result arrives under ADDRESS_REQ.
        findViewById<View>(R.id.address_layout).setOnClickListener {
            startActivityForResult(Intent(this, AddressManagementActivity::class.java)
                .putExtra(
                    "look_and_select_address",
                    "select_address"
                ).apply {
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
            // Type "4" shows the invoice title section and may prefill it from ExtendClass; "3"
            // hides both address and invoice sections; any other type shows the address section.
            // The page then scrolls to the bottom after 100 ms so the newly shown section is in
            // view.
            val fragment =
                SelectMailAddressModeFragment.newInstance(
                    listForOpenSelect,
                    selectModeIndex,
                    "flight",
                    { info, index ->
                        reimbursementVoucher = info!!.type
                        reimbursement_type!!.text = info.name
                        selectModeIndex = index!!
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

        // The application picker appears only for approval_type "1" on business trips.
        if ("1" == CommonSpUtil.getCommonBaseData()!!.approval_type && !isPersonal) {
            findViewById<View>(R.id.choose_examine_layout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.choose_examine_layout).visibility = View.GONE
        }
        if (mExamineBean != null) {
            examine_number!!.text = mExamineBean!!.approval_number
        }

        findViewById<View>(R.id.choose_examine_layout).setOnClickListener {
            // Type 0 and the current id are passed to the picker; its result under EXAMINE_REQ
            // resets the passenger list.
            val intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("id",mExamineId)
            startActivityForResult(intent, EXAMINE_REQ)
        }

        //订购人
        order_mail_text!!.setOnClickListener {
            // Clearing isFirstClick stops later passenger reloads from rebuilding the defaults;
            // the handler passes "0" with the old flag, then flips it.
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
            // Same pattern with "1" for the traveller group.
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
            // Same pattern with "2" for the other-address group.
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList,false,"2")
            isOtherMail = !isOtherMail
            mInvoiceMailSendAdapter!!.notifyDataSetChanged()
            reimbursement_type!!.postDelayed({
                findViewById<View>(R.id.scroll_view).let { it as NestedScrollView }
                    .fullScroll(NestedScrollView.FOCUS_DOWN)
            }, 100)
        }

    }

    // Picks the default invoice mail recipients for the selected passengers, or toggles one
    // recipient group ("0" booker, "1" travellers, "2" other mail) and refreshes the check icons.
    private fun selectInvoiceDefaultMail(
        chooseMemberList: java.util.ArrayList<CommonPassengerBookInfo>?,
        isFirst: Boolean,
        selectType: String
    ) {

        // First-time mode rebuilds the defaults. Other-address entries are saved first so they
        // survive the clear.
        if (isFirst) {
            val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
            for (data in mInvoiceMailSendAdapter!!.data) {
                data.number?.let {
                    if (it == 2) {
                        mInvoiceMailSendInfos.add(data)
                    }
                }
                data.number?.toInt()
            }
            // With passengers, the list is cleared and refilled; with none, everything is cleared.
            if (!chooseMemberList.isNullOrEmpty()) {
                mInvoiceMailSendAdapter!!.data.clear()
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                //如果乘机人只有一个
                if (chooseMemberList.size == 1) {
                    //如果本人就是乘机人
                    if (chooseMemberList[0].member_id == UserManager.getUserId()) {
                        // 预订人默认勾选
                        isOrderMail = true
                        mInvoiceMailSendAdapter!!.data.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()

                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )
                    }
                    //如果本人不是乘机人，不勾选预订人
                    if (chooseMemberList[0].member_id != UserManager.getUserId()) {
                        isOrderMail = false
                        isNoviceMail = true
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )

                    }

                } else {
                    //如果乘机人超过一个，判断是否有本人
                    if (chooseMemberList.any { it.member_id == UserManager.getUserId() }) {
                        isOrderMail = true
                        //默认勾选预订人,添加预订人
                        mInvoiceMailSendAdapter!!.data.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        isNoviceMail = true
                        //添加所有出行人
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                    } else {
                        isOrderMail = false
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )
                        isNoviceMail = true
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                    }

                }
                // Saved other-address entries are appended only while that group is switched on.
                if (isOtherMail) {
                    mInvoiceMailSendAdapter!!.data.addAll(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                }
            } else {
                // No passengers: the traveller and other flags are cleared, the list is emptied
                // and the booker and traveller icons show unchecked.
                isOtherMail = false
                isNoviceMail = false
                mInvoiceMailSendAdapter!!.data.clear()
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                    null,
                    null,
                    null
                )
                novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                    null,
                    null,
                    null
                )
                if (isOtherMail) {
                    mInvoiceMailSendAdapter!!.data.addAll(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            //判断是否是勾选的，选择之后更换勾选
            if (selectType == "") {
                val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
                for (data in mInvoiceMailSendAdapter!!.data) {
                    data.number?.let {
                        if (it == 0) {
                            mInvoiceMailSendInfos.add(data)
                        }
                    }
                }
                if (isNoviceMail) {
                    if (chooseMemberList!!.isNotEmpty()) {
                        for (chooseMemberInfo in chooseMemberList) {
                            mInvoiceMailSendInfos.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    chooseMemberInfo.member_id,
                                    chooseMemberInfo.member_name,
                                    chooseMemberInfo.email,
                                    true, 1, ""
                                )
                            )
                        }
                    }
                }
                for (data in mInvoiceMailSendAdapter!!.data) {
                    data.number?.let {
                        if (it == 2) {
                            mInvoiceMailSendInfos.add(data)
                        }
                    }
                }
                mInvoiceMailSendAdapter!!.replaceData(mInvoiceMailSendInfos)
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
            }

            //如果点击了预订人
            if (selectType == "0") {
                // Turning a group off only hides its entries, so typed addresses stay for when it
                // is turned back on; turning the booker on re-shows its entries, or adds one if
                // none exists.
                if (isOrderMail) {
                    //隐藏预订人
                    for (data in mInvoiceMailSendAdapter!!.data) {
                        data.number?.let {
                            if (it == 0) {
                                data.isShow = false
                            }
                        }
                    }

                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    var isHasOrderMail = false
                    for (data in mInvoiceMailSendAdapter!!.data) {
                        data.number?.let {
                            if (it == 0) {
                                isHasOrderMail = true
                            }
                        }
                    }
                    if (isHasOrderMail) {
                        for (data in mInvoiceMailSendAdapter!!.data) {
                            data.number?.let {
                                if (it == 0) {
                                    data.isShow = true
                                }
                            }
                        }
                    } else {
                        mInvoiceMailSendAdapter!!.data.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }

            }

            //如果点击了出行人
            if (selectType == "1") {
                // Turning travellers on rebuilds the list: booker entries if that group is on, a
                // fresh traveller entry per passenger, then other entries if that group is on;
                // entries of groups that are off are dropped.
                if (isNoviceMail) {
                    for (data in mInvoiceMailSendAdapter!!.data) {
                        data.number?.let {
                            if (it == 1) {
                                data.isShow = false
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail) {
                        for (data in mInvoiceMailSendAdapter!!.data) {
                            data.number?.let {
                                if (it == 0) {
                                    mInvoiceMailSendInfos.add(data)
                                }
                            }
                        }
                    }
                    if (chooseMemberList!!.isNotEmpty()) {
                        for (chooseMemberInfo in chooseMemberList) {

                            mInvoiceMailSendInfos.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    chooseMemberInfo.member_id,
                                    chooseMemberInfo.member_name,
                                    chooseMemberInfo.email,
                                    true, 1, ""
                                )
                            )
                        }
                    }

                    if (isOtherMail) {
                        for (data in mInvoiceMailSendAdapter!!.data) {
                            data.number?.let {
                                if (it == 2) {
                                    mInvoiceMailSendInfos.add(data)
                                }
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.replaceData(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()

                    novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }
            }

            //如果点击了其他邮箱
            if (selectType == "2") {
                // Turning other on re-shows existing other entries, or adds one blank entry whose
                // address the user types in.
                if (isOtherMail) {
                    for (data in mInvoiceMailSendAdapter!!.data) {
                        data.number?.let {
                            if (it == 2) {
                                data.isShow = false
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    other_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    var isHasOtherMail = false
                    for (data in mInvoiceMailSendAdapter!!.data) {
                        data.number?.let {
                            if (it == 2) {
                                isHasOtherMail = true
                                data.isShow = true
                            }
                        }
                    }
                    if (!isHasOtherMail) {
                        mInvoiceMailSendAdapter!!.data.add(
                            InvoiceMailSendInfo(
                                "其它邮箱",
                                "", "", "", true, 2, ""
                            )
                        )
                    }

                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    other_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }

            }

        }

    }

    /**
     * Fetches voucher options for order type "1", with "2" for personal and "1" for business
     * trips.
     */
    private fun getSelectOpenInvoice() {
        Retrofit.retrofit!!.getSelectOpenInvoiceConfig("1", if (isPersonal) "2" else "1")!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any>() {
            override fun onSuccess(resBean: BaseResponse<*>?) {
                if (SUCCESS_RESPONSE == resBean!!.ret_code) {
                    reimbursementVoucherSwitch =
                        (resBean.data as SelectOpenInvoiceConfigResponse).receipt_method
                    // The option list must come back as an ArrayList for the cast to succeed.
                    listForOpenSelect = ArrayList()
                    listForOpenSelect = resBean.data
                        .receipt_option_list as ArrayList<ReceiptOptionInfo>
                    // With receipt_method "2", a single option is fixed in place and its row
                    // disabled and shown without the arrow; several options leave the voucher
                    // empty, so submission asks the user to choose.
                    if (TextUtils.equals("2", reimbursementVoucherSwitch)) {
                        if (listForOpenSelect!!.size == 1) {
                            reimbursement_layout!!.isEnabled = false
                            reimbursement_layout!!.isClickable = false
                            reimbursement_type!!.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                            // The single option sets up the invoice or address section just as a
                            // pick from the mode picker would.
                            reimbursementVoucher = listForOpenSelect!![0].value
                            reimbursement_type!!.text = listForOpenSelect!![0].text
                            if ("4" == listForOpenSelect!![0].value) {
                                address_layout!!.visibility = View.GONE
                                electronic_invoice_layout!!.visibility = View.VISIBLE
                                if (listForOpenSelect!![0].default_info != null) {
                                    selectInvoiceRiseInfo = listForOpenSelect!![0].default_info
                                    select_no_invoice_layout!!.visibility = View.GONE
                                    select_invoice_layout!!.visibility = View.VISIBLE
                                    invoice_name!!.text = selectInvoiceRiseInfo!!.title
                                    if (TextUtils.isEmpty(selectInvoiceRiseInfo!!.identify_number)) {
                                        invoice_tax!!.text = ""
                                    } else {
                                        invoice_tax!!.text = "纳税人识别号：${selectInvoiceRiseInfo!!.identify_number}"
                                    }
                                }
                            } else if ("3" == listForOpenSelect!![0].value) {
                                address_layout!!.visibility = View.GONE
                                electronic_invoice_layout!!.visibility = View.GONE
                            } else {
                                address_layout!!.visibility = View.VISIBLE
                                electronic_invoice_layout!!.visibility = View.GONE
                            }
                        } else {
                            reimbursement_layout!!.isEnabled = true
                            reimbursement_layout!!.isClickable = true
                            reimbursementVoucher = ""
                            reimbursement_type!!.text = "请选择报销凭证领取方式"
                            address_layout!!.visibility = View.GONE
                        }
                    } else {
                        // Any other receipt method fixes the voucher at "1" with the unified-mail
                        // label and hides the address section.
                        reimbursementVoucher = "1"
                        reimbursement_type!!.text = "统一邮寄"
                        reimbursement_layout!!.isEnabled = false
                        reimbursement_layout!!.isClickable = false
                        reimbursement_type!!.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        findViewById<View>(R.id.address_layout).visibility = View.GONE
                    }
                } else {
                    ToastUtil.showShort(resBean.ret_msg)
                }
            }

            // On failure nothing changes, so the voucher keeps its starting value.
            override fun onFailure(e: Throwable) {

            }
        })
    }

    private fun initListener() {
        // Every view here routes to onClick.
        addMemberLayout!!.setOnClickListener(this)
        projectTv!!.setOnClickListener(this)
        addContactLayout!!.setOnClickListener(this)
        detailTv!!.setOnClickListener(this)
        btn!!.setOnClickListener(this)
        serviceLayout!!.setOnClickListener(this)
        cb!!.setOnClickListener(this)
    }

    /**
     * Fetches the refund and baggage notice for one cabin uuid and shows it in
     * PlaneRefundAndBaggageFragment.
     */
    private fun optimization(uuid: String) {
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage(
            "",
            UserManager.getUserId(),
            uuid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any>() {
            override fun onSuccess(resBean: BaseResponse<*>?) {
                dismissProDialog()
                if (SUCCESS_RESPONSE == resBean!!.ret_code) {
                    val fragment: PlaneRefundAndBaggageFragment =
                        PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse)
                    fragment.show(supportFragmentManager, "")
                } else {
                    ToastUtil.showShort(resBean.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {
                dismissProDialog()
            }
        })
    }

    /**
     * Receives the flight number first and the date second, and passes them to planeStop as user
     * id, date, then flight number; it returns quietly when there are no stop entries.
     */
    private fun getPlaneStop(index: String, data: String) {
        showProDialog()
        Retrofit.retrofit!!.planeStop(UserManager.getUserId(), data, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any>() {
            override fun onSuccess(responseBean: BaseResponse<*>?) {
                dismissProDialog()
                if (SUCCESS_RESPONSE == responseBean?.ret_code) {
                    if (responseBean?.data == null || (responseBean.data as PlaneStopResponse).flight_stop_infos == null || responseBean.data.flight_stop_infos.isEmpty()) {
                        return
                    }
                    val fragment = PlaneStopFragment.newInstance(responseBean.data.flight_stop_infos)
                    fragment.show(supportFragmentManager, "")
                } else {
                    ToastUtil.showShort(responseBean?.ret_msg)
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }

    /**
     * Fills the fare rule request from the flight and cabin; cabin price and discount must parse
     * as numbers. On success it chains into getLuggage with the rule response.
     */
    private fun getPlaneRule(
        beanFlightInfosBean: PlaneSearchResponse.FlightInfosBean,
        cabbinInfosBean: CabinInfosBean
    ) {

        val request = PlaneRuleRequestBean()
        request.member_id = UserManager.getUserId()
        request.airline = beanFlightInfosBean.airline
        request.cabin = cabbinInfosBean.cabin
        request.language_type = "CHS"
        request.dpt_time = beanFlightInfosBean.dpt_time
        request.flight_no = beanFlightInfosBean.flight_no
        request.dpt_airport = beanFlightInfosBean.dpt_airport
        request.arr_airport = beanFlightInfosBean.arr_airport
        request.source = cabbinInfosBean.source
        request.price = cabbinInfosBean.price!!.toDouble()
        request.discount = cabbinInfosBean.discount!!.toDouble()
        request.cabin_info_uuid = cabbinInfosBean.cabin_info_uuid

        showProDialog()
        Retrofit.retrofit!!.planeRule(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any>() {
            override fun onSuccess(responseBean: BaseResponse<*>?) {
                dismissProDialog()
                if (SUCCESS_RESPONSE == responseBean?.ret_code) {
                    getLuggage(responseBean.data as PlaneRuleResponse, beanFlightInfosBean, cabbinInfosBean)
                } else {
                    ToastUtil.showShort(responseBean?.ret_msg)
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }

    /**
     * On success opens PlaneRuleLuggageActivity with the rule, the luggage data when present and
     * the cabin's optimization label, so the rule and luggage results arrive on one screen.
     */
    private fun getLuggage(
        responseBean: PlaneRuleResponse, beanFlightInfosBean: PlaneSearchResponse.FlightInfosBean,
        cabbinInfosBean: CabinInfosBean
    ) {
        showProDialog()
        Retrofit.retrofit!!.planeLuggage(
            UserManager.getUserId(), beanFlightInfosBean.airline,
            cabbinInfosBean.cabin!!, cabbinInfosBean.base_cabin!!, cabbinInfosBean.cabin_info_uuid!!,
            cabbinInfosBean.`is_agreement`
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any>() {
            override fun onSuccess(resBean: BaseResponse<*>?) {
                dismissProDialog()
                if (SUCCESS_RESPONSE == resBean?.ret_code) {
                    val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                    intent.putExtra("rule", responseBean as Serializable)
                    if (resBean?.data != null) {
                        intent.putExtra("luggage", resBean.data as Serializable)
                    }

                    intent.putExtra("cabin", cabbinInfosBean.optimization_list_label)

                    startActivity(intent)
                } else {
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }

    /**
     * Loads bookable passengers for the current source and merges them with the selection. It then
     * re-prices, syncs memberListInfo, requests missing child or infant prices, and refreshes the
     * invoice recipients. A non-empty edit marker means the load follows a passenger edit.
     */
    private fun getMemberList(edit:String) {
        val reserveMemberNewRequet = ReserveMemberRequestBean()
        reserveMemberNewRequet.pre_member_id = UserManager.getUserId()
        // 是私密预定2否则就是其他1
        reserveMemberNewRequet.is_private = if (isPersonal) "2" else "1"

        // Source 0 sends the user's own id, 1 the application detail id, and 2 the confirmed
        // certificate ids when present.
        when (homeSource) {
            0 -> {
                reserveMemberNewRequet.member_id = UserManager.getUserId()
            }
            1 -> {
                reserveMemberNewRequet.apply_detail_id = mExamineId
            }
            2 -> {
                if (memberBean?.confirm_certificate_ids != null) {
                    reserveMemberNewRequet.confirm_certificate_ids = memberBean?.confirm_certificate_ids
                }
            }
        }

        showProDialog()

        Retrofit.getRetrofit()!!.reserveGetMemberNew(reserveMemberNewRequet)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(responseBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == responseBean?.ret_code) {
                        var memberListBeanList =
                            (responseBean.data!! as MemberListResponse).common_passenger_book_infos

                        if (memberListBeanList == null) {
                            memberListBeanList = ArrayList<CommonPassengerBookInfo>()
                        }

                        //按证件类型选择中文或英文姓名显示
                        for (i in memberListBeanList.indices) {
                            // These five certificate types show the Chinese name. Other types show
                            // the English name, unless the passenger has none, in which case they
                            // fall back to Chinese.
                            when (memberListBeanList[i].common_passenger_certificates!![0].certification_type) {
                                "00", "02", "13", "14", "15" -> {
                                    memberListBeanList[i].common_passenger_certificates!![0].isSelectChinese =
                                        true
                                    memberListBeanList[i].common_passenger_certificates!![0].isSelectEnglish =
                                        false
                                }
                                else -> {
                                    memberListBeanList[i].common_passenger_certificates!![0].isSelectChinese =
                                        false
                                    memberListBeanList[i].common_passenger_certificates!![0].isSelectEnglish =
                                        true
                                    if (!TextUtils.isEmpty(memberListBeanList[i].member_english_name)) {
                                        memberListBeanList[i].common_passenger_certificates!![0].isSelectChinese =
                                            false
                                        memberListBeanList[i].common_passenger_certificates!![0].isSelectEnglish =
                                            true
                                    } else {
                                        memberListBeanList[i].common_passenger_certificates!![0].isSelectChinese =
                                            true
                                        memberListBeanList[i].common_passenger_certificates!![0].isSelectEnglish =
                                            false
                                    }
                                }
                            }

                            // A passenger without a member id takes the first certificate's uuid,
                            // so every passenger has a non-empty id for the merge and removal
                            // checks.
                            if (TextUtils.isEmpty(memberListBeanList[i].member_id)) {
                                memberListBeanList[i].member_id =
                                    memberListBeanList[i].common_passenger_certificates!![0].uuid
                            }

                            // mUuid is what the removal callback matches against
                            // confirm_certificate_ids.
                            memberListBeanList[i].mUuid =
                                memberListBeanList[i].common_passenger_certificates!![0].uuid
                            memberListBeanList[i].init_phone =
                                memberListBeanList[i].member_phone
                            // With flight_cost_center_substitut "0", returned cost centers are
                            // cleared, so they have to be picked again.
                            if ("0" == CommonSpUtil.getCommonBaseData()!!.flight_cost_center_substitut) {
                                memberListBeanList[i].cost_center_id = ""
                                memberListBeanList[i].cost_name =  ""
                            }
                        }
                        if (!memberListBeanList.isEmpty() && !chooseMemberList.isEmpty()) {
                            var builder = StringBuilder()
                            for (i in chooseMemberList.indices) {
                                builder.append(chooseMemberList[i].member_id + ",")
                            }

                            //已选乘机人逻辑处理
                            for (i in memberListBeanList.indices) {
                                // Membership is tested against the whole ids split back out of
                                // the comma-joined string, so this adds every returned passenger
                                // whose id is not among the ids of the current selection.
                                if (!builder.toString().split(",").contains(memberListBeanList[i].member_id!!)) {
                                    chooseMemberList.add(memberListBeanList[i])
                                }
                            }

                            // tem is the same list object as chooseMemberList. Example: current A,
                            // B and returned B, C: C is added, giving A, B, C; A does not occur in
                            // "B,C," and is marked checked; the rebuilt selection is B, C.
                            val tem = chooseMemberList
                            builder = StringBuilder()
                            for (i in memberListBeanList.indices) {
                                builder.append(memberListBeanList[i].member_id + ",")
                            }
                            for (i in tem.indices) {
                                if (!builder.toString().contains(tem[i].member_id!!)) {
                                    tem[i].checked = true
                                }
                            }

                            // Only entries whose checked is false are kept, so an entry whose
                            // checked is null is dropped too.
                            chooseMemberList = ArrayList()
                            for (i in tem.indices) {
                                if (false == tem[i].checked) {
                                    chooseMemberList.add(tem[i])
                                }
                            }
                        } else {
                            // With either list empty, the returned passengers simply replace the
                            // selection.
                            chooseMemberList = memberListBeanList
                        }
                        memberAdapter!!.replaceData(chooseMemberList)
                        memberAdapter!!.mExamineId = mExamineId
                        calcPrice()
                        // A single own-booking passenger is turned into a member-change selection
                        // stored in Configer, and the source switches to 2 so later removals and
                        // the chooser use it.
                        if (homeSource == 0 && chooseMemberList.size == 1) {
                            memberListInfo = MemberListInfo()
                            memberBeanInfo = MemberListInfo.MemberBean()
                            memberBeanInfo!!.memberId = chooseMemberList[0].member_id
                            memberBeanInfo!!.email = chooseMemberList[0].email
                            memberBeanInfo!!.uuid = chooseMemberList[0].common_passenger_certificates!![0].uuid
                            memberBeanInfo!!.certification_type =
                                chooseMemberList[0].common_passenger_certificates!![0].certification_type
                            memberBeanInfo!!.name = chooseMemberList[0].member_name
                            memberBeanInfo!!.member_english_name =
                                chooseMemberList[0].member_english_name
                            memberBeanInfo!!.certification_number =
                                chooseMemberList[0].common_passenger_certificates!![0].certification_number

                            val memberList: ArrayList<MemberListInfo.MemberBean> = arrayListOf(memberBeanInfo!!)

                            memberListInfo!!.memberBeans = memberList
                            Configer.flightMemberListInfo = memberListInfo
                            homeSource = 2
                        } else if (homeSource == 2) {
                            memberListInfo = MemberListInfo()
                            memberBeans = arrayListOf()

                            for (i in chooseMemberList.indices) {
                                memberBeanInfo = MemberListInfo.MemberBean()
                                memberBeanInfo!!.memberId = chooseMemberList[i].member_id
                                memberBeanInfo!!.name = chooseMemberList[i].member_name
                                memberBeanInfo!!.email = chooseMemberList[i].email
                                memberBeanInfo!!.certification_type =
                                    chooseMemberList[i].common_passenger_certificates!![0].certification_type
                                memberBeanInfo!!.member_english_name =
                                    chooseMemberList[i].member_english_name
                                memberBeanInfo!!.department =
                                    chooseMemberList[i].department_name
                                memberBeanInfo!!.isAudit =
                                    chooseMemberList[i].audit!!
                                memberBeanInfo!!.audit_description =
                                    chooseMemberList[i].audit_description
                                memberBeanInfo!!.out_reservation =
                                    chooseMemberList[i].out_reservation

                                memberBeans!!.add(memberBeanInfo!!)
                            }
                            memberListInfo!!.memberBeans = memberBeans
                            Configer.flightMemberListInfo = memberListInfo
                        }
                        // After an edit, the event goes out only when the booking started from a
                        // member list and not from an application.
                        if (!TextUtils.isEmpty(edit) && initMemberNum > 0 && mExamineBean == null) {
                            EventBus.getDefault().post("EDIT_MEMBER")
                        }
                        // Both flags are recomputed from scratch. The first child or infant found
                        // triggers requestVerify when that price is missing; getService below runs
                        // now, and again when the verified price arrives.
                        isContainCHD = false
                        isContainINF = false
                        if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                            for (i in chooseMemberList.indices) {
                                if ("CHD" == chooseMemberList[i].passenger_type) {
                                    isContainCHD = true
                                    if (childrenPriceBean == null) {
                                        requestVerify("CHD")
                                    }
                                    break
                                }
                            }
                            for (i in chooseMemberList.indices) {
                                if ("INF" == chooseMemberList[i].passenger_type) {
                                    isContainINF = true
                                    if (infPriceBean == null) {
                                        requestVerify("INF")
                                    }
                                    break
                                }
                            }

                            getService()
                        }
                        // Refreshes recipients: defaults while no toggle was clicked, otherwise
                        // just the traveller entries.
                        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
                    } else {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@PlaneReserveNewActivity.error(e)
                }
            })
    }

    /**
     * Total = passenger sums, plus the service total while selected, plus checked insurance price
     * times count per person, times all passengers. Example: adult sum 1000, service 60, insurance
     * 20 x 2 + 30 x 1 = 70 per person, two passengers: 1000 + 60 + 140 = 1200.0.
     */
    private fun calcPrice() {
        var insurancePrice = 0.0
        if (insuranceList != null && !insuranceList!!.isEmpty()) {
            for (i in insuranceList!!.indices) {
                if (true == insuranceList!![i].isChecked) {
                    insurancePrice += (insuranceList!![i].price!!.toDouble() * insuranceList!![i].count!!.toInt())
                }
            }
        }
        if (serviceSelected) {
            priceTv!!.setText("" + (adultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList!!.size))
        } else {
            priceTv!!.setText("" + (adultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList!!.size))
        }
    }

    /**
     * Checks the form in order and stops at the first problem with a toast or dialog; when
     * everything passes it continues to requestSimilar. count counts passengers needing an English
     * name and starts at 0 from the submit button.
     */
    private fun planeSimilarTravel(count: Int) {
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
            // When approval is one-to-one, numbered and sent at once, a business booking without a
            // chosen application can only be viewed.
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

        // Each passenger needs a phone, and the first selected certificate decides which name must
        // be filled: Chinese for the five listed types, English otherwise.
        chooseMemberList?.apply {
            if (isNotEmpty()) {
                for (item in chooseMemberList) {
                    if (TextUtils.isEmpty(item.member_phone)) {
                        ToastUtil.showShort("请补全出行人手机号码")
                        return
                    }
                    for (certificate in item.common_passenger_certificates!!) {
                        if (certificate.isSelectChinese != true && certificate.isSelectEnglish != true) {
                            continue
                        }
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
                // Any English-name passenger triggers a name-match reminder. "Continue" re-enters
                // with -10000, so the increments stay far below zero and the dialog does not come
                // back; for example, two such passengers give -9998.
                if (count > 0) {
                    CommonDialogFragment.Builder()
                        .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
                        .setPositiveButton(
                            "继续预订",
                            R.drawable.bg_208cff_6_shape,
                            R.color.white
                        ) {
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

        // Only the first contact's name and phone are checked here.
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
            // "-1" means no project was chosen or taken from an application.
            if (projectId == "-1" && !isPersonal) {
                ToastUtil.showShort(
                    "贵公司配置项目类型必填\n请选择差旅项目"
                )
                return
            }
        }


        //差旅事项
        if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "0")) {
            // The toast wording depends on whether the field is used for invoice details.
            if (TextUtils.isEmpty(messageEt!!.text.toString()) && !isPersonal) {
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
            // Compared with false, so a null bundled-insurance flag skips this check;
            // return@forEach only moves on to the next item once one checked item is found.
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

        // An empty voucher means several options exist and none was picked.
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

        // At least one visible recipient is needed for an electronic invoice, and each visible one
        // needs an email; hidden entries are ignored.
        var isReceipt = false
        mInvoiceMailSendAdapter!!.data.forEach {
            if (it.isShow == true) {
                isReceipt = true
            }
        }

        if ("4" == reimbursementVoucher && !isReceipt) {
            ToastUtil.showShort("请选择发送邮箱")
            findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
            return
        }

        if ("4" == reimbursementVoucher) {
            mInvoiceMailSendAdapter!!.data.forEach {
                if (it.isShow == true && TextUtils.isEmpty(it.memberMail)) {
                    ToastUtil.showShort("请输入电子邮箱")
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                    return
                }
            }
        }

        // When ExtendClass reports a recommended insurance, a dialog offers the first one.
        // Declining continues straight on; buying checks it at its index in insuranceList,
        // refreshes both adapters and the total, then continues.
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
                    insuranceAdapter!!.replaceData(insuranceList!!)
                    //选中购买的保险列表和没有购买的保险列表更新
                    mPlanSelectInsuranceDetailAdapter!!.replaceData(
                        ExtendClass.showSelectInsuranceList(insuranceList)
                    )

                    calcPrice()
                    requestSimilar()
                }
            ).show(supportFragmentManager, "")
            return
        }

        //以上判断完成之后去询价
        requestSimilar()
    }

    /**
     * Builds the same-trip query. Trip type maps 0, 1 and 2 to "01", "02" and "03". Each leg gets
     * its English city codes, departure date and flight number, and each passenger a name and
     * certificate number.
     */
    private fun requestSimilar() {
        val request = SameTripOrderRequest()
        request.member_id = UserManager.userId
        if (flightOrderType == 0)
            request.flight_type = "01"
        else if (flightOrderType == 1)
            request.flight_type = "02"
        else if (flightOrderType == 2)
            request.flight_type = "03"

        val list = ArrayList<SameTripSegments>()
        var segment = SameTripSegments()
        segment.dpt_city = extractEnglish(startCity)
        segment.arr_city = extractEnglish(returnCity)
        segment.dpt_date = firstFlightBean!!.dpt_time.split(" ").dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        segment.flight_number = firstFlightBean!!.flight_no
        list.add(segment)

        // The second leg of a round trip reverses the first leg's cities; a type 2 trip uses its
        // own start1 and return1 cities.
        if (flightOrderType != 0) {
            segment = SameTripSegments()
            if (flightOrderType == 1) {
                segment.dpt_city = extractEnglish(returnCity)
                segment.arr_city = extractEnglish(startCity)
            } else if (flightOrderType == 2) {
                segment.dpt_city = extractEnglish(startCity1)
                segment.arr_city = extractEnglish(returnCity1)
            }
            segment.dpt_date =
                secondFlightBean!!.dpt_time.split(" ").dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            segment.flight_number = secondFlightBean!!.flight_no
            list.add(segment)
        }
        request.same_trip_segments = list

        val passengerList = ArrayList<SamePassengerInfo>()
        // The name rule uses the first certificate and also counts types "09" and "10" as
        // Chinese-name types; others use the English name when present.
        for (item in chooseMemberList!!) {
            val info = SamePassengerInfo()

            // These certificate types always use the Chinese name
            if (listOf(
                    "00",
                    "02",
                    "09",
                    "10",
                    "13",
                    "14",
                    "15"
                ).contains(item.common_passenger_certificates!![0].certification_type)
            ) {
                info.psg_name = item.member_name
            } else {
                info.psg_name =
                    if (TextUtils.isEmpty(item.member_english_name)) item.member_name
                    else item.member_english_name
            }

            info.id_no = item.common_passenger_certificates!![0].certification_number
            passengerList.add(info)
        }
        request.passenger_infos = passengerList

        showProDialog()
        Retrofit.retrofit!!
            .getSimilarAndSameTripOrder(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // If ExtendClass.showSameTrip says matching orders exist, they are shown
                        // first and the flow continues on confirmation. Personal trips skip the
                        // standard check and go straight to confirmation.
                        if (ExtendClass.showSameTrip(resBean.data as SimilarAndSameTripOrderResponse?)) {
                            PlaneTripOrderFragment.newInstance(resBean.data!!) {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null)
                                } else {
                                    planeStandardCheck()
                                }
                            }
                                .show(supportFragmentManager, "")
                        } else
                            if (isPersonal) {
                                jumpToOrderConfirmActivity(false, 0, null)
                            } else {
                                planeStandardCheck()
                            }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }

                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }

            })
    }

    //航班标准校验
    private fun planeStandardCheck() {
        val bean = PlaneStandardCheckRequestBean()
        bean.type = 1
        val list = ArrayList<String>()
        list.add(firstCabinBean!!.base_cabin!!)
        if (flightOrderType != 0)
            list.add(secondCabinBean!!.base_cabin!!)
        bean.cabins = list

        val list1 = ArrayList<String>()
        list1.add(firstCabinBean!!.discount!!)
        if (flightOrderType != 0)
            list1.add(secondCabinBean!!.discount!!)
        bean.discounts = list1

        bean.member_id = UserManager.userId

        val list2 = ArrayList<String>()
        if (!TextUtils.isEmpty(firstFlightBean!!.mileage))
            list2.add(firstFlightBean!!.mileage)
        if (flightOrderType != 0)
            if (!TextUtils.isEmpty(secondFlightBean!!.mileage))
                list2.add(secondFlightBean!!.mileage)


        bean.mileages = list2

        if (homeSource == 1) {//审批
            bean.apply_detail_id = mExamineId
        } else {//普通订单 按正常传入
            val list3 = ArrayList<String>()
            for (item in chooseMemberList!!) {
                list3.add(item.member_id!!)
            }
            bean.passenger_member_ids = list3
        }

        bean.price = adultPriceBean!!.price

        if (flightOrderType == 0)
            // The standard check uses 1 for one way and 2 for both two-leg types.
            bean.flight_type = 1
        else
            bean.flight_type = 2

        segments = ArrayList()
        var segment = PlaneStandardCheckRequestBean.Segments()
        segment.dep_date = firstFlightBean!!.dpt_time
        segment.dep_city_code = firstFlightBean!!.dpt_city
        segment.arr_city_code = firstFlightBean!!.arr_city
        segments!!.add(segment)
        if (flightOrderType != 0) {
            segment = PlaneStandardCheckRequestBean.Segments()
            segment.dep_date = secondFlightBean!!.dpt_time
            segment.dep_city_code = secondFlightBean!!.dpt_city
            segment.arr_city_code = secondFlightBean!!.arr_city
            segments!!.add(segment)
        }

        bean.segments = segments

        showProDialog()
        Retrofit.retrofit!!
            .planeStandardCheck(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {//校验通过
                        // Over standard and allowed: the user picks a reason, where positions -1
                        // and -2 pass id -2 with the typed text, and any other position passes
                        // that reason's id and text. Not allowed: a dialog whose confirm button
                        // closes the activity.
                        if ((resBean.data as PlaneStandardCheckResultBean?)?.violation == true) {//超标
                            if ((resBean.data as PlaneStandardCheckResultBean).allow_booking) {
                                PopupWindowUtils.chooseOverStandardReason(
                                    mContext as Activity,
                                    btn,
                                    { position, reason ->
                                        when (position) {
                                            -1 -> jumpToOrderConfirmActivity(true, -2, reason)
                                            -2 -> jumpToOrderConfirmActivity(true, -2, reason)
                                            else -> jumpToOrderConfirmActivity(
                                                true,
                                                resBean.data.violation_reasons!![position].id!!,
                                                resBean.data.violation_reasons!![position].reason
                                            )
                                        }
                                    },
                                    resBean.data.violation_reasons,
                                    resBean.data.violation_reason
                                )
                            } else {//不可预订
                                CommonDialogFragment.Builder()
                                    .setCancelable(false)
                                    .header("超标提示")
                                    .message(resBean.data.violation_reminder)
                                    .setPositiveButton(
                                        getString(R.string.i_know),
                                        R.drawable.bg_208cff_6_shape,
                                        R.color.white
                                    ) {
                                        finish()
                                    }
                                    .setNegativeButton(
                                        getString(R.string.cancel),
                                        R.drawable.bg_f5f5f5_7_shape,
                                        R.color.color_666666
                                    ) {}
                                    .build()
                                    .show(supportFragmentManager, "")
                            }
                        } else {//未超标
                            jumpToOrderConfirmActivity(false, 0, null)
                        }
                    } else if ("10003" == resBean?.ret_code) {
                        CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message(resBean.ret_msg)
                            .setPositiveButton(
                                getString(R.string.i_know),
                                R.drawable.bg_208cff_6_shape,
                                R.color.white
                            ) { }
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }

                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }

            })
    }

    // 组装下单请求并跳转到订单确认页
    private fun orderRequest(is_exceed: Boolean, id: Int, exceedReason: String?) {
        val planOrderRequestBean = PlaneOrderRequestBean()
        planOrderRequestBean.company_type = Global.Common.COMPANY_CODE

        planOrderRequestBean.let {
            if (flightOrderType == 0) {
                it.flight_type = "01"
            } else if (flightOrderType == 1) {
                it.flight_type = "02"
            } else if (flightOrderType == 2) {
                it.flight_type = "03"
            }

            if (personList!!.isEmpty()) {
                ToastUtil.showShort("请填写联系人")
                return
            }
            // Consecutive complete contacts are joined with commas, stopping at the first with an
            // empty name or phone. Example: A 111, B with no phone, C 333 gives contact "A" and
            // phone "111".
            val name = StringBuilder()
            val phone = StringBuilder()
            for (i in personList!!.indices) {
                if (TextUtils.isEmpty(personList!![i].name)) {
                    break
                } else {
                    if (TextUtils.isEmpty(personList!![i].phone)) {
                        break
                    }
                    if (i == 0) {
                        name.append(personList!![i].name)
                        phone.append(personList!![i].phone)
                    } else {
                        name.append(",")
                        name.append(personList!![i].name)
                        phone.append(",")
                        phone.append(personList!![i].phone)
                    }
                }
            }
            it.contact = name.toString()
            it.contact_phone = phone.toString()
            it.get_type = "6"
            it.receipt_type = "0"
            it.member_id = UserManager.getUserId()
            it.channel = "12"
            if (projectId != "-1") {
                it.project_id = projectId
            }
            if (!TextUtils.isEmpty(messageEt!!.text.toString())) {
                it.travel_matter = messageEt!!.text.toString()
            }
            // An exceed id of -2 is sent as "0", together with the reason text.
            it.is_exceed = is_exceed
            if (is_exceed) {
                if (id != -2) {
                    it.exceed_id = "" + id
                } else {
                    it.exceed_id = "0"
                }
                it.exceed_reason = exceedReason
            }
            if (homeSource == 1) {
                it.apply_detail_id = mExamineId
            }
            it.is_substitute = false
            it.is_private = isPersonal

            val list = java.util.ArrayList<PlaneOrderRequestBean.PassengerInfoBean>()
            for (info in chooseMemberList) {
                val passengerInfoBean = PlaneOrderRequestBean.PassengerInfoBean()
                // Only the first certificate selected for a Chinese or English name is used. An
                // English name splits on "/" into surname and given name: "ZHANG/SAN" gives
                // "ZHANG" and "SAN", while a name with no part after "/" throws and leaves both
                // empty.
                for (infoParent in info.common_passenger_certificates!!) {
                    if (infoParent.isSelectChinese == true || infoParent.isSelectEnglish == true) {
                        passengerInfoBean.id_type = infoParent.certification_type
                        passengerInfoBean.id_no = infoParent.certification_number
                        if (infoParent.isSelectChinese == true) {
                            if (infoParent.certification_type == "00" || infoParent.certification_type == "02" || infoParent.certification_type == "13" || infoParent.certification_type == "14" || infoParent.certification_type == "15") {
                                passengerInfoBean.psg_name = info.member_name
                            }else{
                                passengerInfoBean.psg_name = info.member_name
                                try {
                                    passengerInfoBean.surname = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[0]
                                    passengerInfoBean.given_name = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[1]
                                } catch (e: Exception) {
                                    passengerInfoBean.surname = ""
                                    passengerInfoBean.given_name = ""
                                }
                            }
                        } else {
                            passengerInfoBean.psg_name = info.member_english_name
                            try {
                                passengerInfoBean.surname = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[0]
                                passengerInfoBean.given_name = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[1]
                            } catch (e: Exception) {
                                passengerInfoBean.surname = ""
                                passengerInfoBean.given_name = ""
                            }
                        }
                        // Certificate types outside the five Chinese-name types also carry issue
                        // place and expiry.
                        if (infoParent.certification_type == "00" || infoParent.certification_type == "02" || infoParent.certification_type == "13" || infoParent.certification_type == "14" || infoParent.certification_type == "15") {
                            if(infoParent.certification_type == "14"){
                                passengerInfoBean.birthday = info.birth_day
                            }
                            passengerInfoBean.psg_name = info.member_name
                        } else {
                            passengerInfoBean.birthday = info.birth_day
                            passengerInfoBean.id_issue_place = infoParent.place_issue
                            passengerInfoBean.id_expired = infoParent.certification_deadline
                        }
                        break
                    }
                }
                passengerInfoBean.country_code = info.country_code
                passengerInfoBean.telephone = info.member_phone
                passengerInfoBean.psg_type = info.passenger_type
                passengerInfoBean.sex = info.sex
                // Runs after the certificate loop, so every passenger's birthday ends up as
                // birth_day whatever the certificate type.
                passengerInfoBean.birthday = info.birth_day
                passengerInfoBean.member_id = info.member_id
                passengerInfoBean.cost_center_id = info.cost_center_id
                passengerInfoBean.is_organization = "1" == info.out_reservation
                // Every passenger gets the same checked insurances, each with its count and flight
                // index "00".
                if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                    val insuranceInfoBeanList = java.util.ArrayList<PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean>()
                    for (i in insuranceList!!.indices) {
                        if (insuranceList!![i].isChecked == true) {
                            insuranceInfoBean = PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean()
                            insuranceInfoBean!!.count = insuranceList!![i].count!!
                            insuranceInfoBean!!.flight_indexs = "00"
                            insuranceInfoBean!!.insurance_code = insuranceList!![i].insurance_code
                            insuranceInfoBean!!.price = insuranceList!![i].price
                            insuranceInfoBean!!.type = insuranceList!![i].type
                            insuranceInfoBeanList.add(insuranceInfoBean!!)
                        }
                    }
                    passengerInfoBean.insurance_infos = insuranceInfoBeanList
                } else {
                    passengerInfoBean.insurance_infos = ArrayList()
                }
                list.add(passengerInfoBean)
            }
            it.passenger_infos = list


            flightInfoBeans = ArrayList<PlaneOrderRequestBean.FlightInfoBean>()
            val flightInfoBean = PlaneOrderRequestBean.FlightInfoBean()
            flightInfoBean.is_agreement = firstAgreement
            flightInfoBean.is_procurement = firstCabinBean!!.is_procurement
            // The first leg is "00"; the second is "10" on a round trip and "01" on a type 2 trip.
            flightInfoBean.flight_index = "00"
            flightInfoBean.cabin_info_uuid = firstCabinBean!!.cabin_info_uuid
            flightInfoBeans.add(flightInfoBean)

            if (flightOrderType != 0) {
                val flightInfoBean2 = PlaneOrderRequestBean.FlightInfoBean()
                flightInfoBean2.is_agreement = secondAgreement
                flightInfoBean2.is_procurement = secondCabinBean!!.is_procurement
                if (flightOrderType == 1) {
                    flightInfoBean2.flight_index = "10"
                } else {
                    flightInfoBean2.flight_index = "01"
                }
                flightInfoBean2.cabin_info_uuid = secondCabinBean!!.cabin_info_uuid
                flightInfoBeans.add(flightInfoBean2)
            }
            it.flight_infos = flightInfoBeans

            val list2 = java.util.ArrayList<PlaneOrderRequestBean.PriceInfoBean>()
            val priceInfoBean = PlaneOrderRequestBean.PriceInfoBean()
            priceInfoBean.price = adultPriceBean!!.verify_price_infos[0].price
            if (childrenPriceBean != null) {
                if (childrenPriceBean!!.verify_price_infos.isNotEmpty()) {
                    priceInfoBean.chd_price = childrenPriceBean!!.verify_price_infos[0].price
                    priceInfoBean.chd_fuel_tax = childrenPriceBean!!.verify_price_infos[0].fuel_tax
                    priceInfoBean.chd_airport_tax = childrenPriceBean!!.verify_price_infos[0].airport_tax
                }
            }
            if (infPriceBean != null) {
                if (infPriceBean!!.verify_price_infos.isNotEmpty()) {
                    priceInfoBean.inf_price = infPriceBean!!.verify_price_infos[0].price
                    priceInfoBean.inf_fuel_tax = infPriceBean!!.verify_price_infos[0].fuel_tax
                    priceInfoBean.inf_airport_tax = infPriceBean!!.verify_price_infos[0].airport_tax
                }
            }


            // With a single adult verification entry on a two-leg trip, both cabins' original
            // prices are added, for example "800" and "750" giving "1550.0"; with two entries each
            // leg keeps its own.
            if (adultPriceBean!!.verify_price_infos.size == 1) {
                if (flightOrderType == 0) {  //单程
                    priceInfoBean.original_price = firstCabinBean!!.original_price
                } else { //往返
                    priceInfoBean.original_price = "" + (parseSafeDouble(firstCabinBean!!.original_price) + parseSafeDouble(secondCabinBean!!.original_price))
                }
            } else {
                priceInfoBean.original_price = firstCabinBean!!.original_price
            }
            priceInfoBean.fuel_tax = adultPriceBean!!.verify_price_infos[0].fuel_tax
            priceInfoBean.airport_tax = adultPriceBean!!.verify_price_infos[0].airport_tax
            priceInfoBean.verify_price_uuid = adultPriceBean!!.verify_price_infos[0].verify_price_uuid
            priceInfoBean.flight_nos = adultPriceBean!!.verify_price_infos[0].flight_nos
            list2.add(priceInfoBean)

            // A second verification entry becomes the second price info, with child and infant
            // prices only when those lists also have two entries.
            if (adultPriceBean!!.verify_price_infos.size > 1) { //只判断返程
                priceInfoBean2 = PlaneOrderRequestBean.PriceInfoBean()
                priceInfoBean2!!.price = adultPriceBean!!.verify_price_infos[1].price
                if (childrenPriceBean != null) {
                    if (childrenPriceBean!!.verify_price_infos.size > 1) {
                        priceInfoBean2!!.chd_price = childrenPriceBean!!.verify_price_infos[1].price
                        priceInfoBean2!!.chd_fuel_tax = childrenPriceBean!!.verify_price_infos[1].fuel_tax
                        priceInfoBean2!!.chd_airport_tax = childrenPriceBean!!.verify_price_infos[1].airport_tax
                    }
                }
                if (infPriceBean != null) {
                    if (infPriceBean!!.verify_price_infos.size > 1) {
                        priceInfoBean2!!.inf_price = infPriceBean!!.verify_price_infos[1].price
                        priceInfoBean2!!.inf_fuel_tax = infPriceBean!!.verify_price_infos[1].fuel_tax
                        priceInfoBean2!!.inf_airport_tax = infPriceBean!!.verify_price_infos[1].airport_tax
                    }
                }
                priceInfoBean2!!.original_price = secondCabinBean!!.original_price
                priceInfoBean2!!.fuel_tax = adultPriceBean!!.verify_price_infos[1].fuel_tax
                priceInfoBean2!!.airport_tax = adultPriceBean!!.verify_price_infos[1].airport_tax
                priceInfoBean2!!.verify_price_uuid = adultPriceBean!!.verify_price_infos[1].verify_price_uuid
                priceInfoBean2!!.flight_nos = adultPriceBean!!.verify_price_infos[1].flight_nos
                list2.add(priceInfoBean2!!)
            }

            it.adt_price_infos = list2

            //发票
            val invoiceInfoBean = PlaneOrderRequestBean.InvoiceInfoBean()
            invoiceInfoBean.invoice_title = ""
            invoiceInfoBean.invoice_type = 1
            invoiceInfoBean.taxpayer_id = ""
            it.invoice_info = invoiceInfoBean

            // Sent as the text "true" or "false", and only when the service fee was optional.
            if ("2" == CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type && !isPersonal) {
                it.select_service_type = "" + serviceSelected
            }

            it.is_procurement = isGov
            if (mGovType == 0) {
                it.budget_unit = mGovCompany
            } else {
                it.official_card = mGovCard
            }

            it.company_service_info_list = serviceList

            //纸质发票
            it.reimbursement_voucher = reimbursementVoucher
            // Voucher "3" sends blank mailing fields; other types send the shown name and phone
            // and the "*"-joined address.
            if ("3" == reimbursementVoucher) {   //无需纸质发票
                it.addressee = ""
                it.addressee_phone = ""
                it.detailed_address = ""
            } else {
                it.addressee = mail_name!!.text.toString()
                it.addressee_phone = mail_phone!!.text.toString()
                it.detailed_address = mailAddressDetail
            }
            //发票抬头及发送邮箱
            if ("4" == reimbursementVoucher) {
                it.invoice_header_id = selectInvoiceRiseInfo!!.id

                val sendEmailList = java.util.ArrayList<SendEmailInfo>()
                for (i in mInvoiceMailSendAdapter!!.data) {
                    if (i.isShow == true) {
                        val sendEmailInfo = SendEmailInfo()
                        if(i.type == "其它邮箱"){
                            sendEmailInfo.name = i.type
                        }else{
                            sendEmailInfo.name =
                                i.type + "-" + i.memberName
                        }
                        sendEmailInfo.address = i.memberMail
                        sendEmailInfo.member_id = i.memberId
                        sendEmailList.add(sendEmailInfo)
                    }

                }
                it.send_email_list = sendEmailList
            }


            if (low_price_reason != null && low_price_reason!!.isNotEmpty()) {
                it.low_price_reason = low_price_reason
            } else {
                it.low_price_reason = java.util.ArrayList()
            }


            // The JSON of the request goes as "create"; the remaining extras feed the confirmation
            // screen's display and fee detail.
            val create = Gson().toJson(it)
            val orderConfirm = Intent(mContext, PlaneOrderConfirmActivity::class.java)
            orderConfirm.putExtra("firFBean", firstFlightBean)
            if (::secondFlightBean.isInitialized) orderConfirm.putExtra("secFBean", secondFlightBean)
            orderConfirm.putExtra("firCBean", firstCabinBean)
            orderConfirm.putExtra("secondCBean", secondCabinBean)
            orderConfirm.putExtra("orderBean", orderBean)
            orderConfirm.putExtra("price", priceTv!!.text.toString())
            orderConfirm.putExtra("type", flightOrderType)
            orderConfirm.putExtra("passengerNum", chooseMemberList.size)
            orderConfirm.putExtra("insurance", insuranceList)
            orderConfirm.putExtra("priceBean", adultPriceBean)
            orderConfirm.putExtra("service", mServicePrice)
            orderConfirm.putExtra("create", create)
            orderConfirm.putExtra("is_gov", isGov)
            orderConfirm.putExtra("plan_fee_bottom_detail", allBottomDetailList)
            orderConfirm.putExtra("plan_fee_bottom_detail_type", "1")
            orderConfirm.putExtra("plan_fee_select_service", serviceSelected)
            orderConfirm.putExtra("plan_fee_is_personal", isPersonal)
            orderConfirm.putExtra("plan_fee_bottom_number", "" + chooseMemberList.size)
            orderConfirm.putExtra("reimbursement_voucher", reimbursementVoucher)
            if (null != selectInfo) {
                orderConfirm.putExtra("select_info", selectInfo)
            }
            if (null != selectInvoiceRiseInfo) {
                orderConfirm.putExtra("selectInvoiceRiseInfo", selectInvoiceRiseInfo)
            }
            if ("4" == reimbursementVoucher) {
                val list = java.util.ArrayList<InvoiceMailSendInfo>()
                for (i in mInvoiceMailSendAdapter!!.data) {
                    if (i.isShow == true) {
                        list.add(i)
                    }
                }
                orderConfirm.putExtra("InvoiceMailSend", list)
            }

            if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                val list = java.util.ArrayList<TripInsuranceInfo>()
                for (i in insuranceList!!.indices) {
                    if (insuranceList!![i].isChecked == true) {
                        list.add(insuranceList!![i])
                    }
                }
                orderConfirm.putExtra("plan_fee_bottom_detail_type_for_insurance", list)
            }

            // Builds the first segment's display text: date part from the sixth character on,
            // weekday from DateUtils in parentheses, times, then cities, with "\r" separators.
            // "s2" carries airline, flight number and airports.
            val seg1 = orderBean!!.segment_list!![0]
            var selectInfoString = StringBuilder()
            selectInfoString.append(seg1.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[0].substring(5)).append(" ")

            selectInfoString.append("（")
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = simpleDateFormat.parse(seg1.dpt_time)
                selectInfoString.append(DateUtils.formatDate("E", date))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            selectInfoString.append("）")
                .append("\r").append(seg1.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[1]).append("-").append(seg1.arr_time!!.split(" ").dropLastWhile { it.isEmpty() }[1])
                .append("\r").append(seg1.dpt_city_name).append("-").append(seg1.arr_city_name)
            orderConfirm.putExtra("s1", selectInfoString.toString())


            selectInfoString = StringBuilder()
            selectInfoString.append(seg1.airline_name).append("\r").append(seg1.flight_no).append("\r").append(seg1.dpt_airport_name).append("-").append(seg1.arr_airport_name)
            orderConfirm.putExtra("s2", selectInfoString.toString())

            // A second segment gets the same two texts as "s3" and "s4".
            if (orderBean!!.segment_list!!.size > 1) {
                val seg2 = orderBean!!.segment_list!![1]
                selectInfoString = StringBuilder()
                selectInfoString.append(seg2.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[0].substring(5)).append(" ")

                selectInfoString.append("（")
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val date = simpleDateFormat.parse(seg2.dpt_time)
                    selectInfoString.append(DateUtils.formatDate("E", date))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                selectInfoString.append("）")
                    .append("\r").append(seg2.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[1]).append("-").append(seg2.arr_time!!.split(" ").dropLastWhile { it.isEmpty() }[1])
                    .append("\r").append(seg2.dpt_city_name).append("-").append(seg2.arr_city_name)
                orderConfirm.putExtra("s3", selectInfoString.toString())


                selectInfoString = StringBuilder()
                selectInfoString.append(seg2.airline_name).append("\r").append(seg2.flight_no).append("\r").append(seg2.dpt_airport_name).append("-").append(seg2.arr_airport_name)
                orderConfirm.putExtra("s4", selectInfoString.toString())
            }
            startActivity(orderConfirm)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_member_layout -> {
                // The chooser allows up to 9 passengers and opens with the current selection; its
                // result arrives under request code 0.
                val intent = Intent(mContext, ChooseMemberActivity::class.java)
                intent.putExtra("size", 9)
                intent.putExtra("page_from", "1")
                if (memberListInfo != null) {
                    intent.putExtra("member_choose", memberListInfo as Serializable)
                }
                intent.putExtra("personal", isPersonal)
                startActivityForResult(intent, 0)
            }
            R.id.add_contact_layout -> {
                // Adding stops once more than 50 contacts exist, so the list can reach 51.
                if (personList!!.size > 50) {
                    return
                }
                personList!!.add(ContactsInfo())
                contactAdapter!!.replaceData(personList!!)
            }
            R.id.detail_tv -> {
                // The fee detail needs at least one passenger; its result can come back with "r"
                // to submit straight away.
                if (chooseMemberList == null || chooseMemberList!!.isEmpty()) {
                    return
                }

                val intent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
                intent.putExtra("plan_fee_bottom_detail", allBottomDetailList as Serializable?)
                intent.putExtra("plan_fee_bottom_detail_type", "1")
                intent.putExtra("plan_fee_select_service", serviceSelected)
                intent.putExtra("plan_fee_is_personal", isPersonal)
                intent.putExtra("plan_fee_bottom_number", chooseMemberList!!.size.toString())

                if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                    val detailInsuranceList = ArrayList<TripInsuranceInfo>()
                    for (i in insuranceList!!.indices) {
                        if (true == insuranceList!![i].isChecked) {
                            detailInsuranceList.add(insuranceList!![i])
                        }
                    }
                    intent.putExtra("plan_fee_bottom_detail_type_for_insurance", detailInsuranceList as Serializable)
                }

                startActivityForResult(intent, DETAIL_REQ)
            }
            R.id.btn -> {
                // Rapid repeat taps are dropped before validation starts.
                if (QuickClickUtils.isFastClick()) {
                    return
                }

                planeSimilarTravel(0)
            }
            R.id.project_tv -> {
                // The project picker needs passengers, and they are passed to it.
                if (chooseMemberList!!.isEmpty()) {
                    ToastUtil.showShort("请添加出行人")
                    return
                }
                val temp = MemberListResponse()
                temp.common_passenger_book_infos = chooseMemberList
                val intent = Intent(mContext, ProjectListNewActivity::class.java)
                intent.putExtra("data", temp as Serializable)
                startActivityForResult(intent, PROJECT_REQ)
            }
            R.id.cb, R.id.service_layout -> {
                // Clicking either the checkbox or its row flips the state, and the checkbox is set
                // explicitly so both stay in sync; the fee total is re-added or zeroed before the
                // total is recomputed.
                serviceSelected = !serviceSelected
                cb!!.isChecked = serviceSelected
                if (serviceSelected) {
                    mServicePrice = adultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                } else {
                    mServicePrice = 0.0;
                }

                calcPrice()

            }
        }
    }

    /**
     * Null, empty or unparseable text becomes 0.0; for example "12.5" gives 12.5 and "abc" gives
     * 0.0.
     */
    private fun parseSafeDouble(str: String?): Double {
        return if (str.isNullOrEmpty()) {
            0.0
        } else {
            try {
                str.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }
    }

    private fun strongInsurance() {
        //强制购买保险要初始化第一个
        init = false
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // Pre-checks the first insurance only when insurance is forced, the trip is business and
        // the list is non-empty.
        if (!TextUtils.equals(
                commonBaseData!!.force_buy_insurance,
                "1"
            ) || isPersonal
        ) {
            return
        }

        if (insuranceList!!.isEmpty()) {
            return
        }

        insuranceList!![0].isChecked = true
        insuranceAdapter!!.replaceData(insuranceList!!)
        val showInsuranceList = ExtendClass.showSelectInsuranceList(insuranceList)
        mPlanSelectInsuranceDetailAdapter!!.replaceData(showInsuranceList)

    }


    // Builds the order and its flight segments from the chosen outbound and return flights and cabins.
    private fun setSegment() {

        orderBean = PlaneOrderDetailResponse()
        var airTicketOrderInfo = AirTicketOrderInfo()
        airTicketOrderInfo.flight_type = "1"
        if (flightOrderType != 0) {
            airTicketOrderInfo.flight_type = if (flightOrderType == 2) "3" else "2"
        }
        airTicketOrderInfo.is_private = isPersonal
        orderBean!!.air_ticket_order_info = airTicketOrderInfo;


        firstSegment =  SegmentListInfo();
        firstSegment!!.setDpt_time(firstFlightBean!!.getDpt_time());
        firstSegment!!.setArr_time(firstFlightBean!!.getArr_time());
        firstSegment!!.setDpt_city_name(s1!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]);
        firstSegment!!.setArr_city_name(s1!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]);
        firstSegment!!.setAirline_name(firstFlightBean!!.getAirline_name());
        firstSegment!!.setAirline(firstFlightBean!!.getAirline());
        firstSegment!!.setFlight_no(firstFlightBean!!.getFlight_no());
        firstSegment!!.setDpt_airport_name(firstFlightBean!!.getDpt_airport_name());
        firstSegment!!.setDpt_terminal(firstFlightBean!!.getDpt_terminal());
        firstSegment!!.setArr_airport_name(firstFlightBean!!.getArr_airport_name());
        firstSegment!!.setArr_terminal(firstFlightBean!!.getArr_terminal());
        firstSegment!!.set_code_share(firstFlightBean!!.isIs_code_share());
        firstSegment!!.setShare_airline_name(firstFlightBean!!.getShare_airline_name());
        firstSegment!!.setShare_flight_no(firstFlightBean!!.getShare_flight_no());
        firstSegment!!.setPlane_size(firstFlightBean!!.getPlane_size());
        firstSegment!!.setPlane_type(firstFlightBean!!.getPlane_type());
        firstSegment!!.set_food(firstFlightBean!!.isIs_food());
        firstSegment!!.setStop_city(firstFlightBean!!.getStop_city());
        firstSegment!!.setCarrier(firstFlightBean!!.getCarrier());
        // Cabin source "1" or "3" marks the leg as sold by the airline.
        firstSegment!!.setAir_line_sale_flag("1" == firstCabinBean!!.source || "3" == firstCabinBean!!.source);
        firstSegment!!.setCabin(firstCabinBean!!.cabin);
        // base_cabin takes the cabin name here, not the cabin's base_cabin field.
        firstSegment!!.setBase_cabin(firstCabinBean!!.cabin_name);
        firstSegment!!.setDiscount(firstCabinBean!!.discount);
        firstSegment!!.setCabin_name(firstCabinBean!!.cabin_name);
        firstSegment!!.setDescribe_content(firstCabinBean!!.describe_content);
        firstSegment!!.setDescribe_content_type(firstCabinBean!!.describe_content_type);
        firstSegment!!.setOptimization_list_label(firstCabinBean!!.optimization_list_label);
        firstSegment!!.setOptimization_details_page(firstCabinBean!!.optimization_details_page);
        firstSegment!!.set_procurement(firstCabinBean!!.is_procurement);
        firstSegment!!.setDpt_airport(firstFlightBean!!.getDpt_airport());
        firstSegment!!.setArr_airport(firstFlightBean!!.getArr_airport());
        firstSegment!!.setActivity_list(firstCabinBean!!.activity_list)


        val segmentList = ArrayList<SegmentListInfo>()
        segmentList.add(firstSegment)
        if (flightOrderType != 0) {
            secondSegment = SegmentListInfo()
            secondSegment!!.setDpt_time(secondFlightBean!!.getDpt_time());
            secondSegment!!.setArr_time(secondFlightBean!!.getArr_time());
            secondSegment!!.setDpt_city_name(s2!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]);
            secondSegment!!.setArr_city_name(s2!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]);
            secondSegment!!.setAirline_name(secondFlightBean!!.getAirline_name());
            secondSegment!!.setAirline(secondFlightBean!!.getAirline());
            secondSegment!!.setFlight_no(secondFlightBean!!.getFlight_no());
            secondSegment!!.setDpt_airport_name(secondFlightBean!!.getDpt_airport_name());
            secondSegment!!.setDpt_terminal(secondFlightBean!!.getDpt_terminal());
            secondSegment!!.setArr_airport_name(secondFlightBean!!.getArr_airport_name());
            secondSegment!!.setArr_terminal(secondFlightBean!!.getArr_terminal());
            secondSegment!!.set_code_share(secondFlightBean!!.isIs_code_share());
            secondSegment!!.setShare_airline_name(secondFlightBean!!.getShare_airline_name());
            secondSegment!!.setShare_flight_no(secondFlightBean!!.getShare_flight_no());
            secondSegment!!.setPlane_size(secondFlightBean!!.getPlane_size());
            secondSegment!!.setPlane_type(secondFlightBean!!.getPlane_type());
            secondSegment!!.set_food(secondFlightBean!!.isIs_food());
            secondSegment!!.setStop_city(secondFlightBean!!.getStop_city());
            secondSegment!!.setCarrier(secondFlightBean!!.getCarrier());
            secondSegment!!.setAir_line_sale_flag("1" == secondCabinBean!!.source || "3" == secondCabinBean!!.source);
            secondSegment!!.setCabin(secondCabinBean!!.cabin);
            secondSegment!!.setDescribe_content(secondCabinBean!!.describe_content);
            secondSegment!!.setDescribe_content_type(secondCabinBean!!.describe_content_type);
            secondSegment!!.setBase_cabin(secondCabinBean!!.cabin_name);
            secondSegment!!.setDiscount(secondCabinBean!!.discount);
            secondSegment!!.setCabin_name(secondCabinBean!!.cabin_name);
            secondSegment!!.setOptimization_list_label(secondCabinBean!!.optimization_list_label);
            secondSegment!!.setOptimization_details_page(secondCabinBean!!.optimization_details_page);
            secondSegment!!.set_procurement(secondCabinBean!!.is_procurement);
            secondSegment!!.setDpt_airport(secondFlightBean!!.getDpt_airport());
            secondSegment!!.setArr_airport(secondFlightBean!!.getArr_airport());
            secondSegment!!.setActivity_list(secondCabinBean!!.activity_list);

            segmentList.add(secondSegment)
        }
        orderBean!!.segment_list = segmentList;
    }

    /**
     * Builds the header and passenger summary shown on the confirmation screen and puts it into
     * orderBean, then hands the exceed data to orderRequest. An exceed booking with an empty
     * reason is recorded as "无".
     */
    private fun jumpToOrderConfirmActivity(isExceed: Boolean, id: Int, str: String?) {

        val airTicketOrderInfo = AirTicketOrderInfo()
        airTicketOrderInfo.is_private = isPersonal
        airTicketOrderInfo.flight_type = "1"
        if (flightOrderType != 0) {
            if (flightOrderType == 2) {
                airTicketOrderInfo.flight_type = "3"
            } else {
                airTicketOrderInfo.flight_type = "2"
            }
        }

        val passengerLists = java.util.ArrayList<PassengerListInfo2>()

        // The first certificate selected for a Chinese or English name supplies the type, number
        // and name.
        chooseMemberList.forEach {

            val passengerListInfo2 = PassengerListInfo2()

            // Only the first certificate selected for a Chinese or English name is used
            for (certificates in it.common_passenger_certificates!!) {
                if (true == certificates.isSelectChinese || true == certificates.isSelectEnglish) {
                    passengerListInfo2.id_type = certificates.certification_type
                    passengerListInfo2.id_no = certificates.certification_number

                    if (true == certificates.isSelectChinese) {
                        passengerListInfo2.psg_name = it.member_name//姓名
                    } else {
                        passengerListInfo2.psg_name = it.member_english_name//英文姓名
                    }
                    break
                }
            }

            passengerListInfo2.out_reservation = it.out_reservation

            passengerListInfo2.telephone = it.member_phone //电话

            passengerListInfo2.department_name = it.department_name //部门名称
            passengerListInfo2.passenger_type = it.passenger_type //乘机人类型

            // cost_name must be non-null; an empty value shows as "未选择".
            passengerListInfo2.cost_center_name =
                if (it.cost_name!!.isEmpty()) {
                    "未选择"
                } else {
                    it.cost_name //成本中心
                }
            passengerLists.add(passengerListInfo2)

        }
        //项目信息
        if (projectId != "-1") {
            airTicketOrderInfo.project_name = projectTv.text.toString()
        }

        if (!TextUtils.isEmpty(messageEt!!.text.toString())) {
            airTicketOrderInfo.delivery_remark = messageEt!!.text.toString()
        }

        var exceedRemark = str
        if (isExceed) {
            exceedRemark = if (TextUtils.isEmpty(str)) {
                "无"
            } else {
                str
            }
            airTicketOrderInfo.exceed_remark = exceedRemark
        }


        // Contacts are joined the same way as in orderRequest, stopping at the first incomplete
        // one.
        val contacts = StringBuilder()
        val contactsPhone = StringBuilder()
        for (i in personList.indices) {
            if (TextUtils.isEmpty(personList[i].name)) {
                break
            } else if (TextUtils.isEmpty(personList[i].phone)) {
                break
            } else {
                if (i == 0) {
                    contacts.append(personList[i].name)
                    contactsPhone.append(personList[i].phone)
                } else {
                    contacts.append(",").append(personList[i].name)
                    contactsPhone.append(",").append(personList[i].phone)
                }
            }

        }
        airTicketOrderInfo.contact = contacts.toString()
        airTicketOrderInfo.contact_phone = contactsPhone.toString()

        // Government bookings mark "1" with the budget unit or "2" with the official card.
        airTicketOrderInfo.is_procurement = if (isGov) "1" else "0"
        if (isGov) {
            if (mGovType == 0) {//单位
                airTicketOrderInfo.budget_unit = mGovCompany
                airTicketOrderInfo.is_unit_or_card = "1"
            } else {
                airTicketOrderInfo.official_card = mGovCard
                airTicketOrderInfo.is_unit_or_card = "2"
            }
        }

        orderBean.air_ticket_order_info = airTicketOrderInfo
        orderBean.passenger_list2 = passengerLists

        orderRequest(isExceed, id, exceedRemark)


    }

    /**
     * Re-prices every leg for the current passengers and rebuilds the fee breakdown. The service
     * fee query gets adult prices first, then infant and child prices when present; any failure
     * closes the activity.
     */
    private fun getService() {
        showProDialog()
        prices = ArrayList()
        for (i in adultPriceBean!!.verify_price_infos.indices) {
            prices!!.add(adultPriceBean!!.verify_price_infos[i].price)
        }
        if (infPriceBean != null && isContainINF) {
            for (i in infPriceBean!!.verify_price_infos.indices) {
                prices!!.add(infPriceBean!!.verify_price_infos[i].price)
            }
        }
        if (childrenPriceBean != null && isContainCHD) {
            for (i in childrenPriceBean!!.verify_price_infos.indices) {
                prices!!.add(childrenPriceBean!!.verify_price_infos[i].price)
            }
        }
        Retrofit.getRetrofit()!!.getServicePrice("1", isPersonal, prices, "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<ArrayList<ServiceResponse>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // 获取服务费展示
                        serviceList = resBean.data
                        servicePriceList = ArrayList()
                        for (i in serviceList!!.indices) {
                            servicePriceList!!.add(serviceList!![i].show_service_price)
                        }

                        // 重置服务费以便重算
                        allBottomDetailList = ArrayList()
                        var servicePrice = 0.0
                        adultSumPrice = 0.0
                        CHDSumPrice = 0.0
                        INFSumPrice = 0.0
                        adultServiceSumPrice = 0.0
                        CHDServiceSumPrice = 0.0
                        INFServiceSumPrice = 0.0

                        var adultCount = 0
                        var chdCount = 0
                        var infCount = 0
                        // Passengers are counted by type "ADT", "CHD" and "INF"; any other type
                        // adds to no sum.
                        for (i in chooseMemberList!!.indices) {
                            if (chooseMemberList!![i]!!.passenger_type == "ADT") {
                                adultCount++
                            }
                            if (chooseMemberList!![i]!!.passenger_type == "CHD") {
                                chdCount++
                            }
                            if (chooseMemberList!![i]!!.passenger_type == "INF") {
                                infCount++
                            }
                        }

                        // 按航段生成费用明细
                        for (flight in adultPriceBean!!.verify_price_infos.indices) {
                            bottomDetailList = ArrayList()
                            if (adultCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "ADT"
                                info.number = adultCount.toString() + ""
                                info.ticketRates = adultPriceBean!!.verify_price_infos[flight].price
                                adultSumPrice = adultSumPrice!! + adultPriceBean!!.verify_price_infos[flight].price!!.toDouble() * adultCount
                                var index: Int = 0
                                if (prices!!.indexOf(adultPriceBean!!.verify_price_infos[flight].price) != -1) {
                                    index = prices!!.indexOf(adultPriceBean!!.verify_price_infos[flight].price)
                                }
                                // 服务费收取方式为 "2" 且非因私、未选服务时不收服务费
                                if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                    if (!isPersonal && !serviceSelected) {
                                        info.serviceFee = "0"
                                    }
                                }
                                if (servicePriceList != null && servicePriceList!!.size > index) {
                                    info.serviceFee = servicePriceList!![index]
                                }
                                adultServiceSumPrice = adultServiceSumPrice!! + info.serviceFee!!.toDouble() * adultCount
                                if (servicePriceList != null && servicePriceList!!.size > index) {
                                    // The shown per-person service fee adds up each leg's adult
                                    // fee.
                                    servicePrice += servicePriceList!![index].toDouble()
                                    servicePriceTv!!.text = "¥ $servicePrice" + "/人"
                                }
                                info.capitalConstruction = ("" + (adultPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + adultPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                info.airport_tax = adultPriceBean!!.verify_price_infos[flight].airport_tax
                                info.fuel_tax = adultPriceBean!!.verify_price_infos[flight].fuel_tax
                                adultSumPrice = adultSumPrice!! + (adultPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + adultPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * adultCount
                                bottomDetailList!!.add(info)
                            }
                            // Child and infant rows get prices and fees only once their verified
                            // price exists; until then the row carries the head count alone.
                            if (chdCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "CHD"
                                info.number = chdCount.toString() + ""
                                if (childrenPriceBean != null) {
                                    info.ticketRates = childrenPriceBean!!.verify_price_infos[flight].price
                                    CHDSumPrice = CHDSumPrice!! + childrenPriceBean!!.verify_price_infos[flight].price!!.toDouble() * chdCount
                                    info.capitalConstruction = ("" + (childrenPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + childrenPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                    info.airport_tax = childrenPriceBean!!.verify_price_infos[flight].airport_tax
                                    info.fuel_tax = childrenPriceBean!!.verify_price_infos[flight].fuel_tax
                                    CHDSumPrice = CHDSumPrice!! + (childrenPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + childrenPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * chdCount
                                    var index: Int = 0
                                    if (prices!!.indexOf(childrenPriceBean!!.verify_price_infos[flight].price) != -1) {
                                        index = prices!!.indexOf(childrenPriceBean!!.verify_price_infos[flight].price)
                                    }
                                    if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                        if (!isPersonal && !serviceSelected) {
                                            info.serviceFee = "0"
                                        }
                                    }
                                    if (servicePriceList != null && servicePriceList!!.size > index) {
                                        info.serviceFee = servicePriceList!![index]
                                    }
                                    CHDServiceSumPrice = CHDServiceSumPrice!! + info.serviceFee!!.toDouble() * chdCount
                                }
                                bottomDetailList!!.add(info)
                            }
                            if (infCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "INF"
                                info.number = infCount.toString() + ""

                                if (infPriceBean != null) {
                                    info.ticketRates = infPriceBean!!.verify_price_infos[flight].price
                                    INFSumPrice = INFSumPrice!! + infPriceBean!!.verify_price_infos[flight].price!!.toDouble() * infCount
                                    info.capitalConstruction = ("" + (infPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + infPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                    info.airport_tax = infPriceBean!!.verify_price_infos[flight].airport_tax
                                    info.fuel_tax = infPriceBean!!.verify_price_infos[flight].fuel_tax
                                    INFSumPrice = INFSumPrice!! + (infPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + infPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * infCount
                                    var index: Int = 0
                                    if (prices!!.indexOf(infPriceBean!!.verify_price_infos[flight].price) != -1) {
                                        index = prices!!.indexOf(infPriceBean!!.verify_price_infos[flight].price)
                                    }
                                    if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                        if (!isPersonal && !serviceSelected) {
                                            info.serviceFee = "0"
                                        }
                                    }
                                    if (servicePriceList != null && servicePriceList!!.size > index) {
                                        info.serviceFee = servicePriceList!![index]
                                    }
                                    INFServiceSumPrice = INFServiceSumPrice!! + info.serviceFee!!.toDouble() * infCount
                                }
                                bottomDetailList!!.add(info)
                            }
                            planBottomFeeDetailOutInfo = PlanBottomFeeDetailOutInfo()
                            planBottomFeeDetailOutInfo!!.list = bottomDetailList
                            // A single verification entry gets no leg label; two entries are
                            // labelled outbound and return for type 1, first and second leg for
                            // type 2.
                            if (adultPriceBean!!.verify_price_infos.size == 1) {
                                planBottomFeeDetailOutInfo!!.routeType = ""
                            } else {
                                if (flightOrderType == 1) {
                                    if (flight == 0) {
                                        planBottomFeeDetailOutInfo!!.routeType = "去程"
                                    } else {
                                        planBottomFeeDetailOutInfo!!.routeType = "返程"
                                    }
                                }
                                if (flightOrderType == 2) {
                                    if (flight == 0) {
                                        planBottomFeeDetailOutInfo!!.routeType = "第一程"
                                    } else {
                                        planBottomFeeDetailOutInfo!!.routeType = "第二程"
                                    }
                                }
                            }
                            allBottomDetailList!!.add(planBottomFeeDetailOutInfo!!)
                        }
                        // The service total is stored even when the fee is unselected; calcPrice
                        // adds it only while selected.
                        mServicePrice = adultServiceSumPrice!! + CHDServiceSumPrice!! + INFServiceSumPrice!!
                        calcPrice()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        finish()
                    }
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    finish()
                }
            })


    }

    /**
     * Shows a preview fee per person for the adult prices before passengers load, treating empty
     * entries as 0; for example "20" and "20" show "¥ 40.0/人". getService overwrites it later.
     */
    private fun getInitService() {
        showProDialog()
        val price_list: ArrayList<String> = ArrayList()
        for (i in adultPriceBean!!.getVerify_price_infos().indices) {
            price_list.add(adultPriceBean!!.getVerify_price_infos()[i].getPrice())
        }
        Retrofit.getRetrofit()!!
            .getServicePrice("1", isPersonal, price_list, "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<ServiceResponse>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if ("2" == CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type && !isPersonal) {
                            serviceLayout!!.visibility = View.VISIBLE
                        }
                        var showServicePrice = 0.0
                        for (i in resBean.data!!.indices) {
                            if (TextUtils.isEmpty(resBean.data!![i]!!.getShow_service_price())) {
                                showServicePrice += 0.0
                            } else {
                                showServicePrice += resBean.data!![i]!!.getShow_service_price().toDouble()
                            }
                        }
                        servicePriceTv!!.text = "¥ $showServicePrice/人"
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }

    /**
     * 获取飞机机龄
     */
    private fun getFlightAge(flight_no: String, dep_date: String, d_code: String, a_code: String, flight_order: Int) {
        Objects.requireNonNull(Retrofit.getRetrofit())!!
            .getFlightAge(flight_no, dep_date.substring(0, 10), d_code, a_code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    if (resBean!!.ret_code == SUCCESS_RESPONSE) {
                        if (resBean.data != null && !TextUtils.isEmpty(((resBean.data) as FlightAgeResponse).aircraft_age)) {
                            (flightAdapter!!.data[flight_order] as SegmentListInfo).age = resBean.data.aircraft_age
                            flightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }

    /**
     * Verifies child or infant prices for both cabins when a second exists; when no data comes
     * back the adult prices are reused. Either way getService then re-prices.
     */
    private fun requestVerify(type: String) {
        showProDialog()
        bean = PlaneVerifyPriceRequestBean()
        bean!!.member_id = UserManager.getUserId()
        bean!!.type = type
        cabinPriceList = ArrayList()
        val cabinBean00: PlaneVerifyPriceRequestBean.CabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
        cabinBean00.cabin_info_uuid = firstCabinBean!!.cabin_info_uuid
        cabinBean00.is_agreement = firstCabinBean!!.is_agreement
        cabinBean00.is_procurement = firstCabinBean!!.is_procurement
        cabinPriceList!!.add(cabinBean00)

        if (secondCabinBean != null) {
            val cabinBean01 = PlaneVerifyPriceRequestBean.CabinPriceBean()
            cabinBean01.cabin_info_uuid = secondCabinBean!!.cabin_info_uuid
            cabinBean01.is_agreement = secondCabinBean!!.is_agreement
            cabinBean01.is_procurement = secondCabinBean!!.is_procurement
            cabinPriceList!!.add(cabinBean01)
        }
        bean!!.cabin_price_infos = cabinPriceList

        Retrofit.getRetrofit()!!.planeVerifyPrice(bean!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse?>() {
                override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse?>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if ("CHD" == type) {
                            if (resBean.data == null) {
                                childrenPriceBean = adultPriceBean
                            } else {
                                childrenPriceBean = resBean.data
                            }
                        } else if ("INF" == type) {
                            if (resBean.data == null) {
                                infPriceBean = adultPriceBean
                            } else {
                                infPriceBean = resBean.data
                            }
                        }
                        getService()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 航班搜索
     */
    private fun searchFlight(num: String, date: String) {
        showProDialog()
        val request_date = date.substring(0, 10)
        Objects.requireNonNull(Retrofit.getRetrofit())!!.doFlightSearch(num, request_date, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResultBean?>() {
                override fun onSuccess(resBean: BaseResponse<FlightSearchResultBean?>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean!!.ret_code) {
                        if (resBean.data!!.flst == null) {
                            ToastUtil.showLong("暂无详情信息")
                            return
                        }
                        if (!resBean.data!!.flst.isEmpty()) {
                            val intent = Intent(mContext, PlaneDetailActivity::class.java)
                            intent.putExtra("data", (resBean.data)!!.flst[0])
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.showShort(resBean.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    // Handles results from the approval, member, cost center, project, government bank,
    // address and invoice title pickers.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new application clears the selection, so the following reload replaces passengers
        // instead of merging them.
        if (requestCode == 1956 && resultCode == Activity.RESULT_OK) {
            mExamineId = data!!.getStringExtra("id")
            chooseMemberList = arrayListOf()
            memberListInfo = null
            mExamineBean = null
            // With an id, the application's project and travel matter are locked in, adding
            // passengers is hidden, and its passengers are loaded as source 1.
            if (!TextUtils.isEmpty(mExamineId)) {
                mExamineBean = data.getSerializableExtra("data") as ApplyDetailsInfo?
                examine_number!!.text = mExamineBean!!.approval_number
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
                addMemberLayout!!.visibility = View.GONE
                homeSource = 1
                getMemberList("")

            } else {
                // Without an id, the project and travel matter rows go back to the
                // configuration-driven layout, the source reverts to the launch value, and the
                // passenger list is emptied.
                projectTv!!.isEnabled = true
                messageEt!!.isEnabled = true
                examine_number!!.text = ""
                messageEt!!.setText("")

                projectId = "-1"
                projectTv!!.text = ""

                if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "2") || isPersonal) {
                    projectLayout!!.visibility = View.GONE
                } else {
                    projectLayout!!.visibility = View.VISIBLE
                    if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "0")) {
                        projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
                    } else {
                        projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }


                if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "2") || isPersonal) {
                    messageLayout!!.visibility = View.GONE
                } else {
                    messageLayout!!.visibility = View.VISIBLE
                    if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "0")) {
                        messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
                    } else {
                        messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                homeSource = intent.getIntExtra("set", 0)
                addMemberLayout!!.visibility = View.VISIBLE
                memberAdapter!!.replaceData(arrayListOf())
                memberAdapter!!.setExamineId(mExamineId)
            }


        }

        // The chooser returning OK without data means everyone was deselected.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            chooseMemberList = arrayListOf()
            memberAdapter!!.replaceData(chooseMemberList)
            memberAdapter!!.setExamineId(mExamineId)
        }




        if (data != null && resultCode == Activity.RESULT_OK) {
            // Chooser results switch to source 2, and the reload merges them with the selection.
            if (requestCode == 0) {
                this.memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                homeSource = 2
                getMemberList("")
            } else if (requestCode == SELECT_COST_CENTER_REQ) {
                if (costPosition == -1) {
                    return
                }
                chooseMemberList[costPosition].cost_center_id = data.getStringExtra("cost_id")
                chooseMemberList[costPosition].cost_name = data.getStringExtra("cost_name")
                memberAdapter!!.replaceData(chooseMemberList)
                memberAdapter!!.setExamineId(mExamineId)
            } else if (requestCode == PROJECT_REQ) {
                projectId = data.getStringExtra("id")
                projectTv!!.text = data.getStringExtra("name")
            } else if (requestCode == EDIT_MEMBER_REQ) {
                // Outside an application, the first confirmed certificate id found among the old
                // uuids is replaced with the new uuid, or with "" if none came back, and the
                // result is shared through Configer.
                if (mExamineBean == null && memberBean != null && memberBean!!.confirm_certificate_ids != null) {
                    val response = data.getSerializableExtra("data") as UpdateMemberResponse?
                    var old_certificate_uuid: ArrayList<String>? = response?.old_certificate_uuid
                    if (old_certificate_uuid == null) {
                        old_certificate_uuid = arrayListOf()
                    }
                    val str = StringBuilder()
                    for (i in old_certificate_uuid.indices) {
                        str.append(old_certificate_uuid[i]).append(",")
                    }
                    // Only the first confirmed certificate that was replaced is updated
                    for (i in 0 until memberBean!!.confirm_certificate_ids!!.size) {
                        if (str.toString().contains(memberBean!!.confirm_certificate_ids!![i])) {
                            memberBean!!.confirm_certificate_ids!![i] = response?.certificate_uuid ?: ""
                            break
                        }
                    }

                    Configer.flightMemberBean = memberBean
                }
                // The selection is cleared so the reload replaces it, and "edit" lets the
                // EDIT_MEMBER event fire.
                chooseMemberList = arrayListOf()
                getMemberList("edit")
            } else if (requestCode == GOV_BANK_REQ) {
                // The picked bank fills the unit or the card, whichever type is active.
                if (mGovType == 0) {
                    mGovCompany = data.getStringExtra("bank")
                    govInfoTv!!.text = mGovCompany
                } else {
                    mGovCard = data.getStringExtra("bank")
                    govInfoTv!!.text = mGovCard
                }
            }
        }

        if (requestCode == DETAIL_REQ) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // "r" from the fee detail screen starts submission.
                if (data.getStringExtra("btn") == "r") {
                    planeSimilarTravel(0)
                }
            }
        }

        if (requestCode == 180) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //成功选择地址  并且返回数据
                    selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                    select_no_address_layout!!.visibility = View.GONE
                    address_layout!!.visibility = View.VISIBLE
                    mail_name!!.visibility = View.VISIBLE
                    mail_phone!!.visibility = View.VISIBLE
                    mail_address!!.visibility = View.VISIBLE
                    redact_address!!.visibility = View.VISIBLE
                    mail_name!!.text = selectInfo!!.addressee
                    mail_phone!!.text = selectInfo!!.addressee_phone
                    mail_address!!.text = selectInfo!!.province_name + selectInfo!!.city_name + selectInfo!!.district_name + selectInfo!!.detailed_address

                    // Example: province P, city C, district D, detail X give "P*C*D*X"; a missing
                    // city gives "P*D*X".
                    if (!TextUtils.isEmpty(selectInfo!!.city_name)) {
                        mailAddressDetail = selectInfo!!.province_name + "*" + selectInfo!!.city_name
                    } else {
                        mailAddressDetail = selectInfo!!.province_name ?: ""
                    }
                    if (!TextUtils.isEmpty(selectInfo!!.district_name)) {
                        mailAddressDetail = mailAddressDetail + "*" + selectInfo!!.district_name
                    }
                    if (!TextUtils.isEmpty(selectInfo!!.detailed_address)) {
                        mailAddressDetail = mailAddressDetail + "*" + selectInfo!!.detailed_address
                    }

                } else {
                    // No data clears the address and shows the empty-address prompt.
                    selectInfo = null
                    select_no_address_layout!!.visibility = View.VISIBLE
                    address_layout!!.visibility = View.VISIBLE
                    mail_name!!.visibility = View.GONE
                    mail_phone!!.visibility = View.GONE
                    mail_address!!.visibility = View.GONE
                    redact_address!!.visibility = View.GONE
                    mail_name!!.text = ""
                    mail_phone!!.text = ""
                    mail_address!!.text = ""
                    mailAddressDetail = ""
                }
            }
        }
        if (requestCode == 181) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //成功选择发票抬头  并且返回数据
                    selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
                    select_no_invoice_layout!!.visibility = View.GONE
                    select_invoice_layout!!.visibility = View.VISIBLE
                    invoice_name!!.text = selectInvoiceRiseInfo!!.title
                    if (TextUtils.isEmpty(selectInvoiceRiseInfo!!.identify_number)) {
                        invoice_tax!!.text = ""
                    } else {
                        invoice_tax!!.text = "纳税人识别号：" + selectInvoiceRiseInfo!!.identify_number
                    }

                } else {
                    // No data clears the invoice title and shows the empty-title prompt.
                    selectInvoiceRiseInfo = null
                    select_no_invoice_layout!!.visibility = View.VISIBLE
                    select_invoice_layout!!.visibility = View.GONE
                }
            }
        }


    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onBackPressed() {
        // Result code 0 equals Activity.RESULT_CANCELED.
        setResult(0)
        super.onBackPressed()

    }
}
