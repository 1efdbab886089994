/*
 * Drives the international flight search home screen. It gathers cities and dates for up to two
 * segments, plus a cabin, a trip purpose, travelers and an optional travel-approval form, and
 * packs them into an InternationListParameter that opens InternationPlanListActivity. Picker
 * activities return cities, dates, travelers and forms through onActivityResult, keyed by the
 * companion request codes. Each value is stored as a string field that the tabs, the swap buttons
 * and the search button all read. When a form is chosen, showSelectExamine fills the screen from
 * it, and company settings from CommonSpUtil can lock the trip type, the cities, the swap buttons
 * and the date window. toListActivity saves the last search in the kv store, and initView and
 * initCalendar read it back.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.plane.PlaneActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.SegmentInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationalFlightBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * One screen that owns every piece of search state as plain fields. Nothing is saved across
 * recreation except the dates and first-segment cities that toListActivity writes to the kv store.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class InternationalFlightHomeActivity : NewBaseBindingActivity() {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. Each
     * code picks which field the returned city or date updates, so every code must stay distinct.
     */
    companion object{
        const val START_DATE_REQ = 104
        const val RETURN_DATE_REQ = 105
        const val START_DATE_REQ2 = 106 //第二段日期
        const val START_CITY_REQ = 100
        const val RETURN_CITY_REQ = 101
        const val START_CITY_REQ2 = 102 //第二段城市
        const val RETURN_CITY_REQ2 = 103
        const val CHOOSE_MEMBER_REQ = 107

        /**
         * Returns a chosen travel-approval form, which onActivityResult hands to
         * showSelectExamine.
         */
        const val CHOOSE_EXAMINE_REQ = 1001
    }

    /**
     * Assigned in getContentView, which the base class must call before initView, because initView
     * and every handler dereference it.
     */
    private lateinit var _binding: ActivityInternationalFlightBinding
    /**
     * Set by flightTypeChanged and showSelectExamine. toListActivity sends it plus one as
     * flight_type and decides from it whether a second segment is added.
     */
    private var flightOrderType = 0 //0单程 1往返 2多程
    /**
     * False means business travel and true means private. It controls whether form lists are
     * fetched and is sent as is_private, where 0 means private and 1 means business.
     */
    private var isPersonal = false
    /**
     * The chosen approval form, or null when none is chosen. When set, its isback, s_time and
     * e_time drive the tab locks and the date limits.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * The traveler response from ChooseMemberActivity. When present and no form is chosen,
     * toListActivity sends its certificate ids and uses set 2.
     */
    private var memberBean : ChooseMemberResponse? = null
    /**
     * The travelers picked last time. It is passed back to ChooseMemberActivity as the
     * preselection and its size becomes adult_num.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * The tab position last applied by flightTypeChanged or forced by the form lock. A rejected
     * tab change reselects this position.
     */
    private var selectIndex = 0

    /**
     * Each city string holds a name and a code joined together, for example the default "北京BJS".
     * Labels show extractChinese of it and segments send extractEnglish of it.
     */
    private var startCity = ""
    private var startPort = ""  // 出发航站楼
    private var arriveCity = ""
    private var arrivePort = ""  // 到达航站楼
    private var startCity2 = ""
    private var startPort2 = ""  // 出发航站楼
    private var arriveCity2 = ""
    private var arrivePort2 = "" // 到达航站楼
    /**
     * Dates are kept as yyyy-MM-dd text. Several checks compare them as strings, which orders
     * correctly because every part has a fixed width.
     */
    private var startDate = ""
    private var returnDate = ""
    private var startDate2 = ""
    /**
     * Today's date, filled by initCalendar. showSelectExamine uses it as the earliest start date.
     */
    private var mDate = ""
    /**
     * Base cabin code sent as base_cabin. Empty means any cabin.
     */
    private var mFlightCabin = "" // 舱位


    /**
     * Country codes of the four city slots in order: first-segment start, first-segment arrival,
     * second-segment start, second-segment arrival. The search button refuses a segment whose two
     * countries are both "CN".
     */
    private var country1 = ""
    private var country2 = ""
    private var country3 = ""
    private var country4 = ""

    /**
     * When false, the search first asks for business or private through SelectBookTypeFragment.
     * Switching the radio group sets it back to true.
     */
    private var isOnclickType = true // 是否可以点击切换预算类型
    /**
     * Id of the chosen approval form, or empty. A non-empty value blocks the traveler picker and
     * switches the city and date pickers to form limits.
     */
    private var mExamineId = ""// 差旅申请单id

    /**
     * Taken from the chosen form. When both are non-empty under approval_limit_dep "1", the city
     * taps open SelectExamineAllCityActivity restricted to them.
     */
    private var alternativeCityName = "" // 申请单出发到达城市
    private var alternativeCityCode = "" // 申请单出发到达城市
    /**
     * True while a form is being applied. This keeps the tab listener from showing the "cannot
     * change trip type" toast for tab changes the form itself causes. showSelectExamine clears it
     * when it finishes.
     */
    private var isFirstSelectExamine = true

    /**
     * Inflates the view binding and keeps it for the rest of the activity.
     */
    override fun getContentView(): View {
        _binding = ActivityInternationalFlightBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Wires every control, restores saved cities and dates, and starts the network requests. The
     * order matters: initCalendar sets mDate before getExamineList can deliver a form to
     * showSelectExamine.
     */
    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        // 设置默认为商务预订
        if ("154" == CommonSpUtil.getCommonBaseData()?.group_company_id){
            isOnclickType = false
            _binding.businessRb.isChecked = false
        }else{
            isOnclickType = true
            _binding.businessRb.isChecked = true
        }
        // Tab positions match flightOrderType: 0 is one-way, 1 is round trip and 2 is
        // multi-segment. Every accepted change goes through flightTypeChanged.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With approval_limit_trip "1" and a form chosen, the tab is locked to the form's
                // isback: 1 goes to tab 0, 2 to tab 1, 3 to tab 2. The forced select() re-enters
                // this listener with a matching position and falls through to the final return.
                // In this mode flightTypeChanged is reached only for isback 3; for isback 1 and 2,
                // showSelectExamine sets up the layout.
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_trip && mExamineBean != null) {
                    // The toast appears only for tab taps after a form has been applied, because
                    // choosing a form sets isFirstSelectExamine back to true first.
                    if (!isFirstSelectExamine){
                        ToastUtil.showShort("无法修改申请单内航程类型")
                    }
                    // 单程
                    if (mExamineBean?.isback == 1 && tab.position != 0){
                        _binding.tabLayout.getTabAt(0)?.select()
                        selectIndex = 0
                        return
                    }
                    // 往返
                    if (mExamineBean?.isback == 2 && tab.position != 1){
                        _binding.tabLayout.getTabAt(1)?.select()
                        selectIndex = 1
                        return
                    }
                    // 多程
                    if (mExamineBean?.isback == 3 && tab.position != 2){
                        _binding.tabLayout.getTabAt(2)?.select()
                        selectIndex = 2
                        return
                    }
                    if (mExamineBean?.isback == 3){
                        flightTypeChanged(2)
                    }
                    return
                }

                // Without the trip lock, any tab goes straight to flightTypeChanged, which may
                // still refuse the change under approval_limit_trip "3".
                flightTypeChanged(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        //默认城市
        startCity = kv.decodeString("inter_dpt_city","北京BJS").toString()
        if (startCity == "北京BJS"){
            country1 = "CN"
        }
        arriveCity = kv.decodeString("inter_arr_city","").toString()
        // The second segment starts where the first segment ends by default. The search button
        // requires this match for multi-segment search.
        startCity2 = kv.decodeString("inter_arr_city","").toString()
        arriveCity2 = ""
        _binding.startCityTv.text = extractChinese(startCity)
        _binding.arriveCityTv.text = extractChinese(arriveCity)
        _binding.startCityTv2.text = extractChinese(startCity2)
        //默认日期
        initCalendar()

        // 设置是否出实时差旅申请单内容
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal){
            _binding.chooseExamineLayout.visibility = View.VISIBLE
            getExamineList()
        }else{
            _binding.examineNumTv.visibility = View.GONE
            _binding.chooseExamineLayout.visibility = View.GONE
        }
        // 设置不同的预订场景
        when (CommonSpUtil.getCommonBaseData()?.because_and_private_show) { // 0-可选因公因私 1-仅因公 2-仅因私
            "0" -> _binding.tripTypeRg.visibility = View.VISIBLE
            "1" ->{
                _binding.tripTypeRg.visibility = View.GONE
                //默认商务预订
                isPersonal = false
                _binding.chooseExamineLayout.visibility = if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }
            "2" ->{
                _binding.tripTypeRg.visibility = View.GONE
                isPersonal = true
                _binding.chooseExamineLayout.visibility = View.GONE
                _binding.examineNumTv.visibility = View.GONE
            }
            else -> {}
        }

        // The swap buttons act on the first and second segment separately. showSelectExamine can
        // disable them.
        _binding.exchangeLayout.setOnClickListener { flightExchangeCity(1) }
        _binding.exchangeLayout2.setOnClickListener { flightExchangeCity(2) }
        // Under a chosen form with approval_limit_dep "1", the city can only be picked from the
        // form's alternative cities, or not changed at all when the form has none. Otherwise the
        // normal picker opens after the location permission request. The fast-click guard stops
        // two pickers from opening.
        _binding.startCityTv.setOnClickListener{
            if (!QuickClickUtils.isFastClick()) {
                if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()){
                        startActivityForResult(Intent(this,SelectExamineAllCityActivity::class.java).putExtra("alternative_city_name",alternativeCityName).putExtra("alternative_city_code",alternativeCityCode),START_CITY_REQ)
                    }else{
                        ToastUtil.showLong("无法修改申请单内出发到达城市")
                    }
                }else{
                    chooseCity(START_CITY_REQ)
                }
            }
        }
        // Same rule as the start city, for the first-segment arrival.
        _binding.arriveCityTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()){
                        startActivityForResult(Intent(this,SelectExamineAllCityActivity::class.java).putExtra("alternative_city_name",alternativeCityName).putExtra("alternative_city_code",alternativeCityCode),RETURN_CITY_REQ)
                    }else{
                        ToastUtil.showLong("无法修改申请单内出发到达城市")
                    }
                }else{
                    chooseCity(RETURN_CITY_REQ)
                }
            }
        }
        // Same rule, for the second-segment start.
        _binding.startCityTv2.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()){
                        startActivityForResult(Intent(this,SelectExamineAllCityActivity::class.java).putExtra("alternative_city_name",alternativeCityName).putExtra("alternative_city_code",alternativeCityCode),START_CITY_REQ2)
                    }else{
                        ToastUtil.showLong("无法修改申请单内出发到达城市")
                    }
                }else{
                    chooseCity(START_CITY_REQ2)
                }
            }
        }
        // Same rule, for the second-segment arrival.
        _binding.returnCityTv2.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()){
                        startActivityForResult(Intent(this,SelectExamineAllCityActivity::class.java).putExtra("alternative_city_name",alternativeCityName).putExtra("alternative_city_code",alternativeCityCode),RETURN_CITY_REQ2)
                    }else{
                        ToastUtil.showLong("无法修改申请单内出发到达城市")
                    }
                }else{
                    chooseCity(RETURN_CITY_REQ2)
                }
            }
        }
        // In round-trip mode a return date is passed, so chooseDate opens the range picker.
        // Otherwise the single-day picker opens.
        _binding.startDateTv.setOnClickListener {
            chooseDate(
                START_DATE_REQ,
                startDate,
                if (flightOrderType == 1) returnDate else null
            )
        }
        // In round-trip mode this opens the same range picker as the start date, seeded with both
        // dates. In other modes it picks a single return date.
        _binding.returnDateTv.setOnClickListener {
            chooseDate(
                RETURN_DATE_REQ,
                if (flightOrderType == 1) startDate else returnDate,
                if (flightOrderType == 1) returnDate else null
            )
        }
        // The second-segment date always uses the single-day picker.
        _binding.startDateTv2.setOnClickListener{
            chooseDate(START_DATE_REQ2, startDate2,null)
        }
        // 舱位
        val classArray = resources.getStringArray(R.array.flight_class_dialog)
        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, classArray)
        _binding.classTv.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setAdapter(arrayAdapter) { _, which ->
                _binding.classTv.text = classArray[which]
                when(which){
                    0 -> mFlightCabin = ""
                    1 -> mFlightCabin = "Y" //经济舱
                    2 -> mFlightCabin = "CF" //公务舱
                }
            }
            builder.show()
        }
        // 预订类型
        _binding.tripTypeRg.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.business_rb ->{
                    isPersonal = false
                    isOnclickType = true
                    setExamineEmpty()
                    _binding.chooseExamineLayout.visibility = if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }
                R.id.personal_rb ->{
                    isPersonal = true
                    isOnclickType = true
                    setExamineEmpty()
                    _binding.chooseExamineLayout.visibility = View.GONE
                    _binding.examineNumTv.visibility = View.GONE
                }
            }
        }
        // 选择人员
        _binding.chooseMemberTv.setOnClickListener {
            if (mExamineId.isNotEmpty()){
                ToastUtil.showLong("已选择申请单")
                return@setOnClickListener
            }else{
                val intent = Intent(this, ChooseMemberActivity::class.java)
                intent.putExtra("size",9)
                intent.putExtra("personal",isPersonal)
                intent.putExtra("page_from","2")
                if (memberListInfo != null){
                    intent.putExtra("member_choose",memberListInfo)
                }
                startActivityForResult(intent,CHOOSE_MEMBER_REQ)
            }
        }
        // Checks run in order and the first failure stops the search. First both first-segment
        // cities must be set, then they must not both be "CN". In multi-segment mode the second
        // segment must pass the same two checks, and its start must equal the first segment's
        // arrival. For example, multi-segment from A to B and then C to D is refused because C
        // differs from B.
        _binding.searchBtn.setOnClickListener {
            if (_binding.startCityTv.text.isNullOrEmpty() || _binding.arriveCityTv.text.isNullOrEmpty()) {
                ToastUtil.showShort(getString(R.string.please_select_city))
            } else if(country1 == "CN" && country2 == "CN"){
                ToastUtil.showLong("请至少选择一个国际或中国港澳台城市地区")
            } else if (flightOrderType == 2 && (_binding.startCityTv2.text.isNullOrEmpty() || _binding.returnCityTv2.text.isNullOrEmpty())) {
                ToastUtil.showShort(getString(R.string.please_select_city))
            } else if(flightOrderType == 2 && country3 == "CN" && country4 == "CN"){
                ToastUtil.showLong("请至少选择一个国际或中国港澳台城市地区")
            } else if (flightOrderType == 2 && startCity2 != arriveCity){
                CommonDialogFragment.Builder()
                    .message("目前联程暂不支持缺口城市预订，若您需要走缺口城市预订，请分两单走单程预订。")
                    .setPositiveButton(getString(R.string.i_know))
                    { }
                    .build().show(supportFragmentManager, "")
            }else{
                // When no purpose was preselected, the dialog's answer overwrites isPersonal
                // before toListActivity reads it.
                if (!isOnclickType){
                    SelectBookTypeFragment.newInstance { isPersonal ->
                        this.isPersonal = isPersonal
                        toListActivity()
                    }.show(supportFragmentManager, "")
                }else{
                    toListActivity()
                }
            }
        }

        // Opens the flight information screen with source "out".
        _binding.flightInfoLayout.setOnClickListener {
            startActivity(Intent(this,PlaneActivity::class.java).putExtra("source", "out"))
        }
        // Loads the baggage page from the common base host in a web view.
        _binding.luggageLayout.setOnClickListener {
            val intent = Intent(this,CommonWebViewActivity::class.java)
            intent.putExtra("title","国际乘机行李")
            intent.putExtra("url", Global.Common.BaseHostUrl + "flight_dynamics/#/baggage")
            startActivity(intent)
        }

        _binding.orderTv.setOnClickListener {
            startActivity(Intent(this,InternationalFlightOrderListActivity::class.java))
        }
        // Fetches the user configuration. The response is not read on this screen.
        getUserConfig()
        // isFirstSelectExamine goes back to true so the tab changes made while applying the
        // returned form raise no toast. The current id is passed so the picker can mark it.
        _binding.chooseExamineTv.setOnClickListener {
            isFirstSelectExamine = true
            val intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type",5)
            intent.putExtra("id",mExamineId)
            startActivityForResult(intent,CHOOSE_EXAMINE_REQ)
        }
    }
    /**
     * Runs on every resume, so the notice dialog for "intl_flight_query" can show again each time
     * the screen comes back. Failures are ignored.
     */
    override fun onResume() {
        super.onResume()
        Retrofit.getRetrofit()!!.getAlert("intl_flight_query")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse>() {
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    // A dialog appears only for a success code with non-null data. Any other code
                    // shows the returned message as a toast.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean.data != null) {
                            CommonDialogFragment.Builder()
                                .header(resBean.data?.title ?: "")
                                .message(resBean.data?.msg ?: "")
                                .setPositiveButton("知道了")
                                { }
                                .build()
                                .show(supportFragmentManager, "")
                        }
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    // 获取差旅申请单
    private fun getExamineList() {
        Retrofit.getRetrofit()!!.getExamineList(
            UserManager.getUserId(),
            "2","1"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>() {
                override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val count = resBean.data?.count ?: 0
                        // Business travel only. If the user has switched to private before the
                        // response arrives, the badge stays hidden.
                        if (count > 0 && !isPersonal) {
                            if ("1" == CommonSpUtil.getCommonBaseData()?.is_default_selected){
                                //默认选择第1单
                                showSelectExamine(resBean.data?.apply_details?.get(0)?.apply_detail_id ?: "",
                                    resBean.data?.apply_details?.get(0)?.approval_number ?: "",resBean.data?.apply_details?.get(0))
                            }
                            // The count is padded with spaces for the badge.
                            _binding.examineNumTv.text = " $count "
                            _binding.examineNumTv.visibility = View.VISIBLE
                        }else{
                            _binding.examineNumTv.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * 根据所选的差旅申请单形成默认值
     */
    private fun showSelectExamine(applyId: String,applyNumber : String,examine: ApplyDetailsInfo?) {
        mExamineId = applyId
        mExamineBean = examine
        if (applyId.isNotEmpty() && mExamineBean != null) {
            _binding.chooseExamineTv.text = "选择申请单预订：$applyNumber"
            _binding.chooseMemberTv.text = "选择出行人预订：${mExamineBean?.person_name}"
            startCity = mExamineBean?.departure_city_name + mExamineBean?.departure_city_id
            _binding.startCityTv.text = extractChinese(startCity)
            arriveCity = mExamineBean?.arrival_city_name + mExamineBean?.arrival_city_id
            _binding.arriveCityTv.text = extractChinese(arriveCity)
            alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
            alternativeCityName = mExamineBean?.alternative_city_name ?: ""
            // isback 3 has no branch here. The multi-segment layout is applied through the tab
            // listener when tab 2 gets selected.
            when(mExamineBean?.isback){
                1 ->{
                    // setScrollPosition only moves the indicator. flightTypeChanged then updates
                    // the layout and selects the tab itself, which can call the tab listener
                    // again.
                    _binding.tabLayout.setScrollPosition(0,0F,true)
                    flightTypeChanged(0)
                    flightOrderType = 0
                    try {
                        val commonBaseData = CommonSpUtil.getCommonBaseData()
                        var start = mExamineBean?.s_time ?: ""
                        val end = mExamineBean?.e_time ?: ""
                        // Under approval_limit_time "3", the start becomes today when it falls on
                        // or before today. For example, with a 2-day allowance and s_time one day
                        // before today, the start becomes today. An s_time five days ahead is
                        // kept.
                        if ("3" == commonBaseData?.approval_limit_time){
                            val numDay = commonBaseData?.approval_limit_date?.toIntOrNull() ?: 0
                            if (DateUtils.getDayBeforeN(start, numDay) < mDate && start <= mDate){
                                start = mDate
                            }
                            startDate = start
                            // The return is start plus one day, but it falls back to the start
                            // date when that would pass e_time plus the allowance. For example,
                            // with a 0-day allowance and e_time equal to the start, the return
                            // equals the start.
                            returnDate = DateUtils.getDayAfterN(startDate,1)
                            val numDay2 = commonBaseData?.approval_limit_date?.toIntOrNull() ?: 0
                            if (returnDate > DateUtils.getDayAfterN(end,numDay2)){
                                returnDate = startDate
                            }
                        }else{
                            // Without the widened window, a past or empty s_time becomes today,
                            // because an empty string compares as less than any date. A return
                            // past e_time falls back to the start.
                            if (start <= mDate){
                                start = mDate
                            }
                            startDate = start
                            returnDate = DateUtils.getDayAfterN(startDate,1)
                            if (returnDate > end){
                                returnDate = startDate
                            }
                        }
                        // Parsing an empty or malformed date throws inside this try block. The
                        // exception is only printed, so the labels can keep their earlier text.
                        _binding.startDateTv.text = DateUtils.homeShowDate(startDate, 0)
                        _binding.startWeekTv.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(startDate)
                        )
                        _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)
                        _binding.returnWeekTv.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(returnDate)
                        )
                        // The second-segment date follows the return date, so switching to
                        // multi-segment later starts from it.
                        startDate2 = returnDate
                        _binding.startDateTv2.text = DateUtils.homeShowDate(returnDate, 0)
                        _binding.startWeekTv2.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(returnDate)
                        )
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // Same date rules as the one-way branch, on the round-trip tab.
                2 ->{
                    _binding.tabLayout.setScrollPosition(1,0F,true)
                    flightTypeChanged(1)
                    flightOrderType = 1
                    try {
                        val commonBaseData = CommonSpUtil.getCommonBaseData()
                        var start = mExamineBean?.s_time ?: ""
                        val end = mExamineBean?.e_time ?: ""
                        if ("3" == commonBaseData?.approval_limit_time){
                            val numDay = commonBaseData?.approval_limit_date?.toIntOrNull() ?: 0
                            if (DateUtils.getDayBeforeN(start, numDay) < mDate && start <= mDate){
                                start = mDate
                            }
                            startDate = start
                            returnDate = DateUtils.getDayAfterN(startDate,1)
                            val numDay2 = commonBaseData?.approval_limit_date?.toIntOrNull() ?: 0
                            if (returnDate > DateUtils.getDayAfterN(end,numDay2)){
                                returnDate = startDate
                            }
                        }else{
                            if (start <= mDate){
                                start = mDate
                            }
                            startDate = start
                            returnDate = DateUtils.getDayAfterN(startDate,1)
                            if (returnDate > end){
                                returnDate = startDate
                            }
                        }
                        _binding.startDateTv.text = DateUtils.homeShowDate(startDate, 0)
                        _binding.startWeekTv.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(startDate)
                        )
                        _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)
                        _binding.returnWeekTv.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(returnDate)
                        )
                        startDate2 = returnDate
                        _binding.startDateTv2.text = DateUtils.homeShowDate(returnDate, 0)
                        _binding.startWeekTv2.text = DateUtils.formatDate(
                            "E",
                            SimpleDateFormat("yyyy-MM-dd").parse(returnDate)
                        )
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
            //出发到达城市是否可切换
            if (mExamineBean != null && "0" == CommonSpUtil.getCommonBaseData()?.approval_limit_arr_dep_switch){
                _binding.exchangeLayout.isEnabled = false
                _binding.exchangeLayout.isClickable = false
                _binding.exchangeLayout2.isEnabled = false
                _binding.exchangeLayout2.isClickable = false
                isFirstSelectExamine = false
                return
            }
            _binding.exchangeLayout.isEnabled = true
            _binding.exchangeLayout.isClickable = true
            _binding.exchangeLayout2.isEnabled = true
            _binding.exchangeLayout2.isClickable = true
        }else{
            // Passing false clears the form without starting another getExamineList request.
            setExamineEmpty(false)
        }
        isFirstSelectExamine = false
    }

    // 获取差旅标准
    private fun getTravelStandard() {
        if (mExamineId.isEmpty() && memberListInfo == null){
            return
        }
        val strIds = arrayListOf<String>()
        if (mExamineId.isEmpty()){
            memberListInfo?.memberBeans?.forEach { item ->
                strIds.add(item.memberId)
            }
        }
        Retrofit.getRetrofit()!!.showStandard(
            UserManager.getUserId(),
            "1",
            mExamineId,strIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {

                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Applies a trip type to the layout and the dates. Under approval_limit_trip "3" with a form,
     * a round-trip form cannot move to multi-segment and a multi-segment form cannot move to round
     * trip. A refused change reselects selectIndex and returns without touching any field.
     */
    private fun flightTypeChanged(tabPosition: Int){
        if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_trip && mExamineBean != null){
            // 往返切换为单程
            if (mExamineBean?.isback == 2 && tabPosition == 2){
                ToastUtil.showLong("仅限往返切换为单程")
                _binding.tabLayout.getTabAt(selectIndex)?.select()
                return
            }
            // 多程切换为单程
            if (mExamineBean?.isback == 3 && tabPosition == 1){
                ToastUtil.showLong("仅限多程切换为单程")
                _binding.tabLayout.getTabAt(selectIndex)?.select()
                return
            }
        }
        // Position 0 hides the return date and the second segment. Position 1 shows the return
        // date. Position 2 shows the second segment instead.
        when(tabPosition) {
            0 ->{
                // 单程
                flightOrderType = 0
                _binding.returnDateTv.visibility = View.INVISIBLE
                _binding.returnWeekTv.visibility = View.INVISIBLE
                _binding.firstSegmentNumTv.visibility = View.GONE
                _binding.secondSegmentLayout.visibility = View.GONE
            }
            1 ->{
                // 往返
                flightOrderType = 1
                _binding.returnDateTv.visibility = View.VISIBLE
                _binding.returnWeekTv.visibility = View.VISIBLE
                _binding.firstSegmentNumTv.visibility = View.GONE
                _binding.secondSegmentLayout.visibility = View.GONE
                // The return resets to start plus one day. With a form, it falls back to the start
                // date when it passes e_time, or e_time plus the allowance under
                // approval_limit_time "3".
                returnDate = DateUtils.getDayAfterN(startDate,1)
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    if (returnDate > DateUtils.getDayAfterN(mExamineBean?.e_time ?: "",CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)){
                        returnDate = startDate
                    }
                }
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    if (returnDate > (mExamineBean?.e_time ?: "")){
                        returnDate = startDate
                    }
                }
                _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate,0)
                _binding.returnWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))
            }
            2 ->{
                //多程
                flightOrderType = 2
                _binding.returnDateTv.visibility = View.INVISIBLE
                _binding.returnWeekTv.visibility = View.INVISIBLE
                _binding.firstSegmentNumTv.visibility = View.VISIBLE
                _binding.secondSegmentLayout.visibility = View.VISIBLE
                // From a one-way form, the second segment starts empty. From a round-trip form, it
                // is the first segment reversed. Otherwise it keeps its current cities.
                if (mExamineBean?.isback == 1){
                    startCity2 = ""
                    arriveCity2 = ""
                    _binding.startCityTv2.text = ""
                    _binding.returnCityTv2.text = ""
                }else if (mExamineBean?.isback == 2){
                    startCity2 = arriveCity
                    arriveCity2 = startCity
                    _binding.startCityTv2.text = extractChinese(startCity2)

                    _binding.returnCityTv2.text = extractChinese(arriveCity2)
                }
                // The second-segment date gets the same start-plus-one rule and the same form
                // limits as the round-trip return.
                startDate2 = DateUtils.getDayAfterN(startDate,1)
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    if (startDate2 > DateUtils.getDayAfterN(mExamineBean?.e_time ?: "",CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)){
                        startDate2 = startDate
                    }
                }
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    if (startDate2 > (mExamineBean?.e_time ?: "")){
                        startDate2 = startDate
                    }
                }
                _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2,0)
                _binding.startWeekTv2.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate2))
            }
        }
        // Selecting the tab here keeps the indicator in line when this method is called from code.
        // Reselecting the current tab does not call onTabSelected again.
        selectIndex = tabPosition
        _binding.tabLayout.getTabAt(selectIndex)?.select()
    }

    // 初始化日期，往返自适应日期
    private fun initCalendar(){
        val instance = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so one is added to get the displayed month.
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DATE]
        mDate = DateUtils.getDayDate()
        startDate = kv.decodeString("inter_dpt_date",mDate).toString()
        val date = DateUtils.stringToDate("yyyy-MM-dd",startDate)
        // When the result is zero or negative, the saved start is today or in the past, so it is
        // replaced and labelled as today.
        val temp = date.compareTo(DateUtils.stringToDate("yyyy-MM-dd", mDate))
        if (temp <= 0) {
            startDate = mDate
            _binding.startDateTv.text = month.toString() + "月" + day + "日"
            _binding.startWeekTv.text = "今天"
        } else {
            try {
                _binding.startDateTv.text = DateUtils.homeShowDate(startDate,0)
                _binding.startWeekTv.text = DateUtils.homeShowDate(startDate,1)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // The default return date is today plus 3. A saved return earlier than the saved start
        // becomes start plus 3. The comparison uses the start after it is moved to today.
        val dateTmp = DateUtils.getDayAfterN(mDate, 3)
        returnDate = kv.decodeString("inter_arr_date",dateTmp).toString()
        val dateTmp1 = DateUtils.stringToDate("yyyy-MM-dd",returnDate)
        val temp2 = dateTmp1.compareTo(DateUtils.stringToDate("yyyy-MM-dd", startDate))
        if (temp2 < 0) {
            returnDate = DateUtils.getDayAfterN(startDate, 3)
        }
        try {
            _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate,0)
            _binding.returnWeekTv.text = DateUtils.homeShowDate(returnDate,1)
        }catch (e: Exception){
            e.printStackTrace()
        }

        // 多程
        startDate2 = kv.decodeString("inter_dpt_date2",dateTmp).toString()
        val dateTmp2 = DateUtils.stringToDate("yyyy-MM-dd",startDate2)
        val temp3 = dateTmp2.compareTo(DateUtils.stringToDate("yyyy-MM-dd", startDate))
        if (temp3 < 0) {
            startDate2 = DateUtils.getDayAfterN(startDate, 3)
        }
        try {
            _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2,0)
            _binding.startWeekTv2.text = DateUtils.homeShowDate(startDate2,1)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The animations run even when nothing is swapped. If one side is empty, the filled city moves
     * across. If both are empty, nothing changes. Ports move with their cities, and the countries
     * move with them when both sides are filled. The both-"CN" check does not depend on order.
     */
    private fun flightExchangeCity(segment : Int){
        // Segment 1 swaps the first-segment cities, ports and countries. Segment 2 does the same
        // for the second segment.
        when(segment){
            1 ->{
                val rotation: ObjectAnimator = ObjectAnimator.ofFloat(_binding.exchangeIv, "rotation", 0.0f, 360.0f)
                rotation.duration = 500
                rotation.start()
                // 左右平移的动画
                val startCityAnim: ObjectAnimator = ObjectAnimator.ofFloat(_binding.startCityTv, "translationX", 0.0f, 450.0f,0.0f,0.0f)
                startCityAnim.duration = 700
                startCityAnim.start()
                val returnCityAnim: ObjectAnimator = ObjectAnimator.ofFloat(_binding.arriveCityTv, "translationX", 0.0f, -450.0f,0.0f,0.0f)
                returnCityAnim.duration = 700
                returnCityAnim.start()
                // For example, start "A" and arrival "B" become "B" and "A". With start "A" and an
                // empty arrival, the result is an empty start and arrival "A". The countries are
                // left as they are in that one-sided case.
                if (extractChinese(startCity).isNotEmpty() && extractChinese(arriveCity).isNotEmpty()){
                    val cityTmp = startCity
                    startCity = arriveCity
                    arriveCity = cityTmp
                    _binding.startCityTv.text = extractChinese(startCity)
                    _binding.arriveCityTv.text = extractChinese(arriveCity)
                    val portTmp = startPort
                    startPort = arrivePort
                    arrivePort = portTmp
                    val countryTmp = country1
                    country1 = country2
                    country2 = countryTmp
                }else if (extractChinese(startCity).isEmpty()){
                    startCity = arriveCity
                    arriveCity = ""
                    _binding.startCityTv.text = extractChinese(startCity)
                    _binding.arriveCityTv.text = arriveCity
                    startPort = arrivePort
                    arrivePort = ""
                }else if (extractChinese(arriveCity).isEmpty()){
                    arriveCity = startCity
                    startCity = ""
                    _binding.startCityTv.text = startCity
                    _binding.arriveCityTv.text = extractChinese(arriveCity)
                    arrivePort = startPort
                    startPort = ""
                }
            }
            2 ->{
                val rotation: ObjectAnimator = ObjectAnimator.ofFloat(_binding.exchangeIv2, "rotation", 0.0f, 360.0f)
                rotation.duration = 500
                rotation.start()
                // 左右平移的动画
                val startCityAnim: ObjectAnimator = ObjectAnimator.ofFloat(_binding.startCityTv2, "translationX", 0.0f, 450.0f,0.0f,0.0f)
                startCityAnim.duration = 700
                startCityAnim.start()
                val returnCityAnim: ObjectAnimator = ObjectAnimator.ofFloat(_binding.returnCityTv2, "translationX", 0.0f, -450.0f,0.0f,0.0f)
                returnCityAnim.duration = 700
                returnCityAnim.start()
                if (extractChinese(startCity2).isNotEmpty() && extractChinese(arriveCity2).isNotEmpty()){
                    val cityTmp = startCity2
                    startCity2 = arriveCity2
                    arriveCity2 = cityTmp
                    _binding.startCityTv2.text = extractChinese(startCity2)
                    _binding.returnCityTv2.text = extractChinese(arriveCity2)
                    val portTmp = startPort2
                    startPort2 = arrivePort2
                    arrivePort2 = portTmp
                    val countryTmp = country3
                    country3 = country4
                    country4 = countryTmp
                }else if (extractChinese(startCity2).isEmpty()){
                    startCity2 = arriveCity2
                    arriveCity2 = ""
                    _binding.startCityTv2.text = extractChinese(startCity2)
                    _binding.returnCityTv2.text = arriveCity2
                    startPort2 = arrivePort2
                    arrivePort2 = ""
                }else if (extractChinese(arriveCity2).isEmpty()){
                    arriveCity2 = startCity2
                    startCity2 = ""
                    _binding.startCityTv2.text = startCity2
                    _binding.returnCityTv2.text = extractChinese(arriveCity2)
                    arrivePort2 = startPort2
                    startPort2 = ""
                }
            }
        }
    }


    /**
     * @param reqCode START_CITY_REQ / RETURN_CITY_REQ / START_CITY_REQ2 / RETURN_CITY_REQ2
     */
    private fun chooseCity(reqCode :Int){
        // The location explanation banner shows only while a permission is missing, and it is
        // hidden again once the request answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        // The picker opens from onSuccess whatever Boolean arrives, so a denied permission still
        // opens it. Only onFailure skips opening it.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(object : BaseObjectObserver<Boolean>() {
            override fun onSuccess(resBean: Boolean) {
                _binding.locationDescLayout.visibility = View.GONE
                val intent = Intent(this@InternationalFlightHomeActivity, InternationalCityPickActivity::class.java)
                when (reqCode){
                    START_CITY_REQ -> {
                        intent.putExtra("title","选择出发城市")
                    }
                    START_CITY_REQ2 -> {
                        intent.putExtra("title","选择出发城市")
                    }
                    RETURN_CITY_REQ -> {
                        intent.putExtra("title","选择到达城市")
                    }
                    RETURN_CITY_REQ2 -> {
                        intent.putExtra("title","选择到达城市")
                    }
                }
                startActivityForResult(intent,reqCode)
            }
            override fun onFailure(e: Throwable) {
                _binding.locationDescLayout.visibility = View.GONE
            }
        })
    }



    /**
     * A null endDate selects the single-day picker. Any other value selects the range picker
     * seeded with both dates.
     */
    private fun chooseDate(reqCode: Int , startDate: String , endDate: String?){
        if (endDate == null){
            val intent = Intent(this@InternationalFlightHomeActivity, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate",startDate)
            intent.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS)
            // A form limits the days that can be picked. Under "1" the limits are s_time to
            // e_time. Under "3" the window is wider by approval_limit_date days on both ends, so
            // with 2 days it runs from two days before s_time to two days after e_time.
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                intent.putExtra("min",mExamineBean?.s_time ?: "")
                intent.putExtra("max",mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                val sEndDate = mExamineBean?.s_time ?: ""
                intent.putExtra("min", DateUtils.getDayBeforeN(sEndDate,CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                val sEndDate2 = mExamineBean?.e_time ?: ""
                intent.putExtra("max", DateUtils.getDayAfterN(sEndDate2,CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            startActivityForResult(intent,reqCode)
        }else{
            val intent = Intent(this@InternationalFlightHomeActivity, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1",startDate)
            intent.putExtra("selectDate2",endDate)
            intent.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS)
            intent.putExtra("showStartText","去程")
            intent.putExtra("showEndText","返程")
            intent.putExtra("isRepetition",true)
            // The range picker checks for a non-null form rather than a non-empty id, and it
            // receives the same two kinds of limits.
            if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                intent.putExtra("min",mExamineBean?.s_time ?: "")
                intent.putExtra("max",mExamineBean?.e_time)
            }
            if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                val sEndDate = mExamineBean?.s_time ?: ""
                intent.putExtra("min", DateUtils.getDayBeforeN(sEndDate,CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                val sEndDate2 = mExamineBean?.e_time
                intent.putExtra("max", DateUtils.getDayAfterN(sEndDate2,CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            startActivityForResult(intent,reqCode)
        }
    }


    /**
     * Drops the form and the travelers and restores the default labels and swap buttons. The
     * default argument reloads the form list for business travel when approval_type is "1".
     */
    private fun setExamineEmpty(isRequest: Boolean? = true){
        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null
        _binding.exchangeLayout.isClickable = true
        _binding.exchangeLayout.isEnabled = true
        _binding.exchangeLayout2.isClickable = true
        _binding.exchangeLayout2.isEnabled = true
        _binding.chooseExamineTv.text = "选择申请单预订："
        _binding.chooseMemberTv.text = "选择出行人预订："
        alternativeCityName = ""
        alternativeCityCode = ""
        if (isRequest == true && "1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal){
            getExamineList()
        }
    }

    /**
     * Builds one segment, or two for round trip and multi-segment, and opens the result list. It
     * then saves the dates and first-segment cities for the next visit.
     */
    private fun toListActivity(){
        val segmentInfoList = arrayListOf<SegmentInfo>()
        // 第一段航程
        val segment1 = SegmentInfo(
            arrayListOf(extractEnglish(startCity)),
            arrayListOf(extractEnglish(arriveCity)),
            arrayListOf(extractChinese(startCity)),
            arrayListOf(extractChinese(arriveCity)),
            startDate
        )
        segmentInfoList.add(segment1)
        when(flightOrderType){
            // The round-trip return reverses the first segment and flies on returnDate.
            1 ->{
                // 往返
                val segment2 = SegmentInfo(
                    arrayListOf(extractEnglish(arriveCity)),
                    arrayListOf(extractEnglish(startCity)),
                    arrayListOf(extractChinese(arriveCity)),
                    arrayListOf(extractChinese(startCity)),
                    returnDate
                )
                segmentInfoList.add(segment2)
            }
            2 ->{
                //多程
                val segment2 = SegmentInfo(
                    arrayListOf(extractEnglish(startCity2)),
                    arrayListOf(extractEnglish(arriveCity2)),
                    arrayListOf(extractChinese(startCity2)),
                    arrayListOf(extractChinese(arriveCity2)),
                    startDate2
                )
                segmentInfoList.add(segment2)
            }
        }
        val parameter = InternationListParameter()
        parameter.member_id = UserManager.getUserId()
        // For example, three picked travelers give "3". No picked travelers give an empty string.
        parameter.adult_num = if ((memberListInfo?.memberBeans?.size ?: 0) == 0) "" else "${memberListInfo?.memberBeans?.size}"
        // For example, multi-segment (2) is sent as "3".
        parameter.flight_type = "${flightOrderType + 1}"  //0单程 1往返 2多程
        parameter.base_cabin = mFlightCabin
        parameter.is_private = if (isPersonal) 0 else 1  //是否是商务 0是私旅，1是商务出差
        parameter.segments = segmentInfoList
        parameter.stop_num = "0"

        // Certificate ids are sent only when ChooseMemberActivity returned a traveler response.
        if (memberBean != null){
            parameter.passengerIds = memberBean?.confirm_certificate_ids
        }

        val intent = Intent(this,InternationPlanListActivity::class.java)
        intent.putExtra("internation_list_parameter", parameter)
        intent.putExtra("isChange",false)
        // A chosen form wins over picked travelers. set 1 sends the form, set 2 sends the
        // travelers and set 0 sends neither.
        if (mExamineId.isNotEmpty() && mExamineBean != null) {
            intent.putExtra("set", 1)
            intent.putExtra("examineId", mExamineId)
            intent.putExtra("examine", mExamineBean)
        } else if (memberBean != null){
            intent.putExtra("set", 2)
            intent.putExtra("member",memberBean)
            intent.putExtra("member_list",memberListInfo)
        } else {
            intent.putExtra("set", 0)
        }
        startActivity(intent)

        // The values are saved after the next screen starts. initView and initCalendar read them
        // on the next launch. The arrival city saved here also becomes the default second-segment
        // start.
        kv.encode("inter_dpt_date",startDate)
        kv.encode("inter_arr_date",returnDate)
        kv.encode("inter_dpt_date2",startDate2)
        kv.encode("inter_dpt_city",startCity)
        kv.encode("inter_arr_city",arriveCity)
    }


    // 用户配置信息
    fun getUserConfig() {
        Retrofit.getRetrofit()!!.userConfigure(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>() {
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Each request code writes only its own fields. Results without data, or not RESULT_OK, are
     * ignored, except for the member case below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The traveler picker returning RESULT_OK without data clears the form and the travelers.
        if (requestCode == CHOOSE_MEMBER_REQ && resultCode == Activity.RESULT_OK && data == null){
            setExamineEmpty()
        }
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CHOOSE_EXAMINE_REQ ->{
                    // The form, its id and its number come back as extras and are applied at once.
                    var result = data.getSerializableExtra("data") as ApplyDetailsInfo?
                    showSelectExamine(data.getStringExtra("id") ?: "",data.getStringExtra("name") ?: "",result)
                }
                // A result is applied only when it has a "city" extra. The country feeds the
                // both-"CN" check on search.
                START_CITY_REQ -> {
                    if (data.hasExtra("city")){
                        startCity = data.getStringExtra("city") ?: ""
                        _binding.startCityTv.text = extractChinese(startCity)
                        startPort = data.getStringExtra("port").orEmpty()
                        country1 = data.getStringExtra("country").toString()
                    }
                }
                RETURN_CITY_REQ -> {
                    if (data.hasExtra("city")){
                        arriveCity = data.getStringExtra("city") ?: ""
                        _binding.arriveCityTv.text = extractChinese(arriveCity)
                        arrivePort = data.getStringExtra("port").orEmpty()
                        country2 = data.getStringExtra("country").toString()
                    }
                }
                START_CITY_REQ2 -> {
                    if (data.hasExtra("city")){
                        startCity2 = data.getStringExtra("city") ?: ""
                        _binding.startCityTv2.text = extractChinese(startCity2)
                        startPort2 = data.getStringExtra("port").orEmpty()
                        country3 = data.getStringExtra("country").toString()
                    }
                }
                RETURN_CITY_REQ2 -> {
                    if (data.hasExtra("city")){
                        arriveCity2 = data.getStringExtra("city") ?: ""
                        _binding.returnCityTv2.text = extractChinese(arriveCity2)
                        arrivePort2 = data.getStringExtra("port").orEmpty()
                        country4 = data.getStringExtra("country").toString()
                    }
                }
                // In round-trip mode the range picker returns both dates and labels. Otherwise a
                // single date comes back with its text under "text" and its weekday label under
                // "text1".
                START_DATE_REQ -> {
                    if (flightOrderType == 1){
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        _binding.startDateTv.text = data.getStringExtra("text1")
                        _binding.startWeekTv.text = data.getStringExtra("week1")
                        _binding.returnDateTv.text = data.getStringExtra("text2")
                        _binding.returnWeekTv.text = data.getStringExtra("week2")
                    }else{
                        startDate = data.getStringExtra("date") ?: ""
                        _binding.startDateTv.text = data.getStringExtra("text")
                        _binding.startWeekTv.text = data.getStringExtra("text1")
                        //修改返程日期
                        val startDateDate = DateUtils.stringToDate("yyyy-MM-dd", startDate)
                        val returnDateDate = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
                        val start2DateDate = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
                        val temp = returnDateDate.compareTo(startDateDate)
                        if (temp < 0) {
                            returnDate = DateUtils.getDayAfter(startDate)
                            returnDate = DateUtils.getDayAfter(returnDate)
                            returnDate = DateUtils.getDayAfter(returnDate)
                            try {
                                _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate,0)
                                _binding.returnWeekTv.text = DateUtils.homeShowDate(returnDate,1)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                        val temp2 = start2DateDate.compareTo(startDateDate)
                        if (temp2 < 0) {
                            startDate2 = DateUtils.getDayAfter(startDate)
                            startDate2 = DateUtils.getDayAfter(startDate2)
                            startDate2 = DateUtils.getDayAfter(startDate2)
                            try {
                                _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2,0)
                                _binding.startWeekTv2.text = DateUtils.homeShowDate(startDate2,1)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // In round-trip mode this replaces both dates from the range picker. Otherwise
                // only the return date changes.
                RETURN_DATE_REQ -> {
                    if (flightOrderType == 1) {
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        _binding.startDateTv.text = data.getStringExtra("text1")
                        _binding.startWeekTv.text = data.getStringExtra("week1")
                        _binding.returnDateTv.text = data.getStringExtra("text2")
                        _binding.returnWeekTv.text = data.getStringExtra("week2")
                    }else{
                        returnDate = data.getStringExtra("date") ?: ""
                        _binding.returnDateTv.text = data.getStringExtra("text")
                        _binding.returnWeekTv.text = data.getStringExtra("text1")
                    }
                }
                // The second-segment date is stored as returned, without a check against the start
                // date.
                START_DATE_REQ2 -> {
                    startDate2 = data.getStringExtra("date") ?: ""
                    _binding.startDateTv2.text = data.getStringExtra("text")
                    _binding.startWeekTv2.text = data.getStringExtra("text1")
                }
                // The label lists every picked traveler with a trailing space. For the listed
                // certification types the name is used. Other types use the English name when it
                // is non-empty, otherwise the name.
                CHOOSE_MEMBER_REQ ->{
                    memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                    val buffer = StringBuffer()
                    buffer.append("选择出行人预订：")
                    memberListInfo?.memberBeans?.forEach {
                        if (it.certification_type == "00" ||
                            it.certification_type == "02" ||
                            it.certification_type == "10" ||
                            it.certification_type == "09" ||
                            it.certification_type == "13" ||
                            it.certification_type == "14" ||
                            it.certification_type == "15" ){
                            buffer.append(it.name)
                        }else{
                            buffer.append(if ((it.member_english_name ?: "").isNotEmpty()) it.member_english_name else it.name)
                        }
                        buffer.append(" ")
                    }
                    _binding.chooseMemberTv.text = buffer
                }
            }
        }
    }

}
