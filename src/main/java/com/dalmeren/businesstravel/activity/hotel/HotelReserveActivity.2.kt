package com.dalmeren.businesstravel.activity.hotel

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.discountcoupon.SelectCouponActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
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

@SuppressLint("SetTextI18n")
class HotelReserveActivity :
    BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {
    private var mPresenter: HotelReservePresenter? = null
    /// 酒店预订参数
    private var mBookOrderResponse: BookOrderResponse? = null
    /// 酒店id、房型id、价格配置信息等参数
    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    /**
     * Stays 0 when the intent carries no max_number.
     */
    private var mMaxNumber = 0
    /// 是因私下单(true)/因公下单（false）
    private var isPersonal = false
    private var isCommonOrder = false
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineId = ""
    private var hotelExamineNumber = ""
    private var mHotelCityResponse: HotelCityResponse? = null
    /// 酒店城市名称
    private var hotelCityName = ""
    private var mAdapter: HotelRoomPeopleAdapter? = null
    /// 单间单人最初数据源 不可删除
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    /// 选择联系人bean
    private var memberListInfo = MemberListInfo()
    /// 选择联系人列表
    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()
    /// 几间房
    private var roomNumber = 1
    /// 房型点击选择pos
    private var roomsIndex = 0
    /// 人员选择pos
    private var peopleIndex = 0
    private var inDateTime = ""
    /**
     * 2 is the default row of the time picker; -1 means no row is selected.
     */
    private var selectDateTimeIndex = 2
    /// 入住人id列表
    private var hotelInPersonId = ArrayList<String>()
    /// 房间联系人列表
    private var personList: ArrayList<ContactsInfo>? = ArrayList()
    private var contactAdapter: CommonReserveContactListAdapter? = null
    /// 发票邮寄方式Adapter
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var isOrderMail = false
    private var isNoviceMail = false
    private var isOtherMail = false
    /// 发票寄送地址
    private var selectInfo: AddressManageInfo? = null
    /**
     * The default "1" matches the first mail-mode branch.
     */
    private var reimbursementVoucher = "1"
    /// 选择的发票抬头
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    /// 选择模式index
    private var selectModeIndex = -1
    
    /// 选择优惠券Index
    private var selectCouponIndex = 0
    /// 已选优惠券列表
    private var selectCouponTempList = ArrayList<DisCountCouponListInfo>()
    /// 发票下拉列表选项
    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()
    /// 是否首次点击
    private var isFirstClick = true
    
    /// 合住
    private var isRoomSharing = "0"
    private var mShareCostMode = ""
    /**
     * -1 means no cost mode has been chosen yet.
     */
    private var shareCostIndex = -1
    private var mHotelShareCostPassengerInfoList = ArrayList<HotelShareCostPassengerInfo>()
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyAdapter? = null
    
    companion object {
    }
    
    /**
     * initView reads this throughout, so it must be assigned before initView runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: HotelActivityReserveLayoutBinding
    
    /**
     * The presenter is created and attached first, because the city list and reserve requests
     * below go through it.
     */
    override fun initView() {
        mPresenter = HotelReservePresenter()
        mPresenter?.attachView(this)
        /// 初始化加载城市列表
        getHotelCityList()
        
        // isPersonal must be read before anything below uses it: the title, the project block, the
        // room adapter constructor and the approval layout all take the value at that moment.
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
            // The cast throws ClassCastException if the extra holds another type.
            mParameterInfo = intent.getSerializableExtra("parameter") as ParameterInfo?
        }
        
        if (intent.hasExtra("reserve_room_message")) {
            mRatePlanInfo = intent.getSerializableExtra("reserve_room_message") as RatePlanInfo?
        }
        if (intent.hasExtra("max_number")) {
            mMaxNumber = intent.getIntExtra("max_number", 0)
        }
        if (intent.hasExtra("member_list")) {
            // A missing value falls back to a new instance, so memberListInfo is never null after
            // this. A value of another type throws ClassCastException.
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
    
        // && binds tighter than ||, so this reads (project == "2" && matter == "2") || isPersonal.
        // Personal orders always hide the block; business orders hide it only when both fields are
        // configured as hidden.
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
            // Projects are looked up by check-in person ids, so at least one person must be chosen
            // first. The result comes back under request code 101.
            if (hotelInPersonId.isEmpty()) {
                ToastUtil.showShort("请选择入住人")
            } else {
                startActivityForResult(
                    Intent(mContext, ProjectListNewActivity::class.java)
                        .putExtra("hotel_go_project", hotelInPersonId), 101
                )
            }
        }
        _binding.hotelName.text = mParameterInfo?.hotel_name ?: ""
        _binding.hotelAddress.text = "位置：" + mParameterInfo?.hotel_address
        
        // When today is not the calendar's start date, the arrival time is cleared and the picker
        // index is set to -1, so no row is preselected. Otherwise the default index 2 stays.
        if (DateUtils.getDayDate() != DateUtils.getCalendarStartData()) {
            _binding.timeIn.text = ""
            selectDateTimeIndex = -1
        }
        /// 到店时间，默认晚上11点59分
        inDateTime = kv.decodeString("hotel_start_date", "") + " 23:59:00"
        hotelReserve(inDateTime, 1.toString())
        
        /// 添加单间单人
        _binding.selectPeopleRecycleview.layoutManager = LinearLayoutManager(this)
        mAdapter = HotelRoomPeopleAdapter(
            arrayListOf(RoomAddInfo()),
            { index ->
                onRoomClick(index)
            }, { roomPos, peoplePos ->
                roomsIndex = roomPos
                peopleIndex = peoplePos
                selectCost()
            }, { roomPos, peoplePos, inputNumber ->
                chooseMemberList.retainAll {
                    it.member_id != mAdapter?.data?.get(roomPos)?.listMemberData?.get(peoplePos)?.member_id
                }
                mList?.get(roomPos)?.listMemberData?.removeAt(peoplePos)
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
                /// 取消合住返回
                if (_binding.roomSharingApplyNumber.text.toString() != "") {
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
                        isCommonOrder = true
                        _binding.project.text = ""
                        _binding.matter.setText("")
                        // The scroll is posted 100 ms later so that it runs after the list refresh
                        // above has laid out. Scrolling at once could use the old content height.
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
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_up)
            selectRoom()
        }
        /// 设置联系人默认
        val info = ContactsInfo()
        info.name = CommonSpUtil.getCommonBaseData()?.member_name ?: ""
        info.phone = UserManager.getUserPhone()
        personList?.add(info)
        /// 联系人列表
        contactAdapter = CommonReserveContactListAdapter(
            personList ?: ArrayList(),
            { pos ->
                personList?.removeAt(pos)
                contactAdapter?.setNewData(personList ?: ArrayList())
            }, { pos, contactName ->
                personList?.get(pos)?.name = contactName
            }, { pos, contactPhone ->
                personList?.get(pos)?.phone = contactPhone
            })
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        _binding.contactLv.adapter = contactAdapter
        
        _binding.addContactLayout.setOnClickListener {
            // The check runs before the add, so the list can reach 51 entries. At 50 one more is
            // added; at 51 the tap does nothing.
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
            // This guards against double submission from repeated taps.
            if (!QuickClickUtils.isFastClick()) {
                checkOrder()
            }
            
        }
        /// 选择时间
        _binding.timeIn.setOnClickListener {
            // The picker receives the current index. Only the returned index is stored; the first
            // callback argument is ignored.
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
            isCommonOrder = false
            getMemberList()
        } else {
            // If memberBeans is null, isEmpty() != true is true, so a null list counts as
            // non-empty here. isCommonOrder becomes true only when there is no examine id and this
            // check fails.
            if (memberListInfo.memberBeans?.isEmpty() != true && memberBean != null) {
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
            _binding.matterText.text = "发票信息"
            _binding.matter.hint = "如果需要开票，请输入开票详细信息"
            // Assigning filters replaces every existing filter, leaving only the 300-character
            // limit.
            _binding.matter.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        }
        
        /// 发票开始
        _binding.addressLayout.setOnClickListener {
            /// 选择地址
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            selectInfo?.let { info ->
                intent.putExtra("select_info", info)
            }
            startActivityForResult(intent, 103)
        }
        
        /// 选择邮寄方式
        _binding.reimbursementLayout.visibility = View.VISIBLE
        /// 报销方式选择
        _binding.reimbursementLayout.setOnClickListener {
            // reimbursementVoucher becomes "" when the picker returns null. Type 4 also fills the
            // invoice title from the options when ExtendClass.showIsReceiptOption allows it. The
            // tax line stays blank when the identify number is empty.
            SelectMailAddressModeFragment.newInstance(listForOpenSelect,
                selectModeIndex, "hotel",
                { bean, selectModeIndex ->
                    reimbursementVoucher = bean?.type ?: ""
                    _binding.reimbursementType.text = bean?.name ?: ""
                    // The qualified this is needed because the lambda parameter has the same name
                    // and shadows the field. Without it the assignment targets the parameter and
                    // the field keeps its old index.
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
        // The coupon entry is shown only when the rate plan has a coupon label.
        if (couponName.isNotEmpty()) {
            _binding.couponLayout.visibility = View.VISIBLE
        } else {
            _binding.couponLayout.visibility = View.GONE
        }
        
        /// 优惠券查询布局
        _binding.couponLayout.setOnClickListener {
            // This does nothing until a booking response with a non-empty coupon list exists. A
            // tap before then is ignored silently. night_num is parsed with toInt(), so a
            // non-numeric value throws NumberFormatException. Example: night_num "3" with
            // roomNumber 2 passes 3 nights and 2 rooms.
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
                        ), 104
                )
            }
            
        }
        
        /// 审批单选择
        if (CommonSpUtil.getCommonBaseData()?.because_and_private_show == "0") {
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
        
        // This must come after the approval checks above, because it overrides them: personal
        // orders never show approval selection, whatever the configuration says.
        if (isPersonal) {
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        
        
        _binding.examineNumber.text = hotelExamineNumber
        
        /// 选择审批单
        _binding.chooseExamineLayout.setOnClickListener {
            with(Intent(this, ChooseExamineActivity::class.java)) {
                putExtra("type", 2)
                putExtra("id", mExamineId.toString().ifEmpty { "" })
                startActivityForResult(this, 1001)
            }
        }
        /// 获取酒店城市名称
        try {
            // The asset file is parsed only if no city data is held yet. If several entries match,
            // the last one wins. On any exception the name stays empty.
            if (mHotelCityResponse == null) {
                val cityData = ReadAssetsFileUtil.getJson(this, "hotel_city_for_xiecheng.json")
                mHotelCityResponse = GsonUtil.getBean(cityData, HotelCityResponse::class.java)
            }
            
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
        // Edits write straight into the adapter's data item, so the list holds the mail as typed.
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList(), { pos, newMail ->
            mInvoiceMailSendAdapter?.data?.get(pos)?.memberMail = newMail
        }, true)
        
        _binding.sendMailRecycleView.adapter = mInvoiceMailSendAdapter
        /// 下单邮箱
        _binding.orderMailText.setOnClickListener {
            // isFirstClick is cleared before the call, but the option's own flag is toggled after
            // it. selectInvoiceDefaultMail therefore sees the flag as it was before this tap. The
            // codes are "0" for order mail, "1" for common mail and "2" for other mail.
            isFirstClick = false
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
            startActivityForResult(intent, 181)
        }
        // This opens the same picker with the same request code 181 as the selected-invoice
        // layout.
        _binding.selectNoInvoiceLayout.setOnClickListener {
            var intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            selectInvoiceRiseInfo?.let {
                intent.putExtra("select_invoice_info", it)
            }
            startActivityForResult(intent, 181)
        }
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
            var result = RoomSharingAgreementOrNoDialogFragment.newInstance {
                if (it == "同意") {
                    isRoomSharing = "1"
                    // The apply-number field is hidden only when room_sharing_status is not "1"
                    // and after_room_sharing_status is "1". Every other combination shows it.
                    if (CommonSpUtil.getCommonBaseData()?.room_sharing_status == "1" || CommonSpUtil.getCommonBaseData()?.after_room_sharing_status != "1") {
                        _binding.roomSharingApplyNumberText.visibility = View.VISIBLE
                        _binding.roomSharingApplyNumber.visibility = View.VISIBLE
                    } else {
                        _binding.roomSharingApplyNumberText.visibility = View.GONE
                        _binding.roomSharingApplyNumber.visibility = View.GONE
                    }
                    
                    _binding.agreementOrNoAgreement.text = "同意"
                }
                // Declining also clears any apply number already entered, so it cannot be
                // submitted with sharing off.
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
        _binding.selectShareCostMode.setOnClickListener {
            val result = RoomSharingSelectShareCostModeFragment.newInstance(shareCostIndex,
                { name, code, selectIndex ->
                    _binding.selectShareCostMode.text = name
                    mShareCostMode = code
                    shareCostIndex = selectIndex
                    // If no booking response has arrived yet, the cost request is sent with an
                    // empty book_uuid.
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
            // The member lookup reads the number back from the view after setText, so it uses
            // exactly what is displayed.
            HotelRoomSharingInputApplyNumberFragment.newInstance({
                _binding.roomSharingApplyNumber.setText(it)
                getRoomSharingMemberList(_binding.roomSharingApplyNumber.text.toString())
            }, _binding.roomSharingApplyNumber.text.toString())
                .show(supportFragmentManager, "")
            // 输入合住申请单号
        }
        
        
    }
    
    /**
     * The order type is "2" here, and the second argument is "2" for personal and "1" for business
     * orders.
     */
    private fun getSelectOpenInvoice() {
        mPresenter?.getSelectOpenInvoiceConfig("2", if (isPersonal) "2" else "1")
    }
    
}
