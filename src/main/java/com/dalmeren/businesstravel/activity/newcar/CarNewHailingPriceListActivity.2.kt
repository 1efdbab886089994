package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListOfficialOutAdapter
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.AirportSelectTimeAfterFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarSelectOverproofFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarSelectTimeFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.gaode.GaoDeBottomSheetBehavior
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Ride-hailing price list: lets the user pick the ride time, the car types and
 * the passenger, and moves the map when the bottom sheet changes state.
 */
class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>(),
    CarNewHailingPriceListContract.View, AMap.InfoWindowAdapter {
    private lateinit var _binding : ActivityCarNewHailingPriceListLayoutBinding
    private var mPresenter: CarNewHailingPriceListPresenter? = null
    private var mAMap: AMap?=null
    private var mEstimatePriceParameter: EstimatePriceParameter?=null
    private var mCarListNewResponse: CarListNewResponse?=null
    private var mUserCarNewListTopAdapter: UserCarNewListTopAdapter?=null
    private var mUserCarAllMainOutAdapter: UserCarNewListOfficialOutAdapter?=null
    private var mFixedPriceAdapter: UserCarNewListOfficialOutAdapter?=null // 定价
    private var mSelectCarList : ArrayList<CarListNewInfo>?=ArrayList()
    private var mSelectBean:ApplyDetailsInfo?=null
    private var isPersonal = false
    private var selectAllCarType = false
    private var personList :ArrayList<ApprovalPersonInfo>?=null
    private var ids:ArrayList<String>?=null
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    private var behavior: GaoDeBottomSheetBehavior<View?>?=null
    private var mAirportSelectTimeAfterFragment: AirportSelectTimeAfterFragment?=null
    private var mOrderUserCarNewSelectTimeTwoFragment: OrderUserCarNewSelectTimeTwoFragment?=null
    private var mOrderUserCarSelectTimeFragment: OrderUserCarSelectTimeFragment?=null
    private var isAtOnce: Boolean = false // 当前是否是立即用车
    private var afterTime = 30
    private var latLngs: java.util.ArrayList<LatLng>? = ArrayList()
    private var person: ApprovalPersonInfo? = null
    private var timer: Timer? = null
    //审批单是否第一次选择审批人 如果不是就不默认选择到  如果是重置了则优先显示审批人
    private var isFirstSelectExamine: Boolean = true

    companion object

    override fun initView() {
        mPresenter = CarNewHailingPriceListPresenter()
        mPresenter?.attachView(this)
        behavior =
            GaoDeBottomSheetBehavior.from<View?>(_binding.scrollView)
        // Measures with unspecified size so that getMeasuredHeight() is filled in before layout.
        // The middle and peek heights below, and the camera bottom padding, all use that height.
        _binding.bottomLayout.measure(0,0)
        _binding.recycleViewForCarType.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        _binding.allRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.fixedPriceRecycleView.layoutManager = LinearLayoutManager(this)
        mAMap = _binding.mapShow.map
        mAMap?.uiSettings?.setLogoBottomMargin(-50)
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mAMap?.mapType = 5
        mAMap?.isTrafficEnabled = true
        _binding.backIv.setOnClickListener { onBackPressed() }
        if(intent.hasExtra("car_list_parameter")){
            mEstimatePriceParameter = intent.getSerializableExtra("car_list_parameter") as EstimatePriceParameter?
        }
        // Service type "1" is immediate use. Any other type is a reservation or an airport pickup.
        isAtOnce = mEstimatePriceParameter?.service_type == "1"
        if(intent.hasExtra("user_car_type")){
            isPersonal = intent.getBooleanExtra("user_car_type",false)
        }
        if(intent.hasExtra("user_car_member_list")){
            // A missing or null extra falls back to an empty MemberListInfo, so memberListInfo
            // stays non-null.
            memberListInfo = (intent.getSerializableExtra("user_car_member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if(intent.hasExtra("user_car_ids")){
            ids = intent.getStringArrayListExtra("user_car_ids")
        }
        // Checked for null first, because the non-null cast below would throw on a null extra.
        if(intent.hasExtra("user_car_apply_data") && intent.getSerializableExtra("user_car_apply_data") != null){
            mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo
        }
        try {
            // Fires once after 1000 ms and then every 483000 ms (483 s, just over 8 minutes) to
            // re-query the estimate. TimerTask runs on the timer's own thread, so the presenter
            // call is sent back to the UI thread.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        mEstimatePriceParameter?.let { param->
                            mPresenter?.getNewQueryEstimatePrice(param)
                        }
                    }
                }
            }, 1000,
                483000
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Both points are passed as "longitude,latitude", with longitude first.
        mPresenter?.getRoutePath("${mEstimatePriceParameter?.flng},${mEstimatePriceParameter?.flat}","${mEstimatePriceParameter?.tlng},${mEstimatePriceParameter?.tlat}")
        mAMap?.setInfoWindowAdapter(this)
        _binding.userCarOrderText.setOnClickListener {
            startActivity( Intent(this,UseCarOrderListActivity::class.java))
        }
        _binding.userCarStandard.setOnClickListener {
            mPresenter?.searchCarTravelStandardByFront(mEstimatePriceParameter?.passenger_member_id ?: "", mEstimatePriceParameter?.apply_detail_id ?: "", mEstimatePriceParameter?.sence_type ?: "")
        }
        // Toggles select-all. Only rows and child rows whose above_proof is "1" follow the toggle.
        // Every other row is always cleared. The same rule is applied to all three lists before
        // the selection is recomputed.
        _binding.selectStandardCar.setOnClickListener {
            selectAllCarType = !selectAllCarType
            mUserCarNewListTopAdapter?.data?.forEach {
                if (it.above_proof == "1"){
                    it.isSelect = selectAllCarType
                }else{
                    it.isSelect = false
                }
                it.car_estimate_price_bean_list?.forEach { infoChild->
                    if (infoChild.above_proof == "1"){
                        infoChild.isSelect = selectAllCarType
                    }else{
                        infoChild.isSelect = false
                    }
                }
            }
            mUserCarNewListTopAdapter?.notifyDataSetChanged()

            mUserCarAllMainOutAdapter?.data?.forEach {
                if (it.above_proof == "1"){
                    it.isSelect = selectAllCarType
                }else{
                    it.isSelect = false
                }
                it.car_estimate_price_bean_list?.forEach { infoChild->
                    if (infoChild.above_proof == "1"){
                        infoChild.isSelect = selectAllCarType
                    }else{
                        infoChild.isSelect = false
                    }
                }
            }
            mUserCarAllMainOutAdapter?.notifyDataSetChanged()

            mFixedPriceAdapter?.data?.forEach {
                if (it.above_proof == "1"){
                    it.isSelect = selectAllCarType
                }else{
                    it.isSelect = false
                }
                it.car_estimate_price_bean_list?.forEach { infoChild->
                    if (infoChild.above_proof == "1"){
                        infoChild.isSelect = selectAllCarType
                    }else{
                        infoChild.isSelect = false
                    }
                }
            }
            mFixedPriceAdapter?.notifyDataSetChanged()
            setCarSelectType()
        }
        // Shows the full fixed-price list and hides the button, so it can be used only once.
        _binding.moreCarType.setOnClickListener {
            _binding.moreCarType.visibility = View.GONE
            mFixedPriceAdapter?.setIsCutOut(false)
        }
        _binding.userCar.setOnClickListener {
            // At least one car type must be selected before ordering.
            if (mSelectCarList?.isEmpty() == true){
                ToastUtil.showShort("请选择至少1种车型")
                return@setOnClickListener
            }
            val carTypeList = ArrayList<String>()
            mSelectCarList?.forEach {
                carTypeList.add(it.estimate_price ?: "")
            }
            // Personal rides go straight to the order. They skip the car_type join and the
            // over-standard check below.
            if (isPersonal){
                goOrder(null)
                return@setOnClickListener
            }
            val carType = ArrayList<String>()
            mSelectCarList?.forEach {
                carType.add(it.car_type ?: "")
            }
            //处理多选
            mEstimatePriceParameter?.car_type = carType.joinToString(",")

            // Without a list of reasons there is nothing to choose from, so the order proceeds
            // even if a selected car is over standard.
            if (mCarListNewResponse?.travel_violation_overproof_list.isNullOrEmpty()){
                goOrder(null)
                return@setOnClickListener
            }
            mSelectCarList?.forEach {
                // Any selected car with above_proof "2" or "3" forces a reason choice first.
                // Earlier selections are cleared and the picker is shown only once. goOrder then
                // receives the chosen reason.
                if (it.above_proof == "2" || it.above_proof == "3"){
                    mCarListNewResponse?.travel_violation_overproof_list?.forEach { bean->
                        bean.isSelect = false
                    }
                    //有一个超标就强制处理原因
                    val fragment = UserCarSelectOverproofFragment.newInstance(mCarListNewResponse?.travel_violation_overproof_list?: ArrayList(),
                        {}, {goOrder(it)})

                    fragment.show(supportFragmentManager,"")
                    return@setOnClickListener
                }
            }
            goOrder(null)
        }
        _binding.selectPeople.text = SimpleText.from(mEstimatePriceParameter?.passenger_name ?: "").all(mEstimatePriceParameter?.passenger_name ?: "").textColor(R.color.color_208cff)
        if (mSelectBean != null){
            // Only the member id is known at this point. uuid stays unset until a passenger is
            // picked.
            person = ApprovalPersonInfo(memer_id = mEstimatePriceParameter?.passenger_member_id)
        }
        _binding.selectPeople.setOnClickListener {
            // With an application form, the passenger must be one of its approval persons. The
            // result returns with request code 105.
            if (mSelectBean != null){
                this.personList = mSelectBean?.approval_persons
                personList?.forEach {
                    it.isSelect = false
                }
                // With more than one candidate, the first selection marks entries whose uuid is in
                // ids or whose member id matches the passenger. Later selections match by member
                // id. Entries without a member id match only by a uuid that is both in ids and
                // equal to the current person's uuid.
                if ((personList?.size ?: 0) > 1) {
                    if (isFirstSelectExamine) {
                        personList?.forEach {
                            it.isSelect = ids?.contains(it.uuid) == true || it.memer_id == person?.memer_id

                        }
                    }else{
                        personList?.forEach {
                            if (it.memer_id.isNullOrEmpty()) {
                                it.isSelect = ids?.contains(it.uuid) == true && it.uuid == person?.uuid

                            } else {
                                it.isSelect = it.memer_id == person?.memer_id

                            }


                        }
                    }


                }else{
                    personList?.forEach {
                        it.isSelect = true
                    }
                }
                startActivityForResult(
                    Intent(
                        this,
                        SelectPassengerActivity::class.java
                    ).putExtra("list", personList),
                    105
                )
                return@setOnClickListener
            }
            // Without an application form, a single member is chosen (size 1). The result returns
            // with request code 101.
            startActivityForResult(
                Intent(mContext, ChooseMemberActivity::class.java).apply {
                    putExtra("size", 1)
                    putExtra("personal", isPersonal)
                    putExtra("page_from", "5")
                    memberListInfo?.let {
                        putExtra("member_choose", it as Serializable)
                    }
                }, 101
            )
        }
        // Replaces the field default of 30. A missing or non-numeric flight_delay_time gives 10.
        afterTime = mEstimatePriceParameter?.flight_delay_time?.toIntOrNull() ?: 10
        _binding.atOnceUserCar.setOnClickListener {
            if(mEstimatePriceParameter?.service_type == "1" || isAtOnce){
                if (mSelectBean != null) {
                        // With an application form whose setting restricts the car type, only
                        // immediate use is allowed. Group company id "163" is exempt from this
                        // rule.
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id) {
                        CommonDialogNewNewFragment.Builder()
                            .message("受申请单限制，当前只能选择立即用车")
                            .setPositiveButton(getString(R.string.i_know)) {
                            }.build().show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
                // 出发时间距现在不足5分钟时，重新取一个出发时间
                if ((mEstimatePriceParameter?.departure_time?.isNotEmpty() == true) && 5 * 60 * 1000L + System.currentTimeMillis() > parseToTimestamp(mEstimatePriceParameter?.departure_time?:"")?:0){
                    val list = generateTimeList(System.currentTimeMillis())[3].split(" ")
                    val d = list[0]
                    val t = list[1].split(":")
                    val h = t[0]
                    val m = t[1]
                    _binding.atOnceUserCar.text = "${d} ${h}:${m}:00"
                    mEstimatePriceParameter?.departure_time = "${d} ${h}:${m}:00"
                }
                val fragment = OrderUserCarSelectTimeFragment.newInstance({
                    if (mSelectBean != null) {
                        if(CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                            // Both sides are "yyyy-MM-dd HH:mm:ss" strings. Their fixed-width,
                            // zero-padded fields make string order equal time order. The allowed
                            // range runs from s_time 00:00:00 to e_time 23:59:59.
                            if ((it.compareTo("${mSelectBean?.s_time?:""} 00:00:00")<0) || (it.compareTo("${mSelectBean?.e_time?:""} 23:59:59")>0)) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }else if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                            if ((it.compareTo(DateUtils.getDayBeforeN(mSelectBean?.s_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0)+" 00:00:00")<0) || (it.compareTo(
                                    DateUtils.getDayAfterN(
                                        mSelectBean?.e_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0)+" 23:59:59")>0)) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }
                    }
                    // Choosing "现在用车" switches to service type "1" and clears the departure time.
                    // Any other choice is taken as a reservation time with service type "2".
                    if (it == "现在用车"){
                        mEstimatePriceParameter?.service_type = "1"
                        _binding.atOnceUserCar.text = "预约出发"
                        mEstimatePriceParameter?.departure_time = ""
                        skipActivity()
                    }else{
                        mEstimatePriceParameter?.departure_time = it
                        _binding.atOnceUserCar.text = it
                        mEstimatePriceParameter?.service_type = "2"
                        skipActivity()
                    }

                },
                    if(_binding.atOnceUserCar.text.toString() == "预约出发"){
                        ""
                    }else{
                        _binding.atOnceUserCar.text.toString()
                    }
                )
                mOrderUserCarSelectTimeFragment = fragment
                fragment?.show(supportFragmentManager, "")
            }else if(mEstimatePriceParameter?.service_type == "2" || mEstimatePriceParameter?.service_type == "4"){
                // 出发时间距现在不足5分钟时，重新取一个出发时间
                if ((mEstimatePriceParameter?.departure_time?.isNotEmpty() == true) && 5 * 60 * 1000L + System.currentTimeMillis() > parseToTimestamp(mEstimatePriceParameter?.departure_time?:"")?:0){
                    val list = generateTimeList(System.currentTimeMillis())[3].split(" ")
                    val d = list[0]
                    val t = list[1].split(":")
                    val h = t[0]
                    val m = t[1]
                    _binding.atOnceUserCar.text = "${d} ${h}:${m}:00"
                    mEstimatePriceParameter?.departure_time = "${d} ${h}:${m}:00"
                }
                val fragment = OrderUserCarNewSelectTimeTwoFragment.newInstance({
                    if (mSelectBean != null) {
                        if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                            if ((it.compareTo("${mSelectBean?.s_time?:""} 00:00:00") < 0) || (it.compareTo("${mSelectBean?.e_time?:""} 23:59:59") > 0)
                            ) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        } else if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                            if ((it.compareTo(
                                    DateUtils.getDayBeforeN(
                                        mSelectBean?.s_time ?: "",
                                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                                            ?: 0
                                    ) + " 00:00:00"
                                ) < 0) || (it.compareTo(
                                    DateUtils.getDayAfterN(
                                        mSelectBean?.e_time ?: "",
                                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                                            ?: 0
                                    ) + " 23:59:59"
                                ) > 0)
                            ) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }
                    }
                    mEstimatePriceParameter?.departure_time = it
                    _binding.atOnceUserCar.text = it
                    skipActivity()
                }, _binding.atOnceUserCar.text.toString())
                mOrderUserCarNewSelectTimeTwoFragment = fragment
                fragment?.show(supportFragmentManager, "")

            }else if(mEstimatePriceParameter?.service_type == "3"){
                val fragment = AirportSelectTimeAfterFragment.newInstance({
                    try {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = simpleDateFormat.parse(mEstimatePriceParameter?.flight_arrtime_plan_date
                            ?: "")
                        // 航班计划到达时间加上所选的分钟数
                        val millisecondsToAdd =
                            (date?.time ?: 0L) + (extractNumber(it).toInt() * 60 * 1000)

                        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date1 =
                            simpleDateFormat1.parse(
                                ExtendClass.timeDate(
                                    millisecondsToAdd.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: ""
                            )
                        if (mSelectBean != null) {
                            if(CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                            // Same window rule as the other pickers, checked against the
                            // arrival-based time formatted as "yyyy-MM-dd HH:mm:ss".
                            if (((ExtendClass.timeDate(date1?.time.toString(),"yyyy-MM-dd HH:mm:ss") ?: "")<"${mSelectBean?.s_time?:""} 00:00:00") || ((ExtendClass.timeDate(date1?.time.toString(),"yyyy-MM-dd HH:mm:ss") ?: "")>"${mSelectBean?.e_time?:""} 23:59:59")) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }else if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                            if (((ExtendClass.timeDate(date1?.time.toString(),"yyyy-MM-dd HH:mm:ss") ?: "")<DateUtils.getDayBeforeN(mSelectBean?.s_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0)+" 00:00:00") || ((ExtendClass.timeDate(date1?.time.toString(),"yyyy-MM-dd HH:mm:ss") ?: "")>DateUtils.getDayAfterN(
                                    mSelectBean?.e_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0)+" 23:59:59")) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }
                        }
                        // The delay minutes are stored both here and in the parameter. They are
                        // passed to the picker as its initial value the next time it opens.
                        afterTime = extractNumber(it).toInt()
                        mEstimatePriceParameter?.flight_delay_time =
                            extractNumber(it).toInt().toString()
                        _binding.atOnceUserCar.text = it
                        mEstimatePriceParameter?.departure_time =
                            ExtendClass.timeDate(date1?.time.toString(), "yyyy-MM-dd HH:mm:ss")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Runs on success, on failure and on an invalid time. An invalid time returns
                    // before this line, so it never reaches it.
                    skipActivity()
                }, afterTime.toString())
                mAirportSelectTimeAfterFragment = fragment
                fragment?.show(supportFragmentManager, "")
            }
        }
        _binding.startDot.text = mEstimatePriceParameter?.from_address?:""
        _binding.endDot.text = mEstimatePriceParameter?.to_address?:""

        // Airport pickup labels add a luggage hint only for 30 and 40 minutes. Every other delay
        // shows the plain minute count.
        if(mEstimatePriceParameter?.service_type == "1"){
            _binding.atOnceUserCar.text = "预约出发"
        }else if(mEstimatePriceParameter?.service_type == "3"){
            if(mEstimatePriceParameter?.flight_delay_time == "30"){
                _binding.atOnceUserCar.text = "落地后"+mEstimatePriceParameter?.flight_delay_time+"分钟（无托运行李推荐）"
            }else if(mEstimatePriceParameter?.flight_delay_time == "40"){
                _binding.atOnceUserCar.text = "落地后"+mEstimatePriceParameter?.flight_delay_time+"分钟（有托运行李推荐）"
            }else{
                _binding.atOnceUserCar.text = "落地后"+mEstimatePriceParameter?.flight_delay_time+"分钟"
            }
        }else{
            _binding.atOnceUserCar.text = mEstimatePriceParameter?.departure_time?:""
        }

        ScreenUtils.getScreenHeight(this)
        // Middle height is half of the screen height minus the bottom layout, and peek height is a
        // quarter of it. For example, a 2000 px screen with a 400 px bottom layout gives a middle
        // height of 800 and a peek height of 400.
        behavior?.setMiddleHeight(
            (ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.getMeasuredHeight()) / 2,
        )

        behavior?.setPeekHeight((ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.getMeasuredHeight()) / 4)
        behavior?.setBottomSheetCallback(object :
            GaoDeBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    1 -> {
                        Log.e("aaaaaa", "====用户正在向上或者向下拖动")
                    }
                    3 -> {
                        Log.e("aaaaaa", "====处于完全展开的状态")

                    }
                    // Collapsed state: fits the route points into the map area above the sheet.
                    // Padding is 90 on left and right and 230 on top, and the bottom padding
                    // equals the peek height. It is posted with a 200 ms delay.
                    4 -> {
                        Log.e("aaaaaa", "====默认的折叠状态")
                        val builder = LatLngBounds.Builder()
                        builder.apply {
                            latLngs?.forEach {
                                include(it)
                            }
                        }
                        _binding.backIv.postDelayed(Runnable {
                            mAMap?.let { map ->
                                val bounds = builder.build()
                                // bounds为LatLngBounds对象，后面的参数为padding值
                                map.moveCamera(
                                    CameraUpdateFactory.newLatLngBoundsRect(
                                        bounds,
                                        90,
                                        90,
                                        230,
                                        (ScreenUtils.getScreenHeight(this@CarNewHailingPriceListActivity) - _binding.bottomLayout.getMeasuredHeight()) / 4
                                    )
                                )
                            }
                        }, 200)

                    }
                    5 -> {
                        Log.e("aaaaaa", "====下滑动完全隐藏")

                    }
                    2 -> {
                        Log.e("aaaaaa", "====视图从脱离手指自由滑动到最终停下的这一小段时间")

                    }
                    // Middle state: same fit as when collapsed, but the bottom padding equals the
                    // middle height.
                    6 -> {
                        //这里就是中间状态的回调
                        val builder = LatLngBounds.Builder()
                        builder.apply {
                            latLngs?.forEach {
                                include(it)
                            }
                        }
                        _binding.backIv.postDelayed(Runnable {
                            mAMap?.let { map ->
                                val bounds = builder.build()
                                // bounds为LatLngBounds对象，后面的参数为padding值
                                map.moveCamera(
                                    CameraUpdateFactory.newLatLngBoundsRect(
                                        bounds,
                                        90,
                                        90,
                                        230,
                                        (ScreenUtils.getScreenHeight(this@CarNewHailingPriceListActivity) - _binding.bottomLayout.getMeasuredHeight()) / 2
                                    )
                                )
                            }
                        }, 200)

                        Log.e("aaaaaa", "====中间位置")
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

}
