/*
 * Drives the international hotel booking form: it reads the rate plan and booking options from the
 * launching intent, loads hotel and price data through the presenter into showData, and gathers
 * guests for each room before submitting. Guests come in one of two ways. Through
 * ChooseMemberActivity, one room at a time, with the room kept in room_seq (isCommonOrder true).
 * Or through HotelSelectPeopleDialogFragment, with the room kept in status. getRoomResult must run
 * after every guest change, because it rebuilds the ids and customer payload that validation and
 * submission read. Submission runs checkOrder, orderDown, the presenter's violation check,
 * showCheckViolation, orderHandler, showOrderId and showOrderDetail, which opens payment.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelReserveLookDetailPriceAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRoomPeopleOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalCustomerInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelBookResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo
import com.dalmeren.businesstravel.bean.internationalhotel.TransmitRatePlanInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelReserveReadFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelSelectTimeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.getWeek
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer
import com.jaychang.st.SimpleText

/**
 * The presenter is created and attached in initView and kept in mPresenter; every call on it goes
 * through a safe call, so a call made before initView does nothing.
 */
class InternationalHotelReserveActivity : BaseMvpActivity<InternationalHotelReserveContract.View, InternationalHotelReservePresenter>(), InternationalHotelReserveContract.View {
    private lateinit var _binding: ActivityInternationalHotelReserveLayoutBinding
    /**
     * Rate plan received from the previous screen; it is only forwarded unchanged to
     * InternationalHotelRoomDetailActivity when the guest-count row is tapped.
     */
    private var info : TransmitRatePlanInfo? = null
    /**
     * Selects the guest mode. True means rooms are filled one at a time via ChooseMemberActivity
     * and room_seq holds the room number. False means the people dialog assigns rooms and status
     * holds it. initView sets it first; onRoomClick, onSelect and the start-up branch can change
     * it later.
     */
    private var isCommonOrder = false
    private var mAdapter: InternationalHotelRoomPeopleOutAdapter? = null
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var mPresenter: InternationalHotelReservePresenter? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    /**
     * Sent with the order as the over-standard flag: 1 once a reason was handled in the violation
     * popup, 0 when the check reports no violation.
     */
    private var overproof = 0
    /**
     * Id of the chosen preset violation reason; it stays 0 for a cleared or typed reason.
     */
    private var overproofID = 0
    /**
     * Room and guest positions of the cost-center row last tapped; selectCostActivity writes the
     * picked cost center back to exactly this slot.
     */
    private var peopleIndex = 0
    private var roomsIndex = 0
    /**
     * Zero-based index of the room last tapped. room_seq and status values are this plus one, so
     * index 0 matches "1".
     */
    private var selectRoomNumber = 0
    /**
     * Room rows rebuilt from chooseMemberList. It starts empty and is filled only when a member
     * reply or a dialog selection rebuilds the rooms.
     */
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    /**
     * Every guest picked so far across all rooms; each carries its room in room_seq or status
     * depending on isCommonOrder.
     */
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    /**
     * Guest limit handed to ChooseMemberActivity and the people dialog; it defaults to 1 when the
     * intent has no max_number.
     */
    private var mMaxNumber = 1
    /**
     * Member ids of all picked guests, refilled by getRoomResult. checkOrder and the project
     * picker treat an empty list as no guest chosen.
     */
    private val hotelInPersonId = ArrayList<String>()
    /**
     * Per-guest booking payload rebuilt by getRoomResult and sent as is by orderHandler; orderDown
     * also groups it by room_number.
     */
    private val mInternationalCustomerInfoList = ArrayList<InternationalCustomerInfo>()
    /**
     * Project picked by the user or fixed by showData; it is sent with the order and checked by
     * checkOrder when a project is required.
     */
    private var projectId = ""
    private var projectName = ""
    /**
     * Empty means none was passed. A non-empty value starts the dialog mode, relaxes the guest,
     * project and matter checks in checkOrder, and locks project and matter in showData.
     */
    private var mExamineId = ""
    /**
     * "1" is passed to the pickers as personal=true, skips the violation check and hides the
     * project and chooseExamineLayout sections; most other branches test for "0".
     */
    private var pubOrPvt = "0"
    private var selectPeopleMemberIds = ""
    /**
     * Rate plan key used for loading booking data, for the violation check and for the order call;
     * null is sent as an empty string.
     */
    private var ratePlanUuid: String? = ""
    private var roomNumber = 1//房间数量
    private var adtNumber = 1//成人数量 默认为1
    private var chdNumber = 0//儿童数量 默认为 0
    /**
     * Dial code without the plus sign, passed to the country picker as the current choice.
     */
    private var selectCode = "86"
    private var overproofReason = ""//超标原因 输入其他原因时为填写内容
    /**
     * Handles ChooseMemberActivity's result. With data, the picked members are not placed
     * directly: their confirm_certificate_ids go to reserveGetMemberNew, with first argument "1"
     * for pubOrPvt "0" and "2" otherwise, and the full guest records come back in showPeople.
     */
    private val selectMemberActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.data != null) {
            memberBean = it?.data?.getSerializableExtra("member") as ChooseMemberResponse
            memberListInfo = it.data?.getSerializableExtra("member_choose") as MemberListInfo
            mPresenter?.reserveGetMemberNew(
                if (pubOrPvt == "0"){"1"}else{"2"},
                UserManager.getUserId(),
                mExamineId,
                memberBean?.confirm_certificate_ids?: ArrayList()
            )
        } else {
            // No data returned, so the tapped room is emptied: guests whose room_seq equals
            // selectRoomNumber + 1 are dropped. For example, tapping the second room removes
            // room_seq "2".
            chooseMemberList?.retainAll { it.room_seq != (selectRoomNumber + 1).toString() }
            // In common mode the room row, when mList has rows, gets the now empty filtered list
            // and the adapter is redrawn; otherwise the shrunken list goes back to the open
            // dialog.
            if (isCommonOrder) {
                if ((mList?.size
                        ?: 0) > 0
                ) mList?.get(selectRoomNumber)?.listMemberData =
                    chooseMemberList?.filter {
                        it.room_seq == (selectRoomNumber + 1).toString()
                    } as ArrayList<CommonPassengerBookInfo>?
                mAdapter?.notifyDataSetChanged()
            } else {
                // Once no guest remains, the preselection kept for the chooser is emptied too, so
                // the next launch starts with nobody ticked.
                if (chooseMemberList?.isEmpty() == true) {
                    memberListInfo?.memberBeans?.clear()
                }
                mDialogFragment?.setListForData(chooseMemberList)
            }
        }

    }
    /**
     * Stores the project picked in ProjectListNewActivity. A missing result gives an empty id,
     * name and label, which checkOrder treats as no project.
     */
    private val selectProjectActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        projectId = it.data?.getStringExtra("id") ?: ""
        projectName = it.data?.getStringExtra("name") ?: ""
        _binding.project.text = it.data?.getStringExtra("name") ?: ""
    }
    /**
     * Writes the picked cost center onto the guest at roomsIndex and peopleIndex; nothing is
     * written while the adapter holds no rooms.
     */
    private val selectCostActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (mAdapter?.data.isNullOrEmpty()) {
        } else {
            // Missing extras become empty strings, which checkOrder reads as no cost center.
            mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_center_id =
                it.data?.getStringExtra("cost_id") ?: ""
            mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex)?.cost_name =
                it.data?.getStringExtra("cost_name") ?: ""
            mAdapter?.notifyDataSetChanged()
            // getRoomResult rebuilds mInternationalCustomerInfoList so that the new cost_center_id
            // reaches the order request.
            getRoomResult()
        }

    }
    /**
     * The code is kept bare in selectCode and shown with a " + " prefix. orderHandler strips that
     * prefix from the label, so "86" displays as " + 86" and is sent as "86".
     */
    private val selectCountryActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        selectCode = it.data?.getStringExtra("international_country_code") ?: ""
        _binding.selectLinkmanAreaCode.text = " + ${it.data?.getStringExtra("international_country_code") ?: ""}"
    }

    /**
     * _binding is lateinit, so reading it before this inflation throws; every other method relies
     * on it.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelReserveLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Sets up the presenter, reads the intent extras, applies company settings to visibility,
     * wires the listeners and starts the booking-data request.
     */
    override fun initView() {
        // The presenter must be attached before the requests below, since their results are
        // delivered back to this view.
        InternationalHotelReservePresenter().also { mPresenter = it }.attachView(this)
        // Each extra is read only if present, so absent keys leave the field defaults: one room,
        // one adult, no children and pubOrPvt "0".
        if(intent.hasExtra("international_hotel_room_detail")){
            info = intent.getSerializableExtra("international_hotel_room_detail") as TransmitRatePlanInfo
        }
        if (intent.hasExtra("hotel_pub_or_pvt")){
            pubOrPvt = intent.getStringExtra("hotel_pub_or_pvt") ?: "0"
        }
        if (intent.hasExtra("hotel_examine_id")){
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_rate_plan_uuid")){
            ratePlanUuid = intent.getStringExtra("hotel_rate_plan_uuid")
        }
        if (intent.hasExtra("hotel_adt_number")){
            adtNumber = intent.getIntExtra("hotel_adt_number",1)
        }
        if (intent.hasExtra("hotel_chd_number")){
            chdNumber = intent.getIntExtra("hotel_chd_number",0)
        }
        if (intent.hasExtra("max_number")) mMaxNumber = intent.getIntExtra("max_number", 1)
        // A null serializable under a present key is replaced by an empty object, so these fields
        // are non-null once the key exists.
        if (intent.hasExtra("member_list")) memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        if (intent.hasExtra("member")) memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse? ?: ChooseMemberResponse()
        if (intent.hasExtra("hotel_room_number")){
            roomNumber = intent.getIntExtra("hotel_room_number", 1)
        }
        // The project section is hidden when both company settings are "2" or pubOrPvt is "1".
        // Otherwise intl_hotel_project "0" shows the picker with its projectMust marker, "1" shows
        // it without the marker, and "2" hides it; other values change nothing.
        if ("2" == CommonSpUtil.getCommonBaseData()?.intl_hotel_project && "2" == CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter){
            _binding.projectLayout.visibility = View.GONE
        } else {
            if (pubOrPvt == "1"){
                _binding.projectLayout.visibility = View.GONE
            } else {
                _binding.projectLayout.visibility = View.VISIBLE
                when(CommonSpUtil.getCommonBaseData()?.intl_hotel_project ?: ""){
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
                // The same three-way rule applies to the travel-matter input: "0" shows it with
                // its marker, "1" without, and "2" hides the label, field and marker.
                when(CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter ?: ""){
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
        }

        // Keeps the counter in step with the matter text; for example, twelve characters show
        // "12/50".
        _binding.matter.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                _binding.matterCount.text = "${_binding.matter.text.length}/50"
            }
        })
        // Projects are chosen for the current guests, so the picker only opens after getRoomResult
        // has filled hotelInPersonId.
        _binding.projectsLayout.setOnClickListener{
            if (hotelInPersonId.isEmpty()) {
                ToastUtil.showShort("请选择入住人")
                return@setOnClickListener
            }
            val intent = Intent(this@InternationalHotelReserveActivity, ProjectListNewActivity::class.java)
            intent.putExtra("hotel_go_project", hotelInPersonId)
            selectProjectActivity.launch(intent)

        }
        // Loads hotel, room and price data for this rate plan; the reply arrives in showData.
        mPresenter?.getInternationalHotelBookingOrder(ratePlanUuid ?: "",pubOrPvt,mExamineId)
        _binding.selectPeopleRecycleView.layoutManager = LinearLayoutManager(this)
        // The initial rows are built into this local list, one per room with ids 1..roomNumber,
        // while mList stays empty until guests are placed. A roomNumber of 0 gives no rows.
        val list = ArrayList<RoomAddInfo>()
        for(i in 1..roomNumber) {
            list.add(RoomAddInfo(id = i))
        }
        // There are three callbacks. Tapping a room opens guest selection. Tapping a guest's cost
        // field records its position before opening the cost picker. Removing a guest drops it
        // from both lists.
        mAdapter = InternationalHotelRoomPeopleOutAdapter(list, { roomsIndex: Int ->
            onRoomClick(roomsIndex)
        }, { roomsIndex, peopleIndex ->
            this@InternationalHotelReserveActivity.roomsIndex = roomsIndex
            this@InternationalHotelReserveActivity.peopleIndex = peopleIndex
            selectCost()
        }, { roomIndex, peopleIndex ->
            chooseMemberList?.retainAll { b->
                b.member_id != mAdapter?.data?.get(roomIndex)?.listMemberData?.get(peopleIndex)?.member_id
            }
            // The guest is matched by member_id in chooseMemberList and removed by position from
            // the room row; getRoomResult then refreshes the ids and the customer payload.
            mList?.get(roomIndex)?.listMemberData?.removeAt(peopleIndex)
            mAdapter?.notifyDataSetChanged()
            getRoomResult()

        },CommonSpUtil.getCommonBaseData()?.intl_hotel_cost_center ?: "",pubOrPvt == "1" )
        _binding.selectPeopleRecycleView.adapter = mAdapter
        // QuickClickUtils filters out repeated taps, so one click cannot start two
        // validation-and-order runs.
        _binding.next.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                checkOrder()
            }

        }
        // The picked arrival time is written straight into timeIn; checkOrder reads that text and
        // blocks an empty one.
        _binding.timeIn.setOnClickListener {
            val fragment = InternationalHotelSelectTimeFragment.newInstance(onclickResult = {
                _binding.timeIn.text = it
            })
            fragment.show(supportFragmentManager,"")
        }
        _binding.back.setOnClickListener {
            finish()
        }
        // Chooses the start mode. Guests are fetched at once and dialog mode applies when
        // mExamineId is set, or when a memberBean was passed and memberBeans is not known to be
        // empty (a null memberListInfo also qualifies). Otherwise the user picks guests room by
        // room.
        if (mExamineId.isNotEmpty()) {
            isCommonOrder = false
            mPresenter?.reserveGetMemberNew(
                if (pubOrPvt == "0"){"1"}else{"2"},
                UserManager.getUserId(),
                mExamineId,
                memberBean?.confirm_certificate_ids?: ArrayList()
            )
        } else {
            if (memberListInfo?.memberBeans?.isEmpty() != true && memberBean !=null){
                isCommonOrder = false
                mPresenter?.reserveGetMemberNew(
                    if (pubOrPvt == "0"){"1"}else{"2"},
                    UserManager.getUserId(),
                    mExamineId,
                    memberBean?.confirm_certificate_ids?: ArrayList()
                )

            } else {
                isCommonOrder = true
            }

        }
        _binding.reimbursementLayout.visibility = View.VISIBLE
        // For because_and_private_show "0" or "1", approval_type "1" hides chooseExamineLayout;
        // showData shows it again whenever mExamineId is set.
        if (CommonSpUtil.getCommonBaseData()?.because_and_private_show == "0") {
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding.chooseExamineLayout.visibility = View.GONE
            }
        } else if (CommonSpUtil.getCommonBaseData()?.because_and_private_show == "1") {
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding.chooseExamineLayout.visibility = View.GONE
            }
        }
        // pubOrPvt "1" hides chooseExamineLayout here as well.
        if (pubOrPvt == "1") {
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        //电话
        _binding.selectLinkmanAreaCode.setOnClickListener{
            // The current code goes along so that the picker can mark it; the reply lands in
            // selectCountryActivity.
            val intent = Intent(this@InternationalHotelReserveActivity, InternationalCountryCodeActivity::class.java)
            intent.putExtra("international_hotel_select_country_code", selectCode)
            selectCountryActivity.launch(intent)
        }
        // The contact phone defaults to the signed-in user's number and stays editable.
        _binding.linkmanPhone.setText(UserManager.getUserPhone())
        _binding.hotelInNumber.setOnClickListener{
            val intent = Intent(mContext,InternationalHotelRoomDetailActivity::class.java)
            intent.putExtra("international_hotel_room_detail",info)
            startActivity(intent)
        }
        // lookDetail toggles the fee panel; tapping its backdrop or its close button only hides
        // it.
        _binding.lookDetail.setOnClickListener{
            if (_binding.feeDetailLayout.visibility == View.VISIBLE){
                _binding.feeDetailLayout.visibility = View.GONE
            } else {
                _binding.feeDetailLayout.visibility = View.VISIBLE
            }

        }
        _binding.feeDetailMainLayout.setOnClickListener{
            _binding.feeDetailLayout.visibility = View.GONE
        }
        _binding.feeDetailClose.setOnClickListener{
            _binding.feeDetailLayout.visibility = View.GONE
        }
        // Suggests mail domains from the recommend_mail_box resource; the tokenizer decides which
        // part of the typed text gets completed.
        val recommendMail = resources.getStringArray(R.array.recommend_mail_box)
        val adapter = ArrayAdapter(this@InternationalHotelReserveActivity,
            android.R.layout.simple_list_item_1,
            recommendMail
        )
        //绑定适配器
        _binding.mail.setAdapter(adapter)
        //设置输入的格式
        _binding.mail.setTokenizer(MailBoxAssociateTokenizer())
    }

    /**
     * Validates the form in a fixed order and toasts only the first failure; only the final branch
     * of each chain calls orderCheckTheSame. The order is: approval rule, guests without a room,
     * no guest at all, rooms without guests, English names, guest phones, cost centers, contact
     * phone, mail, project, travel matter, arrival time.
     */
    private fun checkOrder() {
        var isName = false
        // With pubOrPvt "0", no mExamineId, and approval_type, approval_id and send_approval_type
        // all "1", a dialog explains that booking is blocked and the method stops.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.approval_id && "1" == CommonSpUtil.getCommonBaseData()?.send_approval_type && pubOrPvt == "0" && mExamineId.isEmpty()) {
            //未选择申请单时仅能查看不能预订
            CommonDialogFragment.Builder()
                .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                .setPositiveButton(mContext.getString(R.string.i_know)) {
                }
                .build()
                .show(supportFragmentManager, "")
            return
        }
        // Collects guests not yet placed: in common mode those with room_seq below 1, in dialog
        // mode those with status "0". Names are joined with "、" and the trailing one is cut at the
        // toast, so A and B give "A、B".
        var unplacedNames = ""
        chooseMemberList?.filter {
            if (isCommonOrder) {
                it.room_seq.toInt() < 1
            } else {
                it.status == "0"
            }
        }?.forEach {
            unplacedNames = unplacedNames + it.member_name + "、"
        }
        var id = false
        var name = ""
        var cost = ""
        var phone = ""
        // One pass gathers the names of guests missing an English name (null, empty or just "/"),
        // a cost center or a phone. Each list keeps a trailing "、" that is trimmed when shown.
        chooseMemberList?.forEach { checkedRoomMemberList ->
            if (checkedRoomMemberList.member_english_name.isNullOrEmpty() || checkedRoomMemberList.member_english_name == "/") {
                id = true
                name += "${checkedRoomMemberList.member_name}、"
            }
            if (checkedRoomMemberList.cost_name.isNullOrEmpty()) {
                cost += "${checkedRoomMemberList.member_name}、"
            }
            if (checkedRoomMemberList.member_phone.isNullOrEmpty()) {
                phone += "${checkedRoomMemberList.member_name}、"
            }
        }
        var s = ""
        // This blocks only when both are missing; with mExamineId set, an empty guest list passes
        // the check.
        if (hotelInPersonId.isNullOrEmpty() && mExamineId.isEmpty()) {
            ToastUtil.showShort("请选择入住人")
            return
        } else {
            if (unplacedNames.isNotEmpty()) {
                unplacedNames = unplacedNames.substring(0, unplacedNames.length - 1)
                ToastUtil.showShort("请为入住人$unplacedNames" + "分配房间")
                return
            } else {
                // return@forEach only skips to the next room, so the loop still visits every room,
                // and isName ends true if any room has an empty guest list. A null guest list does
                // not count, since null == 0 is false.
                mList?.forEach { checkedRoomList ->
                    if (checkedRoomList.listMemberData?.size == 0) {
                        isName = true
                        return@forEach
                    }

                }
                if (isName) {//存在没有分配人员的房间
                    // Lists the empty rooms by id; for example, empty rooms 1 and 3 give "房间1、房间3"
                    // after the last separator is trimmed.
                    mList?.filter {
                        it.listMemberData?.size == 0
                    }?.forEach {
                        s += "房间${it.id}、"
                    }
                    if (s.isNotEmpty()) {
                        s = s.substring(0, s.length - 1)
                        ToastUtil.showShort("请为$s" + "分配入住人")
                    }
                } else { //分配完整
                    // A missing English name stops the order here; the names are trimmed and shown
                    // in one toast.
                    if (id){
                        try {
                            val s = name.substring(0, name.length - 1)
                            ToastUtil.showShort("请维护" + s+"的英文姓名")
                            return
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        orderCheckTheSame()
                    }
                    else if (phone.isNotEmpty()) {
                        phone = phone.substring(0, phone.length - 1)
                        ToastUtil.showShort("请补全入住人${phone}手机号码")
                    } else if (CommonSpUtil.getCommonBaseData()?.intl_hotel_cost_center == "0" && pubOrPvt == "0") {
                        if (cost.isNotEmpty()) {
                            cost = cost.substring(0, cost.length - 1)
                            ToastUtil.showShort("请为入住人$cost" + "选择成本中心")
                        } else if (_binding.linkmanPhone.text.toString().isEmpty()) {
                            ToastUtil.showShort("请填写联系手机")
                        } else if (_binding.mail.text.toString().isEmpty()) {
                            ToastUtil.showShort("请填写电子邮箱")
                        } else if (CommonSpUtil.getCommonBaseData()?.intl_hotel_project == "0" && projectId == "" && pubOrPvt == "0" && mExamineId.isEmpty()) {
                            ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
                        } else if(CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter == "0" && _binding.matter.text.toString().isEmpty() && pubOrPvt == "0" && mExamineId.isEmpty()){
                            if (CommonSpUtil.getCommonBaseData()?.group_company_id == "157") {
                                ToastUtil.showShort("请输入开票详细信息")
                            } else {
                                ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                            }
                        } else if(_binding.timeIn.text.toString().isEmpty()) {
                            ToastUtil.showShort("请选择到店时间")
                        } else {
                            orderCheckTheSame()
                        }
                    } else if (_binding.linkmanPhone.text.toString().isEmpty()) {
                        ToastUtil.showShort("请填写联系手机")
                    } else if (_binding.mail.text.toString().isEmpty()) {
                        ToastUtil.showShort("请填写电子邮箱")
                    } else if (CommonSpUtil.getCommonBaseData()?.intl_hotel_project == "0" && projectId == "" && pubOrPvt == "0" && mExamineId.isEmpty()) {
                        ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
                    } else if(CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter == "0" && _binding.matter.text.toString().isEmpty() &&pubOrPvt == "0" && mExamineId.isEmpty()){
                        if (CommonSpUtil.getCommonBaseData()?.group_company_id == "157") {
                            ToastUtil.showShort("请输入开票详细信息")
                        } else {
                            ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                        }

                    } else if(_binding.timeIn.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到店时间")
                    } else {
                        // Without the cost-center rule, the same contact, mail, project, matter
                        // and time checks run before continuing.
                        orderCheckTheSame()
                    }

                }

            }

        }


    }

    /**
     * Gathers each customer's member_id by position, then always continues to orderDown; nothing
     * here can stop the order.
     */
    private fun orderCheckTheSame() {
        val sameName:ArrayList<String> = ArrayList()
        mInternationalCustomerInfoList.forEachIndexed { index, internationalCustomerInfo ->
            sameName.add(index,internationalCustomerInfo.member_id?:"")
        }
        //继续预订
        orderDown()
    }

    /**
     * Groups member ids by room for the violation check. Ids are prepended, so customers A then B
     * in room 1 build "B,A," and, once trimmed, "B,A". A room with nobody adds an empty string,
     * which keeps one entry per room, in order.
     */
    private fun orderDown() {
        var roomMemberIds = ""
        val orderPerson = ArrayList<String>()
        if (roomNumber > 0){
            for (index in 0 until roomNumber){
                val list2 = mInternationalCustomerInfoList.filter {
                    it.room_number == (index+1).toString()
                }
                roomMemberIds = ""
                list2.forEach {
                    roomMemberIds = "${it.member_id}," + roomMemberIds
                }
                if (roomMemberIds.isNotEmpty()) {
                    roomMemberIds = roomMemberIds.substring(0, roomMemberIds.length - 1)
                }
                orderPerson.add(roomMemberIds)
            }
        }
        // With pubOrPvt "1" the standard check is skipped and the order is placed at once;
        // otherwise the flow waits for showCheckViolation.
        if (pubOrPvt == "1") {
            orderHandler()
        } else {
            mPresenter?.getIntlCheckViolation(mExamineId,ratePlanUuid ?: "",orderPerson)
        }

    }

    /**
     * Handles the result of the standard check. If allow_booking is true and there is a violation,
     * it asks for a reason and then orders. If there is no violation, it orders with overproof 0.
     * Otherwise a dialog appears and nothing is ordered.
     */
    override fun showCheckViolation(info: HotelViolationResponse?) {
        if (info?.allow_booking == true) {
            if (info.violation == true) {
                // Listener index -1 clears the reason, -2 takes the typed text s, and any other
                // index selects that entry of violation_reasons; for example, 0 takes the first
                // reason's id and text. The last argument passes violation_reason.
                PopupWindowUtils.chooseOverStandardReason(mContext as Activity, _binding.topLayout, PopupWindowUtils.OverStandReasonListener { i, s ->

                    when(i){
                        -1 -> {
                            overproofID = 0
                            overproofReason = ""
                        }
                        -2->{
                            overproofID = 0
                            overproofReason = s ?: ""
                        }
                        else -> {
                            overproofID = (info.violation_reasons?.get(i)?.id ?: 0)
                            overproofReason = info.violation_reasons?.get(i)?.reason ?: ""
                        }
                    }
                    overproof = 1
                    orderHandler()
                }, info.violation_reasons, info.violation_reason == true)
            } else {
                overproof = 0
                orderHandler()
            }
        } else {
            // The dialog cannot be cancelled. Its positive button closes the screen and its
            // negative button only closes the dialog.
            CommonDialogFragment.Builder()
                .setCancelable(false)
                .header("超标提示")
                .message(info?.violation_reminder ?: "")
                .setPositiveButton("知道了") {
                    finish()
                }
                .setNegativeButton("取消") {
                }
                .build()
                .show(supportFragmentManager, "")
        }

    }

    /**
     * Submits the order with the form fields and the current customer payload; the area-code label
     * loses its " + " prefix and the overproof values are sent as strings. The reply goes to
     * showOrderId.
     */
    private fun orderHandler() {
        mPresenter?.getIntlHotelOrderHandle("",_binding.timeIn.text.toString(),
            ratePlanUuid ?: "",_binding.linkmanPhone.text.toString(),mInternationalCustomerInfoList,
            _binding.selectLinkmanAreaCode.text.toString().replace(" + ",""),_binding.mail.text.toString(),
            overproof.toString(),overproofReason,
            _binding.specialRequirements.text.toString(),
            mExamineId,projectId,projectName,_binding.matter.text.toString(),overproofID.toString()
        )
    }

    /**
     * Creating the order only yields its id; the details needed for payment are fetched next and
     * handled in showOrderDetail.
     */
    override fun showOrderId(response: InternationalBookOrderResponse?) {
        mPresenter?.getInternationalOrderDetail(response?.order_id ?: "")
    }

    /**
     * Copies the order fields into the payment display object, using empty strings or lists for
     * missing values, then opens CommonPayActivity.
     */
    override fun showOrderDetail(response: InternationalOrderDetailResponse?) {
        val data = InternationalPayShowDetailInfo()
        data.total_order_price = response?.order_payment?.total_order_price ?: ""
        data.booking_date = response?.booking_date ?: ""
        data.hotel_name_cn = response?.order_hotel?.hotel_name_cn ?: ""
        data.room_name_cn = response?.order_room?.room_name_cn ?: ""
        data.room_num = response?.room_num ?: ""
        data.breakfast_type = response?.breakfast_type ?: ""
        data.breakfast_num = response?.breakfast_num ?: ""
        data.bed_type_list = response?.order_room?.bed_type_list ?: ArrayList()
        data.window_flag = response?.order_room?.window_flag ?: ""
        data.cancel_policy_list = response?.cancel_policy_list ?: ArrayList()
        data.live_in_date = response?.live_in_date ?: ""
        data.live_out_date = response?.live_out_date ?: ""
        data.night_num = response?.night_num ?: ""
        data.pub_or_pvt = response?.pub_or_pvt ?: ""
        data.order_id = response?.order_id ?: ""
        data.order_status = response?.order_status ?: ""
        data.order_payment_type = response?.order_payment?.order_payment_type ?: ""
        data.company_payment_price = response?.order_payment?.company_payment_price ?: ""
        data.person_payment_price = response?.order_payment?.person_payment_price ?: ""
        data.over_standard_by_self_desc = response?.order_payment?.over_standard_by_self_desc ?: ""
        val intent = Intent(this, CommonPayActivity::class.java)
        intent.putExtra("order_id", response?.order_id ?: "")
        intent.putExtra("order_type", "international_hotel_pay_type")
        intent.putExtra("order_detail",data)
        startActivity(intent)
        // Closing the form after starting payment means back does not return to a booking that was
        // already submitted.
        finish()
    }

    /**
     * Opens guest selection for one room; the mode decides between ChooseMemberActivity and the
     * people dialog.
     */
    private fun onRoomClick(index: Int) {
        // With no guest picked, common mode is forced even if the screen started in dialog mode.
        if (chooseMemberList?.isEmpty() == true) {
            isCommonOrder = true
        }
        selectRoomNumber = index
        if (isCommonOrder){
            //普通选择人员
            memberListInfo?.memberBeans?.clear()
            // memberBeans has just been refilled above with this room's guests, so the chooser
            // opens with them ticked.
            selectPeopleMemberIds = ""
            var otherRoomMemberIds = ""
            chooseMemberList?.filter {
                it.room_seq == (selectRoomNumber + 1).toString()
            }?.forEach {
                val bean1 = MemberListInfo.MemberBean()
                bean1.memberId = it.member_id
                bean1.name = it.member_name
                bean1.certification_type = it.common_passenger_certificates?.firstOrNull()?.certification_type
                bean1.member_english_name = it.member_english_name
                bean1.department =  it.department_name
                bean1.certification_number = it.common_passenger_certificates?.firstOrNull()?.certification_number
                bean1.isAudit = it.audit ?: false
                bean1.audit_description = it.audit_description
                bean1.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean1)
            }
            // Guests of other rooms are passed as member_roomed, a comma list with a trailing
            // comma, such as "7,9,".
            chooseMemberList?.filter {
                it.room_seq != (selectRoomNumber + 1).toString()
            }?.forEach {
                otherRoomMemberIds += it.member_id + ","
            }
            selectPeopleMemberIds += otherRoomMemberIds
            // With mExamineId set, the lists are prepared but the chooser is not opened.
            if (mExamineId.isNotEmpty()) {
                return
            }
            val intent = Intent(this, ChooseMemberActivity::class.java)
            // size limits how many members may be picked; page_from "6" is passed unchanged.
            intent.putExtra("size", mMaxNumber)
            if (memberListInfo !=null) intent.putExtra("member_choose", memberListInfo)
            intent.putExtra("member_roomed", selectPeopleMemberIds)
            intent.putExtra("personal", pubOrPvt == "1")
            intent.putExtra("page_from", "6")
            selectMemberActivity.launch(intent)
        } else {
            // Dialog mode reorders chooseMemberList in place: guests whose status equals this room
            // number come first, and the rest follow sorted by room_seq as strings, so "10" sorts
            // before "2".
            val list1 = ArrayList<CommonPassengerBookInfo>()
            var list2 = ArrayList<CommonPassengerBookInfo>()
            if (chooseMemberList?.isNotEmpty() == true) {
                for (i in 0 until (chooseMemberList?.size ?: 0)) {
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) list1.add(chooseMemberList?.get(i)!!)
                }
                list2 = chooseMemberList?.filter {
                    it.status != (selectRoomNumber + 1).toString()
                } as ArrayList<CommonPassengerBookInfo>
                list2.sortBy { it.room_seq }
            }
            chooseMemberList?.clear()
            if (list1.isNotEmpty()){
                chooseMemberList?.addAll(list1)
            }
            if (list2.isNotEmpty()){
                chooseMemberList?.addAll(list2)
            }
            // The dialog gets the reordered shared list and this room index. Its add action calls
            // onClick and its confirm returns a list to onSelect.
            mDialogFragment = HotelSelectPeopleDialogFragment.newInstance(mMaxNumber, mExamineId, chooseMemberList ?: ArrayList(), index,{
                onClick()
            },{
                onSelect(it)
            }, "international")
            mDialogFragment?.show(supportFragmentManager, "people")
        }
    }

    /**
     * 领导审批时添加入住人
     * */
    fun onClick(){
        // Unlike onRoomClick, this passes a fixed size of 18 and no member_roomed list; the result
        // still goes through selectMemberActivity.
        val intent = Intent(this, ChooseMemberActivity::class.java)
        intent.putExtra("size", 18)
        intent.putExtra("personal", pubOrPvt == "1")
        intent.putExtra("page_from", "6")
        if (memberListInfo != null) intent.putExtra("member_choose", memberListInfo)
        selectMemberActivity.launch(intent)
    }

    /**
     * Takes the dialog's list as the new chooseMemberList and rebuilds the rooms grouped by
     * status.
     */
    private fun onSelect(list: ArrayList<CommonPassengerBookInfo>) {
        chooseMemberList = list
        // An empty selection resets to one blank row per room and returns before getRoomResult.
        // Common mode comes back only when the dialog exists and is no longer showing.
        if (list.isEmpty()) {
            if (mDialogFragment?.dialog?.isShowing == false) isCommonOrder = true
            memberListInfo?.memberBeans?.clear()
            hotelInPersonId.clear()
            mList?.clear()
            for (i in 0 until roomNumber){
                val info = RoomAddInfo(id = i + 1)
                mList?.add(info)
                // The adapter is refreshed on every loop pass, so the final pass shows all the
                // rows.
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleView.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
            }
            return
        }

        // A non-empty pick fixes dialog mode. Each room i gets the guests whose status is i, so a
        // guest with status "0" lands in no room.
        isCommonOrder = false
        mList?.clear()
        for(i in 1..roomNumber){
            val listMember = chooseMemberList?.filter{it.status == i.toString()} as ArrayList<CommonPassengerBookInfo>?
            val info = RoomAddInfo(id = i, listMemberData = listMember)
            mList?.add(info)
        }

        mAdapter?.replaceData(mList ?: ArrayList())
        _binding.selectPeopleRecycleView.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
        // Refreshes the ids and the customer payload from the new list.
        getRoomResult()
    }

    /**
     * Rebuilds the derived state after any guest change: hotelInPersonId from chooseMemberList,
     * the customer payload, and in dialog mode the chooser preselection.
     */
    fun getRoomResult(){
        // The ids are taken before the common-mode rebuild below, so they reflect chooseMemberList
        // as it stood on entry.
        hotelInPersonId.clear()
        chooseMemberList?.forEach {
            hotelInPersonId.add(it.member_id ?: "")
        }
        mInternationalCustomerInfoList.clear()
        // In common mode the adapter rows are the source, and chooseMemberList is refilled from
        // every room in row order.
        if (isCommonOrder){
            chooseMemberList?.clear()
            mAdapter?.data?.forEach {
                chooseMemberList?.addAll(it.listMemberData ?: ArrayList())
            }
        }
        // setHide gets true only when mExamineId is set and exactly one guest is picked.
        mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() == true && chooseMemberList?.size == 1)
        //入住人信息
        chooseMemberList?.forEach {
            // The room number comes from room_seq in common-order mode and from status otherwise.
            // An English name must be "First/Last": first_name is the part before the slash and
            // last_name the part after it. A non-empty name with no slash gets an empty last_name.
            // out_stand_because inverts out_reservation ("0" becomes "1", "1" becomes "0",
            // anything else becomes "").
            val info = InternationalCustomerInfo(room_number =
                if (isCommonOrder)
                    it.room_seq
                else
                    it.status
            , member_id = (it.member_id ?: "")
                , first_member_name = if (it.member_english_name.isNullOrEmpty()) "" else
                    (it.member_english_name ?: "").split("/")[0]
                , last_member_name = if (it.member_english_name.isNullOrEmpty()) "" else
                    (it.member_english_name ?: "").split("/").getOrElse(1) { "" }
                , member_phone = (it.member_phone ?: "")
                , department_id = (it.department_id ?: "")
                , department_name =(it.department_name?:"")
                , cost_center_id =(it.cost_center_id?:"")
                , cost_center_name = (it.cost_name?:"")
                , is_out =
                    when(it.out_reservation){
                        "0" -> "1"
                        "1" -> "0"
                        else -> ""
                    }
            )
            mInternationalCustomerInfoList.add(info)
        }
        // In dialog mode memberBeans mirrors every guest, so a later chooser launch opens with all
        // of them ticked.
        if (!isCommonOrder){
            memberListInfo?.memberBeans?.clear()
            chooseMemberList?.forEach {
                val bean1 = MemberListInfo.MemberBean()
                bean1.memberId = it.member_id
                bean1.name = it.member_name
                bean1.certification_type = it.common_passenger_certificates?.firstOrNull()?.certification_type
                bean1.member_english_name = it.member_english_name
                bean1.department =  it.department_name
                bean1.certification_number = it.common_passenger_certificates?.firstOrNull()?.certification_number
                bean1.isAudit = it.audit ?: false
                bean1.audit_description = it.audit_description
                bean1.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean1)
            }
        }
    }

    /**
     * The picked cost center comes back to selectCostActivity, which writes it to the guest at
     * roomsIndex and peopleIndex.
     */
    private fun selectCost() {
        val intent = Intent(this, CostCenterActivity::class.java)
        selectCostActivity.launch(intent)
    }

    /**
     * Receives the full guest records from reserveGetMemberNew and places them according to the
     * mode.
     */
    override fun showPeople(response: MemberListResponse?) {
        // No guests: common mode empties the tapped room and refreshes, while dialog mode hands
        // the dialog an empty list.
        if (response?.common_passenger_book_infos.isNullOrEmpty()) {
            if (isCommonOrder) {
                chooseMemberList?.retainAll { it.room_seq != (selectRoomNumber + 1).toString() }
                mAdapter?.data?.getOrNull(selectRoomNumber)?.listMemberData = ArrayList()
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            } else {
                mDialogFragment?.setListForData(ArrayList())
            }
        } else {
            if (isCommonOrder){
                // Each returned guest is stamped with the tapped room; for example,
                // selectRoomNumber 1 gives room_seq "2".
                val list2 = response?.common_passenger_book_infos ?: ArrayList<CommonPassengerBookInfo>()
                list2.forEach {
                    it.room_seq = "${selectRoomNumber+1}"
                    // When intl_hotel_cost_center_substitut is "0" the returned cost center is
                    // cleared, so checkOrder may then ask for one.
                    if(CommonSpUtil.getCommonBaseData()?.intl_hotel_cost_center_substitut == "0"){//代订人不带公共成本中心信息
                        it.cost_center_id = ""
                        it.cost_name =""
                    }
                }
                // The tapped room's previous guests are replaced, other rooms keep theirs, and all
                // rooms are rebuilt from room_seq 1..roomNumber.
                chooseMemberList?.retainAll { it.room_seq != (selectRoomNumber + 1).toString() }
                chooseMemberList?.addAll(list2)
                mList?.clear()
                for (i in 1..roomNumber) {
                    val listMember = chooseMemberList?.filter { it.room_seq == i.toString() } as ArrayList<CommonPassengerBookInfo>?
                    val info = RoomAddInfo(id = i, listMemberData = listMember)
                    mList?.add(info)
                }
                mAdapter?.replaceData(mList ?: ArrayList())
                _binding.selectPeopleRecycleView.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                getRoomResult()
                return
            } else {
                // Dialog mode replaces the whole list with the reply. room_seq becomes
                // selectRoomNumber + 1, which is "1" before any room has been tapped.
                chooseMemberList = response?.common_passenger_book_infos as ArrayList<CommonPassengerBookInfo>
                chooseMemberList?.forEach {
                    it.room_seq = "${selectRoomNumber+1}"
                    if(CommonSpUtil.getCommonBaseData()?.intl_hotel_cost_center_substitut == "0"){//代订人不带公共成本中心信息
                        it.cost_center_id = ""
                        it.cost_name =""
                    }
                }
                // One guest and one room need no dialog: status "1" puts the guest straight into
                // room 1. Otherwise the list goes to the dialog, and the safe call does nothing
                // while mDialogFragment is still null.
                if ((chooseMemberList?.size ?: 0) == 1 && roomNumber == 1) {
                    chooseMemberList?.forEach {
                        it.status = "1"
                    }
                    mList?.clear()
                    val listMember = chooseMemberList?.filter{it.status == "1"} as ArrayList<CommonPassengerBookInfo>?
                    val info = RoomAddInfo(id = 1, listMemberData = listMember)
                    mList?.add(info)
                    mAdapter?.replaceData(mList ?: ArrayList())
                    mAdapter?.setHide(mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() == true && chooseMemberList?.size == 1)
                    _binding.selectPeopleRecycleView.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
                } else {
                    mDialogFragment?.setListForData(chooseMemberList ?: ArrayList())
                }
                // Runs in both dialog-mode cases, so the ids and payload match the new list.
                getRoomResult()
            }
        }
    }

    /**
     * Fills the hotel summary, room facts, booking rules, prices and the project and matter
     * section from the booking data.
     */
    override fun showData(response: InternationalHotelBookResponse?) {
        _binding.titleTv.text = response?.hotel_name_cn ?: ""
        // Dates are expected as yyyy-MM-dd: parts 1 and 2 give month and day, and the weekday from
        // getWeek is appended.
        _binding.stayTime.text = "${(response?.live_in_date ?: "").split("-")[1]}-${(response?.live_in_date ?: "").split("-")[2]}${getWeek(response?.live_in_date ?: "", true)}"
        _binding.leaveTime.text = "${(response?.live_out_date ?: "").split("-")[1]}-${(response?.live_out_date ?: "").split("-")[2]}${getWeek(response?.live_out_date ?: "", true)}"
        _binding.days.text = "${response?.night_num ?: ""}晚"

        var window_flag = ""
        _binding.roomType.text = response?.room_name_cn ?: ""
        var bedTypes = ""
        var bedTypeText = "" //房型
        // Bed descriptions are joined with "或", the trailing one is removed, and two spaces are
        // added before the floor; for example, A and B give "A或B  ".
        response?.bed_type_list?.forEach {
            bedTypes += (it?.desc ?: "") + "或"
        }
        if (bedTypes.isNotEmpty()) bedTypeText += bedTypes.substring(0, bedTypes.length - 1)+"  "
        // Window codes 0, 1, 2 and 4 to 7 have labels; 3, null and any other code show the unknown
        // label.
        when(response?.window_flag){
            "0" -> {
                window_flag = "无窗"
            }
            "1" -> {
                window_flag = "部分有窗"
            }
            "2" -> {
                window_flag = "有窗"
            }
            "4" -> {
                window_flag = "内窗"
            }
            "5" -> {
                window_flag = "天窗"
            }
            "6" -> {
                window_flag = "封闭窗"
            }
            "7" -> {
                window_flag = "飘窗"
            }
            else -> {
                window_flag = "未知"
            }
        }
        _binding.breakfastText.text = "${bedTypeText}${response?.floor ?: ""}  面积：${response?.room_area ?: ""}  窗户：${window_flag}"
        var s: String = ""
        // Only the first policy entry is shown: its name, then each description followed by a
        // space.
        response?.hotel_policy?.let {
            if (it.isNotEmpty()) {
                s += (it?.get(0)?.name_cn ?: "") + "："
                (it?.get(0)?.list)?.forEach {
                    s = s + (it?.description_cn ?: "") + " "
                }
            }

        }
        _binding.bookRuleText.text = s

        // Adults and rooms are shown from the intent values, not from the booking reply.
        _binding.hotelInNumberAndRoom.text ="${adtNumber}成人\n ${roomNumber}间"

        // The "¥ " prefix is set to size 12 within the price text.
        _binding.price.text = SimpleText.from("¥ ${response?.total_order_price ?: ""}")
            .all("¥ ")
            .size(12)
        //不可取消时,修改退订文案样式
        if(response?.cancel_type == "1"){
            // cancel_type "1" uses the no-cancel icon and any other value uses the normal one;
            // both show cancel_desc.
            _binding.cancelText.text = response.cancel_desc ?: ""
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_no_cancel_text_icon),null,null,null)
        } else {
            _binding.cancelText.text = response?.cancel_desc ?: ""
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_cancel_text_icon),null,null,null)
        }

        // With mExamineId set, project and matter come from the reply and are locked. Without it,
        // they are reset and the company-setting visibility from initView is applied again.
        if (mExamineId.isNotEmpty()) {
            _binding.chooseExamineLayout.visibility = View.VISIBLE
            _binding.examineNumber.text = response?.approval_number
            //项目id，项目名称以及交付备注均为空时，隐藏项目名称
            if (response?.project_id?.isEmpty() == true &&
                (response?.project_name?.isEmpty() == true)&&
                (response.delivery_remark?.isEmpty()) == true) {
                _binding.projectLayout.visibility = View.GONE
            } else {
                _binding.projectLayout.visibility = View.VISIBLE
                // Both the project id and name are needed to show the fixed project; if either is
                // missing, projectsLayout is hidden and the ids sent with the order are cleared.
                if (response?.project_id?.isNotEmpty() == true && response.project_name?.isNotEmpty() == true) { //如果项目id，项目名称字段有值，那么就展示项目名称字段（不能修改）

                    _binding.projectsLayout.isEnabled = false
                    _binding.project.text = response.project_name
                    projectId = response.project_id ?: ""
                    projectName = response.project_name ?: ""
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.project.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    projectId = ""
                    projectName = ""
                }
                // A delivery remark replaces the matter text and disables editing; without one,
                // the matter row is hidden.
                if (response?.delivery_remark?.isNotEmpty() == true) { //如果交付备注字段有值，那么就展示交付备注字段（不能修改）

                    _binding.matter.setText(response.delivery_remark)  //重新赋值覆盖原值
                    _binding.matter.isClickable = false
                    _binding.matter.isEnabled = false
                    _binding.matter.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                } else {

                    _binding.matter.visibility = View.GONE
                    _binding.matterText.visibility = View.GONE
                    _binding.matterMust.visibility = View.GONE
                }
            }
        } else {
            // Clears any project and matter left from an earlier reply and re-enables editing.
            _binding.projectsLayout.isEnabled = true
            projectId = ""
            projectName = ""
            _binding.project.text = ""
            _binding.matter.isClickable = true
            _binding.matter.isEnabled = true
            _binding.matter.setText("")
            if ("2" == CommonSpUtil.getCommonBaseData()?.intl_hotel_project && "2" == CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter){
                _binding.projectLayout.visibility = View.GONE
            } else {
                if (pubOrPvt == "1"){
                    _binding.projectLayout.visibility = View.GONE
                } else {
                    _binding.projectLayout.visibility = View.VISIBLE
                    when(CommonSpUtil.getCommonBaseData()?.intl_hotel_project ?: ""){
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
                    when(CommonSpUtil.getCommonBaseData()?.intl_hotel_travel_matter ?: ""){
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
            }
        }
        // The booking-rules dialog gets the full hotel_policy list, unlike the one-entry summary
        // above.
        _binding.reserveReadLayout.setOnClickListener {
            val fragment = InternationalHotelReserveReadFragment.newInstance(response?.hotel_policy)
            fragment.show(supportFragmentManager,"")
        }
        _binding.feeDetailShowPrice.text = "¥" + (response?.total_room_price ?: "")
        _binding.feeDetailShowServicePrice.text = "¥" + (response?.total_report_service_price ?: "")
        _binding.feeDetailRecycleViewForRoomPrice.layoutManager = LinearLayoutManager(this)
        // The per-night price rows use booking_night_list together with room_num; missing values
        // give an empty list and an empty string.
        _binding.feeDetailRecycleViewForRoomPrice.adapter = InternationalHotelReserveLookDetailPriceAdapter(response?.booking_night_list ?: ArrayList(),response?.room_num?:"")
        // Sets the service-fee basis. Charge type "1" counts one per order and uses the reported
        // total. Otherwise the count is rooms times nights; for example, 2 rooms and 3 nights give
        // "6间夜*". Non-numeric values count as 0.
        if (response?.service_price_charge_type == "1"){
            _binding.feeDetailServicePeople.text = "1单*"
            _binding.feeDetailPriceService.text = response?.total_report_service_price ?: ""
        } else{
            _binding.feeDetailServicePeople.text = "${(response?.room_num?.toIntOrNull() ?: 0)*(response?.night_num?.toIntOrNull() ?: 0)}间夜*"
            _binding.feeDetailPriceService.text = response?.total_service_price ?: ""
        }

    }
}
