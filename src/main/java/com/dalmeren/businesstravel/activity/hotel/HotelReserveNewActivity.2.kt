package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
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
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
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

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {
    companion object

    private var peopleIndex : Int = 0
    private var roomsIndex : Int = 0

    /**
     * 0 preselects the first arrival option. It becomes -1 when today differs from the calendar
     * start date.
     */
    private var selectDateTimeIndex = 0

    private var mPresenter: HotelReserveNewPresenter? = null
    private var mAdapter: HotelRoomPeopleNewAdapter? = null

    private var mRatePlanInfo: RatePlanInfo? = null
    private var mParameterInfo: ParameterInfo? = null

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var hotelCityName :String = ""

    private var mList = ArrayList<RoomAddInfo>()

    private var memberListInfo = MemberListInfo()

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    /**
     * Sent to the quote as a string, starting at one room.
     */
    private var roomNumber = 1

    private var selectInfo : AddressManageInfo? = null

    private var inDateTime = ""

    private var isPersonal = false

    // 酒店入住人id
    private var hotelInPersonId = ArrayList<String>()

    // 房间分摊数组
    private var mHotelShareCostPassengerInfoList = ArrayList<HotelShareCostPassengerInfo>()

    private var mExamineId = ""
    private var hotelExamineNumber = ""

    private var isCommonOrder = false

    // 预订订单的返回实体类
    private var mBookOrderResponse: BookOrderResponse? = null

    private var selectInvoiceRiseInfo : InvoiceRiseManagementInfo? = null

    private var listForOpenSelect: ArrayList<ReceiptOptionInfo> = java.util.ArrayList<ReceiptOptionInfo>()

    /**
     * -1 means no voucher option selected yet.
     */
    private var selectModeIndex = -1

    // 报销凭证类型
    private var reimbursementVoucher = "1"

    private var mHotelCityResponse: HotelCityResponse? = null

    // 首次进入时为 true，点击邮箱选项后置为 false
    private var isFirstClick = true

    // 各默认邮箱选项的切换状态
    private var isOrderMail = false

    private var isNoviceMail = false

    private var isOtherMail = false

    // 从上个页面传入的出行人
    private var memberBean : ChooseMemberResponse? = null
    private var mInvoiceMailNewAdapter : InvoiceMailNewAdapter? = null

    // controller for showing agreement sharing room or not status
    private var isRoomSharing = "0"

    // 房间分摊金额适配器
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null

    private var mShareCostMode = ""
    /**
     * -1 means no share cost mode chosen yet.
     */
    private var shareCostIndex = -1
    private var systemDate = ""
    /**
     * Extras are read before isPersonal and mParameterInfo are used, so this ordering must stay.
     */
    override fun initView() {
        mPresenter = HotelReserveNewPresenter()
        mPresenter?.attachView(this)
        // The current time, formatted as "yyyy-MM-dd HH:mm:ss", is handed to the arrival time
        // picker with the stored start date.
        systemDate = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: ""
        _binding.hintDesc.text = SimpleText.from("温馨提示  预订成功后该房间为您整晚保留").all("温馨提示").textColor(R.color.color_45659a)
        getHotelCityList()
        // Each extra is read only when present, so omitted extras keep the field defaults. A null
        // serializable falls back to an empty object for the member list and member.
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
        // Personal orders hide the whole travel message section, so the project and matter
        // configuration is skipped.
        if (isPersonal){
            _binding.travelMessageLayout.visibility = View.GONE
        }else {
            _binding.travelMessageLayout.visibility = View.VISIBLE
            // Project and matter are hidden together only when both flags are "2". Otherwise each
            // flag decides on its own: "0" and "1" show, "2" hides, and any other value keeps the
            // VISIBLE set just before.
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
        _binding.couponPriceDetailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.matter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        _binding.project.setOnClickListener {
            // The project picker receives the check-in person ids, so at least one person must be
            // added first.
            if (hotelInPersonId.isEmpty()){
                ToastUtil.showShort("请先添加入住人")
                return@setOnClickListener
            }
            startActivityForResult(Intent(mContext , ProjectListNewActivity::class.java)
                .putExtra("hotel_go_project" , hotelInPersonId),
                101)
        }
        _binding.hotelName.text = mParameterInfo?.hotel_name ?: ""
        // When today differs from the calendar start date, the arrival text is cleared and the
        // index set to -1 so the picker opens with nothing preselected.
        if (DateUtils.getDayDate() != DateUtils.getCalendarStartData()){
            _binding.timeIn.text = ""
            selectDateTimeIndex = -1
        }
        defaultInTime()
        // The first quote uses room count "1", matching roomNumber's initial value.
        hotelReserve(inDateTime, "1")
        _binding.selectPeopleRecycleview.layoutManager = LinearLayoutManager(this)
        // The adapter starts with one empty room of its own. mList gets a separate RoomAddInfo
        // below.
        val list = arrayListOf(
            RoomAddInfo()
        )
        mAdapter = HotelRoomPeopleNewAdapter(list ,
            { index ->
                onRoomClick(index)
            },
            { roomIndex, peopleIndex ->
                roomsIndex = roomIndex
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
                getRoomResult()
                // When a sharing apply number is set, removing a person splits two ways. If that
                // person's inputNumber matches it, only the sharing choices are reset and the
                // sharing header stays visible. Otherwise the header is hidden, every chosen
                // member and this room's list are cleared, and the approval, project and matter
                // are reset.
                if (_binding.roomSharingApplyNumber.text.toString() != "") {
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
                        // Clearing the approval id turns this back into a common order, matching
                        // the case with no approval and no members.
                        isCommonOrder = true
                        _binding.project.setText("")
                        _binding.matter.setText("")
                        // The scroll is posted with a 100 ms delay so it runs after the visibility
                        // changes above have been laid out.
                        _binding.back.postDelayed(Runnable { _binding.scrollView.fullScroll(ScrollView.FOCUS_UP) } , 100)

                    }
                }

            } , hotel_cost_center = CommonSpUtil.getCommonBaseData()?.hotel_cost_center ?: "" , mIsPersonal = isPersonal)
        _binding.selectPeopleRecycleview.adapter = mAdapter
        // mList, not the adapter's initial list, is the one edited by the removal and sharing
        // callbacks.
        mList?.add(RoomAddInfo())
        _binding.roomLayout.setOnClickListener { selectRoom() }
        _binding.nameEt.setText(CommonSpUtil.getCommonBaseData()?.member_name ?: "")
        _binding.phoneEt.setText(UserManager.getUserPhone())
        _binding.lookDetail.setOnClickListener {
            if (_binding.priceDetailLayout.visibility == View.VISIBLE) {
                _binding.priceDetailLayout.visibility = View.GONE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_up), null)
            } else {
                _binding.priceDetailLayout.visibility = View.VISIBLE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null , ContextCompat.getDrawable(this , R.mipmap.look_detail_down), null)
            }
        }
        _binding.next.setOnClickListener {
            // The fast-click check keeps a double tap from submitting the order twice.
            if (!QuickClickUtils.isFastClick()){
                checkOrder()
            }
        }
        _binding.timeIn.setOnClickListener {
            HotelSelectTimeFragment.newInstance(selectDateTimeIndex,{ info, index ->
                selectDateTimeIndex = index
                _binding.timeIn.text = info?.name ?: ""
                // The "次日凌晨00:00之后" option moves the date to the day after hotel_start_date. Other
                // options keep that date. The result is "<date> <type>", and an empty stored date
                // still yields " <type>".
                inDateTime = if ("次日凌晨00:00之后" == info?.name){
                    "${DateUtils.getDayAfter(kv.decodeString("hotel_start_date", "")) ?: ""} ${info?.type}"
                }else{
                    "${kv.decodeString("hotel_start_date", "") ?: ""} ${info?.type}"
                }
                // The quote is refreshed with the new arrival time and the current room count as a
                // string, e.g. "1".
                hotelReserve(inDateTime , roomNumber.toString())
            }, systemDate,
                kv.decodeString("hotel_start_date","") ?: "")
                .show(this.supportFragmentManager ,"select")
        }
        _binding.back.setOnClickListener { onBackPressed() }
        // A chosen approval always forces the member fetch, whatever member extras came in.
        if (mExamineId.isNotEmpty()){
            // 是 自己选的审批单 这里也要进来 getMemberList
            isCommonOrder = false
            getMemberList()
        }else{
            val memberBeans = memberListInfo.getMemberBeans()
            // Members are fetched when a caller member exists and the member list is either null
            // or non-empty. A non-null but empty list, or no member, makes this a common order
            // instead.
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

        // For group company id "157", the matter field is relabelled as invoice information and
        // capped at 300 characters.
        if ("157" == CommonSpUtil.getCommonBaseData()?.group_company_id){
            _binding.matterText.text = "发票信息"
            _binding.matter.hint = "如果需要开票，请输入开票详细信息"
            _binding.matter.filters = arrayOf(InputFilter.LengthFilter(300))
        }

        _binding.addressLayout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address", "select_address")
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo)
            }
            startActivityForResult(intent, 103)
        }

        _binding.reimbursementLayout.visibility = View.VISIBLE

        _binding.reimbursementLayout.setOnClickListener {
            // Voucher "2" shows the mail address. "4" and "6" show the electronic invoice section,
            // but only "4" shows the mail sending list. "1", "3" and "5" hide both. Any other type
            // still updates reimbursementVoucher and the label but leaves visibility as it was.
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
                        // The invoice header is prefilled only when the receipt options provide
                        // one. The tax number row is hidden when identify_number is empty.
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
            // Both known because_and_private_show values apply the same approval_type rule. Any
            // other value leaves the approval row's visibility unchanged.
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
        // This runs after the config checks so personal orders always hide the approval row.
        if (isPersonal){
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        _binding.examineNumber.setText(hotelExamineNumber)
        _binding.examineNumber.setOnClickListener {
            startActivityForResult(Intent(this, ChooseExamineActivity::class.java)
                .putExtra("type" , 2)
                .putExtra("id" , mExamineId.ifEmpty { "" }) , 1001)
        }

        // The city name comes from a bundled asset. A read or parse failure is caught and leaves
        // hotelCityName empty. If several cities share the id, the last match wins.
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
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        // An edited mail is written back into that row's memberMail.
        mInvoiceMailNewAdapter = InvoiceMailNewAdapter(ArrayList<InvoiceMailSendInfo>(),{ position, mail ->
            mInvoiceMailNewAdapter?.data?.get(position)?.memberMail = mail
        })
        _binding.sendMailRecycleView.adapter = mInvoiceMailNewAdapter

        _binding.orderMailText.setOnClickListener {
            // selectInvoiceDefaultMail runs before the flag flips, so it sees the previous toggle
            // state.
            isFirstClick = false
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
        _binding.selectInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }
        _binding.invoiceDescText.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }
        _binding.selectNoInvoiceLayout.setOnClickListener {
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type", "2")
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, 181)
        }

        // 获取开票配置
        getSelectOpenInvoice()
        _binding.integralResidue.setOnClickListener {
            startActivity(Intent(this , IntegralMallActivity::class.java))
        }

        _binding.roomSharingText.setOnClickListener {
            RoomSharingRuleDialogFragment().show(this.supportFragmentManager , "")
        }

        _binding.agreementOrNoAgreement.setOnClickListener {
            RoomSharingAgreementOrNoDialogFragment.newInstance { text ->
                if (text == "同意") {
                    isRoomSharing = "1"
                    // After agreeing, the apply number field stays hidden only when
                    // room_sharing_status is not "1" and after_room_sharing_status is "1". Every
                    // other combination shows it.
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
                    // Declining sharing drops every chosen member whose inputNumber is non-empty,
                    // meaning those added through an apply number. Only the first room's list is
                    // filtered the same way.
                    chooseMemberList?.retainAll { it.inputNumber == "" }
                    // 通知数据集发生变化
                    mList?.let { list ->
                        list[0]?.listMemberData?.retainAll { it.inputNumber==""}
                    }
                    // The adapter's data is swapped for mList here. Until then the adapter holds
                    // the separate one-room list it was built with.
                    mAdapter?.replaceData(mList ?: ArrayList())
                    // The adapter is put in its hidden state only when an approval is chosen and
                    // exactly one member is selected.
                    mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList.isNotEmpty() && chooseMemberList.size == 1)
                    // With empty adapter data this scrolls to position -1.
                    _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                    getRoomResult()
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
        _binding.selectShareCostMode.setOnClickListener {
            RoomSharingSelectShareCostModeFragment.newInstance(shareCostIndex){ text ,type, index ->
                _binding.selectShareCostMode.text = text
                mShareCostMode = type
                shareCostIndex = index
                // The share cost request is keyed by the booking's book_uuid. An empty string is
                // sent when no booking response has arrived yet.
                mPresenter?.getShareCost(mBookOrderResponse?.book_uuid ?: "" ,mShareCostMode ,mHotelShareCostPassengerInfoList)
                _binding.sharingProportionRecyclerView.visibility = View.VISIBLE
            }.show(this.supportFragmentManager , "")
        }
        _binding.sharingProportionRecyclerView.layoutManager = LinearLayoutManager(this)
        _binding.roomSharingApplyNumber.setOnClickListener {
            // Confirming an apply number immediately loads the members tied to it.
            HotelRoomSharingInputApplyNumberFragment.newInstance(function = { text ->
                _binding.roomSharingApplyNumber.setText(text)
                getRoomSharingMemberList(_binding.roomSharingApplyNumber.text.toString())
            }, examineNumber = _binding.roomSharingApplyNumber.text.toString()).show(this.supportFragmentManager, "")
        }
        // 是否显示积分抵扣，1 为展示
        if ("1" == CommonSpUtil.getCommonBaseData()?.booking_show_integral_status){
            _binding.integralLayout.visibility = View.VISIBLE
        }else{
            _binding.integralLayout.visibility = View.GONE
        }
    }



}
