/*
 * Lists one-way flights for one route and day, with a date strip, sorting by departure time or
 * price, screening, and links to the cabin, transfer, stop and notice pages. initView reads the
 * launch extras, builds the date strip and calls getSearchData. Each successful response replaces
 * beans, and doScreen then copies the flights that pass the screening into finalList for the list
 * adapter. When the cabin worked out in doScreen differs from the one last searched, doScreen
 * starts a new server search, so the two methods call each other until mFlightCabin equals mCabin.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter1
import com.dalmeren.businesstravel.adapter.plane.PlaneCalendarListAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.extractChinese
import com.jaychang.st.SimpleText
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractEnglish
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InterruptedIOException
import java.net.SocketException
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import java.io.Serializable
import com.dalmeren.businesstravel.bean.AirlineScreen
import com.dalmeren.businesstravel.bean.AirportScreen
import com.dalmeren.businesstravel.bean.CabinScreen
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort
import com.dalmeren.businesstravel.bean.TimeScreen
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse1
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment
import com.dalmeren.businesstravel.bean.Configer
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {

    companion object {
        /**
         * Request code for DateSelectSingleActivity. onActivityResult also handles 0 for the cabin
         * page and 100 for the screen page, so any new launcher here needs a code different from
         * these three.
         */
        const val DATE_SELECT_REQ = 1000
    }

    /**
     * Assigned in getContentView and read by almost every other method, so no view access may
     * happen before getContentView has run.
     */
    private lateinit var _binding: ActivityPlaneSingleListBinding
    /**
     * Screening state shared with PlaneScreenActivity. It stays null until initScreen,
     * setScreenPortNAirline or a screen result fills it, and sortList reapplies the screening only
     * once it exists.
     */
    private var mScreenBean: PlaneScreenInfo? = null //筛选
    /**
     * getSearchData sets this to 1 after handing a preset cabin to doScreen. The next successful
     * response sees it above 0, rebuilds the airport and airline options through
     * setScreenPortNAirline, and resets it to 0.
     */
    private var MC: Int = 0

    //头上日期
    private var calendarAdapter: PlaneCalendarListAdapter? = null

    /**
     * Adapter for the transfer_flight_infos that come back with the direct search. Every
     * successful non-empty response replaces it, with an empty list when no transfers came, so its
     * size tells sortList whether it has anything to sort.
     */
    private var newFlightTranAdapter: PlanTranAdapter? = null

    /**
     * Adapter for the fallback transfers loaded by getPlaneTrans (setTransferData type 2).
     * sortList sorts it only while tranLayout is visible.
     */
    private var transferAdapter: PlanTranAdapter? = null
    /**
     * Adapter for the fallback transfer plans loaded by getPlaneTrans1 (setTransferData type 1).
     * It is never sorted, and it is cleared when a later plan request returns no plans.
     */
    private var transferAdapter1: PlanTranAdapter1? = null

    //单程数据列表数据
    private var mSingleAdapter: PlaneSingleAdapter? = null

    //1-事务 2-差补
    /** 1:审批单 2:出行人 其他:默认*/
    private var homeSource:Int = 0

    /**
     * Filled only when homeSource is 1. Its s_time and e_time bound the date strip when the
     * approval time setting is "1" or "3", and it is forwarded to the standard and cabin pages.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Filled only when homeSource is 2 and forwarded with memberListInfo to every page opened from
     * here. The EDIT_MEMBER event replaces it, but only once it is non-null.
     */
    private var memberBean: ChooseMemberResponse? = null
    /** 审批单单号*/
    private var mExamineId: String? = ""

    /**
     * Member list from the launch intent. It is read only when homeSource is 2 and is passed on
     * unchanged to the standard, cabin and transfer pages.
     */
    private var memberListInfo: MemberListInfo? = null

    /**
     * 0 means no screening content is set. Any other value makes doScreen apply mScreenBean.
     */
    //标记筛选内容
    private var num: Int = 0

    /**
     * A personal trip hides the travel standard entry. The flag is also forwarded to the cabin and
     * transfer pages.
     */
    private var isPersonal: Boolean = false
    /**
     * Sent to the server as is_procurement on every search, and forwarded to the pages opened from
     * here.
     */
    private var isGov: Boolean = false

    //到达日期
    private var toDateStr: String = ""

    //出发时间
    private var startDate: String? = ""

    //出发城市
    private var startCity: String? = ""

    //到达城市
    private var returnCity: String? = ""

    //座位等级
    private var mCabin: String? = ""
    /**
     * The cabin code the current search was made with. doScreen compares it with mCabin to decide
     * whether to search again.
     */
    //机舱
    private var mFlightCabin: String? = ""

    //起飞机场三字码
    private var flightStartPort: String? = ""
    private var flightReturnPort: String? = ""


    /**
     * Cursor used while building the date strip. Each added entry moves it one day on, so after
     * the build it holds the strip's last date, which the calendar button sends as the upper bound
     * in approval mode.
     */
    private var cDate: String? = ""

    /**
     * Lower bound of the strip in approval mode. examineCalendar raises it to today when today is
     * later, so it never lies in the past.
     */
    private var minDate: String? = ""//最小可选日期

    /**
     * Upper bound of the strip in approval mode. examineCalendar stops adding days when cDate
     * equals this string exactly.
     */
    private var maxDate: String? = ""//最大可选日期

    /**
     * Entries of the date strip, with index 0 as the first selectable day. The adapter keeps this
     * list, and examineCalendar swaps in a new one, so examineCalendar must run before initData
     * creates the adapter.
     */
    private var beanList = arrayListOf<DateInfo>()

    /**
     * Every flight from the latest search. It stays unfiltered, so the screening can always be
     * redone from it.
     */
    //航班数据
    /** 原始数据  飞机*/
    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()
    /**
     * The subset of beans that passed the current screening.
     */
    //最终数据
    private var finalList: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()


    //价格升序 降序
    private var priceLowToHigh: Boolean = true

    //起飞时间升序 降序
    private var timeLowToHigh: Boolean = false

    /**
     * getNotice clears this flag, so notices are requested only after the first search that
     * returns flights, not after later date changes.
     */
    private var isFirst: Boolean = true

    /**
     * Time of the last onPause in milliseconds. It stays 0 until the first pause, which lets
     * onResume skip the stale-data check on the first start.
     */
    private var pauseTime: Long = 0

    /**
     * Route notices from getNotice. It starts as an empty list and is replaced only by a non-empty
     * response, and it is forwarded to the notice and cabin pages.
     */
    private var noticeBeans: ArrayList<FlightNoticeResponse>? = ArrayList()

    /** 获取的机场 三字码*/
    private var screenDptPortCode = ""
    /** 获取的机场 三字码*/
    private var screenArrPortCode = ""

    /**
     * flight_info_uuid of every flight from the latest search, in server order, including flights
     * that the screening hides. Every flight tap sends the whole list to the cabin page.
     */
    private var flight_info_uuid_list = arrayListOf<String>()

    /**
     * Inflates the view binding and keeps it in _binding. The base class uses the returned root as
     * the page content.
     */
    override fun getContentView(): View {

        this._binding = ActivityPlaneSingleListBinding.inflate(layoutInflater)
        return this._binding.getRoot()
    }

    /**
     * Reads the launch extras, sets the title and port codes, creates the list adapter, builds the
     * date strip and starts the first search. The "start" and "return" extras hold a Chinese name
     * followed by an English code: the title uses extractChinese and the request uses
     * extractEnglish. The order matters: the adapter must exist before initCalendar passes it
     * today's date, and initData must follow the strip build because it hands beanList to the
     * calendar adapter.
     */
    override fun initView() {
        if (intent.hasExtra("start")) {
            startCity = intent.getStringExtra("start")
        }
        if (intent.hasExtra("return")) {
            returnCity = intent.getStringExtra("return")
        }
        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }
        // Keeps only the Chinese part of each city and drops the words 国际 and 机场. This way an
        // airport name in the title reads like its city.
        _binding.titleTv.text =
            (extractChinese(startCity) + "-" + extractChinese(returnCity)).replace("国际", "")
                .replace("机场", "")

        _binding.backIvLayout.setOnClickListener {
            finish()
        }
        //标准入口
        when {
            // The standard entry shows only when the shared setting is "1" and the trip is not
            // personal. The listener reads homeSource when it is tapped, after the lines below
            // have loaded it from the intent.
            CommonSpUtil.getCommonBaseData()?.is_show_travel_standards
                .equals("1") && isPersonal.not() -> {
                _binding.standardTv.visibility = View.VISIBLE
                _binding.standardTv.setOnClickListener {
                    var it = Intent(mContext, PlaneStandardActivity::class.java)
                    it.putExtra("set", homeSource)
                    when (homeSource) {
                        1 -> {
                            it.putExtra("examineId", mExamineBean?.apply_detail_id)
                        }
                        2 -> {
                            it.putExtra("member", memberListInfo)
                        }
                    }
                    startActivity(it)
                }
            }
            else -> {
                _binding.standardTv.visibility = View.GONE
            }
        }
        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }

        // homeSource picks which extras are loaded: 1 loads the examine id and details, 2 loads
        // the member and member list, and any other value loads neither.
        when (homeSource) {
            1 -> {
                mExamineId = intent.getStringExtra("examineId")
                mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
            }
            2 -> {
                memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            }
        }
        if (intent.hasExtra("date")) {
            startDate = intent.getStringExtra("date")
        }
        if (intent.hasExtra("cabin")) {
            mCabin = intent.getStringExtra("cabin")
        }
        if (intent.hasExtra("is_gov")) {
            isGov = intent.getBooleanExtra("is_gov", false)
        }
        // A null start_port extra leaves null here. Because null?.isEmpty() is not true, the name
        // fallback below only runs when the extra was missing or empty.
        if (intent.hasExtra("start_port")) {
            flightStartPort = intent.getStringExtra("start_port")
        }
        // With no port code given and a start name that contains 机场, a fixed set of name fragments
        // picks a three-letter airport code. A name with no matching fragment leaves the port
        // empty. The code is later used once to preselect the departure airport in the screening.
        if (flightStartPort?.isEmpty() == true) {
            if (startCity?.contains("机场") == true) {
                startCity?.let {
                    when {
                        it.contains("首都") -> {
                            flightStartPort = "PEK"
                        }
                        it.contains("大兴") -> {
                            flightStartPort = "PKX"
                        }
                        it.contains("虹桥") -> {
                            flightStartPort = "SHA"
                        }
                        it.contains("浦东") -> {
                            flightStartPort = "PVG"
                        }
                        it.contains("新舟") -> {
                            flightStartPort = "ZYI"
                        }
                        it.contains("茅台") -> {
                            flightStartPort = "WMT"
                        }
                        it.contains("双流") -> {
                            flightStartPort = "CTU"
                        }
                        it.contains("天府") -> {
                            flightStartPort = "TFU"
                        }
                    }
                }
            }
        }
        // The ?: "" means a null extra still reaches the arrival fallback below.
        if (intent.hasExtra("return_port")) {
            flightReturnPort = intent.getStringExtra("return_port") ?: ""
        }
        // Same name-to-code fallback as for the departure port, here for the arrival airport. It
        // is used once to preselect the arrival airport in the screening.
        if (flightReturnPort?.isEmpty() == true) {
            if (returnCity?.contains("机场") == true) {
                returnCity?.let {
                    when {
                        it.contains("首都") -> {
                            flightReturnPort = "PEK"
                        }
                        it.contains("大兴") -> {
                            flightReturnPort = "PKX"
                        }
                        it.contains("虹桥") -> {
                            flightReturnPort = "SHA"
                        }
                        it.contains("浦东") -> {
                            flightReturnPort = "PVG"
                        }
                        it.contains("新舟") -> {
                            flightReturnPort = "ZYI"
                        }
                        it.contains("茅台") -> {
                            flightReturnPort = "WMT"
                        }
                        it.contains("双流") -> {
                            flightReturnPort = "CTU"
                        }
                        it.contains("天府") -> {
                            flightReturnPort = "TFU"
                        }
                    }
                }
            }
        }

        // Both list views share mSingleAdapter. getSearchData decides which one is visible:
        // singleRecyclerView alone, or recycleView inside scrollView next to the transfer list.
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.singleRecyclerView.layoutManager = LinearLayoutManager(this)

        // The first lambda runs when a flight is tapped. The second runs when stop info is tapped,
        // gets the flight number and departure date, and opens getPlaneStop. The list starts empty
        // until the first search fills it.
        mSingleAdapter = PlaneSingleAdapter(
            arrayListOf(),
            {
                val current_time = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                // distance is the number of seconds from now to dpt_time. Under an hour, booking
                // is refused and the service phone is offered. From one hour up to two hours
                // inclusive, a warning with a continue button appears. Beyond that, the cabin page
                // opens directly. Example: a departure 90 minutes away gives 5400, so the warning
                // dialog is shown.
                val distance =
                    DateUtils.getDistanceSeconds(current_time, it?.dpt_time)

                if (distance < 3600) {
                    var mPlaneRestrictDialog =
                        CommonDialogFragment.Builder().simpleTextMessage(
                            SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                        ).setTextOnclick {
                            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                        }.setPositiveButton(
                            getString(R.string.i_know)
                        ) { }.build()

                    mPlaneRestrictDialog.show(supportFragmentManager, "")

                } else if (distance <= 7200) {
                    val mPlaneRestrictDialog = CommonDialogFragment.Builder().message(
                        "本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。"
                    )
                        .setPositiveButton("继续预订") {
                            goCabinListActivity(it, flight_info_uuid_list ?: arrayListOf())
                        }.setNegativeButton("取消") { }.build()
                    mPlaneRestrictDialog.show(supportFragmentManager, "")

                } else {
                    goCabinListActivity(it, flight_info_uuid_list ?: arrayListOf())
                }
            },
            { flt_no, dpt_date ->
                getPlaneStop(flt_no, dpt_date)
            }, ""
        )

        // Both views get the same adapter instance, so replaceData or sorting on it updates
        // whichever view is visible.
        _binding.recycleView?.adapter = mSingleAdapter
        _binding.singleRecyclerView?.adapter = mSingleAdapter
        _binding.tranRv?.layoutManager = LinearLayoutManager(mContext)
        _binding.tranRv1?.layoutManager = LinearLayoutManager(mContext)
        _binding.newRecycleView?.layoutManager = LinearLayoutManager(this)
        initListener()
        // initCalendar must come before the branches below, since examineCalendar and addDate read
        // toDateStr and cDate.
        initCalendar()

        //审批时间限制判断事务出行单
        if (homeSource == 1 && CommonSpUtil.getCommonBaseData()
                ?.approval_limit_time == "1"
        ) {
            // Approval time setting "1": the strip covers exactly the examine window from s_time
            // to e_time, clipped to today. Each approval branch searches and returns, so the
            // 365-day loop below is skipped.
            minDate = mExamineBean?.s_time
            maxDate = mExamineBean?.e_time
            examineCalendar()
            initData()
            getSearchData()
            return
        } else if (homeSource == 1 && CommonSpUtil.getCommonBaseData()
                ?.approval_limit_time == "3"
        ) {
            // Approval time setting "3": the window grows by approval_limit_date days on each
            // side, and a missing or non-numeric value counts as 0. Example: a value of 2 with
            // s_time on the 10th gives a minimum on the 8th.
            minDate = DateUtils.getDayBeforeN(
                mExamineBean?.s_time,
                CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
            )
            maxDate = DateUtils.getDayAfterN(
                mExamineBean?.e_time,
                CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
            )
            examineCalendar()
            initData()
            getSearchData()
            return
        } else {
            // Outside approval mode the strip is today plus the next 365 days, 366 entries in all.
            // Each addDate call moves cDate one day on.
            for (i in 0 until 365) {
                addDate(cDate ?: "", i)
            }
        }
        initData()
        getSearchData()
    }


    /**
     * Builds today's date at local midnight and stores it as a zero-padded yyyy-MM-dd string in
     * toDateStr and cDate. It also seeds beanList with a today entry labelled 今天, so it must run
     * once before addDate or examineCalendar.
     */
    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        // Each part gets a leading zero below 10. Example: March 7 gives year + "-03-07", and
        // December 15 gives year + "-12-15". The format must match what
        // SimpleDateFormat("yyyy-MM-dd") parses elsewhere.
        toDateStr =
            if (month < 10 && day < 10) year.toString() + "-0" + month + "-0" + day else if (month < 10) year.toString() + "-0" + month + "-" + day else if (day < 10) year.toString() + "-" + month + "-0" + day else year.toString() + "-" + month + "-" + day
        cDate = toDateStr
        // The adapter already exists here, because initView creates it before calling
        // initCalendar.
        mSingleAdapter?.setDate(toDateStr)

        //初始化日历对象：今天
        val dateInfo = DateInfo(toDateStr, "今天", false)
        beanList?.add(dateInfo)
    }

    /**
     * Appends the day after date and moves cDate to it, so repeated calls with cDate walk forward
     * one day at a time. The first call (i == 0) labels its entry 明天. Later ones get the weekday
     * from pattern "E" in the default locale. A parse failure leaves the label empty.
     */
    private fun addDate(date: String, i: Int) {
        val dayAfter = DateUtils.getDayAfter(date)
        var week: String? = ""
        try {
            week =
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(dayAfter))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (i == 0) week = "明天"
        val dateInfo = DateInfo(dayAfter, week, false)
        beanList?.add(dateInfo)
        cDate = dayAfter
    }

    private fun initData() {
        // The adapter takes the current beanList, so a later swap of beanList would not reach it.
        // A tap on a day makes that day the new startDate, moves the highlight and searches again.
        calendarAdapter = PlaneCalendarListAdapter(beanList)

        //创建布局管理
        val mlayoutManager = LinearLayoutManager(mContext)
        //设置为横向布局
        mlayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        _binding.calendarRv?.layoutManager = mlayoutManager
        _binding.calendarRv?.adapter = calendarAdapter

        // 日历日期点击：记录所选日期并重新查询
        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            startDate = beanList?.get(position)?.date
            //进行选择
            calendarAdapter?.setSelect(position)
            getSearchData()
        }

        //进行选择
        calendarAdapter?.setSelect(0)

        // Index 0 stays selected when the requested date is the strip's first day. Otherwise
        // setSelectDate moves the highlight. In approval mode toDateStr can be later than today.
        if(toDateStr!=startDate)
            setSelectDate(mlayoutManager)

    }

    /*
     * 计算所选日期在日历中的位置，滚动到该位置并选中
     */
    private fun setSelectDate(mLayoutManager: LinearLayoutManager?) {
        // The position is getTimeDistance from the first entry (toDateStr) to startDate, used
        // directly as a list index, so the strip must hold one entry per consecutive day starting
        // at toDateStr. With a null layout manager (after the date page) the list scrolls
        // smoothly; otherwise it jumps with the item at the start edge. A parse failure, for
        // example on a null or empty startDate, is caught and changes nothing.
        try {
            val c0 =
                SimpleDateFormat("yyyy-MM-dd").parse(toDateStr)
            val c =
                SimpleDateFormat("yyyy-MM-dd").parse(startDate)

            val intCalDate = DateUtils.getTimeDistance(c0, c)
            if (mLayoutManager==null) {
                _binding.calendarRv?.smoothScrollToPosition(intCalDate.toInt())
            }else{
                mLayoutManager.scrollToPositionWithOffset(intCalDate.toInt(), 0)
            }

            calendarAdapter?.setSelect(intCalDate.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Rebuilds the strip for approval mode. The first entry is the later of today and minDate, and
     * entries follow one per day until cDate equals maxDate, with at most 365 added. Example:
     * today on the 5th, minDate on the 3rd and maxDate on the 7th give entries for the 5th, 6th
     * and 7th. Unlike the default strip, the first entry is labelled with its weekday, not 今天.
     */
    private fun examineCalendar() {
        beanList = ArrayList()
        try {
            val dateA =
                SimpleDateFormat("yyyy-MM-dd").parse(toDateStr)
            val dateB =
                SimpleDateFormat("yyyy-MM-dd").parse(minDate)

            // Either branch leaves toDateStr and minDate equal. This keeps the first entry, the
            // base of setSelectDate and the lower bound sent to the date page in agreement.
            if (dateA.before(dateB)) toDateStr = minDate!! else minDate = toDateStr
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // cDate restarts from the first entry so the loop below counts forward from it.
        cDate = toDateStr
        var week: String? = ""
        try {
            week =
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(minDate))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val dateInfo = DateInfo(
            minDate,
            week, false
        )
        beanList?.add(dateInfo)
        // An end date before the first entry also yields a single entry.
        if (minDate == maxDate || try { SimpleDateFormat("yyyy-MM-dd").parse(maxDate).before(SimpleDateFormat("yyyy-MM-dd").parse(minDate)) } catch (e: Exception) { false }) return
        // Each step adds the day after cDate. After the loop, cDate holds the strip's last date,
        // which initListener sends as the upper bound.
        for (i in 0..364) {
            var week1: String? = ""
            val dayAfter = DateUtils.getDayAfter(cDate)
            try {
                week1 =
                    DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(dayAfter))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val dateInfo = DateInfo(dayAfter, week1, false)
            beanList?.add(dateInfo)
            cDate = dayAfter
            // The stop test compares strings, so maxDate must use the same yyyy-MM-dd form that
            // getDayAfter returns, or the loop runs all 365 steps.
            if (maxDate == cDate) break
        }

    }


    /**
     * 获取航班搜索结果
     */
    private fun getSearchData() {
        //设置起飞时间为橘色
        _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        // Every search resets the sort bar: time is highlighted, the next price tap sorts
        // ascending and the next time tap sorts descending. These match the two flags set just
        // below.
        _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_true), null)
        _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.sort_false), null)
        priceLowToHigh = true
        timeLowToHigh = false
        // The fallback transfer layout is hidden on each new search and shown again only by
        // setTransferData.
        _binding.tranLayout?.visibility = View.GONE
        _binding.screenLayout?.visibility = View.VISIBLE

        // A preset cabin with no cabin search yet. initScreen creates the screen with that cabin
        // and its num. doScreen then finds mFlightCabin different from mCabin and starts the real
        // search with the cabin. MC is set after doScreen returns but before the asynchronous
        // response arrives, so that response sees 1.
        if (!mCabin.isNullOrEmpty() && (mFlightCabin ?: "").isEmpty()) {
            initScreen()
            doScreen()
            MC = 1
            return
        }

        // flight_type is always "01". The cities are sent as the English part of the start and
        // return extras, and the date is the one selected on the strip.
        val searchBean = PlaneSearchRequestBean()
        searchBean.member_id = UserManager.getUserId()
        searchBean.flight_type = "01"
        searchBean.dpt_city = startCity.extractEnglish()
        searchBean.arr_city = returnCity.extractEnglish()
        searchBean.dpt_date = startDate

        // base_cabin_type is sent only when a cabin is in effect. doScreen records that cabin in
        // mFlightCabin before calling here.
        if ((mFlightCabin ?: "").isNotEmpty()) {
            searchBean.base_cabin_type = mFlightCabin
        }

        searchBean.is_procurement = isGov

        // The progress dialog is closed on every success path and on network failures. Other
        // failures go to error(e).
        showProDialog()

        Retrofit.retrofit!!.planeSearch(searchBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneSearchResponse>?) {
                    // The transfer layout is shown by default and hidden again below when no
                    // transfer flights came back.
                    _binding.scrollView.visibility = View.VISIBLE
                    _binding.singleRecyclerView.visibility = View.GONE

                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // With no direct and no transfer flights the page shows the empty
                            // view. Outside approval mode (homeSource != 1) it then starts the
                            // transfer fallback with the same request object. The dialog is closed
                            // first because getPlaneTrans1 opens its own with a message.
                            if ((resBean.data?.flight_infos == null || resBean.data!!.flight_infos!!.size == 0)
                                    && (resBean.data?.transfer_flight_infos == null || resBean.data!!.transfer_flight_infos!!.size == 0)) {
                                _binding.recycleView?.visibility = View.GONE
                                _binding.singleRecyclerView?.visibility = View.GONE
                                _binding.scrollView.visibility = View.VISIBLE
                                _binding.nullTv?.visibility = View.VISIBLE
                                dismissProDialog()
                                if (homeSource != 1) getPlaneTrans1(searchBean)
                                return
                            }
                            _binding.recycleView?.visibility = View.VISIBLE
                            _binding.singleRecyclerView?.visibility = View.VISIBLE
                            _binding.nullTv?.visibility = View.GONE

                            // beans is replaced as a whole, and the screening below is recomputed
                            // from it.
                            beans = resBean.data!!.flight_infos
                            // The uuid list is rebuilt in server order from the unscreened
                            // flights, so the cabin page always gets every flight of this search.
                            flight_info_uuid_list = arrayListOf()
                            beans?.let {
                                for (bean in it) {
                                    flight_info_uuid_list?.add(bean.flight_info_uuid)
                                }
                            }

                            mSingleAdapter?.replaceData(beans ?: arrayListOf())
                            _binding.recycleView.scrollToPosition(0)
                            _binding.singleRecyclerView.scrollToPosition(0)

                            // When transfers came back, direct flights and transfers share
                            // scrollView and the screen button is hidden. A transfer tap opens
                            // PlaneTranListActivity with the member extras only when homeSource is
                            // 2.
                            if (resBean.data?.transfer_flight_infos != null && resBean.data!!.transfer_flight_infos!!.size > 0) {
                                _binding.singleRecyclerView.visibility = View.GONE
                                _binding.scrollView.visibility = View.VISIBLE

                                newFlightTranAdapter = PlanTranAdapter(resBean.data!!.transfer_flight_infos ?: arrayListOf()) {
                                    val intent = Intent(mContext, PlaneTranListActivity::class.java)
                                    intent.putExtra("set", homeSource)
                                    intent.putExtra("tran", it)
                                    intent.putExtra("personal", isPersonal)
                                    intent.putExtra("is_gov", isGov)
                                    if (homeSource == 2) {
                                        intent.putExtra("member", memberBean)
                                        intent.putExtra("member_list", memberListInfo)
                                    }
                                    startActivity(intent)
                                }
                                _binding.newRecycleView?.adapter = newFlightTranAdapter
                                _binding.newTxt?.visibility = View.VISIBLE
                                _binding.screenLayout?.visibility = View.GONE
                            } else {
                                // Without transfers, a new empty adapter replaces any earlier one.
                                // This keeps sortList's non-empty check from touching transfers of
                                // a previous date.
                                _binding.scrollView.visibility = View.GONE
                                _binding.singleRecyclerView.visibility = View.VISIBLE
                                _binding.newTxt?.visibility = View.GONE
                                _binding.screenLayout?.visibility = View.VISIBLE

                                newFlightTranAdapter = PlanTranAdapter(arrayListOf()) {
                                    val intent = Intent(mContext, PlaneTranListActivity::class.java)
                                    intent.putExtra("set", homeSource)
                                    intent.putExtra("tran", it)
                                    intent.putExtra("personal", isPersonal)
                                    intent.putExtra("is_gov", isGov)
                                    if (homeSource == 2) {
                                        intent.putExtra("member", memberBean)
                                        intent.putExtra("member_list", memberListInfo)
                                    }
                                    startActivity(intent)
                                }
                                _binding.newRecycleView?.adapter = newFlightTranAdapter
                            }

                            // Launch port presets and a pending MC are applied once: after
                            // setScreenPortNAirline uses them they are cleared, so later searches
                            // keep the user's own screening.
                            if (MC > 0 || (flightStartPort ?: "").isNotEmpty() || (flightReturnPort ?: "").isNotEmpty()) {
                                setScreenPortNAirline()
                                MC = 0
                                flightStartPort = ""
                                flightReturnPort = ""
                            }
                            // doScreen runs after every successful non-empty response so the
                            // adapter shows the screened list. If the cabin it works out has
                            // changed, it starts another search instead.
                            doScreen()
                            // Notices are requested once, using the airports of the first flight
                            // in server order.
                            if (isFirst && (beans?.size ?: 0) > 0) {
                                getNotice(beans?.get(0)?.dpt_airport ?: "",
                                    beans?.get(0)?.arr_airport ?: "")
                            }
                        } else if ("200014" == resBean.ret_code) {
                            // For ret_code 200014 the server message is shown together with the
                            // service phone, and the number is tappable to call.
                            CommonDialogFragment.Builder()
                                .simpleTextMessage(
                                SimpleText.from(resBean.ret_msg + "："
                                        + Global.Common.SERVICE_TEL_PHONE)
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                                .setTextOnclick {
                                    AppUtil.callPhone(
                                        this@PlaneSingleListActivity,
                                        Global.Common.SERVICE_TEL_PHONE
                                    )
                                }
                                .setPositiveButton("确定") {

                                }
                                .build()
                                .show(supportFragmentManager, "")
                        } else if ("40001" == resBean.ret_code) {
                            // For ret_code 40001 the page shows the message and closes itself.
                            ToastUtil.showLong(resBean.ret_msg)
                            this@PlaneSingleListActivity.finish()
                        } else {
                            // Any other code shows a short toast and the empty view.
                            ToastUtil.showShort(resBean.ret_msg)
                            _binding.nullTv?.visibility = View.VISIBLE
                            _binding.recycleView?.visibility = View.GONE
                            _binding.singleRecyclerView?.visibility = View.GONE
                            _binding.scrollView.visibility = View.VISIBLE
                        }
                    } else {
                        // A null response body gets a generic server message. The dialog is still
                        // closed below.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    // Timeouts and socket errors close the dialog and show a network toast.
                    // Anything else is passed to error(e).
                    if (e is InterruptedIOException || e is SocketException)
                    {
                        dismissProDialog()
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        this@PlaneSingleListActivity.error(e)
                    }

                }
            })
    }


    /**
     * Requests the stop list for one flight and date. The stop fragment opens only when
     * flight_stop_infos is non-null. Other return codes show the server message, and the data is
     * cast to PlaneStopResponse on success.
     */
    private fun getPlaneStop(flt_no: String, dpt_date: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dpt_date, flt_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            if ((resBean.data as PlaneStopResponse?)?.flight_stop_infos != null) {
                                val fragment = PlaneStopFragment.newInstance(
                                    (resBean.data as PlaneStopResponse).flight_stop_infos
                                )
                                fragment.show(supportFragmentManager, "")
                            }
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }


                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Wires the sort buttons, the calendar, the screen button, the notice line and both
     * service-phone dialogs. It is called once from initView.
     */
    private fun initListener() {
        //价格
        _binding.priceCostTvLayout.setOnClickListener {
            sortList(2)
        }
        //时间
        _binding.startTimeTvLayout.setOnClickListener {
            sortList(1)
        }
        //日历按钮
        _binding.calendarIv.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)
            //选择时间范围添加上限
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
            // In approval mode with setting "1" or "3", the date page gets the strip's own bounds:
            // toDateStr as the first entry and cDate as the last. Otherwise only selectDate and
            // PLAN_CALENDAR_DAYS limit the choice.
            if (null!=mExamineBean&&(mExamineId?:"").isNotEmpty()){
                if ("1"==CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    intent.putExtra("min",toDateStr)
                    intent.putExtra("max",cDate)
                }
            }

            if (null!=mExamineBean&&(mExamineId?:"").isNotEmpty()){
                if ("3"==CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    intent.putExtra("min",toDateStr)
                    intent.putExtra("max",cDate)
                }
            }
            startActivityForResult(intent, DATE_SELECT_REQ)
        }
        //筛选
        _binding.screenLayout.setOnClickListener {
            // Does nothing when the latest search returned no flights. Otherwise initScreen
            // ensures a screen exists, and the current num is sent so the page can show the count.
            // The result comes back under code 100.
            if (beans != null && beans!!.size == 0) {
                return@setOnClickListener
            } else {

                initScreen()
                var mScreenActivityLauncher: Intent =
                    Intent(mContext, PlaneScreenActivity::class.java)
                mScreenActivityLauncher.putExtra("data", mScreenBean as Serializable?)
                mScreenActivityLauncher.putExtra("num", num)
                mScreenActivityLauncher.putExtra("d_city", extractChinese(startCity))
                mScreenActivityLauncher.putExtra("a_city", extractChinese(returnCity))
                startActivityForResult(mScreenActivityLauncher, 100)
            }
        }
        //通知
        _binding.noticeTv?.setOnClickListener {
            var noticeActivityLauncher: Intent =
                Intent(mContext, PlaneNoticeActivity::class.java)
            // Opens the notice page with the full notice list from getNotice, or the initial empty
            // list when none arrived.
            noticeActivityLauncher.putExtra("data", noticeBeans as Serializable)
            startActivity(noticeActivityLauncher)

        }
        //客服电话弹框
        _binding.txt.setOnClickListener {
            // Shows the inline dialog with the service phone. Its close listeners are set again on
            // every tap, and the same dialog is opened from newTxt below.
            _binding.tranDialog?.visibility = View.VISIBLE
            _binding.outside.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.close.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.dialogContent.text =
                SimpleText.from(getString(R.string.tran_dialog).plus(Global.Common.SERVICE_TEL_PHONE)).all(
                    Global.Common.SERVICE_TEL_PHONE
                ).textColor(R.color.color_208cff).onClick(_binding.dialogContent) { _, _, _ ->
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
        }
        //客服电话弹框
        _binding.newTxt.setOnClickListener {
            // Same inline dialog as above, reached from the header of the transfer section.
            _binding.tranDialog?.visibility = View.VISIBLE
            _binding.outside.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.close.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.dialogContent.text =
                SimpleText.from(getString(R.string.tran_dialog).plus(Global.Common.SERVICE_TEL_PHONE)).all(
                    Global.Common.SERVICE_TEL_PHONE
                ).textColor(R.color.color_208cff).onClick(_binding.dialogContent) { _, _, _ ->
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
        }
    }

    // Sorts the plane lists by start time (sort == 1) or by price, toggles the sort direction,
    // and refreshes the lists and their scroll positions.
    private fun sortList(sort: Int) {
        // doScreen first puts finalList back into the adapter, so the sort acts on the screened
        // flights. The adapters' lists are sorted in place and shown only through the notify calls
        // at the end.
        if (mScreenBean != null) {
            doScreen()
        }
        // The arrow shows the direction used by this tap, and then the flag flips. A time tap
        // resets priceLowToHigh to true, and a price tap resets timeLowToHigh, so switching
        // buttons always starts from a fixed direction. Example: right after a search
        // timeLowToHigh is false, so the first time tap sorts latest first with the down arrow,
        // and the second sorts earliest first.
        if (sort == 1) {
            _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.sort_false),
                    null
            )
            priceLowToHigh = true
            if (timeLowToHigh) {
                _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.start_time_true),
                    null
                )
            } else {
                _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.start_time_down),
                    null
                )
            }
            // Fallback transfers are sorted only while their layout is visible and their adapter
            // exists.
            if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
                if (timeLowToHigh) {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            // The sort key is the first leg's departure time.
                            it.sortBy { p -> p.first_flight_info?.dpt_time }
                        }
                    }
                } else {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.first_flight_info?.dpt_time }
                        }
                    }
                }
            }
            // Transfers from the direct search are sorted on the same first-leg key.
            if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size
                    ?: 0) > 0
            ) {
                if (timeLowToHigh) {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            // The key is the first leg's departure time.
                            it.sortBy { p -> p.first_flight_info?.dpt_time }
                        }
                    }
                } else {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.first_flight_info?.dpt_time }
                        }
                    }
                }
            }
            // Direct flights are sorted by dpt_time as text, which follows time order only while
            // every value uses the same fixed-width format.
            if ((mSingleAdapter?.data?.size ?: 0) > 0) {
                if (timeLowToHigh) {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            // Items whose departure time is null come first, since Kotlin
                            // orders null before any value.
                            it.sortBy { p -> p.dpt_time }
                        }
                    }
                } else {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            // The descending sort maps a null time to "", which places it last.
                            it.sortByDescending { p -> p.dpt_time?:"" }
                        }
                    }
                }
            }
            timeLowToHigh = !timeLowToHigh
        } else {
            _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_false),
                    null
            )
            _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            // A price tap makes the next time tap ascending. Right after a search priceLowToHigh
            // is true, so the first price tap sorts cheapest first with the up arrow.
            timeLowToHigh = true
            if (priceLowToHigh) {
                _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.sort_up),
                    null
                )
            } else {
                _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.sort_down),
                    null
                )
            }
            if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
                if (priceLowToHigh) {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            // Transfers sort by compose_price, single flights by the first
                            // cabin's price, both as numbers.
                            it.sortBy { p -> p.compose_price?.toDoubleOrNull() }
                        }
                    }
                } else {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.compose_price?.toDoubleOrNull() }
                        }
                    }
                }
            }
            if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size
                    ?: 0) > 0
            ) {
                if (priceLowToHigh) {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortBy { p -> p.compose_price?.toDoubleOrNull() }
                        }
                    }
                } else {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.compose_price?.toDoubleOrNull() }
                        }
                    }
                }
            }
            if ((mSingleAdapter?.data?.size ?: 0) > 0) {
                if (priceLowToHigh) {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            // A flight with no first cabin or a non-numeric price gets null.
                            // sortBy places these first and sortByDescending places them last.
                            it.sortBy { p -> p.cabin_infos?.getOrNull(0)?.price?.toDoubleOrNull() }
                        }
                    }
                } else {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.cabin_infos?.getOrNull(0)?.price?.toDoubleOrNull() }
                        }
                    }
                }
            }
            priceLowToHigh = !priceLowToHigh
        }
        if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
            transferAdapter?.notifyDataSetChanged()
            // A new layout manager, a scroll to position 0 and scrolling the outer view up bring
            // the top of the re-sorted fallback list into view.
            _binding.tranRv?.layoutManager = LinearLayoutManager(mContext)
            _binding.tranRv?.smoothScrollToPosition(0)
            _binding.oldScrollView?.fullScroll(View.FOCUS_UP)
        }
        if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size ?: 0) > 0) {
            newFlightTranAdapter?.notifyDataSetChanged()
            // The transfer list from the direct search is redrawn and scrolled to its top in the
            // same way.
            _binding.newRecycleView?.layoutManager = LinearLayoutManager(mContext)
            _binding.newRecycleView?.smoothScrollToPosition(0)
        }
        // Both direct-flight views are scrolled to the top, since either of them may be the
        // visible one.
        if ((mSingleAdapter?.data?.size ?: 0) > 0) {
            mSingleAdapter?.notifyDataSetChanged()
            _binding.recycleView.scrollToPosition(0)
            _binding.singleRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Builds the default screen from beans only when none exists yet, so a later search keeps the
     * old options until setScreenPortNAirline replaces them. The defaults are all time slots, all
     * airports and all airlines, and the cabin preset comes from mCabin.
     */
    private fun initScreen() {
        if (mScreenBean == null) {
            mScreenBean = PlaneScreenInfo()
            val timeScreen = TimeScreen()
            timeScreen.all = true
            mScreenBean?.timeScreen = timeScreen
            val airportScreen = AirportScreen()
            airportScreen.dPort = true
            airportScreen.aPort = true
            val dPorts: ArrayList<DAndAAndAirLinePort> = ArrayList()
            val aPorts: ArrayList<DAndAAndAirLinePort> = ArrayList()
            // One departure and one arrival entry is made per flight, with duplicates removed
            // below.
            for (bean in beans.orEmpty()) {
                val dPort = DAndAAndAirLinePort()
                dPort.name = bean.dpt_airport_name
                dPort.code = bean.dpt_airport
                dPorts.add(dPort)
                val aPort = DAndAAndAirLinePort()
                aPort.name = bean.arr_airport_name
                aPort.code = bean.arr_airport
                aPorts.add(aPort)
            }
            // 去除Dport中相同的重复数据
            for (i in dPorts.indices) {
                // The inner loop removes later duplicates from the end down toward i, so a removal
                // never shifts an index it still has to visit, and the first occurrence is kept.
                // Example: codes A, B, A become A, B.
                for (j in dPorts.size - 1 downTo i + 1) if (dPorts[i].code == dPorts[j].code) dPorts.removeAt(j)
            }
            airportScreen.dPorts = dPorts
            // 去除Aport中相同的重复数据
            for (i in aPorts.indices) {
                for (j in aPorts.size - 1 downTo i + 1) if (aPorts[i].code == aPorts[j].code) aPorts.removeAt(j)
            }
            airportScreen.aPorts = aPorts
            mScreenBean?.airportScreen = airportScreen
            val cabinScreen = CabinScreen()
            // A non-empty mCabin turns off "all". "Y" ticks only y, and any other value ticks c
            // and f together.
            if ((mCabin ?: "").length > 0) {
                cabinScreen.all = false
                // A preset cabin counts each cabin it ticks: 1 for Y, 2 for C and F.
                num = 1
                if ((mCabin == "Y")) {
                    cabinScreen.y = true
                } else {
                    cabinScreen.c = true
                    cabinScreen.f = true
                    num = 2
                }
            } else {
                cabinScreen.all = true
            }
            mScreenBean?.cabinScreen = cabinScreen
            val airlineScreen = AirlineScreen()
            airlineScreen.all = true
            val airlines: ArrayList<DAndAAndAirLinePort> = ArrayList()
            // The airline options are built the same way as the airports: one per flight,
            // de-duplicated by code, all selected.
            for (bean in beans.orEmpty()) {
                val airline = DAndAAndAirLinePort()
                airline.name = bean.airline_name
                airline.code = bean.airline
                airlines.add(airline)
            }
            // 去除airline中相同的重复数据
            for (i in airlines.indices) {
                for (j in airlines.size - 1 downTo i + 1) if (airlines[i].code == airlines[j].code) airlines.removeAt(j)
            }
            airlineScreen.airlines = airlines
            mScreenBean?.airlineScreen = airlineScreen
        }
    }

    /**
     * 筛选功能
     */
    private fun doScreen() {
        // Both codes are rebuilt on each call from the checked airports, each followed by a comma,
        // and later sent to the cabin page. Example: checked codes A and B give "A,B,". They stay
        // empty when no screen exists.
        screenDptPortCode = ""
        screenArrPortCode = ""
        if (mScreenBean != null) {
            mScreenBean?.airportScreen?.dPorts?.forEach {
                if (it.isChecked == true) {
                    screenDptPortCode += it.code + ","
                }
            }
            mScreenBean?.airportScreen?.aPorts?.forEach {
                if (it.isChecked == true) {
                    screenArrPortCode += it.code + ","
                }
            }
        }
        finalList = ArrayList()
        // A num of 0 means no screening: the full beans list is shown and mCabin is cleared. If
        // the last search used a cabin, that cabin is dropped and the search runs again without
        // it.
        if (num == 0) {
            // 清除筛选项
            mCabin = ""
            mSingleAdapter?.replaceData(beans)
            _binding.recycleView.scrollToPosition(0)
            _binding.singleRecyclerView.scrollToPosition(0)
            _binding.nullTv?.visibility = View.GONE
            _binding.recycleView?.visibility = View.VISIBLE
            _binding.singleRecyclerView?.visibility = View.VISIBLE
            _binding.screenTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.screenTv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.screen_false
                ), null
            )
            if ((mFlightCabin ?: "").isNotEmpty()) {
                mFlightCabin = ""
                getSearchData()
            }
            return
        } else {
            _binding.screenTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            _binding.screenTv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.screem_true
                ), null
            )

            // On a flight, isChecked true means screened out. Each flight is reset first and then
            // every rule may mark it; continue skips the remaining rules, and only unmarked
            // flights go into finalList.
            beans?.indices?.let { it ->
                for (i in it) {
                    beans[i].isChecked = false
                    // With strike set, any flight with one or more stops is dropped.
                    if (mScreenBean?.strike == true) {
                        if (beans[i].stop_num > 0) {
                            beans[i].isChecked = true
                            continue
                        }
                    }

                    // With share set, code-share flights are dropped.
                    if (mScreenBean?.share == true) {
                        if (beans[i].isIs_code_share) {
                            beans[i].isChecked = true
                            continue
                        }
                    }

                    //起飞时段
                    if (mScreenBean?.timeScreen?.all == false) {
                        val str = beans[i].dpt_time
                        // hour is the text after the first space, up to the colon, so dpt_time
                        // must have a space followed by HH:. Example: "x 07:30" gives 7. Without a
                        // space this line throws.
                        val hour = str.split(" ")[1].split(":")[0].toInt()
                        // The four flags stand for slots: six keeps times before 06:00, twelve
                        // keeps 06 to 11, eighteen keeps 12 to 17, and zero keeps 18 onward. Each
                        // block below matches one exact combination and drops the hours outside
                        // the chosen slots. Example: six plus eighteen drops 6 to 11 and 18
                        // onward, so 14:00 stays and 08:00 goes. All four ticked, or none, match
                        // no block and drop nothing, and a null flag never equals false.
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===6")
                                        if (hour >= 6)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.six == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===12")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour >= 12)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.eighteen == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===18")
                                        if (hour < 12)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.zero == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.six == false) {
                                        LogUtil.e("land===24")
                                        if (hour < 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.zero == false) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===6&12")
                                        if (hour >= 12)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&18")
                                        if (hour >= 6 && hour < 12)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&24")
                                        if (hour >= 6 && hour < 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===12&18")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===12&24")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour in 12..17) {
                                            beans[i].isChecked = true
                                        }
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.eighteen == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===18&24")
                                        if(hour < 12){
                                            beans[i].isChecked = true
                                        }
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.eighteen == true) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===6&12&18")
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===6&12&24")
                                        if (hour in 12..17)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&18&24")
                                        if (hour in 6..11)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.six == false) {
                                        LogUtil.e("land===12&18&24")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                    }

                    // When not all departure airports are allowed, the checked codes are joined
                    // and a flight is dropped if that text does not contain its dpt_airport.
                    // Example: checked A and B give "A,B,", so a flight from C is dropped.
                    if (mScreenBean?.airportScreen?.dPort == false) {
                        val s = StringBuilder()
                        mScreenBean?.airportScreen?.dPorts?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        if (!s.toString().contains(beans[i].dpt_airport)) {
                            beans[i].isChecked = true
                        }
                    }
                    // The arrival airport rule works the same way, using arr_airport and the
                    // checked arrival ports.
                    if (mScreenBean?.airportScreen?.aPort == false) {
                        val s = StringBuilder()
                        mScreenBean?.airportScreen?.aPorts?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        if (!s.toString().contains(beans[i].arr_airport)) {
                            beans[i].isChecked = true
                        }
                    }
                    //舱位
                    if (mScreenBean?.cabinScreen?.all == false) {
                        // The ticked cabins turn into the letters sent as base_cabin_type, in the
                        // fixed order Y, C, F. Example: y and f give "YF". With none ticked,
                        // mCabin keeps its value. This runs inside the per-flight loop after the
                        // stop and share rules, so with no flights, or every flight skipped by
                        // continue, mCabin is left unchanged.
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == false && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "Y"
                        if (mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.y == false && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "C"
                        if (mScreenBean?.cabinScreen?.f == true && mScreenBean?.cabinScreen?.c == false && mScreenBean?.cabinScreen?.y == false) mCabin =
                            "F"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "YC"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.f == true && mScreenBean?.cabinScreen?.c == false) mCabin =
                            "YF"
                        if (mScreenBean?.cabinScreen?.y == false && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == true) mCabin =
                            "CF"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == true) mCabin =
                            "YCF"
                    } else {
                        // With "all" cabins allowed, mCabin is cleared, which makes the check
                        // below search again without a cabin if one was in use.
                        mCabin = ""
                    }

                    // The airline rule matches the checked airline codes against each flight's
                    // airline in the same text-contains way as the airports.
                    if (mScreenBean?.airlineScreen?.all == false) {
                        val s = StringBuilder()
                        mScreenBean?.airlineScreen?.airlines?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        if (!s.toString().contains(beans[i].airline)) {
                            beans[i].isChecked = true
                        }
                    }
                    if (!beans[i].isChecked) finalList.add(beans[i])
                }
            }
        }

        // A cabin change turns into a new search with the new base_cabin_type. That response calls
        // doScreen again, finds both values equal and fills the list. Example: ticking only y on a
        // list searched without a cabin sets mCabin to "Y" while mFlightCabin is still "", so a
        // search with "Y" starts.
        if (mFlightCabin != mCabin) {
            mFlightCabin = mCabin
            getSearchData()
            return
        }
        // The adapter gets finalList, a new list on every call, and both views scroll back to the
        // top.
        mSingleAdapter?.replaceData(finalList)
        _binding.recycleView.scrollToPosition(0)
        _binding.singleRecyclerView.scrollToPosition(0)
        // An empty result after screening shows the empty view in place of the lists.
        if (finalList.isEmpty()) {
            _binding.nullTv?.visibility = View.VISIBLE
            _binding.recycleView?.visibility = View.GONE
            _binding.singleRecyclerView?.visibility = View.GONE
            _binding.scrollView.visibility = View.VISIBLE
        } else {
            _binding.nullTv?.visibility = View.GONE
            _binding.recycleView?.visibility = View.VISIBLE
            _binding.singleRecyclerView?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // After a pause, the gap from the pause to now is computed by calcOrderTimeDown. Above
        // 600, a non-cancelable dialog appears and a new search runs when it is confirmed. This
        // also happens when the user returns from any page opened here.
        if (pauseTime != 0L){
            val time = DateUtils.timeStampToDate(pauseTime, "yyyy-MM-dd HH:mm:ss")
            val timeNow = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            val calcOrderTimeDown = DateUtils.calcOrderTimeDown(time, timeNow, 0)
            //如果停留时间过长，就需要重新查一遍数据
            if (calcOrderTimeDown > 600){
                val settingDialog = CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                        .message("您的停留时间过长，航班及价格信息可能发生变动，正在为您查询最新价格")
                        .setPositiveButton("我知道了") {
                            getSearchData()
                        }.setCancelable(false)
                        .build()
                settingDialog.show(supportFragmentManager, "dialog")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The time is recorded on every pause, including when a page opened from here comes to the
        // front.
        pauseTime =  System.currentTimeMillis()
    }

    /** 设置机场及航空公司筛选数据*/
    private fun setScreenPortNAirline() {
        // Rebuilds the airport options from the fresh beans, preselecting the launch ports, and
        // resets the airline options to all selected. initScreen runs first, so mScreenBean is
        // non-null when it is assigned below.
        if (mScreenBean != null || !flightStartPort.isNullOrEmpty() || !flightReturnPort.isNullOrEmpty()) {
            initScreen()
            val bean = AirportScreen()
            bean.dPort = true
            bean.aPort = true
            val dports = ArrayList<DAndAAndAirLinePort>()
            val aports = ArrayList<DAndAAndAirLinePort>()
            // 遍历查询所有航班的机场
            beans?.forEach {
                val DportBean = DAndAAndAirLinePort()
                DportBean.name = it.dpt_airport_name
                DportBean.code = it.dpt_airport
                // A departure port is marked checked only when it matches a flight. dPort (meaning
                // "all ports") is then cleared. Duplicates share the code, so the survivor of
                // de-duplication keeps the same checked state.
                if (!flightStartPort.isNullOrEmpty() && flightStartPort == it.dpt_airport) {
                    bean.dPort = false
                    DportBean.isChecked = true
                }
                dports.add(DportBean)
                val AportBean = DAndAAndAirLinePort()
                AportBean.name = it.arr_airport_name
                AportBean.code = it.arr_airport
                if (!flightReturnPort.isNullOrEmpty() && flightReturnPort == it.arr_airport) {
                    bean.aPort = false
                    AportBean.isChecked = true
                }
                aports.add(AportBean)
            }
            // 遍历 去重
            for (i in 0 until dports.size - 1) {
                // The same de-duplication from the end, keeping the first entry. Entries share the
                // code, so a kept entry has the same checked state as the ones removed.
                for (j in dports.size - 1 downTo i + 1) {
                    if (dports[i].code == dports[j].code) {
                        dports.removeAt(j)
                    }
                }
            }
            bean.dPorts = dports
            for (i in 0 until aports.size - 1) {
                for (j in aports.size - 1 downTo i + 1) {
                    if (aports[i].code == aports[j].code) {
                        aports.removeAt(j)
                    }
                }
            }
            bean.aPorts = aports
            // 计算筛选项值
            if (!flightStartPort.isNullOrEmpty()) {
                // One is added per preset port, whether or not any flight matched it, on top of
                // the current num. Example: initScreen with preset "Y" gives 1, and a start port
                // makes it 2.
                num = num + 1
            }
            if (!flightReturnPort.isNullOrEmpty()) {
                num = num + 1
            }
            // 设置筛选项值
            if (mScreenBean != null) {
                mScreenBean!!.airportScreen = bean
            }
            // 遍历查询所有航班的航空公司
            val screenA = AirlineScreen()
            // The airline options are rebuilt from the new beans with all selected, which replaces
            // any airline choice made before.
            screenA.all = true
            val aList = ArrayList<DAndAAndAirLinePort>()
            beans?.forEach {
                val AirlineBean = DAndAAndAirLinePort()
                AirlineBean.name = it.airline_name
                AirlineBean.code = it.airline
                aList.add(AirlineBean)
            }
            // 遍历 去重
            for (i in 0 until aList.size - 1) {
                for (j in aList.size - 1 downTo i + 1) {
                    if (aList[i].code == aList[j].code) {
                        aList.removeAt(j)
                    }
                }
            }
            screenA.airlines = aList
            // 设置航空公司筛选数据
            if (mScreenBean != null) {
                mScreenBean!!.airlineScreen = screenA
            }
        }
    }

    private fun getNotice(dep: String, arr: String) {
        // isFirst is cleared before the request, so a failed request is not repeated on later
        // searches.
        isFirst = false
        // 加载提示（航空变动）
        Retrofit.getRetrofit()!!.getFlightNotice(dep, arr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                    override fun onSuccess(resBean: BaseResponse<out ArrayList<FlightNoticeResponse>>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // Only a non-empty list replaces noticeBeans. The first notice fills
                            // the notice line, and its text turns red when its message_level is 1.
                            if (resBean.data?.size ?: 0 > 0) {
                                noticeBeans = resBean.data
                                _binding.noticeTv?.visibility = View.VISIBLE
                                if (noticeBeans?.get(0)?.message_level == 1) {
                                    _binding.noticeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                                }
                                // The <HL> and </HL> tags and line breaks are removed so the
                                // notice fits on one line.
                                _binding.noticeTv?.text = "• ${noticeBeans?.get(0)?.message_title}：${noticeBeans?.get(0)?.message_context?.replace("<HL>", "")
                                        ?.replace("</HL>", "")
                                        ?.replace("\n", "")}"
                                try {
                                    noticeBeans?.let {
                                        // If any notice has message_level 1, the bottom notice
                                        // dialog opens once with the full list.
                                        for (index in 0 until it.size) {
                                            if (it[index].message_level == 1) {
                                                val bottomDialogNotice = FlightShowNoticeFragment.newInstance(noticeBeans)
                                                bottomDialogNotice.show(supportFragmentManager, "")
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })

    }

    /**
     * Opens the cabin page for one flight with the route, cabin, screened airport codes, the uuid
     * list and the context extras for the current homeSource. Request code 0 makes
     * onActivityResult search again when the page returns RESULT_OK.
     */
    private fun goCabinListActivity(mFlightBean: PlaneSearchResponse.FlightInfosBean?, flight_info_uuid_list: ArrayList<String>) {
        val intent = Intent(mContext, PlaneCabinListActivity::class.java)
        intent.putExtra("flight_info_uuid_list", flight_info_uuid_list)
        intent.putExtra("screenDptPortCode", screenDptPortCode )
        intent.putExtra("screenArrPortCode", screenArrPortCode )
        intent.putExtra("start", startCity)
        intent.putExtra("return", returnCity)
        intent.putExtra("cabin", mCabin)
        intent.putExtra("personal", isPersonal)
        if (homeSource == 1) {
            intent.putExtra("examineId", mExamineId)
            intent.putExtra("examine", mExamineBean)
        }else if (homeSource == 2){
            // "set" is also written after this block. For homeSource 2 both writes carry the same
            // value.
            intent.putExtra("set", 2)
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
        }
        intent.putExtra("set", homeSource)
        intent.putExtra("flight", mFlightBean)
        // Notices are attached only when at least one arrived.
        if (noticeBeans != null && noticeBeans!!.size > 0)intent.putExtra("data", noticeBeans)
        intent.putExtra("toDate", toDateStr)
        intent.putExtra("is_gov", isGov)
        startActivityForResult(intent, 0)

    }

    /** 获取中转行程数据 */
    private fun getPlaneTrans1(bean: PlaneSearchRequestBean) {
        // First step of the fallback chain. Any success, with or without plans, moves on to
        // getPlaneTrans with the same request object and is_direct set to false. A server error
        // closes the dialog and shows the message, and a network failure goes to error(e); both
        // stop the chain.
        showProDialog("暂无符合查询条件的航班，为您提供其他出行方案")
        // 获取中转行程数据
        bean.is_direct = false
        Retrofit.getRetrofit()!!.planeTransPlan1(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightTransferResponse1?>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightTransferResponse1?>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // With plans, setTransferData shows them. Without plans, earlier plans
                            // are removed so a previous date's data does not stay visible.
                            if (resBean.data?.transfer_plans != null && resBean.data!!.transfer_plans.size > 0) {
                                setTransferData(1, resBean.data, null)
                            } else {
                                transferAdapter1 = null
                                _binding.tranRv1?.adapter = null
                            }
                            getPlaneTrans(bean)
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

    /** 获取中转行程数据 */
    private fun getPlaneTrans(bean: PlaneSearchRequestBean) {
        // Second step of the fallback chain, using the same message. The dialog is closed after
        // any success or server error, and transfers are shown only when at least one came back.
        showProDialog("暂无符合查询条件的航班，为您提供其他出行方案")
        // 获取中转行程数据
        bean.is_direct = false
        Retrofit.getRetrofit()!!.planeTransPlan(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightTransferResponse?>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightTransferResponse?>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            val tSize = resBean.data?.transfer_flight_infos?.size?:0
                            if (tSize > 0) {
                                setTransferData(2, null, resBean.data)
                            }
                        }
                        else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                        dismissProDialog()
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }

                })
    }

    /**
     * Shows the fallback layout and hides the screen button and empty text. Type 1 fills the plan
     * list, whose tap opens PlaneDoubleListActivity with two legs through the transfer city. Each
     * leg is built as a name plus code, like this page's own start and return extras, and both
     * legs use startDate. Type 2 fills the transfer list, which opens PlaneTranListActivity.
     */
    private fun setTransferData(type: Int, result1: FlightTransferResponse1?, result: FlightTransferResponse?){
        _binding.tranLayout?.visibility = View.VISIBLE
        _binding.screenLayout?.visibility = View.GONE
        _binding.nullTv?.visibility = View.GONE
        if (type == 1){
            transferAdapter1 = PlanTranAdapter1(
                result1?.transfer_plans?: ArrayList()
            ) {
                val intent = Intent(mContext, PlaneDoubleListActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("start", "${it?.first_segment_city_name}${it?.first_segment_city_code}")
                intent.putExtra("return",  "${it?.transfer_city_name}${it?.transfer_city_code}")
                intent.putExtra("start1","${it?.transfer_city_name}${it?.transfer_city_code}")
                intent.putExtra("return1","${it?.second_segment_city_name}${it?.second_segment_city_code}")
                intent.putExtra("date1", startDate)
                intent.putExtra("date2", startDate)
                if (homeSource == 2){
                    intent.putExtra("set", 2)
                    intent.putExtra("member", memberBean)
                    intent.putExtra("member_list", memberListInfo)
                }
                intent.putExtra("is_gov", isGov)
                startActivity(intent)
            }
            _binding.tranRv1?.adapter = transferAdapter1
        }
        if (type == 2){
            transferAdapter = PlanTranAdapter(
                result?.transfer_flight_infos?: ArrayList()
            ) {
                val intent = Intent(mContext, PlaneTranListActivity::class.java)
                intent.putExtra("set", homeSource)
                intent.putExtra("tran", it)
                intent.putExtra("personal", isPersonal)
                intent.putExtra("is_gov", isGov)
                if (homeSource == 2){
                    intent.putExtra("member", memberBean)
                    intent.putExtra("member_list", memberListInfo)
                }
                startActivity(intent)
            }
            _binding.tranRv?.adapter = transferAdapter
        }
    }

    /**
     * Handles three results. Code 0 from the cabin page searches again. Code 100 from the screen
     * page applies the returned screening. DATE_SELECT_REQ from the date page moves the strip and
     * searches again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) getSearchData()

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The screen page returns the whole PlaneScreenInfo and the count of active options.
            // The badge shows that count, and doScreen applies the screening or starts a cabin
            // search.
            mScreenBean = data.getSerializableExtra("data") as PlaneScreenInfo?
            num = data.getIntExtra("num", 0)
            if (num > 0) {
                _binding.numTv?.text = num.toString()
                _binding.numTv?.visibility = View.VISIBLE
            } else {
                _binding.numTv?.visibility = View.INVISIBLE
            }
            doScreen()
        }

        if (requestCode == DATE_SELECT_REQ && resultCode == RESULT_OK && data != null){
            // setSelectDate(null) scrolls smoothly to the new date. This assumes the date lies
            // inside the strip, which the bounds sent by the calendar button are there to keep.
            startDate = data.getStringExtra("date")
            setSelectDate(null)
            getSearchData()
        }
    }

    /**
     * EventBus subscriber for String events, run on the main thread. It is an overload taking
     * String?, separate from the Context.getString(Int) calls used elsewhere in this class.
     * "hotel_order_success" closes the page, "EDIT_MEMBER" refreshes memberBean from Configer only
     * when one is set, and "ORDER_PAY_FAILED" searches again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String?){
        when(str){
            "hotel_order_success" ->{
                finish()
            }
            "EDIT_MEMBER" ->{
                if (memberBean != null){
                    memberBean = Configer.flightMemberBean
                }
            }
            "ORDER_PAY_FAILED" ->{
                getSearchData()
            }
        }
    }
}
