/*
 * Runs the hotel order form: extras from the launching Intent and a quote fetched through the
 * presenter fill the page, and the user assigns guests to rooms and picks contacts, project,
 * coupons, invoice delivery and room sharing. Guest changes are folded by getRoomResult into the
 * id list, the passenger parameters and the invoice mails, reading chooseMemberList and the room
 * list mList, with isCommonOrder choosing room_seq or status as the room key. Submitting is a
 * chain of presenter round trips: checkOrder, the duplicate-stay check, the policy check, the
 * confirm dialog, orderHandler, then getOrderDetail opens payment.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import java.util.ArrayList
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.discountcoupon.SelectCouponActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelRoomSharingInputApplyNumberFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectTimeFragment
import com.dalmeren.businesstravel.fragment.hotel.RoomSharingAgreementOrNoDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.RoomSharingRuleDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.RoomSharingSelectShareCostModeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import java.math.BigDecimal
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.OptionsPickerView
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.discountcoupon.CouponDetailAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveDetailAdapter
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.bean.hotel.HotelReserveOrderInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveOrderConfirmFragment
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveTheSameDialogFragment
import android.app.Activity
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Presenter replies arrive through the overridden contract methods (the show callbacks and
 * firstGoInBookOrder) and update the same fields the click handlers use; the lint suppression
 * covers setText calls built by string concatenation.
 */
@SuppressLint("SetTextI18n")
class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the
     * approval-form picker uses the literal 1001 instead of a constant here. Invoice title
     * selection uses 181, so a new code must not reuse any value already matched in
     * onActivityResult.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ = 101
        const val SELECT_COST_CENTER_REQ = 102
        const val SelectAddress = 103
        const val SelectCoupon = 104
        const val SelectInvoiceRise = 181
        /**
         * Used by both onRoomClick and onClick, so onActivityResult cannot tell which of them
         * opened the picker; its null-data branch relies on isCommonOrder instead.
         */
        private const val CHOOSE_MEMBER_REQUEST = 100

    }

    /**
     * Set in getContentViews; initView and every handler read it, so it must be inflated before
     * initView runs or the lateinit access throws.
     */
    private lateinit var _binding: HotelActivityReserveLayoutBinding
    /**
     * Copied from need_identity_card in setUIData. checkOrder only blocks a guest whose first
     * certificate is not an identity card when this is true.
     */
    private var cardNoCheck = false
    /**
     * Built over personList in initView; its edit callbacks write names and phones straight into
     * personList, which checkOrder later joins into the contact strings.
     */
    private var contactAdapter: CommonReserveContactListAdapter? = null
    /**
     * Selects the room key: true means a guest's room number is room_seq and getRoomResult
     * rebuilds the guest list from the room adapter; false means the approval flow, where status
     * holds the room number and chooseMemberList is kept as given.
     */
    private var isCommonOrder = false//常规差旅
    /**
     * The three mail flags mirror the check icons. Each mail click handler calls
     * selectInvoiceDefaultMail before flipping its flag, so inside that method a true flag means
     * the group is being switched off.
     */
    private var isNoviceMail:Boolean=false//是否添加出行人邮箱
    private var isOrderMail:Boolean=false//是否添加预订人邮箱
    private var isOtherMail:Boolean=false//是否添加其他邮箱
    /// 是因私下单(true)/因公下单（false）
    private var isPersonal: Boolean = false
    /**
     * Room list adapter. Its callbacks report positions that are then used to index mList, so the
     * adapter data and mList must describe the same rooms in the same order.
     */
    private var mAdapter: HotelRoomPeopleAdapter? = null
    //弹出窗
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    /**
     * Approval form returned under request 1001; when it and mExamineId are both empty, the
     * room-sharing controls are cleared.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /// 发票邮寄方式Adapter
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    /**
     * Upper bound on guests from the max_number extra, passed to the member picker and the people
     * dialog; room sharing is only offered when it is above 1.
     */
    var mMaxNumber = 0
    /// 酒店id、房型id、价格配置信息等参数
    //立即预定传值
    private var mParameterInfo: ParameterInfo? = null
    /**
     * Created and attached at the start of initView; every quote, policy check and order call goes
     * through it, so none of them may run before initView.
     */
    private var mPresenter: HotelReservePresenter? = null
    /**
     * Stays null until showCost builds it; checkOrder and orderHandler read the split amounts from
     * it, and while it is null no amounts are checked or sent.
     */
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null
    /**
     * Member picker result; its confirm_certificate_ids go into every getMemberList call, and
     * initView only starts the guest fetch without an approval id when this is non-null.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * 必加数据
     */
    //差标超标ID
    //超标原因Id
    private var overproofID: Int = 0
    /// 人员选择pos
    private var peopleIndex = 0//当前操作的入住人下标
    /// 房型点击选择pos
    private var roomsIndex = 0//当前操作的房间下标
    /// 选择优惠券Index
    private var selectCouponIndex = 0
    /// 发票寄送地址
    private var selectInfo: AddressManageInfo? = null
    /// 选择的发票抬头
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    ///当前选中的房间号
    //当前选择的房间下标
    private var selectRoomNumber = 0//当前选择的房间
    /// 酒店城市名称
    private var hotelCityName = ""
    /**
     * These lists are declared var and can be replaced outright as well as mutated, so any holder
     * of an old reference may fall out of step.
     */
    /// 单间单人最初数据源 不可删除
    private var mList = ArrayList<RoomAddInfo>()
    //差标超标原因
    //超标原因
    private var overproofReason: String = ""
    /// 选择联系人bean
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    /// 选择联系人列表
    /**
     * 常用旅客的数据
     */
    //订单信息
    //已经选中的
    //选择成员时使用，选择差旅信息中成员时使用
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList() //在页面展示的已选成员的集合
    /**
     * Public, unlike most state here, and starts at one room rather than zero.
     */
    /// 几间房
    //房间数量
    //预定多少间房
    //房间数
    //申请人房间数量
    private var roomNumber: Int = 1
    //本人ID
    private var memberId: String = ""
    //时间
    //入住时间
    private var inDateTime: String = ""
    /**
     * Preselected slot for HotelSelectTimeFragment; initView resets it to -1 when today is not the
     * calendar's start day, so the picker opens with nothing chosen.
     */
    private var selectDateTimeIndex = 2
    /// 入住人id列表
    //入住人员ID
    private var hotelInPersonId: ArrayList<String> = ArrayList()//入住人id列表
    //入住人员
    private var mHotelInPersonParameter = ArrayList<LivePassengersInfo>()
    /**
     * Sharing payload rebuilt by getRoomResult next to the passenger list, one entry per chosen
     * guest; sent with the chosen split mode to getShareCost.
     */
    private var mHotelShareCostPassengerInfoList = ArrayList<HotelShareCostPassengerInfo>()
    /**
     * mContactName and mContactPhone hold all contacts joined by commas, filled at the end of
     * checkOrder just before orderCheckTheSame.
     */
    private var mContactName: String = ""
    private var mContactPhone: String = ""
    /**
     * -1 is the no-project marker: checkOrder treats it as missing when the company makes projects
     * required, and the project picker result falls back to it when no id comes back.
     */
    private var projectId: String = "-1"
    /**
     * Sent with projectId in orderHandler; setUIData overwrites both from the approval form's
     * project when one is set.
     */
    private var projectName: String = ""
    //框架审批id
    private var mExamineId: String = ""
    /**
     * Approval number shown in examineNumber at start-up. mExamineId, not this text, decides the
     * approval flow: a non-empty id routes guests through getMemberList, locks project and matter
     * in setUIData and skips the required project and matter checks in checkOrder.
     */
    private var hotelExamineNumber = ""
    /// 房间联系人列表
    //联系人
    private var personList = ArrayList<ContactsInfo>()
    /**
     * Comma-terminated ids of guests already placed in other rooms, e.g. "12,15," for two such
     * guests; onRoomClick rebuilds it and sends it to the picker as member_roomed.
     */
    var selectPeopleMemberIds = ""
    /**
     * Filled in setUIData in the yyyy年MM月dd日 form; both the header and the confirm dialog take
     * substring(5), which drops the four-digit year and the character after it.
     */
    private var inTime = ""
    private var outTime = ""
    /**
     * -1 can never equal a real list position, which starts at 0, so nothing counts as chosen
     * until this is set.
     */
    /// 选择模式index
    private var selectModeIndex = -1
    /**
     * Chosen receipt type from the receipt options: "2" needs a postal address, "4" turns on the
     * invoice title and email list, "3" blanks the postal fields in orderHandler, and empty means
     * the user still has to pick one.
     */
    private var reimbursementVoucher: String = "1"
    //报销凭证地址
    private var mailAddressDetail: String = ""
    //当前选中的优惠劵集合
    private var selectCouponList = ArrayList<DisCountCouponListInfo>()
    /// 已选优惠券列表
    //当前选中的优惠劵集合
    private var selectCouponTempList = ArrayList<DisCountCouponListInfo>()
    /**
     * Coupon numbers rebuilt from selectCouponList on each hotelReserve call and sent with the
     * quote request.
     */
    private var selectCouponListString = ArrayList<String>()
    /// 是否首次点击
    private var isFirstClick = true
    /// 发票下拉列表选项
    // 开启发票获取的列表
    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()
    /**
     * receipt_method from the invoice config; "2" means the option list decides, and only then do
     * checkOrder's address and invoice-title checks apply.
     */
    private var reimbursementVoucherSwitch = ""
    /// 合住
    //合住信息
    ///0.不合住  1.合住
    private var isRoomSharing: String = "0"
    //2:自由分摊
    //合住成本模式
    private var mShareCostMode = ""
    /**
     * Index of the chosen split mode in the mode picker, -1 before any pick.
     */
    private var shareCostIndex = -1

    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    /**
     * Rate plan from the reserve_room_message extra; supplies the plan name, the coupon label and
     * the invoice mode.
     */
    private var mRatePlanInfo: RatePlanInfo? = null
    /**
     * City list used to find hotelCityName; filled by getHotelCityList or, if still null while
     * initView runs, from the bundled JSON asset.
     */
    private var mHotelCityResponse: HotelCityResponse? = null
    //差标超标缓存
    private var mHotelViolationResponse: HotelViolationResponse? = null
    /// 酒店预订参数
    //掉检查是否同名接口返回值
    private var mBookOrderResponse: BookOrderResponse? = null
    /**
     * Inflates the view binding; initView uses _binding throughout, so this has to run first.
     */
    override fun getContentViews(): View {
        _binding = HotelActivityReserveLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    
    /**
     * Sets up the page once: reads extras, shows fields per company settings, requests the first
     * quote for one room, builds the room, contact and mail adapters and wires every click
     * handler; later changes come from those handlers and the presenter callbacks.
     */
    override fun initView() {
        // attachView must come before hotelReserve below, whose reply comes back through this
        // view.
        mPresenter = HotelReservePresenter()
        mPresenter?.attachView(this)
        /// 初始化加载城市列表
        getHotelCityList()
        
        // Each extra is read only when present, so a missing one keeps the field's default:
        // business booking, no approval, no parameters and a maximum of 0 guests.
        if (intent.hasExtra("hotel_order_type_for_boolean")) {
            isPersonal = intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        }
        
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        
        if (intent.hasExtra("hotel_examine_number")) {
            hotelExamineNumber = intent.getStringExtra("hotel_examine_number") ?: ""
        }
        
        if (intent.hasExtra("parameter")) {
            mParameterInfo = intent.getSerializableExtra("parameter") as ParameterInfo?
        }
        
        if (intent.hasExtra("reserve_room_message")) {
            mRatePlanInfo = intent.getSerializableExtra("reserve_room_message") as RatePlanInfo?
        }
        if (intent.hasExtra("max_number")) {
            mMaxNumber = intent.getIntExtra("max_number", 0)
        }
        // A null serialized value falls back to an empty object before the cast, so memberListInfo
        // and memberBean are non-null after this whenever the key exists.
        if (intent.hasExtra("member_list")) {
            memberListInfo =
                (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if (intent.hasExtra("member")) {
            memberBean =
                (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        }
        
        _binding.titleTv.text = if (isPersonal) {
            "填写订单-因私"
        } else {
            "填写订单-因公"
        }
    
        // && binds tighter than ||, so the project block is hidden for any private booking, or
        // when both hotel_project and hotel_travel_matter are "2"; otherwise each setting below
        // shows its row, with the required marker only for "0".
        if ("2" == CommonSpUtil.getCommonBaseData()?.hotel_project && "2" == CommonSpUtil.getCommonBaseData()?.hotel_travel_matter || isPersonal) {
            _binding.projectLayout.visibility = View.GONE
        } else {
            _binding.projectLayout.visibility = View.VISIBLE
            /// 项目（0:必填 1：非必填 2：隐藏）
            when (CommonSpUtil.getCommonBaseData()?.hotel_project ?: "") {
                "0" -> {
                    _binding.projectMust.visibility = View.VISIBLE
                    _binding.projectsLayout.visibility = View.VISIBLE
                }
                "1" -> {
                    _binding.projectMust.visibility = View.GONE
                    _binding.projectsLayout.visibility = View.VISIBLE
                }
                "2" -> {
                    _binding.projectsLayout.visibility = View.GONE
                }

            }
    
            /// 事由（0:必填 1：非必填 2：隐藏）
            when (CommonSpUtil.getCommonBaseData()?.hotel_travel_matter ?: "") {
                "0" -> {
                    _binding.matterText.visibility = View.VISIBLE
                    _binding.matter.visibility = View.VISIBLE
                    _binding.matterMust.visibility = View.VISIBLE
                }
                "1" -> {
                    _binding.matterText.visibility = View.VISIBLE
                    _binding.matter.visibility = View.VISIBLE
                    _binding.matterMust.visibility = View.GONE
                }
                "2" -> {
                    _binding.matterText.visibility = View.GONE
                    _binding.matter.visibility = View.GONE
                    _binding.matterMust.visibility = View.GONE
                }
            }
        }
        /// 优惠券列表
        _binding.couponPriceDetailRecycleView.layoutManager = LinearLayoutManager(this)
        
        _binding.matter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            
            }
            
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (str.isNotEmpty() && "".equals(str)) {
                    _binding.matterText.text = "差旅事由"
                }
            }
            
        })
        
        /// 跳转出差项目列表
        _binding.projectsLayout.setOnClickListener {
            // hotelInPersonId is only filled by getRoomResult, so the project picker stays closed
            // until guests are chosen; the ids are sent as hotel_go_project.
            if (hotelInPersonId.isEmpty()) {
                ToastUtil.showShort("请选择入住人")
            } else {
                startActivityForResult(
                    Intent(mContext, ProjectListNewActivity::class.java)
                        .putExtra("hotel_go_project", hotelInPersonId), PROJECT_REQ
                )
            }
        }
        // First fill from the launch parameters; setUIData later replaces the name with the
        // quote's hotel_name.
        _binding.hotelName.text = mParameterInfo?.hotel_name ?: ""
        _binding.hotelAddress.text = "位置：" + mParameterInfo?.hotel_address
        
        // When today is not the calendar's start day, the arrival-time text is cleared, so
        // checkOrder's last rule makes the user pick a time before submitting.
        if (DateUtils.getDayDate() != DateUtils.getCalendarStartData()) {
            _binding.timeIn.text = ""
            selectDateTimeIndex = -1
        }
        /// 到店时间，默认晚上11点59分
        inDateTime = kv.decodeString("hotel_start_date", "") + " 23:59:00"
        // First quote, for one room, with inDateTime (the stored start date plus 23:59:00) as
        // arrival time; firstGoInBookOrder handles the reply.
        hotelReserve(inDateTime, 1.toString())
        
        /// 添加单间单人
        _binding.selectPeopleRecycleview.layoutManager = LinearLayoutManager(this)
        // The adapter starts with one empty room. Its callbacks: a room tap opens guest selection
        // through onRoomClick, a cost-centre tap stores the room and guest positions for
        // onActivityResult, and a delete removes that guest and may undo room sharing.
        mAdapter = HotelRoomPeopleAdapter(
            arrayListOf(RoomAddInfo()),
            { index ->
                onRoomClick(index)
            }, { roomPos, peoplePos ->
                roomsIndex = roomPos
                peopleIndex = peoplePos
                // selectCost opens CostCenterActivity; the result is written into mList at
                // roomsIndex and peopleIndex.
                selectCost()
            }, { roomPos, peoplePos, inputNumber ->
                chooseMemberList?.retainAll {
                    // This predicate reads the guest from the adapter before removeAt below
                    // deletes it, so the two steps must stay in this order; every entry with that
                    // member_id leaves chooseMemberList.
                    it.member_id != mAdapter?.data?.get(roomPos)?.listMemberData?.get(peoplePos)?.member_id
                }
                // Removes by position from mList while the id above came from mAdapter.data, so
                // both must hold the same rooms for the right guest to go.
                mList?.get(roomPos)?.listMemberData?.removeAt(peoplePos)
                mAdapter?.notifyDataSetChanged()
                // Rebuilds ids, passenger parameters and mails after the removal.
                getRoomResult()
                /// 取消合住返回
                if (_binding.roomSharingApplyNumber.text.toString() != "") {
                    // A non-empty sharing number means room sharing is in progress. If the removed
                    // guest was added with that number, the sharing controls are shown again and
                    // reset. Otherwise a guest other than the sharing partner was removed, so
                    // sharing, the approval id, project and matter are all cleared and the form
                    // returns to the plain flow.
                    if (_binding.roomSharingApplyNumber.text.toString() == inputNumber) {
                        _binding.roomSharingTopLayout.visibility = View.VISIBLE
                        _binding.view71.visibility = View.VISIBLE
                        _binding.view66.visibility = View.VISIBLE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE
                        _binding.roomSharingApplyNumber.text = ""
                        isRoomSharing = "0"
                        mShareCostMode = ""
                        mRoomSharingCostMoneyAdapter = null
                        _binding.sharingProportion.visibility = View.GONE
                        _binding.roomSharingApplyNumber.text = ""
                        _binding.agreementOrNoAgreement.text = ""
                        _binding.roomSharingApplyNumberText.visibility = View.GONE
                        _binding.roomSharingApplyNumber.visibility = View.GONE
                    } else {
                        _binding.roomSharingTopLayout.visibility = View.GONE
                        _binding.view71.visibility = View.GONE
                        _binding.view66.visibility = View.VISIBLE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE
                        _binding.roomSharingApplyNumber.text = ""
                        isRoomSharing = "0"
                        mShareCostMode = ""
                        mRoomSharingCostMoneyAdapter = null
                        _binding.sharingProportion.visibility = View.GONE
                        _binding.roomSharingApplyNumber.text = ""
                        _binding.agreementOrNoAgreement.text = ""
                        chooseMemberList = ArrayList()
                        mList?.get(roomPos)?.listMemberData?.clear()
                        mAdapter?.notifyDataSetChanged()
                        getRoomResult()
                        _binding.examineNumber.text = ""
                        mExamineId = ""
                        // From here getRoomResult rebuilds the guest list from the room adapter,
                        // as the plain flow does.
                        isCommonOrder = true
                        _binding.project.text = ""
                        _binding.matter.setText("")
                        // The scroll is posted 100 ms later so it runs after the list change above
                        // has been laid out.
                        _binding.back.postDelayed({
                            _binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                        }, 100)
                    }
                }
            },
            CommonSpUtil.getCommonBaseData()?.hotel_cost_center ?: "",
            isPersonal
        )
        _binding.selectPeopleRecycleview.adapter = mAdapter


        /// 添加Item
        mList?.add(RoomAddInfo())
        /// 选择房型
        _binding.roomLayout.setOnClickListener {
            // The arrow flips up while the picker is open; selectRoom's dismiss listener and its
            // confirm handler set it back down.
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_up)
            selectRoom()
        }
        /// 设置联系人默认
        val info = ContactsInfo()
        // The booker is the default contact, with the name from the cached base data and the phone
        // from UserManager.
        info.name = CommonSpUtil.getCommonBaseData()?.member_name ?: ""
        info.phone = UserManager.getUserPhone()
        personList?.add(info)
        /// 联系人列表
        contactAdapter = CommonReserveContactListAdapter(
            personList ?: ArrayList(),
            { pos ->
                personList?.removeAt(pos)
                // After a delete the adapter is given the list again so positions renumber; the
                // edit callbacks only change fields and need no refresh.
                contactAdapter?.setNewData(personList ?: ArrayList())
            }, { pos, contactName ->
                personList?.get(pos)?.name = contactName
            }, { pos, contactPhone ->
                personList?.get(pos)?.phone = contactPhone
            })
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        _binding.contactLv.adapter = contactAdapter
        
        _binding.addContactLayout.setOnClickListener {
            // <= 50 lets the list grow to 51: at 50 entries one more is added, at 51 the tap does
            // nothing.
            if ((personList?.size ?: 0) <= 50) {
                personList?.add(ContactsInfo())
                contactAdapter?.setNewData(personList)
            }
            
        }
        
        /// 价格明细
        _binding.lookDetail.setOnClickListener {
            if (_binding.priceDetailLayout.visibility == View.VISIBLE) {
                _binding.priceDetailLayout.visibility = View.GONE
            } else {
                _binding.priceDetailLayout.visibility = View.VISIBLE
            }
            
        }
        /// 提交订单
        _binding.next.setOnClickListener {
            // isFastClick filters repeated taps so one press does not start the submit chain
            // twice.
            if (!QuickClickUtils.isFastClick()) {
                checkOrder()
            }
            
        }
        /// 选择时间
        _binding.timeIn.setOnClickListener {
            // Only the chosen index is kept here; the callback's first argument is ignored.
            HotelSelectTimeFragment.newInstance(selectDateTimeIndex, { _, index ->
                selectDateTimeIndex = index
            }, "", "").show(supportFragmentManager, "select")
        }
        
        /// 返回
        _binding.back.setOnClickListener {
            onBackPressed()
        }
        
        /// 查询联系人信息
        if (mExamineId.isNotEmpty()) {
            // Guests are fetched up front when an approval id came in, or when a preselected
            // member list and a member response were both passed; otherwise the form starts in the
            // plain flow.
            isCommonOrder = false
            getMemberList()
        } else {
            // memberBeans?.isEmpty() != true is also true when memberBeans or memberListInfo is
            // null, so a null list with a non-null memberBean still starts the fetch.
            if (memberListInfo?.memberBeans?.isEmpty() != true && memberBean != null) {
                isCommonOrder = false
                getMemberList()
            } else {
                isCommonOrder = true
            }
        }
        
        _binding.close.setOnClickListener {
            _binding.priceDetailLayout.visibility = View.GONE
        }
        
        _binding.mainLayout.setOnClickListener {
            _binding.priceDetailLayout.visibility = View.GONE
        }
        
        /// 指定集团公司：事由栏改为发票信息
        if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id) {
            // For group_company_id "157" the matter field is relabelled for invoice details and
            // capped at 300 characters; checkOrder shows a matching message when it is empty and
            // required.
            _binding.matterText.text = "发票信息"
            _binding.matter.hint = "如果需要开票，请输入开票详细信息"
            _binding.matter.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        }
        
        /// 发票开始
        _binding.addressLayout.setOnClickListener {
            /// 选择地址
            val intent = Intent(this, AddressManagementActivity::class.java)
            // The current address is passed back in as select_info; the picked one returns under
            // SelectAddress.
            intent.putExtra("look_and_select_address", "select_address")
            selectInfo?.let { info ->
                intent.putExtra("select_info", info)
            }
            startActivityForResult(intent, SelectAddress)
        }
        
        /// 选择邮寄方式
        _binding.reimbursementLayout.visibility = View.VISIBLE
        /// 报销方式选择
        _binding.reimbursementLayout.setOnClickListener {
            // The mode picker reports the chosen option and its index; the type decides which
            // invoice rows show: "2" shows the address row, "4" the electronic invoice row, and
            // "1" and "3" hide both.
            SelectMailAddressModeFragment.newInstance(listForOpenSelect,
                selectModeIndex, "hotel",
                { bean, selectModeIndex ->
                    reimbursementVoucher = bean?.type ?: ""
                    // A null option stores an empty type, which checkOrder treats as not chosen.
                    _binding.reimbursementType.text = bean?.name ?: ""
                    this@HotelReserveActivity.selectModeIndex = selectModeIndex
                    when (bean?.type ?: "") {
                        "1" -> {
                            /// 隐藏名字栏目
                            _binding.electronicInvoiceLayout.visibility = View.GONE
                            /// 隐藏收货地址
                            _binding.addressLayout.visibility = View.GONE
                            /// 隐藏分割
                            _binding.view3.visibility = View.VISIBLE
                            _binding.view4.visibility = View.GONE
                        }
                        
                        "2" -> {/// 隐藏名字栏目
                            _binding.electronicInvoiceLayout.visibility = View.GONE
                            /// 显示收货地址
                            _binding.addressLayout.visibility = View.VISIBLE
                            /// 显示分割
                            _binding.view3.visibility = View.VISIBLE
                            _binding.view4.visibility = View.VISIBLE
                            
                            _binding.back.postDelayed({
                                _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                            }, 100)
                        }
                        
                        "3" -> {/// 隐藏名字栏目
                            _binding.electronicInvoiceLayout.visibility = View.GONE
                            /// 隐藏收货地址
                            _binding.addressLayout.visibility = View.GONE
                            /// 隐藏分割
                            _binding.view3.visibility = View.VISIBLE
                            _binding.view4.visibility = View.GONE
                        }
                        
                        "4" -> {/// 显示名字栏目
                            _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                            /// 隐藏收货地址
                            _binding.addressLayout.visibility = View.GONE
                            /// 隐藏分割
                            _binding.view3.visibility = View.GONE
                            _binding.view4.visibility = View.GONE
                            _binding.back.postDelayed({
                                _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                            }, 100)
                            // For type "4", when ExtendClass.showIsReceiptOption accepts the
                            // option list, the title from getInvoiceRiseManagementInfo is filled
                            // in at once, with the tax line only when a tax number is present.
                            if (ExtendClass.showIsReceiptOption(listForOpenSelect)) {
                                selectInvoiceRiseInfo =
                                    ExtendClass.getInvoiceRiseManagementInfo(listForOpenSelect)
                                _binding.selectNoInvoiceLayout.visibility = View.GONE
                                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                                _binding.invoiceName.text = selectInvoiceRiseInfo?.title ?: ""
                                if ((selectInvoiceRiseInfo?.identify_number
                                        ?: "").isEmpty()
                                ) {
                                    _binding.invoiceTax.text = ""
                                } else {
                                    _binding.invoiceTax.text = "纳税人识别号：${
                                        selectInvoiceRiseInfo?.identify_number ?: ""
                                    }"
                                }
                            }
                            
                        }
                        
                        else -> {}
                    }
                }).show(supportFragmentManager, "")
        }
        
        /// 优惠券
        val couponName = mRatePlanInfo?.coupon_label ?: ""
        // The coupon row only shows when the rate plan carries a coupon label.
        if (couponName.isNotEmpty()) {
            _binding.couponLayout.visibility = View.VISIBLE
        } else {
            _binding.couponLayout.visibility = View.GONE
        }
        
        /// 优惠券查询布局
        _binding.couponLayout.setOnClickListener {
            // Opens the coupon picker only when the quote listed coupons; it passes the room
            // count, the night count parsed from night_num (default "1"), the current picks and
            // the last tab, and the result returns under SelectCoupon.
            if (mBookOrderResponse?.book_coupon_info_list != null && (mBookOrderResponse?.book_coupon_info_list?.size
                    ?: 0) > 0
            ) {
                startActivityForResult(
                    Intent(this, SelectCouponActivity::class.java)
                        .putExtra(
                            "select_discount_coupon_all_list",
                            mBookOrderResponse?.book_coupon_info_list as Serializable?
                        )
                        .putExtra("select_coupon_room_number", roomNumber)
                        .putExtra(
                            "select_coupon_room_night_number",
                            (mBookOrderResponse?.night_num ?: "1").toInt()
                        )
                        .putExtra(
                            "select_discount_coupon",
                            selectCouponTempList as Serializable
                        )
                        .putExtra(
                            "select_coupon_tab_index", selectCouponIndex
                        ), SelectCoupon
                )
            }
            
        }
        
        /// 审批单选择
        if (CommonSpUtil.getCommonBaseData()?.because_and_private_show == "0") {
            // The approval picker row shows when approval_type is "1" and because_and_private_show
            // is "0" or "1"; private bookings hide it below in any case.
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                /// 开启因公选填
                _binding.chooseExamineLayout.visibility = View.VISIBLE
            }
        } else if (CommonSpUtil.getCommonBaseData()?.because_and_private_show == "1") {
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                /// 开启因公选填
                _binding.chooseExamineLayout.visibility = View.VISIBLE
            }
        }
        
        if (isPersonal) {
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        
        
        _binding.examineNumber.text = hotelExamineNumber
        
        /// 选择审批单
        _binding.chooseExamineLayout.setOnClickListener {
            // Opens the approval picker with type 2 and the current id; the result comes back
            // under the literal 1001.
            with(Intent(this, ChooseExamineActivity::class.java)) {
                putExtra("type", 2)
                putExtra("id", mExamineId.toString().ifEmpty { "" })
                startActivityForResult(this, 1001)
            }
        }
        /// 获取酒店城市名称
        try {
            // getHotelCityList may not have answered yet, so the bundled JSON is parsed as a
            // fallback; a later network reply replaces mHotelCityResponse, but hotelCityName is
            // only computed here.
            if (mHotelCityResponse == null) {
                val cityData = ReadAssetsFileUtil.getJson(this, "hotel_city_for_xiecheng.json")
                mHotelCityResponse = GsonUtil.getBean(cityData, HotelCityResponse::class.java)
            }
            
            // Scans every group; with repeated ids the last match wins. Any parse error is caught
            // and leaves hotelCityName empty.
            mHotelCityResponse?.city_list?.forEach { group ->
                group.lists?.forEach {
                    if (it.city_id == mParameterInfo?.hotelCityId) {
                        hotelCityName = it.city_name ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        // Starts empty; selectInvoiceDefaultMail fills it. Typed addresses are written straight
        // into the item's memberMail, which checkOrder and orderHandler read.
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList(), { pos, newMail ->
            mInvoiceMailSendAdapter?.data?.get(pos)?.memberMail = newMail
        }, true)
        
        _binding.sendMailRecycleView.adapter = mInvoiceMailSendAdapter
        /// 下单邮箱
        _binding.orderMailText.setOnClickListener {
            // isFirstClick turns false for good on any mail toggle, after which guest changes only
            // refresh traveller entries instead of rebuilding the defaults.
            isFirstClick = false
            // Called before the flag flips, so the method sees the old state: true means hide the
            // booker's address.
            selectInvoiceDefaultMail(chooseMemberList, false, "0")
            isOrderMail = !isOrderMail
            _binding.back.postDelayed({
                _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }, 100)
        }
        /// 常用邮箱
        _binding.noviceMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList, false, "1")
            isNoviceMail = !isNoviceMail
            _binding.back.postDelayed({
                _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }, 100)
        }
        /// 其他邮箱
        _binding.otherMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList, false, "2")
            isOtherMail = !isOtherMail
            _binding.back.postDelayed({
                _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }, 100)
        }
        /// 选择发票
        _binding.selectInvoiceLayout.setOnClickListener {
            var intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            selectInvoiceRiseInfo?.let {
                intent.putExtra("select_invoice_info", it)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }
        _binding.selectNoInvoiceLayout.setOnClickListener {
            var intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            selectInvoiceRiseInfo?.let {
                intent.putExtra("select_invoice_info", it)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }
        // Fetches the receipt options for hotel orders; showSelectOpenInvoiceConfig sets up the
        // reimbursement row from the reply.
        getSelectOpenInvoice()
        
        
        _binding.integralResidue.setOnClickListener {
            startActivity(Intent(this, IntegralMallActivity::class.java))
        }
        /// 合住
        _binding.agreeRoomSharing.setOnClickListener {
            val fragment = RoomSharingRuleDialogFragment()
            fragment.show(supportFragmentManager, "")
        }
        _binding.agreementOrNoAgreement.setOnClickListener {
            // Agreeing sets isRoomSharing to "1" and shows the sharing-number input when
            // room_sharing_status is "1" or after_room_sharing_status is not "1"; declining resets
            // it to "0" and clears the number.
            var result = RoomSharingAgreementOrNoDialogFragment.newInstance {
                if (it == "同意") {
                    isRoomSharing = "1"
                    if (CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1" || CommonSpUtil.getCommonBaseData()?.after_room_sharing_status != "1") {
                        _binding.roomSharingApplyNumberText.visibility = View.VISIBLE
                        _binding.roomSharingApplyNumber.visibility = View.VISIBLE
                    } else {
                        _binding.roomSharingApplyNumberText.visibility = View.GONE
                        _binding.roomSharingApplyNumber.visibility = View.GONE
                    }
                    
                    _binding.agreementOrNoAgreement.text = "同意"
                }
                if (it == "不同意") {
                    isRoomSharing = "0"
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.text = ""
                    _binding.agreementOrNoAgreement.text = "不同意"
                }
            }
            result.show(supportFragmentManager, "")
        }
        
        
        _binding.sharingRecyclerView.layoutManager = LinearLayoutManager(this)
        // Picking a split mode immediately asks for the share amounts with the quote's book_uuid
        // and the current sharing payload; showCost then rebuilds the amounts list.
        _binding.selectShareCostMode.setOnClickListener {
            val result = RoomSharingSelectShareCostModeFragment.newInstance(shareCostIndex,
                { name, code, selectIndex ->
                    _binding.selectShareCostMode.text = name
                    mShareCostMode = code
                    shareCostIndex = selectIndex
                    mPresenter?.getShareCost(
                        mBookOrderResponse?.book_uuid ?: "",
                        mShareCostMode,
                        mHotelShareCostPassengerInfoList
                    )
                }
            )
            result.show(supportFragmentManager, "")
            /// 选择费用方式
        }
        _binding.sharingRecyclerView.layoutManager = LinearLayoutManager(this)
        
        _binding.roomSharingApplyNumber.setOnClickListener {
            // Entering a sharing approval number drops guests added by an earlier number and looks
            // up the new one.
            HotelRoomSharingInputApplyNumberFragment.newInstance({
                _binding.roomSharingApplyNumber.setText(it)
                getRoomSharingMemberList(_binding.roomSharingApplyNumber.text.toString())
            }, _binding.roomSharingApplyNumber.text.toString())
                .show(supportFragmentManager, "")
            // 输入合住申请单号
        }
        
        
    }
    
    /**
     * Order type "2" and a business flag of "1" or private "2" go to the presenter;
     * showSelectOpenInvoiceConfig receives the reply.
     */
    private fun getSelectOpenInvoice() {
        mPresenter?.getSelectOpenInvoiceConfig("2", if (isPersonal) "2" else "1")
    }

    /**
     * Validates the form; on the first failed rule it shows a message and returns, otherwise it
     * joins the contacts and starts the duplicate-stay check. First comes a company rule: with
     * approval_type, approval_id and send_approval_type all "1", a business booking without an
     * approval form is refused outright.
     */
    private fun checkOrder() {
        if (CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
            if (CommonSpUtil.getCommonBaseData()?.approval_id == "1"){
                if (CommonSpUtil.getCommonBaseData()?.send_approval_type == "1" && !isPersonal && mExamineId.isEmpty()){
                    val builder = CommonDialogFragment.Builder()
                        .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                        .setPositiveButton(mContext.getString(R.string.i_know)) {}
                        .build()
                    builder.show(supportFragmentManager, "")
                    return
                }
            }
        }

        //校验入住人数据
        var checkMember = ""
        // Unassigned guests: in the plain flow a room_seq below 1, in the approval flow a status
        // of "0", which selectRoom and the approval reset write. Each name is followed by 、 and
        // the message trims the last one, so guests A and B give "A、B".
        chooseMemberList?.filter {
            if (isCommonOrder) (it.room_seq.toInt() < 1) else (it.status=="0")
        }?.forEach {
            checkMember += (it.member_name+"、")
        }

        mList?.forEach {
            it.name
        }

        var checkCard =""  //证件信息
        var checkCostCenter="" //成本中心
        var checkPhone="" //手机号
        // One pass gathers three name lists: guests whose first certificate is not an identity
        // card (or who have none), guests without a cost centre and guests without a phone.
        chooseMemberList?.forEach {
            val certificationName =
                it.common_passenger_certificates?.getOrNull(0)?.certification_name
            if (certificationName != "身份证") {
                checkCard += (it.member_name + "、")
            }
            if (it.cost_name.isNullOrEmpty()) {
                checkCostCenter += (it.member_name + "、")
            }
            if (it.member_phone.isNullOrEmpty()) {
                checkPhone += (it.member_name + "、")
            }
        }

        //发票发送到的邮箱
        val mailSend = ArrayList<InvoiceMailSendInfo>()
        // Only entries still shown count as recipients; hidden ones stay in the adapter so a
        // re-enabled group keeps its typed addresses.
        if (reimbursementVoucher == "4"){
            mInvoiceMailSendAdapter?.data?.forEach {
                if (it.isShow == true){
                    mailSend.add(it)
                }
            }
        }

        //房费分摊不平
        var sharingError = false
        // With a sharing number, sharing agreed and split mode "2", the typed shares must add up
        // to nights_total_price. compareTo ignores scale, so 60.00 + 40 against "100" passes while
        // 60 + 30 fails; an unparsable share counts as 0.
        if (_binding.roomSharingApplyNumber.text.isNotEmpty()){
            if (isRoomSharing == "1" && mShareCostMode.isNotEmpty()){
                if (mShareCostMode == "2") {
                    var total = BigDecimal.ZERO
                    mRoomSharingCostMoneyAdapter?.getData_2()?.forEach {
                        total += (it.share_cost?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    }
                    val orderTotal = mBookOrderResponse?.nights_total_price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    sharingError = total.compareTo(orderTotal) != 0
                }
            }
        }

        when {
            // Rules are checked in this order and only the first failure is reported. A missing
            // guest list is accepted when an approval id is present, since that flow fetches
            // guests itself.
            hotelInPersonId.isEmpty() && mExamineId.isEmpty() -> {
                ToastUtil.showShort( "请选择入住人")
                return
            }
            checkMember.isNotEmpty() -> {
                ToastUtil.showShort( "请为入住人${checkMember.substring(0, checkMember.length - 1)}分配房间。")
                return
            }
            //房间未分配
            mList?.any {it.name == "请选择入住人"} == true -> {
                // Rooms whose name is still the placeholder text have no guest; their ids are
                // joined with 、 and the last separator is trimmed.
                var unMemberRoom =""
                mList?.filter {it.name == "请选择入住人"}?.forEach {
                    unMemberRoom +="房间${it.id}、"
                }
                if (unMemberRoom.isNotEmpty()){
                    ToastUtil.showShort( "请为${unMemberRoom.substring(0, unMemberRoom.length - 1)}分配入住人。")
                }
                return
            }
            //入住人手机号
            checkPhone.isNotEmpty() -> {
                ToastUtil.showShort( "请补全入住人${checkPhone.substring(0, checkPhone.length - 1)}手机号码")
                return
            }
            //入住人身份信息
            checkCard.isNotEmpty() && cardNoCheck -> {
                // The identity-card rule only applies when the quote set need_identity_card.
                ToastUtil.showShort( "请补全入住人${checkCard.substring(0, checkCard.length - 1)}身份信息")
                return
            }
             //需要成本中心
            CommonSpUtil.getCommonBaseData()?.hotel_cost_center == "0" && !isPersonal && checkCostCenter.isNotEmpty() -> {
                // A cost centre is required only for business bookings when hotel_cost_center is
                // "0"; the project and matter rules below are also skipped when an approval id is
                // set.
                ToastUtil.showShort( "请为入住人${checkCostCenter.substring(0, checkCostCenter.length - 1)}选择成本中心")
                return
            }
            //需要项目
            CommonSpUtil.getCommonBaseData()?.hotel_project == "0" && projectId == "-1" && !isPersonal && mExamineId.isEmpty() -> {
                ToastUtil.showShort( "贵公司配置项目类型必填\n请选择差旅项目")
                return
            }
            //需要差旅事项
            CommonSpUtil.getCommonBaseData()?.hotel_travel_matter == "0" && _binding.matter.text.toString().isEmpty() && !isPersonal && mExamineId.isEmpty() -> {
                if (CommonSpUtil.getCommonBaseData()?.group_company_id == "157") {
                    ToastUtil.showShort("请输入开票详细信息")
                    return
                }
                ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                return
            }
            //房费分摊做法不确认
            _binding.roomSharingApplyNumber.text.isNotEmpty() && isRoomSharing == "1" && mShareCostMode == "" -> {
                ToastUtil.showShort( "请选择房费分摊方式" )
                return
            }
            //房费分摊的不平
            _binding.roomSharingApplyNumber.text.isNotEmpty() && isRoomSharing == "1" && sharingError -> {
                ToastUtil.showShort( "房费总额不正确，请重新分配" )
                return
            }
            //联系人
            personList.isNullOrEmpty() -> {
                ToastUtil.showShort( "请添加联系人" )
                return
            }
            //联系人姓名
            personList!!.any {it.name.isNullOrEmpty() } -> {
                ToastUtil.showShort( "请输入联系人姓名" )
                return
            }
            //联系人手机号
            personList!!.any {it.phone.isNullOrEmpty() } -> {
                ToastUtil.showShort( "请输入联系人手机号" )
                return
            }
             //报销凭证领取方式未选择
            reimbursementVoucher.isEmpty() -> {
                // Failures in the invoice section scroll to the bottom so the fields are in view.
                ToastUtil.showShort( "请选择报销凭证领取方式" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //邮寄地址未选
            selectInfo == null && reimbursementVoucherSwitch == "2" && reimbursementVoucher == "2" -> {
                // Address and invoice title are only required when reimbursementVoucherSwitch is
                // "2"; the email checks apply to type "4" either way.
                ToastUtil.showShort( "请选择邮寄地址" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //发票信息未选
            selectInvoiceRiseInfo == null && reimbursementVoucherSwitch == "2" && reimbursementVoucher == "4" -> {
                ToastUtil.showShort( "请选择发票信息" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //未填写发送邮箱
            reimbursementVoucher == "4" && mailSend.isEmpty() -> {
                ToastUtil.showShort( "请选择或输入电子邮箱" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //发票发送邮箱为空
            reimbursementVoucher == "4" && mailSend.any {it.memberMail.isNullOrEmpty()}  -> {
                ToastUtil.showShort( "请输入电子邮箱" )
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
                return
            }
            //未选到店时间
            _binding.timeIn.text.toString().isEmpty() -> {
                // Checked last, so a missing arrival time is reported only once everything else
                // passes.
                ToastUtil.showShort("请选择到店时间")
                return
            }
        }

        // Contacts are joined with commas and the trailing comma cut, e.g. two contacts give
        // "N1,N2" and "P1,P2". personList passed the non-empty check above, so the cut never runs
        // on an empty string.
        mContactPhone ="";mContactName=""
        personList?.forEach {
            mContactName += (it.name + ",")
            mContactPhone += (it.phone + ",")
        }
        mContactName = mContactName.substring(0, mContactName.length - 1)
        mContactPhone = mContactPhone.substring(0, mContactPhone.length - 1)
        orderCheckTheSame()
    }


    /**
     * Sends the stay start date and every passenger member id to the duplicate-order check;
     * showOrderCheckTheSame continues to orderDown.
     */
    private fun orderCheckTheSame() {
        val memberIds = arrayListOf<String>()
        mHotelInPersonParameter.forEach {
            memberIds.add(it.member_id)
        }
        mPresenter?.orderCheckTheSame(
            kv.decodeString("hotel_start_date", "") ?: "",
            memberIds,
            true
        )
    }

    /**
     * Builds one comma-joined id string per room and asks the presenter for a travel-policy check
     * of the quote; showCheckViolation handles the reply.
     */
    private fun orderDown() {
        showProDialog()
        val roomSeqs = arrayListOf<String>()
        // Rooms are numbered from 1 to match room_seq on the passenger entries. Each id is
        // prepended, so a room holding ids 7 then 9 yields "9,7"; an empty room gives an empty
        // string but still takes its slot.
        for (i in 0 until roomNumber) {
            var livePassengerIds = ""
            val tmpArray = arrayListOf<LivePassengersInfo>()
            mHotelInPersonParameter.forEach {
                if ((i + 1).toString() == it.room_seq) tmpArray.add(it)
            }
            tmpArray.forEach { livePassengerIds = it.member_id + "," + livePassengerIds }
            if (livePassengerIds.isNotEmpty()) livePassengerIds = livePassengerIds.substring(
                0,
                livePassengerIds.length - 1
            )
            roomSeqs.add(livePassengerIds)
        }

        // Sends the booker id from the quote, all guest ids, stay dates, city, average price,
        // approval id, per-room ids and the quote's category and book_uuid.
        mPresenter?.checkViolation(
            memberId,
            hotelInPersonId,
            kv.decodeString("hotel_start_date", "") ?: "",
            kv.decodeString("hotel_return_date", "") ?: "",
            mParameterInfo?.hotelCityId ?: "",
            mBookOrderResponse?.avg_price ?: "",
            mExamineId,
            roomSeqs,
            mBookOrderResponse?.category ?: "",
            mBookOrderResponse?.book_uuid ?: "",
            true
        )
    }

    /**
     * Builds the order parameter from the current form and the stored policy result and places the
     * order; showOrderHandle continues.
     */
    private fun orderHandler() {
        showProDialog()
        var emailInfos: ArrayList<SendEmailInfo> = arrayListOf()
        // For type "4", each shown mail entry becomes a recipient; the other-mailbox entry is
        // named by its type alone, the rest as type-memberName.
        if ("4" == reimbursementVoucher) {
            mInvoiceMailSendAdapter?.data?.let { list ->
                list.filter { it.isShow == true }
                    .forEach {
                        val emailInfo = SendEmailInfo()
                        emailInfo.name = if (it.type == "其它邮箱") it.type ?: ""
                        else (it.type ?: "") + "-" + (it.memberName ?: "")
                        emailInfo.address = it.memberMail ?: ""
                        emailInfo.member_id = it.memberId ?: ""
                        emailInfos.add(emailInfo)
                    }
            }
        }

        // When a split mode was chosen, each passenger takes the apply_detail_id, sharing flag and
        // share cost from the amounts row with the same member_id; passengers without a matching
        // row keep their values.
        if (mShareCostMode.isNotEmpty()) {
            mRoomSharingCostMoneyAdapter?.getData_2()?.forEach { mCost ->
                mHotelInPersonParameter.forEachIndexed { index, passenger ->
                    if (mCost.member_id == passenger.member_id) {
                        mHotelInPersonParameter[index].apply {
                            apply_detail_id = mCost.apply_detail_id
                            is_room_sharing_passenger = mCost.is_room_sharing_passenger
                            share_cost = mCost.share_cost
                        }
                    }
                }
            }
        }

        // The policy fields come from mHotelViolationResponse, so this must run after
        // showCheckViolation has stored it.
        val pa_parameter = HotelOrderHandleParameter(
            isRoomSharing, mShareCostMode, mParameterInfo?.hotel_id ?: "",
            mParameterInfo?.hotelCityId ?: "",
            mBookOrderResponse?.hotel_name ?: "",
            mParameterInfo?.hotel_address ?: "",
            mParameterInfo?.rate_plan_id ?: "",
            mParameterInfo?.room_type_id ?: "",
            mParameterInfo?.roomName ?: "",
            mParameterInfo?.room_uuid ?: "",
            mBookOrderResponse?.book_uuid ?: "",
            inDateTime,
            1,
            projectId,
            projectName,
            kv.decodeString("hotel_travel", "0")?.toInt() ?: 0,
            1,
            mContactName, mContactPhone, roomNumber.toString(),
            mRatePlanInfo?.invoice_mode ?: "",
            mHotelInPersonParameter,
            company_type = Global.Common.COMPANY_CODE,
            hotel_uuid = mParameterInfo?.hotel_uuid,
            overproof_id = overproofID.let { if (it == 0) "" else it.toString() },
            overproof_reason = overproofReason,
            remark_txt = _binding.matter.text.toString(),
            violation = mHotelViolationResponse?.violation ?: false,
            limit_value = mHotelViolationResponse?.limit_value ?: "",
            enable_superposition = mHotelViolationResponse?.enable_superposition ?: "",
            room_list_info = mHotelViolationResponse?.room_resident_list ?: arrayListOf(),
            reimbursement_voucher = reimbursementVoucher,
            addressee = if ("3" == reimbursementVoucher) "" else _binding.mailName.text.toString(),
            addressee_phone = if ("3" == reimbursementVoucher) "" else _binding.mailPhone.text.toString(),
            detailed_address = if ("3" == reimbursementVoucher) "" else mailAddressDetail,
            invoice_header_id = if ("4" == reimbursementVoucher) selectInvoiceRiseInfo?.id ?: "" else "",
            send_email_list = if ("4" == reimbursementVoucher) emailInfos else arrayListOf()
        )

        mPresenter?.orderHandle(pa_parameter, true)
    }


    /**
     * Loads the placed order; on success opens CommonPayActivity with its id and detail and closes
     * this form with RESULT_OK, on a server error shows its message, and on failure only hides the
     * progress dialog.
     */
    private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.retrofit!!.getHotelOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                        val intent = Intent(this@HotelReserveActivity, CommonPayActivity::class.java)
                        intent.putExtra(
                            "order_id",
                            (resBean.data as HotelOrderDetailResponse?)?.hotel_order?.order_id
                        )
                        intent.putExtra("order_type", "hotel_pay_type")
                        intent.putExtra(
                            "order_detail",
                            resBean.data?.hotel_order as Serializable?
                        )
                        // An order_status of "00" adds go_submit to the payment screen's extras.
                        if ("00" == resBean.data?.hotel_order?.order_status) {
                            intent.putExtra("go_submit", true)
                        }
                        startActivity(intent)
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Opens guest selection for a zero-based room index. An empty guest list forces the plain
     * flow. In the plain flow the room's current guests go to ChooseMemberActivity; in the
     * approval flow the people dialog opens with this room's guests listed first.
     */
    private fun onRoomClick(index: Int) {
        if (chooseMemberList?.isEmpty() == true) isCommonOrder = true

        selectRoomNumber = index

        if (isCommonOrder) {
            // memberBeans is rebuilt from only this room's guests (room_seq index+1) and passed as
            // member_choose.
            memberListInfo?.memberBeans?.clear()
            var roomedIds = ""
            selectPeopleMemberIds = ""
            chooseMemberList?.filter {
                it.room_seq == (selectRoomNumber + 1).toString()
            }?.forEach {
                val bean = MemberListInfo.MemberBean()
                bean.memberId = it.member_id
                bean.name = it.member_name
                // A missing or empty certificate list leaves type and number null.
                bean.certification_type = it.common_passenger_certificates?.getOrNull(0)?.certification_type
                bean.member_english_name = it.member_english_name
                bean.department = it.department_name
                bean.certification_number = it.common_passenger_certificates?.getOrNull(0)?.certification_number
                bean.isAudit = it.audit?:false
                bean.audit_description = it.audit_description
                bean.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean)
            }

            // Members already placed in other rooms
            chooseMemberList?.filter {
                it.room_seq != (selectRoomNumber + 1).toString()
            }?.forEach {
                roomedIds += "${it.member_id},"
            }
            // Guests in other rooms are sent by id in member_roomed.
            selectPeopleMemberIds += roomedIds
            // With an approval id the plain flow stops here without opening the picker; the member
            // beans and exclusion ids above are still updated.
            if (mExamineId.isNotEmpty()) {
                return
            }
            startActivityForResult(Intent(mContext, ChooseMemberActivity::class.java).apply {
                putExtra("size", mMaxNumber)
                memberListInfo?.let {
                    putExtra("member_choose", it)
                }
                putExtra("member_roomed", selectPeopleMemberIds)
                putExtra("personal", isPersonal)
                putExtra("page_from", "3")
            }, CHOOSE_MEMBER_REQUEST)
        } else {
            // The approval flow splits the list into this room's guests (status equal to index+1)
            // and the rest, which are sorted by status; with at most nine rooms the string sort
            // matches numeric order.
            val chooseMemberA = ArrayList<CommonPassengerBookInfo>()
            var chooseMemberB = ArrayList<CommonPassengerBookInfo>()

            if (!chooseMemberList.isNullOrEmpty()) {
                for (i in 0 until chooseMemberList!!.size) {
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        chooseMemberA.add(chooseMemberList?.get(i)!!)
                    }
                }

                chooseMemberB = chooseMemberList?.filter {
                    it.status != (selectRoomNumber + 1).toString()
                } as ArrayList<CommonPassengerBookInfo>

                chooseMemberB.sortBy { it.status }
            }

            // Members of the selected room come first
            chooseMemberList?.clear()
            // Refilling in place keeps chooseMemberList the same object that is passed to the
            // dialog below.
            chooseMemberList?.addAll(chooseMemberA)
            chooseMemberList?.addAll(chooseMemberB)

            // The dialog's first callback opens the member picker through onClick; the second
            // returns its final list to onSelect.
            mDialogFragment = HotelSelectPeopleDialogFragment.newInstance(
                mMaxNumber, mExamineId, chooseMemberList ?: ArrayList(), index, {
                    this@HotelReserveActivity.onClick()
                }, {
                    onSelect(it)
                }
            )
            mDialogFragment?.show(supportFragmentManager, "people")
        }
    }

    /**
     * Opens ChooseMemberActivity from the people dialog with a fixed limit of 18 and no exclusion
     * list; the result reaches onActivityResult like a room pick.
     */
    fun onClick() {
        startActivityForResult(Intent(mContext, ChooseMemberActivity::class.java).apply {
            putExtra("size", 18)
            memberListInfo?.let {
                putExtra("member_choose", it)
            }
            putExtra("personal", isPersonal)
            putExtra("page_from", "3")
        }, CHOOSE_MEMBER_REQUEST)
    }

    /**
     * Applies the people dialog's list. A non-empty list switches to the approval flow and
     * rebuilds one room entry per room from each guest's status; an empty one clears rooms, ids
     * and the mail defaults.
     */
    private fun onSelect(list: ArrayList<CommonPassengerBookInfo>) {
        chooseMemberList = list

        if (list.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()
            // Rooms are 1-based: room 1 gets guests with status "1" and so on; a guest whose
            // status is "0" lands in no room and is later reported by checkOrder.
            repeat(roomNumber) {
                val integer = it + 1
                val list = chooseMemberList?.filter {
                    it.status == integer.toString()
                } as ArrayList<CommonPassengerBookInfo>?
                var roomInfo = RoomAddInfo(integer, null, null, list)
                mList?.add(roomInfo)
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)

            getRoomResult()
        } else {
            // Falls back to the plain flow only once the dialog has closed.
            if (mDialogFragment?.dialog?.isShowing == false) isCommonOrder = true
            memberListInfo?.memberBeans?.clear()
            hotelInPersonId.clear()
            mList?.clear()
            repeat(roomNumber) {
                var roomInfo = RoomAddInfo()
                mList?.add(roomInfo)
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
            }
            // With no guests the mail list is refreshed: on first use the booker and traveller
            // entries go; later only traveller entries go.
            selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
        }

    }

    //房间人员返回结果
    fun getRoomResult() {
        // Clears and refills the derived lists from chooseMemberList on each call, so entries from
        // earlier calls do not stay in hotelInPersonId, mHotelInPersonParameter or the sharing
        // payload.
        hotelInPersonId.clear()
        chooseMemberList?.forEach {
            hotelInPersonId.add(it.member_id ?: "")
        }

        mHotelInPersonParameter.clear()
        mHotelShareCostPassengerInfoList.clear()

        // In the plain flow the room adapter is the source: chooseMemberList is emptied and
        // refilled from each room's listMemberData, in room order.
        if (isCommonOrder) {
            chooseMemberList?.clear()

            mAdapter?.data?.forEach {
                chooseMemberList?.addAll(it.listMemberData ?: arrayListOf())
            }
        }

        mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList?.size == 1)

        chooseMemberList?.forEach {
            //out_reservation 的 "0"、"1" 互换，其余为空
            val shareOutFlag= when(it.out_reservation) {
                "0" -> "1"
                "1" -> "0"

                else -> ""
            }
            // The swapped out_reservation flag feeds both the sharing payload and the passenger
            // parameter, together with status as the room.
            val hotelShareCostInfo = HotelShareCostPassengerInfo(it.apply_detail_id, it.member_id ?: "", shareOutFlag, it.status, it.is_room_sharing_passenger)

            // Room number per flow: room_seq in the plain flow, status in the approval flow. Only
            // the first certificate is used; a guest without certificates gets a null number and
            // name.
            mHotelInPersonParameter.add(
                LivePassengersInfo(
                    it.cost_center_id?:"",
                    it.cost_name?:"",
                    it.department_id?:"",
                    it.department_name?:"",
                    shareOutFlag,
                    it.member_id?:"",
                    it.member_name?:"",
                    it.member_phone?:"",
                    if (isCommonOrder) it.room_seq else it.status, //房间号
                    if (TextUtils.isEmpty(it.confirm_certificate_id)) "" else it.confirm_certificate_id?:"",
                    it.common_passenger_certificates?.getOrNull(0)?.certification_number,
                    null,
                    null,
                    mExamineId,
                    it.common_passenger_certificates?.getOrNull(0)?.certification_name,
                    it?.apply_detail_id,
                    it?.is_room_sharing_passenger
                )
            )
            mHotelShareCostPassengerInfoList.add(
                hotelShareCostInfo
            )
            //证件类型不是身份证，则不需要编号
            if (mHotelInPersonParameter.last().certification_name != "身份证")
                mHotelInPersonParameter.last().card_no = ""

        }

        // In the approval flow memberBeans mirrors all chosen guests, so a later picker launch
        // passes the full selection as member_choose.
        if (!isCommonOrder) {
            memberListInfo?.memberBeans?.clear()
            chooseMemberList?.forEach {
                memberListInfo?.memberBeans?.add(MemberListInfo.MemberBean().apply {
                    memberId = it.member_id
                    name = it.member_name
                    certification_type = it.common_passenger_certificates?.getOrNull(0)?.certification_type
                    member_english_name = it.member_english_name
                    department = it.department_name
                    certification_number = it.common_passenger_certificates?.getOrNull(0)?.certification_number
                    isAudit = it.audit ?: false
                    audit_description = it.audit_description
                    out_reservation = it.out_reservation
                })
            }
        }

        // Refreshes the invoice mail list; while isFirstClick is true this rebuilds the defaults
        // from the new guests.
        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
    }

    /**
     * Keeps the invoice mail list in step with the guests and the three mail toggles. With isFirst
     * it rebuilds defaults: a lone booker gets the booker entry, other guests get traveller
     * entries, and a group that includes the booker gets both. Otherwise selectType picks the
     * action: "" refreshes travellers, "0" toggles the booker, "1" the travellers, "2" the other
     * mailboxes.
     */
    private  fun selectInvoiceDefaultMail(chooseMemberList: ArrayList<CommonPassengerBookInfo>?,isFirst:Boolean,selectType:String){
        if (isFirst){//初始化默认数据
            var otherList=ArrayList<InvoiceMailSendInfo>()
            var ownerList=ArrayList<InvoiceMailSendInfo>()
            // Entries are grouped by number: 0 is the booker, 1 a traveller and 2 another mailbox.
            // The other entries are copied out first because every path below clears data before
            // rebuilding it.
            if (mInvoiceMailSendAdapter?.data?.any{it.number==2} == true){
                mInvoiceMailSendAdapter?.data?.filter {it.number==2 }?.forEach {
                    otherList.add(it)
                }
            }
            if (mInvoiceMailSendAdapter?.data?.any{it.number==0} == true){
                mInvoiceMailSendAdapter?.data?.filter {it.number==0 }?.forEach {
                    ownerList.add(it)
                }
            }
            // A null list fails this size check and also the non-null test further down, so it
            // ends in the branch that adds the booker entry.
            if (chooseMemberList?.size==0){//没有选人，清空预订人、出行人邮箱
                isOrderMail=false
                isNoviceMail=false
                mInvoiceMailSendAdapter?.data?.clear()
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
                _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.check_false
                    ), null, null, null
                )
                _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.check_false
                    ), null, null, null
                )
                // Other mailboxes survive the reset only when their toggle is on.
                if (isOtherMail){
                    mInvoiceMailSendAdapter?.data?.addAll(otherList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
            }else{
                mInvoiceMailSendAdapter?.data?.clear()
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
                if (chooseMemberList?.size==1){
                    // One guest: if it is the booker, only the booker entry is added; otherwise
                    // that guest gets a traveller entry. The two ifs test opposite conditions, so
                    // exactly one runs.
                    if (chooseMemberList[0].member_id==UserManager.userId){//是预订人
                        isOrderMail=true
                        mInvoiceMailSendAdapter?.data?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                    }
                    if (chooseMemberList[0].member_id!=UserManager.userId){//不是预订人
                        isOrderMail=false
                        isNoviceMail=true
                        chooseMemberList.forEach {
                            mInvoiceMailSendAdapter?.data?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                    }
                }else{
                    mInvoiceMailSendAdapter?.data?.clear()
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    // Several guests without the booker get traveller entries only. If the booker
                    // is among them, the booker entry comes first and the booker also gets a
                    // traveller entry like everyone else.
                    if (chooseMemberList!=null && !chooseMemberList.any { it.member_id==UserManager.userId }){
                        isNoviceMail=true
                        isOrderMail=false
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                        chooseMemberList.forEach {
                            mInvoiceMailSendAdapter?.data?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                    }else{//默认选人包含预订人
                        isOrderMail=true
                        mInvoiceMailSendAdapter?.data?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",true,0))
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        isNoviceMail=true
                        chooseMemberList?.forEach {
                            mInvoiceMailSendAdapter?.data?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                    }
                }
                // Other mailboxes are appended after the rebuild when their toggle is on, keeping
                // their typed addresses.
                if (isOtherMail){
                    mInvoiceMailSendAdapter?.data?.addAll(otherList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
            }
        }else{
            // After a guest change the new list holds, in this order, the existing booker entries,
            // fresh traveller entries (only while that toggle is on) and the existing other
            // mailboxes.
            if (selectType==""){//选择出行人后更新发票邮箱
                var array=ArrayList<InvoiceMailSendInfo>()
                mInvoiceMailSendAdapter?.data?.forEach {
                    if (it.number==0){
                        array.add(it)
                    }
                }
                if (isNoviceMail){
                    chooseMemberList?.forEach {
                        array.add(
                            InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            )
                        )
                    }
                }
                mInvoiceMailSendAdapter?.data?.forEach {
                    if (it.number==2){
                        array.add(it)
                    }
                }
                mInvoiceMailSendAdapter?.replaceData(array)
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
            }else if(selectType=="0"){//加、减预订人邮箱
                // Removal only hides booker entries, so re-adding restores a typed address; when
                // none exists, a booker entry is created from the cached base data.
                if (isOrderMail){
                    mInvoiceMailSendAdapter?.data?.filter { it.number==0 }?.forEach {
                        it.isShow=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{
                    if (mInvoiceMailSendAdapter?.data?.any { it.number == 0 } == true) {//有数据
                        mInvoiceMailSendAdapter?.data?.filter { it.number == 0 }?.forEach {
                            it.isShow=true
                        }
                    } else {//没数据
                        mInvoiceMailSendAdapter?.data?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                    }

                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }else if (selectType=="1"){//加、减出行人邮箱
                // Removing travellers hides them; adding rebuilds the list with fresh traveller
                // entries from each guest's email, replacing hidden or edited traveller addresses,
                // while booker and other entries are kept only when their toggle is on.
                if (isNoviceMail){//去除所有出行人邮箱
                    mInvoiceMailSendAdapter?.data?.filter { it.number==1 }?.forEach {
                        it.isShow=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{//加出行人
                    val array=ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail){
                        mInvoiceMailSendAdapter?.data?.filter { it.number==0 }?.forEach {
                            array.add(it)
                        }
                    }
                    chooseMemberList?.forEach {
                        array.add(
                            InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            )
                        )
                    }
                    if (isOtherMail){
                        mInvoiceMailSendAdapter?.data?.filter { it.number==2 }?.forEach {
                            array.add(it)
                        }
                    }
                    mInvoiceMailSendAdapter?.replaceData(array)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }else if (selectType=="2"){//加减其他邮箱
                // Other mailboxes follow the booker pattern: hide on removal, show again if any
                // exist, else add one blank entry for the user to fill in.
                if (isOtherMail){//去除所有其他邮箱
                    mInvoiceMailSendAdapter?.data?.filter { it.number==2}?.forEach {
                        it.isShow=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{//加其他邮箱
                    if (mInvoiceMailSendAdapter?.data?.any{it.number==2} == true){
                        mInvoiceMailSendAdapter?.data?.filter { it.number==2 }?.forEach {
                            it.isShow=true
                        }
                    }else{
                        mInvoiceMailSendAdapter?.data?.add(InvoiceMailSendInfo(
                            "其它邮箱",
                            "",
                            "",
                            "",
                            true,
                            2
                        ))
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }
        }
    }

    /**
     * Asks for guest details with a business ("1") or private ("2") type, the user id, the
     * approval id and any preselected certificate ids; showReserveGetMemberNew applies the reply.
     */
    private fun getMemberList() {
        mPresenter?.reserveGetMemberNew(
            if (isPersonal) {
                "2"
            } else {
                "1"
            }, UserManager.getUserId(), mExamineId,
            memberBean?.confirm_certificate_ids ?: ArrayList()
        )
    }


    /**
     * Starts a room-sharing lookup for an approval number. Guests added by an earlier number
     * (non-empty inputNumber) are first removed from chooseMemberList and from the first room,
     * where sharing guests are placed, and the derived lists are rebuilt before the lookup.
     */
    private fun getRoomSharingMemberList(examineId: String) {
        //重新选择人数后  上级审核返回的列表中的信息有删除操作时 在选择人员列表中本来已经填写好的信息也需要清除
        chooseMemberList?.retainAll {
            it.inputNumber == ""
        }
        mList?.get(0)?.listMemberData?.retainAll {
            it.inputNumber == ""
        }

        mAdapter?.replaceData(mList ?: ArrayList())
        mAdapter?.setHide(
            mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty()
                    && (chooseMemberList?.size == 1)
        )
        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)

        getRoomResult()

        // Looks the number up with type "2", the booking type, the city and the stay dates; the
        // reply reaches showRoomSharingData or showApprovalByNumberError.
        mPresenter?.getApprovalByNumberOrZt(
            examineId, "2", if (isPersonal) {
                "2"
            } else {
                "1"
            }, mParameterInfo?.hotelCityId ?: "",
            kv.decodeString("hotel_start_date", "") ?: "",
            kv.decodeString("hotel_return_date", "") ?: ""
        )
    }


    /**
     * Shows a room-count picker preselected at the current count. Confirming requests a new quote,
     * resets every room to empty, marks every guest unassigned (status "0"), clears guests in the
     * plain flow and refetches them when an approval id is set.
     */
    @SuppressLint("SetTextI18n")
    private fun selectRoom() {
        val roomList: ArrayList<String> = ArrayList<String>()
        // Labels run from 1间 to 9间, so the chosen index plus one is the room count shown.
        for (i in 0..8) {
            roomList.add((i + 1).toString() + "间")
        }

        val pvOptions: OptionsPickerView<String> =
            OptionsPickerView.Builder(this) { options1, _, _, _ ->
                val chooseNumber = roomList[options1]
                _binding.roomNumber.text = chooseNumber

                roomNumber = extractNumber(chooseNumber).toInt()

                //多间房时隐藏合住相关选项
                if (roomNumber > 1) {
                    // Room sharing is only kept for a single room, so choosing more hides and
                    // resets its controls.
                    _binding.roomSharingTopLayout.visibility = View.GONE
                    _binding.view71.visibility = View.GONE

                    _binding.view66.visibility = View.GONE
                    _binding.agreeRoomSharing.visibility = View.GONE
                    _binding.agreementOrNoAgreement.visibility = View.GONE
                    isRoomSharing = "0"
                    _binding.agreementOrNoAgreement.text = ""
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.text = ""
                }

                // The new quote is requested before the room list is reset; its reply arrives
                // later through firstGoInBookOrder.
                hotelReserve(inDateTime, roomNumber.toString())
                _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
                mList?.clear()
                mAdapter?.data?.clear()
                // Guests keep their entries but lose their room; checkOrder reports them as
                // unassigned until they are placed again.
                chooseMemberList?.forEach {
                    it.status = "0"
                }
                for (i in 0 until roomNumber) {
                    mList?.add(RoomAddInfo())
                }
                mAdapter?.replaceData((mList ?: ArrayList()) as MutableCollection<RoomAddInfo>)
                _binding.selectPeopleRecycleview.scrollToPosition(
                    (mAdapter?.data?.size ?: 0) - 1
                )

                if (isCommonOrder) {
                    chooseMemberList?.clear()
                }
                if (mExamineId.isNotEmpty()) {
                    isCommonOrder = false
                    getMemberList()
                }
            }
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(15)//确定和取消文字大小
                .setSelectOptions(roomNumber - 1)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
                .build()

        pvOptions.setPicker(roomList as MutableList<String>?)//添加数据
        pvOptions.show()
        pvOptions.setOnDismissListener {
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
        }

    }

    //执行预订订单操作
    private fun hotelReserve(arrive_time: String, room_count: String) {
        // Requests a quote for the given arrival time and room count with the coupon numbers now
        // in selectCouponList. firstGoInBookOrder clears that list on each reply, so a later
        // requote sends no coupons unless the coupon picker set them again first.
        showProDialog()
        selectCouponListString = ArrayList()
        selectCouponList?.forEach {
            selectCouponListString?.add(it.coupon_no ?: "")
        }
        // The private flag here is "1" for private and "0" for business, unlike the "2"/"1" used
        // by getMemberList.
        mPresenter?.getBookOrder(
            mExamineId,
            arrive_time,
            mParameterInfo?.hotel_id ?: "",
            mParameterInfo?.hotel_uuid,
            kv.decodeString("hotel_start_date", "") ?: "",
            kv.decodeString("hotel_return_date", "") ?: "",
            mParameterInfo?.rate_plan_id ?: "",
            room_count,
            mParameterInfo?.room_type_id ?: "",
            mParameterInfo?.room_uuid ?: "",
            null,
            if (isPersonal) {
                "1"
            } else {
                "0"
            },
            mParameterInfo?.rate_plan_uuid,
            selectCouponListString
        )
    }

    //预定后的订单状态
    @SuppressLint("SetTextI18n")
    private fun orderCodeStatus(code: String, msg: String) {
        // Maps a failure code from a quote or order reply to a dialog. 10001 and 10003 offer a
        // call to the service line or a new booking, and every button finishes the form with
        // result 10; 10002 lets the user go back or stay; 10004 only goes back; 10005 only closes
        // the dialog; any other code shows a toast.
        when (code) {
            "10001", "10003" -> {
                //联系客服或重新预订
                CommonDialogFragment.Builder().setCancelable(false)
                    .simpleTextMessage(
                        SimpleText.from(msg).all("400-0000-000").textColor(
                            R.color.color_208cff
                        )

                    ).setTextOnclick {
                        // Tapping the highlighted number in the message dials it and then also
                        // returns result 10 and closes.
                        AppUtil.callPhone(
                            this,

                            "400-0000-000"
                        )
                        setResult(10)
                        finish()
                    }
                    .setNegativeButton("联系客服") {
                        AppUtil.callPhone(
                            this,

                            "400-0000-000"
                        )
                        setResult(10)
                        finish()
                    }
                    .setPositiveButton("重新预订") { setResult(10)
                        finish() }
                    .build().show(supportFragmentManager, "price")
            }
            "10002" -> {
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setNegativeButton("重新预订", onClick = {
                        setResult(10)
                        finish()
                    }).setPositiveButton("继续预订", onClick = {
                    }).build().show(supportFragmentManager, "price")
            }

            "10004" -> {
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setPositiveButton("重新预订", onClick = {
                        setResult(10)
                        finish()
                    }).build().show(supportFragmentManager, "price")
            }

            "10005" -> {
                CommonDialogFragment.Builder().message(msg).setCancelable(false).setPositiveButton(
                    this.getString(
                        R.string.confirm
                    ), onClick = { }
                ).build().show(supportFragmentManager, "idCard")
            }

            else -> {
                ToastUtil.showShort(msg)
            }
        }
    }


    /**
     * Fills the page from mBookOrderResponse and mRatePlanInfo: hotel, room, dates, cancel policy,
     * payment, prices, project and matter, coupons and points. It also stores need_identity_card
     * and member_id for the later checks.
     */
    private fun setUIData() {
        _binding.hotelName.text = mBookOrderResponse?.hotel_name ?: ""

        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""

        _binding.roomType.text = mRatePlanInfo?.rate_plan_name

        _binding.breakfast.text = mBookOrderResponse?.breakfast_desc

        // Window labels use two code tables: with hotel_core_version "2", 0 means a window, 1
        // partial and anything else none; otherwise 0 means none, 1 partial, 2 a window and 4 to 7
        // other window kinds, with unknown codes left blank.
        if ("2" == CommonSpUtil.getCommonBaseData()?.hotel_core_version) {
            when (mBookOrderResponse?.window_flag) {
                "0" -> {
                    _binding.windowForRoom.text = "  ｜ 有窗"
                }

                "1" -> {
                    _binding.windowForRoom.text = "  ｜ 部分有窗"
                }

                else -> {
                    _binding.windowForRoom.text = "  ｜ 无窗"
                }
            }
        } else {
            when (mBookOrderResponse?.window_flag ?: "") {
                "0" -> _binding.windowForRoom.text = " ｜ 无窗"
                "1" -> _binding.windowForRoom.text = " ｜ 部分有窗"
                "2" -> _binding.windowForRoom.text = " ｜ 有窗"
                "4" -> _binding.windowForRoom.text = " ｜ 内窗"
                "5" -> _binding.windowForRoom.text = " ｜ 天窗"
                "6" -> _binding.windowForRoom.text = " ｜ 封闭窗"
                "7" -> _binding.windowForRoom.text = " ｜ 飘窗"
                else -> {
                    _binding.windowForRoom.text = ""
                }
            }
        }

        // Date formatting sits in a try so a bad date only leaves the header unset; inTime and
        // outTime then keep their previous values.
        try {
            inTime = ExtendClass.timeDate(
                mBookOrderResponse?.in_date ?: "",
                "yyyy年MM月dd日"
            )
            outTime = ExtendClass.timeDate(
                mBookOrderResponse?.out_date ?: "",
                "yyyy年MM月dd日"
            )
            _binding.hotelTime.text = inTime?.substring(5) +
                    "(" + mBookOrderResponse?.in_week_txt + "入住)-" + outTime?.substring(5) +
                    "(" + mBookOrderResponse?.out_week_txt + "离店)" + " 共" + mBookOrderResponse?.all_night_count + "晚"
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (!mBookOrderResponse?.cancel_rule.isNullOrEmpty()) {
            _binding.cancelExplain.visibility = View.VISIBLE
            _binding.cancelExplain.text = mBookOrderResponse?.cancel_rule
        } else {
            _binding.cancelExplain.visibility = View.GONE
        }
        // Cancel types "0" and "2" show the cancellable icon with a time-limited label; any other
        // type shows the non-cancellable icon with the label hidden.
        if (mBookOrderResponse?.cancel_type == "0" || mBookOrderResponse?.cancel_type == "2") {
            _binding.cancelIs.setImageResource(R.mipmap.hotel_reserve_cancel)
            _binding.cancelText.visibility = View.VISIBLE
        } else {
            _binding.cancelIs.setImageResource(R.mipmap.hotel_reserve_no_cancel)
            _binding.cancelText.visibility = View.GONE
        }
        _binding.cancelText.text = when (mBookOrderResponse?.cancel_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        // Tapping the must-read row only sends a tracking point with the stored track id.
        _binding.reserveReadLayout.setOnClickListener {
            mPresenter?.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "2", "hotel_book_must_read"
            )
        }

        //支付方式
        _binding.payType.text = when (mBookOrderResponse?.pay_type) {
            "0" -> "前台现付"
            "1" -> "公司支付"
            "2" -> "担保"
            else -> ""
        }

        //总价
        _binding.price.text = "¥" + (mBookOrderResponse?.total_price)

        //展示价
        _binding.showPrice.text = "¥" + (mBookOrderResponse?.nights_total_price ?: "")

        _binding.timePriceNumberRecycleView.layoutManager =
            LinearLayoutManager(this)
        _binding.timePriceNumberRecycleView.adapter =
            HotelReserveDetailAdapter(mBookOrderResponse?.night_rates ?: ArrayList(),roomNumber.toString(),"1")


        // Service fee: type "1" (also the default when absent) shows the whole-order fee once;
        // otherwise the per-room-night fee times night_num.
        if ((mBookOrderResponse?.service_price_type ?: "1") == "1") {
            _binding.priceService.text = "¥" + (mBookOrderResponse?.nights_total_service_price ?: "")
            _binding.servicePeople.text = "x1单"
        } else { //间夜
            _binding.priceService.text = "¥" + (mBookOrderResponse?.single_service_price ?: "")
            _binding.servicePeople.text = "x${mBookOrderResponse?.night_num}间夜"
        }

        //项目&快递
        if (mExamineId.length > 0) {
            // With an approval id, project and remark come from the approval. The whole block
            // hides only when project id, name and remark are all empty strings; a null field does
            // not count as empty in this test.
            if (mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                _binding.projectLayout.visibility = View.GONE
            } else {
                _binding.projectLayout.visibility = View.VISIBLE
                // Both project id and name are needed to lock the project row; otherwise it is
                // hidden and projectId returns to -1.
                if (!mBookOrderResponse?.project_id.isNullOrEmpty() && !mBookOrderResponse?.project_name.isNullOrEmpty()) {
                    _binding.view68.visibility = View.VISIBLE
                    _binding.projectsLayout.isEnabled = false
                    _binding.project.text = mBookOrderResponse?.project_name ?: ""
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.line4.visibility = View.VISIBLE
                    _binding.project.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    _binding.line4.visibility = View.GONE
                    projectId = "-1"
                    projectName = ""
                }

                // A remark becomes the matter text and is locked; without one the matter row is
                // hidden.
                if (!mBookOrderResponse?.delivery_remark.isNullOrEmpty()) {
                    _binding.matter.setText(mBookOrderResponse?.delivery_remark ?: "")
                    _binding.matter.isClickable = false
                    _binding.matter.isEnabled = false
                    _binding.matter.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                } else {
                    _binding.view68.visibility = View.GONE
                    _binding.matter.visibility = View.GONE
                    _binding.matterText.visibility = View.GONE
                    _binding.matterMust.visibility = View.GONE
                }
            }
        } else {
            // Without an examine id, everything is made editable; values preset by an approval
            // form are cleared before the company settings decide visibility.
            if (!_binding.projectsLayout.isEnabled || !_binding.matter.isEnabled) {
                projectId = "-1"
                projectName = ""
                _binding.project.text = ""
                _binding.matter.setText("")
            }
            _binding.projectsLayout.isEnabled = true
            _binding.matter.isClickable=true
            _binding.matter.isEnabled=true

            // Same visibility rules as in initView: hidden for private bookings or when both
            // settings are "2".
            if (!("2" == CommonSpUtil.getCommonBaseData()?.hotel_project && "2" == CommonSpUtil.getCommonBaseData()?.hotel_travel_matter) && !isPersonal) {
                _binding.projectLayout.visibility = View.VISIBLE
                //项目 0强制选择 1优先选择 2禁止选择
                when (CommonSpUtil.getCommonBaseData()?.hotel_project ?: "") {
                    "0" -> {
                        _binding.projectMust.visibility = View.VISIBLE
                        _binding.projectsLayout.visibility = View.VISIBLE
                    }

                    "1" -> {
                        _binding.projectMust.visibility = View.GONE
                        _binding.projectsLayout.visibility = View.VISIBLE
                    }

                    "2" -> {
                        _binding.projectsLayout.visibility = View.GONE
                    }
                }

                //差旅行程 0填写 1选填 2禁填
                when (CommonSpUtil.getCommonBaseData()?.hotel_travel_matter
                    ?: "") {
                    "0" -> {
                        _binding.matterText.visibility = View.VISIBLE
                        _binding.matter.visibility = View.VISIBLE
                        _binding.matterMust.visibility = View.VISIBLE
                    }

                    "1" -> {
                        _binding.matterText.visibility = View.VISIBLE
                        _binding.matter.visibility = View.VISIBLE
                        _binding.matterMust.visibility = View.GONE
                    }

                    "2" -> {
                        _binding.matterText.visibility = View.GONE
                        _binding.matter.visibility = View.GONE
                        _binding.matterMust.visibility = View.GONE
                    }
                }
            } else {
                _binding.projectLayout.visibility = View.GONE
            }
        }

        // Coupon lines show only when the quote returned at least one; the total is shown with a
        // minus sign.
        if (mBookOrderResponse?.coupon_price_detail != null && mBookOrderResponse?.coupon_price_detail?.size ?: 0 > 0) {
            _binding.couponText.visibility = View.VISIBLE
            _binding.couponPrice.visibility = View.VISIBLE
            _binding.couponPriceDetailRecycleView.visibility = View.VISIBLE
            _binding.couponPrice.text = "-¥" + (mBookOrderResponse?.coupon_total_amount ?: "")
            _binding.couponPriceDetailRecycleView.adapter =
                CouponDetailAdapter(
                    mBookOrderResponse?.coupon_price_detail ?: ArrayList()
                )
        } else {
            _binding.couponText.visibility = View.GONE
            _binding.couponPrice.visibility = View.GONE
            _binding.couponPriceDetailRecycleView.visibility = View.GONE
        }

        _binding.integralIntegral.text =
            (mBookOrderResponse?.total_integral_price ?: "") + "积分"
        _binding.integralResidue.text =
            (mBookOrderResponse?.member_integral_info?.usable_integral
                ?: "") + "积分"

        //积分规则
        _binding.integralOutGive.setOnClickListener {
            // Opens the points rules page in the in-app web view.
            startActivity(
                Intent(this, CommonWebViewActivity::class.java)
                    .putExtra(
                        "url",
                        "https://www.travel-app.example/hotel/jifen/rule/rule.html"
                    ).putExtra("title", "积分规则")
            )
        }
    }

    /**
     *
     *
     *      成本中心选择
     *
     *
     */
    private fun selectCost() {
       // The chosen cost centre returns under SELECT_COST_CENTER_REQ and is stored on the guest at
       // roomsIndex and peopleIndex.
       startActivityForResult(Intent(this, CostCenterActivity::class.java), SELECT_COST_CENTER_REQ)
    }

    /**
     * 下单弹窗
     */
    @SuppressLint("ResourceType")
    private fun showConfirmDialog() {
        // Builds the confirm dialog's summary from mList, the quote and the policy result, and
        // sends a confirm tracking point; confirming in the dialog calls orderHandler.
        val roomAndPeopleList = ArrayList<RoomAndPeople>()
        mList?.let {
            for (index in it.indices) {
                val roomAndPeople = RoomAndPeople()
                // room_no is only set when the new RoomAndPeople already has an order_room; rooms
                // are numbered from 1.
                roomAndPeople.order_room?.room_no = (index + 1).toString()
                val personList = ArrayList<HotelCustomer>()
                for (person in it[index].listMemberData ?: arrayListOf()) {
                    // Guests without a cost centre are listed under a default name; only the first
                    // certificate is shown.
                    val itemData = HotelCustomer(
                        member_name = person.member_name,
                        member_phone = person.member_phone,
                        department_name = person.department_name,
                        cost_center_name = if (person.cost_name.isNullOrEmpty()) {
                            "默认成本中心"
                        } else {
                            person.cost_name
                        },
                        card_type = person.common_passenger_certificates?.getOrNull(0)?.certification_type,
                        card_no = person.common_passenger_certificates?.getOrNull(0)?.certification_number,
                        true,
                            isPersonal = isPersonal
                    )
                    personList.add(itemData)
                }
                roomAndPeople.hotel_customer_infos = personList
                roomAndPeopleList.add(roomAndPeople)
            }
        }
        var price = ""
        var priceRes  = ""

        // Service fee text follows setUIData: the whole-order fee once for type "1" or absent,
        // else per room-night.
        if (mBookOrderResponse?.service_price_type ?: "1" == "1"){
            //1 : 订单总价  2：单晚
            val servicePrice =  mBookOrderResponse?.nights_total_service_price ?: ""
            price = "¥$servicePrice"
            priceRes = "x1单"
        }else{
            val servicePrice =  mBookOrderResponse?.single_service_price ?: ""
            price = "¥$servicePrice"
            priceRes = "x" + mBookOrderResponse?.night_num + "间夜"
        }
        val bookOrderResponse = mBookOrderResponse
        // The dialog is only shown while the fragment manager is alive; the tracking point below
        // is sent either way.
        if(!supportFragmentManager.isDestroyed){
            HotelReserveOrderConfirmFragment.newInstance(
                HotelReserveOrderInfo(
                    mParameterInfo?.hotel_name,
                    mRatePlanInfo?.rate_plan_name?.run {
                        // Summary line: plan name, breakfast and the window label from the same
                        // two tables setUIData uses; it is null when the plan name is null.
                        this+ "｜ " +(bookOrderResponse?.breakfast_desc ?: "") + if(CommonSpUtil.getCommonBaseData()?.hotel_core_version == "2"){
                            when(bookOrderResponse?.window_flag){
                                "0" -> "  ｜ 有窗"
                                "1" -> "  ｜ 部分有窗"
                                else -> "  ｜ 无窗"
                            }
                        }else{
                            when(bookOrderResponse?.window_flag ?: ""){
                                "1" -> " ｜ 部分有窗"
                                "2" -> " ｜ 有窗"
                                "0" -> " ｜ 无窗"
                                "4" -> " ｜ 内窗"
                                "5" -> " ｜ 天窗"
                                "6" -> " ｜ 封闭窗"
                                "7" -> " ｜ 飘窗"
                                else -> ""
                            }
                        }
                    },
                    "${inTime.substring(5)}(${bookOrderResponse?.in_week_txt}入住)-${outTime.substring(5)}(${bookOrderResponse?.out_week_txt}离店) 共${bookOrderResponse?.all_night_count}晚",
                    bookOrderResponse?.cancel_rule,
                    roomNumber.toString(),
                    roomAndPeopleList,
                    price,
                    "¥${bookOrderResponse?.total_price ?: ""}",
                    "¥${bookOrderResponse?.total_price ?: ""}",
                    bookOrderResponse?.night_rates ?: arrayListOf(),
                    null,
                    priceRes,
                    mHotelViolationResponse?.company_payment_price,
                    mHotelViolationResponse?.personal_payment_price,
                    mHotelViolationResponse?.order_payment_type,
                    mHotelViolationResponse?.over_standard_by_self_desc,
                    bookOrderResponse?.coupon_price_detail,
                    bookOrderResponse?.coupon_total_amount,
                    mHotelViolationResponse?.personal_undertake_price,
                    mHotelViolationResponse?.company_undertake_price,
                    mHotelViolationResponse?.over_standard_desc_is_show

                )
            ) {
                orderHandler()

            }.show(supportFragmentManager, "confirm")
        }
        val list = arrayListOf<ProInfo>()
        list.add(ProInfo("order_price",mBookOrderResponse?.total_price))
        list.add(ProInfo("night_count",mBookOrderResponse?.night_num))
        mPresenter?.pushDataPoint(kv.decodeString("track_id") ?: "","2","hotel_book_confirm", list)
    }

    /**
     * Results other than RESULT_OK pass through every branch unhandled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every branch returns, so only one request code is handled per result.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Approval picker result. Choosing or clearing an approval resets the form to one room
            // with no assigned guests, requests a one-room quote and either fetches the approval's
            // guests or returns to the plain flow; when id and form are both empty, room sharing
            // is switched off too.
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?

            if (mExamineId.isEmpty() && mExamineBean == null) {
                //清除合住信息
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.view71.visibility = View.GONE
                _binding.view66.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                //申请单
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""
                mShareCostMode = ""
                _binding.sharingProportion.visibility = View.GONE
            }

            _binding.examineNumber.text = mExamineBean?.approval_number ?: ""
            // The member and member_choose extras replace the stored picks even when absent, which
            // sets them to null.
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
            roomNumber = 1
            // roomNumber is already 1 here, so the quote and the room list agree.
            hotelReserve(inDateTime, 1.toString())
            _binding.roomNumber.text = "1\u95F4"
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
            hotelInPersonId.clear()
            mList?.clear()
            chooseMemberList?.forEach {
                it.status = "0"
            }
            for (index in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            _binding.selectPeopleRecycleview.scrollToPosition(
                (mAdapter?.data?.size ?: 0) - 1
            )
            // Guests are cleared only in the plain flow, tested before isCommonOrder is updated
            // below.
            if (isCommonOrder) {
                chooseMemberList?.clear()
            }
            if (mExamineId.isNotEmpty()) {
                isCommonOrder = false
                getMemberList()
            } else {
                isCommonOrder = true
            }
            return
        }

        if (resultCode == RESULT_OK && requestCode == SelectCoupon) {
            // The picked coupons are stored twice: selectCouponList for the next quote and
            // selectCouponTempList to preselect the picker next time; only the first is cleared
            // when the quote reply arrives.
            selectCouponList =
                data?.getSerializableExtra("select_discount_coupon") as ArrayList<DisCountCouponListInfo>? ?: ArrayList()
            selectCouponTempList =
                data?.getSerializableExtra("select_discount_coupon") as ArrayList<DisCountCouponListInfo>? ?: ArrayList()
            selectCouponIndex = data?.getIntExtra("select_coupon_tab_index", 0) ?: 0
            val stringList = ArrayList<String>()
            selectCouponList?.forEach {
                stringList.add(it.name_alisa ?: "")
            }
            if (stringList.isEmpty()) {
                _binding.selectCoupon.text = "请选择优惠券"
            } else {
                _binding.selectCoupon.text = stringList.joinToString(",")
            }
            // Requotes with the chosen coupons for the current room count.
            hotelReserve(inDateTime, roomNumber.toString())
            return
        }

        if (resultCode == RESULT_OK && requestCode == SelectAddress) {
            // A returned address fills the postal fields; null data clears them and shows the
            // empty prompt.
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
                _binding.mailAddress.text =
                    (selectInfo?.province_name ?: "") + (selectInfo?.city_name
                        ?: "") + (selectInfo?.district_name
                        ?: "") + (selectInfo?.detailed_address ?: "")

                // Joins the non-empty parts with *, e.g. province P, city C, no district and
                // detail D give "P*C*D"; orderHandler sends it as the detailed address.
                mailAddressDetail = (selectInfo?.province_name ?: "") + (if (selectInfo?.city_name.isNullOrEmpty()) "" else "*" + selectInfo?.city_name) + (if (selectInfo?.district_name.isNullOrEmpty()) "" else "*" + selectInfo?.district_name) + (if (selectInfo?.detailed_address.isNullOrEmpty()) "" else "*" + selectInfo?.detailed_address)

                _binding.view4.visibility = View.VISIBLE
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
            return
        }

        if (resultCode == RESULT_OK && requestCode == PROJECT_REQ) {
            // A missing id resets projectId to the -1 no-project marker.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            _binding.project.text = data?.getStringExtra("name") ?: ""
            return
        }

        if (requestCode == SELECT_COST_CENTER_REQ && resultCode == RESULT_OK) {
            // Writes the cost centre onto the guest at roomsIndex and peopleIndex in mList, then
            // rebuilds the passenger parameters so orderHandler sends it.
            if (!(mAdapter?.data.isNullOrEmpty())) {
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_center_id =
                    data?.getStringExtra("cost_id")
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_name =
                    data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            }
            return
        }

        if (resultCode == RESULT_OK && requestCode == CHOOSE_MEMBER_REQUEST) {
            // With data, the picked members are fetched in full through getMemberList; without
            // data, the current room's guests (by room_seq) are removed.
            if (data != null) {
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()
            } else {
                // 移除当前房间的入住人
                chooseMemberList?.retainAll {
                    it.room_seq != (selectRoomNumber + 1).toString()
                }
                // In the plain flow the room's list is refiltered from the remaining guests, which
                // after the retainAll above hold none for this room, so the room ends empty.
                if (isCommonOrder) {
                    mList?.get(selectRoomNumber)?.listMemberData = chooseMemberList?.filter {
                        it.room_seq == (selectRoomNumber + 1).toString()
                    } as java.util.ArrayList<CommonPassengerBookInfo>?
                    mAdapter?.notifyDataSetChanged()
                    return
                }
                if (chooseMemberList?.isEmpty() == true) {
                    memberListInfo?.memberBeans?.clear()
                }
                // In the approval flow the dialog gets the remaining list.
                mDialogFragment?.setListForData(chooseMemberList)
            }
            return
        }

        if (resultCode == RESULT_OK && requestCode == SelectInvoiceRise) {
            if (data != null) {
                // A returned title fills the invoice rows, with the tax line only when a number is
                // present; null data clears the choice and shows the empty prompt.
                selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as  InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title ?: ""
                val taxNumber = selectInvoiceRiseInfo?.identify_number ?: ""
                if (taxNumber.isEmpty()) {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text = "纳税人识别号："+(selectInvoiceRiseInfo?.identify_number ?: "")
                }
            } else {
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }

            return
        }

    }

    /**
     * Applies the receipt config. With receipt_method "2" and one option, that option is fixed and
     * the row locked; with several the user must pick and reimbursementVoucher is cleared. Any
     * other method fixes type "1" and locks the row.
     */
    override fun showSelectOpenInvoiceConfig(response: SelectOpenInvoiceConfigResponse?) {
        reimbursementVoucherSwitch = response?.receipt_method?:""

        listForOpenSelect = (response?.receipt_option_list?:ArrayList()) as ArrayList<ReceiptOptionInfo>

        if ("2" == reimbursementVoucherSwitch) {
            if (listForOpenSelect.size == 1) {
                // 免选
                reimbursementVoucher = listForOpenSelect[0].value?:""

                _binding.reimbursementType.setText(listForOpenSelect[0].text?:"")
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

                // The fixed option sets the rows like the mode picker: "2" shows the address, "4"
                // the invoice title with any preset title filled in, other values hide both.
                when (listForOpenSelect[0].value) {
                    "2" -> {
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE

                        _binding.view3.visibility = View.VISIBLE
                        _binding.view4.visibility = View.VISIBLE
                    }
                    "4" -> {
                        // 显示发票抬头
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE

                        _binding.view3.visibility = View.GONE
                        _binding.view4.visibility = View.GONE

                        // 反显默认
                        if (listForOpenSelect[0].default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect[0].default_info
                            // 显示发票抬头
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE

                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?:""

                            val identify_number = selectInvoiceRiseInfo?.identify_number?:""

                            if (identify_number.isEmpty()) {
                                _binding.invoiceTax.text = ""
                            } else {
                                _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number?:""}"
                            }
                        }

                    }
                    else -> {
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                        _binding.addressLayout.visibility = View.GONE

                        _binding.view3.visibility = View.VISIBLE
                        _binding.view4.visibility = View.GONE
                    }
                }

            } else {

                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true

                _binding.view3.visibility = View.VISIBLE
                _binding.view4.visibility = View.GONE

                _binding.addressLayout.visibility = View.GONE

                _binding.reimbursementType.setText("请选择报销凭证领取方式")

                reimbursementVoucher = ""
            }
        } else {
            _binding.reimbursementType.setText("统一邮寄")
            reimbursementVoucher = "1"

            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

            _binding.view3.visibility = View.VISIBLE
            _binding.view4.visibility = View.GONE

            _binding.addressLayout.visibility = View.GONE
        }
    }

    /**
     * An empty duplicate list goes straight on to orderDown; otherwise the matches are shown and
     * the dialog's confirm continues. A null response or list is not counted as empty, so it opens
     * the dialog with no entries.
     */
    override fun showOrderCheckTheSame(response: HotelScheduledOrderResponse?) {
        if (response?.scheduled_order_list?.isEmpty() == true) {
            orderDown()
        } else {
            val scheduled_order_list = response?.scheduled_order_list?:ArrayList()
            val fragment = HotelReserveTheSameDialogFragment.newInstance(scheduled_order_list.toMutableList()) {
                orderDown()
            }

            fragment.show(supportFragmentManager,"dialog")
        }
    }

    override fun showOrderHandle(response: HotelOrderHandleResponse?) {
        // A null response is stored as an empty object, and the detail is then loaded with an
        // empty id.
        mHotelOrderHandleResponse = response?: HotelOrderHandleResponse()

        getOrderDetail(response?.order_id?:"")
    }

    override fun showOrderCodeStatusError(code: String, message: String) {
        orderCodeStatus(code,message)
    }

    /**
     * Stores the quote, drops the coupon selection that was sent with it and fills the page; a
     * non-success code goes to orderCodeStatus. setUIData runs whenever the body is non-null, even
     * next to an error code, and again on success.
     */
    override fun firstGoInBookOrder(response: BaseResponse<BookOrderResponse>?) {

        mBookOrderResponse = response?.data

        // 每次进来都清空已选的优惠券
        selectCouponList = ArrayList()

        if (mBookOrderResponse != null) {
            setUIData()
        }

        if (SUCCESS_RESPONSE == response?.ret_code) {
            setUIData()
        }else {
            orderCodeStatus(response?.ret_code?:"",response?.ret_msg?:"")
        }
    }

    override fun showCheckViolation(resBean: BaseResponse<HotelViolationResponse>?) {
        // Only a success code stores the policy result that orderHandler and the confirm dialog
        // read.
        if(resBean?.ret_code == SUCCESS_RESPONSE){
            mHotelViolationResponse = resBean.data
            // Allowed bookings that break policy first ask for a reason: position -2 is a typed
            // reason, -1 no reason, and any other position picks that entry of violation_reasons;
            // each choice then opens the confirm dialog. Disallowed bookings show the reminder,
            // where acknowledging closes the form and cancelling keeps it open.
            if(resBean.data?.allow_booking == true) {
                if (resBean.data!!.violation == true) {
                    PopupWindowUtils.chooseOverStandardReason(
                        mContext as Activity,
                        _binding.topLayout,
                        object :PopupWindowUtils.OverStandReasonListener{
                            override fun onChoose(position: Int, customerReason: String?) {
                                when (position) {
                                    // 自定义原因
                                    -2 -> {
                                        overproofID = 0
                                        overproofReason = customerReason ?: ""
                                    }
                                    // 不选原因
                                    -1 -> {
                                        overproofID = 0
                                        overproofReason = ""
                                    }
                                    else -> {
                                        overproofID = resBean.data!!.violation_reasons?.get(position)?.id ?: 0
                                        overproofReason = resBean.data!!.violation_reasons?.get(position)?.reason ?: ""
                                    }
                                }
                                showConfirmDialog()
                            }
                        }, resBean.data!!.violation_reasons, resBean.data!!.violation_reason ?: false)
                } else {
                    showConfirmDialog()
                }
            }else{
                val builder = CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header("超标提示")
                        .message(
                                resBean.data?.violation_reminder?:""
                        )
                        .setPositiveButton("知道了") {
                            this.finish()
                        }
                        .setNegativeButton("取消") {}

                builder.build()
                        .show(this@HotelReserveActivity.supportFragmentManager, "")
            }
        }else if(resBean?.ret_code == "10003"){
            // Code 10003 only shows the message in a dialog; other codes show a toast.
            val builder = CommonDialogFragment.Builder()
                    .header("温馨提示")
                    .message(
                            resBean.ret_msg
                    )
                    .setPositiveButton("知道了") {}

            builder.build()
                    .show(this@HotelReserveActivity.supportFragmentManager, "")

        }else{
            ToastUtil.showShort( resBean?.ret_msg)
        }
    }


    /**
     * Applies fetched guest details. In the plain flow the guests go into the selected room by
     * room_seq, replace that room's previous guests and every room is rebuilt. In the approval
     * flow the list replaces chooseMemberList: several guests go to the people dialog with sharing
     * hidden, while a single guest is put in room 1 with status "1".
     */
    override fun showReserveGetMemberNew(response: MemberListResponse?) {
        if (!response?.common_passenger_book_infos.isNullOrEmpty()) {
            // 再次选择,房间信息
            if (isCommonOrder) {
                val mEmployeeList = response?.common_passenger_book_infos ?: arrayListOf()

                mEmployeeList.forEach{
                    it.room_seq = "${selectRoomNumber + 1}"
                    //企业有偿补入企业信息
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                }
                //如果以前选中成员有当前房间的使用者，就删除当前需要替换的人员
                chooseMemberList?.retainAll { it.room_seq != "${selectRoomNumber + 1}" }
                chooseMemberList?.addAll(mEmployeeList)

                mList?.clear()
                for (sequence in 0 until roomNumber) {
                    val roomAddInfo = RoomAddInfo(sequence + 1,
                        listMemberData = chooseMemberList?.filter { it.room_seq == "${sequence + 1}" }?.toCollection(ArrayList()))
                    mList?.add(roomAddInfo)
                }
                mAdapter?.replaceData(mList ?: arrayListOf())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)

                getRoomResult()
            } else {//选人，房间信息
                chooseMemberList = response?.common_passenger_book_infos
                chooseMemberList?.forEach{
                    it.room_seq = "${selectRoomNumber + 1}"
                    //企业有偿补入企业信息
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                    it.apply_detail_id = mExamineId
                }
                if ((chooseMemberList?.size ?: 0) > 1) {
                    mDialogFragment?.setListForData(chooseMemberList ?: arrayListOf())
                    _binding.apply {
                        roomSharingTopLayout.visibility = View.GONE
                        view71.visibility = View.GONE
                        view66.visibility = View.GONE
                        isRoomSharing = "0"
                        agreementOrNoAgreement.text = ""
                        roomSharingApplyNumberText.visibility = View.GONE
                        roomSharingApplyNumber.visibility = View.GONE
                        roomSharingApplyNumber.text = ""
                    }
                } else {
                    var isShowRoomSharing = false
                    // Sharing shows when either sharing setting is "1", an approval id is set,
                    // mMaxNumber exceeds 1 and approval_type is "1"; otherwise all sharing
                    // controls are hidden.
                    if (CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1"
                        ||(CommonSpUtil.getCommonBaseData()?.room_sharing_status != "1"
                                && CommonSpUtil.getCommonBaseData()?.after_room_sharing_status == "1")
                    ) {
                        //开启框架申请模式
                        if (mExamineId.isNotEmpty() && mMaxNumber > 1
                            && CommonSpUtil.getCommonBaseData()?.approval_type == "1"
                        ) {
                            _binding.apply {
                                roomSharingTopLayout.visibility = View.VISIBLE
                                view71.visibility = View.VISIBLE
                                agreeRoomSharing.visibility = View.VISIBLE
                                agreementOrNoAgreement.visibility = View.VISIBLE
                            }
                            isShowRoomSharing = true
                        }
                    }

                    if(!isShowRoomSharing){
                        _binding.apply {
                            roomSharingTopLayout.visibility = View.GONE
                            view71.visibility = View.GONE
                            view66.visibility = View.GONE
                            agreeRoomSharing.visibility = View.GONE
                            agreementOrNoAgreement.visibility = View.GONE
                        }
                    }
                    chooseMemberList?.forEach {
                        it.status = "1"
                        it.apply_detail_id = mExamineId
                    }

                    mList?.clear()
                    var roomAddInfo = RoomAddInfo(1,
                        listMemberData = chooseMemberList?.filter { it.status == "1" }?.toCollection(ArrayList()))
                    mList?.add(roomAddInfo)
                    mAdapter?.replaceData(mList ?: arrayListOf())
                    mAdapter?.setHide(
                        (mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() ?: false
                                && chooseMemberList?.size == 1)
                    )
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                }

                getRoomResult()
            }
        } else {
            // An empty reply in the plain flow still removes the selected room's old guests; in
            // the approval flow the dialog gets an empty list.
            if (isCommonOrder) {
                //如果以前选中成员有当前房间的使用者，就删除当前需要替换的人员
                chooseMemberList?.retainAll { it.room_seq != "${selectRoomNumber + 1}" }
            } else {
                mDialogFragment?.setListForData(arrayListOf())
            }
        }
    }

    /**
     * A sharing number whose approval lists more than one guest is refused, and acknowledging
     * clears the number. Otherwise its guest is marked as a sharing partner in room 1 (status "1",
     * inputNumber set to the number so a later number or delete can find it), added to
     * chooseMemberList and the first room, and the amounts section is shown.
     */
    override fun showRoomSharingData(response: ApprovalByNumberResponse?, inputExamineId: String) {
        if (response?.trip_approval?.approval_persons?.size ?: 0 > 1) {    //当前差旅审批单内有多个入住人
            CommonDialogFragment.Builder()
                    .message("当前申请单内有多个入住人，无法申请拼房")
                    .setPositiveButton(
                            "知道了",
                            onClick = {
                                _binding.roomSharingApplyNumber.setText("")
                                _binding.sharingProportion.visibility = View.GONE
                            })
                    .build()
                    .show(supportFragmentManager, "")
        } else {
            response?.common_passenger_book_infos?.status = "1"
            response?.common_passenger_book_infos?.inputNumber = inputExamineId
            response?.common_passenger_book_infos?.apply_detail_id = response?.trip_approval?.apply_detail_id ?: ""
            response?.common_passenger_book_infos?.is_room_sharing_passenger = "1"
            response?.common_passenger_book_infos?.let {
                chooseMemberList?.add(it)
            }
            response?.common_passenger_book_infos?.let {
                mList?.get(0)?.listMemberData?.add(it)
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            mAdapter?.setHide(mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1)
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size?:0) - 1)
            getRoomResult()
            _binding.sharingProportion.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the share-amount rows from the reply, taking each member's name and department from
     * the first chosen guest with the same member_id; the adapter is recreated with the current
     * split mode.
     */
    override fun showCost(response: ArrayList<HotelShareCostPassengerInfo>?) {
        val excludeList = ArrayList<HotelShowShareCostPassengerInfo>()
        response?.forEach {
            val find = chooseMemberList?.filter { info -> info.member_id == it.member_id }?.get(0)
            val bean = HotelShowShareCostPassengerInfo()
            bean.apply_detail_id = it.apply_detail_id
            bean.member_id = it.member_id
            bean.is_out = it.is_out
            bean.room_seq = it.room_seq
            bean.is_room_sharing_passenger = it.is_room_sharing_passenger
            bean.share_cost = it.share_cost
            bean.name = find?.member_name ?: ""
            bean.department = find?.department_name ?: ""
            excludeList.add(bean)
        }
        mRoomSharingCostMoneyAdapter = RoomSharingCostMoneyNewAdapter(excludeList, mShareCostMode)
        _binding.sharingRecyclerView.adapter = mRoomSharingCostMoneyAdapter
    }

    /**
     * Shows the lookup error; acknowledging clears the split mode and hides the amounts section.
     */
    override fun showApprovalByNumberError(msg: String) {
        CommonDialogFragment.Builder()
                .message(msg)
                .setPositiveButton(
                        "知道了",
                        onClick = {
                            mShareCostMode = ""
                            _binding.sharingProportion.visibility = View.GONE
                        })
                .build()
                .show(supportFragmentManager, "")
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    /**
     * Loads the city list from the network; only a success reply replaces mHotelCityResponse, and
     * failures are ignored, leaving any copy loaded from the asset in initView.
     */
    private fun getHotelCityList() {
        Retrofit.getRetrofit()!!.getHotelCityList()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mHotelCityResponse = resBean.data as HotelCityResponse?
                        }
                    }

                    override fun onFailure(e: Throwable) {}
                })
    }
}
