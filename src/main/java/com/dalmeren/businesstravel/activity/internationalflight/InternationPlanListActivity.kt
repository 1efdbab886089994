/*
 * Shows the international flight results for one search, lets the traveller change dates, sort and
 * filter the list, and passes a chosen voyage on to the cabin page. initView reads the launch
 * extras into mParameter and the approval or member fields, then builds the top bar. One-way trips
 * get a scrolling date strip; round trips and multi-segment trips get two date labels. It then
 * asks the presenter for flights, which answers through showResult or showError. voyagesList keeps
 * the latest unfiltered voyages: the filter sheet takes its options from it and each filter pass
 * restarts from it. Every date change writes the new date into mParameter's segments, drops the
 * cached filter sheet, clears the filter badge and reloads.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanOutAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlaneCalendarNewTopListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.request.SegmentCabinInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChangBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationPlanListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.internationalflight.InternationPlanAdvancedFilterFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import java.util.Calendar

/**
 * Serves as the presenter's view: the presenter built in initView calls back into showResult and
 * showError, and every other method only reacts to taps or to picker results.
 */
class InternationPlanListActivity : BaseMvpActivity<InternationPlanListContract.View, InternationPlanListPresenter>(),
    InternationPlanListContract.View {

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, so each value
     * must stay distinct.
     */
    companion object {
        //日历日期选择请求
        const val DATE_SELECT_REQ = 100

        /**
         * Request code for the round-trip range picker opened by chooseDate; its result carries
         * date1 and date2.
         */
        const val START_DATE_REQ = 104

        /**
         * Request codes for the multi-segment pickers; their date extra goes into segments[0] and
         * segments[1] respectively.
         */
        const val DATE_SELECT_REQ_DOUBLE = 105
        const val DATE_SELECT_REQ_DOUBLE_TWO = 106

        //机票预订选择页面
        const val GOTOCabin = 108
    }

    // 顶部列表选择的标准日期
    private var mDateStrSingle = ""
    // 当前日期
    private var cDateSingle = ""
    // 选择的日历日期
    private var homeSelectDateSingle = ""

    /**
     * Working copy that the filter callback narrows one filter type at a time; it is refilled from
     * voyagesList at the start of every filter pass and on every new result.
     */
    private var mFiltrateList = arrayListOf<VoyageInfo>()

    // 航程类型：1 单程 2 往返 3 多程
    private var flightOrderType = "0"
    private lateinit var _binding: ActivityInternationPlanListLayoutBinding
    /**
     * Set only by initCalendar, so it stays null unless the trip is one-way; hence the null checks
     * before scrolling.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Also created only by initCalendar; for other trip types, calls on it through ?. do nothing.
     */
    private var mCalendarAdapter: InternationPlaneCalendarNewTopListAdapter? = null
    private var mInternationPlanOutAdapter: InternationPlanOutAdapter? = null
    /**
     * Cached filter sheet. Null means the next tap on screenTv builds a fresh sheet from the
     * current voyagesList. Every reload sets it back to null, so the sheet's options follow the
     * new results.
     */
    private var mPlanAdvancedFilterFragment: InternationPlanAdvancedFilterFragment? = null
    /**
     * Search request sent to the presenter. Date changes mutate its segments in place, and it is
     * forwarded to the cabin page after newSegments is filled in.
     */
    private lateinit var mParameter : InternationListParameter
    private var mPresenter: InternationPlanListPresenter? = null

    /**
     * Date strip entries: today plus the next 365 days, so 366 entries in all, filled once by
     * initCalendar.
     */
    private var beanList = arrayListOf<DateInfo>()
    /**
     * Approval id. When non-empty, it turns on the approval date limits in the single-date
     * pickers; it is also copied into mParameter.apply_detail_id.
     */
    private var mExamineId = ""
    /**
     * Launch mode from the set extra. Values 1 and 2 decide which approval or member extras are
     * read here and forwarded to the cabin page; any other value forwards neither.
     */
    private var homeSource = 0
    /**
     * Adds the （改签） suffix to the title and is handed to the result adapter and to the cabin page.
     */
    private var isChange = false
    private var changeBean: ChangBean? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null

    /**
     * Last range returned by the range picker, from its date1 and date2 extras.
     */
    private var startDate = ""
    private var returnDate = ""

    /**
     * Departure-time sort state. Empty means the sort is inactive, 0 means ascending order is
     * shown and 1 means descending. A tap on price resets it to empty.
     */
    private var sortUpOrDown=""
    /**
     * Price sort state, with the same values as the departure-time state; a tap on departure time
     * resets it to empty.
     */
    private var sortForPrice=""

    /**
     * Voyages from the latest non-empty result. A later empty result or an error leaves the
     * previous list here.
     */
    private var voyagesList: ArrayList<VoyageInfo>? = arrayListOf()


    /**
     * _binding is lateinit and assigned only here; every other method reaches its views through
     * it.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationPlanListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter is attached before getInternationFlight is called further down, so its
        // answer can reach showResult or showError.
        mPresenter = InternationPlanListPresenter()
        mPresenter!!.attachView(this)

        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }
        if (intent.hasExtra("isChange")) {
            isChange = intent.getBooleanExtra("isChange", false)
            changeBean = intent.getSerializableExtra("changeBean") as ChangBean?
        }

        // Mode 1 reads the approval id and object; mode 2 reads the member objects. Both sets are
        // forwarded unchanged when a voyage is opened.
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId") ?: ""
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)

        // mParameter is lateinit and read right after this block, so the launch Intent must carry
        // internation_list_parameter. A null value in that extra falls back to an empty
        // InternationListParameter.
        if (intent.hasExtra("internation_list_parameter")) {
            mParameter = intent.getSerializableExtra("internation_list_parameter") as InternationListParameter? ?: InternationListParameter()
            mParameter.apply_detail_id = mExamineId
        }

        // A null flight_type becomes "", which matches no branch below, so neither the date strip
        // nor the date labels are set up.
        flightOrderType = mParameter.flight_type ?: ""
        // The title joins the first start city and the first end city of the first segment with a
        // dash.
        _binding.titleTv.text = mParameter.segments?.get(0)?.startCities?.get(0) + "-" + mParameter.segments?.get(0)?.endCities?.get(0)
        if (isChange) {
            _binding.titleTv.text = _binding.titleTv.text.toString() + "（改签）"
        }
        when (flightOrderType) {
            "1" -> {
                _binding.calendarRecycleView.visibility = View.VISIBLE
                _binding.calendarIv.visibility = View.VISIBLE
                _binding.topForDoubleLayout.visibility = View.GONE

                // The first segment's date becomes both the strip's current date and the
                // highlighted one. It has to be set before initCalendar, which marks the matching
                // entry as selected.
                if ((mParameter.segments?.size ?: 0) > 0) {
                    mDateStrSingle = mParameter.segments?.get(0)?.dpt_date ?: ""
                    homeSelectDateSingle = mDateStrSingle
                }
                initCalendar()
            }
            "2" -> {
                _binding.calendarRecycleView.visibility = View.GONE
                _binding.calendarIv.visibility = View.GONE
                _binding.topForDoubleLayout.visibility = View.VISIBLE

                // The labels are filled only when there are exactly two segments. A yyyy-MM-dd
                // date splits into [yyyy, MM, dd] and is shown as MM月dd日, followed by the weekday
                // from ExtendClass.getWeek.
                if ((mParameter.segments?.size ?: 0) == 2) {
                    _binding.goDate.text = "去程：" + mParameter.segments?.get(0)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(0)?.dpt_date?:"",true)
                    _binding.backDate.text = "返程：" + mParameter.segments?.get(1)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(1)?.dpt_date?:"",true)
                }
            }

            "3" -> {
                _binding.calendarRecycleView.visibility = View.GONE
                _binding.calendarIv.visibility = View.GONE
                _binding.topForDoubleLayout.visibility = View.VISIBLE

                // Multi-segment trips use the same two labels, again only when there are exactly
                // two segments, with 第一程 and 第二程 as prefixes.
                if ((mParameter.segments?.size ?: 0) == 2) {
                    _binding.goDate.text = "第一程：" + mParameter.segments?.get(0)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(0)?.dpt_date?:"",true)
                    _binding.backDate.text = "第二程：" + mParameter.segments?.get(1)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(1)?.dpt_date?:"",true)
                }
            }
        }

        // Row tap handler. It receives the tapped voyage, which may be null; in that case
        // newSegments becomes empty.
        mInternationPlanOutAdapter = InternationPlanOutAdapter(arrayListOf(), {
            // Copies each segment's departure and arrival time and airport into newSegments on the
            // shared mParameter, so the cabin page gets the chosen flight together with the
            // search.
            var segmentsArr = arrayListOf<SegmentCabinInfo>()
            it?.segments?.forEach {
                segmentsArr.add(SegmentCabinInfo(it.dpt_time, it.arr_time, it.dpt_airport, it.arr_airport))
            }
            mParameter.newSegments = segmentsArr

            val intent = Intent(this@InternationPlanListActivity, InternationalPlaneCabinActivity::class.java)
            intent.putExtra("changeBean", changeBean)
            intent.putExtra("internation_plan_detail", it)
            intent.putExtra("internation_list_parameter", mParameter)
            intent.putExtra("title", _binding.titleTv.text.toString())
            intent.putExtra("segment_index_uuid", it?.segment_index_uuid)
            intent.putExtra("internation_source", it?.source)

            //1级差旅（审批）2.二级差旅（未审批）
            when (homeSource) {
                1 -> {
                    intent.putExtra("examineId", mExamineId)
                    intent.putExtra("examine", mExamineBean)
                }
                2 -> {
                    intent.putExtra("set", 2)
                    intent.putExtra("member", memberBean)
                    intent.putExtra("member_list", memberListInfo)
                }
            }

            // set is written again for every mode, so the cabin page always receives the launch
            // mode. For mode 2 this is the same value written just above.
            intent.putExtra("set", homeSource)
            intent.putExtra("isChange", isChange)
            // A RESULT_OK from this page is caught in onActivityResult and closes this list as
            // well.
            startActivityForResult(intent, GOTOCabin)

        }, flightOrderType,isChange)

        mPlanAdvancedFilterFragment = null

        // The request is sent before the adapter is attached. That is harmless because showResult
        // only calls replaceData on the adapter object created above.
        mPresenter?.getInternationFlight(mParameter)

        _binding.recycleView.adapter = mInternationPlanOutAdapter

        // 出发时间排序
        _binding.startTimeTv.setOnClickListener {
            // Tapping departure time clears the price sort state and greys its arrow, so the next
            // price tap starts again from ascending.
            sortForPrice = ""
            _binding.priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.sort_false), null)
            // Empty or 1 switches to ascending and stores 0; 0 switches to descending and stores
            // 1. Each tap therefore flips the direction.
            when(sortUpOrDown){
                "", "1" ->{
                    _binding.startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    _binding.startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_true), null)
                    sortUpOrDown = "0"
                    // Sorts the adapter's list from getData_2 in place; lists with fewer than two
                    // items are left alone. Kotlin's sortBy puts voyages with a null sortTime
                    // first.
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.size > 1) it.sortBy { it?.sortTime }}
                    mInternationPlanOutAdapter?.notifyDataSetChanged()
                    // Scrolls back to the top so the first row of the new order is visible.
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.isNotEmpty()) _binding.recycleView.scrollToPosition(0) }
                }
                "0" ->{
                    sortUpOrDown = "1"
                    _binding.startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_down), null)
                    _binding.startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.size > 1) it.sortByDescending { it?.sortTime } }
                    mInternationPlanOutAdapter?.notifyDataSetChanged()
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.isNotEmpty()) _binding.recycleView.scrollToPosition(0) }
                }
            }
        }

        // 价格排序
        _binding.priceCostTv.setOnClickListener {
            // Tapping price resets the departure-time state to empty in the same way.
            _binding.startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_false), null)
            _binding.startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            sortUpOrDown = ""
            // Same toggle as for departure time, with opposite branch order: 0 moves to descending
            // and stores 1, while empty or 1 moves to ascending and stores 0.
            when (sortForPrice) {
                "0" -> {
                    sortForPrice = "1"
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.size > 1) it.sortByDescending { it?.replacePrice } }
                    mInternationPlanOutAdapter?.notifyDataSetChanged()
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.isNotEmpty()) _binding.recycleView.scrollToPosition(0) }
                    _binding.priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    _binding.priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.sort_down), null)
                }
                "", "1"->{
                    sortForPrice = "0"
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.size > 1) it.sortBy { it?.replacePrice } }
                    mInternationPlanOutAdapter?.notifyDataSetChanged()
                    mInternationPlanOutAdapter?.getData_2()?.let { if(it.isNotEmpty()) _binding.recycleView.scrollToPosition(0) }
                    _binding.priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    _binding.priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.sort_up), null)
                }
            }
        }

        // 往返
        _binding.topForDoubleLayout.setOnClickListener {
            // The whole top bar reacts only for round trips. The two labels below have their own
            // handlers that also cover multi-segment trips.
            if ( mParameter.flight_type == "2") {
                chooseDate(mParameter.segments?.get(0)?.dpt_date?:"", mParameter.segments?.get(1)?.dpt_date?:"")
            }
        }

        _binding.goDate.setOnClickListener {
            val intent: Intent?
            if ( mParameter.flight_type == "3") {
                intent = Intent(mContext, DateSelectSingleActivity::class.java)
                intent.putExtra("selectDate", mParameter.segments?.get(0)?.dpt_date?:"")
                intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
                // Both approval checks run in turn. Because 1 and 3 are different values, at most
                // one of them writes min and max; any other value passes no limits.
                if (mExamineId.isNotEmpty()) {
                    // 审批限制类型为1时，只能在审批单起止日期内选择
                    val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                    if ("1" == approvalLimitTime) {
                        intent.putExtra("min", mExamineBean?.s_time ?: "")
                        intent.putExtra("max", mExamineBean?.e_time ?: "")
                    }
                }

                if (mExamineId.isNotEmpty()) {
                    val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                    // 审批限制类型为3时，在审批单起止日期前后各放宽 approval_limit_date 天
                    if ("3" == approvalLimitTime) {
                        // With approval_limit_date 2, min is two days before s_time and max two
                        // days after e_time. A missing or non-numeric value gives 0, which is the
                        // same window as type 1.
                        intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                        intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    }
                }
                startActivityForResult(intent, DATE_SELECT_REQ_DOUBLE)
            } else if ( mParameter.flight_type == "2") {
                chooseDate(mParameter.segments?.get(0)?.dpt_date?:"", mParameter.segments?.get(1)?.dpt_date?:"")
            }
        }

        _binding.backDate.setOnClickListener {
            val intent: Intent?
            if ( mParameter.flight_type == "3") {
                // Same picker flow as the first label, but for the second segment, returning under
                // DATE_SELECT_REQ_DOUBLE_TWO.
                intent = Intent(mContext, DateSelectSingleActivity::class.java)
                intent.putExtra("selectDate", mParameter.segments?.get(1)?.dpt_date?:"")
                intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
                if (mExamineId.isNotEmpty()) {
                    // 审批限制类型为1时，只能在审批单起止日期内选择
                    val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                    if ("1" == approvalLimitTime) {
                        intent.putExtra("min", mExamineBean?.s_time ?: "")
                        intent.putExtra("max", mExamineBean?.e_time ?: "")
                    }
                }

                if (mExamineId.isNotEmpty()) {
                    val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                    // 审批限制类型为3时，在审批单起止日期前后各放宽 approval_limit_date 天
                    if ("3" == approvalLimitTime) {
                        intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                        intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    }
                }
                startActivityForResult(intent, DATE_SELECT_REQ_DOUBLE_TWO)
            } else if ( mParameter.flight_type == "2") {
                chooseDate(mParameter.segments?.get(0)?.dpt_date?:"", mParameter.segments?.get(1)?.dpt_date?:"")
            }
        }

        _binding.screenTv.setOnClickListener {
            // The sheet is built once per result set and reused on later taps until a reload
            // clears it.
            if (mPlanAdvancedFilterFragment == null) {
                val dpt_airports = ArrayList<ItemInfo>()
                val arr_airports = ArrayList<ItemInfo>()
                val all_airports = arrayListOf<ItemInfo>()
                val airlines = arrayListOf<ItemInfo>()
                val transits = arrayListOf<ItemInfo>()

                voyagesList?.forEach {
                    // Only each voyage's first segment supplies departure airports, arrival
                    // airports and transfer cities; airlines come from the voyage's
                    // out_airline_cn.
                    it.segments?.subList(0, 1)?.forEach {
                        // A 不限 item is added on every pass; the toSet step below collapses the
                        // repeats.
                        dpt_airports.add(ItemInfo("不限", true))
                        dpt_airports.add(ItemInfo(it.dpt_airport_name, false))

                        arr_airports.add(ItemInfo(it.arr_airport_name, false))

                        transits.add(ItemInfo("不限", true))
                        if (it.transfer_city_names?.isNotEmpty() == true) {
                            // Transfer names are separated by semicolons, so A;B becomes two
                            // items.
                            it.transfer_city_names?.split(";")?.forEach {
                                transits.add(ItemInfo(it, false))
                            }
                        }
                    }
                    airlines.add(ItemInfo("不限", true))
                    airlines.add(ItemInfo(it.out_airline_cn, false))
                }

                // The combined airport list holds the departure airports followed by the arrival
                // airports.
                all_airports.addAll(dpt_airports)
                all_airports.addAll(arr_airports)

                // toSet keeps the order of first appearance and drops items that are equal under
                // ItemInfo's equals; each set is then copied back into an ArrayList.
                mPlanAdvancedFilterFragment = InternationPlanAdvancedFilterFragment.newInstance(
                    if (dpt_airports.isNotEmpty()) ArrayList(dpt_airports.toSet()) else ArrayList(),
                    if (arr_airports.isNotEmpty()) ArrayList(arr_airports.toSet()) else ArrayList(),
                    if (all_airports.isNotEmpty()) ArrayList(all_airports.toSet()) else ArrayList(),
                    if (airlines.isNotEmpty()) ArrayList(airlines.toSet()) else ArrayList(),
                    if (transits.isNotEmpty()) ArrayList(transits.toSet()) else ArrayList()
                ) { choiceSize, filtrateItemList ->
                    if (choiceSize > 0) {
                        // choiceSize from the sheet drives the button. Above zero, it highlights
                        // screenTv and shows the count badge; otherwise it restores the plain
                        // look.
                        _binding.screenTv.setTextColor(ContextCompat.getColor(this@InternationPlanListActivity, R.color.color_fe8f00))
                        _binding.screenTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@InternationPlanListActivity, R.mipmap.screem_true), null)

                        _binding.numTvAa.text = choiceSize.toString()
                        _binding.numTvAa.visibility = View.VISIBLE
                    } else {
                        _binding.screenTv.setTextColor(ContextCompat.getColor(this@InternationPlanListActivity, R.color.white))
                        _binding.screenTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@InternationPlanListActivity, R.mipmap.screen_false), null)

                        _binding.numTvAa.visibility = View.GONE
                    }

                    // Every confirm starts again from the full result, so clearing a filter in the
                    // sheet brings its voyages back.
                    mFiltrateList.clear()
                    mFiltrateList.addAll(voyagesList ?: arrayListOf())

                    // Filter types are applied in turn, each narrowing what the previous one kept.
                    // A voyage passes if it matches any item within a type and every type that is
                    // used. A type with an empty item list is skipped.
                    filtrateItemList?.forEach { selectItem ->
                        when(selectItem.type){
                            "number" -> {
                                // 经停
                                if(!selectItem.item.isNullOrEmpty()){
                                    // Stops are counted as legs minus one and compared with the
                                    // item's alias as text; every segment must have the same stop
                                    // count. Two legs per segment give 1, which matches an alias
                                    // of 1.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (selectItem.item?.any { item ->
                                                segmentVoyage.segments?.all { ((it.intlflight_infos?.size ?: 0) - 1).toString() == item.alias } == true
                                            } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "airline" -> {
                                // 航空公司
                                if(!selectItem.item.isNullOrEmpty()){
                                    // Keeps voyages whose out_airline_cn equals the name of any
                                    // selected item.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (selectItem.item?.any { segmentVoyage.out_airline_cn == it.name } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "airport" -> {
                                // 机场
                                if(!selectItem.item.isNullOrEmpty()){
                                    // A voyage matches when any of its segments departs from or
                                    // arrives at a selected airport name.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (selectItem.item?.any { item ->
                                                segmentVoyage.segments?.any { it.arr_airport_name == item.name } == true
                                                        || segmentVoyage.segments?.any { it.dpt_airport_name == item.name } == true
                                            } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "time" -> {
                                // 起飞时间
                                if(!selectItem.item.isNullOrEmpty()){
                                    // Only the first segment's dpt_time is checked. If it looks
                                    // like yyyy-MM-dd HH:mm and the item is 08:00-12:00, the
                                    // bounds become yyyy-MM-dd 08:00 and yyyy-MM-dd 12:00. The
                                    // comparison is plain string order, inclusive at both ends.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (selectItem.item?.any { item ->
                                                val df = segmentVoyage.segments?.get(0)?.dpt_time ?: ""
                                                // 出发日期拼上筛选项的起止时间后与出发时间比较
                                                val today = segmentVoyage.segments?.get(0)?.dpt_time?.substring(0, 10)?.plus(" ")
                                                df >= today + (item.name?.split("-")?.get(0) ?: "")
                                                        && df <= today + (item.name?.split("-")?.get(1) ?: "")
                                            } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "cabin" -> {
                                // 舱位查询
                                if(!selectItem.item.isNullOrEmpty()){
                                    // The aliases of the selected cabins are collected. A voyage
                                    // matches when any segment's cabin_grade occurs in the list's
                                    // string form: [Y, C] gives "[Y, C]", which contains C. A
                                    // missing grade becomes "", which every string contains.
                                    val tempList = arrayListOf<String>()
                                    selectItem.item?.forEach {
                                        tempList.add(it.alias?:"")
                                    }
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (segmentVoyage.segments?.any { tempList.toString().contains(it.cabin_grade ?: "") } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "hide_share" -> {
                                // 隐藏共享航班
                                if(!selectItem.item.isNullOrEmpty()){
                                    // Every leg of every segment must have is_code_share exactly
                                    // false. A null flag, or a segment with null intlflight_infos,
                                    // excludes the voyage.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if (segmentVoyage.segments?.all { segment ->
                                                segment.intlflight_infos?.all { it.is_code_share == false } ?: false
                                            } == true) {
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "transfer" -> {
                                // 联程中转
                                if(!selectItem.item.isNullOrEmpty()){
                                    // The selected names are matched as substrings of the list's
                                    // string form against each transfer city of each segment.
                                    // Segments without transfer names never match.
                                    val tempList = arrayListOf<String>()
                                    selectItem.item?.forEach {
                                        tempList.add(it.name?:"")
                                    }

                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if(segmentVoyage.segments?.any {
                                            if(it.transfer_city_names?.isNotEmpty() == true){
                                                it.transfer_city_names?.split(";")?.any {
                                                    tempList.toString().contains(it)
                                                } == true
                                            }else{
                                                false
                                            }
                                        } == true){
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                            "non-stop" -> {
                                // 仅看直飞
                                if(!selectItem.item.isNullOrEmpty()){
                                    // Direct means every segment has exactly one leg; a null leg
                                    // list fails the check.
                                    val list = arrayListOf<VoyageInfo>()
                                    mFiltrateList.forEach { segmentVoyage ->
                                        if(segmentVoyage.segments?.all { it.intlflight_infos?.size == 1 } == true){
                                            list.add(segmentVoyage)
                                        }
                                    }
                                    mFiltrateList = list
                                }
                            }
                        }
                    }

                    // An empty result shows nullTv but leaves the list view visible, now with no
                    // rows.
                    mInternationPlanOutAdapter?.replaceData(mFiltrateList)
                    if(mFiltrateList.isNotEmpty()){
                        _binding.recycleView.scrollToPosition(0)
                        _binding.nullTv.visibility = View.GONE
                    }else{
                        _binding.nullTv.visibility = View.VISIBLE
                    }
                }
            }
            // Shows the cached sheet or the one just built. The empty tag means it is not looked
            // up by name.
            mPlanAdvancedFilterFragment?.show(supportFragmentManager, "")
        }
        
        _binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the one-way date strip and the full calendar button. It reads homeSelectDateSingle
     * and mDateStrSingle, so initView must set them first.
     */
    private fun initCalendar() {
        // Today at midnight is the strip's first day.
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        val year = c[Calendar.YEAR].toString()
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DAY_OF_MONTH]
        // Zero-pads month and day, so March 7 becomes yyyy-03-07. This keeps the entries in the
        // same yyyy-MM-dd form as the segment dates, since selection is matched by string
        // equality.
        val date = when {
            month<10 && day<10 -> year + "-0" + month + "-0" + day
            (month<10) -> "$year-0$month-$day"
            (day<10) -> "$year-$month-0$day"
            else-> year+ "-"+month+"-"+day
        }
        cDateSingle = date
        beanList.add(DateInfo(cDateSingle, "今天", homeSelectDateSingle == date))
        // Adds today plus i days for i from 1 to 365, labelled by ExtendClass.getDay. An entry is
        // marked selected when it equals the date picked on the home screen.
        for (i in 1..365){
            val afterDay = DateUtils.getDayAfter(cDateSingle)
            val afterDayN = DateUtils.getDayAfterN(date, i)
            val dateStr = ExtendClass.getDay(afterDayN!!, true)
            beanList.add(DateInfo(afterDayN, dateStr, homeSelectDateSingle == afterDayN))
            cDateSingle = afterDay
        }
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        _binding.calendarRecycleView.layoutManager = layoutManager
        // Tapping a day writes it into the first segment, drops the filter sheet, clears its badge
        // and reloads.
        mCalendarAdapter = InternationPlaneCalendarNewTopListAdapter(beanList) { position: Int, item: DateInfo? ->
            mParameter.segments?.get(0)?.dpt_date = item?.date?:""
            mPlanAdvancedFilterFragment = null
            resetFilterTag()
            mDateStrSingle = item?.date?:""
            mPresenter?.getInternationFlight(mParameter)
        }

        _binding.calendarRecycleView.adapter = mCalendarAdapter

        if (layoutManager != null) {
            // Scrolls the selected day to the left edge. first requires an entry to be selected,
            // so the first segment's date must lie within the 366 days shown.
            layoutManager!!.scrollToPositionWithOffset(mCalendarAdapter?.data?.indexOf(mCalendarAdapter?.data?.first { it.isSelected == true })?:0, 0)
        }
        mCalendarAdapter?.notifyDataSetChanged()

        // The calendar icon opens the full single-date picker on the current strip date, with the
        // same approval limits as the multi-segment labels.
        _binding.calendarIv.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", mDateStrSingle)
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
            if (mExamineId.isNotEmpty()) {
                // 审批限制类型为1时，只能在审批单起止日期内选择
                val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                if ("1" == approvalLimitTime) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }
            }

            if (mExamineId.isNotEmpty()) {
                val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
                // 审批限制类型为3时，在审批单起止日期前后各放宽 approval_limit_date 天
                if ("3" == approvalLimitTime) {
                    intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                }
            }
            startActivityForResult(intent, DATE_SELECT_REQ)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A completed booking from the cabin page is passed up to whoever opened this list, and
        // this page closes.
        if (requestCode == GOTOCabin && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == DATE_SELECT_REQ && resultCode == Activity.RESULT_OK) {
            // The picked date is expected to be in the strip. The selection is moved onto it, and
            // the strip scrolls it to the left edge.
            mDateStrSingle = data?.getStringExtra("date")?:""

            val selected = mCalendarAdapter?.data?.first { it.date == mDateStrSingle }
            mCalendarAdapter?.data?.forEach { it.isSelected = false }
            val indexOf = mCalendarAdapter?.data?.indexOf(selected)?:0
            mCalendarAdapter?.data?.get(indexOf)?.isSelected = true

            if (layoutManager != null) {
                layoutManager!!.scrollToPositionWithOffset(mCalendarAdapter?.data?.indexOf(selected)?:0, 0)
            }
            mCalendarAdapter?.notifyDataSetChanged()

            // After updating the strip, the search itself is updated and reloaded, the same way as
            // a tap on the strip.
            mParameter.segments?.get(0)?.dpt_date = mDateStrSingle
            mPlanAdvancedFilterFragment = null
            resetFilterTag()
            mPresenter?.getInternationFlight(mParameter)
        } else if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Round trip: both segments get the new dates, and both labels are rebuilt in the
                // same MM月dd日 form before the reload.
                START_DATE_REQ -> {
                    startDate = data.getStringExtra("date1")?:""
                    returnDate = data.getStringExtra("date2")?:""
                    mParameter.segments?.get(0)?.dpt_date = startDate
                    mParameter.segments?.get(1)?.dpt_date = returnDate
                    _binding.goDate.text = "去程：" + mParameter.segments?.get(0)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(0)?.dpt_date?:"", true)
                    _binding.backDate.text = "返程：" + mParameter.segments?.get(1)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(1)?.dpt_date?:"", true)
                    mPlanAdvancedFilterFragment = null
                    resetFilterTag()
                    mPresenter?.getInternationFlight(mParameter)
                }

                DATE_SELECT_REQ_DOUBLE -> {
                    // 多程时选择第一程时间
                    mParameter.segments?.get(0)?.dpt_date = data.getStringExtra("date")
                    _binding.goDate.text = "第一程：" + mParameter.segments?.get(0)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(0)?.dpt_date?:"",true)
                    mPlanAdvancedFilterFragment = null
                    resetFilterTag()
                    // Only the first segment's date and label change; the second segment keeps its
                    // date for the new search.
                    mPresenter?.getInternationFlight(mParameter)
                }

                DATE_SELECT_REQ_DOUBLE_TWO -> {
                    // 多程时选择第二程时间
                    mParameter.segments?.get(1)?.dpt_date = data.getStringExtra("date")
                    _binding.backDate.text =  "第二程：" + mParameter.segments?.get(1)?.dpt_date?.split("-")?.let { it[1] + "月" + it[2] + "日" } + " " + ExtendClass.getWeek(mParameter.segments?.get(1)?.dpt_date?:"",true)
                    mPlanAdvancedFilterFragment = null
                    resetFilterTag()
                    // The reload runs with the first segment unchanged.
                    mPresenter?.getInternationFlight(mParameter)
                }
            }
        }
    }

    /** A reload shows the unfiltered list, so the filter highlight and count badge are cleared. */
    private fun resetFilterTag() {
        _binding.screenTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        _binding.screenTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.screen_false), null)
        _binding.numTvAa.visibility = View.GONE
    }

    /**
     * 选择日历
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    private fun chooseDate(startDate: String, endDate: String) {
        val intent = Intent(mContext, DateSelectRangeActivity::class.java)
        intent.putExtra("selectDate1", startDate)
        intent.putExtra("selectDate2", endDate)
        intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
        intent.putExtra("showStartText", "去程")
        intent.putExtra("showEndText", "返程")
        intent.putExtra("isRepetition", true)
        // Unlike the single-date pickers, this checks for the approval object rather than the
        // approval id. The type 1 and type 3 limits then work the same way.
        if (mExamineBean != null) {
            // 审批限制类型为1时，只能在审批单起止日期内选择
            val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
            if ("1" == approvalLimitTime) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time)
            }
        }
        if (mExamineBean != null) {
            val approvalLimitTime = CommonSpUtil.getCommonBaseData()?.approval_limit_time
            // 审批限制类型为3时，在审批单起止日期前后各放宽 approval_limit_date 天
            if ("3" == approvalLimitTime) {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
        }
        // The result arrives under START_DATE_REQ with date1 and date2.
        startActivityForResult(intent, START_DATE_REQ)
    }

    /**
     * Presenter callback for a finished search. A null response or an empty voyage list shows only
     * the empty view.
     */
    override fun showResult(response: InternationFlightResponse?) {
        if (response?.voyages.isNullOrEmpty()) {
            _binding.nullTv.visibility = View.VISIBLE
            _binding.recycleView.visibility = View.GONE
            _binding.fieldExplainLayout.visibility= View.GONE
            _binding.bottomLayout.visibility= View.GONE
        } else {
            _binding.nullTv.visibility = View.GONE
            _binding.recycleView.visibility = View.VISIBLE
            _binding.fieldExplainLayout.visibility= View.VISIBLE
            _binding.bottomLayout.visibility= View.VISIBLE

            // Keeps the unfiltered voyages for the filter sheet and resets the working copy to
            // match. The sort state is left as it was.
            voyagesList = response?.voyages

            voyagesList?.let {
                mFiltrateList.clear()
                mFiltrateList.addAll(it)
            }

            // The adapter receives the full result, so any earlier filter is no longer applied.
            mInternationPlanOutAdapter?.replaceData(response?.voyages ?: arrayListOf())
        }
    }

    /**
     * The result area is hidden for every error. Error code 20002 also shows a dialog in which the
     * service phone number is highlighted and starts a call when tapped. Any other code shows msg
     * as a toast.
     */
    override fun showError(code: String, msg: String) {
        _binding.nullTv.visibility = View.VISIBLE
        _binding.recycleView.visibility = View.GONE
        _binding.fieldExplainLayout.visibility= View.GONE
        _binding.bottomLayout.visibility= View.GONE

        if (code == "20002"){
            _binding.nullTv.visibility = View.VISIBLE
            _binding.recycleView.visibility = View.GONE
            _binding.fieldExplainLayout.visibility= View.GONE
            _binding.bottomLayout.visibility= View.GONE

            val fragment: CommonDialogFragment = CommonDialogFragment.Builder()
                .simpleTextMessage(
                    SimpleText.from("暂无符合条件的可用航班\n请致电国际客服专线进行查询" + Global.Common.SERVICE_TEL_PHONE)
                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                )
                .setTextOnclick { AppUtil.callPhone(this@InternationPlanListActivity, Global.Common.SERVICE_TEL_PHONE) }
                .setPositiveButton(getString(R.string.i_know)) {
                }.build()
            fragment.show(supportFragmentManager, "")
        }else{
            ToastUtil.showShort(msg)
        }
    }
}
