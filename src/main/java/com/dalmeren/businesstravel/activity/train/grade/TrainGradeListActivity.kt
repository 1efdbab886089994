/*
 * Shows the seat grades of one train for a chosen day and sends the picked seat on to booking.
 * Intent extras are copied into fields first, then the presenter is asked for the grade list; its
 * response fills the header views and the adapter. The adapter's seat callback runs rob-ticket and
 * departure-time checks, then onOrderClick and goReserveActivity fill a SelectTicketBean and start
 * TrainReserveActivity. The current day lives in startDate and is moved by the previous/next
 * buttons or the date picker, each limited by startDeadline, endDeadline or dateList, and each
 * refetching grades with from_date replaced in mListRequestMap. mSeatInfo carries the chosen seat
 * across the Login12306Activity round trip, which comes back through onActivityResult with request
 * code 101.
 */
package com.dalmeren.businesstravel.activity.train.grade

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.activity.train.TrainReserveActivity
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter
import com.dalmeren.businesstravel.adapter.train.TrainGradeListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.SeatListInfo
import com.dalmeren.businesstravel.bean.SelectTicketBean
import com.dalmeren.businesstravel.bean.TrainGradeResponse
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.bean.TravelStandardsInfo
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.bean.respone.ResultData
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.TrainActivityGradeListBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.CountDownDialogFragment
import com.dalmeren.businesstravel.http.NormalSubscriber
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.widget.DialogUtils
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Receives grade results through getTrainGradeDate and stop-station results through
 * getStopStation, the two view methods overridden here.
 */
class TrainGradeListActivity : BaseMvpActivity<TrainGradeListContract.View, TrainGradeListPresenter>(), TrainGradeListContract.View {
    /**
     * Set in getContentViews; every view access below goes through it, so nothing may touch it
     * before that call.
     */
    private lateinit var _binding:TrainActivityGradeListBinding
    private var mExamineBean: ApplyDetailsInfo? = null //审批件Bean
    private var mMemberIds: ChooseMemberResponse? = null //出行人信息
    private var mPassengers: MemberListInfo? = null //选择出行人列表
    /**
     * Request parameters for getTrainGrade, taken whole from the request_map extra; only from_date
     * is rewritten here, whenever the day changes.
     */
    private var mListRequestMap = HashMap<String, Any>()
    /**
     * Train chosen on the previous screen; its from_time and arrive_time are overwritten by each
     * grade response, so later time checks and the booking bean use the refreshed values.
     */
    private var mTicketBean: TrainInfo? = null
    private var mAdapter: TrainGradeListAdapter? = null
    /**
     * Read only in change-order mode, where it supplies passenger ids and is passed to the
     * reservation screen.
     */
    private var mChangePassengers: ArrayList<CommonPassengerBookInfo>? = null
    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null

    var mPresenter: TrainGradeListPresenter? = null

    /**
     * @parameter mExamineId ：审批件id
     * @parameter mChangeOrderId:改签订单id
     */
    private var mExamineId = ""
    /**
     * Nullable, but only ever assigned from getBooleanExtra here; the adapter and the reservation
     * launch are only created when it is non-null.
     */
    private var isChangeOrder: Boolean? = false
    /**
     * A value of 1 hides the travel-standards entry in initView; the value is also passed on to
     * the reservation screen.
     */
    private var isPersonal = 0
    /**
     * Day string whose characters 0 to 10 are read as yyyy-MM-dd; replaced by each grade
     * response's departure day, the picker result and the previous/next buttons.
     */
    private var startDate: String? = "" //日历选择的开始时间
    private var bean: SelectTicketBean = SelectTicketBean()
    /**
     * Seat picked in the list, kept in a field so goReserveActivity can still read it after the
     * Login12306Activity result arrives.
     */
    private var mSeatInfo: SeatListInfo? = SeatListInfo()
    /**
     * Member ids sent with every getTrainGrade call; filled once in getIntentData and never
     * cleared.
     */
    private  var passengerIds = ArrayList<String>()
    private var mChangeOrderId = ""
    private var reimbursement_voucher_type: String? = ""
    /**
     * Read from is_rob_ticket in initView, just before the adapter is built, since the adapter
     * takes its value at construction.
     */
    private var isRobTicket: Boolean? = false
    private var isGD: Boolean? = false
    private var startCity: String? = "" //出发城市
    private var arriveCity: String? = "" //到达城市
    /**
     * getCalcDate refuses any day that is not in this list; it is rebuilt at the end of initView.
     */
    private var dateList: ArrayList<String>? = arrayListOf() //审批件天数集合
    private var is12306: Boolean? = false
    /**
     * Inclusive lower and upper day bounds for getCalcDate, set at the end of getIntentData
     * according to approval_limit_time.
     */
    private var startDeadline: String = "" //开始截至时间
    private var endDeadline: String = "" //结束截至时间

    /**
     * Inflates the binding that every other method uses, so it must run before initView touches
     * _binding.
     */
    override fun getContentViews(): View {
        _binding = TrainActivityGradeListBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Copies the launching intent's extras into fields, builds passengerIds and derives
     * startDeadline and endDeadline. request_map is cast without a hasExtra check, so the caller
     * has to supply it.
     */
    private fun getIntentData() {
        if (intent.hasExtra("approval_detail_id")) {
            mExamineId = intent.getStringExtra("approval_detail_id") ?: ""
        }
        if (intent.hasExtra("startDate")) {
            startDate = intent.getStringExtra("startDate")
        }
        if (intent.hasExtra("ticket_bean")) {
            mTicketBean = intent.getSerializableExtra("ticket_bean") as TrainInfo
        }
        mListRequestMap = intent.getSerializableExtra("request_map") as HashMap<String, Any>
        isPersonal = intent.getIntExtra("travel_type", 0)
        isChangeOrder = intent.getBooleanExtra("is_change", false)
        if (isChangeOrder == true) {
            mChangeOrderId = intent.getStringExtra("order_id").toString()
            mChangePassengers = intent.getSerializableExtra("change_passenger") as ArrayList<CommonPassengerBookInfo>?
        }
        if (intent.hasExtra("is12306")) {
            is12306 = intent.getBooleanExtra("is12306", false)
        }
        mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        mMemberIds = intent.getSerializableExtra("member") as ChooseMemberResponse?
        mPassengers = intent.getSerializableExtra("member_list") as MemberListInfo?
        if (intent.hasExtra("mail_info")) {
            mailInfo = intent.getSerializableExtra("mail_info") as MailAddressInfo?
        }
        if (intent.hasExtra("order_invoice")) {
            orderInvoice = intent.getSerializableExtra("order_invoice") as OrderInvoice?
        }
        if (intent.hasExtra("reimbursement_voucher_type")) {
            reimbursement_voucher_type = intent.getStringExtra("reimbursement_voucher_type")
        }
        if (intent.hasExtra("isGD")) {
            isGD = intent.getBooleanExtra("isGD", false)
        }
        if (intent.hasExtra("startCity")) {
            startCity = intent.getStringExtra("startCity")
        }
        if (intent.hasExtra("arriveCity")) {
            arriveCity = intent.getStringExtra("arriveCity")
        }
        // Change orders take ids from the passengers of the order being changed, storing a null
        // member_id as an empty string; other orders take ids from the selected member list.
        if (isChangeOrder == true) {
            if(mChangePassengers!=null){
                for(bean in mChangePassengers!!){
                    passengerIds.add(bean.member_id?:"")
                }
            }
        } else {
            if(mPassengers?.memberBeans!=null){
                for(bean in mPassengers?.memberBeans!!){
                    passengerIds.add(bean.memberId)
                }
            }
        }
        // No approval at all: the bounds run from today to 14 days after today. If no branch below
        // matches, both bounds stay empty and getCalcDate never moves the day, because no
        // non-empty day compares at or below an empty endDeadline.
        if (mExamineBean == null && mExamineId?.length == 0) {
            startDeadline = ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
            endDeadline = DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "", 14)
        } else if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "2") {
            startDeadline = ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
            endDeadline = DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "", 14)
        } else if (mExamineBean != null && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
            startDeadline = if ((mExamineBean?.s_time ?: "") < (ExtendClass.timeDate(System.currentTimeMillis().toString())
                            ?: "")) ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
                    else if (mExamineBean?.s_time != null)
                        mExamineBean?.s_time ?: ""
                    else ""
            endDeadline = if ((mExamineBean?.e_time ?: "") > (DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString())
                            ?: "", 14))) DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "", 14)
                    else if (mExamineBean?.e_time != null)
                        mExamineBean?.e_time ?: ""
                    else ""
        } else if (mExamineBean != null && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
            startDeadline = if (DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                            ?: 0) < (ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""))
                ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: ""
            else
                DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
            endDeadline =
                    if (DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                                    ?: 0) > DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "", 14)) {
                        DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "", 14)
                    } else {
                        DateUtils.getDayAfterN(mExamineBean?.e_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
                    }
        }
    }

    /**
     * Attaches the presenter, reads the extras, requests the first grade list, builds the adapter
     * with its seat and over-standard callbacks, wires the buttons, and finally builds dateList.
     */
    override fun initView() {
        mPresenter = TrainGradeListPresenter()
        mPresenter?.attachView(this)
        _binding.backIv.setOnClickListener { finish() }
        // Travel standards are hidden when the common config's is_show_travel_standards is 0 or
        // when isPersonal is 1.
        if ("0" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards || isPersonal == 1) {
            _binding.standardTv.setVisibility(View.GONE)
        } else {
            _binding.standardTv.setVisibility(View.VISIBLE)
            _binding.standardTv.setOnClickListener {
                // Builds member ids from the selected members on each click, separately from
                // passengerIds, so change-order passengers are not sent here.
                val members = ArrayList<String>()
                if (null != mPassengers?.memberBeans) {
                    for (bean in mPassengers?.memberBeans!!) {
                        members.add(bean.memberId)
                    }
                }
                // The result is delivered to TrainStandardObserver on the main thread after the
                // request runs on the io scheduler.
                Retrofit.getRetrofit()!!.getTicketTravelStandards("3", UserManager.getUserId(), members, mExamineId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TrainStandardObserver(this@TrainGradeListActivity))
            }
        }
        // Must run before the getTrainGrade call below, which needs mListRequestMap and
        // passengerIds filled in.
        getIntentData()
        if (mPresenter != null) {
            mPresenter?.getTrainGrade(mListRequestMap,
                    mTicketBean?.train_code ?: "",
                    mTicketBean?.from_station_name ?: "",
                    mTicketBean?.arrive_station_name ?: "", passengerIds)
        }
        // Read before the adapter is created, because the adapter receives isRobTicket ?: false as
        // a constructor argument.
        if (intent.hasExtra("is_rob_ticket")) {
            isRobTicket = intent.getBooleanExtra("is_rob_ticket", false)
        }
        mAdapter = if (isChangeOrder != null) {
            // The first callback gets the booking channel and the tapped seat; the second gets a
            // text to show as an over-standard notice.
            TrainGradeListAdapter(ArrayList(), isChangeOrder!!, { channel, seatInfo ->
                //抢票逻辑
                if (isRobTicket == true) {
                    // Rob mode only diverts seats whose ticket_number is 0 or non-numeric; seats
                    // with tickets left fall through to the normal checks below.
                    if ((seatInfo?.ticket_number?.toIntOrNull() ?: 0) == 0) {
                        //火车发车时间若在30分钟（含30分钟）内，无法抢票
                        if (DateUtils.getDistanceSeconds(DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), mTicketBean?.from_time) <= 30 * 60) {
                            val fragment = CommonDialogFragment.Builder().message("您选择的列车距离发车时间太近，无法抢票，请选择其他车次").setPositiveButton(this.getString(R.string.i_know)) {

                            }.build()
                            fragment.show(supportFragmentManager, "")
                        } else {
                            // decodeBool with default true chooses the countdown dialog until its
                            // confirm action encodes dialog_ticket_rob_first as false; after that,
                            // the plain dialog with the same text is shown instead.
                            if (kv.decodeBool("dialog_ticket_rob_first", true)) {
                                // Joins the two rob_ticket strings around train_grab_service_price
                                // and the service phone, then styles each fragment passed to all()
                                // bold or coloured wherever it appears.
                                val text = SimpleText.from(
                                        this.getString(R.string.rob_ticket_str_1) +
                                                (CommonSpUtil.getCommonBaseData()?.train_grab_service_price) +
                                                this.getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                                        .all("抢票功能介绍：")
                                        .bold()
                                        .textColor(R.color.color_333333)
                                        .all("声明：")
                                        .bold()
                                        .textColor(R.color.color_333333)
                                        .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                                        .textColor(R.color.color_e65733)
                                        .all("截止抢票时间前停止抢票")
                                        .textColor(R.color.color_e65733)
                                        .all("对以上服务如有任何疑问，可咨询客服：")
                                        .textColor(R.color.color_e65733)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.color_e65733)
                                        .all("¥" + CommonSpUtil.getCommonBaseData()?.train_grab_service_price)
                                        .textColor(R.color.color_e65733)
                                // Created with 5000 as its countdown argument; its confirm action
                                // stores the flag and the seat, then follows the same 12306
                                // account check as onOrderClick but passes isRobTicket on.
                                val dialog = CountDownDialogFragment.newInstance("火车票抢票须知", text, 5000, {
                                    kv.encode("dialog_ticket_rob_first", false)
                                    mSeatInfo = seatInfo
                                    // For 12306 without a bound account, login starts with request
                                    // code 101 and booking resumes in onActivityResult; otherwise
                                    // booking goes straight on.
                                    if (channel == "12306") {
                                        //是否绑定12306账号
                                        if (kv.decodeString("account_12306", "")?.length == 0) {
                                            startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101);
                                        } else {
                                            goReserveActivity(true, isRobTicket)
                                        }
                                    } else
                                        goReserveActivity(false, isRobTicket)
                                }, this.getString(R.string.i_know), true)
                                dialog.show(supportFragmentManager, "")
                            } else {
                                val text = SimpleText.from(this.getString(R.string.rob_ticket_str_1) + (CommonSpUtil.getCommonBaseData()?.train_grab_service_price)
                                        + this.getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                                        .all("抢票功能介绍：")
                                        .bold()
                                        .textColor(R.color.color_333333)
                                        .all("声明：")
                                        .bold()
                                        .textColor(R.color.color_333333)
                                        .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                                        .textColor(R.color.color_e65733)
                                        .all("截止抢票时间前停止抢票")
                                        .textColor(R.color.color_e65733)
                                        .all("对以上服务如有任何疑问，可咨询客服：")
                                        .textColor(R.color.color_e65733)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.color_e65733)
                                        .all("¥" + CommonSpUtil.getCommonBaseData()?.train_grab_service_price)
                                        .textColor(R.color.color_e65733)
                                // Same notice and same confirm path as the countdown dialog, but
                                // it leaves dialog_ticket_rob_first unchanged.
                                val fragment = CommonDialogFragment.Builder().header("火车票抢票须知").simpleTextMessage(text).setGravity(Gravity.START)
                                        .setPositiveButton("知道了") {
                                            mSeatInfo = seatInfo
                                            if (channel == "12306") {
                                                //是否绑定12306账号
                                                if (kv.decodeString("account_12306", "")?.length == 0) {
                                                    startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101);
                                                } else {
                                                    goReserveActivity(true, isRobTicket)
                                                }
                                            } else
                                                goReserveActivity(false, isRobTicket)
                                        }.build()
                                fragment.show(supportFragmentManager, "")
                            }
                        }
                        // Ends the callback, so a sold-out seat in rob mode never reaches the
                        // normal booking checks below.
                        return@TrainGradeListAdapter
                    }
                }
                // Time part of from_time after the space; its first two characters give the
                // departure hour for the early-train check.
                val timeRange = mTicketBean?.from_time?.split(" ")?.get(1)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date: Date?
                try {
                    date = simpleDateFormat.parse(mTicketBean?.from_time ?: "")
                    val calendar: Calendar = Calendar.getInstance()
                    val ct = calendar.time.time
                    calendar.time = date
                    val outTime = calendar.time.time
                    // Index 11 is Calendar.HOUR_OF_DAY, so the calendar moves back two hours: an
                    // 08:30 departure gives inTime 06:30 and keeps outTime at 08:30. A 01:00
                    // departure gives 23:00 of the day before, because a lenient Calendar rolls
                    // the day back.
                    calendar[11] = calendar[Calendar.HOUR_OF_DAY] - 2
                    val inTime = calendar.time.time
                    // When DateUtils.isOutTrainTime holds and the departure hour is below 7 (0
                    // when timeRange is missing), the trainOutMessage7 text is shown;
                    // acknowledging it continues to onOrderClick.
                    if (DateUtils.isOutTrainTime() && (timeRange?.substring(0, 2)?.toInt()
                                    ?: 0) < 7) {
                        val dialog: CommonDialogFragment? = CommonDialogFragment.Builder().message(DateUtils.trainOutMessage7()).setPositiveButton(this.getString(R.string.i_know)) {
                            onOrderClick(channel, seatInfo)
                        }.build()
                        dialog?.show(supportFragmentManager, "")
                    } else {
                        // Same gate with the general trainOutMessage text, for trains leaving at
                        // 07:00 or later.
                        if (DateUtils.isOutTrainTime()) {
                            val dialog: CommonDialogFragment? = CommonDialogFragment.Builder().message(DateUtils.trainOutMessage()).setPositiveButton(this.getString(R.string.i_know)) {
                                onOrderClick(channel, seatInfo)
                            }.build()
                            dialog?.show(supportFragmentManager, "")
                        } else {
                            // Inclusive window from departure minus two hours up to departure: a
                            // warning with a cancel button that does nothing. A departure already
                            // in the past falls outside the window and proceeds directly.
                            if (inTime <= ct && ct <= outTime) {
                                //距离开车时间2小时内的预订，提示请确保有足够的时间抵达车站
                                val dialog: CommonDialogFragment? = CommonDialogFragment.Builder().message("您选择的车票距开车时间很近了，请确保有足够的时间抵达车站，并办理安全检查、实名制验证及检票等手续，以免耽误您的出行。").setPositiveButton(this.getString(R.string.i_know)) {
                                    onOrderClick(channel, seatInfo)
                                }.setNegativeButton("取消", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666) {
                                }.build()
                                dialog?.show(supportFragmentManager, "")
                            } else {
                                onOrderClick(channel, seatInfo)
                            }
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    onOrderClick(channel, seatInfo)
                }
            }, {
                // Over-standard text from the adapter, shown with only an acknowledge button and
                // no follow-up action.
                val dialog = CommonDialogFragment.Builder().header("超标提示").message(it).setPositiveButton("知道了") {

                }.build()
                dialog.show(supportFragmentManager, "")
            }, isRobTicket ?: false, mTicketBean?.sale_date_time ?: "", is12306 == true)
        } else null
        _binding.gradeRv.layoutManager = LinearLayoutManager(mContext)
        _binding.gradeRv.adapter = mAdapter
        // Queries stop stations with the first 10 characters of from_time as the date, plus the
        // train and station names; the result arrives in getStopStation.
        _binding.stopTv.setOnClickListener {
            //经停站
            if (null != mPresenter) {
                mPresenter?.trainStopStation(mTicketBean?.train_code ?: "",
                        mTicketBean?.from_time?.substring(0, 10) ?: "",
                        mTicketBean?.from_station_name ?: "",
                        mTicketBean?.arrive_station_name ?: "",
                        mTicketBean?.train_no ?: "")
            }
        }
        _binding.dateChooseTv.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            // The picker gets a 14-day span and the current day. Modes 1 and 3 also pass min and
            // max, and mode 3 widens the approval by approval_limit_date days, as getIntentData
            // does.
            intent.putExtra("selectDayNumber", 14)
            intent.putExtra("selectDate", startDate)
            //有审批件时按审批件限制可选日期范围
            if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent.putExtra("min", mExamineBean?.s_time)
                intent.putExtra("max", mExamineBean?.e_time)
            }
            if (mExamineBean != null && ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time)) {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                        ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                        ?: 0))
            }
            // The chosen day comes back in onActivityResult under request code SELECT_DATE.
            startActivityForResult(intent, SELECT_DATE)
        }
        // -1 and 1 only choose the direction; getCalcDate always moves by exactly one day.
        _binding.dayBeforeTv.setOnClickListener { getCalcDate(-1) }
        _binding.dayAfterTv.setOnClickListener { getCalcDate(1) }
        // Opens the refund and change rules page in the shared web view under a fixed title.
        _binding.knowTv.setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "退改签须知")
            intent.putExtra("url", Global.Common.BaseHostUrl+"sdk_train/#/tgRule?app=1")
            startActivity(intent)
        }
        // The rob-ticket notice link shows only in rob mode and only while the train has no
        // sale_date_time.
        if (isRobTicket != true || (mTicketBean?.sale_date_time?.isNotEmpty() == true)) {
            _binding.robKnowDesc.setVisibility(View.GONE)
        } else {
            _binding.robKnowDesc.setVisibility(View.VISIBLE)
        }
        // Shows the same rob notice as the seat callback, in a bottom sheet with no booking
        // action.
        _binding.robKnowDesc.setOnClickListener {
            val text = SimpleText.from(
                    this.getString(R.string.rob_ticket_str_1) + (CommonSpUtil.getCommonBaseData()?.train_grab_service_price) +
                            this.getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                    .all("抢票功能介绍：")
                    .bold()
                    .textColor(R.color.color_333333)
                    .all("声明：")
                    .bold()
                    .textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                    .textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票")
                    .textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：")
                    .textColor(R.color.color_e65733)
                    .all(Global.Common.SERVICE_TEL_PHONE)
                    .textColor(R.color.color_e65733)
                    .all("¥" + (CommonSpUtil.getCommonBaseData()?.train_grab_service_price))
                    .textColor(R.color.color_e65733)
            val fragment =
                    CommonBottomDialogFragment.newInstance("火车票抢票须知", text)
            fragment.show(supportFragmentManager, "")
        }
        // Change orders may move over today and the next 14 days, 15 entries in all.
        if (isChangeOrder == true) {
            dateList = arrayListOf()
            for (i in 0 until 15) {
                dateList?.add(DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()), i))
            }
        } else {
            // Mode 1 with an approval id: the list starts at the later of today and s_time, then
            // adds one day at a time until the next day would pass e_time, at most 365 more.
            // s_time two days ago and e_time five days ahead give today through today+5, six
            // entries.
            if (mExamineId?.length!! > 0 && ("1" == (CommonSpUtil.getCommonBaseData()?.approval_limit_time))) {
                dateList = arrayListOf()
                if ((ExtendClass.timeDate(System.currentTimeMillis().toString())
                                ?: "") > (mExamineBean?.s_time ?: "")) {
                    dateList?.add(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "")
                } else {
                    dateList?.add(mExamineBean?.s_time ?: "")
                }
                for (i in 1 until 366) {
                    if (DateUtils.getDayAfterN(dateList?.get(0), i) > (mExamineBean?.e_time
                                    ?: ""))
                        break
                    dateList?.add(DateUtils.getDayAfterN(dateList?.get(0), i))
                }
            } else if (mExamineId?.length!! > 0 && ("3" == (CommonSpUtil.getCommonBaseData()?.approval_limit_time))) {
                dateList = arrayListOf()
                if ((ExtendClass.timeDate(System.currentTimeMillis().toString())
                                ?: "") > (DateUtils.getDayBeforeN(mExamineBean?.s_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))) {
                    dateList?.add(ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "")
                } else {
                    dateList?.add(DateUtils.getDayBeforeN(mExamineBean?.s_time
                            ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                }
                for (i in 1 until 366) {
                    if (DateUtils.getDayAfterN(dateList?.get(0), i) > (DateUtils.getDayAfterN(mExamineBean?.e_time
                                    ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)))
                        break
                    dateList?.add(DateUtils.getDayAfterN(dateList?.get(0), i))
                }
            } else {
                dateList = arrayListOf()
                for (i in 0 until 15) {
                    dateList?.add(DateUtils.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString()), i))
                }
            }
        }
    }

    /**
     * Null empties the list and tells the user that this train has no information on this date;
     * otherwise the header and the seat list are refreshed from the response.
     */
    override fun getTrainGradeDate(it: TrainGradeResponse?) {
        if (it == null) {
            mAdapter?.replaceData(ArrayList())
            val fragment = CommonDialogFragment.Builder().message("当前日期暂无该车次信息，请选择其他车次或更换日期。").setPositiveButton("知道了") {

            }.build()
            fragment.show(supportFragmentManager, "")
            return
        }
        // Keeps mTicketBean in step with the response, so the timing checks, the stop query and
        // the booking bean use these times.
        mTicketBean?.from_time = it?.from_time
        mTicketBean?.arrive_time = it?.arrive_time
        // startDate follows the date part of the returned from_time, so the response decides the
        // current day that getCalcDate moves from.
        if (!it?.from_time.isNullOrEmpty() && it?.from_time?.split(" ")?.get(0)?.isNotEmpty() == true) {
            startDate = it.from_time?.split(" ")?.get(0) ?: ""
        }
        try {
            // Labels use characters 5 to 10 (MM-dd) plus the weekday from pattern E; a parse
            // failure skips both labels and leaves them as they were.
            _binding.dptDateTv.text = it?.from_time?.substring(5, 10) + "\r\r" + DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd")
                    .parse(it?.from_time?.substring(0, 10)))
            _binding.arrDateTv.text = it?.arrive_time?.substring(5, 10) + "\r\r" + DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd")
                    .parse(it?.arrive_time?.substring(0, 10)))
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        _binding.dptStationTv.text = it?.from_station_name
        _binding.arrStationTv.text = it?.arrive_station_name
        // run_time is split with div and rem by 60, so 135 shows as 2时15分.
        _binding.driveTimeTv.text = (it?.run_time?.div(60)).toString() + "时" + (it?.run_time?.rem(60) ?: 0).toString() + "分"
        _binding.trainCodeTv.text = it?.train_code
        // Keeps the last five characters of each time, the HH:mm of a yyyy-MM-dd HH:mm value.
        _binding.dptTimeTv.text = it?.from_time?.substring(if (it.from_time?.length == null) 0 else it.from_time!!.length - 5, it.from_time?.length
                ?: 0)
        _binding.arrTimeTv.text = it?.arrive_time?.substring(if (it.arrive_time?.length == null) 0 else it.arrive_time!!.length - 5, it.arrive_time?.length
                ?: 0)
        // Adds the ID-card icon at the end of the train code when pullin_by_id_card is 1.
        if (it?.pullin_by_id_card == "1") {
            _binding.trainCodeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.id_card_white), null)
        }
        // The date control shows the same MM-dd and weekday text as the departure label.
        _binding.dateChooseTv.text = _binding.dptDateTv.text
        // A null seat_list shows an empty list.
        mAdapter?.replaceData(it?.seat_list ?: ArrayList())
    }

    /**
     * Finds the departure and arrival stations in the returned list by the names now shown; a
     * later match overrides an earlier one, and an unmatched station stays at index 0. A non-null
     * station_list is required by the list!! call.
     */
    override fun getStopStation(it: QueryStopStationResponse?) {
        val list = it?.station_list
        val content = list!!.indices
        var start = 0
        var end = 0
        content.forEach { item ->
            if (list[item].station_name == _binding.dptStationTv.text.toString()) {
                start = item
            }
            if (list[item].station_name == _binding.arrStationTv.text.toString()) {
                end = item
            }
        }
        val adapter = DialogStopoverStationAdapter(list, start, end)
        adapter.notifyDataSetChanged()
        // The arrival index is passed along with the adapter to the stop-over dialog.
        DialogUtils.getInstance().showStopOverStationDialog(mContext as Activity, adapter, true, end)
    }

    /**
     * Moves startDate back one day for a negative num, otherwise forward one day, then refetches
     * grades. The candidate must lie within startDeadline..endDeadline and, while dateList is set,
     * be one of its entries; otherwise nothing changes. With bounds today..today+14 and startDate
     * today, the previous button does nothing and the next button asks for today+1.
     */
    private fun getCalcDate(num: Int) {
        var tomDay = if (num < 0) {
            DateUtils.getDayBeforeN(startDate, 1)
        } else {
            DateUtils.getDayAfterN(startDate, 1)
        }
        // Plain string comparison, so the day and the bounds must share one layout for this to
        // follow date order.
        if (tomDay.compareTo(endDeadline) <= 0 && tomDay.compareTo(startDeadline) >= 0) {
            try {
                if (num < 0) {
                    // The day is worked out again with getDayBefore/getDayAfter, and that result
                    // is the one checked against dateList and stored.
                    tomDay = DateUtils.getDayBefore(startDate)
                    if (dateList != null && dateList?.contains(tomDay) == false) return
                } else {
                    tomDay = DateUtils.getDayAfter(startDate)
                    if (dateList != null && dateList?.contains(tomDay) == false) return
                }
                startDate = tomDay
                _binding.dateChooseTv.text = startDate?.substring(5, 10) + "\r\r" + DateUtils.formatDate("E", startDate?.substring(0, 10)?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) })
                // Writing into the shared map makes this query, and every later one from the other
                // date controls, ask for the new day.
                mListRequestMap["from_date"] = startDate!!
                if (null != mPresenter) {
                    mPresenter?.getTrainGrade(mListRequestMap,
                            mTicketBean?.train_code ?: "",
                            mTicketBean?.from_station_name ?: "",
                            mTicketBean?.arrive_station_name ?: "", passengerIds)
                }
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Last gate before booking: refuses when more members are selected than the seat has tickets,
     * then routes by channel.
     */
    private fun onOrderClick(channel: String, seatInfo: SeatListInfo?) {
        val dialog: CommonDialogFragment?
        //如果乘客数量多于可下单的票量
        if (mPassengers != null) {
            // Three members with ticket_number 2, or a non-numeric ticket_number counted as 0,
            // show the dialog and book nothing; a null mPassengers skips the check.
            val passengerCount = mPassengers?.memberBeans?.size ?: 0
            val remainTicketCount = seatInfo?.ticket_number?.toIntOrNull() ?: 0
            if (passengerCount > remainTicketCount) {
                dialog = CommonDialogFragment.Builder().header(getString(R.string.warm_prompt)).message("余票数量小于已选择出行人数，无法预订\n请选择其它票量充足车次座席或者联系客服").setPositiveButton(this.getString(R.string.i_know)) {

                }.build()
                dialog?.show(supportFragmentManager, "")
                return
            }
        }
        // Stored before branching, so the login path can still use the seat when its result
        // arrives.
        mSeatInfo = seatInfo
        if (channel == "12306") {
            //是否绑定12306账号
            if (kv.decodeString("account_12306", "")?.length == 0) {
                startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101);
            } else {
                goReserveActivity(true)
            }
        } else {
            // Change orders on other channels book directly; new orders first see the
            // purchase-mode notice, and only its confirm button continues.
            if (isChangeOrder == true) {
                goReserveActivity(false)
            } else {
                dialog = CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                        .simpleTextMessage(SimpleText.from("代购模式下预订的火车票，退改时间需为发车前2小时您可根据实际需求，选择合适的预订方式。\n" +
                                "若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.color_208cff))
                        .setTextOnclick {
                            // Tapping the highlighted service number places a call to it.
                            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton("继续预订") {
                            goReserveActivity(false)
                        }
                        .setNegativeButton("重新选择") {

                        }.build()
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Copies the train fields from mTicketBean and the seat fields from mSeatInfo into the one
     * SelectTicketBean field, overwriting any earlier selection, then starts TrainReserveActivity
     * with it and the order details read from the intent.
     */
    private fun goReserveActivity(is12306: Boolean, isRobTicket: Boolean? = false) {
        bean.from_station_name = mTicketBean?.from_station_name
        bean.arrive_station_name = mTicketBean?.arrive_station_name
        bean.from_pass_type = mTicketBean?.from_pass_type
        bean.arrive_pass_type = mTicketBean?.arrive_pass_type
        bean.arrive_time = mTicketBean?.arrive_time
        bean.from_time = mTicketBean?.from_time
        bean.pullin_by_id_card = mTicketBean?.pullin_by_id_card
        bean.run_time = mTicketBean?.run_time ?: 0
        bean.train_code = mTicketBean?.train_code
        bean.train_no = mTicketBean?.train_no
        bean.train_type = mTicketBean?.train_type
        // A non-numeric ticket_number becomes 0 here too.
        bean.ticket_num = mSeatInfo?.ticket_number?.toIntOrNull() ?: 0
        bean.price = mSeatInfo?.price
        bean.seat_type_code = mSeatInfo?.seat_type_code
        bean.seat_type_name = mSeatInfo?.seat_type_name
        bean.from_station_list = mTicketBean?.from_station_list
        bean.arrive_station_list = mTicketBean?.arrive_station_list

        // The result 101 path passes isRobTicket only for a sold-out seat in rob mode.
        if (isChangeOrder != null) {
            // ticket_num travels both inside bean and as its own argument; a null isRobTicket or
            // isGD is sent as false.
            TrainReserveActivity.lunchActivity(isChangeOrder!!, mChangeOrderId, bean,
                    mExamineId, isPersonal, null, mContext, bean
                    .ticket_num ?: 0, mExamineBean, mChangePassengers, mMemberIds, mPassengers, is12306, mailInfo, isRobTicket
                    ?: false, isGD ?: false, startCity, arriveCity, mTicketBean, orderInvoice, reimbursement_voucher_type)
        }
    }

    /**
     * Handles the date picker and the 12306 login. A null data intent returns before any request
     * code is checked, so either screen has to return an intent with RESULT_OK for anything to
     * happen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_DATE -> {
                    // The picked day is not checked against startDeadline, endDeadline or
                    // dateList; the limits were passed to the picker as min and max instead.
                    startDate = data.getStringExtra("date") ?: ""
                    _binding.dateChooseTv.text = startDate?.substring(5, 10) + "\r\r" + DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate?.substring(0, 10)))
                    mListRequestMap["from_date"] = startDate!!
                    if (null != mPresenter) {
                        mPresenter?.getTrainGrade(mListRequestMap, mTicketBean?.train_code
                                ?: "", mTicketBean?.from_station_name
                                ?: "", mTicketBean?.arrive_station_name
                                ?: "", passengerIds)
                    }
                }
                // Back from Login12306Activity: books through 12306 with the seat saved in
                // mSeatInfo.
                101 -> {
                    goReserveActivity(true, isRobTicket == true && (mSeatInfo?.ticket_number?.toIntOrNull() ?: 0) == 0)
                }
            }
        }
    }

    companion object {
        /**
         * Request code for DateSelectSingleActivity; the 12306 login uses 101 written directly.
         */
        const val SELECT_DATE = 100
    }
}
