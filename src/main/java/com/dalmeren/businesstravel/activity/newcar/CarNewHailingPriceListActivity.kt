/*
 * Shows the price list for a ride-hailing request: it draws the route on an AMap map, polls the
 * presenter for price estimates, and lets the user change the ride time, the passenger and the car
 * types before moving on to the booking screen. initView reads the EstimatePriceParameter and the
 * other extras, then wires every click handler. The presenter answers through the View callbacks:
 * showRoutePath draws the route, showPriceList rebuilds the three car lists, and showAboveProof
 * decides whether to price again. Every change of time or passenger goes through skipActivity,
 * which starts a new violation check or a new estimate. The shared state is
 * mEstimatePriceParameter, which goOrder turns into the order parameter.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListOfficialOutAdapter
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.CarListNewOutInfo
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarCustomInfoWindowBinding
import com.dalmeren.businesstravel.fragment.newcar.AirportSelectTimeAfterFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarSelectTimeFragment
import com.jiangquan.gaodeindexscroll.gaode.GaoDeBottomSheetBehavior
import java.util.ArrayList
import java.util.Timer
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarSelectOverproofFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimerTask
import android.app.Activity
import android.os.Bundle
import android.os.PersistableBundle
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import java.util.Calendar
import java.util.Locale
import android.annotation.SuppressLint
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.fragment.newcar.UserCarStandardH5Fragment
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.SelectCar
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.manager.UserManager
import com.amap.api.maps.model.Marker
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse

// Car hailing price list screen.
/**
 * Ride-hailing price list: lets the user pick the ride time, the car types and
 * the passenger, and moves the map when the bottom sheet changes state.
 */
class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View,CarNewHailingPriceListPresenter>(),CarNewHailingPriceListContract.View,AMap.InfoWindowAdapter {

    /**
     * Assigned in getContentViews; every view access in this class goes through it, so nothing may
     * read it before getContentViews has run.
     */
    private lateinit var _binding: ActivityCarNewHailingPriceListLayoutBinding

    /**
     * Created and attached to this view in initView; its replies arrive in showRoutePath,
     * showPriceList, showPriceError, showAboveProof, showUserCarStandard and passengerSucceed.
     */
    private var mPresenter: CarNewHailingPriceListPresenter?=null
    /**
     * Drives the draggable sheet that wraps scrollView; its collapsed and middle states decide the
     * bottom padding used when the map camera is fitted to the route.
     */
    private var behavior: GaoDeBottomSheetBehavior<View>? = null

    /**
     * Re-requests the estimate at a fixed interval; set to null in onStop so that onResume can
     * tell it must start a new one.
     */
    private var timer:Timer?=null

    /**
     * Certificate ids of the chosen passenger, from the member chooser (request 101) or from the
     * uuid of a picked approval person (request 105); passed on to the order and returned by
     * onBackPressed.
     */
    private var ids: ArrayList<String>?=null

    // 定价
    private var mFixedPriceAdapter: UserCarNewListOfficialOutAdapter?=null//定价专车
    /**
     * Adapter for the list of car type groups, built anew on each showPriceList; selectCarTypeList
     * reads the selected entries from its data.
     */
    var mUserCarAllMainOutAdapter: UserCarNewListOfficialOutAdapter? = null
    /**
     * Adapter for the horizontal strip; its data puts the fixed-price group first, when there is
     * one, and then every car type group.
     */
    private var mUserCarNewListTopAdapter: UserCarNewListTopAdapter?=null
    /**
     * Inflated anew each time getInfoWindow is called; lateinit, so it is only valid after the
     * first info window has been shown.
     */
    private lateinit var mView: UserCarCustomInfoWindowBinding

    /**
     * Single source of the request state (points, time, passenger, service type, cost centre); the
     * pickers edit it in place and both the estimate and the order are built from it.
     */
    private var mEstimatePriceParameter: EstimatePriceParameter?=null
    /**
     * Rebuilt from scratch on each goOrder call and handed to the booking screen.
     */
    private var mCreateUserOrderParameter: CreateUserOrderParameter?=null

    /**
     * The three picker fields hold the last dialog shown, so onStop can dismiss any that is still
     * open.
     */
    private var mOrderUserCarSelectTimeFragment: OrderUserCarSelectTimeFragment?=null
    private var mAirportSelectTimeAfterFragment: AirportSelectTimeAfterFragment?=null
    private var mOrderUserCarNewSelectTimeTwoFragment: OrderUserCarNewSelectTimeTwoFragment?=null

    /**
     * Last price response; its travel_violation_overproof_list feeds the reason picker when the
     * user confirms over-standard cars.
     */
    private var mCarListNewResponse:CarListNewResponse?=null
    /** 地图对象 */
    private var mAMap: AMap?=null
    /**
     * Duration and distance strings from the route response, read by getInfoWindow; drawLine sets
     * them before it opens the info window.
     */
    private var needTime: String? = ""
    private var distance: String? = ""

    /**
     * Set once in initView from service_type "1" and never reset, so the time-picker button keeps
     * its first branch even after the picker has switched service_type to "2".
     */
    private var isAtOnce: Boolean = false // 当前是否是立即用车
    /**
     * Taken from the "user_car_type" extra; when true, the violation pre-check, the passenger
     * chooser's approval path and the reason picker are skipped, and the order is marked "2" for
     * public_or_private.
     */
    private var isPersonal = false
    /**
     * Approval persons from the apply data, with isSelect flags set just before
     * SelectPassengerActivity opens.
     */
    private var personList:ArrayList<ApprovalPersonInfo>?=null
    /**
     * Current approval person; in initView it holds only the passenger member id, and after
     * request 105 it holds the person that was picked.
     */
    private var person: ApprovalPersonInfo?=null
    /**
     * Apply (approval form) data from the "user_car_apply_data" extra; when present, time limits,
     * car-type limits and the approval-person passenger picker apply.
     */
    private var mSelectBean: ApplyDetailsInfo?=null
    /**
     * Entries the user has ticked, rebuilt by selectCarTypeList and sorted by price; the confirm
     * button and goOrder read it.
     */
    private var mSelectCarList = arrayListOf<CarListNewInfo>()

    /**
     * Member choice handed to ChooseMemberActivity and returned through onBackPressed; it starts
     * as an empty MemberListInfo, not as null.
     */
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    /**
     * Toggled by the select-standard button; when true, only entries with above_proof "1" are
     * ticked.
     */
    private var selectAllCarType = false
    /** 路线ID */
    private var routePathId = ""

    /**
     * Minutes after landing for airport pickups (service_type "3"), preselected in
     * AirportSelectTimeAfterFragment; initView replaces it with flight_delay_time, or with 10 when
     * that is missing or not a number.
     */
    private var afterTime = 30
    /**
     * Every route point from all traffic segments, collected by drawLine and used for each camera
     * fit; the camera code builds its bounds from whatever this list holds at that moment.
     */
    private var latLngs = arrayListOf<LatLng>()
    /**
     * Holds the single fixed-price group when the response has one; empty otherwise, and that
     * emptiness is what the adapter callbacks check.
     */
    private var fixedPriceList = arrayListOf<CarListNewOutInfo>()
    /**
     * Data for the strip: the fixed-price group first, then the car type groups.
     */
    private var topPriceList = arrayListOf<CarListNewOutInfo>()
    //审批单是否第一次选择审批人 如果不是就不默认选择到  如果是重置了则优先显示审批人
    private var isFirstSelectExamine: Boolean = true
    /**
     * Kept so that drawLine can read durations, distances and polyline segments.
     */
    private var mRouteResponse: RoutePathResponse?=null

    /**
     * Inflates the layout and keeps the binding; the base class is expected to call this before
     * initView.
     */
    override fun getContentViews(): View {
        _binding = ActivityCarNewHailingPriceListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    /**
     * Request codes; the startActivityForResult calls and onActivityResult use the literal values
     * 100, 101 and 105, which match these constants.
     */
    companion object{
        const val GoToReserve = 100
        const val ChooseMember = 101
        const val GoSelectPerson = 105
    }

    /**
     * Order matters here: the presenter is attached before the timer and the route request, the
     * extras are read before anything uses mEstimatePriceParameter, and the sheet heights are set
     * from measurements taken at the start.
     */
    override fun initView() {
        mPresenter = CarNewHailingPriceListPresenter()
        mPresenter?.attachView(this)
        behavior =
            GaoDeBottomSheetBehavior.from<View?>(_binding.scrollView)
        // Measures the bottom bar with unspecified specs, so getMeasuredHeight is nonzero before
        // layout; the sheet heights and camera paddings below all subtract it from the screen
        // height.
        _binding.bottomLayout.measure(0,0)
        _binding.recycleViewForCarType.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        _binding.allRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.fixedPriceRecycleView.layoutManager = LinearLayoutManager(this)
        // Map setup: hides the zoom controls, turns off rotation and shows traffic.
        mAMap = _binding.mapShow.map
        mAMap?.uiSettings?.setLogoBottomMargin(-50)
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mAMap?.mapType = 5
        mAMap?.isTrafficEnabled = true
        _binding.backIv.setOnClickListener { onBackPressed() }
        // Each extra is read only if present, so a missing one leaves the field at its default
        // (null, false, an empty MemberListInfo or null ids).
        if(intent.hasExtra("car_list_parameter")){
            mEstimatePriceParameter = intent.getSerializableExtra("car_list_parameter") as EstimatePriceParameter?
        }
        // "1" marks an immediate ride; every other service type goes through a scheduled or
        // airport time picker.
        isAtOnce = mEstimatePriceParameter?.service_type == "1"
        if(intent.hasExtra("user_car_type")){
            isPersonal = intent.getBooleanExtra("user_car_type",false)
        }
        if(intent.hasExtra("user_car_member_list")){
            // A null extra falls back to a new MemberListInfo, so memberListInfo stays non-null
            // here.
            memberListInfo = (intent.getSerializableExtra("user_car_member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if(intent.hasExtra("user_car_ids")){
            ids = intent.getStringArrayListExtra("user_car_ids")
        }
        // Checks for null before the cast, so a present but null extra leaves mSelectBean null.
        if(intent.hasExtra("user_car_apply_data") && intent.getSerializableExtra("user_car_apply_data") != null){
            mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo
        }
        // The first estimate request fires 1000 ms after this; any exception while scheduling is
        // only printed.
        try {
            startEstimateTimer()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Both points are sent as "longitude,latitude" strings; the reply arrives in
        // showRoutePath.
        mPresenter?.getRoutePath("${mEstimatePriceParameter?.flng},${mEstimatePriceParameter?.flat}","${mEstimatePriceParameter?.tlng},${mEstimatePriceParameter?.tlat}")
        // Makes getInfoWindow supply the bubble above the start marker.
        mAMap?.setInfoWindowAdapter(this)
        _binding.userCarOrderText.setOnClickListener {
            startActivity( Intent(this,UseCarOrderListActivity::class.java))
        }
        _binding.userCarStandard.setOnClickListener {
            // Missing ids fall back to empty strings; the reply arrives in showUserCarStandard.
            mPresenter?.searchCarTravelStandardByFront(mEstimatePriceParameter?.passenger_member_id ?: "", mEstimatePriceParameter?.apply_detail_id ?: "", mEstimatePriceParameter?.sence_type ?: "")
        }
        _binding.selectStandardCar.setOnClickListener {
            // Applies one rule to the strip, the car type list and the fixed-price list, at group
            // level and at entry level: an entry is ticked only when the toggle is on and its
            // above_proof is "1"; entries marked "2" or "3" are always unticked. Turning the
            // toggle off unticks everything.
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
            // Updates the toggle icon and rebuilds mSelectCarList, the price range and the count
            // from the new flags.
            setCarSelectType()
        }
        // Shown only when the fixed-price group has more than two entries; it removes the cut-off
        // and stays hidden afterwards.
        _binding.moreCarType.setOnClickListener {
            _binding.moreCarType.visibility = View.GONE
            mFixedPriceAdapter?.setIsCutOut(false)
        }
        _binding.userCar.setOnClickListener {
            // Confirm button. An empty selection stops here with a toast asking for at least one
            // car type.
            if (mSelectCarList?.isEmpty() == true){
                ToastUtil.showShort("请选择至少1种车型")
                return@setOnClickListener
            }
            val carTypeList = ArrayList<String>()
            mSelectCarList?.forEach {
                carTypeList.add(it.estimate_price ?: "")
            }
            // Personal rides go straight to the order with no overproof reason and without writing
            // car_type.
            if (isPersonal){
                goOrder(null)
                return@setOnClickListener
            }
            // Joins the selected car_type values with commas into the estimate parameter, for
            // example types a and b give "a,b".
            val carType = ArrayList<String>()
            mSelectCarList?.forEach {
                carType.add(it.car_type ?: "")
            }
            //处理多选
            mEstimatePriceParameter?.car_type = carType.joinToString(",")

            // With no overproof reasons offered by the server, the order proceeds even if some
            // selected entry is over the standard.
            if (mCarListNewResponse?.travel_violation_overproof_list.isNullOrEmpty()){
                goOrder(null)
                return@setOnClickListener
            }
            // The first selected entry marked "2" or "3" opens the reason picker, with every
            // reason unticked first; choosing a reason calls goOrder with it, and returning here
            // skips the goOrder(null) below.
            mSelectCarList?.forEach {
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
            // Reached only when no selected entry is over the standard.
            goOrder(null)
        }
        // Shows the passenger name from the incoming parameter, coloured in full.
        _binding.selectPeople.text = SimpleText.from(mEstimatePriceParameter?.passenger_name ?: "").all(mEstimatePriceParameter?.passenger_name ?: "").textColor(R.color.color_208cff)
        // With apply data, the approval-person picker preselects by this member id until a person
        // is picked.
        if (mSelectBean != null){
            person = ApprovalPersonInfo(memer_id = mEstimatePriceParameter?.passenger_member_id)
        }
        _binding.selectPeople.setOnClickListener {
            // With apply data, the passenger must come from the form's approval persons; otherwise
            // the general member chooser opens.
            if (mSelectBean != null){
                this.personList = mSelectBean?.approval_persons
                personList?.forEach {
                    it.isSelect = false
                }
                // With two or more persons, preselection follows ids and the current person; with
                // one or none, every entry is marked selected.
                if ((personList?.size ?: 0) > 1) {
                    // First open: a person is preselected when their uuid is in ids or their
                    // member id equals the current person's.
                    if (isFirstSelectExamine) {
                        personList?.forEach {
                            it.isSelect = ids?.contains(it.uuid) == true || it.memer_id == person?.memer_id

                        }
                    }else{
                        // Later opens: persons without a member id match on uuid, which must be
                        // both in ids and equal to the last picked uuid; other persons match on
                        // member id only.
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
                // The reply returns to onActivityResult under 105 with "selectPerson".
                startActivityForResult(
                    Intent(
                        this,
                        SelectPassengerActivity::class.java
                    ).putExtra("list", personList),
                    105
                )
                return@setOnClickListener
            }
            // Single choice ("size" 1) with the personal flag and the current memberListInfo; the
            // reply returns under 101.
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
        // Default airport delay for the picker; a missing or non-numeric flight_delay_time gives
        // 10.
        afterTime = mEstimatePriceParameter?.flight_delay_time?.toIntOrNull() ?: 10
        _binding.atOnceUserCar.setOnClickListener {
            // The time button has three branches by service type: immediate or scheduled ("1" or
            // isAtOnce), scheduled variants "2" and "4", and airport pickup "3".
            if(mEstimatePriceParameter?.service_type == "1" || isAtOnce){
                if (mSelectBean != null) {
                        // With apply data, approval_limit_car_type "1" and a group_company_id
                        // other than "163", the form allows only immediate rides, so the picker is
                        // refused with a dialog.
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
                    // If the stored departure time is within five minutes from now, or cannot be
                    // parsed (parseToTimestamp then gives 0), it is replaced by entry 3 of
                    // generateTimeList. At 10:02 the list starts at 10:20, so entry 3 is 10:35 and
                    // the time becomes "date 10:35:00".
                    val list = generateTimeList(System.currentTimeMillis())[3].split(" ")
                    val d = list[0]
                    val t = list[1].split(":")
                    val h = t[0]
                    val m = t[1]
                    _binding.atOnceUserCar.text = "${d} ${h}:${m}:00"
                    mEstimatePriceParameter?.departure_time = "${d} ${h}:${m}:00"
                }
                // The picker returns either the literal "现在用车" (use the car now) or a "yyyy-MM-dd
                // HH:mm:ss" string; the second argument preselects the button text unless it still
                // shows "预约出发".
                val fragment = OrderUserCarSelectTimeFragment.newInstance({
                    // "现在用车" is checked as the current time.
                    val time = if (it == "现在用车") ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "" else it
                    // Time limits from the apply form. The checks compare strings, which works
                    // because both sides are zero-padded "yyyy-MM-dd HH:mm:ss": a time at 08:00 on
                    // day D passes mode "1" when s_time is day D or earlier and e_time is day D or
                    // later.
                    if (mSelectBean != null) {
                        if(CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                            // Mode "1": the time must lie from 00:00:00 on s_time to 23:59:59 on
                            // e_time; otherwise a dialog shows and nothing is changed.
                            if ((time.compareTo("${mSelectBean?.s_time?:""} 00:00:00")<0) || (time.compareTo("${mSelectBean?.e_time?:""} 23:59:59")>0)) {
                                CommonDialogNewNewFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }.build().show(supportFragmentManager, "")
                                return@newInstance
                            }
                        }else if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                            // Mode "3": same check, but the bounds are the dates
                            // DateUtils.getDayBeforeN and getDayAfterN return for
                            // approval_limit_date, which counts as 0 when it is missing or not a
                            // number.
                            if ((time.compareTo(DateUtils.getDayBeforeN(mSelectBean?.s_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0)+" 00:00:00")<0) || (time.compareTo(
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
                    // "Use now" switches to service type "1" with an empty departure time; any
                    // other value becomes a scheduled ride of type "2". Either way skipActivity
                    // runs the violation check or prices again.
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
                // Kept so onStop can dismiss it.
                mOrderUserCarSelectTimeFragment = fragment
                fragment?.show(supportFragmentManager, "")
            }else if(mEstimatePriceParameter?.service_type == "2" || mEstimatePriceParameter?.service_type == "4"){
                // 出发时间距现在不足5分钟时，重新取一个出发时间
                if ((mEstimatePriceParameter?.departure_time?.isNotEmpty() == true) && 5 * 60 * 1000L + System.currentTimeMillis() > parseToTimestamp(mEstimatePriceParameter?.departure_time?:"")?:0){
                    // Same five-minute push-forward as in the immediate branch, using entry 3 of
                    // the generated list.
                    val list = generateTimeList(System.currentTimeMillis())[3].split(" ")
                    val d = list[0]
                    val t = list[1].split(":")
                    val h = t[0]
                    val m = t[1]
                    _binding.atOnceUserCar.text = "${d} ${h}:${m}:00"
                    mEstimatePriceParameter?.departure_time = "${d} ${h}:${m}:00"
                }
                // For types "2" and "4" only a concrete time can come back, so service_type is
                // left unchanged and just the time is checked against the form limits and stored.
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
                    // Reached only when the form limits pass or there is no apply data.
                    mEstimatePriceParameter?.departure_time = it
                    _binding.atOnceUserCar.text = it
                    skipActivity()
                }, _binding.atOnceUserCar.text.toString())
                mOrderUserCarNewSelectTimeTwoFragment = fragment
                fragment?.show(supportFragmentManager, "")

            }else if(mEstimatePriceParameter?.service_type == "3"){
                // Airport pickup: the picker returns a label whose extractNumber value is used as
                // minutes after the planned arrival time.
                val fragment = AirportSelectTimeAfterFragment.newInstance({
                    try {
                        // Departure equals the planned arrival plus those minutes: arrival 14:00
                        // and a value of 30 give 14:30:00. If the arrival date cannot be parsed,
                        // the exception is caught, nothing is stored and skipActivity still runs.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = simpleDateFormat.parse(mEstimatePriceParameter?.flight_arrtime_plan_date
                            ?: "")
                        // 航班计划到达时间加上所选的分钟数
                        val millisecondsToAdd =
                            (date?.time ?: 0L) + (extractNumber(it).toInt() * 60 * 1000)

                        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // Formats the sum and parses it back, so date1 carries the same instant
                        // formatted at whole-second precision; the limit checks below compare its
                        // formatted string.
                        val date1 =
                            simpleDateFormat1.parse(
                                ExtendClass.timeDate(
                                    millisecondsToAdd.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: ""
                            )
                        // Same form limits as the other pickers, applied to the computed departure
                        // time.
                        if (mSelectBean != null) {
                            if(CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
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
                        // The chosen delay is stored both as afterTime, so the picker preselects
                        // it next time, and as flight_delay_time for the request and the order.
                        afterTime = extractNumber(it).toInt()
                        mEstimatePriceParameter?.flight_delay_time =
                            extractNumber(it).toInt().toString()
                        _binding.atOnceUserCar.text = it
                        mEstimatePriceParameter?.departure_time =
                            ExtendClass.timeDate(date1?.time.toString(), "yyyy-MM-dd HH:mm:ss")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Called even after a caught exception, so a new check or estimate starts with
                    // whatever values were stored before.
                    skipActivity()
                }, afterTime.toString())
                mAirportSelectTimeAfterFragment = fragment
                fragment?.show(supportFragmentManager, "")
            }
        }
        _binding.startDot.text = mEstimatePriceParameter?.from_address?:""
        _binding.endDot.text = mEstimatePriceParameter?.to_address?:""

        // Initial button text: "预约出发" for immediate rides, a landing-delay label for airport
        // pickups (with a luggage hint for 30 and 40 minutes), otherwise the stored departure
        // time.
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
        // Sheet heights come from the space above the bottom bar: with a 2000 px screen and a 400
        // px bar, the middle height is 800 and the peek height 400.
        behavior?.setMiddleHeight(
            (ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.getMeasuredHeight()) / 2,
        )

        behavior?.setPeekHeight((ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.getMeasuredHeight()) / 4)
        // On collapse and on middle, the camera is fitted to the route points with paddings of 90,
        // 90 and 230 and a bottom padding equal to the sheet's height in that state.
        behavior?.setBottomSheetCallback(object :
            GaoDeBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    GaoDeBottomSheetBehavior.STATE_DRAGGING -> {
                        Log.e("aaaaaa", "====用户正在向上或者向下拖动")
                    }
                    GaoDeBottomSheetBehavior.STATE_EXPANDED -> {
                        Log.e("aaaaaa", "====处于完全展开的状态")

                    }
                    GaoDeBottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.e("aaaaaa", "====默认的折叠状态")
                        // Bounds are collected now, but the camera moves 200 ms later on the UI
                        // thread through the back button's handler.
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
                    GaoDeBottomSheetBehavior.STATE_HIDDEN -> {
                        Log.e("aaaaaa", "====下滑动完全隐藏")

                    }
                    GaoDeBottomSheetBehavior.STATE_SETTLING -> {
                        Log.e("aaaaaa", "====视图从脱离手指自由滑动到最终停下的这一小段时间")

                    }
                    // Same fit as the collapsed state, but with the middle height (half the free
                    // space) as the bottom padding.
                    GaoDeBottomSheetBehavior.STATE_MIDDLE -> {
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

    /**
     * MapView needs onCreate with the saved state; this relies on super.onCreate having already
     * set up _binding through getContentViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding.mapShow.onCreate(savedInstanceState);
    }

    /**
     * Runs on a Timer thread: first after 1000 ms, then every 483000 ms, each time posting the
     * estimate request to the UI thread. The reply arrives in showPriceList or showPriceError.
     */
    private fun startEstimateTimer() {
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
    }

    /**
     * Restarts polling if onStop cancelled it, and pushes a stale departure time forward, so
     * returning to the screen never keeps a time that has passed.
     */
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        _binding.mapShow?.onResume();

        if (timer == null) {
            startEstimateTimer()
        }

        // Only immediate, type "2" and type "4" rides have a departure time to refresh; airport
        // pickups are left alone.
        if (isAtOnce || mEstimatePriceParameter?.service_type == "2" || mEstimatePriceParameter?.service_type == "4") {
            if (mEstimatePriceParameter?.departure_time?.isNotEmpty() == true) {
                _binding.atOnceUserCar.text = mEstimatePriceParameter?.departure_time ?: ""

                // 出发时间早于当前时间5分钟后时，改用可选时间列表中的时间
                if (System.currentTimeMillis() + 5 * 60 * 1000 > (parseToTimestamp(mEstimatePriceParameter?.departure_time ?: "") ?: 0L)) {
                    // A time earlier than now plus five minutes, or one that cannot be parsed, is
                    // replaced by entry 3 of the generated list, as in the time-button handlers.
                    val timeList = generateTimeList(System.currentTimeMillis()).get(3).split(" ")
                    val date = timeList[0]
                    val time = timeList[1].split(":")
                    val hour = time[0]
                    val min = time[1]
                    _binding.atOnceUserCar.text = "$date $hour:$min:00"
                    mEstimatePriceParameter?.departure_time = "$date $hour:$min:00"
                }
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds; a malformed or empty string is caught
     * and yields 0, which callers treat as a time in the past.
     */
    fun parseToTimestamp(dateStr: String): Long? {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateStr)
            // 返回毫秒时间戳
            date?.time
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Builds pickable times in five-minute steps, formatted "yyyy-MM-dd HH:mm", from now plus 15
     * minutes rounded up to a multiple of five, through 23:55 three days later. At 10:02 the start
     * is 10:17, rounded to 10:20, so the list begins 10:20, 10:25, 10:30, 10:35; callers take
     * index 3.
     */
    fun generateTimeList(startTimeMillis: Long): List<String> {
        val resultList = mutableListOf<String>()

        // 1. 以起始时间 + 15分钟为起点
        val calendar = Calendar.getInstance().apply {
            // Seconds and milliseconds are not cleared, but the output format drops them.
            timeInMillis = startTimeMillis + 15 * 60 * 1000
        }

        // 2. 精确到5分钟档位（未满一档，自动进位到下一档）
        val minute = calendar.get(Calendar.MINUTE)
        // A minute already on a multiple of five is kept: 10:15 plus 15 is 10:30 and stays 10:30.
        val remainder = minute % 5
        if (remainder != 0) {
            calendar.add(Calendar.MINUTE, 5 - remainder) // 进位到下一个5的倍数
        }

        // 3. 计算终点：起点3天后的23:55
        val end = Calendar.getInstance().apply {
            // The end point is computed from the rounded start, so a start just after midnight
            // still runs until 23:55 three days later.
            timeInMillis = calendar.timeInMillis
            add(Calendar.DAY_OF_YEAR, 3)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 55)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 4. 循环生成每 5 分钟一个点
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Adds every step strictly before the end, then the end itself once, so 23:55 of the last
        // day is always the final entry.
        while (calendar.timeInMillis < end.timeInMillis) {
            resultList.add(format.format(calendar.time))
            calendar.add(Calendar.MINUTE, 5)
        }
        resultList.add(format.format(end.time))

        return resultList
    }

    /**
     * Forwards the lifecycle event to the MapView.
     */
    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        _binding.mapShow.onPause();
    }

    /**
     * MapView teardown is wrapped so an exception there cannot stop super.onDestroy from running.
     */
    override fun onDestroy() {
        try {
            //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
            _binding.mapShow.onDestroy();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

    }

    /**
     * Both overloads pass the bundle to the MapView so it can restore its state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        _binding.mapShow.onSaveInstanceState(outState);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    /**
     * Hands the member choice and ids back to the caller in this activity's own intent, always
     * with RESULT_OK. With apply data the ids go back as an empty list instead of the current
     * ones.
     */
    override fun onBackPressed() {
        val intent = intent
        intent.putExtra("user_car_member_list", memberListInfo as Serializable)
        if (mSelectBean == null) {
            intent.putExtra("user_car_ids", ids as Serializable?)
        } else {
            intent.putExtra("user_car_ids", ArrayList<String>() as Serializable)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Stores the route and its id, then draws it; drawLine reads mRouteResponse, so it must be set
     * first.
     */
    override fun showRoutePath(response: RoutePathResponse?) {
        mRouteResponse = response
        routePathId = response?.route_path_id ?: ""
        //根据经纬度绘制坐标线
        drawLine()
    }

    /**
     * Draws the start marker and opens its info window, then draws one textured polyline per
     * traffic segment, then the end marker, and finally fits the camera to all points 200 ms later
     * with a bottom padding of 50.
     */
    private fun drawLine() {
        needTime = mRouteResponse?.duration
        distance = mRouteResponse?.distance

        //起始点标记
        val mMarker = mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_icon))
                .position(
                    LatLng(
                        mEstimatePriceParameter?.flat?.toDouble() ?: 0.0,
                        mEstimatePriceParameter?.flng?.toDouble() ?: 0.0
                    )
                )
        )
        mMarker?.setToTop()
        // needTime and distance are set above, so the info window built here can show them.
        mMarker?.showInfoWindow()
        //获取路线分段详情
        latLngs = ArrayList()
        // Each polyline string is "longitude,latitude", so the parts swap into LatLng(latitude,
        // longitude): "a,b" becomes LatLng(b, a). Points go both into the field for the camera and
        // into a per-segment list for the texture.
        mRouteResponse?.route_status_list?.forEach {
            val latLngs = ArrayList<LatLng>()
            it.tmc_polyline?.forEach { value ->
                this.latLngs?.apply {
                    this.add(
                        LatLng(
                            value.split(",")[1].toDouble(),
                            value.split(",")[0].toDouble()
                        )
                    )
                }
                latLngs.add(
                    LatLng(
                        value.split(",")[1].toDouble(),
                        value.split(",")[0].toDouble()
                    )
                )
            }

            // Segment texture by tmc_status: "1" green, "2" yellow, "3" red, any other value
            // green.
            val bitmapDescriptor = when (it.tmc_status) {
                "1" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                }

                "2" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_yellow_image)
                }

                "3" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_red_image)
                }

                else -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                }
            }
            drawTextureLine(latLngs, bitmapDescriptor)
        }
        //终点标记
        mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_end_icon))
                .position(
                    LatLng(
                        mEstimatePriceParameter?.tlat?.toDouble() ?: 0.0,
                        mEstimatePriceParameter?.tlng?.toDouble() ?: 0.0
                    )
                )
        )?.setToTop()
        // Bounds cover every route point drawn; the end marker is not added separately.
        val builder = LatLngBounds.Builder()
        latLngs?.forEach {
            builder.include(it)
        }
        _binding.backIv.postDelayed({
            mAMap?.moveCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(), 90, 90, 230, 50
                )
            )
        }, 200)

    }

    /**
     * Adds one polyline, 80 px wide, with the given texture over the given points.
     */
    private fun drawTextureLine(
        latLngs: ArrayList<LatLng>,
        bitmapDescriptor: BitmapDescriptor
    ) {
        mAMap?.addPolyline(
            PolylineOptions().addAll(latLngs)
                .setCustomTexture(bitmapDescriptor)
                .visible(true)
                .setUseTexture(true)
                .width(80f)
        )
    }


    // Flags and sorts the estimated prices, fills the fixed-price, all-car and top lists, then fits the map to the route.
    @SuppressLint("SetTextI18n")
    override fun showPriceList(response: CarListNewResponse?) {
        // Marks each estimate entry, sets the group flags and sorts, shows the lists, then
        // rebuilds all three adapters and resets the selection. The lambdas keep the three views
        // in step at position 0, because the strip puts the fixed group first.
        mCarListNewResponse = response
        // above_proof per entry: no violation gives "1"; otherwise manage_mode "1", "2" or "3"
        // gives the same code; anything else, including missing violation info, gives "1". Entries
        // marked "2" or "3" cannot be ticked by the select-all button and trigger the reason
        // picker on confirm.
        response?.fixed_price_bean?.car_estimate_price_bean_list?.forEach {
            if(it.travel_violation_info?.violation==false){
                it.above_proof = "1"
            }else if(it.travel_violation_info?.manage_mode=="1"){
                it.above_proof = "1"
            }else if(it.travel_violation_info?.manage_mode=="2"){
                it.above_proof = "2"
            }else if(it.travel_violation_info?.manage_mode=="3"){
                it.above_proof = "3"
            }else{
                it.above_proof = "1"
            }
        }
        // Same per-entry mapping for every car type group.
        response?.icar_type_info_bean_list?.forEach {
            it.car_estimate_price_bean_list?.forEach {estimatePriceBean->
                if(estimatePriceBean.travel_violation_info?.violation==false){
                    estimatePriceBean.above_proof = "1"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="1"){
                    estimatePriceBean.above_proof = "1"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="2"){
                    estimatePriceBean.above_proof = "2"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="3"){
                    estimatePriceBean.above_proof = "3"
                }else{
                    estimatePriceBean.above_proof = "1"
                }
            }
        }

        _binding.centerLayout.visibility = View.VISIBLE
        _binding.allRecycleView.visibility = View.VISIBLE
        _binding.scrollView.visibility = View.VISIBLE

        // Each new response drops the previous selection, so the label shows 0 car types until the
        // user ticks again.
        mSelectCarList = ArrayList()

        _binding.carTypeS.text = SimpleText.from("共${mSelectCarList?.size}个车型").all("${mSelectCarList?.size}").textColor(
            R.color.color_ef6e33
        )
        _binding.priceTv.text = "请选择至少1种车型"

        // With neither a fixed-price group nor any car type group the sheet collapses; otherwise
        // it opens to the middle state.
        if (response?.icar_type_info_bean_list.isNullOrEmpty() && response?.fixed_price_bean == null) {
            // The collapsed state is used when there is neither a fixed-price group nor any car
            // type group, and the middle state otherwise.
            behavior?.state = GaoDeBottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior?.state = GaoDeBottomSheetBehavior.STATE_MIDDLE
        }

        if (response?.icar_type_info_bean_list.isNullOrEmpty()) {
            _binding.allRecycleView.visibility = View.GONE
        } else {
            _binding.allRecycleView.visibility = View.VISIBLE
        }

        //全部车型，low
        response?.icar_type_info_bean_list?.forEach {
            // Group flag: "2" when every entry is "2", else "3" when every entry is "3", else "1".
            // An empty entry list counts as all "2"; a null list gives "1".
            val isAllLow = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                estimatePriceBean.above_proof == "2"
            } == true
            if (isAllLow){
                it.above_proof = "2"
            }else{
                val isAllZhongDeng = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                    estimatePriceBean.above_proof == "3"
                } == true
                if (isAllZhongDeng){
                    it.above_proof = "3"
                }else{
                    it.above_proof = "1"
                }
            }
            // Entries go cheapest first; a price that is not a number sorts as null, before all
            // numeric prices.
            it.car_estimate_price_bean_list?.sortBy { estimatePriceBean ->
                estimatePriceBean.estimate_price?.toDoubleOrNull()
            }
        }

        // The fixed-price group differs in one rule: it becomes "3" when any entry is "3" (after
        // the all-"2" check), not only when all are.
        if (response?.fixed_price_bean != null) {
            _binding.fixedPriceRecycleView.visibility = View.VISIBLE
            _binding.fixedPriceLayout.visibility = View.VISIBLE
            fixedPriceList = ArrayList()
            response.fixed_price_bean?.let { fixedPriceList.add(it) }
            fixedPriceList.forEach {
                val isAll = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                    estimatePriceBean.above_proof == "2"
                } == true
                if (isAll){
                    it.above_proof = "2"
                }else{
                    val isAllZhongDeng = it.car_estimate_price_bean_list?.any { estimatePriceBean->
                        estimatePriceBean.above_proof == "3"
                    } == true
                    if (isAllZhongDeng){
                        it.above_proof = "3"
                    }else{
                        it.above_proof = "1"
                    }
                }
                it.car_estimate_price_bean_list?.sortBy { estimatePriceBean ->
                    estimatePriceBean.estimate_price?.toDoubleOrNull()
                }
            }
            // Both callbacks copy name, type, price, count, selection, flag and entries from fixed
            // item 0 into strip item 0, redraw the strip and recompute the selection. They read
            // mUserCarNewListTopAdapter when they run, which is set further down in this method.
            mFixedPriceAdapter = UserCarNewListOfficialOutAdapter(
                fixedPriceList,
                {
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name =
                        mFixedPriceAdapter?.data?.get(0)?.car_type_name
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type =
                        mFixedPriceAdapter?.data?.get(0)?.car_type
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price =
                        mFixedPriceAdapter?.data?.get(0)?.estimate_price
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num =
                        mFixedPriceAdapter?.data?.get(0)?.car_num
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect =
                        mFixedPriceAdapter?.data?.get(0)?.isSelect==true
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof =
                        mFixedPriceAdapter?.data?.get(0)?.above_proof
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                        mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list
                    mUserCarNewListTopAdapter?.notifyDataSetChanged()

                    setCarSelectType()
                },
                {
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name =
                        mFixedPriceAdapter?.data?.get(0)?.car_type_name
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type =
                        mFixedPriceAdapter?.data?.get(0)?.car_type
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price =
                        mFixedPriceAdapter?.data?.get(0)?.estimate_price
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num =
                        mFixedPriceAdapter?.data?.get(0)?.car_num
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect =
                        mFixedPriceAdapter?.data?.get(0)?.isSelect==true
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof =
                        mFixedPriceAdapter?.data?.get(0)?.above_proof
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                        mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list
                    mUserCarNewListTopAdapter?.notifyDataSetChanged()

                    setCarSelectType()
                },
                response.price_cost_remark ?: ""
            )
            _binding.fixedPriceRecycleView.adapter = mFixedPriceAdapter
            // More than two fixed entries are cut off behind the "more" button; two or fewer show
            // in full.
            if ((response.fixed_price_bean?.car_estimate_price_bean_list?.size ?: 0) > 2) {
                _binding.moreCarType.visibility = View.VISIBLE
                mFixedPriceAdapter?.setIsCutOut(true)
            } else {
                _binding.moreCarType.visibility = View.GONE
                mFixedPriceAdapter?.setIsCutOut(false)
            }
        } else {
            // Without a fixed group the adapter is set to null, so selectCarTypeList skips it and
            // the strip starts with the first car type group.
            _binding.fixedPriceRecycleView.visibility = View.GONE
            _binding.fixedPriceLayout.visibility = View.GONE
            fixedPriceList = ArrayList()
            mFixedPriceAdapter = null
        }

        // When there is no fixed group, the strip's data is replaced with this adapter's data
        // after each change; otherwise the strip is only redrawn.
        mUserCarAllMainOutAdapter = UserCarNewListOfficialOutAdapter(
            response?.icar_type_info_bean_list ?: ArrayList(),
            {
                if (fixedPriceList.isNullOrEmpty()){
                    mUserCarNewListTopAdapter?.replaceData(mUserCarAllMainOutAdapter?.data ?: ArrayList())
                }

                mUserCarNewListTopAdapter?.notifyDataSetChanged()

                setCarSelectType()
            },
            {
                if (fixedPriceList.isNullOrEmpty()){
                    mUserCarNewListTopAdapter?.replaceData(mUserCarAllMainOutAdapter?.data ?: ArrayList())
                }

                mUserCarNewListTopAdapter?.notifyDataSetChanged()

                setCarSelectType()
            },
            response?.price_cost_remark ?: ""
        )
        _binding.allRecycleView.adapter = mUserCarAllMainOutAdapter

        // The fixed group goes first so that strip position 0 maps to the fixed adapter's item 0
        // in the callback below.
        topPriceList = ArrayList()
        if (response?.fixed_price_bean != null) {
            topPriceList.add(response.fixed_price_bean!!)
        }
        topPriceList.addAll(response?.icar_type_info_bean_list ?: ArrayList())
        mUserCarNewListTopAdapter = UserCarNewListTopAdapter(
            topPriceList
        ) {
            // A change at position 0 with a fixed group present is copied back field by field into
            // fixed item 0; a change at any other position only redraws the car type list.
            if (it == 0 && !fixedPriceList.isNullOrEmpty()) {
                mFixedPriceAdapter?.data?.get(0)?.car_type_name =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name
                mFixedPriceAdapter?.data?.get(0)?.car_type =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type
                mFixedPriceAdapter?.data?.get(0)?.estimate_price =
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price
                mFixedPriceAdapter?.data?.get(0)?.car_num =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num
                mFixedPriceAdapter?.data?.get(0)?.isSelect =
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect==true
                mFixedPriceAdapter?.data?.get(0)?.above_proof =
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof
                mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list
                mFixedPriceAdapter?.notifyDataSetChanged()
            } else {
                mUserCarAllMainOutAdapter?.notifyDataSetChanged()
            }
            setCarSelectType()
        }
        _binding.recycleViewForCarType.adapter = mUserCarNewListTopAdapter

        // Fits the camera for the middle state (half the free height as bottom padding), using
        // whatever points drawLine has stored so far.
        val builder = LatLngBounds.Builder()
        latLngs?.forEach {
            builder.include(it)
        }

        _binding.backIv.postDelayed({
            mAMap?.run {
                val newLatLngBounds = builder.build()
                val screenHeight: Int = ScreenUtils.getScreenHeight(this@CarNewHailingPriceListActivity)
                moveCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        newLatLngBounds,
                        90, 90, 230,
                        (screenHeight - _binding.bottomLayout.measuredHeight) / 2
                    )
                )
            }

        }, 200)
    }

    /**
     * Shows the server message, hides the lists and clears the selection with the count shown as
     * 0.
     */
    override fun showPriceError(msg: String) {
        ToastUtil.showShort(msg)
        _binding.centerLayout.visibility = View.GONE
        _binding.allRecycleView.visibility = View.GONE
        _binding.scrollView.visibility = View.GONE
        mSelectCarList = arrayListOf()
        _binding.carTypeS.text =
            SimpleText.from("共" + mSelectCarList?.size + "个车型").all("" + mSelectCarList?.size)
                .textColor(R.color.color_ef6e33)
        _binding.priceTv.text = "请选择至少1种车型"
    }

    /**
     * Personal rides are priced again at once; business rides first send a violation check built
     * from the estimate parameter, whose reply in showAboveProof decides whether to price again.
     * The list is then scrolled to the top.
     */
    private fun skipActivity() {
        if (isPersonal) {
            if (mEstimatePriceParameter != null) {
                mPresenter?.getNewQueryEstimatePrice(mEstimatePriceParameter!!)
            }
        } else {
            if (mEstimatePriceParameter != null) {
                // Missing fields become empty strings, but public_or_private is copied as it is.
                val carUseInParameter = CarCoreViolationBeforeUseCarParameter()
                carUseInParameter.passenger_member_id = mEstimatePriceParameter!!.passenger_member_id ?: ""
                carUseInParameter.apply_detail_id = mEstimatePriceParameter!!.apply_detail_id ?: ""
                carUseInParameter.flat = mEstimatePriceParameter!!.flat ?: ""
                carUseInParameter.flng = mEstimatePriceParameter!!.flng ?: ""
                carUseInParameter.tlat = mEstimatePriceParameter!!.tlat ?: ""
                carUseInParameter.tlng = mEstimatePriceParameter!!.tlng ?: ""
                carUseInParameter.dpt_city_id = mEstimatePriceParameter!!.dpt_city_id ?: ""
                carUseInParameter.arr_city_id = mEstimatePriceParameter!!.arr_city_id ?: ""
                carUseInParameter.sence_type = mEstimatePriceParameter!!.sence_type ?: ""
                carUseInParameter.service_type = mEstimatePriceParameter!!.service_type ?: ""
                carUseInParameter.departure_time = mEstimatePriceParameter?.departure_time ?: ""
                carUseInParameter.public_or_private = mEstimatePriceParameter!!.public_or_private
                mPresenter?.queryUseCarAboveProof(carUseInParameter)
            }
        }
        _binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * Sets the toggle icon from selectAllCarType, then recomputes the selection.
     */
    private fun setCarSelectType(){
        if (selectAllCarType){
            _binding.selectStandardCar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext,R.mipmap.check_true_user_car),null,null,null)
        }else{
            _binding.selectStandardCar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext,R.mipmap.check_false_user_car),null,null,null)
        }
        selectCarTypeList()
    }

    /**
     * Collects ticked entries from the car type groups, then from the fixed group; the strip
     * adapter is not scanned, so its flags count only once copied into one of the two lists.
     */
    private fun selectCarTypeList(){
        mSelectCarList = arrayListOf()
        if (mUserCarAllMainOutAdapter != null){
            for (data in mUserCarAllMainOutAdapter?.data ?: arrayListOf()){
                mSelectCarList?.addAll(data.car_estimate_price_bean_list?.filter { it.isSelect } as ArrayList<CarListNewInfo>)
            }
        }
        if (mFixedPriceAdapter != null){
            for (data in mFixedPriceAdapter?.data ?: arrayListOf()){
                mSelectCarList?.addAll(data.car_estimate_price_bean_list?.filter { it.isSelect } as ArrayList<CarListNewInfo>)
            }
        }

        // With one entry the text reads "预估X元起"; with more it reads the cheapest and dearest after
        // sorting, for example prices 35, 28 and 50 give "预估28~50元起".
        if (!mSelectCarList.isNullOrEmpty()){
            mSelectCarList?.let { selectList ->
                selectList.sortBy { it.estimate_price?.toDoubleOrNull() }
                if (selectList.size == 1){
                    _binding.priceTv.text = SimpleText.from("预估"+(selectList[0].estimate_price?:"")+"元起").all(selectList[0].estimate_price?:"").bold().size(20)
                }else{
                    _binding.priceTv.text = SimpleText.from("预估"+selectList[0].estimate_price+"~"+selectList[selectList.size-1].estimate_price+"元起").all(selectList[0].estimate_price+"~"+selectList[selectList.size-1].estimate_price).bold().size(20)
                }
            }
        }else{
            _binding.priceTv.text = "请选择至少1种车型"
        }
        // The count label always shows the number of ticked entries, including 0.
        _binding.carTypeS.text = SimpleText.from("共"+mSelectCarList?.size+"个车型").all("" + mSelectCarList?.size)
            .textColor(R.color.color_ef6e33)
    }

    /**
     * Opens the travel standard dialog with the returned list and description, using empty
     * defaults when the response is null.
     */
    override fun showUserCarStandard(response: TravelStandardByGaodeH5Response?) {
        val dialog = UserCarStandardH5Fragment.newInstance(response?.car_travel_standard_info_list?:ArrayList<TravelStandardByGaodeH5Info>(),response?.car_travel_standard_status_description?:"")
        dialog.show(supportFragmentManager,"")
    }

    /**
     * Reply to getPassengers. The first returned passenger becomes the ride's passenger; the cost
     * centre is taken from them only when isApplyReceipts is not true, so an approval-person pick
     * keeps the cost centre set in onActivityResult.
     */
    override fun passengerSucceed(info: MemberListResponse?, isApplyReceipts: Boolean?) {
        // A non-empty list passes this check, and a null list falls through to the size check
        // below, which then does nothing.
        if (info?.common_passenger_book_infos.isNullOrEmpty() && info?.common_passenger_book_infos?.isEmpty() == true) {
            ToastUtil.showShort("未查询到该常旅客")
            return
        }
        if (info != null && info.common_passenger_book_infos != null && (info.common_passenger_book_infos?.size
                ?: 0) > 0
        ) {
            val dataInfo = info.common_passenger_book_infos?.get(0)
            _binding.selectPeople.text =
                SimpleText.from(info.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .all(info.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .textColor(R.color.color_208cff)
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_phone  =  dataInfo?.member_phone?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_member_id  =  dataInfo?.member_id?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_name  =  dataInfo?.member_name?:""
            }
            if (mEstimatePriceParameter != null && isApplyReceipts != true) {
                mEstimatePriceParameter!!.cost_center_name  =  dataInfo?.cost_name?:""
            }
            if (mEstimatePriceParameter != null && isApplyReceipts != true) {
                mEstimatePriceParameter!!.cost_center_id  =  dataInfo?.cost_center_id?:""
            }
            if (isApplyReceipts == false){
                if (mEstimatePriceParameter != null) {
                    mEstimatePriceParameter!!.cost_center_name  =  dataInfo?.cost_name?:""
                }
                if (mEstimatePriceParameter != null) {
                    mEstimatePriceParameter!!.cost_center_id  =  dataInfo?.cost_center_id?:""
                }
            }
            // A new passenger means a new violation check or estimate.
            skipActivity()
        }
    }

    /**
     * Reply to the violation check. When there is no violation, or for mode "1" and any unknown
     * mode, the result is stored on the parameter and prices are requested again.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        if (response?.violation == true) {
            when (response.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter?.travel_violation = response
                    mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                }
                "2" -> {
                    // Mode "2": the ride is refused; the single button leaves through
                    // onBackPressed and no new estimate is requested.
                    CommonDialogNewNewFragment.Builder()
                        .message(response.violation_reason?:"")
                        .setPositiveButton(getString(R.string.i_know)
                        ) {
                            onBackPressed()
                        }
                        .build()
                        .show(
                            supportFragmentManager, ""
                        )
                }
                "3" -> {
                    // Mode "3": the user may continue, which stores the result and prices again,
                    // or cancel, which leaves the screen.
                    CommonDialogNewNewFragment.Builder()
                        .message(response.violation_reason?:"")
                        .setPositiveButton("继续用车"
                        ) {
                            mEstimatePriceParameter?.travel_violation = response
                            mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                        }
                        .setNegativeButton("取消用车"
                        ) {
                            onBackPressed()
                        }
                        .build()
                        .show(
                            supportFragmentManager, ""
                        )
                }
                else -> {
                    mEstimatePriceParameter?.travel_violation = response
                    mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                }
            }
        } else {
            mEstimatePriceParameter?.travel_violation = response
            mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
        }
    }


    /**
     * 选择了超标原因，跳转到订单页
     */
    private fun goOrder(overReason: ViolationReasonsInfo?) {

        // Copies the estimate parameter into a new order parameter. The contact is the logged-in
        // member's name and phone, while the contact member id is the passenger's.
        mCreateUserOrderParameter = CreateUserOrderParameter()

        mCreateUserOrderParameter?.passenger_member_id = mEstimatePriceParameter?.passenger_member_id
        mCreateUserOrderParameter?.passenger_name = mEstimatePriceParameter?.passenger_name
        mCreateUserOrderParameter?.passenger_phone = mEstimatePriceParameter?.passenger_phone

        mCreateUserOrderParameter?.contacts_member_id = mEstimatePriceParameter?.passenger_member_id
        mCreateUserOrderParameter?.contacts_name = CommonSpUtil.getCommonBaseData()?.member_name
        mCreateUserOrderParameter?.contacts_phone = UserManager.getUserPhone()

        mCreateUserOrderParameter?.service_type = mEstimatePriceParameter?.service_type?:""
        mCreateUserOrderParameter?.start_city_id = mEstimatePriceParameter?.dpt_city_id?:""
        mCreateUserOrderParameter?.end_city_id = mEstimatePriceParameter?.arr_city_id?:""
        mCreateUserOrderParameter?.flat = mEstimatePriceParameter?.flat
        mCreateUserOrderParameter?.flng = mEstimatePriceParameter?.flng
        mCreateUserOrderParameter?.start_name = mEstimatePriceParameter?.from_address
        mCreateUserOrderParameter?.start_address = mEstimatePriceParameter?.from_address?:""
        mCreateUserOrderParameter?.tlat = mEstimatePriceParameter?.tlat
        mCreateUserOrderParameter?.tlng = mEstimatePriceParameter?.tlng
        mCreateUserOrderParameter?.end_name = mEstimatePriceParameter?.to_address
        mCreateUserOrderParameter?.end_address = mEstimatePriceParameter?.to_address?:""
        mCreateUserOrderParameter?.booking_channel = "5"
        mCreateUserOrderParameter?.departure_time = mEstimatePriceParameter?.departure_time
        mCreateUserOrderParameter?.flight_no = mEstimatePriceParameter?.flight_no
        mCreateUserOrderParameter?.flt_takeoff_time = mEstimatePriceParameter?.flt_takeoff_time
        mCreateUserOrderParameter?.flight_arr_date = mEstimatePriceParameter?.flight_arr_date?:""
        // A missing delay falls back to "10", matching the afterTime default in initView.
        mCreateUserOrderParameter?.flight_delay_time = mEstimatePriceParameter?.flight_delay_time?:"10"
        mCreateUserOrderParameter?.departure_air_port_code = mEstimatePriceParameter?.departure_air_port_code
        mCreateUserOrderParameter?.arrive_air_port_code = mEstimatePriceParameter?.arrive_air_port_code

        // Order marked "2" for personal rides and "1" otherwise, from isPersonal rather than from
        // the estimate parameter.
        mCreateUserOrderParameter?.public_or_private = if(isPersonal) "2" else "1"

        mCreateUserOrderParameter?.cIds = ids
        mCreateUserOrderParameter?.travel_city_name = mEstimatePriceParameter?.travel_city_name?:""

        // One SelectCar per ticked entry, in the price order selectCarTypeList left them in.
        mCreateUserOrderParameter?.supplier_bean_list = ArrayList<SelectCar>()
        mSelectCarList.forEach {
            mCreateUserOrderParameter?.supplier_bean_list?.add(
                SelectCar(
                    it.supplier_id, it.price_uuid,
                    it.estimate_price
                )
            )
        }

        mCreateUserOrderParameter?.apply_detail_id = mEstimatePriceParameter?.apply_detail_id?:""
        // apply_id is written only when the form has a non-empty one; otherwise the field keeps
        // its default.
        if((mSelectBean?.apply_id?:"").isNotEmpty()) {
            mCreateUserOrderParameter?.apply_id = mSelectBean?.apply_id?:""
        }

        mCreateUserOrderParameter?.cost_center_name = mEstimatePriceParameter?.cost_center_name?:""
        mCreateUserOrderParameter?.cost_center_id = mEstimatePriceParameter?.cost_center_id?:""

        // The reason is copied only when one was picked; goOrder(null) leaves
        // travel_violation_overproof unset.
        if(overReason != null) {
            val overproof = ViolationOverproof().apply {
                id = overReason.id
                description = overReason.description
            }
            mCreateUserOrderParameter?.travel_violation_overproof = overproof
        }
        mCreateUserOrderParameter?.sence_type = mEstimatePriceParameter?.sence_type?:""
        // A RESULT_OK reply to request 100 finishes this screen as well, see onActivityResult.
        startActivityForResult(
            Intent(mContext, CarNewReserveActivity::class.java).putExtra(
            "create_user_order_parameter", mCreateUserOrderParameter as Serializable?)
                .putExtra("user_car_apply_data", mSelectBean as Serializable?)
            ,100)

    }

    /**
     * Returning null for contents means the map uses getInfoWindow for the whole bubble.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * Builds the start marker bubble with route distance and time, and hides the price fields.
     */
    override fun getInfoWindow(p0: Marker): View {
        mView = UserCarCustomInfoWindowBinding.inflate(layoutInflater)
        mView.routeDistanceText.text = "全程"
        // The code treats distance as metres and shows kilometres to one decimal: "12345" shows
        // "12.3公里"; a missing or non-numeric value shows "0.0公里".
        mView.routeDistance.text =
            "${String.format("%.1f", (distance?.toFloatOrNull() ?: 0f)/1000)}公里"
        mView.routeTimeText.text = "预计时间"
        // Duration is divided by 60 and shown without decimals: "1500" shows "25分钟".
        mView!!.routeTime.text = String.format("%.0f", (needTime?.toFloatOrNull() ?: 0f) / 60) + "分钟"
        mView!!.priceText.visibility = View.GONE
        mView!!.price.visibility = View.GONE
        return mView.root
    }


    /**
     * Only RESULT_OK replies are handled: 100 from the booking screen, 101 from the member chooser
     * and 105 from the approval-person picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // An order was placed, so this screen also closes with RESULT_OK.
                100 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                101 -> {
                    // The choice replaces memberListInfo even when the extra is missing, which
                    // leaves it null.
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                    val memberBeans = memberListInfo?.memberBeans
                    // When a choice came back and its beans are not empty (a null bean list also
                    // passes), the passengers are fetched with isApplyReceipts false, so
                    // passengerSucceed also takes their cost centre.
                    if (memberListInfo != null && memberBeans?.isEmpty() != true) {
                        val response = data?.getSerializableExtra("member") as ChooseMemberResponse
                        mPresenter?.getPassengers(
                            response.confirm_certificate_ids
                                ?: ArrayList(), false
                        )
                        ids = response.confirm_certificate_ids as ArrayList<String>
                    } else {
                        // Without a member, the passenger fields are cleared and the label asks
                        // for a passenger; no new estimate is requested.
                        _binding.selectPeople.text = "请选择用车人"
                        mEstimatePriceParameter?.passenger_phone = ""
                        mEstimatePriceParameter?.passenger_member_id = ""
                        mEstimatePriceParameter?.passenger_name = ""
                        mEstimatePriceParameter?.passenger_member_id = ""
                    }
                }

                105 -> {
                    // After the first pick, preselection in the approval-person picker follows the
                    // picked person rather than the first-open rule.
                    isFirstSelectExamine = false
                    person = data?.getSerializableExtra("selectPerson") as ApprovalPersonInfo
                    // A person without a member id is resolved by uuid through getPassengers with
                    // isApplyReceipts true, so the cost centre set here is kept. A missing cost
                    // centre id becomes "0" in this branch.
                    if (person?.memer_id.isNullOrEmpty()) {
                        ids = ArrayList()
                        ids?.add(person?.uuid ?: "")
                        mEstimatePriceParameter?.cost_center_name =
                            person?.cost_center_name ?: ""
                        mEstimatePriceParameter?.cost_center_id =
                            (person?.cost_center_id ?: 0).toString()
                        mPresenter?.getPassengers(ids ?: ArrayList(), true)
                    } else {
                        // A person with a member id becomes the passenger directly: memberListInfo
                        // is rebuilt with that single member, and a missing cost centre id becomes
                        // "-1".
                        mEstimatePriceParameter?.passenger_phone = person?.member_phone
                            ?: ""
                        mEstimatePriceParameter?.passenger_member_id = person?.memer_id
                            ?: ""
                        mEstimatePriceParameter?.passenger_name = person?.member_name
                            ?: ""
                        memberListInfo = MemberListInfo()
                        val mMemberBean = MemberListInfo.MemberBean()
                        val memberBeans: ArrayList<MemberListInfo.MemberBean?> = ArrayList()
                        mMemberBean.memberId = person?.memer_id
                            ?: ""
                        memberBeans.add(mMemberBean)
                        memberListInfo?.memberBeans = memberBeans
                        mEstimatePriceParameter?.cost_center_name =
                            person?.cost_center_name ?: ""
                        mEstimatePriceParameter?.cost_center_id =
                            (person?.cost_center_id ?: -1).toString()
                        _binding.selectPeople.text =
                            SimpleText.from(person?.member_name ?: "")
                                .all(person?.member_name ?: "")
                                .textColor(R.color.color_208cff)
                        // Starts the violation check or estimate for the new passenger.
                        skipActivity()
                    }
                }
            }
        }
    }

    /**
     * Dismisses any open time picker with state loss allowed, since the state may already be saved
     * at this point and a plain dismiss would then throw.
     */
    override fun onStop() {
        super.onStop()
        if (mOrderUserCarSelectTimeFragment != null) {
            mOrderUserCarSelectTimeFragment?.dismissAllowingStateLoss()
        }
        if (mOrderUserCarNewSelectTimeTwoFragment != null) {
            mOrderUserCarNewSelectTimeTwoFragment?.dismissAllowingStateLoss()
        }
        if (mAirportSelectTimeAfterFragment != null) {
            mAirportSelectTimeAfterFragment?.dismissAllowingStateLoss()
        }
        // Stops polling while the screen is not visible; the null lets onResume start a new timer.
        timer?.cancel()
        timer = null
    }
}
