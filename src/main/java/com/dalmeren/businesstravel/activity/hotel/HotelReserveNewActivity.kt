/*
 * Runs the hotel reservation form. It checks that the chosen hotel, room and arrival time can be
 * booked, shows the price, lets the user place travellers into rooms, and then creates the order
 * and opens the payment screen for it. Server work goes through HotelReserveNewPresenter, and its
 * results come back through the View overrides, so most steps are split into a request method and
 * a show... callback. Travellers are kept in chooseMemberList, in the room list mList and in
 * mAdapter's data, and getRoomResult must run after any change to rebuild the id list, the
 * live_passengers parameter and the invoice mail rows from them. Submission is one fixed chain:
 * checkOrder, orderCheckTheSame, showOrderCheckTheSame, orderDown, showCheckViolation,
 * showConfirmDialog, orderHandler, showOrderHandle, getOrderDetail.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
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
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import java.util.ArrayList
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.fragment.common.CommonMailAddressModeFragment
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
import com.jaychang.st.SimpleText
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import java.math.BigDecimal
import com.dalmeren.businesstravel.activity.common.CommonPayNewActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import android.text.TextUtils
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.pickerview.OptionsPickerView
import com.dalmeren.businesstravel.bean.hotel.ChangeBookingResultInfo
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelChangeMoreFragment
import com.dalmeren.businesstravel.utils.ToastUtilForHotelReserveImage
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.discountcoupon.CouponDetailAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveDetailNewAdapter
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveReadFragment
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.bean.hotel.HotelReserveOrderInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveOrderConfirmFragment
import android.app.Activity
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveTheSameDialogFragment
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.ScheduledOrderInfo
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

// Hotel booking screen: checks passengers and violations, collects invoice and
// sharing-cost data, submits the order and opens payment for the created order.
/**
 * Hotel reservation screen. Invoice mail rows in the adapter's data carry number 0 for the
 * booker, 1 for a traveller and 2 for another mailbox. The three flags below record which of those
 * options is ticked.
 */
class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(), HotelReserveNewContract.View {
    /**
     * Passenger position inside the room whose cost center is being picked. The adapter's cost
     * callback sets it together with roomsIndex just before CostCenterActivity opens. The
     * SELECT_COST_CENTER_REQ branch of onActivityResult then uses both as indexes into mList, so
     * they must still point at the same passenger when the result arrives.
     */
    private var peopleIndex : Int = 0
    /**
     * Zero-based room position paired with peopleIndex. It is used only to address mList when a
     * cost center comes back.
     */
    private var roomsIndex : Int = 0
    /**
     * 0 preselects the first arrival option. It becomes -1 when today differs from the calendar
     * start date.
     */
    // Position of the chosen check-in time among the still selectable time options
    private var selectDateTimeIndex:Int = 0
    /**
     * Zero-based position of the room last tapped in the room list. Passenger room fields hold the
     * one-based form, so code compares them with (selectRoomNumber + 1).toString(). For example,
     * tapping the second room sets 1 and matches room_seq or status "2".
     */
    private var selectRoomNumber = 0
    /**
     * Filled in initView by scanning every letter group of mHotelCityResponse for the city whose
     * city_id equals the search parameter's hotelCityId. It stays empty when nothing matches or
     * the city data fails to parse.
     */
    private var hotelCityName :String = ""
    //要订多间房和房客数据的集合
    private var mList: ArrayList<RoomAddInfo> = arrayListOf()
    /**
     * Reason text chosen in the over-standard popup of showCheckViolation. It is empty for option
     * -1, the typed text for -2 and the listed reason otherwise, and orderHandler sends it as
     * overproof_reason.
     */
    private var overproofReason = ""
    /**
     * Selection handed to ChooseMemberActivity as member_choose. onRoomClick refills it with the
     * tapped room's travellers in common mode, and getRoomResult refills it with all travellers in
     * approval mode.
     */
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    //已选择的旅客
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo> = arrayListOf()
    //这是房型最多入住人数 2人
    private var mMaxNumber = 2
    /**
     * Number of rooms picked in selectRoom. It starts at 1 and is reset to 1 when an approval form
     * comes back. It sets the room_count of availability checks, the number of RoomAddInfo rows
     * and the loops in orderDown and onSelect.
     */
    private var roomNumber = 1//订房数
    /**
     * member_id from the latest booking response. orderDown passes it as the first argument of
     * checkViolation.
     */
    private var memberId = ""
    //入住时间
    private var inDateTime = ""
    // 酒店入住人id
    private var hotelInPersonId: ArrayList<String> = arrayListOf()
    /**
     * Per-traveller order parameters rebuilt from scratch by every getRoomResult call.
     * orderHandler copies share-cost fields into matching entries and sends the list as
     * live_passengers, and orderCheckTheSame takes its member ids from it.
     */
    private var mHotelInPersonParameter: ArrayList<LivePassengersInfo> = arrayListOf()
    // 房间分摊数组
    private var mHotelShareCostPassengerInfoList: ArrayList<HotelShareCostPassengerInfo> = arrayListOf()
    /**
     * "-1" means no travel project is chosen. checkOrder compares against this exact text when the
     * project is required, and the project picker falls back to "-1" when it returns no id.
     */
    private var projectId = "-1"
    private var projectName = ""
    /**
     * Current time formatted as "yyyy-MM-dd HH:mm:ss". defaultInTime compares it as a string with
     * date-time strings of the same layout. Because every field has a fixed width, string order
     * matches time order, so "… 15:30:00" < "… 16:00:00" holds.
     */
    private var systemDate = ""
    /**
     * Chooses between the two ways travellers are placed in rooms. When true (free choice), a
     * traveller's room is its room_seq and chooseMemberList is rebuilt from the adapter rooms.
     * When false (approval based), the room is its status field and the list comes from the server
     * or the selection dialog.
     */
    private var isCommonOrder = false

    /**
     * 审批申请id
     */
    private var mExamineId:String =""
    /**
     * Approval number passed in by the previous screen. initView shows it in examineNumber, and an
     * approval picked on this screen later replaces the text.
     */
    private var hotelExamineNumber = ""
    /**
     * Mailing address picked in AddressManagementActivity. It is required when both
     * reimbursementVoucherSwitch and reimbursementVoucher are "2", and it is sent back as
     * select_info so the picker can preselect it.
     */
    private var selectInfo: AddressManageInfo? = null




    /**
     * Id of the listed over-standard reason. 0 means none or a typed reason, and orderHandler then
     * sends an empty overproof_id instead of "0".
     */
    private var overproofID = 0




    /**
     * Comma-joined ids, with a trailing comma, of travellers placed in rooms other than the tapped
     * one. It goes to ChooseMemberActivity as member_roomed. For example, travellers a and b in
     * room 2, with room 1 tapped, give "a,b,".
     */
    private var selectPeopleMemberIds = ""
    /**
     * defaultInTime first stores the raw hotel_start_date here. setUIData later overwrites it with
     * the "yyyy年MM月dd日" form for display.
     */
    private var inTime = ""
    private var outTime = ""
    /**
     * Room list adapter. Its three callbacks handle a room tap, a cost-center request and the
     * removal of one traveller.
     */
    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    // 预订订单的返回实体类
    private var mBookOrderResponse: BookOrderResponse? = null

    /**
     * Position of the chosen receipt option, -1 before any choice. It is handed back to
     * CommonMailAddressModeFragment so the picker opens on the current choice.
     */
    private var selectModeIndex = -1


    /**
     * Kept as text, not Int or Boolean, so any test must compare against the string "1".
     */
    // 报销凭证类型
    private var reimbursementVoucher = "1"// 凭证类型
    /**
     * Address parts joined with "*", with empty parts skipped. It is sent as detailed_address
     * unless the voucher type is "3".
     */
    private var mailAddressDetail = ""


    /**
     * Whether the "other mailbox" option is ticked. The click listener flips it after calling
     * selectInvoiceDefaultMail, so that method sees the value from before the tap.
     */
    private var isOtherMail = false
    // 各默认邮箱选项的切换状态
    private var isOrderMail = false
    private var isNoviceMail = false
    /**
     * Coupon list sent with every availability check made by hotelReserve.
     */
    private var selectCouponListString: ArrayList<String> = ArrayList()
    // 首次进入时为 true，点击邮箱选项后置为 false
    private var isFirstClick:Boolean = true
    /**
     * Receipt options from the invoice configuration. They feed the receipt picker and the default
     * invoice-title lookups.
     */
    var listForOpenSelect:ArrayList<ReceiptOptionInfo> =ArrayList()

    /**
     * receipt_method from the invoice configuration. Only "2" enables the option list, and only
     * then does checkOrder demand an address or an invoice title.
     */
    var reimbursementVoucherSwitch = ""

    /**
     * Text flag starting at "0"; compare as a string, like reimbursementVoucher.
     */
    // controller for showing agreement sharing room or not status
    /**
     * 是否开启合住申请
     */
    private var isRoomSharing = "0"

    /**
     * Cost-sharing type from RoomSharingSelectShareCostModeFragment. Empty means none is chosen.
     * With type "2", checkOrder requires the entered shares to add up to the nightly total.
     */
    private var mShareCostMode = ""

    /**
     * Position of the chosen cost-sharing type, -1 when none. It is reset together with
     * mShareCostMode wherever room sharing is cancelled.
     */
    private var shareCostIndex = -1

    // 房间分摊金额适配器
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null

    // 超标原因
    private var mHotelViolationResponse: HotelViolationResponse? = null

    //酒店预定搜索的入参
    private var mParameterInfo: ParameterInfo? = null
    /**
     * Rate plan from the previous screen. Only its invoice_mode is read, when the order is
     * submitted.
     */
    private var mRatePlanInfo:RatePlanInfo ?= null

    /**
     * Created and attached in initView. All booking, violation, member and cost-sharing requests
     * go through it, and its answers arrive in the override methods of this class.
     */
    private var mPresenter: HotelReserveNewPresenter? = null

    /**
     * Invoice mail rows. Their number field tells booker (0), traveller (1) and other mailbox (2)
     * rows apart, and their isShow field marks which rows are sent.
     */
    private var mInvoiceMailNewAdapter: InvoiceMailNewAdapter? = null

    // 从上个页面传入的出行人
    private var memberBean: ChooseMemberResponse? = null

    /**
     * City data. It comes from getHotelCityList when that request succeeds, or from the bundled
     * asset file that initView parses if the field is still null at that point.
     */
    private var mHotelCityResponse: HotelCityResponse? = null

    /**
     * Approval-mode traveller dialog. onRoomClick keeps it so the member results in
     * onActivityResult and showReserveGetMemberNew can push new lists into it through
     * setListForData.
     */
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    /**
     * need_identity_card from the booking response. When true, checkOrder rejects travellers whose
     * first certificate is not an ID card.
     */
    private var cardNoCheck = false

    // 是否标记选择个人
    private var isPersonal: Boolean = false
    /**
     * Response of the order creation, replaced by an empty object when null. getOrderDetail is
     * then called with its order_id.
     */
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null

    /**
     * Approval details returned by ChooseExamineActivity. Its approval_number is shown in the
     * approval field.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * 选择房间数 此方法后需要重新调用一下可订验证接口
     */
    private var residueRoomNumber = 9

    /**
     * Chosen invoice title. It is required for voucher types "4" and "6" when
     * reimbursementVoucherSwitch is "2", and its id is sent as invoice_header_id.
     */
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    /**
     * Assigned in getContentViews. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding:HotelActivityReserveNewLayoutBinding

    /**
     * Request codes for startActivityForResult. They must stay distinct from each other and from
     * the literal 1001 used for the approval picker, because onActivityResult branches on them.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ = 101
        const val SELECT_COST_CENTER_REQ = 102//费用中心
        const val SelectAddress = 103//选中地址返回
        const val SelectInvoiceRise = 181//选中开票信息
    }

    /**
     * Inflates the layout binding and hands its root to the base activity as the content view.
     */
    override fun getContentViews(): View {
        _binding = HotelActivityReserveNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the intent extras, sets up listeners and adapters, starts the first availability check
     * and the invoice-config request, and picks the passenger mode. Extras are read before the
     * first check because mExamineId and mParameterInfo feed that request.
     */
    override fun initView() {
        mPresenter = HotelReserveNewPresenter()
        mPresenter?.attachView(this)
        // Taken once per screen. Arrival options therefore compare against the time the screen
        // opened, not the time of each tap.
        systemDate = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: ""
        _binding.hintDesc.text = SimpleText.from("温馨提示  预订成功后该房间为您整晚保留").all("温馨提示").textColor(R.color.color_45659a)
        // Starts the network city request. It usually finishes after the synchronous asset
        // fallback below has already run.
        getHotelCityList()
        if (intent.hasExtra("hotel_order_type_for_boolean")){
            isPersonal = intent.getBooleanExtra("hotel_order_type_for_boolean" , false)
        }
        if (intent.hasExtra("hotel_examine_id")){
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_examine_number")){
            hotelExamineNumber = intent.getStringExtra("hotel_examine_number") ?: ""
        }
        if (intent.hasExtra("parameter")){
            mParameterInfo = intent.getSerializableExtra("parameter") as ParameterInfo?
        }
        if (intent.hasExtra("reserve_room_message")){
            mRatePlanInfo = intent.getSerializableExtra("reserve_room_message") as RatePlanInfo?
        }
        if (intent.hasExtra("member_list")) {
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        }
        if (intent.hasExtra("member")){
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse? ?: ChooseMemberResponse()
        }
        // For personal trips the travel block is hidden. Otherwise each of hotel_project and
        // hotel_travel_matter shows its row for "0" or "1" and hides it for "2", and both rows
        // hide when both are "2".
        if (isPersonal){
            _binding.travelMessageLayout.visibility = View.GONE
        }else {
            _binding.travelMessageLayout.visibility = View.VISIBLE
            if ("2" == CommonSpUtil.getCommonBaseData()?.hotel_project && "2" == CommonSpUtil.getCommonBaseData()?.hotel_travel_matter){ // 关闭的
                _binding.projectsLayout.visibility = View.GONE
                _binding.matterLayout.visibility = View.GONE
            }else {
                _binding.projectsLayout.visibility = View.VISIBLE
                _binding.matterLayout.visibility = View.VISIBLE
                when (CommonSpUtil.getCommonBaseData()?.hotel_project ?: "") {
                    "0" -> {
                        _binding.projectsLayout.visibility = View.VISIBLE
                    }
                    "1" -> {
                        _binding.projectsLayout.visibility = View.VISIBLE

                    }
                    "2" -> {//隐藏
                        _binding.projectsLayout.visibility = View.GONE
                    }

                }
                when (CommonSpUtil.getCommonBaseData()?.hotel_travel_matter ?: "") {
                    "0" -> {
                        _binding.matterLayout.visibility = View.VISIBLE
                    }
                    "1" -> {
                        _binding.matterLayout.visibility = View.VISIBLE
                    }
                    "2" -> {//隐藏
                        _binding.matterLayout.visibility = View.GONE
                    }
                }
            }

        }
        // Coupon details are listed vertically. setUIData attaches the adapter only when the
        // response has coupons.
        _binding.couponPriceDetailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.matter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Project choice needs travellers, because their ids go to ProjectListNewActivity as
        // hotel_go_project. The result comes back under PROJECT_REQ.
        _binding.project.setOnClickListener {
            if (hotelInPersonId.isEmpty()){
                ToastUtil.showShort("请先添加入住人")
                return@setOnClickListener
            }
            startActivityForResult(Intent(mContext , ProjectListNewActivity::class.java)
                .putExtra("hotel_go_project" , hotelInPersonId),
                PROJECT_REQ)
        }
        _binding.hotelName.text = mParameterInfo?.hotel_name ?: ""
        // defaultInTime picks the first arrival slot that is still in the future. If today differs
        // from the calendar start date, that choice is cleared and selectDateTimeIndex becomes -1,
        // so no option is preselected.
        defaultInTime()
        if (DateUtils.getDayDate() != DateUtils.getCalendarStartData()){
            _binding.timeIn.text = ""
            selectDateTimeIndex = -1
        }
        // First availability check, always for one room. Its answer arrives in firstGoInBookOrder,
        // or in orderCodeStatus through showOrderCodeStatusError.
        hotelReserve(inDateTime, "1")
        _binding.selectPeopleRecycleview.layoutManager = LinearLayoutManager(this)
        // The adapter starts with its own one-room list, separate from mList. Later replaceData
        // calls hand mList to it.
        val list = arrayListOf(
            RoomAddInfo()
        )
        mAdapter = HotelRoomPeopleNewAdapter(list ,
            { index ->
                onRoomClick(index)
            },
            { roomIndex, peopleIndex ->
                roomsIndex = roomIndex
                // The adapter reports which room and traveller need a cost center;
                // onActivityResult writes the result into mList at these positions.
                this.peopleIndex = peopleIndex
                selectCost()
            },
            { roomIndex, peopleIndex, inputNumber ->
                // 条件1，如果这个人已经被选择了需要给删除掉

                chooseMemberList?.retainAll { it.member_id != mAdapter?.data?.get(roomIndex)?.listMemberData?.get(peopleIndex)?.member_id }

                // 删除指定索引位置的数据
                mList?.let { list ->
                    list[roomIndex]?.listMemberData?.removeAt(peopleIndex)
                }

                // 通知数据集发生变化
                mAdapter?.notifyDataSetChanged()
                // After removing the traveller, the room data is rebuilt. What follows runs only
                // when a room-sharing approval number is entered.
                getRoomResult()
                if (_binding.roomSharingApplyNumber.text.toString() != "") {
                    // The removed traveller came in through the entered sharing number (its
                    // inputNumber matches the field). Only the sharing state is undone: flag, cost
                    // mode, share adapter and number field are cleared, and the sharing block
                    // stays visible.
                    if (_binding.roomSharingApplyNumber.text.toString() == inputNumber) {
                        _binding.roomSharingTopLayout.visibility = View.VISIBLE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE

                        _binding.roomSharingApplyNumber.setText("")
                        isRoomSharing = "0"
                        _binding.selectShareCostMode.setText("")
                        mShareCostMode = ""
                        shareCostIndex = -1
                        mRoomSharingCostMoneyAdapter = null
                        _binding.selectShareCostModeLayout.visibility = View.GONE
                        _binding.roomSharingApplyNumber.setText("")
                        _binding.agreementOrNoAgreement.setText("")
                        _binding.roomSharingApplyNumberText.visibility = View.GONE
                        _binding.roomSharingApplyNumber.visibility = View.GONE
                        _binding.sharingProportionRecyclerView.visibility = View.GONE
                    }else{
                        // Another traveller was removed while sharing was set up. The whole
                        // sharing setup is dropped, every traveller is cleared from this room, and
                        // the approval, project and remark are reset, so the user starts over with
                        // isCommonOrder set to true.
                        _binding.roomSharingTopLayout.visibility = View.GONE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE

                        _binding.roomSharingApplyNumber.setText("")
                        isRoomSharing = "0"
                        _binding.selectShareCostMode.setText("")
                        mShareCostMode = ""
                        shareCostIndex = -1
                        mRoomSharingCostMoneyAdapter = null
                        _binding.selectShareCostModeLayout.visibility = View.GONE
                        _binding.roomSharingApplyNumber.setText("")
                        _binding.agreementOrNoAgreement.setText("")
                        chooseMemberList = ArrayList()
                        mList?.let { list ->
                            list[roomIndex]?.listMemberData?.clear()
                        }
                        mAdapter?.notifyDataSetChanged()
                        getRoomResult()
                        // 重置一下审批
                        _binding.examineNumber.setText("")
                        mExamineId = ""
                        isCommonOrder = true
                        _binding.project.setText("")
                        _binding.matter.setText("")
                        // The scroll is posted after 100 ms so it runs after the cleared lists
                        // have been laid out.
                        _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_UP) } , 100)

                    }
                }

            } , status = CommonSpUtil.getCommonBaseData()?.hotel_cost_center ?: "" , isPersonal = isPersonal)
        // From here on, mList receives its own first room. The adapter still shows its separate
        // initial list until a replaceData call.
        _binding.selectPeopleRecycleview.adapter = mAdapter
        mList?.add(RoomAddInfo())
        _binding.roomLayout.setOnClickListener { selectRoom() }
        // The contact fields are prefilled with the logged-in member's name and phone.
        _binding.nameEt.setText(CommonSpUtil.getCommonBaseData()?.member_name ?: "")
        _binding.phoneEt.setText(UserManager.getUserPhone())
        // Toggles the price breakdown panel and swaps the arrow icon to match. close and
        // mainLayout below only ever hide it.
        _binding.lookDetail.setOnClickListener {
            if (_binding.priceDetailLayout.visibility == View.VISIBLE) {
                _binding.priceDetailLayout.visibility = View.GONE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_up), null)
            } else {
                _binding.priceDetailLayout.visibility = View.VISIBLE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_down), null)
            }
        }
        // The fast-click guard keeps a double tap from starting two validation and order chains.
        _binding.next.setOnClickListener {
            if (!QuickClickUtils.isFastClick()){
                checkOrder()
            }
        }
        // The arrival picker receives the current index, the screen-open time and the start date
        // so it can tell which options are still selectable.
        _binding.timeIn.setOnClickListener {
            HotelSelectTimeFragment.newInstance(selectDateTimeIndex,{ info, index ->
                selectDateTimeIndex = index
                _binding.timeIn.text = info?.name ?: ""
                // The after-midnight option belongs to the next day. For that option the date part
                // of inDateTime is the day after hotel_start_date, and for all others it is
                // hotel_start_date itself.
                inDateTime = if ("次日凌晨00:00之后" == info?.name){
                    "${DateUtils.getDayAfter(kv.decodeString("hotel_start_date", "")) ?: ""} ${info?.type}"
                }else{
                    "${kv.decodeString("hotel_start_date", "") ?: ""} ${info?.type}"
                }
                // A new arrival time is re-checked with the current room count.
                hotelReserve(inDateTime , roomNumber.toString())
            }, systemDate,
                kv.decodeString("hotel_start_date","") ?: "")
                .show(this.supportFragmentManager ,"select")
        }
        _binding.back.setOnClickListener { onBackPressed() }
        // An approval id from the intent means approval mode, and its travellers are fetched at
        // once. Without one, a passed traveller together with a null or non-empty member list also
        // triggers approval mode. Otherwise the user picks travellers freely.
        if (mExamineId.isNotEmpty()){
            // 是 自己选的审批单 这里也要进来 getMemberList
            isCommonOrder = false
            getMemberList()
        }else{
            val memberBeans = memberListInfo?.getMemberBeans()
            if ((memberBeans == null || memberBeans.isNotEmpty()) && memberBean != null){
                isCommonOrder = false
                getMemberList()
            }else{
                isCommonOrder = true
            }

        }
        _binding.close.setOnClickListener {
            _binding.priceDetailLayout.visibility = View.GONE
            _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_up), null)
        }
        _binding.mainLayout.setOnClickListener {
            _binding.priceDetailLayout.visibility = View.GONE
            _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_up), null)
        }

        // For this one company id, the remark field is relabelled as invoice details and limited
        // to 300 characters. checkOrder shows a matching message when the field is required but
        // empty.
        if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id){
            _binding.matterText.text = "发票信息"
            _binding.matter.hint = "如果需要开票，请输入开票详细信息"
            _binding.matter.filters = arrayOf(InputFilter.LengthFilter(300))
        }

        // Opens the address picker in select mode. The previous choice is passed along so it can
        // be preselected, and the result returns under SelectAddress.
        _binding.addressLayout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo)
            }
            startActivityForResult(intent, SelectAddress)
        }

        _binding.reimbursementLayout.visibility = View.VISIBLE

        // The chosen receipt option's type becomes reimbursementVoucher and drives which sections
        // show. Types "1", "3" and "5" hide both the address and the electronic invoice sections.
        _binding.reimbursementLayout.setOnClickListener {
            CommonMailAddressModeFragment.newInstance(listForOpenSelect, selectModeIndex) { it, position ->
                reimbursementVoucher = it?.type ?: ""
                _binding.reimbursementType.text = it?.name ?: ""
                selectModeIndex = position
                when (it?.type) {
                    "1" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE

                    }
                    "2" -> {
                        // Type "2" needs a mailing address, so the address row is shown and the
                        // page scrolls down to it.
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                        _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)

                    }
                    "3" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE

                    }
                    "4" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE

                        _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)
                        // When an option carries a default invoice title, it is selected and
                        // displayed right away. The tax number line shows only if that title has
                        // an identify_number.
                        if (ExtendClass.showIsReceiptOption(listForOpenSelect)) {
                            selectInvoiceRiseInfo = ExtendClass.getInvoiceRiseManagementInfo(listForOpenSelect)
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title ?: ""

                            if ((selectInvoiceRiseInfo?.identify_number ?: "").isEmpty()) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE

                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text = "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number ?: "")
                            }
                        }
                        // Type "4" also sends the invoice by mail, so the mailbox options and the
                        // mail list are shown. Type "6" below uses the same title handling but
                        // hides them.
                        _binding.view101.visibility = View.VISIBLE

                        _binding.sendMailDescText.visibility = View.VISIBLE

                        _binding.sendMailDesc.visibility = View.VISIBLE

                        _binding.orderMailTextLayout.visibility = View.VISIBLE
                        _binding.view8.visibility =View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE


                    }
                    "5" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE

                    }
                    "6" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)
                        if (ExtendClass.showIsReceiptOption(listForOpenSelect)) {
                            selectInvoiceRiseInfo = ExtendClass.getInvoiceRiseManagementInfo(listForOpenSelect)
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title ?: ""

                            if ((selectInvoiceRiseInfo?.identify_number ?: "").isEmpty()) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE

                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text = "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number ?: "")
                            }
                        }
                        _binding.view101.visibility = View.GONE

                        _binding.sendMailDescText.visibility = View.GONE

                        _binding.sendMailDesc.visibility = View.GONE

                        _binding.orderMailTextLayout.visibility = View.GONE
                        _binding.view8.visibility =View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE

                    }
                }
            }.show(this.supportFragmentManager , "")
        }
        // 按配置显示审批单选择
        if ("0" == CommonSpUtil.getCommonBaseData()?.because_and_private_show){
            // The approval selector shows only when because_and_private_show is "0" or "1" and
            // approval_type is "1". For other values the layout keeps its default visibility, and
            // personal trips always hide it.
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                _binding.chooseExamineLayout.visibility = View.VISIBLE
            }else{
                _binding.chooseExamineLayout.visibility = View.GONE
            }
        }else if("1" == CommonSpUtil.getCommonBaseData()?.because_and_private_show){
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                _binding.chooseExamineLayout.visibility = View.VISIBLE
            }else{
                _binding.chooseExamineLayout.visibility = View.GONE
            }
        }
        if (isPersonal){
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        _binding.examineNumber.setText(hotelExamineNumber)
        // The current approval id goes to the picker for preselection. The result comes back under
        // 1001 in onActivityResult.
        _binding.examineNumber.setOnClickListener {
            startActivityForResult(Intent(this, ChooseExamineActivity::class.java)
                .putExtra("type" , 2)
                .putExtra("id" , mExamineId.ifEmpty { "" }) , 1001)
        }

        // The asset file is parsed only if the network city data has not arrived yet. Parse errors
        // are printed and leave hotelCityName empty.
        try {
            if (mHotelCityResponse == null) {
                mHotelCityResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_for_xiecheng.json"), HotelCityResponse::class.java)
            }
            mHotelCityResponse?.city_list?.forEach { letterCity ->
                letterCity.lists?.forEach { hotelCity ->
                    if (hotelCity.city_id == mParameterInfo?.hotelCityId) {

                        hotelCityName = hotelCity.city_name ?: ""
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The adapter callback stores each typed address on its row, so the mail rows are the only
        // record of what the user entered.
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        mInvoiceMailNewAdapter = InvoiceMailNewAdapter(ArrayList<InvoiceMailSendInfo>(),{ position, mail ->
            mInvoiceMailNewAdapter?.data?.get(position)?.memberMail = mail
        })
        _binding.sendMailRecycleView.adapter = mInvoiceMailNewAdapter

        _binding.orderMailText.setOnClickListener {
            isFirstClick = false
            // Each mailbox option calls selectInvoiceDefaultMail with isFirst false and its type
            // before flipping its own flag. isFirstClick becomes false, so later traveller changes
            // no longer rebuild the default selection.
            selectInvoiceDefaultMail(chooseMemberList, false, "0")
            isOrderMail = !isOrderMail
            _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)
        }
        _binding.noviceMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList, false, "1")
            isNoviceMail = !isNoviceMail
            _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)
        }
        _binding.otherMailText.setOnClickListener {
            isFirstClick = false
            selectInvoiceDefaultMail(chooseMemberList, false, "2")
            isOtherMail = !isOtherMail
            _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }, 100)
        }
        // The title row, the description text and the "no title" row all open the same picker with
        // order_type "2", and all return under SelectInvoiceRise.
        _binding.selectInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }
        _binding.invoiceDescText.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }
        _binding.selectNoInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }

        // 获取开票配置
        getSelectOpenInvoice()
        _binding.integralResidue.setOnClickListener {
            startActivity(Intent(this , IntegralMallActivity::class.java))
        }

        _binding.roomSharingText.setOnClickListener {
            RoomSharingRuleDialogFragment().show(this.supportFragmentManager , "")
        }

        // "同意" turns sharing on and shows the approval-number field, unless sharing is only
        // allowed afterwards (room_sharing_status is not "1" while after_room_sharing_status is
        // "1"). "不同意" turns it off and removes every traveller that came in through a sharing
        // number.
        _binding.agreementOrNoAgreement.setOnClickListener {
            RoomSharingAgreementOrNoDialogFragment.newInstance { text ->
                if (text == "同意") {
                    isRoomSharing = "1"
                    if (CommonSpUtil.getCommonBaseData()?.room_sharing_status != "1" && CommonSpUtil.getCommonBaseData()?.after_room_sharing_status == "1"){
                        _binding.roomSharingApplyNumberText.visibility = View.GONE
                        _binding.roomSharingApplyNumber.visibility = View.GONE
                    }else{
                        _binding.roomSharingApplyNumberText.visibility = View.VISIBLE
                        _binding.roomSharingApplyNumber.visibility = View.VISIBLE
                    }
                    _binding.agreementOrNoAgreement.text = "同意"
                }
                if (text == "不同意") {
                    isRoomSharing = "0"
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.setText("")
                    _binding.agreementOrNoAgreement.text = "不同意"
                    // Travellers added through a sharing number have a non-empty inputNumber. Only
                    // room 0 is filtered, because selectRoom turns sharing off whenever more than
                    // one room is chosen.
                    chooseMemberList?.retainAll { it.inputNumber == "" }
                    // 通知数据集发生变化
                    mList?.let { list ->
                        list[0]?.listMemberData?.retainAll { it.inputNumber==""}
                    }
                    mAdapter?.replaceData(mList ?: ArrayList())
                    mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList.isNotEmpty() && chooseMemberList.size == 1)
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                    getRoomResult()
                    // Existing share amounts and the chosen sharing type are cleared, so they
                    // cannot reach checkOrder or orderHandler after sharing is declined.
                    mRoomSharingCostMoneyAdapter?.data?.clear()
                    mRoomSharingCostMoneyAdapter?.notifyDataSetChanged()
                    _binding.selectShareCostModeLayout.visibility = View.GONE
                    _binding.selectShareCostMode.text = ""
                    mShareCostMode = ""
                    shareCostIndex = -1
                }
            }.show(this.supportFragmentManager , "")
        }
        _binding.sharingProportionRecyclerView.layoutManager = LinearLayoutManager(this)
        // After a sharing type is picked, the presenter is asked for the share amounts of the
        // current travellers under book_uuid. The answer fills the list in showCost.
        _binding.selectShareCostMode.setOnClickListener {
            RoomSharingSelectShareCostModeFragment.newInstance(shareCostIndex){ text ,type, index ->
                _binding.selectShareCostMode.text = text
                mShareCostMode = type
                shareCostIndex = index
                mPresenter?.getShareCost(mBookOrderResponse?.book_uuid ?: "" ,mShareCostMode ,mHotelShareCostPassengerInfoList)
                _binding.sharingProportionRecyclerView.visibility = View.VISIBLE
            }.show(this.supportFragmentManager , "")
        }
        _binding.sharingProportionRecyclerView.layoutManager = LinearLayoutManager(this)
        // An entered approval number replaces any earlier sharing traveller and looks up the new
        // one through getRoomSharingMemberList.
        _binding.roomSharingApplyNumber.setOnClickListener {
            HotelRoomSharingInputApplyNumberFragment.newInstance(inputApplyNumber = { text ->
                _binding.roomSharingApplyNumber.setText(text)
                getRoomSharingMemberList(_binding.roomSharingApplyNumber.text.toString())
            }, applyNumber = _binding.roomSharingApplyNumber.text.toString()).show(this.supportFragmentManager, "")
        }
        // 是否显示积分抵扣，1 为展示
        if ("1" == CommonSpUtil.getCommonBaseData()?.booking_show_integral_status){
            _binding.integralLayout.visibility = View.VISIBLE
        }else{
            _binding.integralLayout.visibility = View.GONE
        }
    }

    /**
     * "2" is passed as a fixed first argument, with "2" for personal and "1" for business trips.
     */
    private fun getSelectOpenInvoice() {
        mPresenter?.getSelectOpenInvoiceConfig("2",if (isPersonal) "2" else "1")
    }

    /**
     * 订单校验
     */
    private fun checkOrder() {

        // When the company requires an approval form for booking and this is a business trip
        // without one, the user only gets an info dialog and nothing is validated or submitted.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.approval_id && "1" == CommonSpUtil.getCommonBaseData()?.send_approval_type
            && !isPersonal && mExamineId.isEmpty()
        ) {
            CommonDialogFragment.Builder().message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(mContext.getString(R.string.i_know)) {
            }.build().show(supportFragmentManager,"")
            return
        }
        //入住人检验
        var memberName = ""
        if (chooseMemberList != null) {
            // Collects travellers not yet placed in a room: room_seq below 1 in common mode,
            // status "0" in approval mode. Each name is followed by "、", and the toast drops the
            // last one. For example, A and B unplaced give "A、B".
            memberName = chooseMemberList!!.filter { if (isCommonOrder) it.room_seq.toInt() < 1 else it.status == "0" }.map { it.member_name + "、" }.joinToString("")
        }
        if (mList != null) {
            mList!!.forEach { ri ->
                ri.name
            }
        }
        //证件检校
        var cardType = ""
        if (chooseMemberList != null) {
            // Lists every traveller whose first certificate is not an ID card. This list blocks
            // submission only when cardNoCheck is set.
            for (passenger in chooseMemberList!!) {
                // Only the first certificate counts. A passenger with a null or empty certificate
                // list or a non-"身份证" first entry is listed.
                val certificationName = passenger.common_passenger_certificates?.getOrNull(0)?.certification_name
                if ("身份证" != certificationName) {
                    cardType += passenger.member_name + "、"
                }
            }
        }

        // Travellers without a cost-center name. They block submission only for business trips
        // when hotel_cost_center is "0".
        var costCenterName = ""
        if (chooseMemberList != null) {
            for (passenger in chooseMemberList!!) {
                if (passenger.cost_name.isNullOrEmpty()) {
                    costCenterName += passenger.member_name + "、"
                }
            }
        }
        var pNumber = ""
        if (chooseMemberList != null) {
            for (passenger in chooseMemberList!!) {
                if (passenger.member_phone.isNullOrEmpty()) {
                    pNumber += passenger.member_name + "、"
                }
            }
        }
        // For voucher type "4", only mail rows with isShow set count as chosen mailboxes.
        val selectMails = mutableListOf<InvoiceMailSendInfo>()
        if ("4" == reimbursementVoucher){
            if (mInvoiceMailNewAdapter != null && mInvoiceMailNewAdapter?.data != null) {
                mInvoiceMailNewAdapter?.data?.forEach { if (it.isShow == true) selectMails.add(it) }
            }
        }
        val number = _binding.roomSharingApplyNumber.text
        var isCorrentNumber = false
        // With sharing agreed and cost type "2", the entered shares must equal nights_total_price.
        // compareTo ignores scale, so 150.00 + 150 against "300" gives 0 and passes, and the flag
        // is true only on a mismatch.
        if (number.isNotEmpty() && "1" == isRoomSharing && mShareCostMode.isNotEmpty() && "2" == mShareCostMode) {
            // Decimal sums so that amounts like 0.1 + 0.2 match a total of 0.3
            val allNumber = mRoomSharingCostMoneyAdapter?.getData_2()?.sumOf {
                 it.share_cost?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO
            isCorrentNumber = allNumber.compareTo(mBookOrderResponse?.nights_total_price?.toBigDecimalOrNull() ?: BigDecimal.ZERO) != 0
        }
        when {
            _binding.timeIn.text.toString().isEmpty() -> {
                ToastUtil.showShort("请选择到店时间")
            }

            // Approval mode may rely on the approval id alone, so the empty-traveller check
            // applies only without one.
            hotelInPersonId.isEmpty() && mExamineId.isEmpty() -> {
                ToastUtil.showShort("请添加入住人")
            }

            memberName.isNotEmpty() -> {
                if (memberName.isNotEmpty()) {
                    ToastUtil.showShort("请为入住人${memberName.dropLast(1)}分配房间。")
                }
            }

            // Rooms whose name equals the placeholder text have no traveller. Their ids are
            // listed, e.g. rooms 2 and 3 give "房间2、房间3".
            mList?.any { it.name == "请添加入住人" } == true -> {
                //无入住人的房间
                if (mList != null) {
                    var room = ""
                    mList!!.filter { it.name == "请添加入住人" }.forEach { r ->
                        room += "房间${r.id}、"
                    }
                    if (room.isNotEmpty()) {
                        ToastUtil.showShort("请为${room.dropLast(1)}分配入住人。")
                    }
                }
            }

            pNumber.isNotEmpty() -> {
                //手机号
                if (pNumber.isNotEmpty()) {
                        ToastUtil.showShort("请补全入住人${pNumber.dropLast(1)}手机号码")

                }
            }

            cardType.isNotEmpty() && cardNoCheck -> {
                //证件
                if (cardType.isNotEmpty() && cardNoCheck) {
                        ToastUtil.showShort("请补全入住人${cardType.dropLast(1)}身份信息")
                }
            }

            costCenterName.isNotEmpty() && "0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center && !isPersonal -> {
                //成本中心
                if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center && !isPersonal && costCenterName.isNotEmpty()) {
                        ToastUtil.showShort("请为入住人${costCenterName.dropLast(1)}选择成本中心")
                }
            }

            _binding.nameEt.text.toString().isEmpty() -> ToastUtil.showShort("请填写联系人真实姓名")
            _binding.phoneEt.text.toString().isEmpty() -> ToastUtil.showShort("请填写手机号")

            "0" == CommonSpUtil.getCommonBaseData()?.hotel_project && projectId == "-1" && !isPersonal
                    && mExamineId.isEmpty() -> {
                // Reached when the company requires a project, none is chosen, the trip is
                // business and no approval form supplies one.
                ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
            }

            "0" == CommonSpUtil.getCommonBaseData()?.hotel_travel_matter && _binding.matter.text.toString()
                .isEmpty() && !isPersonal && mExamineId.isEmpty() -> {
                if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id){
                    ToastUtil.showShort("请输入开票详细信息")
                }else{
                    ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                }
            }

            // Sharing has a number and agreement but no cost type yet.
            _binding.roomSharingApplyNumber.text.isNotEmpty() && "1" == isRoomSharing && mShareCostMode == "" -> {
                ToastUtil.showShort("请选择房费分摊方式")
            }

            // Uses the sum check computed above, which is done only for cost type "2".
            _binding.roomSharingApplyNumber.text.isNotEmpty() && "1" == isRoomSharing && isCorrentNumber -> {
                ToastUtil.showShort("房费总额不正确，请重新分配")
            }

            // reimbursementVoucher is empty only when the invoice config offers several options
            // and none has been picked yet.
            reimbursementVoucher.isEmpty() -> {
                ToastUtil.showShort("请选择您的报销凭证")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            selectInfo == null && "2" == reimbursementVoucherSwitch && "2" == reimbursementVoucher -> {
                ToastUtil.showShort("请选择邮寄地址")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            selectInvoiceRiseInfo == null && "2" == reimbursementVoucherSwitch && ("4" == reimbursementVoucher || "6" == reimbursementVoucher) -> {
                ToastUtil.showShort("请选择发票信息")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            "4" == reimbursementVoucher && selectMails.isEmpty() -> {
                // Only rows with isShow set were collected above. Hiding every mailbox option
                // therefore counts as choosing none.
                ToastUtil.showShort("请选择发送邮箱")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            "4" == reimbursementVoucher && selectMails.any { it.memberMail?.toString().isNullOrEmpty() } -> {
                ToastUtil.showShort("请输入电子邮箱")
                _binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                // Every check passed. The duplicate-order check runs next, and its answer comes
                // back in showOrderCheckTheSame.
                orderCheckTheSame()
            }
        }
    }

    /**
     * Sends the start date and every traveller id from mHotelInPersonParameter, so getRoomResult
     * must have run since the last change.
     */
    private fun orderCheckTheSame() {
        val member = ArrayList<String>()
        mHotelInPersonParameter.forEach {
            member.add(it.member_id)
        }
        mPresenter?.orderCheckTheSame(kv.decodeString("hotel_start_date", "") ?: "",
                member, true)
    }

    /**
     * Builds one member-id string per room and asks the server whether the booking breaks the
     * travel policy. The answer drives showCheckViolation.
     */
    private fun orderDown() {
        showProDialog()
        // One comma-separated list of member ids per room
        val roomList = ArrayList<String>()
        for (j in 0 until roomNumber) {
            var roomInfo = ""
            val list = ArrayList<LivePassengersInfo>()
            // Collects the travellers whose room_seq equals this one-based room number.
            for (i in mHotelInPersonParameter) {
                if (i.room_seq == (j + 1).toString()) {
                    list.add(i)
                }
            }
            for (i in list) {
                // Each id is put in front of the string, so the last traveller comes first:
                // members a then b in room 1 give "b,a," and then "b,a" after dropLast.
                roomInfo = "${i.member_id},$roomInfo"
            }
            if (roomInfo.isNotEmpty()) {
                roomInfo = roomInfo.dropLast(1)
            }
            // Rooms without travellers still add an empty string, so the list always has exactly
            // roomNumber entries.
            roomList.add(roomInfo)
        }
        mPresenter?.checkViolation(memberId, hotelInPersonId, kv.decodeString("hotel_start_date", "")
                ?: "",
                kv.decodeString("hotel_return_date", "") ?: "",
                mParameterInfo?.hotelCityId ?: "",
                mBookOrderResponse?.avg_price ?: "",
                mExamineId, roomList,
                mBookOrderResponse?.category ?: "", mBookOrderResponse?.book_uuid ?: "", true)
    }

    /**
     * Runs when the user confirms in HotelReserveOrderConfirmFragment. It assembles the order
     * request, and its response arrives in showOrderHandle.
     */
    private fun orderHandler() {
        showProDialog()
        val isSendEmailArray = ArrayList<SendEmailInfo>()
        if ("4" == reimbursementVoucher) {
            if (mInvoiceMailNewAdapter != null) {
                val data = mInvoiceMailNewAdapter?.data?.filter {
                    it.isShow == true
                }
                if (data != null) {
                    for (i in data) {
                        val mSendEmailInfo = SendEmailInfo()
                        // Other-mailbox rows are sent under their type name alone. Booker and
                        // traveller rows add the member name, e.g. "出行人-name".
                        if (i.type == "其它邮箱") {
                            mSendEmailInfo.name = i.type ?: ""
                        } else {
                            mSendEmailInfo.name = "${i.type ?: ""}-${i.memberName ?: ""}"
                        }
                        mSendEmailInfo.address = i.memberMail ?: ""
                        mSendEmailInfo.member_id = i.memberId ?: ""
                        // Row numbers 0, 1 and 2 become types "1", "2" and "3" in the request.
                        mSendEmailInfo.type = ((i.number ?: 0).plus(1)).toString()
                        isSendEmailArray.add(mSendEmailInfo)
                    }
                }
            }
        }
        // Copies the server's share amounts into every traveller entry with the same member_id.
        // index follows the position of livePassengersInfo, so the right list element is changed.
        if (mShareCostMode.isNotEmpty()) {
            mRoomSharingCostMoneyAdapter?.getData_2()?.forEach {costMoneyInfo ->
                var index = 0
                mHotelInPersonParameter.forEach {livePassengersInfo ->
                    if (costMoneyInfo.member_id == livePassengersInfo.member_id) {
                        mHotelInPersonParameter[index].apply_detail_id = costMoneyInfo.apply_detail_id
                        mHotelInPersonParameter[index].is_room_sharing_passenger = costMoneyInfo.is_room_sharing_passenger
                        mHotelInPersonParameter[index].share_cost = costMoneyInfo.share_cost
                    }
                    index++
                }
            }
        }
        // Voucher type "3" sends no mailing fields. The invoice title is sent only for "4" and
        // "6", and the mailbox list only for "4".
        mPresenter?.orderHandle(HotelOrderHandleParameter(
                isRoomSharing,
                mShareCostMode,
                mParameterInfo?.hotel_id ?: "",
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
                is_domestic = 1,
                contact_name = _binding.nameEt.text.toString(),
                contact_phone = _binding.phoneEt.text.toString(),
                room_num = roomNumber.toString(),
                invoice_mode = mRatePlanInfo?.invoice_mode ?: "",
                live_passengers = mHotelInPersonParameter,
                company_type = Global.Common.COMPANY_CODE,
                hotel_uuid = mParameterInfo?.hotel_uuid,
                remark_txt = _binding.matter.text.toString(),
                violation = mHotelViolationResponse?.violation?:false,
                limit_value = mHotelViolationResponse?.limit_value?:"",
                enable_superposition = mHotelViolationResponse?.enable_superposition?:"",
                room_list_info = mHotelViolationResponse?.room_resident_list?: ArrayList(),
                reimbursement_voucher = reimbursementVoucher,
                addressee = if ("3" == reimbursementVoucher) "" else _binding.mailName.text.toString(),
                addressee_phone = if ("3" == reimbursementVoucher) "" else _binding.mailPhone.text.toString(),
                detailed_address = if ("3" == reimbursementVoucher) "" else mailAddressDetail,
                invoice_header_id = if ("4" == reimbursementVoucher || "6" == reimbursementVoucher) selectInvoiceRiseInfo?.id ?: "" else "",
                send_email_list = (if ("4" == reimbursementVoucher) isSendEmailArray else ArrayList()),
                overproof_id = if (overproofID == 0) "" else overproofID.toString(),
                overproof_reason = overproofReason
        ), true)
    }

    /**
     * Loads the created order and opens CommonPayNewActivity with its id and details. On success
     * this screen closes with RESULT_OK; a failed code shows its message, and a failed request
     * only hides the progress dialog.
     */
    private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getHotelOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(t: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (t?.ret_code == SUCCESS_RESPONSE){
                            startActivity(Intent(this@HotelReserveNewActivity, CommonPayNewActivity::class.java)
                                    .putExtra("order_id",(t.data as HotelOrderDetailResponse?)?.hotel_order?.order_id)
                                    .putExtra("order_type", "hotel_pay_type")
                                    .putExtra("order_detail", t.data?.hotel_order as Serializable?)
                                    .apply {
                                        // Order status "00" also sets go_submit for the payment
                                        // screen.
                                        if ("00"==t.data?.hotel_order?.order_status){
                                            putExtra("go_submit", true)
                                        }
                                    })
                            setResult(RESULT_OK)
                            finish()
                        }else{
                            ToastUtil.showShort(t?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * A tap on a room. In common mode it opens ChooseMemberActivity for that room; in approval
     * mode it opens the traveller dialog with the current travellers.
     */
    private fun onRoomClick(index: Int) {
        // With no travellers yet, every room tap uses free choice, even after approval mode was
        // set earlier.
        if (chooseMemberList?.isEmpty() == true) {
            isCommonOrder = true
        }

        selectRoomNumber = index

        // memberListInfo is refilled with the tapped room's travellers as the preselection, and
        // selectPeopleMemberIds with the others, so the picker can keep them out of this room.
        if (isCommonOrder) {
            memberListInfo?.memberBeans?.clear()
            selectPeopleMemberIds = ""
            val finalSelectRoomNumber = selectRoomNumber
            //处理已勾选的人
            val mMemberBean: List<CommonPassengerBookInfo>? = chooseMemberList?.filter {
                it.room_seq == (finalSelectRoomNumber + 1).toString()
            }
            mMemberBean?.forEach {
                val memberBean = MemberListInfo.MemberBean()

                memberBean.memberId = it.member_id
                memberBean.name = it.member_name
                memberBean.certification_type =
                    it.common_passenger_certificates?.getOrNull(0)?.certification_type
                memberBean.member_english_name = it.member_english_name
                memberBean.department = it.department_name
                memberBean.certification_number =
                    it.common_passenger_certificates?.getOrNull(0)?.certification_number
                memberBean.isAudit = it.audit ?: false
                memberBean.audit_description = it.audit_description
                memberBean.out_reservation = it.out_reservation
                this.memberListInfo?.memberBeans?.add(memberBean)
            }

            val selectPeople = StringBuilder("")
            //处理已勾选的人
            val mMemberBeanRemove: List<CommonPassengerBookInfo>? = chooseMemberList?.filter {
                it.room_seq != (finalSelectRoomNumber + 1).toString()
            }
            mMemberBeanRemove?.forEach {
                selectPeople.append(it.member_id).append(",")
            }

            selectPeopleMemberIds += selectPeople.toString()

            // In common mode with an approval id, the lists are refreshed but no picker opens.
            if (mExamineId.isNotEmpty()) {
                return
            }

            var intent = Intent(mContext, ChooseMemberActivity::class.java)
            // The picker may select at most mMaxNumber people, the per-room limit from the booking
            // response.
            intent.putExtra("size", mMaxNumber)
            if (memberListInfo != null) {
                intent.putExtra("member_choose", memberListInfo)
            }
            intent.putExtra("member_roomed", selectPeopleMemberIds)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "3")
            startActivityForResult(intent, ADD_MEMBER_REQ)

        } else {
            // Approval mode: the tapped room's travellers go to the front of chooseMemberList and
            // the rest follow, sorted by status, before the dialog opens.
            val mMemberBean = ArrayList<CommonPassengerBookInfo>()
            var mMemberBeanRemove = ArrayList<CommonPassengerBookInfo>()
            if (chooseMemberList?.isNotEmpty() == true) {
                for (i in 0 until chooseMemberList!!.size) {
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        mMemberBean.add(chooseMemberList!![i])
                    }
                }


                chooseMemberList?.let {
                    mMemberBeanRemove =
                        it.filter { status -> status.status != (selectRoomNumber + 1).toString() } as ArrayList<CommonPassengerBookInfo>
                    if (mMemberBeanRemove.size > 1) {
                        // Status values are compared as strings. That matches numeric order for
                        // the single-digit room numbers the picker offers (1 to 9).
                        mMemberBeanRemove.sortWith(compareBy<CommonPassengerBookInfo> { member -> member.status })
                    }
                }
            }

            // Both sublists were copied out before this clear, so emptying the shared list loses
            // no one.
            chooseMemberList?.clear()
            chooseMemberList?.addAll(mMemberBean)

            chooseMemberList?.addAll(mMemberBeanRemove)
            // this::onClick opens the full member picker and this::onSelect receives the dialog's
            // final assignment.
            mDialogFragment =
                HotelSelectPeopleDialogFragment.newInstance(
                    mMaxNumber,
                    mExamineId,
                    chooseMemberList ?: ArrayList<CommonPassengerBookInfo>(),
                    selectRoomNumber,
                    this::onClick,
                    this::onSelect
                )

            mDialogFragment?.show(supportFragmentManager, "people")
        }

    }

    /**
     * Called from the traveller dialog. It opens the member picker with a limit of 18 people and
     * no member_roomed exclusion; the result returns under ADD_MEMBER_REQ.
     */
    fun onClick() {
        var intent = Intent(mContext, ChooseMemberActivity::class.java)

        intent.putExtra("size", 18)
        if (memberListInfo != null) {
            intent.putExtra("member_choose", memberListInfo)
        }

        intent.putExtra("personal", isPersonal)
        intent.putExtra("page_from", "3")
        startActivityForResult(intent, ADD_MEMBER_REQ)
    }

    /**
     * Gets the dialog's assignment, in which status holds each traveller's one-based room. It
     * switches to approval mode and rebuilds one RoomAddInfo per room.
     */
    private fun onSelect(selectMember: ArrayList<CommonPassengerBookInfo>) {
        chooseMemberList = selectMember
        if (chooseMemberList!!.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()
            // For example, with roomNumber 2 and statuses "1", "2", "1", room 1 gets the first and
            // third traveller and room 2 the second.
            for (i in 1..this.roomNumber) {
                val roomInt = i
                val mMemberBean = chooseMemberList?.filter { status -> status.status == i.toString() }
                val roomAddInfo =
                    RoomAddInfo(roomInt, null, null, mMemberBean as ArrayList<CommonPassengerBookInfo>?)

                mList?.add(roomAddInfo)
            }

            mAdapter?.replaceData(mList ?: ArrayList())
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)


            getRoomResult()

        } else {
            // An empty selection resets to free choice only when the dialog exists but is no
            // longer showing. Rooms are rebuilt empty and the mail list is refreshed for no
            // travellers.
            if (mDialogFragment?.dialog != null && !mDialogFragment?.dialog!!.isShowing) {
                isCommonOrder = true
            }

            memberListInfo?.memberBeans?.clear()
            hotelInPersonId.clear()

            mList?.clear()

            for (i in 1..roomNumber) {
                var roomAddInfo = RoomAddInfo()
                mList?.add(roomAddInfo)
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
            }

            selectInvoiceDefaultMail(chooseMemberList!!, isFirstClick, "")

        }
    }

    /**
     * Central rebuild after any traveller change. It refreshes hotelInPersonId,
     * mHotelInPersonParameter, the share-cost list, memberListInfo in approval mode and the
     * invoice mail rows, all from chooseMemberList.
     */
    fun getRoomResult() {
        // The id list is taken before the common-mode rebuild below, so it reflects
        // chooseMemberList as it stood on entry.
        hotelInPersonId.clear()
        for (info in chooseMemberList.orEmpty()) {
            val id = info.member_id ?: ""
            hotelInPersonId.add(id)
        }
        //重新组装入住人参数
        mHotelInPersonParameter.clear()
        mHotelShareCostPassengerInfoList.clear()
        // In common mode the adapter's rooms are the source: chooseMemberList is emptied and
        // refilled room by room.
        if (isCommonOrder) {
            chooseMemberList?.clear()
            val data2 = mAdapter?.data
            if (data2 != null) {
                for (roomMemberBeans in data2) {
                    chooseMemberList?.addAll(roomMemberBeans.listMemberData?: ArrayList<CommonPassengerBookInfo>())
                }
            }
        }
        // setHide is true only for an approval with exactly one traveller.
        mAdapter?.setHide(
            (mExamineId.length > 0 && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1))
        for (mBean in chooseMemberList.orEmpty()) {
            val passenger_id = mBean.member_id ?: ""
            var isOutNetStr = ""
            // out_reservation is inverted for the request: "0" becomes "1", "1" becomes "0", and
            // any other value becomes "".
            if (mBean.out_reservation == "0") {
                isOutNetStr = "1"
            } else if (mBean.out_reservation == "1") {
                isOutNetStr = "0"
            }
            val hotelShareCostPassengerInfo = HotelShareCostPassengerInfo(
                mBean.apply_detail_id,
                passenger_id,
                isOutNetStr,
                mBean.status,
                mBean.is_room_sharing_passenger
            )
            val cost_center_id = mBean.cost_center_id ?: ""
            val cost_name = mBean.cost_name ?: ""
            val department_id = mBean.department_id ?: ""
            val department_name = mBean.department_name ?: ""
            val member_id = mBean.member_id ?: ""
            val member_name = mBean.member_name ?: ""
            // The room number comes from room_seq in common mode and from status in approval mode.
            val room_seq = if (isCommonOrder) mBean.room_seq else mBean.status
            var is_out_netinfo = ""
            if (mBean.out_reservation == "0") {
                is_out_netinfo = "1"
            } else if (mBean.out_reservation == "1") {
                is_out_netinfo = "0"
            }
            // Only the first certificate is used. A missing or empty certificate list gives null.
            val card_no = mBean.common_passenger_certificates?.getOrNull(0)?.certification_number
            val memberInfo = LivePassengersInfo(
                cost_center_id, cost_name, department_id, department_name, is_out_netinfo, member_id,
                member_name, mBean.member_phone ?: "", room_seq, if (TextUtils.isEmpty(
                        mBean.confirm_certificate_id
                    )
                ) "" else mBean.confirm_certificate_id, card_no, null, null, mExamineId,
                mBean.common_passenger_certificates?.getOrNull(0)?.certification_name, mBean.apply_detail_id, mBean.is_room_sharing_passenger, null
            )
            // Only ID-card numbers are sent; any other certificate type sends an empty card_no.
            if (memberInfo.certification_name != "身份证") {
                memberInfo.card_no = ""
            }
            mHotelInPersonParameter.add(memberInfo)
            mHotelShareCostPassengerInfoList.add(hotelShareCostPassengerInfo)
        }


        // In approval mode memberListInfo mirrors all travellers, so the member picker opens with
        // them preselected.
        if (!isCommonOrder) {
            memberListInfo?.getMemberBeans()?.clear()
            if (!chooseMemberList.isNullOrEmpty()) {
                for (bookInfo in chooseMemberList!!) {
                    val info = MemberListInfo.MemberBean()
                    info.setMemberId(bookInfo.member_id)
                    info.setName(bookInfo.member_name)
                    info.setCertification_type(bookInfo.common_passenger_certificates?.getOrNull(0)?.getCertification_type())
                    info.setMember_english_name(bookInfo.member_english_name)
                    info.setDepartment(bookInfo.department_name)
                    info.setCertification_number(bookInfo.common_passenger_certificates?.getOrNull(0)?.getCertification_number())
                    info.setAudit(bookInfo.audit ?: false)
                    info.setAudit_description(bookInfo.audit_description)
                    info.setOut_reservation(bookInfo.out_reservation)
                    memberListInfo?.getMemberBeans()?.add(info)
                }
            }
        }


        // While isFirstClick is true, the default mail selection is rebuilt; after the user has
        // touched a mailbox option, only the traveller rows are refreshed.
        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")


    }

    // Refreshes the invoice mail list and the mail option labels for the chosen travellers
    // and the selected mail type ("0" booker, "1" travellers, "2" other mail).
    private fun selectInvoiceDefaultMail(
        chooseMemberList: ArrayList<CommonPassengerBookInfo>? = null,
        isFirst: Boolean = false,
        selectType: String = ""
    ) {
        // Default selection: with no travellers all booker and traveller rows go away; with
        // travellers only the booker, booker rows appear if the user is one of them, and traveller
        // rows appear when someone else travels. Other-mailbox rows are kept only while
        // isOtherMail is set.
        if (isFirst) {

            val existInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
            val otherInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
            // Other-mail rows (number 2) are copied aside before data is cleared below. When
            // isOtherMail is set, the same row objects, with whatever they hold, are put back
            // after the rebuild.
            if (mInvoiceMailNewAdapter?.data?.any { it.number == 2 } == true) {
                mInvoiceMailNewAdapter?.data?.forEach { invoiceMailSendInfo ->
                    if (invoiceMailSendInfo.number == 2) {
                        existInvoiceMailSendInfoList.add(invoiceMailSendInfo)
                    }
                }
            }

            if (mInvoiceMailNewAdapter?.data?.any { it.number == 0 } == true) {
                mInvoiceMailNewAdapter?.data?.forEach { invoiceMailSendInfo ->
                    if (invoiceMailSendInfo.number == 0) {
                        otherInvoiceMailSendInfoList.add(invoiceMailSendInfo)
                    }
                }
            }

            // With no travellers, both default options are unticked and every row is removed.
            if (chooseMemberList?.isEmpty() == true) {
                isOrderMail = false
                isNoviceMail = false

                mInvoiceMailNewAdapter?.data?.clear()
                mInvoiceMailNewAdapter?.notifyDataSetChanged()
                _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                    null
                )
                _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                    null
                )
                _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)

                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data?.addAll(existInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    return
                }
            } else {

                mInvoiceMailNewAdapter?.data?.clear()
                mInvoiceMailNewAdapter?.notifyDataSetChanged()

                // One traveller who is the user gives only a booker row. One traveller who is
                // someone else gives only a traveller row.
                if (chooseMemberList?.size == 1) {
                    if (chooseMemberList[0].member_id == UserManager.getUserId()) {
                        isOrderMail = true
                        mInvoiceMailNewAdapter?.data?.add(InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                            CommonSpUtil.getCommonBaseData()?.member_name, CommonSpUtil.getCommonBaseData()?.member_email?:"", true, 0))

                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                    }

                    if (chooseMemberList[0].member_id != UserManager.getUserId()) {
                        isOrderMail = false
                        isNoviceMail = true
                        chooseMemberList.forEach {
                            mInvoiceMailNewAdapter?.data?.add(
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


                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                    }
                } else {
                    mInvoiceMailNewAdapter?.data?.clear()
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()

                    // Several travellers without the user give traveller rows only.
                    if (chooseMemberList?.isNotEmpty() == true && !chooseMemberList.any { it.member_id == UserManager.getUserId() }) {
                        isNoviceMail = true
                        isOrderMail = false
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)

                        chooseMemberList.forEach {
                            mInvoiceMailNewAdapter?.data?.add(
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

                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                    } else {
                        // The user is among several travellers, so both booker and traveller rows
                        // are added and both options are ticked.
                        isOrderMail = true
                        mInvoiceMailNewAdapter?.data?.add(InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                            CommonSpUtil.getCommonBaseData()?.member_name, CommonSpUtil.getCommonBaseData()?.member_email?:"", true, 0))

                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)

                        isNoviceMail = true
                        chooseMemberList?.forEach {
                            mInvoiceMailNewAdapter?.data?.add(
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
                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                    }
                }
                // The saved other-mailbox rows are appended last, after the rebuilt ones.
                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data?.addAll(existInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    return
                }
            }
        } else {
            // A traveller change after a user tap keeps booker rows and other rows as they are and
            // regenerates traveller rows only if that option is ticked. The new order is booker,
            // travellers, other.
            if (selectType == "") {
                val userInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
                mInvoiceMailNewAdapter?.data?.forEach {
                    if (it.number == 0) {
                        userInvoiceMailSendInfoList.add(it)
                    }
                }

                if (isNoviceMail && chooseMemberList != null) {
                    chooseMemberList.forEach {
                        userInvoiceMailSendInfoList.add(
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

                mInvoiceMailNewAdapter?.data?.forEach {
                    if (it.number == 2) {
                        userInvoiceMailSendInfoList.add(it)
                    }
                }

                mInvoiceMailNewAdapter?.replaceData(userInvoiceMailSendInfoList)
                mInvoiceMailNewAdapter?.notifyDataSetChanged()
            }

            // isOrderMail still holds the value from before the tap. A ticked option is turned off
            // by hiding its rows; an unticked one re-shows existing booker rows or adds a new one.
            if (selectType == "0") {
                if (isOrderMail) {
                    mInvoiceMailNewAdapter?.data?.forEach {
                        if (it.number == 0) {
                            it.isShow = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                        null
                    )
                    _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    // A booker row is created only when no row with number 0 exists. The user's
                    // stored email is used, or "" if it is missing.
                    if (mInvoiceMailNewAdapter?.data?.isNullOrEmpty() == true || mInvoiceMailNewAdapter?.data?.any { it.number == 0 } == false) {
                        mInvoiceMailNewAdapter?.data?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                    } else {
                        mInvoiceMailNewAdapter?.data?.forEach {
                            if (it.number == 0) {
                                it.isShow = true
                            }
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                        null
                    )
                    _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }

            // Turning traveller mail off hides those rows. Turning it on rebuilds the list with
            // fresh traveller rows, keeping booker rows only if that option is ticked and other
            // rows only if isOtherMail is set.
            if (selectType == "1") {
                if (isNoviceMail) {
                    mInvoiceMailNewAdapter?.data?.forEach {
                        if (it.number == 1) {
                            it.isShow = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    val userInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail) {
                        mInvoiceMailNewAdapter?.data?.forEach {
                            if (it.number == 0) {
                                userInvoiceMailSendInfoList.add(it)
                            }
                        }
                    }
                    if (chooseMemberList != null) {
                        chooseMemberList.forEach {
                            userInvoiceMailSendInfoList.add(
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

                    if (isOtherMail) {
                        mInvoiceMailNewAdapter?.data?.forEach {
                            if (it.number == 2) {
                                userInvoiceMailSendInfoList.add(it)
                            }
                        }
                    }

                    mInvoiceMailNewAdapter?.replaceData(userInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }

            // The other mailbox works like the booker option. A new row starts with an empty
            // address, which the user fills in through the adapter callback.
            if (selectType == "2") {
                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data?.forEach {
                        if (it.number == 2) {
                            it.isShow = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.otherMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    if (mInvoiceMailNewAdapter?.data?.isNullOrEmpty() == true || mInvoiceMailNewAdapter?.data?.any { it.number == 2 } == false) {
                        mInvoiceMailNewAdapter?.data?.add(
                            InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2)
                        )
                    } else {
                        mInvoiceMailNewAdapter?.data?.forEach {
                            if (it.number == 2) {
                                it.isShow = true
                            }
                        }
                    }

                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.otherMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }
        }
    }

    /**
     * Fetches traveller details for the current approval or selection. It sends "2" for personal
     * and "1" for business trips plus the certificate ids of the passed member, and the answer
     * arrives in showReserveGetMemberNew.
     */
    private fun getMemberList() {
        mPresenter?.reserveGetMemberNew((if (isPersonal) "2" else "1"), UserManager.getUserId(), mExamineId, memberBean?.confirm_certificate_ids
                ?: arrayListOf())
    }

    /**
     * 移除已按单号录入的同住人，并按审批单号重新查询
     */
    private fun getRoomSharingMemberList(examineId : String) {
        // Removes any traveller from an earlier sharing number before looking up the new one. Only
        // room 0 is touched, since sharing is off whenever more than one room is chosen.
        chooseMemberList?.retainAll {
            it.inputNumber == ""
        }
        mList?.get(0)?.listMemberData?.retainAll {
            it.inputNumber == ""
        }
        mAdapter?.replaceData(mList ?: arrayListOf())
        //初始化adapter和数据
        mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() == true && chooseMemberList?.size == 1)
        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
        getRoomResult()
        // The answer arrives in showRoomSharingData, or in showApprovalByNumberError on failure.
        mPresenter?.getApprovalByNumberOrZt(examineId, "2", if (isPersonal) "2" else "1",mParameterInfo?.hotelCityId?:"",kv.decodeString("hotel_start_date", "")?:"",kv.decodeString("hotel_return_date", "")?:"")

    }

    /**
     * Offers 1 to residueRoomNumber rooms. A choice resets every traveller's room, rebuilds empty
     * rooms and re-checks availability for the new count.
     */
    private fun selectRoom() {
        val list = ArrayList<String>()
        for (i in 0 until residueRoomNumber) {
            // Labels are "1间", "2间", and so on; with residueRoomNumber 3 the list is "1间", "2间",
            // "3间".
            list.add((i + 1).toString() + "间")
        }
        val pvOptions = OptionsPickerView.Builder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = list[options1]
            _binding.roomNumber.text = "$tx（每间最多入住${mMaxNumber}人）"
            roomNumber = tx.extractNumber().toInt()
            // Sharing is offered only for one room, so choosing more turns it off and clears the
            // sharing number.
            if (roomNumber > 1) {
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""
            }

            hotelReserve(inDateTime, roomNumber.toString())
            mList?.clear()
            mAdapter?.data?.clear()
            // Status "0" marks approval-mode travellers as unplaced, so checkOrder asks for them
            // to be placed again.
            chooseMemberList?.forEach {
                it.status = "0"
            }

            for (i in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: arrayListOf())
            //初始化adapter和数据
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
            if (isCommonOrder){
                chooseMemberList?.clear()
            }
            // With an approval id the travellers are fetched again, so the new rooms can be filled
            // from the server list.
            if (mExamineId.isNotEmpty()){
                isCommonOrder = false
                getMemberList()
            }

        }.setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("选择房间数")//标题
                .setSelectOptions(roomNumber - 1)//设置初始位置
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_020202))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))//设置选中项的颜色
                .build()

        pvOptions.setPicker(list)
        pvOptions.show()

    }

    /**
     * 判断可进行预定
     */
    private fun hotelReserve(arrive_time: String, room_count: String) {
        // Asks whether the room can be booked for this arrival time and room count. It sends "1"
        // for personal and "0" for business trips, and the answer arrives in firstGoInBookOrder.
        showProDialog()
        mPresenter?.getBookOrder(mExamineId, arrive_time, mParameterInfo?.hotel_id
                ?: "", mParameterInfo?.hotel_uuid, kv.decodeString("hotel_start_date", "") ?: "",
                kv.decodeString("hotel_return_date", "") ?: "", mParameterInfo?.rate_plan_id
                ?: "", room_count, mParameterInfo?.room_type_id ?: "", mParameterInfo?.room_uuid
                ?: "", null, if (isPersonal) "1" else "0", mParameterInfo?.rate_plan_uuid,selectCouponListString)
    }

    // Reacts to the booking result code with the matching dialog or toast.
    private fun orderCodeStatus(code: String, msg: String) {
        // Each code except "11001" and "11002" ends with setResult(10) and finish(), either at
        // once from the dialog or, for "10001", after 1500 ms. For those two codes "继续预订" keeps
        // the screen open.
        when (code) {
            "10001" -> {
                ToastUtilForHotelReserveImage.showLong(msg)

                _binding.back.postDelayed({
                    setResult(10)
                    finish()
                }, 1500)
            }
            "10004" -> {
                CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .message(msg)
                    .setPositiveButton("重新预订") {
                        setResult(10)
                        finish()
                    }.build()
                    .show(supportFragmentManager, "price")
            }
            "11000" -> {
                // The change dialog gets two rows: the earlier terms with every change flag "0",
                // then the current terms with the flags from booking_check_result.
                val list = ArrayList<ChangeBookingResultInfo>()
                list.add(ChangeBookingResultInfo(breakfast_desc = mBookOrderResponse?.before_change_booking_result?.breakfast_desc
                        ?: "", breakfast_change = "0", window_desc = mBookOrderResponse?.before_change_booking_result?.window_desc
                        ?: "", window_change = "0", cancel_rule = mBookOrderResponse?.before_change_booking_result?.cancel_rule
                        ?: "", cancel_rule_change = "0", avg_price = mBookOrderResponse?.before_change_booking_result?.avg_price
                        ?: "", price_change = "0"))
                list.add(ChangeBookingResultInfo(breakfast_desc = mBookOrderResponse?.breakfast_desc ?: "", breakfast_change = mBookOrderResponse?.booking_check_result?.breakfast_change
                        ?: "0", window_desc = mBookOrderResponse?.window_desc
                        ?: "", window_change = mBookOrderResponse?.booking_check_result?.window_change
                        ?: "0", cancel_rule = mBookOrderResponse?.cancel_rule ?: "", cancel_rule_change = mBookOrderResponse?.booking_check_result?.cancel_rule_change
                        ?: "", avg_price = mBookOrderResponse?.avg_price ?: "", price_change = mBookOrderResponse?.booking_check_result?.price_change
                        ?: ""))

                HotelChangeMoreFragment.newInstance(mBookOrderResponse?.hotel_name ?: "", list, {
                    setResult(10)
                    finish()
                }){}.show(supportFragmentManager, "")
            }
            "11001" -> {
                CommonDialogNewNewFragment.Builder()
                        .simpleTextMessage(SimpleText.from("当前产品价格发生变化，最新价格为¥${mBookOrderResponse?.avg_price
                                ?: ""}是否继续预订？")
                                .all("¥").textColor(R.color.color_0068ff).all(mBookOrderResponse?.avg_price
                                        ?: "").textColor(R.color.color_0068ff))
                        .setPositiveButton("继续预订") {}
                        .setNegativeButton("返回") {
                            setResult(10)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "")
            }
            "11002" -> {
                val avgPrice = SimpleText.from("当前产品价格发生变化，为您优惠¥${mBookOrderResponse?.change_avg_price
                        ?: ""}，是否继续预订？")
                        .all("¥").textColor(R.color.color_0068ff)

                // The new price is highlighted only when it is non-empty.
                mBookOrderResponse?.change_avg_price?.let {
                    if (it.isNotEmpty()) {
                        avgPrice.all(it).textColor(R.color.color_0068ff)
                    }
                }

                CommonDialogNewNewFragment.Builder()
                        .simpleTextMessage(avgPrice)
                        .setPositiveButton("继续预订") {}
                        .setNegativeButton("返回") {
                            setResult(10)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "")
            }
            else -> {
                ToastUtil.showShort(msg)
            }
        }
    }

    // Fills the reservation screen from the booking order and wires up its click listeners.
    private fun setUIData() {
        // Rooms left become the picker's upper bound. "4" gives 4, while "0", anything above 9,
        // null or non-numeric text give 9.
        residueRoomNumber =
            if ((mBookOrderResponse?.res_room_num?.toIntOrNull() ?: 9) == 0 || (mBookOrderResponse?.res_room_num?.toIntOrNull()
                    ?: 9) > 9
            ) 9 else mBookOrderResponse?.res_room_num?.toIntOrNull() ?: 9
        // Guests per room, 2 when the response has no usable number. The room label and the member
        // picker limit use it.
        mMaxNumber = mBookOrderResponse?.max_live_num?.toIntOrNull() ?: 2
        _binding.roomNumber.text = "${roomNumber}间（每间最多入住${mMaxNumber}人）"
        _binding.hotelName.text = mBookOrderResponse?.hotel_name ?: ""
        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""
        try {
            // substring(5) drops the five-character "yyyy年" prefix so only month and day show. A
            // shorter string throws, and the catch leaves hotelTime unchanged.
            inTime = ExtendClass.timeDate(mBookOrderResponse?.in_date ?: "", "yyyy年MM月dd日")
            outTime = ExtendClass.timeDate(mBookOrderResponse?.out_date ?: "", "yyyy年MM月dd日")
            _binding.hotelTime.text =
                "${(inTime ?: "").substring(5)} ${mBookOrderResponse?.in_week_txt} - ${
                    (outTime ?: "").substring(
                        5
                    )
                } ${mBookOrderResponse?.out_week_txt}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        _binding.nightNumber.text = "${mBookOrderResponse?.all_night_count ?: ""}晚"
        _binding.roomType.text = mBookOrderResponse?.real_room_name ?: ""

        // Breakfast, area and bed type are joined with " | " only when area or bed type is
        // present; the window text is always preceded by one.
        val RoomInfoBuilder = StringBuilder()
        RoomInfoBuilder.append(mBookOrderResponse?.breakfast_desc ?: "")
        if (!mBookOrderResponse?.real_room_area.isNullOrEmpty()) {
            RoomInfoBuilder.append(" | ")
        }
        RoomInfoBuilder.append(mBookOrderResponse?.real_room_area ?: "")
        if (!mBookOrderResponse?.bed_type.isNullOrEmpty()) {
            RoomInfoBuilder.append(" | ")
        }
        RoomInfoBuilder.append(mBookOrderResponse?.bed_type ?: "")
        RoomInfoBuilder.append(" | ${mBookOrderResponse?.window_desc ?: ""}")
        _binding.breakfastRoomDesc.text =
            RoomInfoBuilder.toString()

        // cancel_type "0" gets the tick icon; any other value gets the error icon.
        if (mBookOrderResponse?.cancel_type == "0") {
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_cancel_right_icon),
                null,
                null,
                null
            )
        } else {
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_cancel_error_icon),
                null,
                null,
                null
            )
        }
        _binding.cancelText.text = mBookOrderResponse?.cancel_rule ?: ""
        _binding.orderRule.text = mBookOrderResponse?.hotel_policy ?: ""
        // Records a "hotel_book_must_read" data point and then shows the full policy list.
        _binding.orderRoomRead.setOnClickListener {
            mPresenter?.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "2",
                "hotel_book_must_read"
            )
            HotelReserveReadFragment.newInstance(mBookOrderResponse?.hotel_policy_list ?: arrayListOf())
                .show(
                    supportFragmentManager,
                    "order"
                )
        }
        // Total price and nights total show with the "¥" sign at size 12.
        _binding.price.text =
            SimpleText.from("¥${mBookOrderResponse?.total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.showPrice.text =
            SimpleText.from("¥${mBookOrderResponse?.nights_total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.sumPrice.text =
            SimpleText.from("¥${mBookOrderResponse?.total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.timePriceNumberRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.timePriceNumberRecycleView.adapter =
            HotelReserveDetailNewAdapter(mBookOrderResponse?.night_rates ?: arrayListOf(),roomNumber.toString(),"1")
        // Service fee type "1" is charged once per order ("x1单"); other types are per room-night,
        // using single_service_price times night_num.
        if ((mBookOrderResponse?.service_price_type ?: "1") == "1"){
            _binding.priceService.text =
                "¥${mBookOrderResponse?.nights_total_service_price ?: ""}"
            _binding.servicePeople.text =
                "x1单"
        }else{
            _binding.priceService.text =
                "¥${mBookOrderResponse?.single_service_price ?: ""}"
            _binding.servicePeople.text =
                "x${mBookOrderResponse?.night_num}间夜"
        }
        // With an approval form, project and remark come from the response and are locked. A block
        // with no value is hidden.
        if (mExamineId.isNotEmpty()) {
            if (mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                _binding.projectsLayout.visibility = View.GONE
                _binding.matterLayout.visibility = View.GONE
            } else {
                _binding.projectsLayout.visibility = View.VISIBLE
                _binding.matterLayout.visibility = View.VISIBLE
                if (mBookOrderResponse?.project_id?.isNotEmpty() == true && mBookOrderResponse?.project_name?.isNotEmpty() == true) {
                    _binding.project.isEnabled = false
                    _binding.project.setText(mBookOrderResponse?.project_name ?: "")
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.project.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    projectId = "-1"
                    projectName = ""
                }
                if (mBookOrderResponse?.delivery_remark?.isNotEmpty() == true) {
                    _binding.matter.setText(mBookOrderResponse?.delivery_remark ?: "")
                    _binding.matter.isClickable = false
                    _binding.matter.isEnabled = false
                    _binding.matter.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_333333
                        )
                    )
                } else {
                    _binding.matterLayout.visibility = View.GONE
                }
            }
        } else {
            // Without an approval id, both fields are editable; values preset by an approval form
            // are cleared so that nothing carries over from it.
            if (!_binding.project.isEnabled || !_binding.matter.isEnabled) {
                projectId = "-1"
                projectName = ""
                _binding.project.setText("")
                _binding.matter.setText("")
            }
            _binding.project.isEnabled = true
            _binding.matter.isClickable = true
            _binding.matter.isEnabled = true
            // Without an approval, the rows follow the same config rules as in initView unless
            // both settings are "2" or the trip is personal.
            if ("2" != CommonSpUtil.getCommonBaseData()?.hotel_project || "2" != CommonSpUtil.getCommonBaseData()?.hotel_travel_matter) {
                if (!isPersonal) {
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.matterLayout.visibility = View.VISIBLE
                    when (CommonSpUtil.getCommonBaseData()?.hotel_project ?: "") {
                        "0" -> {
                            _binding.projectsLayout.visibility = View.VISIBLE
                        }
                        "1" -> {
                            _binding.projectsLayout.visibility = View.VISIBLE
                        }
                        "2" -> {
                            _binding.projectsLayout.visibility = View.GONE
                        }
                    }
                    when (CommonSpUtil.getCommonBaseData()?.hotel_travel_matter ?: "") {
                        "0" -> {
                            _binding.matterLayout.visibility = View.VISIBLE
                        }
                        "1" -> {
                            _binding.matterLayout.visibility = View.VISIBLE
                        }
                        "2" -> {
                            _binding.matterLayout.visibility = View.GONE
                        }
                    }
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    _binding.matterLayout.visibility = View.GONE
                }
            } else {
                _binding.projectsLayout.visibility = View.GONE
                _binding.matterLayout.visibility = View.GONE
            }
        }
        // Coupon rows show only when the response lists coupon details, with the total shown as a
        // negative amount.
        if (!((mBookOrderResponse?.coupon_price_detail?.size ?: 0) > 0)) {
            _binding.couponText.visibility = View.GONE
            _binding.couponPrice.visibility = View.GONE
            _binding.couponPriceDetailRecycleView.visibility = View.GONE
        } else {
            _binding.couponText.visibility = View.VISIBLE
            _binding.couponPrice.visibility = View.VISIBLE
            _binding.couponPriceDetailRecycleView.visibility = View.VISIBLE
            _binding.couponPrice.text = "-¥${mBookOrderResponse?.coupon_total_amount ?: ""}"
            _binding.couponPriceDetailRecycleView.adapter =
                CouponDetailAdapter(mBookOrderResponse?.coupon_price_detail ?: arrayListOf())
        }

        // The number of points is coloured and made bold inside its label, and the same is done
        // for usable points below.
        val integral =
            SimpleText.from("${mBookOrderResponse?.total_integral_price ?: ""}积分")
        if (mBookOrderResponse?.total_integral_price?.isNotEmpty() == true) {
            integral.all(mBookOrderResponse?.total_integral_price ?: "").textColor(R.color.color_0068ff)
                .all(mBookOrderResponse?.total_integral_price ?: "").bold()
        }
        _binding.integralIntegral.text = integral
        val residue =
            SimpleText.from("${mBookOrderResponse?.member_integral_info?.usable_integral ?: ""}积分")
        if (mBookOrderResponse?.member_integral_info?.usable_integral?.isNotEmpty() == true) {
            residue.all(mBookOrderResponse?.member_integral_info?.usable_integral ?: "").textColor(R.color.color_0068ff)
                .all(mBookOrderResponse?.member_integral_info?.usable_integral ?: "").bold()
        }
        _binding.integralResidue.text = residue
        // Opens the points rules web page. The progress dialog is shown briefly and dismissed
        // after 150 ms.
        _binding.integralDescLayout.setOnClickListener {
            showProDialog()
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).putExtra("url", "https://www.travel-app.example/hotel/jifen/rule/rule.html").putExtra("title", "积分规则")
            )
            _binding.integralDescLayout.postDelayed({
                dismissProDialog()
            }, 150)
        }
    }

    /**
     * The result returns under SELECT_COST_CENTER_REQ and is written to the traveller at
     * roomsIndex and peopleIndex.
     */
    private fun selectCost() {
        startActivityForResult(Intent(this, CostCenterActivity::class.java), SELECT_COST_CENTER_REQ)
    }

    /**
     * Builds the summary of rooms, travellers and prices for the confirm dialog, whose confirm
     * button calls orderHandler. A "hotel_book_confirm" data point is recorded even when the
     * dialog cannot be shown.
     */
    private fun showConfirmDialog() {
        val roomAndPeopleList = ArrayList<RoomAndPeople>()
        mList?.let {
            for (index in it.indices) {
                val roomAndPeople = RoomAndPeople()
                roomAndPeople.order_room?.room_no = "${index + 1}"
                val hotelCustomers = ArrayList<HotelCustomer>()
                it[index].listMemberData?.let {
                    for (member in it) {
                        val name = member.member_name
                        val phone = member.member_phone
                        val dept_name = member.department_name
                        var costName = member.cost_name
                        // Travellers without a cost center are shown under "默认成本中心".
                        costName = if (costName.isNullOrEmpty()) "默认成本中心" else member.cost_name
                        hotelCustomers.add(
                            HotelCustomer(
                                name, phone, dept_name, costName,member.common_passenger_certificates?.getOrNull(0)?.certification_type,member.common_passenger_certificates?.getOrNull(0)?.certification_number,true, isPersonal = isPersonal
                            )
                        )
                    }
                }
                roomAndPeople.hotel_customer_infos = hotelCustomers
                roomAndPeopleList.add(roomAndPeople)
            }
        }
        val servicePriceType = mBookOrderResponse?.service_price_type?:"1"
        var totalpayPrice = ""
        var servicePrice = ""
        if (servicePriceType=="1"){
            totalpayPrice = "¥${mBookOrderResponse?.nights_total_service_price?:""}"
            servicePrice = "x1单"
        }else{
            totalpayPrice = "¥${mBookOrderResponse?.single_service_price?:""}"
            servicePrice = "x${mBookOrderResponse?.night_num}间夜"
        }

        // The dialog is skipped once the fragment manager is destroyed, so a late violation result
        // after the screen has gone does not crash.
        if (!supportFragmentManager.isDestroyed){
            val dialog = HotelReserveOrderConfirmFragment.newInstance(HotelReserveOrderInfo(_binding.roomType.text.toString(),
                _binding.breakfastRoomDesc.text.toString(),
                _binding.hotelTime.text.toString(),
                _binding.cancelText.text.toString(),
                roomNumber.toString(),roomAndPeopleList,totalpayPrice,
                "¥${mBookOrderResponse?.total_price?:""}","¥${mBookOrderResponse?.total_price?:""}",mBookOrderResponse?.night_rates?: arrayListOf(),nightNum = servicePrice,
                company_payment_price = mHotelViolationResponse?.company_payment_price,
                personal_payment_price = mHotelViolationResponse?.personal_payment_price,
                order_payment_type = mHotelViolationResponse?.order_payment_type,
                over_standard_by_self_desc = mHotelViolationResponse?.over_standard_by_self_desc,
                coupon_price_detail = mBookOrderResponse?.coupon_price_detail,
                coupon_total_amount = mBookOrderResponse?.coupon_total_amount,
                personal_undertake_price = mHotelViolationResponse?.personal_undertake_price,
                company_undertake_price = mHotelViolationResponse?.company_undertake_price,
                over_standard_desc_is_show = mHotelViolationResponse?.over_standard_desc_is_show,
                allNightNum = mBookOrderResponse?.all_night_count?:"",
                cancelRuleTag = mBookOrderResponse?.cancel_type?:""
                )

            ){
                orderHandler()
            }
            dialog.show(supportFragmentManager,"confirm")
        }
        val proInfoList =  ArrayList<ProInfo>()
        proInfoList.add(ProInfo("order_price",mBookOrderResponse?.total_price))
        proInfoList.add(ProInfo("night_count",mBookOrderResponse?.night_num))
        mPresenter?.pushDataPoint(kv.decodeString("track_id")?:"","2","hotel_book_confirm",proInfoList)

    }

    /**
     * Handles results from the approval, address, project, cost-center, member and invoice-title
     * pickers, in that order of checks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择审批页面返回的数据
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
            if (mExamineId.isEmpty() && mExamineBean == null) {
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""

                _binding.selectShareCostMode.text = ""
                mShareCostMode = ""
                shareCostIndex = -1
                _binding.selectShareCostModeLayout.visibility = View.GONE
            }
            _binding.examineNumber.text = mExamineBean?.approval_number ?: ""
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
            roomNumber = 1
            hotelReserve(inDateTime, roomNumber.toString())
            _binding.roomNumber.text = "1间（每间最多入住${mMaxNumber}人）"
            hotelInPersonId.clear()
            mList?.clear()
            // Approval-mode travellers become unplaced; in common mode the list is emptied below.
            chooseMemberList?.onEach {
                it.status = "0"
            }
            for (number in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: ArrayList())
            // With one room this scrolls to position 0. If data is null, it scrolls to -1.
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
            if (isCommonOrder) {
                chooseMemberList?.clear()
            }
            if (mExamineId.isNotEmpty()) {
                isCommonOrder = false
                getMemberList()
            } else {
                isCommonOrder = true
            }
        }
        // 添加地址
        else if (resultCode == Activity.RESULT_OK && requestCode == SelectAddress) {
            // An address result shows name, phone and the full address. No data hides those rows
            // and clears the choice.
            if (data != null) {
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.VISIBLE
                _binding.mailPhone.visibility = View.VISIBLE
                _binding.mailAddress.visibility = View.VISIBLE
                _binding.redactAddress.visibility = View.GONE
                selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                _binding.mailName.text = selectInfo?.addressee ?: ""
                _binding.mailPhone.text = selectInfo?.addressee_phone ?: ""
                _binding.mailAddress.text =
                    "${selectInfo?.province_name ?: ""}${selectInfo?.city_name ?: ""}" +
                            "${selectInfo?.district_name ?: ""}${selectInfo?.detailed_address ?: ""}"
                // For example, province A, city B, empty district and detail C give "A*B*C".
                mailAddressDetail = (selectInfo?.province_name ?: "")+
                        (if (!selectInfo?.city_name.isNullOrEmpty())"*${selectInfo?.city_name}" else "" )+
                        (if (!selectInfo?.district_name.isNullOrEmpty())"*${selectInfo?.district_name}" else "" )+
                        (if (!selectInfo?.detailed_address.isNullOrEmpty())"*${selectInfo?.detailed_address}" else "" )

            } else {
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

        //选择的项目返回结果
        else if (resultCode == Activity.RESULT_OK && requestCode == PROJECT_REQ) {
            // No id in the result falls back to "-1", which counts as no project.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            _binding.project.text = data?.getStringExtra("name") ?: ""
        } else if (requestCode == SELECT_COST_CENTER_REQ && resultCode == Activity.RESULT_OK) { //选择成本中心返回的数据
            // The chosen cost center is written into mList at the positions saved by the adapter
            // callback, and the order parameters are rebuilt.
            if (mAdapter?.data?.isNotEmpty() == true) {
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_center_id =
                    data?.getStringExtra("cost_id")
                mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_name =
                    data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            }
        }
        //选择常用成员
        else if (resultCode == Activity.RESULT_OK && requestCode == ADD_MEMBER_REQ) {
            // With data, the picked members are fetched again with full details. Without data, the
            // tapped room's travellers are dropped.
            if (data != null) {
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()
            } else {
                if (chooseMemberList != null) {
                    // Removes travellers whose room_seq is the tapped room.
                    chooseMemberList!!.retainAll { it.room_seq != (selectRoomNumber + 1).toString() }
                }
                //添加常用成员
                if (isCommonOrder) {
                    // Common mode refills the tapped room from the remaining list; approval mode
                    // pushes the list into the open dialog.
                    mList?.get(selectRoomNumber)?.listMemberData =
                        chooseMemberList?.filter { it.room_seq == "${selectRoomNumber + 1}" } as ArrayList?
                    mAdapter?.notifyDataSetChanged()
                } else {
                    if (chooseMemberList?.isEmpty() == true) {
                        memberListInfo?.memberBeans?.clear()
                    }
                    mDialogFragment?.setListForData(chooseMemberList)
                }

            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == SelectInvoiceRise) {
            // A returned title is shown with its tax number line when present. No data clears the
            // title and shows the "no title" row.
            if (data != null) {
                selectInvoiceRiseInfo = data.getSerializableExtra(
                    "select_invoice_info"
                ) as InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = (selectInvoiceRiseInfo?.title ?: "")
                if ((selectInvoiceRiseInfo?.identify_number ?: "").isEmpty()) {
                    _binding.invoiceTax.text = ""
                    _binding.invoiceTax.visibility = View.GONE
                } else {
                    _binding.invoiceTax.visibility = View.VISIBLE
                    _binding.invoiceTax.text =
                        "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number ?: "")
                }

            } else {
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }
        }


    }


    /**
     * reimbursementVoucherSwitch "2" with one option fixes that option and locks the picker. With
     * several options the user must choose, so reimbursementVoucher starts empty. Any other switch
     * value fixes type "1" ("统一邮寄").
     */
    override fun showSelectOpenInvoiceConfig(selectOpenInvoiceConfigResponse: SelectOpenInvoiceConfigResponse?) {
        reimbursementVoucherSwitch = selectOpenInvoiceConfigResponse?.receipt_method?:""
        listForOpenSelect = (selectOpenInvoiceConfigResponse?.receipt_option_list?: ArrayList()) as ArrayList<ReceiptOptionInfo>
        // Only value "2", "4" and "6" sections are set up here; other single values hide the
        // address and invoice sections.
        if ("2" == reimbursementVoucherSwitch) {
            if (listForOpenSelect.size == 1) {
                reimbursementVoucher = listForOpenSelect.get(0).value?:""
                _binding.reimbursementType.text = listForOpenSelect.get(0).text?:""
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                when (listForOpenSelect.get(0).value) {
                    "2" -> {
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "4" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        // A default invoice title from the option is preselected, exactly as when
                        // the option is picked by hand.
                        if (listForOpenSelect.get(0).default_info != null) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.get(0).default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?: ""
                            if ((selectInvoiceRiseInfo?.identify_number?: "")
                                    .isEmpty()
                            ) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE
                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text =
                                    "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number
                                        ?: "")
                            }
                        }
                        _binding.view101.visibility = View.VISIBLE
                        _binding.sendMailDescText.visibility = View.VISIBLE
                        _binding.sendMailDesc.visibility = View.VISIBLE
                        _binding.orderMailTextLayout.visibility = View.VISIBLE
                        _binding.view8.visibility = View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE
                    }
                    "6" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        if (listForOpenSelect.get(0).default_info != null) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.get(0).default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?:""
                            if ((selectInvoiceRiseInfo?.identify_number?: "")
                                    .isEmpty()
                            ) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE
                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text =
                                    "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number
                                        ?: "")
                            }
                        }
                        _binding.view101.visibility = View.GONE
                        _binding.sendMailDescText.visibility = View.GONE
                        _binding.sendMailDesc.visibility = View.GONE
                        _binding.orderMailTextLayout.visibility = View.GONE
                        _binding.view8.visibility = View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE
                    }
                    else -> {
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                        _binding.addressLayout.visibility = View.GONE
                    }
                }
            } else {
                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true
                _binding.addressLayout.visibility = View.GONE
                _binding.reimbursementType.hint = "请选择您的报销凭证"
                _binding.reimbursementType.text = ""
                reimbursementVoucher = ""
            }
        } else {
            _binding.reimbursementType.text = "统一邮寄"
            reimbursementVoucher = "1"
            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            _binding.addressLayout.visibility = View.GONE
        }

    }

    /**
     * An empty list of existing orders proceeds straight to orderDown. A non-empty list, or a null
     * response or list, opens the duplicate dialog, whose confirm also calls orderDown.
     */
    override fun showOrderCheckTheSame(hotelScheduledOrderResponse: HotelScheduledOrderResponse?) {
        if (hotelScheduledOrderResponse?.scheduled_order_list?.isEmpty() == true) {
            orderDown()
        } else {
            val sameDialogFragment =
                HotelReserveTheSameDialogFragment.newInstance((hotelScheduledOrderResponse?.scheduled_order_list ?: ArrayList()) as MutableList<ScheduledOrderInfo>
                ) { orderDown() }
            sameDialogFragment.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * The new order's id is used at once to load its details and open payment.
     */
    override fun showOrderHandle(response: HotelOrderHandleResponse?) {
        mHotelOrderHandleResponse = response ?: HotelOrderHandleResponse()
        getOrderDetail(response?.order_id ?: "")
    }

    override fun showOrderCodeStatusError(code: String, message: String) {
        orderCodeStatus(code, message)
    }

    /**
     * Stores the availability answer and fills the screen whenever data is present and again on
     * success. Any other code also goes to orderCodeStatus for its dialog or toast.
     */
    override fun firstGoInBookOrder(response: BaseResponse<BookOrderResponse>?) {
        mBookOrderResponse = response?.data
        if (mBookOrderResponse != null) {
            setUIData()
        }
        if (SUCCESS_RESPONSE == response?.ret_code) {
            setUIData()
        } else {
            orderCodeStatus(response?.ret_code ?: "", response?.ret_msg ?: "")
        }
    }

    /**
     * A success with allow_booking leads to the reason popup if the booking is over the limit, and
     * otherwise straight to the confirm dialog. A refusal shows the reminder, and "知道了" closes the
     * screen. Code "10003" shows its message, and any other code a toast.
     */
    override fun showCheckViolation(resBean: BaseResponse<HotelViolationResponse>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE) {
            mHotelViolationResponse = resBean.data
            if (resBean.data?.allow_booking == true) {
                if (resBean.data?.violation == true) {
                    //创建 并展示 PopupWindow
                    PopupWindowUtils.chooseOverStandardReason(
                        mContext as Activity,
                        _binding.topLayout,
                        PopupWindowUtils.OverStandReasonListener { position, reason ->
                            when (position) {
                                -1 -> {
                                    // Popup position -1 means no reason, -2 means a typed reason,
                                    // and any other value is an index into violation_reasons.
                                    overproofID = 0
                                    overproofReason = ""
                                }
                                -2 -> {
                                    overproofID = 0
                                    overproofReason = reason ?: ""
                                }
                                else -> {
                                    overproofID = resBean.data?.violation_reasons?.get(position)?.id ?: 0
                                    overproofReason = resBean.data?.violation_reasons?.get(position)?.reason ?: ""
                                }
                            }
                            showConfirmDialog()
                        },
                        resBean.data?.violation_reasons,
                        resBean.data?.violation_reason ?: false
                    )
                } else {
                    showConfirmDialog()
                }
            } else {
                CommonDialogFragment.Builder().setCancelable(false).header("超标提示")
                    .message(resBean.data?.violation_reminder ?: "")
                    .setPositiveButton("知道了") {
                        finish()
                    }.setNegativeButton("取消") {

                    }.build().show(supportFragmentManager, "")
            }
        } else if (resBean?.ret_code == "10003") {
            CommonDialogFragment.Builder().header("温馨提示").message(resBean.ret_msg)
                .setPositiveButton("知道了") {

                }.build().show(supportFragmentManager, "")
        } else {
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    /**
     * Common mode adds the returned people to the tapped room and replaces whoever was there.
     * Approval mode replaces the whole list, either feeding several people to the dialog or
     * placing a single person in room 1.
     */
    override fun showReserveGetMemberNew(response: MemberListResponse?) {
        if (response != null && !response.common_passenger_book_infos.isNullOrEmpty()) {
            if (isCommonOrder) {
                val memberData = response.common_passenger_book_infos ?: ArrayList()
                for (item in memberData) {
                    // Every returned person gets the tapped room's one-based number.
                    item.room_seq = (selectRoomNumber + 1).toString()
                    // hotel_cost_center_substitut "0" clears the cost center, so checkOrder may
                    // require a fresh choice.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        item.cost_center_id = ""
                        item.cost_name = ""
                    }
                }
                chooseMemberList?.retainAll { obj -> obj.room_seq != (selectRoomNumber + 1).toString() }
                chooseMemberList?.addAll(memberData)
                mList?.clear()
                // Rooms are rebuilt from room_seq, so people in other rooms keep their places.
                for (index in 0 until roomNumber) {
                    val mData = RoomAddInfo(
                        id = index + 1,
                        listMemberData = chooseMemberList?.filter { it.room_seq == (index + 1).toString() } as ArrayList<CommonPassengerBookInfo>
                    )
                    mList?.add(mData)
                }
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                getRoomResult()
            } else {
                chooseMemberList =
                    checkNotNull(response.common_passenger_book_infos as ArrayList<CommonPassengerBookInfo>)
                for (item in chooseMemberList) {
                    item.room_seq = (selectRoomNumber + 1).toString()
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_cost_center_substitut) {
                        item.cost_center_id = ""
                        item.cost_name = ""
                    }
                    // Every traveller carries the approval id as apply_detail_id.
                    item.apply_detail_id = mExamineId
                }
                // With several approval travellers, room sharing is turned off and the dialog gets
                // the new list.
                if (chooseMemberList.size > 1) {
                    mDialogFragment?.setListForData(chooseMemberList ?: ArrayList())
                    _binding.roomSharingTopLayout.visibility = View.GONE
                    isRoomSharing = "0"
                    _binding.agreementOrNoAgreement.text = ""
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.text = ""
                } else {
                    // A single traveller may share only when sharing is enabled (now or
                    // afterwards), an approval is set, rooms hold more than one guest and
                    // approval_type is "1".
                    if((CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1" || (CommonSpUtil.getCommonBaseData()?.room_sharing_status != "1" && CommonSpUtil.getCommonBaseData()?.after_room_sharing_status == "1")) && mExamineId.isNotEmpty() && mMaxNumber > 1 && CommonSpUtil.getCommonBaseData()?.approval_type == "1"){
                        _binding.roomSharingTopLayout.visibility = View.VISIBLE
                        _binding.agreeRoomSharing.visibility = View.VISIBLE
                        _binding.agreementOrNoAgreement.visibility = View.VISIBLE
                    }else{
                        _binding.roomSharingTopLayout.visibility = View.GONE
                        _binding.agreeRoomSharing.visibility = View.GONE
                        _binding.agreementOrNoAgreement.visibility = View.GONE
                    }
                    // Status "1" places the single traveller in room 1.
                    for (item in chooseMemberList ?: ArrayList()) {
                        item.status = "1"
                        item.apply_detail_id = mExamineId
                    }
                    mList?.clear()
                    val mData = RoomAddInfo(
                        id = 1,
                        listMemberData = (chooseMemberList?.filter { it.status == "1" } ?: ArrayList()) as ArrayList<CommonPassengerBookInfo>
                    )
                    mList?.add(mData)
                    mAdapter?.replaceData(mList ?: ArrayList())
                    mAdapter?.setHide(mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList.size == 1)
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                }
                getRoomResult()
            }
        } else {
            // An empty answer removes the tapped room's people in common mode and empties the
            // dialog list in approval mode.
            if (isCommonOrder) {
                chooseMemberList?.retainAll { obj -> obj.room_seq != (selectRoomNumber + 1).toString() }
            } else {
                mDialogFragment?.setListForData(
                    arrayListOf(),
                )
            }
        }
    }

    /**
     * Adds the person behind an entered approval number to room 1 as a sharing traveller.
     * Approvals with more than one person are refused with a dialog that clears the number.
     */
    override fun showRoomSharingData(
        response: ApprovalByNumberResponse?,
        inputExamineId: String
    ) {
        if((response?.trip_approval?.approval_persons?.size?:0)>1){
            CommonDialogFragment.Builder()
                .message("当前申请单内有多个入住人，无法申请拼房")
                .setPositiveButton("知道了", onClick = {
                    _binding.roomSharingApplyNumber.setText("")
                    _binding.selectShareCostModeLayout.visibility = View.GONE
                })
                .build().show(this.supportFragmentManager, "")
            return
        }
        // Status "1" puts the person in room 1, and inputNumber marks them as added by this
        // number, so declining sharing or a new number can remove them.
        response?.common_passenger_book_infos?.status = "1"
        response?.common_passenger_book_infos?.inputNumber = inputExamineId
        response?.common_passenger_book_infos?.apply_detail_id = response?.trip_approval?.apply_detail_id ?:""
        response?.common_passenger_book_infos?.is_room_sharing_passenger = "1"
        response?.common_passenger_book_infos?.let {
            chooseMemberList?.add(it)
        }
        response?.common_passenger_book_infos?.let {
            mList?.get(0)?.listMemberData?.add(it)
        }

        mAdapter?.replaceData(mList ?: ArrayList())

        mAdapter?.setHide(mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1)

        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
        getRoomResult()
        _binding.selectShareCostModeLayout.visibility = View.VISIBLE
    }

    /**
     * The lookup failed, so any chosen sharing type is cleared and its section hidden.
     */
    override fun showApprovalByNumberError(msg: String) {
        CommonDialogFragment.Builder()
            .message(msg)
            .setPositiveButton("知道了", onClick = {
                _binding.selectShareCostMode.setText("")
                mShareCostMode = ""
                shareCostIndex = -1
                _binding.selectShareCostModeLayout.visibility = View.GONE
            })
            .build().show(this.supportFragmentManager, "")
    }

    /**
     * Name and department for each share row are taken from the first chosen traveller with the
     * same member_id. A new adapter replaces the old one each time.
     */
    override fun showCost(response: ArrayList<HotelShareCostPassengerInfo>?) {
        val costList = ArrayList<HotelShowShareCostPassengerInfo>()
        response?.forEach {
            val member = chooseMemberList?.filter { res2 ->
                res2.member_id == it.member_id
            }?.get(0)
            costList.add(HotelShowShareCostPassengerInfo().apply {
                apply_detail_id = it.apply_detail_id
                member_id = it.member_id
                is_out = it.is_out
                room_seq = it.room_seq
                is_room_sharing_passenger = it.is_room_sharing_passenger
                share_cost = it.share_cost
                name = member?.member_name?:""
                department = member?.department_name?:""
            })
        }
        mRoomSharingCostMoneyAdapter = RoomSharingCostMoneyNewAdapter(costList,mShareCostMode)
        _binding.sharingProportionRecyclerView.adapter = mRoomSharingCostMoneyAdapter
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    /**
     * Loads city data in the background. On success it replaces the asset data; a failure is
     * ignored.
     */
    private fun getHotelCityList() {
        Retrofit.retrofit!!.getHotelCityList()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mHotelCityResponse = resBean.data as HotelCityResponse?
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })
    }

    /**
     * Offers twelve arrival options; each is selectable only while its time on the start date (or
     * the next day for the last option) is still ahead of systemDate. The first selectable one
     * becomes the default, and its position among the selectable ones becomes selectDateTimeIndex.
     */
    private fun defaultInTime(){
        inTime = (kv.decodeString("hotel_start_date", "")?:"")
        val timeList = ArrayList<CommonBean>()
        timeList.add(CommonBean("14:00之前","14:00:00", isClick = systemDate < "${inTime} 14:00:00"))
        timeList.add(CommonBean("15:00之前","15:00:00", isClick = systemDate < "${inTime} 15:00:00"))
        timeList.add(CommonBean("16:00之前","16:00:00", isClick = systemDate < "${inTime} 16:00:00"))
        timeList.add(CommonBean("17:00之前","17:00:00", isClick = systemDate < "${inTime} 17:00:00"))
        timeList.add(CommonBean("18:00之前","18:00:00", isClick = systemDate < "${inTime} 18:00:00"))
        timeList.add(CommonBean("19:00之前","19:00:00", isClick = systemDate < "${inTime} 19:00:00"))
        timeList.add(CommonBean("20:00之前","20:00:00", isClick = systemDate < "${inTime} 20:00:00"))
        timeList.add(CommonBean("21:00之前","21:00:00", isClick = systemDate < "${inTime} 21:00:00"))
        timeList.add(CommonBean("22:00之前","22:00:00", isClick = systemDate < "${inTime} 22:00:00"))
        timeList.add(CommonBean("23:00之前","23:00:00", isClick = systemDate < "${inTime} 23:00:00"))
        // "24:00之前" uses 23:59:00, so its time stays on the start date.
        timeList.add(CommonBean("24:00之前","23:59:00", isClick = systemDate < "${inTime} 23:59:00"))
        // The after-midnight option stays selectable until 06:00 on the following day.
        timeList.add(CommonBean("次日凌晨00:00之后","06:00:00", isClick = systemDate < "${DateUtils.getDayAfter(inTime)} 06:00:00"))

        var index = -1
        // The filter keeps only future options, so the first one passes the check below. For
        // example, at 15:30 on the start date "16:00之前" is taken with index 0.
        for (time in timeList.filter { it.isClick == true }){
            index++
            val timeDetail = if (time.name == "次日凌晨00:00之后") {
                "${DateUtils.getDayAfter(inTime)} ${time.type}"
            } else {
                "${inTime} ${time.type}"
            }
            if (systemDate < timeDetail){
                binding_timeIn(time.name)
                inDateTime = timeDetail
                selectDateTimeIndex = index
                break
            }
        }
    }

    /**
     * Sets the arrival label shown on the form.
     */
    private fun binding_timeIn(name: String?) {
        _binding.timeIn.text = name
    }
}
