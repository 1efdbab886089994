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

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {
    /**
     * This is assigned only in getContentView. Reading it, or any other lateinit here, before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityPlaneReserveBinding
    private var mGovCompany: String? = null
    private var mGovCard: String? = null
    /**
     * mGovType starts at 0, while mGovCompany and mGovCard start as null.
     */
    private var mGovType = 0

    private var mExamineId = ""

    private var isNoviceMail = false
    private var isOrderMail = false
    private var isOtherMail = false

    /**
     * These view fields are lateinit and must be bound before use. The view fields declared as
     * nullable vars start as null and need null-safe access instead.
     */
    private lateinit var novice_mail_text: TextView
    private lateinit var order_mail_text: TextView
    private lateinit var other_mail_text: TextView
    var send_mail_recycle_view: RecyclerView? = null

    private lateinit var electronic_invoice_layout: ConstraintLayout
    var reimbursement_layout: RelativeLayout? = null
    private lateinit var reimbursement_type: TextView
    private lateinit var redact_address: ImageView

    private lateinit var address_layout: ConstraintLayout
    private lateinit var invoice_tax: TextView
    private lateinit var invoice_name: TextView
    private lateinit var mail_phone: TextView
    private lateinit var mail_address: TextView
    private lateinit var mail_name: TextView
    private lateinit var select_invoice_layout: ConstraintLayout
    private lateinit var select_no_invoice_layout: TextView
    private lateinit var select_no_address_layout: TextView

    private var mailAddressDetail: String? = null

    private var reimbursementVoucherSwitch: String? = null

    private var initMemberNum = 0

    private var firstAgreement = false
    private var secondAgreement = false
    private var s1: String? = null
    private var s2: String? = null
    private var returnCity: String? = null
    private var startCity: String? = null
    private var returnCity1: String? = null
    private var startCity1: String? = null

    /**
     * These flight, cabin, segment and member fields are lateinit, so each must be assigned before
     * its first read. No null check can guard them.
     */
    private lateinit var firstFlightBean: PlaneSearchResponse.FlightInfosBean
    private lateinit var secondFlightBean: PlaneSearchResponse.FlightInfosBean
    private lateinit var firstCabinBean: CabinInfosBean
    private lateinit var secondCabinBean: CabinInfosBean
    lateinit var firstSegment: SegmentListInfo
    lateinit var secondSegment: SegmentListInfo
    lateinit var memberBeanInfo: MemberListInfo.MemberBean
    var insuranceDetailRecycler: RecyclerView? = null
    var messageLayout: RelativeLayout? = null
    var messageTv: TextView? = null
    private lateinit var messageEt: EditText

    /**
     * 报销标志 是否为个人出行
     */
    private var isPersonal = false

    /**
     * 是否为因公A类出行
     */
    private var isGov = false


    /**
     * bottomDetailList is non-null from construction. allBottomDetailList stays null until it is
     * assigned, so reads of it need a null check.
     */
    private var bottomDetailList = ArrayList<PlanBottomFeeDetailInfo>()
    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? = null
    var planBottomFeeDetailOutInfo: PlanBottomFeeDetailOutInfo? = null

    private var serviceList = ArrayList<ServiceResponse>()
    private var isContainCHD = false  //包含儿童
    private var isContainINF = false
    /**
     * These sums are Double values starting at 0.0. Adding decimal prices in binary floating point
     * can leave small remainders; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    var AdultSumPrice = 0.0   //成人乘机人费用
    var CHDSumPrice = 0.0     //儿童费用
    var INFSumPrice = 0.0     //婴儿费用
    var AdultServiceSumPrice = 0.0 //成人服务费
    var CHDServiceSumPrice = 0.0   //儿童服务费
    var INFServiceSumPrice = 0.0   //婴儿服务费
    var mServicePrice = 0.0

    /**
     * -1 lies outside every list's index range, so it matches no real position until an index is
     * stored.
     */
    private var selectModeIndex = -1

    /**
     * 是否报销凭证
     */
    private var reimbursementVoucher = "1"
    var insuranceInfoBean: PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean? = null

    private var addContactLayout: RelativeLayout? = null
    private var serviceLayout: RelativeLayout? = null
    private var addMemberLayout: RelativeLayout? = null

    private var serviceSelected = false

    private var servicePriceList: ArrayList<String>? = null
    private var detailTv: TextView? = null
    private var servicePriceTv: TextView? = null
    private var priceTv: TextView? = null
    var projectLayout: RelativeLayout? = null
    var projectLeftTv: TextView? = null
    private var projectTv: TextView? = null

    private lateinit var govInfoTv: TextView
    private lateinit var cb: CheckBox
    private var btn: TextView? = null
    private var selectInfo: AddressManageInfo? = null
    private var personList: ArrayList<ContactsInfo>? = null
    var segments = ArrayList<PlaneStandardCheckRequestBean.Segments>()
    var memberBeans = ArrayList<MemberListInfo.MemberBean>()
    var flightInfoBeans = ArrayList<PlaneOrderRequestBean.FlightInfoBean>()
    var insuranceLv: RecyclerView? = null
    var insurance_layout: ConstraintLayout? = null

    private var orderBean: PlaneOrderDetailResponse? = null
    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null

    private var flightOrderType = 0
    private var homeSource = 0

    var prices = ArrayList<String>()

    private var mExamineBean: ApplyDetailsInfo? = null
    var cabinPriceList = ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()
    private var memberBean: ChooseMemberResponse? = null
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var flightAdapter: PlaneDetailAdapter? = null
    private var memberAdapter: PlanReserveMemberListNewAdapter? = null
    private var insuranceAdapter: PlanInsuranceAdapter? = null
    /**
     * This starts at -1 for the same reason as selectModeIndex.
     */
    private var costPosition = -1
    private var memberListInfo: MemberListInfo? = null
    private var low_price_reason: ArrayList<String>? = null


    /**
     * This starts as the string "-1" rather than null or empty.
     */
    private var projectId = "-1"
    private var insuranceChoose = "1" //保险选择

    var bean: PlaneVerifyPriceRequestBean? = null

    var priceInfoBean2: PlaneOrderRequestBean.PriceInfoBean? = null
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null

    private var init = true

    var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? = null

    private var examine_number: TextView? = null

    var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    var invoiceAllList: ArrayList<InvoiceMailSendInfo> = ArrayList<InvoiceMailSendInfo>()

    var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()

    private var isFirstClick = true

    override fun getContentView(): View {
        _binding = ActivityPlaneReserveBinding.inflate(layoutInflater)
        return _binding.root
    }

    companion object {
        /**
         * These three are compile-time constants, while the chained codes below are plain vals set
         * when the companion object is initialised. ADD_MEMBER_REQ sits one below the chain's base
         * of 1.
         */
        private const val ADD_MEMBER_REQ = 0
        private const val SelectInvoiceRise = 181
        private const val selectAddress = 180

        // Request codes numbered one after another
        private val SELECT_COST_CENTER_REQ = 1
        /**
         * The chained codes work out to SELECT_COST_CENTER_REQ 1, EDIT_MEMBER_REQ 2, PROJECT_REQ
         * 3, DETAIL_REQ 4 and GOV_BANK_REQ 5. Changing the base shifts all four after it, so the
         * range 1 to 5 must stay clear of ADD_MEMBER_REQ (0), selectAddress (180) and
         * SelectInvoiceRise (181), or two requests would share one code.
         */
        private val EDIT_MEMBER_REQ = SELECT_COST_CENTER_REQ + 1
        private val PROJECT_REQ = EDIT_MEMBER_REQ + 1
        private val DETAIL_REQ = PROJECT_REQ + 1
        private val GOV_BANK_REQ = DETAIL_REQ + 1
    }
}
