/*
 * Runs the screen where a user asks to change (rebook) tickets on an international flight order
 * passed in as the "data" extra. It lists the order's passengers and tickets, keeps a change date
 * that starts at the first segment's departure day (or today if that day has passed), and collects
 * a change reason. The main button turns the checked tickets into route segments and opens the
 * flight list for a new flight, finishing with RESULT_OK when that screen does. A second path,
 * applyChanging, runs a server check, then an approval check for non-private orders, then loads
 * reasons into the in-page dialog whose confirm button submits the change request. mChangeReason
 * is shared by both paths, and the date text view is the date each path sends.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.plane.PlaneChangingExplainActivity
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlaneChangingPassengerAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.SegmentInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo
import com.dalmeren.businesstravel.bean.request.ChangeAndRefundApplyInfo
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplyRequest
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean
import com.dalmeren.businesstravel.bean.respone.ChangBean
import com.dalmeren.businesstravel.bean.respone.ChangePassengerInfo
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationPlaneChangingBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.internationalflight.SelectChangeReasonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationPlaneChangingActivity : NewBaseBindingActivity() {
    companion object{
        /**
         * Request code for the flight list screen; onActivityResult only finishes this screen when
         * that screen returns RESULT_OK under this code.
         */
        const val GOTOLIST = 100
    }
    private lateinit var _binding : ActivityInternationPlaneChangingBinding
    /**
     * Stays null when the intent has no "data" extra, so every later read of it falls back to
     * defaults or empty strings.
     */
    private var mOrderBean: PlaneOrderDetailResponse? = null
    /**
     * Filled by changingApproval from the response data before ret_code is checked.
     */
    private var approvalResponse: ChangingApprovalResponse? = null
    var passengerAdapter: InternationPlaneChangingPassengerAdapter? = null
    var reasonAdapter: ChangeRefundReasonAdapter? = null

    /**
     * Change type sent as the request's change_reason; it is reset to 1 on every tab switch and
     * remapped by the reason adapter callback.
     */
    private var mChangeType: Int = 1
    /**
     * Set both by the reason adapter in the in-page dialog and by
     * SelectChangeReasonDialogFragment; the main button and the confirm button each require it to
     * be non-empty.
     */
    private var mChangeReason: String = ""
    /**
     * Candidate change date in yyyy-MM-dd form, also handed to the date picker as its preselected
     * day.
     */
    private var mDate: String = ""
    /**
     * Today's date in yyyy-MM-dd, computed by initCalendar and used as the earliest allowed
     * default date.
     */
    private var toDate: String = ""
    /**
     * Full reason list from chooseReason; each tab shows only the entries whose change_type
     * matches that tab.
     */
    var listForReason: ArrayList<ReasonInfo>? = ArrayList()

    /**
     * Handles the two screens this activity starts for a result: the date picker (code 0) and the
     * flight list (GOTOLIST).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) { // 日期控件
            if (data != null) {
                // A missing "date" extra yields an empty string, which the main button later
                // rejects as no date chosen.
                mDate = data.getStringExtra("date") ?: ""
                _binding.dateTv.text = mDate
            }
        } else if (requestCode == GOTOLIST && resultCode == RESULT_OK){
            // Passes success back to whoever opened this screen before closing it.
            setResult(RESULT_OK)
            finish()
        }

    }

    override fun getContentView(): View? {
        // The binding must be inflated here before initView runs, since every other method reads
        // _binding.
        _binding = ActivityInternationPlaneChangingBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // Without the extra, mOrderBean stays null and the passenger adapter receives a null list.
        if (intent.hasExtra("data")) {
            mOrderBean = intent.getSerializableExtra("data") as PlaneOrderDetailResponse?
        }

        _binding.backIv.setOnClickListener { finish() }

        _binding.descTv.setOnClickListener {
            startActivity(Intent(this, PlaneChangingExplainActivity::class.java))
        }

        // 加载乘机信息
        passengerAdapter = InternationPlaneChangingPassengerAdapter(mOrderBean?.passenger_list2) {}
        // Vertical list of passengers, each carrying a ticket list whose checked flags drive every
        // request built later.
        _binding.passengerRv.layoutManager = LinearLayoutManager(this)
        _binding.passengerRv.adapter = passengerAdapter

        // 初始化数据
        initData()

        // 改签原因
        val layoutManager = FlexboxLayoutManager(this)
        // Reason chips wrap across rows instead of scrolling in a single line.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        _binding.reasonRv.layoutManager = layoutManager

        // The callback receives the tapped reason, possibly null. A reason with change_type 2 maps
        // to type 0, any other type is kept, and a null reason or null type gives 1. For example,
        // types 1, 2 and 3 become 1, 0 and 3.
        reasonAdapter = ChangeRefundReasonAdapter(ArrayList<ReasonInfo>()) {
            // 选择的原因变更
            mChangeType = if (it != null && 2 == it.change_type) 0 else it?.change_type
                ?: 1
            mChangeReason = it?.description ?: ""
        }
        _binding.reasonRv.adapter = reasonAdapter

        // Only hides the dialog; the selected reason and type stay as they were.
        _binding.cancelTv.setOnClickListener { _binding.reasonDialog.visibility = View.GONE }

        // Submits the change once a reason has been picked in the in-page dialog, using the date
        // shown in dateTv.
        _binding.confirmTv.setOnClickListener {
            if (mChangeReason.isNotEmpty()) {
                _binding.reasonDialog.visibility = View.GONE

                val changInfoRequest = ArrayList<ChangeAndRefundApplyInfo>()
                // One apply entry is built per checked ticket, so a passenger with two checked
                // tickets contributes two entries with the same member_id.
                passengerAdapter?.data?.forEach {
                    val passenger = it
                    // 改签的乘机人
                    passenger.ticket_list?.filter { it.checked == true}?.forEach {
                        val info = ChangeAndRefundApplyInfo()
                        info.ticket_id = it.ticket_id
                        info.ticket_member_id = passenger.member_id
                        // The numeric change type is sent as a string, while the reason text goes
                        // in the remark.
                        info.change_reason = mChangeType.toString()
                        info.change_reason_remark = mChangeReason
                        // 改签的segment id集合
                        val listSegId = ArrayList<String>()
                        // Collects every segment id of the ticket; a null id is sent as an empty
                        // string rather than being skipped.
                        it.flight_passenger_segment_info_list?.forEach { listSegId.add(it.seg_id ?:  "")}
                        info.seg_ids = listSegId
                        changInfoRequest.add(info)
                    }
                }
                val request = IntlFlightChangeApplyRequest()
                request.change_approval_detail_id = ""
                request.change_fly_time = _binding.dateTv.text.toString()
                request.change_and_refund_apply_list = changInfoRequest
                // The progress dialog is dismissed on both success and failure of this call.
                showProDialog()
                Retrofit.getRetrofit()!!.intlFlightChangeApply(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any?>() {
                        override fun onSuccess(resBean: BaseResponse<*>?) {
                            dismissProDialog()
                            if (SUCCESS_RESPONSE == resBean?.ret_code) {
                                // The dialog cannot be cancelled, so the user must press the
                                // button that posts the refresh event and closes this screen.
                                val fragment = CommonDialogFragment.Builder()
                                    .header("改签提醒")
                                    .setCancelable(false)
                                    .message("改签申请已提交成功")
                                    .setPositiveButton(getString(R.string.i_know)) {
                                        // 刷新订单
                                        EventBus.getDefault().post("internation_plane_order_status_refresh")
                                        finish()
                                    }
                                    .build()
                                fragment.show(supportFragmentManager, "dialog")
                            } else {
                                // A non-success code only shows the server message, leaving the
                                // screen open so the user can retry.
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            error(e)
                            dismissProDialog()
                        }
                    })

            } else {
                ToastUtil.showLong("请选择原因")
            }
        }

        // Switching tabs clears the chosen reason and type, then shows the reasons whose
        // change_type equals the tab position plus one, so tab 0 shows type 1 and tab 1 shows type
        // 2.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mChangeType = 1
                mChangeReason = ""
                // The current adapter list is passed to ExtendClass.reSetReason before the adapter
                // data is replaced.
                ExtendClass.reSetReason(reasonAdapter?.data as ArrayList<ReasonInfo>?)
                val list: ArrayList<ReasonInfo> = ArrayList<ReasonInfo>()
                listForReason?.forEach {
                    if (it.change_type == tab.position + 1) {
                        list.add(it)
                    }
                }
                reasonAdapter?.replaceData(list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        /**
         * 点击事件
         */
        _binding.changeReasonLayout.setOnClickListener {
            // This dialog sets mChangeReason and the label text but leaves mChangeType unchanged.
            val selectReasonDialogFragment=SelectChangeReasonDialogFragment.newInstance{changeReason->
                mChangeReason=changeReason
                _binding.selectChangeDesc.text=changeReason

            }
            selectReasonDialogFragment.show(supportFragmentManager,"dialog")
        }
    }

    /**
     * Must run after passengerAdapter is set, because initListener's button handlers read it, and
     * before the reason adapter is created.
     */
    private fun initData() {
        _binding.noticeTv.text =
            "改签说明：\n1、如果已办理值机请先取消值机后再办理改签;\n2、国内机票自愿改签，仅支持同航司改签或升舱，如有其它疑问，请致电客服${Global.Common.SERVICE_TEL_PHONE}"
        _binding.noticeTv.setSignText(Global.Common.SERVICE_TEL_PHONE)

        // Sets toDate, which the comparison below needs, and shows today as a first value.
        initCalendar()

        // Takes the day part of the first segment's departure time, such as the text before the
        // space in "yyyy-MM-dd HH:mm".
        mDate = mOrderBean?.segment_list?.get(0)?.dpt_time?.split(" ")?.get(0) ?: ""
        // A departure day before today is replaced with today, so the default date is never in the
        // past.
        if (DateUtils.stringToDate("yyyy-MM-dd", mDate).compareTo(DateUtils.stringToDate("yyyy-MM-dd", toDate)) < 0) {
            mDate = toDate
        }
        _binding.dateTv.text = mDate

        // Wires the notice, date and main button listeners; this is the only call to it.
        initListener()
    }

    private fun initListener() {
        _binding.noticeTv.setOnClickListener {
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        // Opens the single-date picker with request code 0, which onActivityResult matches to
        // update mDate and dateTv.
        _binding.dateTv.setOnClickListener {
            val intent = Intent(this, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", mDate)
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
            startActivityForResult(intent, 0)
        }

        _binding.btn.setOnClickListener {

            // 没有乘机人的票被选中时提示
            if (passengerAdapter?.data?.none { it.ticket_list?.any { ticket -> ticket.checked != false } ?: true } == true) {
                ToastUtil.showLong("请选择您要改签的行程")
                return@setOnClickListener
            }

            // Reads the shown text rather than mDate, so the date that is checked and sent is the
            // one visible on screen.
            if (_binding.dateTv.text.toString().isEmpty()) {
                ToastUtil.showLong("请选择改签日期")
                return@setOnClickListener
            }

            if (mChangeReason.isEmpty()) {
                ToastUtil.showLong("请选择改签原因")
                return@setOnClickListener
            }

            val listChange = ArrayList<String>()
            val list2 = ArrayList<SegmentInfo>()
            val changePassengerInfoList = ArrayList<ChangePassengerInfo>()
            // For each checked ticket, this adds that passenger's details, that ticket's number
            // and one SegmentInfo for each route group of the ticket.
            passengerAdapter?.data?.forEach { passenger ->
                passenger.ticket_list?.filter {it.checked == true}?.forEach {
                    val changePassengerInfo = ChangePassengerInfo()
                    changePassengerInfo.psg_name = passenger.psg_name ?: ""
                    changePassengerInfo.department_name = passenger.department_name ?: ""
                    changePassengerInfo.id_type = passenger.id_type ?: ""
                    changePassengerInfo.id_no = passenger.id_no ?: ""
                    changePassengerInfo.telephone = passenger.telephone ?: ""
                    changePassengerInfo.cost_center_name = passenger.cost_center_name ?: ""
                    changePassengerInfoList.add(changePassengerInfo)
                    it.flight_passenger_segment_info_list?.let {
                        // Segments are grouped by route_type, and each group becomes one segment
                        // from its first leg's departure city to its last leg's arrival city. For
                        // example, legs A→B and B→C with the same route_type give A→C.
                        val segmentGroupMap = it.groupBy { it?.route_type }
                        segmentGroupMap.forEach { segmentInfo ->
                            val first = segmentInfo.value.firstOrNull()
                            val last = segmentInfo.value.lastOrNull()
                            list2.add(SegmentInfo(arrayListOf(first?.dpt_city ?: ""), arrayListOf(last?.arr_city ?: ""),
                                    arrayListOf(first?.dpt_city_name ?: ""), arrayListOf(last?.arr_city_name ?: ""),
                                    _binding.dateTv.text.toString())
                            )
                        }
                    }
                    // Ticket numbers are not deduplicated here, unlike the segments and passenger
                    // list.
                    listChange.add(it.ticket_no ?: "")
                }
            }
            // Duplicate segments are dropped as judged by SegmentInfo equality, and the list keeps
            // first-seen order.
            val segmenmtList = ArrayList(list2.distinct())

            // Each segment's date is moved by its index, so three distinct segments receive
            // offsets 0, 1 and 2 from the chosen date.
            segmenmtList.forEachIndexed { index, segmentInfo ->
                segmentInfo.dpt_date = DateUtils.getDayAfterN(segmentInfo.dpt_date, index)
            }
            val intent1 = InternationListParameter()
            intent1.member_id = (UserManager.getUserId())
            intent1.flight_type = (mOrderBean?.air_ticket_order_info?.flight_type ?: "")
            // The flag is inverted here: a private order sends 0 and any other value, including
            // null, sends 1.
            intent1.is_private = if (mOrderBean?.air_ticket_order_info?.is_private == true) 0 else 1
            intent1.order_no = (mOrderBean?.air_ticket_order_info?.order_no ?: "")
            intent1.ticket_nos = listChange
            intent1.segments = segmenmtList

            val changBean = ChangBean()
            // Passengers with several checked tickets were added once per ticket; distinct merges
            // them only when ChangePassengerInfo equality treats them as equal.
            changBean.passengerList = ArrayList(changePassengerInfoList.distinct())
            changBean.project_name = mOrderBean?.air_ticket_order_info?.project_name ?: ""
            changBean.delivery_remark = mOrderBean?.air_ticket_order_info?.delivery_remark ?: ""
            changBean.ticket_nos = listChange
            changBean.change_reason = mChangeReason
            changBean.orderId = mOrderBean?.air_ticket_order_info?.order_no ?: ""
            changBean.reimbursement_voucher =
                mOrderBean?.air_ticket_order_info?.reimbursement_voucher ?: ""
            // Opened for a result so that a successful choice there also closes this screen
            // through onActivityResult.
            val intent = Intent(this@InternationPlaneChangingActivity, InternationPlanListActivity::class.java)
            intent.putExtra("internation_list_parameter", intent1)
            intent.putExtra("isChange",true)
            intent.putExtra("changeBean" ,changBean)
            startActivityForResult(intent,GOTOLIST)
        }
    }

    // 初始化日期范围
    private fun initCalendar() {
        //获取到一个日历对象
        val calendar = Calendar.getInstance() //默认是当前日期
        // Clears the time fields so the date fields below describe today at midnight.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar.set(Calendar.MILLISECOND, 0)
        val year = calendar[Calendar.YEAR]
        // Calendar months count from 0, so 1 is added to get the calendar month number.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Pads month and day to two digits to match the yyyy-MM-dd pattern used in initData. For
        // example, month 3 and day 7 give "-03-07" after the year, and month 11 with day 5 gives
        // "-11-05".
        toDate = if (day < 10 && month < 10) {
            year.toString() + "-" + "0" + month + "-" + "0" + day
        } else if (day < 10) {
            year.toString() + "-" + month + "-" + "0" + day
        } else if (month < 10) {
            year.toString() + "-" + "0" + month + "-" + day
        } else {
            year.toString() + "-" + month + "-" + day
        }
        LogUtil.e("date", toDate)
        // initData overwrites this text right after with the departure-based date.
        _binding.dateTv.text = toDate
    }

    /**
     * Builds a change request from the checked tickets, then either warns first or goes straight
     * to changingCheck.
     */
    fun applyChanging() {
        val requestebean = PlaneChangingRequestBean()
        requestebean.member_id = (UserManager.getUserId())
        requestebean.apply_type = (1)
        requestebean.order_id = (mOrderBean?.air_ticket_order_info?.order_no ?: "")

        var isAllRefund = 0
        val listTicketFlightInfoBean: MutableList<PlaneChangingRequestBean.TicketFlightInfoBean> = java.util.ArrayList()

        // Uses the same selection test as the main button, including treating a null checked flag
        // as selected.
        if (passengerAdapter?.data?.none { it.ticket_list?.any { ticket -> ticket.checked != false } ?: true } == true) {
            ToastUtil.showLong("请选择您要改签的行程")
            return
        }

        val listStr: MutableList<String> = java.util.ArrayList()
        passengerAdapter?.data?.forEach {
            it.ticket_list?.filter {it.checked == true}?.forEach {
                val ticketFlightInfoBean = PlaneChangingRequestBean.TicketFlightInfoBean()
                val flightInfoBeanList: MutableList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean?> = java.util.ArrayList()
                it.flight_passenger_segment_info_list?.forEach {
                    // Counts segments with air_line_sale_flag true; any count above zero makes the
                    // user confirm a warning before the check runs.
                    if (it.air_line_sale_flag == true) {
                        isAllRefund++
                    }
                    // Segment ids are collected across all tickets and deduplicated when the
                    // request is filled.
                    listStr.add(it.seg_id ?: "")
                    val originalBean = PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean()
                    originalBean.arr_airport = (it.arr_airport)
                    originalBean.dpt_airport = (it.dpt_airport)
                    originalBean.flight_no = (it.flight_no)
                    val flightInfoBean = PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean()
                    flightInfoBean.original_flight_info = (originalBean)
                    flightInfoBeanList.add(flightInfoBean)
                }
                // Each checked ticket carries the flight number and airports of its original
                // segments, one entry per segment.
                ticketFlightInfoBean.ticket_no = (it.ticket_no)
                ticketFlightInfoBean.flight_infos = (flightInfoBeanList)
                listTicketFlightInfoBean.add(ticketFlightInfoBean)
            }
        }
        requestebean.ticket_no_and_flight_infos = (listTicketFlightInfoBean)
        requestebean.apply_segment_ids = ArrayList(listStr.distinct())
        if (isAllRefund > 0) {
            val fragment = CommonDialogFragment.Builder()
                .message("需退改行程，含航司官网票退改速度较慢，请耐心等待")
                .setPositiveButton("确定") { changingCheck(requestebean) }
                .setNegativeButton("取消") {}
                .build()
            // Cancelling the warning does nothing, so no check is sent.
            fragment.show(supportFragmentManager, "")
        } else
            changingCheck(requestebean)
    }

    // 判断是否可以改签
    private fun changingCheck(reqBean: PlaneChangingRequestBean) {
        // Sends the prepared request for a server check. On success, private orders go straight to
        // the reason dialog and other orders go through changingApproval first.
        showProDialog()
        Retrofit.getRetrofit()!!.planeChangingCheck(reqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // A failed check shows the server message in a dialog that cannot be
                    // cancelled, and the flow stops there.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (mOrderBean?.air_ticket_order_info?.is_private == true) {
                            chooseReason()
                        } else {
                            changingApproval()
                        }
                    } else {
                        val fragment = CommonDialogFragment.Builder()
                            .setCancelable(false)
                            .message(resBean?.ret_msg ?: "")
                            .setPositiveButton(
                                getString(R.string.i_know)
                            ) { }
                            .build()
                        fragment.show(supportFragmentManager, "dialog")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Asks the server whether the passengers with a checked ticket may change. It continues to
     * chooseReason only when can_order is true, and otherwise shows prompt_msg.
     */
    private fun changingApproval() {
        showProDialog()
        val ids = ArrayList<String>()
        passengerAdapter?.data?.forEach {
            if (it.ticket_list?.any{it.checked == true} == true) {
                // Only passengers with at least one ticket checked == true are sent, and a null
                // member id is sent as an empty string.
                ids.add(it.member_id ?: "")
            }
        }
        Retrofit.getRetrofit()!!.changingApproval(UserManager.getUserId(), "2", "3", ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // The cast runs before the success check, so a failed response still
                    // overwrites approvalResponse.
                    approvalResponse = resBean?.data as ChangingApprovalResponse?
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (approvalResponse?.can_order == true) {
                            chooseReason()
                        } else {
                            val fragment = CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .message(approvalResponse?.prompt_msg ?: "")
                                .setPositiveButton(
                                    getString(R.string.i_know)
                                ) { }
                                .build()
                            fragment.show(supportFragmentManager, "dialog")
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Loads the reason list from the server, opens the in-page reason dialog and shows the type-1
     * reasons.
     */
    private fun chooseReason() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeChangingReason(UserManager.getUserId(), "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val planeChangingResponse = resBean?.data as ChangeRefundResponse?
                        // 原因选择的切换
                        listForReason = planeChangingResponse?.refund_or_change_reasons
                        _binding.reasonDialog.visibility = View.VISIBLE
                        // Selecting a tab that is already selected does not call onTabSelected, so
                        // the type-1 list is filled by hand below instead of relying on the tab
                        // listener.
                        _binding.tabLayout.getTabAt(0)?.select()
                        val list: ArrayList<ReasonInfo> = ArrayList<ReasonInfo>()
                        listForReason?.forEach {
                            if (it.change_type == 1) {
                                list.add(it)
                            }
                        }
                        // The list is replaced even when the server sent no reasons, which leaves
                        // the dialog empty.
                        reasonAdapter?.replaceData(list)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

}
