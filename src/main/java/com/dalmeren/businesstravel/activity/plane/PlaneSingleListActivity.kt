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

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {

    companion object {
        const val DATE_SELECT_REQ = 1000
    }

    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var mScreenBean: PlaneScreenInfo? = null
    private var MC: Int = 0

    //头上日期
    private var calendarAdapter: PlaneCalendarListAdapter? = null

    private var newFlightTranAdapter: PlanTranAdapter? = null

    private var transferAdapter: PlanTranAdapter? = null
    private var transferAdapter1: PlanTranAdapter1? = null

    //单程数据列表数据
    private var mSingleAdapter: PlaneSingleAdapter? = null

    private var homeSource = 0  //1-事务 2-差补

    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineId: String? = ""

    private var memberListInfo: MemberListInfo? = null

    private var num = 0

    private var isPersonal = false
    private var isGov = false

    //到达日期
    private var toDateStr = ""

    //出发时间
    private var startDate: String? = ""

    //出发城市
    private var startCity: String? = ""

    //到达城市
    private var returnCity: String? = ""

    //座位等级
    private var mCabin: String? = ""
    private var mFlightCabin = ""

    //起飞机场三字码
    private var flightStartPort: String? = ""
    private var flightReturnPort: String? = ""


    private var cDate: String? = ""

    private var minDate: String? = ""//最小可选日期

    private var maxDate: String? = ""//最大可选日期

    private var beanList = arrayListOf<DateInfo>()

    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()
    private var finalList: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()


    //价格升序 降序
    private var priceLowToHigh: Boolean = true

    //起飞时间升序 降序
    private var timeLowToHigh: Boolean = false

    private var isFirst: Boolean = true

    private var pauseTime: Long = 0

    private var noticeBeans = arrayListOf<FlightNoticeResponse>()

    private var screenDptPortCode = ""
    private var screenArrPortCode = ""

    private var flight_info_uuid_list = arrayListOf<String>()

    override fun getContentView(): View {

        this._binding = ActivityPlaneSingleListBinding.inflate(layoutInflater)
        return this._binding.getRoot()
    }

    override fun initView() {
        // Each extra is read only when present, so a missing key keeps the field's default instead
        // of overwriting it with null.
        if (intent.hasExtra("start")) {
            startCity = intent.getStringExtra("start")
        }
        if (intent.hasExtra("return")) {
            returnCity = intent.getStringExtra("return")
        }
        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }
        // Title is built from the Chinese characters of both cities, with "国际" and "机场" removed so
        // only the place names remain.
        _binding.titleTv.text =
            (extractChinese(startCity) + "-" + extractChinese(returnCity)).replace("国际", "")
                .replace("机场", "")

        _binding.backIvLayout.setOnClickListener {
            finish()
        }
        //标准入口
        when {
            // The standards entry is shown only when the base-data flag equals "1" and the search
            // is not personal; missing base data compares as null and hides it.
            CommonSpUtil.getCommonBaseData()?.is_show_travel_standards()
                .equals("1") && isPersonal.not() -> {
                _binding.standardTv.visibility = View.VISIBLE
                _binding.standardTv.setOnClickListener {
                    // homeSource, mExamineBean and memberListInfo are read when the button is
                    // tapped, so they already hold the values loaded further down in initView.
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
        // homeSource must be set before the when below, which decides which extras are read: 1
        // reads the examine pair, 2 reads the member pair.
        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }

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
        if (intent.hasExtra("start_port")) {
            flightStartPort = intent.getStringExtra("start_port")
        }
        // A port code is guessed from a keyword in the city name only when the start_port extra
        // was empty and the city names an airport; an unmatched name leaves the code empty.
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
        if (intent.hasExtra("return_port")) {
            // Unlike the start port, a null extra becomes "", so the name-based fallback below can
            // still run.
            flightReturnPort = intent.getStringExtra("return_port") ?: ""
        }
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

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.singleRecyclerView.layoutManager = LinearLayoutManager(this)

        // The same adapter serves both recycleView and singleRecyclerView.
        mSingleAdapter = PlaneSingleAdapter(
            arrayListOf(),
            {
                // The current time is formatted to the minute, so the distance ignores the current
                // seconds.
                val current_time = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                val distance =
                    DateUtils.getDistanceSeconds(current_time, it?.dpt_time)

                // Under 3600 seconds to departure, booking is blocked and only the service phone
                // is offered; the number in the message can be tapped to call.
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
                    // More than 7200 seconds away, the cabin list opens directly.
                    goCabinListActivity(it, flight_info_uuid_list ?: arrayListOf())
                }
            },
            { flt_no, dpt_date ->
                getPlaneStop(flt_no, dpt_date)
            }, ""
        )

        _binding.recycleView?.adapter = mSingleAdapter
        _binding.singleRecyclerView?.adapter = mSingleAdapter
        _binding.tranRv?.layoutManager = LinearLayoutManager(mContext)
        _binding.tranRv1?.layoutManager = LinearLayoutManager(mContext)
        _binding.newRecycleView?.layoutManager = LinearLayoutManager(this)
        initListener()
        // The calendar is initialised before minDate and maxDate are set; examineCalendar runs
        // after they are known.
        initCalendar()

        //审批时间限制判断事务出行单
        if (homeSource == 1 && CommonSpUtil.getCommonBaseData()
                ?.getApproval_limit_time() == "1"
        ) {
            minDate = mExamineBean?.s_time
            maxDate = mExamineBean?.e_time
            examineCalendar()
            initData()
            getSearchData()
            // This return skips the 365-day fill below, so each approval branch calls initData and
            // getSearchData itself.
            return
        } else if (homeSource == 1 && CommonSpUtil.getCommonBaseData()
                ?.getApproval_limit_time() == "3"
        ) {
            // Rule "3" widens the range by approval_limit_date days on each side. With s_time on
            // the 10th and a limit of 2, the earliest date is the 8th. A non-numeric limit counts
            // as 0, which gives the same range as rule "1".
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
            // Without an approval limit, 365 dates are added, at offsets 0 to 364 from cDate.
            for (i in 0 until 365) {
                addDate(cDate ?: "", i)
            }
        }
        initData()
        getSearchData()
    }

}
