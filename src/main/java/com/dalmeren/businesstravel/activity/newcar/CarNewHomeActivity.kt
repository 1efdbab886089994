/*
 * Runs the car-hailing home screen: it fixes a pickup point on an AMap map, gathers passenger,
 * scene, approval application and destination into the shared mEstimatePriceParameter, and hands
 * it to a booking screen. A start point comes from saved kv values or defaults, a one-shot
 * location fix, a map drag, a marker tap or BoardingPositionActivity. Each path runs a POI search
 * or a reverse geocode, whose callback asks the presenter for recommended pickup points, and the
 * answer reaches showStartingPointAddress. Once start, destination and passenger are set, gotoList
 * opens the price list or asks the presenter for a rule check answered in showAboveProof.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarNewRecommendLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText
import android.view.MotionEvent
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MarkerOptions
import com.dalmeren.businesstravel.bean.car.RecommendTargetInfo
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.fragment.newcar.UserCarSceneFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import android.os.Bundle
import android.os.PersistableBundle
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import android.annotation.SuppressLint
import android.view.Gravity
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarStandardH5Fragment
import java.util.ArrayList
import java.io.Serializable
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.fragment.newcar.CarPassengerPhoneDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.amap.api.services.geocoder.GeocodeResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * getString(String) near the end of the class is an EventBus subscriber, so it receives the
 * order-succeeded event only while this activity is registered with the bus.
 */
@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
        CarNewHomeContract.View,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * The public constants and the private REQUEST_CODE_* values below share the same numbers.
     * onActivityResult matches on the private ones, while every startActivityForResult call in
     * this class passes a literal 100 to 105. A change to any one of the three must be made to all
     * of them.
     */
    companion object {
        //选择成员
        const val ChooseMember = 100

        //选择起点
        const val ChooseStartAddress = 101

        //选择终点
        const val ChooseEndAddress = 102

        //前往约车
        const val GoToHailing = 103

        //选择审批单
        const val GoSelectExamine = 104

        //选择出行人
        const val GoSelectPerson = 105
        // 地图默认放大级别
        private const val DEFAULT_ZOOM_PROPORTION = 17.9f
        private const val REQUEST_CODE_START = 101
        private const val REQUEST_CODE_END = 102
        private const val REQUEST_CODE_MEMBER = 100
        private const val REQUEST_CODE_USER_CAR = 103
        private const val REQUEST_CODE_SELECT_EXAMINE = 104
        private const val REQUEST_CODE_SELECT_PERSON = 105

    }

    /**
     * Assigned only in getContentViews. onCreate touches it right after super.onCreate, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    /**
     * Replaced on every showRecommendMap call, so it holds only the marker layout inflated last.
     * Earlier layouts survive only as the bitmaps that BitmapDescriptorFactory.fromView made from
     * them.
     */
    private lateinit var mView: UserCarNewRecommendLayoutBinding
    override fun getContentViews(): View {
        _binding = ActivityCarNewHomeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    /**
     * Sent as "member_choose" to ChooseMemberActivity and as "user_car_member_list" to every
     * booking screen. setExamineEmpty sets it to null, and selectPeopleGoToHailingFun stops while
     * it is null.
     */
    private var memberListInfo: MemberListInfo? = null
    //是否个人
    /**判断是否为个人用车*/
    //是否是因私
    private var isPersonal: Boolean = false
    //选定的推荐信息
    private var mRecommendTargetResponse: RecommendTargetResponse? = null
    //选定的审批单
    /**选中的申请单*/
    private var mSelectBean: ApplyDetailsInfo? = null
    //起点信息
    private var mAddressStartMapInfo: AddressMapInfo? = null
    //终点信息
    private var mAddressEndMapInfo: AddressMapInfo? = null
    //选中的场景下标
    /**场景选择*/
    private var selectSceneIndex = 0
    //个人
    private var person:ApprovalPersonInfo?=null
    //多人
    private var personList:ArrayList<ApprovalPersonInfo>?=null
    // 地图定位实现
    //高德地图
    private var mAMap: AMap? = null
    /**
     * Created in initView after the first queryPoi call. A fromLocationAsyn call before that point
     * only shows the progress dialog, because the ?. call does nothing on null.
     */
    private var mGeocodeSearch: GeocodeSearch? = null
    //系统定位服务相关的变量
    //声明AMapLocationClient类对象
    //声明mlocationClient对象
    private var mLocationClient: AMapLocationClient? = null
    //声明AMapLocationClientOption对象
    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Stays false until passengerSucceed first gets past its early returns. So the first
     * successful passenger load never calls selectPeopleGoToHailingFun, and every later load does.
     */
    private var isFirstSelectPeople:Boolean = false
    /**
     * The current start-point record. The POI callback, the map touch snap, a marker tap and
     * setRecommendTarget all replace it, and failGetRecommendTarget shows it again when
     * recommendations fail.
     */
    private var mapInfo: AutoNaviMapInfo? = null
    /**
     * Set by showNotFinishOrder. False makes unfinished orders block booking in checkCorrect and
     * goToHailingFun. True only warns, once per screen open, through the
     * "user_car_more_order_hint" flag.
     */
    private var isMoreCarOrder: Boolean =
            false //是否是多人用车状态
    /**
     * Passed to notFinishedOrder on the first onResume only, then cleared, so the presenter can
     * tell the first check from later ones.
     */
    private var isFirst: Boolean = true//初次进来的

    /**
     * Replaced by showNotFinishOrder and emptied by hideOrderLayout. Every "view order" action
     * opens the order detail when it holds exactly one id, and the order list otherwise.
     */
    private var unFinishOrderIdList = ArrayList<String>() //未完成的订单Id

    /**
     * Fallback pin used until a location fix with a non-empty city replaces it.
     */
    //定位数据
    //地图中心点经纬度
    private var mLat: String = "39.906901"//默认纬度
    private var mLng: String = "116.397972"//默认经度
    //启动城市
    private var pinCityCode: String = "010"
    /**
     * Used as the city of each POI search and, with the city suffix character removed, in the
     * application city checks in showStartingPointAddress and goToHailingFun.
     */
    private var pinCityName: String = "北京市"
    private var pinAddress: String = "景山公园"
    /**
     * Taken from mapInfo.city in showStartingPointAddress and sent as "arrive_city" to every
     * address picker and booking screen.
     */
    private var startAddressCity: String = ""

    //预估价参数
    /**传入预估价的参数*/
    private var mEstimatePriceParameter: EstimatePriceParameter = EstimatePriceParameter()
    //有权限的id集合
    private var ids: ArrayList<String>? = ArrayList()
    /**
     * initView sets this false for one group_company_id. Then showStartingPointAddress and
     * goToHailingFun ask the user through SelectBookTypeFragment whether the trip is personal
     * before calling gotoList. Tapping either trip-type button sets it back to true.
     */
    private var isOnclickType: Boolean = true
    /**是否展示推荐地址或者周边的loading*/
    private var isShowRecommendLoading=true
    //审批单Id
    private var mExamineId: String = ""
    /**
     * A comma-joined list of the selected application's city names, built in showSelectExamine.
     * The checks use String.contains, so a city passes when its name without the suffix appears
     * anywhere in this text.
     */
    private var selectCities=""

    // 缩放级别
    private var zoomProportion = 17.9f
    //添加吸附点的参数
    private var isFirstForAdsorb = "2" //是否第一次吸附点过来

    /**
     * POI查询监听
     */
    private val mPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        // Ends the chain started by queryPoi. It turns the first POI into mapInfo, asks the
        // presenter for recommended pickup points around mLat/mLng, and shows the start point.
        override fun onPoiSearched(result: PoiResult?, rcode: Int) {
            // Closes the dialog opened by queryPoi. The catch path calls it again, which is
            // harmless.
            dismissProDialog()

            try {
                // A failed search may deliver no result; the catch below handles it.
                requireNotNull(result)
                // Only the first POI is used, though queryPoi asks for up to three. An empty pois
                // list throws IndexOutOfBoundsException here, which the catch below handles: it
                // still requests recommendations but leaves mapInfo and pinAddress unchanged.
                mapInfo = AutoNaviMapInfo().apply {
                    latitude=result.pois[0]?.latLonPoint?.latitude?.toString() ?: ""
                    longitude=result.pois[0]?.latLonPoint?.longitude?.toString() ?: ""
                    aoiName=result.pois[0]?.title
                    // The street keeps the pinAddress from before this search, while aoiName takes
                    // the POI title.
                    street=pinAddress
                    streetNum=""
                    cityCode=pinCityCode
                    city=result.pois[0]?.cityName
                }
                // An empty or null title leaves pinAddress as it was, so the recommendation
                // request below still has a keyword.
                if((result.pois[0]?.title).isNullOrEmpty()){
                }else{
                    pinAddress= result.pois[0]?.title ?: ""
                }

                //获取推荐上车点
                (presenter as CarNewHomePresenter).getRecommendTarget((result.pois[0]?.cityName?:""),mLng,mLat,pinAddress,isShowRecommendLoading,isFirstForAdsorb,"01")
                // getRecommendTarget receives mLng before mLat. With isLocation true, the camera
                // centres on mLat/mLng rather than on the POI, while the estimate start fields
                // take the POI's coordinates. setRecommendTarget may later replace this start
                // point with a default recommended one.
                showStartingPointAddress(mapInfo,true)
            } catch (e: Exception) {
                // Reached for a null result or an empty POI list. The recommendation request still
                // goes out, and a null city name is sent as an empty string.
                dismissProDialog()
                //获取推荐上车点
                (presenter as CarNewHomePresenter).getRecommendTarget((result?.pois?.firstOrNull()?.cityName?:""),mLng,mLat,pinAddress,isShowRecommendLoading,isFirstForAdsorb,"01")
            }

        }

        // Required by the listener interface. queryPoi only uses searchPOIAsyn, which reports
        // through onPoiSearched.
        override fun onPoiItemSearched(item: PoiItem, rcode: Int) {

        }
    }


    /**
     * 定位监听
     */
    /**
     * @description 客户端定位回调
     */
    // errorCode 0 is the AMap success code; every other code, like a null location, only
    // toasts and closes the progress dialog.
    // LatLonPoint takes latitude before longitude.
    // Reverse geocodes within 200 meters, with the point given in AMap coordinates.
    // The result comes back through this activity's OnGeocodeSearchListener methods.
    private val mAMapLocationListener =
            AMapLocationListener { amapLocation ->
                run {
                    dismissProDialog()
                    // A null location only closes the dialog. The saved or default pin values stay
                    // in place.
                    if (null != amapLocation) {
                        if (amapLocation.errorCode == 0) {
                            //定位成功回调信息，设置相关消息
                            //解析定位结果，
                            if (amapLocation.city != null && amapLocation.city != "") {
                                mLat = amapLocation.latitude.toString()
                                mLng = amapLocation.longitude.toString()

                                // Moving the camera also fires onCameraChange, which rewrites
                                // mLat/mLng from the new centre, so both writers agree on this
                                // point.
                                mAMap?.moveCamera(
                                    CameraUpdateFactory.changeLatLng(
                                        LatLng(
                                            amapLocation.latitude,
                                            amapLocation.longitude
                                        )
                                    )
                                )

                                pinAddress = amapLocation.aoiName
                                pinCityCode = amapLocation.cityCode
                                pinCityName = amapLocation.city

                                // These kv keys must match the ones initView reads, or the next
                                // launch starts from the defaults instead of this fix.
                                kv.encode("GaoDeLat", mLat)
                                kv.encode("GaoDemLng", mLng)
                                kv.encode("GaoDePinAddress", pinAddress)
                                kv.encode("GaoDePinCityCode", pinCityCode)
                                kv.encode("GaoDePinCityName", pinCityName)

                                mEstimatePriceParameter.start_city_name = pinCityName
                                // Starts the POI search for the new pin, which leads to
                                // recommendations and the start-point display.
                                queryPoi()

                            }
                            // Each fix is a one-shot: the client is stopped and released here, and
                            // getLocation builds a new one for the next request.
                            mLocationClient?.stopLocation()
                            mLocationClient?.onDestroy()

                        } else if (12 == amapLocation.errorCode) {
                            // For error code 12, the code reverse-geocodes the current mLat/mLng
                            // so a start point is still shown. It then offers a dialog whose
                            // positive button opens the system application-details settings
                            // screen.
                            fromLocationAsyn()

                            mLocationClient?.stopLocation()
                            mLocationClient?.onDestroy()

                            // Stores an empty string under the "hotel_position" key whenever this
                            // error occurs.
                            kv.encode("hotel_position", "")
                            CommonDialogNewNewFragment.Builder()
                                    .header(getString(R.string.warm_prompt))
                                    .message("为了给您提供更好服务，请在应用信息中找到位置信息进行允许")
                                    .setPositiveButton("设置"){
                                        val intent = Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            data = Uri.fromParts(
                                                    "package",
                                                    "com.changfunfly.businesstravel",
                                                    null
                                            )
                                        }
                                        startActivity(intent)
                                    }.setNegativeButton(getString(R.string.cancel)){}
                                    .build().show(
                                            supportFragmentManager, "")
                        }

                    }
                }
            }


    /**
     * Order matters here: the presenter must be attached before any presenter call below, and the
     * map must be taken from the binding before the saved pin is shown.
     */
    override fun initView() {
        presenter = CarNewHomePresenter()
        presenter?.attachView(this@CarNewHomeActivity)
        //获取用户配置
        (presenter as CarNewHomePresenter).getUserConfig(UserManager.getUserId())

        // Re-arms the unfinished-order warning each time this screen is created, so checkCorrect
        // and goToHailingFun show it once more.
        kv.encode("user_car_more_order_hint", true)
        // 地图相关配置
        mAMap = _binding.mapShow.map
        // Each saved value is read twice. An absent or empty value falls back to the same default
        // as the field initialisers, so a saved empty city name cannot replace the default.
        try {
            // 读取上次保存的定位，没有则使用默认值
            mLat = if (kv.decodeString("GaoDeLat")?.isNotEmpty() == true) {
                kv.decodeString("GaoDeLat") ?: "39.906901"
            } else {
                "39.906901"
            }
            mLng = if (kv.decodeString("GaoDemLng")?.isNotEmpty() == true) {
                kv.decodeString("GaoDemLng") ?: "116.397972"
            } else {
                "116.397972"
            }
            pinAddress = if (kv.decodeString("GaoDePinAddress")?.isNotEmpty() == true) {
                kv.decodeString("GaoDePinAddress") ?: "景山公园"
            } else {
                "景山公园"
            }
            pinCityCode = if (kv.decodeString("GaoDePinCityCode")?.isNotEmpty() == true) {
                kv.decodeString("GaoDePinCityCode") ?: "010"
            } else {
                "010"
            }
            pinCityName = if (kv.decodeString("GaoDePinCityName")?.isNotEmpty() == true) {
                kv.decodeString("GaoDePinCityName") ?: "北京市"
            } else {
                "北京市"
            }

            // Builds a start point from the saved pin. Because isLocation is false, the camera
            // goes to these coordinates.
            mapInfo = AutoNaviMapInfo().apply {
                latitude=mLat
                longitude =mLng
                aoiName =pinAddress
                street =pinAddress
                streetNum =""
                cityCode =pinCityCode
                city =pinCityName
            }
            showStartingPointAddress(mapInfo!!, isLocation = false)
            _binding.address.visibility = View.VISIBLE
            // Starts a POI search for the saved pin right away. getLocation below may finish later
            // and run the same chain again with a fresh fix, replacing this result.
            queryPoi()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getLocation()
        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle().apply {
            val color = ContextCompat.getColor(this@CarNewHomeActivity, R.color.color_1a3596fe)
            myLocationType(5) // 设置连续定位模式
            strokeColor(color)
            radiusFillColor(color)
            myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.user_car_location_image
                    )
                )
            )
        }
        mAMap?.run {
            setMyLocationStyle(myLocationStyle)
            isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
            uiSettings?.apply {
                setLogoBottomMargin(-50) // 隐藏logo
                isZoomControlsEnabled = false // 不显示缩放按钮
                isRotateGesturesEnabled = false //不可旋转
                isGestureScaleByMapCenter = true // 以地图中心为标准放大缩小
            }
            mapType = 5
            isTrafficEnabled = true //交通图状态
        }
        // Reverse-geocode results come back to this activity's onRegeocodeSearched.
        mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch?.setOnGeocodeSearchListener(this)

        // Business-trip defaults. The scene code "1" matches the label set on the next line, and
        // setExamineEmpty restores the same pair for business mode.
        mEstimatePriceParameter.public_or_private = "1"
        mEstimatePriceParameter.service_type = "1"
        mEstimatePriceParameter.sence_type = "1"
        _binding.selectUserCarType.setText(SimpleText.from("出差用车")
            .all("出差用车")
            .textColor(R.color.color_208cff)
        )
        (presenter as CarNewHomePresenter).getConfirmPassengersNew(arrayListOf(UserManager.getUserId()), true)
        // Attaches the button handlers. The call above asks the presenter for the logged-in user's
        // passenger data, and that data reaches passengerSucceed with isFirst true.
        lister()
        //地图操作监听
        mapLister()
        //是否有审批
        val commonSpBean = CommonSpUtil.getCommonBaseData()
        // isPersonal is still false at this point, so only approval_type decides whether the
        // application row is shown.
        if (("1" == commonSpBean?.approval_type) && !isPersonal) {
            _binding.examineGroup.visibility = View.VISIBLE
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.examineGroup.visibility = View.GONE
        }
        val commonSpBean1 = CommonSpUtil.getCommonBaseData()
        // For this group company, business mode is not preselected and the application row is
        // hidden. isOnclickType false then makes the trip-type dialog appear before booking.
        if (("154" == commonSpBean1?.group_company_id)) {
            isOnclickType = false
            _binding.businessRb.isChecked = false
            _binding.examineGroup.visibility = View.GONE
            _binding.examineNumTv.visibility = View.GONE
        } else {
            isOnclickType = true
            _binding.businessRb.isChecked = true

            // The application count badge is fetched only when approvals are required and business
            // mode is active.
            if (("1" == CommonSpUtil.getCommonBaseData()?.approval_type) && !isPersonal) {
                getExamineList()
            }
        }

        //选择审批单
        _binding.chooseExamineTv.setOnClickListener {
            // All three views open the same chooser with request 104 and pass the current
            // mExamineId. The result is handled in onActivityResult under
            // REQUEST_CODE_SELECT_EXAMINE, which calls showSelectExamine.
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
        _binding.examineNumTv.setOnClickListener {
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
        _binding.image1.setOnClickListener {
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
    }

    //地图触摸、视角变化与标记点击监听
    private fun mapLister() {
        // On finger lift, the pickup point snaps to a recommended address or is looked up again.
        // mLat/mLng hold the map centre as last reported by onCameraChange.
        mAMap?.addOnMapTouchListener {
            when (it.action) {
                //按下屏幕
                MotionEvent.ACTION_DOWN -> {
                    // The address bubble is hidden while dragging. showStartingPointAddress shows
                    // it again 250 ms after its camera animation ends.
                    _binding.address.visibility = View.GONE
                }
                //抬起屏幕
                MotionEvent.ACTION_UP -> {
                    // Marks the next recommendation request as coming from a drag.
                    isFirstForAdsorb = "1"
                    val mapList = mRecommendTargetResponse?.recommend_address ?: arrayListOf()
                    // With no recommended addresses loaded, the new centre is reverse-geocoded.
                    // That leads through onRegeocodeSearched and queryPoi to a fresh
                    // recommendation request.
                    if (mapList.isEmpty()) {
                        //调用逆向地理编码
                        fromLocationAsyn()
                        return@addOnMapTouchListener
                    }
                    // Without a polygon, the point snaps to the nearest recommended address only
                    // when it lies within 20 meters of the centre. For example, nearest addresses
                    // at 15 m and 40 m give a snap to the 15 m one, while a nearest address at 25
                    // m gives a new reverse geocode instead.
                    if (mRecommendTargetResponse?.polygon_matrix_list.isNullOrEmpty()) {
                        //找到距离中心点最近的点位
                        val nearestInfo = mRecommendTargetResponse?.recommend_address?.minByOrNull { item ->
                            AMapUtils.calculateLineDistance(
                                    LatLng(
                                            item.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                            item.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                                    ), LatLng(
                                    mLat.toDoubleOrNull() ?: 0.0,
                                    mLng.toDoubleOrNull() ?: 0.0
                            )
                            )
                        }
                        //获取离推荐上车点最短的距离
                        val locationDistance = AMapUtils.calculateLineDistance(
                                LatLng(
                                        nearestInfo?.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                        nearestInfo?.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                                ), LatLng(
                                mLat.toDoubleOrNull() ?: 0.0,
                                mLng.toDoubleOrNull() ?: 0.0
                        )
                        )
                        // Recommendations fetched after this drag are requested without the
                        // loading indicator.
                        if (locationDistance > 20f) {
                            isShowRecommendLoading = false
                            //调用逆向地理编码
                            fromLocationAsyn()
                            return@addOnMapTouchListener
                        }
                        //赋值数据变量
                        val info = AutoNaviMapInfo().apply {
                            this.latitude = nearestInfo?.lat ?: "0.0"
                            this.longitude = nearestInfo?.lng ?: "0.0"
                            this.aoiName = nearestInfo?.address
                            this.street = nearestInfo?.address
                            this.streetNum = ""
                            this.cityCode = pinCityCode
                            this.city = pinCityName
                        }
                        mapInfo = info
                        showStartingPointAddress(info, false)
                        return@addOnMapTouchListener
                    }
                    //找到距离中心点最近的点位
                    val nearestInfo: RecommendTargetInfo? = mRecommendTargetResponse?.recommend_address?.minByOrNull {
                        AMapUtils.calculateLineDistance(
                                LatLng(
                                        it.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                        it.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                                ), LatLng(
                                mLat.toDoubleOrNull() ?: 0.0,
                                mLng.toDoubleOrNull() ?: 0.0
                        )
                        )
                    }
                    //获取多边形区域经纬度集合
                    val latLngList = ArrayList<LatLng>()
                    // A vertex whose coordinates do not parse becomes (0.0, 0.0) and still takes
                    // part in the inside test.
                    mRecommendTargetResponse?.polygon_matrix_list?.forEach { item ->
                        latLngList.add(LatLng(item.lat?.toDoubleOrNull() ?: 0.0, item.lng?.toDoubleOrNull() ?: 0.0))
                    }
                    //判断手指滑动结束点是否在多边形内
                    if (polygonCon(mAMap, latLngList, LatLng(mLat.toDoubleOrNull() ?: 0.0, mLng.toDoubleOrNull()
                                    ?: 0.0))) {
                        //赋值数据变量
                        val info = AutoNaviMapInfo().apply {
                            this.latitude = nearestInfo?.lat ?: "0.0"
                            this.longitude = nearestInfo?.lng ?: "0.0"
                            this.aoiName = nearestInfo?.address
                            this.street = nearestInfo?.address
                            this.streetNum = ""
                            this.cityCode = pinCityCode
                            this.city = pinCityName
                        }
                        mapInfo = info
                        showStartingPointAddress(info, false)
                        return@addOnMapTouchListener
                    }
                    //获取离推荐上车点最短的距离
                    val locationDistance = AMapUtils.calculateLineDistance(
                            LatLng(
                                    nearestInfo?.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                    nearestInfo?.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                            ), LatLng(
                            mLat.toDoubleOrNull() ?: 0.0,
                            mLng.toDoubleOrNull() ?: 0.0
                    )
                    )
                    if (locationDistance > 20f) {
                        isShowRecommendLoading = false
                        //调用逆向地理编码
                        fromLocationAsyn()
                        return@addOnMapTouchListener
                    }
                    //赋值数据变量
                    val info = AutoNaviMapInfo().apply {
                        this.latitude = nearestInfo?.lat ?: "0.0"
                        this.longitude = nearestInfo?.lng ?: "0.0"
                        this.aoiName = nearestInfo?.address
                        this.street = nearestInfo?.address
                        this.streetNum = ""
                        this.cityCode = pinCityCode
                        this.city = pinCityName
                    }
                    // The snapped address becomes the start point, and showStartingPointAddress
                    // writes it into the estimate fields and may go on to booking.
                    mapInfo = info
                    showStartingPointAddress(info, false)
                }
                else -> {
                }
            }
        }

        // onCameraChange fires repeatedly during a move, so mLat/mLng follow the centre. A null
        // position writes "0.0".
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                mLat = p0?.target?.latitude?.toString() ?: "0.0"
                mLng = p0?.target?.longitude?.toString() ?: "0.0"
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {

            }

        })
        // A marker tap clears every select flag and marks the tapped address. It then adds a
        // marker for each address again, using the updated flags, and makes the tapped address the
        // start point.
        mAMap?.setOnMarkerClickListener {
            mRecommendTargetResponse?.recommend_address?.forEach { item -> item.select = false }
            // The marker's object is the RecommendTargetInfo attached in setRecommendTarget or in
            // a previous tap, so indexOf finds it by equality in the current list.
            val index = mRecommendTargetResponse?.recommend_address?.indexOf(it.`object` as RecommendTargetInfo)
                    ?: 0
            mRecommendTargetResponse?.recommend_address?.get(index)?.select = true
            for (i in 0 until (mRecommendTargetResponse?.recommend_address?.size ?: 0)) {
                mAMap?.let { mAMap ->
                    val markOptions = MarkerOptions()
                    // The index decides which side of the layout shows the label; see
                    // showRecommendMap.
                    markOptions.icon(BitmapDescriptorFactory.fromView(showRecommendMap(mRecommendTargetResponse?.recommend_address?.get(i), i)))
                    markOptions.draggable(false)
                    val lat = mRecommendTargetResponse?.recommend_address?.get(i)?.lat?.toDoubleOrNull()
                            ?: 0.0
                    val lng = mRecommendTargetResponse?.recommend_address?.get(i)?.lng?.toDoubleOrNull()
                            ?: 0.0
                    markOptions.position(LatLng(lat, lng))
                    val mMarker = mAMap.addMarker(markOptions)
                    if (mMarker != null) {
                        mMarker.`object` = mRecommendTargetResponse?.recommend_address?.get(i)
                        mMarker.setToTop()
                    }
                }
            }
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))

            //赋值数据变量
            val info = AutoNaviMapInfo().apply {
                // The coordinates and name come from the tapped address. The street keeps the
                // current pinAddress.
                this.latitude = (it.`object` as RecommendTargetInfo).lat
                this.longitude = (it.`object` as RecommendTargetInfo).lng
                this.aoiName = (it.`object` as RecommendTargetInfo).address
                this.street = pinAddress
                this.streetNum = ""
                this.cityCode = pinCityCode
                this.city = pinCityName
            }
            mapInfo = info
            showStartingPointAddress(info)
            // Returning false lets AMap also run its default marker-click handling.
            false
        }
    }

    /**
     * Ends the chain started by fromLocationAsyn. It copies the looked-up city code, formatted
     * address and city into the pin fields, then starts a POI search for that address. mLat/mLng
     * stay as they were.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        dismissProDialog()
        try{
            val regeocodeAddress = result?.regeocodeAddress
            // A null result or address makes all three pin fields empty strings, and the POI
            // search then runs with an empty keyword and city.
            pinCityCode = regeocodeAddress?.cityCode?:""
            pinAddress = regeocodeAddress?.formatAddress?:""
            pinCityName = regeocodeAddress?.city?:""
            mEstimatePriceParameter?.start_city_name = pinCityName
            queryPoi()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The progress dialog opened here is closed in onRegeocodeSearched. A coordinate that does not
     * parse falls back to the default pin rather than to 0.0, and the query uses a radius of 300
     * in AMap coordinates.
     */
    private fun fromLocationAsyn(){
        showProDialog()
        mGeocodeSearch?.getFromLocationAsyn(
            RegeocodeQuery(
                LatLonPoint(
                    mLat.toDoubleOrNull() ?: 39.906901,
                    mLng.toDoubleOrNull() ?: 116.397972
                ), 300f,
                GeocodeSearch.AMAP
            )
        )

    }

    /**
     * Each call makes a new PoiSearch for keyword pinAddress in city pinCityName, with an empty
     * type filter, first page, at most three results, answered in mPoiSearchListener.
     */
    private fun queryPoi(){
        showProDialog()

        val maxResults = 3 //确定返回的 POI 信息数量
        val query = PoiSearch.Query(pinAddress,"",pinCityName)
        query.pageSize = maxResults // 设置每页返回的POI数据条数
        query.pageNum = 1
        val search = PoiSearch(mContext, query)
        search.setOnPoiSearchListener(mPoiSearchListener)
        search.searchPOIAsyn()
    }

    /**
     * Called by the presenter with recommended pickup points. It clears every overlay on the map,
     * draws the service polygon and one marker per address, frames the polygon or resets the zoom,
     * and picks the start point: the first address with default_choose "1", otherwise the current
     * mapInfo.
     */
    override fun setRecommendTarget(recommendTargetResponse: RecommendTargetResponse?) {
        mAMap?.clear()
        // The local function draws only the filled polygon. Camera framing happens further down,
        // after the markers are added.
        fun addPolygon() {
            if(recommendTargetResponse==null){
                return
            }
            if(!recommendTargetResponse.polygon_matrix_list.isNullOrEmpty()){
                val polygonLatLngList = mutableListOf<LatLng>()// 多边形的点集合
                recommendTargetResponse.polygon_matrix_list?.forEach {
                    polygonLatLngList.add(LatLng(it.lat?.toDoubleOrNull()?:0.0, it.lng?.toDoubleOrNull()?:0.0))
                }
                mAMap?.addPolygon(
                    PolygonOptions().addAll(polygonLatLngList)
                        .fillColor(ContextCompat.getColor(this, R.color.color_335ebb9f))
                        .strokeColor(ContextCompat.getColor(this, R.color.color_5ebb9f))
                        .strokeWidth(6f))
            }

        }
        addPolygon()

        mRecommendTargetResponse = recommendTargetResponse
        // The select flags start from default_choose, so the marker drawn for a default address
        // shows as selected.
        mRecommendTargetResponse?.recommend_address?.forEach {
            it.select = it.default_choose == "1"
        }

        for (i in 0  until (mRecommendTargetResponse?.recommend_address?.size?:0)){
            mAMap?.addMarker(MarkerOptions().apply {
                icon(BitmapDescriptorFactory.fromView(showRecommendMap(mRecommendTargetResponse?.recommend_address?.get(i),i)))
                draggable(false)
                position(LatLng(mRecommendTargetResponse?.recommend_address?.get(i)?.lat?.toDoubleOrNull()?:0.0,mRecommendTargetResponse?.recommend_address?.get(i)?.lng?.toDoubleOrNull()?:0.0))
            })?.apply {
                // The address object is stored on the marker so the marker click listener can read
                // it back.
                `object` = mRecommendTargetResponse?.recommend_address?.get(i)
                this.setToTop()
            }
        }
        // With a polygon, the camera fits all its vertices with zero padding. Without one, the
        // zoom returns to zoomProportion.
        if(recommendTargetResponse!=null&&!recommendTargetResponse.polygon_matrix_list.isNullOrEmpty()){
            val latLngs = mutableListOf<LatLng>()// 多边形的点集合
            recommendTargetResponse.polygon_matrix_list?.forEach {
                latLngs.add(LatLng(it.lat?.toDoubleOrNull()?:0.0, it.lng?.toDoubleOrNull()?:0.0))
            }
            val builder = LatLngBounds.Builder()
            latLngs.forEach { builder.include(it) }
            mAMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        }else{
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
        }
        // The first address with default_choose "1" is picked by filter().get(0). Its street is
        // left empty, so the display uses its address unless that is blank.
        if(mRecommendTargetResponse!=null){
            mRecommendTargetResponse?.recommend_address?.forEach {
                if(it.default_choose=="1"){
                    val selectMap = mRecommendTargetResponse?.recommend_address?.filter { it.default_choose =="1" }?.get(0)
                    mapInfo = AutoNaviMapInfo().apply {
                        latitude = selectMap?.lat
                        longitude = selectMap?.lng
                        aoiName = selectMap?.address
                        street = ""
                        streetNum = ""
                        cityCode = pinCityCode
                        city = pinCityName
                    }
                    showStartingPointAddress(mapInfo)
                    // Returning here skips the fallback below, which shows the current start point
                    // when no address is marked as default.
                    return
                }
            }
            // No default address: the current mapInfo is shown again, centred on mLat/mLng.
            showStartingPointAddress(mapInfo, true)
        }else{
            showStartingPointAddress(mapInfo, true)
        }
    }

    /**
     * Shows a start point and writes it into the estimate fields, then goes on to booking only
     * when every required field is set. An empty latitude or longitude stops it at once. A null
     * mapInfo does not stop it, and empty start fields are then written.
     */
    private fun showStartingPointAddress(mapInfo: AutoNaviMapInfo?,isLocation:Boolean? = false){
        if(mapInfo?.latitude?.isEmpty() == true){
            return
        }
        if(mapInfo?.longitude?.isEmpty() == true){
            return
        }

        this.startAddressCity = mapInfo?.city?:""

        // The camera animates in 200 ms, to mLat/mLng when isLocation is true and to mapInfo's
        // point otherwise. The bubble appears 250 ms after the animation finishes and stays hidden
        // if the animation is cancelled.
        mAMap?.animateCamera(CameraUpdateFactory.changeLatLng(LatLng(if (isLocation == true) mLat.toDoubleOrNull()?:0.0 else mapInfo?.latitude?.toDoubleOrNull()?:0.0,if (isLocation == true) mLng.toDoubleOrNull()?:0.0 else
            mapInfo?.longitude?.toDoubleOrNull()?:0.0)),200L,object :AMap.CancelableCallback{
            override fun onFinish() {
                _binding.backIv.postDelayed({
                    _binding.address.visibility = View.VISIBLE
                }, 250)
            }
            override fun onCancel() {}
        })
        // The name is split into lines of at most 18 characters. For example, a 40-character name
        // shows as lines of 18, 18 and 4, and the bubble below copies the split text.
        _binding.myStartAddress.text =
            (if (mapInfo?.aoiName.isNullOrBlank()) "${mapInfo?.street}${mapInfo?.streetNum}" else mapInfo?.aoiName?:"").chunked( 18).joinToString(
                separator = "\n")

        _binding.address.text = if (mapInfo?.aoiName.isNullOrBlank()) "${mapInfo?.street}${mapInfo?.streetNum}" else mapInfo?.aoiName
        _binding.address.text = _binding.myStartAddress.text
        // These five start fields are what the price list and rule check read. They change even
        // when the checks below stop the booking.
        mEstimatePriceParameter.flat = mapInfo?.latitude?:""
        mEstimatePriceParameter.flng = mapInfo?.longitude?:""
        mEstimatePriceParameter.from_address = mapInfo?.aoiName?:""
        mEstimatePriceParameter.dpt_city_id = mapInfo?.cityCode?:""
        mEstimatePriceParameter.travel_city_name = mapInfo?.city?:""
        // isEmpty() == true lets null pass, so a null phone gets past this check but is stopped by
        // the isNullOrEmpty check further down.
        if(mEstimatePriceParameter.passenger_phone?.isEmpty() == true||(mEstimatePriceParameter.sence_type?.isEmpty() == true&& isPersonal == false)){
            return
        }
        // With an application that limits departure cities, a start city that is not in
        // selectCities shows the limit dialog. Closing that dialog also clears the destination.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
            if (mExamineId.isNotEmpty()) { // 受申请单限制使用城市
                if (!selectCities.contains(pinCityName.replace("市", ""))) {
                    commonDialog("受申请单限制，当前城市不可作为出发地和目的地使用")
                    return
                }
            }
        }


        // Booking continues only when start and destination coordinates and the passenger phone
        // are all present. So picking a start point before a destination only updates the fields.
        if(mEstimatePriceParameter.flat.isNullOrEmpty()){
            return
        }
        if(mEstimatePriceParameter.flng.isNullOrEmpty()){
            return
        }
        if(mEstimatePriceParameter.tlat.isNullOrEmpty()){
            return
        }
        if(mEstimatePriceParameter.tlng.isNullOrEmpty()){
            return
        }
        if(mEstimatePriceParameter.passenger_phone.isNullOrEmpty()){
            return
        }


        // When isOnclickType is false, the user first chooses personal or business, and the answer
        // overwrites isPersonal before gotoList.
        if(!isOnclickType){
            SelectBookTypeFragment.newInstance {
                isPersonal = it
                gotoList()
            }.show(supportFragmentManager,"")
        }else{
            gotoList()
        }
    }



    /**
     * 点击事件
     */
    private fun lister() {
        _binding.userCarOrderText.setOnClickListener {
            startActivity(Intent(this@CarNewHomeActivity, UseCarOrderListActivity::class.java))
        }

        // The back view closes the screen.
        _binding.backIv.setOnClickListener {
            finish()
        }

        // Locating again clears all overlays and hides the bubble, turns the recommendation
        // loading back on, and asks for a new fix. That fix runs the whole chain from the location
        // listener.
        _binding.locationText.setOnClickListener {
            isFirstForAdsorb="2"
            mAMap?.clear()
            _binding.address.visibility = android.view.View.GONE
            isShowRecommendLoading = true
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
            getLocation()
        }

        // The start picker returns under request 101, handled as REQUEST_CODE_START. "usable_city"
        // is sent only when an application limits departure cities.
        _binding.myStartAddress.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(userCarApplyPositionActivity, 101)
        }
        // Same start picker and request code as the start address text.
        _binding.userCar.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(userCarApplyPositionActivity, 101)
        }

        // Picking a destination first passes checkCorrect. With an application that limits car
        // type, a service_type of "2" or "3" blocks it, except for group company "163", so only
        // "1" may go on here.
        _binding.myEndDestination.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "2" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择预约用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "3" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择接送机")
                return@setOnClickListener
            }

            val endIntent = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_destination_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        // For the destination picker, the city limit is sent as an empty string
                        // rather than selectCities.
                        putExtra("usable_city", "")
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            // The result returns under request 102, handled as REQUEST_CODE_END, which calls
            // goToHailingFun.
            startActivityForResult(endIntent, 102)
        }

        // isPersonal must be set before setExamineEmpty, which reads it to choose the default
        // scene and whether to show the application row. Passing no argument means the application
        // count badge is not fetched again.
        _binding.businessRb.setOnClickListener {
            isPersonal = false
            _binding.selectUserCarType.visibility = android.view.View.VISIBLE
            mEstimatePriceParameter.public_or_private = "1"
            isOnclickType = true
            setExamineEmpty()
        }

        // Personal mode hides the scene selector and sets public_or_private to "2".
        // setExamineEmpty then empties the scene code.
        _binding.personalRb.setOnClickListener {
            isPersonal = true
            _binding.selectUserCarType.visibility = android.view.View.GONE
            mEstimatePriceParameter.public_or_private = "2"
            isOnclickType = true
            setExamineEmpty()
        }

        // With a passenger list from an application, it opens SelectPassengerActivity (105) with
        // the current person pre-marked. Without one, it opens ChooseMemberActivity (100) limited
        // to one member.
        _binding.chooseMember.setOnClickListener {
            if (personList != null) {
                if ((personList?.size ?: 0) > 1) {
                    personList?.forEach {
                        it.isSelect = false
                    }
                    personList?.forEach {
                        // People are matched by a memer_id-uuid key. For example, memer_id "m1"
                        // with no uuid gives "m1-", so two entries with equal keys would both be
                        // marked.
                        if ("${it.memer_id ?: ""}-${it.uuid ?: ""}" == "${person?.memer_id ?: ""}-${person?.uuid ?: ""}") {
                            it.isSelect = true
                        }
                    }
                } else {
                    // A one-person list is marked as selected in full.
                    personList?.forEach {
                        it.isSelect = true
                    }
                }

                startActivityForResult(Intent(this, SelectPassengerActivity::class.java).putExtra("list", personList), 105)
            } else {
                val intent = Intent(mContext, ChooseMemberActivity::class.java)
                intent.putExtra("size", 1)
                intent.putExtra("personal", isPersonal)
                intent.putExtra("page_from", "5")
                memberListInfo?.let {
                    intent.putExtra("member_choose", it)
                }
                startActivityForResult(intent, 100)
            }
        }
        // Same passenger choice as chooseMember, but checkCorrect runs only on the member-chooser
        // path, not on the application passenger path.
        _binding.replaceOtherOrderUserCar.setOnClickListener {
            if (personList != null) {
                if ((personList?.size ?: 0) > 1) {
                    personList?.forEach {
                        it.isSelect = false
                    }
                    personList?.forEach {
                        if ("${it.memer_id ?: ""}-${it.uuid ?: ""}" == "${person?.memer_id ?: ""}-${person?.uuid ?: ""}") {
                            it.isSelect = true
                        }
                    }
                } else {
                    personList?.forEach {
                        it.isSelect = true
                    }
                }

                startActivityForResult(Intent(this, SelectPassengerActivity::class.java).putExtra("list", personList), 105)
                return@setOnClickListener
            }

            if (!checkCorrect()) return@setOnClickListener

            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 1)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "5")
            memberListInfo?.let {
                intent.putExtra("member_choose", it)
            }
            startActivityForResult(intent, 100)
        }

        // Airport pickup needs checkCorrect to pass. With an application that limits car type, it
        // is allowed only when service_type is "3" (group company "163" exempt).
        _binding.joinGiveText.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "1" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择立即用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "2" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择预约用车")
                return@setOnClickListener
            }

            startActivity(Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                .putExtra("arrive_city", startAddressCity)
                .putExtra("car_list_parameter", mEstimatePriceParameter)
                .putExtra("user_car_type", isPersonal)
                .putExtra("user_car_member_list", memberListInfo)
                .putExtra("user_car_ids", ids)
                .putExtra("user_car_apply_data", mSelectBean))
        }

        // A reserved booking needs checkCorrect to pass. Under an application's car-type limit, it
        // is allowed only when service_type is "2" (group company "163" exempt).
        _binding.orderUserCar.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "1" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择立即用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "3" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择接送机")
                return@setOnClickListener
            }

            startActivity(Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                .putExtra("arrive_city", startAddressCity)
                .putExtra("car_list_parameter", mEstimatePriceParameter)
                .putExtra("user_car_type", isPersonal)
                .putExtra("user_car_member_list", memberListInfo)
                .putExtra("user_car_ids", ids)
                .putExtra("user_car_apply_data", mSelectBean))
        }
        // A selected application whose scene is locked by the approval_limit_car_scene setting
        // blocks changing the scene.
        _binding.selectUserCarType.setOnClickListener {
            if (mExamineId.isNotEmpty()) {
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_scene) {
                    commonDialog("受申请单限制，当前用车场景不可更改")
                    return@setOnClickListener
                }
            }
            val frg = UserCarSceneFragment.newInstance({ data, index ->
                selectSceneIndex = index
                _binding.selectUserCarType.text = SimpleText.from(data).all(data).textColor(R.color.color_208cff)
                // Maps the chosen label to a scene code. Any label not listed becomes "4". The
                // index is kept so the picker opens on the same row next time.
                when (data) {
                    "会议用车" -> {
                        mEstimatePriceParameter.sence_type = "3"
                    }
                    "出差用车" -> {
                        mEstimatePriceParameter.sence_type = "1"
                    }
                    "加班用车" -> {
                        mEstimatePriceParameter.sence_type = "2"
                    }
                    "因公用车" -> {
                        mEstimatePriceParameter.sence_type = "5"
                    }
                    else -> {
                        mEstimatePriceParameter.sence_type = "4"
                    }
                }
            }, selectSceneIndex)
            frg.show(supportFragmentManager, "")
        }
        // The travel standard needs a passenger. The presenter's answer arrives in
        // showUserCarStandard.
        _binding.userCarStandard.setOnClickListener {
            if ((mEstimatePriceParameter.passenger_member_id ?: "").isEmpty()) {
                ToastUtil.showShort("请选择用车人")
                return@setOnClickListener
            }
            (presenter as CarNewHomePresenter).searchCarTravelStandardByFront(
                mEstimatePriceParameter.passenger_member_id ?: "",
                mEstimatePriceParameter.apply_detail_id ?: "",
                mEstimatePriceParameter.sence_type ?: ""
            )
        }

        // The bubble over the map opens the same start picker as the start address text.
        _binding.address.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(userCarApplyPositionActivity, 101)
        }
    }

    // Returns false and shows a dialog or toast when booking can't go on yet
    private fun checkCorrect(isSkip: Boolean?=false): Boolean{
        // Returns false and shows a dialog or toast when booking can't go on yet. In warn-only
        // mode the dialog appears once per screen open. Its continue button turns the hint off
        // and, only when isSkip is true, opens the booking screen for service types "2" and "3".
        // Otherwise the user taps again and passes this check.
        if (unFinishOrderIdList.isNotEmpty() && isMoreCarOrder && kv.decodeBool("user_car_more_order_hint")){
            val builder = CommonDialogNewNewFragment.Builder()
                .message("您存在未完成的用车订单，用车完成后不要忘记支付哦。")
                .setNegativeButton("查看订单", onClick = {
                    if(unFinishOrderIdList.size==1){
                        startActivity(Intent(this@CarNewHomeActivity,CarOrderDetailActivity::class.java)
                            .putExtra("order_id",unFinishOrderIdList[0]))
                    }else{
                        startActivity(Intent(this@CarNewHomeActivity,UseCarOrderListActivity::class.java))
                    }

                })
                .setPositiveButton("继续用车",  onClick = {
                    kv.encode("user_car_more_order_hint",false)
                    if((mEstimatePriceParameter.passenger_member_id==null||mEstimatePriceParameter.passenger_member_id!!.isNotEmpty())&&isSkip==true){
                        if(mEstimatePriceParameter.service_type=="2"){
                            startActivity(Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                .putExtra("arrive_city",startAddressCity)
                                .putExtra("car_list_parameter",mEstimatePriceParameter)
                                .putExtra("user_car_type",isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data",mSelectBean))
                        }
                        if(mEstimatePriceParameter.service_type=="3"){
                            startActivity(Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                                .putExtra("arrive_city",startAddressCity)
                                .putExtra("car_list_parameter",mEstimatePriceParameter)
                                .putExtra("user_car_type",isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data",mSelectBean))
                        }
                    }
                })
            builder.build().show(supportFragmentManager,"")
            return false
        }
        // In blocking mode, each call while orders are unfinished shows this dialog and returns
        // false.
        if (unFinishOrderIdList.isNotEmpty()&&!isMoreCarOrder){
            val builder = CommonDialogNewNewFragment.Builder()
                .message("您存在未完成的用车订单，须完成后再叫车。")
                .setNegativeButton("稍后再说", onClick = {

                })
                .setPositiveButton("查看订单", onClick = {
                    if(unFinishOrderIdList.size==1){
                       startActivity(Intent(this,CarOrderDetailActivity::class.java)
                        .putExtra("order_id",unFinishOrderIdList[0]))
                    }else{
                        startActivity(Intent(this,UseCarOrderListActivity::class.java))
                    }

                })
            builder.build().show(supportFragmentManager,"")
            return false
        }
        // A null passenger id or scene code passes. Only an empty string fails, and the scene is
        // checked only in business mode.
        if(mEstimatePriceParameter.passenger_member_id!=null&&mEstimatePriceParameter.passenger_member_id!!.isEmpty()){
            ToastUtil.showShort("请选择用车人")
            return false
        }
        if(mEstimatePriceParameter.sence_type!=null&&mEstimatePriceParameter.sence_type!!.isEmpty()&&!isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView must receive the activity lifecycle calls. This one needs the binding
        // that getContentViews created.
        _binding.mapShow.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Unfinished orders and the "car_query" alert are fetched again on every resume, so
        // returning from an order screen updates the banner.
        _binding.mapShow.onResume()
        (presenter as CarNewHomePresenter).notFinishedOrder(isFirst)
        isFirst = false
        (presenter as CarNewHomePresenter).getAlert("car_query")
    }

    override fun onPause() {
        super.onPause()
        _binding.mapShow.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops a location request still running when the screen leaves the foreground.
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        // The map and the location client are released before super.onDestroy.
        _binding.mapShow.onDestroy()
        mLocationClient?.onDestroy()
        super.onDestroy()
    }

    /**
     * Both onSaveInstanceState overloads forward the state to the MapView.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    /**
     * Shows the unfinished-order banner and stores the ids and mode that checkCorrect and
     * goToHailingFun read. The banner tap opens the detail for one id, the list for several.
     */
    override fun showNotFinishOrder(orderIds: ArrayList<String>,isMoreCarOrder:Boolean) {
        _binding.unfinishedOrderLayout.visibility = View.VISIBLE
        unFinishOrderIdList = orderIds
        this.isMoreCarOrder = isMoreCarOrder
        if (isMoreCarOrder){
            _binding.unFinishTv.text = "您存在未完成的用车订单，用车完成后不要忘记支付哦。"
        }else{
            _binding.unFinishTv.text = "您存在未完成订单，须完成后，再用车"
        }
        _binding.unfinishedOrderLayout.setOnClickListener {
            if(unFinishOrderIdList.size==1){
                startActivity(Intent(this@CarNewHomeActivity,CarOrderDetailActivity::class.java)
                    .putExtra("order_id",unFinishOrderIdList[0]))
            }else{
                startActivity(Intent(this@CarNewHomeActivity,UseCarOrderListActivity::class.java))
            }
        }
    }

    /**
     * Empties the id list, so no later check treats orders as unfinished.
     */
    override fun hideOrderLayout() {
        unFinishOrderIdList = arrayListOf()
        _binding.unfinishedOrderLayout.visibility = View.GONE
    }

    /**
     * Only a non-empty id list is stored and used to fetch passenger details. Those details arrive
     * in passengerSucceed with the same isFirst value.
     */
    override fun showConfirmPassenger(it: ChooseMemberResponse?,isFirst: Boolean?) {
        if(it?.confirm_certificate_ids!=null&&(it.confirm_certificate_ids?.size ?: 0)>0){
            ids = it.confirm_certificate_ids as ArrayList<String>
            (presenter as CarNewHomePresenter).getPassengers(it.confirm_certificate_ids ?: arrayListOf(), isFirst = isFirst)
        }
    }

    /**
     * Fills the passenger from the first entry of the response. On the first load in business mode
     * it stops early when approval_type and approval_id are both "1", so the user then has to pick
     * a passenger or an application.
     */
    override fun passengerSucceed(response: MemberListResponse?, isFirst: Boolean?, isApplyReceipts: Boolean?) {
        // A response with an empty list toasts and changes nothing. A null response or null list
        // passes both checks below silently.
        if (response?.common_passenger_book_infos.isNullOrEmpty() && response != null) {
            if (response.common_passenger_book_infos?.isEmpty() == true) {
                ToastUtil.showShort("未查询到该常旅客")
                return
            }
        }
        if (response?.common_passenger_book_infos != null && (response.common_passenger_book_infos?.size ?: 0) > 0) {
            var data = CommonSpUtil.getCommonBaseData()
            if ("1" == data?.approval_type && "1" == data?.approval_id) {
                if (!isPersonal) {
                    if (isFirst == true) {
                        return
                    }
                }
            }
            var info = response.common_passenger_book_infos?.get(0)
            // memberListInfo is rebuilt with one member, holding the first entry's member id and
            // common passenger id.
            memberListInfo = MemberListInfo()
            val bean = MemberListInfo.MemberBean()
            var memberBeans = ArrayList<MemberListInfo.MemberBean>()
            bean.memberId = info?.member_id ?: ""
            bean.common_passenger_uuid = info?.common_passenger_id
            memberBeans.add(bean)
            memberListInfo?.memberBeans = memberBeans

            _binding.chooseMember.text =
                SimpleText.from(response.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .all(response.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .textColor(R.color.color_208cff)

            mEstimatePriceParameter.passenger_phone = info?.member_phone ?: ""
            mEstimatePriceParameter.passenger_member_id = info?.member_id ?: ""
            mEstimatePriceParameter.passenger_name = info?.member_name ?: ""
            mEstimatePriceParameter.cost_center_name = response.common_passenger_book_infos?.get(0)?.cost_name ?: ""
           mEstimatePriceParameter.cost_center_id = response.common_passenger_book_infos?.get(0)?.cost_center_id ?: ""

            if (isApplyReceipts == false) {
                mEstimatePriceParameter.cost_center_name = response.common_passenger_book_infos?.get(0)?.cost_name ?: ""
                mEstimatePriceParameter.cost_center_id = response.common_passenger_book_infos?.get(0)?.cost_center_id ?: ""
            }


            // Every passenger load after the first tries to go straight on to booking.
            if (isFirstSelectPeople) {
                selectPeopleGoToHailingFun()
            }
            isFirstSelectPeople = true

            // Set when the passenger came from an application by uuid. Reserved ("2") and airport
            // ("3") services open their booking screen once checkCorrect passes.
            if (isApplyReceipts == true) {
                when (mEstimatePriceParameter.service_type) {
                    "2" -> {
                        if (checkCorrect(true)) {
                            var intent =
                                Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean)
                            startActivity(intent)
                        }
                    }
                    "3" -> {
                        if (checkCorrect(true)) {
                            var intent = Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                                .putExtra("arrive_city", startAddressCity)
                                .putExtra("car_list_parameter", mEstimatePriceParameter)
                                .putExtra("user_car_type", isPersonal)
                                .putExtra("user_car_member_list", memberListInfo)
                                .putExtra("user_car_ids", ids)
                                .putExtra("user_car_apply_data", mSelectBean)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun failGetRecommendTarget() {
        // Without recommendations the current start point is shown again, centred on mLat/mLng.
        showStartingPointAddress(mapInfo, true)
    }

    override fun showUserCarStandard(response: TravelStandardByGaodeH5Response?) {
        // A null response gives an empty list and an empty description in the dialog.
        val list = response?.car_travel_standard_info_list
            ?: arrayListOf<TravelStandardByGaodeH5Info>()
        val str = response?.car_travel_standard_status_description ?: ""

        val carNameList = UserCarStandardH5Fragment
            .newInstance(list, str)
        carNameList.show(supportFragmentManager, "")
    }

    /**
     * Handles the rule check requested by gotoList. Each path that goes on forces service_type "1"
     * and opens the price list with request 103. When onActivityResult gets that request back, it
     * clears the destination and the application.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        if (response == null) {
            mEstimatePriceParameter.service_type = "1"
            startActivityForResult(
                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                    .putExtra("user_car_member_list", memberListInfo)
                    .putExtra("user_car_type", isPersonal)
                    .putExtra("user_car_ids", ids)
                    .putExtra("user_car_apply_data", mSelectBean), 103
            )
            return
        }
        // For a violation, manage_mode "1" goes on with the violation attached and "2" only shows
        // the reason. "3" asks first, and any other mode goes on like "1".
        if (response?.violation == true) {
            when (response?.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter.travel_violation = response
                    mEstimatePriceParameter.service_type = "1"
                    startActivityForResult(
                        Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                            .putExtra("car_list_parameter", mEstimatePriceParameter)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean), 103
                    )
                }
                "2" -> {
                    var commonDialog = CommonDialogNewNewFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton(getString(R.string.i_know)) { }
                        .build()
                    commonDialog.show(supportFragmentManager, "")
                }
                "3" -> {
                    CommonDialogNewNewFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton("继续用车") {
                            mEstimatePriceParameter.travel_violation = response
                            mEstimatePriceParameter.service_type = "1"
                            startActivityForResult(
                                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean), 103
                            )
                        }
                        .setNegativeButton("取消用车") { }
                        .build()
                        .show(supportFragmentManager, "")
                }
                else -> {
                    mEstimatePriceParameter.travel_violation = response
                    mEstimatePriceParameter.service_type = "1"
                    startActivityForResult(
                        Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                            .putExtra("car_list_parameter", mEstimatePriceParameter)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean), 103
                    )
                }
            }
        } else {
            // No violation: the price list opens without travel_violation being set here.
            mEstimatePriceParameter.service_type = "1"
            startActivityForResult(
                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                    .putExtra("user_car_member_list", memberListInfo)
                    .putExtra("user_car_type", isPersonal)
                    .putExtra("user_car_ids", ids)
                    .putExtra("user_car_apply_data", mSelectBean), 103
            )
        }
    }

    override fun showUseCarAboveProofError(msg: String) {
        // The message dialog's button also clears the destination.
        commonDialog(msg)
    }

    override fun showConfig(response: UserConfigResponse?) {
        // Stores the user configuration that every CommonSpUtil.getCommonBaseData call in this
        // class reads.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showAlert(response: AlertResponse?) {
        // Null fields in the alert show as empty header and message.
        CommonDialogFragment.Builder()
            .header(response?.title ?: "")
            .message(response?.msg ?: "")
            .setPositiveButton("知道了") {

            }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Inflates a marker layout with the address in both labels and shows one of them. Even indexes
     * show itemAddress and odd ones itemAddress1, so i = 0 and i = 1 put labels on opposite sides.
     * INVISIBLE keeps the hidden label's space.
     */
    private fun showRecommendMap(item: RecommendTargetInfo?, i: Int): View {
        mView = UserCarNewRecommendLayoutBinding.inflate(layoutInflater)
        mView.itemAddress.text = item?.address ?: ""
        mView.itemAddress1.text = item?.address ?: ""
        if (i % 2 == 0) {
            mView.itemAddress.visibility = View.VISIBLE
            mView.itemAddress1.visibility = View.INVISIBLE
        } else {
            mView.itemAddress.visibility = View.INVISIBLE
            mView.itemAddress1.visibility = View.VISIBLE
        }
        return mView.root
    }

    //在需要定位的地方，设置mLocationOption属性，并调用startLocation方法，进行单次定位
    @SuppressLint("InvalidWakeLockTag")
    fun getLocation() {
        try {
            showProDialog()
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption().setLocationMode(Hight_Accuracy)
            //设置定位监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //设置定位参数
            mLocationOption!!.isOnceLocation = true
            mLocationOption!!.isNeedAddress = true
            mLocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // An empty choice clears the passenger fields and label. Otherwise the chosen member's
            // passenger details are fetched and arrive in passengerSucceed with isFirst false.
            REQUEST_CODE_MEMBER -> {
                memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                if (memberListInfo == null || memberListInfo?.memberBeans?.isEmpty() == true) {
                    _binding.chooseMember.setText("请选择用车人")

                    mEstimatePriceParameter.passenger_phone = ""
                    mEstimatePriceParameter.passenger_member_id = ""
                    mEstimatePriceParameter.passenger_name = ""
                    mEstimatePriceParameter.passenger_member_id = ""
                } else {
                    // This branch expects a "member" extra whenever "member_choose" holds members,
                    // since the cast is non-null.
                    val mChooseMember: ChooseMemberResponse =
                        data?.getSerializableExtra("member") as ChooseMemberResponse
                    (presenter as CarNewHomePresenter).getPassengers(
                        mChooseMember.confirm_certificate_ids ?: ArrayList(),
                        isFirst = false
                    )
                    ids = mChooseMember.confirm_certificate_ids as ArrayList<String>
                }
            }

            // A picked start address replaces the pin and mLat/mLng, then is reverse-geocoded. The
            // camera moves only when that chain reaches showStartingPointAddress. Empty
            // coordinates fall back to the default pin in fromLocationAsyn.
            REQUEST_CODE_START -> {
                mAddressStartMapInfo =
                    data?.getSerializableExtra("address_info") as AddressMapInfo?
                pinCityName = mAddressStartMapInfo?.city_name ?: ""
                pinAddress = mAddressStartMapInfo?.simple_address ?: ""
                mLat = mAddressStartMapInfo?.latitude ?: ""
                mLng = mAddressStartMapInfo?.longitude ?: ""
                mEstimatePriceParameter.start_city_name = pinCityName
                isFirstForAdsorb = "2"
                fromLocationAsyn()
            }

            // A picked destination fills the trip's end fields and then tries to continue at once
            // through goToHailingFun.
            REQUEST_CODE_END -> {
                mAddressEndMapInfo =
                    data?.getSerializableExtra("address_info") as AddressMapInfo?
                mEstimatePriceParameter.tlat = mAddressEndMapInfo?.latitude ?: ""
                mEstimatePriceParameter.tlng = mAddressEndMapInfo?.longitude ?: ""
                mEstimatePriceParameter.to_address = mAddressEndMapInfo?.simple_address ?: ""
                mEstimatePriceParameter.arr_city_id = mAddressEndMapInfo?.city_area_num ?: ""
                mEstimatePriceParameter.end_city_name = mAddressEndMapInfo?.city_name ?: ""
                _binding.myEndDestination.setText(mEstimatePriceParameter.to_address)

                goToHailingFun()
            }

            // Coming back from the price list clears the destination and the application. When the
            // child screen returns passenger ids, those passengers are loaded again.
            REQUEST_CODE_USER_CAR -> {
                mEstimatePriceParameter.tlat = ""
                mEstimatePriceParameter.tlng = ""
                mEstimatePriceParameter.to_address = ""
                mEstimatePriceParameter.arr_city_id = ""
                _binding.myEndDestination.setText("")
                setExamineEmpty(false)
                val mChooseMember: ArrayList<String?>? =
                    data?.getStringArrayListExtra("user_car_ids")
                if (mChooseMember.isNullOrEmpty()) return

                try {
                    memberListInfo = data?.getSerializableExtra("user_car_member_list") as MemberListInfo?
                    ids = data?.getStringArrayListExtra("user_car_ids")
                    (presenter as CarNewHomePresenter).getPassengers(ids ?: ArrayList(), isFirst = false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The chosen application, with its id and number, is applied by showSelectExamine. A
            // null application resets the selection.
            REQUEST_CODE_SELECT_EXAMINE -> {
                val member = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                val applyId = data?.getStringExtra("id") ?: ""
                val applyNumber = data?.getStringExtra("name") ?: ""
                showSelectExamine(applyId, applyNumber, member)
            }

            REQUEST_CODE_SELECT_PERSON -> {
                // This cast is non-null, so the child screen must return "selectPerson" with
                // RESULT_OK.
                person = data?.getSerializableExtra("selectPerson") as ApprovalPersonInfo
                // A person with no member id is handled by uuid as a single passenger and fetched
                // with isApplyReceipts = true. The member branch below fills the passenger fields directly
                // instead.
                if (person?.memer_id.isNullOrEmpty()) {
                    val passenger = ArrayList<String>()
                    passenger.add(person?.uuid ?: "")
                    ids = passenger
                    mEstimatePriceParameter.cost_center_name = person?.cost_center_name ?: ""
                    mEstimatePriceParameter.cost_center_id =
                        (person?.cost_center_id ?: 0).toString()
                    (presenter as CarNewHomePresenter).getPassengers(
                        passenger,
                        isFirst = false,
                        isApplyReceipts = true
                    )
                } else {
                    // A person with a member id is filled in directly. A missing cost_center_id
                    // becomes "-1" here but "0" in the uuid branch above.
                    mEstimatePriceParameter.passenger_phone = person?.member_phone ?: ""
                    mEstimatePriceParameter.passenger_name = person?.member_name ?: ""
                    mEstimatePriceParameter.passenger_member_id = person?.memer_id ?: ""
                    memberListInfo = MemberListInfo()
                    val member1 = MemberListInfo.MemberBean()
                    val members = ArrayList<MemberListInfo.MemberBean>()
                    member1.memberId = person?.memer_id ?: ""
                    members.add(member1)
                    memberListInfo?.memberBeans = members


                    mEstimatePriceParameter.cost_center_name = person?.cost_center_name ?: ""
                    mEstimatePriceParameter.cost_center_id =
                        (person?.cost_center_id ?: -1).toString()
                    _binding.chooseMember
                        .setText(SimpleText.from(person?.member_name ?: "")
                            .all(person?.member_name ?: "")
                            .textColor(R.color.color_208cff)
                        )

                    // Reserved ("2") and airport ("3") services open their own screen once
                    // checkCorrect passes. Any other service goes through goToHailingFun.
                    when (mEstimatePriceParameter.service_type) {
                        "2" -> {
                            if (checkCorrect(true))
                                startActivity(
                                    Intent(this, CarBookedUserCarActivity::class.java)
                                        .putExtra(
                                            "arrive_city",
                                            startAddressCity
                                        )
                                        .putExtra(
                                            "car_list_parameter",
                                            mEstimatePriceParameter as Serializable
                                        )
                                        .putExtra(
                                            "user_car_type",
                                            isPersonal
                                        )
                                        .putExtra(
                                            "user_car_member_list",
                                            memberListInfo as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_ids",
                                            ids as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_apply_data",
                                            mSelectBean as Serializable?
                                        )
                                )
                        }

                        "3" -> {
                            if (checkCorrect(true))
                                startActivity(
                                    Intent(this, CarNewPickUpActivity1::class.java)
                                        .putExtra("arrive_city", startAddressCity)
                                        .putExtra("car_list_parameter", mEstimatePriceParameter as Serializable)
                                        .putExtra(
                                            "user_car_type",
                                            isPersonal
                                        )
                                        .putExtra(
                                            "user_car_member_list",
                                            memberListInfo as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_ids",
                                            ids as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_apply_data",
                                            mSelectBean as Serializable?
                                        )
                                )
                        }

                        else -> {
                            goToHailingFun()
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills in the car booking details from the chosen approval application and,
     * when it has a single known passenger, goes on to the matching booking screen.
     */
    private fun showSelectExamine(applyId: String, applyNumber: String, info: ApplyDetailsInfo?) {
        // A null application clears the selection without fetching the count badge again.
        if (info == null) {
            setExamineEmpty(false)
            return
        }

        // An application without travellers is refused, and the current selection is kept.
        if (info.approval_persons.isEmpty())
        {
            commonDialog("选择的申请单暂无出行人员")
            return
        }

        // The application's id, record and traveller list replace the current ones, and the ids
        // list is emptied until a passenger is chosen.
        mExamineId = applyId
        mSelectBean = info
        ids = arrayListOf()
        personList = mSelectBean?.approval_persons

        // For example, departure "X" with alternative "Y,Z" gives "X,Y,Z", and without an
        // alternative only "X".
        selectCities = if ((mSelectBean?.alternative_city_name?: "").isNotEmpty()) "${mSelectBean?.departure_city_name?: ""}" +
                ",${mSelectBean?.alternative_city_name?: ""}"
        else "${mSelectBean?.departure_city_name?: ""}"
        // Scene, service type and car type come from the application. A missing value becomes an
        // empty string, which checkCorrect and goToHailingFun then treat as not chosen.
        mEstimatePriceParameter.sence_type = "${mSelectBean?.car_scenario?: ""}"

        mEstimatePriceParameter.service_type = "${mSelectBean?.grade_seat?: ""}"
        mEstimatePriceParameter.car_type = "${mSelectBean?.grade?: ""}"
        // apply_detail_id is replaced only when the application has one, so an empty value keeps
        // the previous id.
        if ((mSelectBean?.apply_detail_id ?: "").isNotEmpty())
            mEstimatePriceParameter.apply_detail_id = mSelectBean?.apply_detail_id ?: ""
        _binding.chooseExamineTv.text = "请选择申请单：${applyNumber}"
        val passengers = arrayListOf(mSelectBean?.approval_persons?.get(0)?.memer_id?: "")
        // Codes "1" to "5" set the matching scene label. Any other non-empty code leaves the label
        // as it was.
        when(mSelectBean?.car_scenario?: "")
        {
            "" -> {
                _binding.selectUserCarType.text = ""
            }
            "1" -> {
                _binding.selectUserCarType.text = SimpleText.from("出差用车").all("出差用车").textColor(R.color.color_208cff)
            }
            "2" -> {
                _binding.selectUserCarType.text = SimpleText.from("加班用车").all("加班用车").textColor(R.color.color_208cff)
            }
            "3" -> {
                _binding.selectUserCarType.text = SimpleText.from("会议用车").all("会议用车").textColor(R.color.color_208cff)
            }
            "4" -> {
                _binding.selectUserCarType.text = SimpleText.from("其他用车").all("其他用车").textColor(R.color.color_208cff)
            }
            "5" -> {
                _binding.selectUserCarType.text = SimpleText.from("因公用车").all("因公用车").textColor(R.color.color_208cff)
            }
        }
        mSelectBean?.apply {
            // With several travellers, the passenger is cleared and the user must pick one through
            // chooseMember.
            if (approval_persons?.size?: 0 > 1) {
                _binding.chooseMember.text = "请选择用车人"
                mEstimatePriceParameter.passenger_phone = ""
                mEstimatePriceParameter.passenger_member_id = ""
                mEstimatePriceParameter.passenger_name = ""
                mEstimatePriceParameter.passenger_member_id = ""
            } else {
                // A single traveller without a member id is fetched by uuid. passengerSucceed then
                // handles routing with isApplyReceipts true.
                if (approval_persons?.get(0)?.memer_id.isNullOrEmpty()) {
                    ids = arrayListOf(approval_persons?.get(0)?.uuid?: "")
                    mEstimatePriceParameter.cost_center_name = approval_persons?.get(0)?.cost_center_name?: ""
                    mEstimatePriceParameter.cost_center_id = (approval_persons?.get(0)?.cost_center_id?: 0).toString()
                    (presenter as CarNewHomePresenter).getPassengers(ids!!, null, false, true)
                } else {
                    // A single traveller with a member id is filled in directly, and the service
                    // type decides the next screen.
                    mEstimatePriceParameter.passenger_phone = approval_persons?.get(0)?.member_phone?: ""
                    mEstimatePriceParameter.passenger_member_id = approval_persons?.get(0)?.memer_id?: ""
                    mEstimatePriceParameter.passenger_name = approval_persons?.get(0)?.member_name?: ""
                    mEstimatePriceParameter.passenger_member_id = approval_persons?.get(0)?.memer_id?: ""
                    memberListInfo = MemberListInfo()
                    MemberListInfo.MemberBean().apply {
                        val arr = arrayListOf<MemberListInfo.MemberBean>()
                        memberId = approval_persons?.get(0)?.memer_id?: ""
                        arr.add(this)
                        memberListInfo?.memberBeans = arr

                    }
                    mEstimatePriceParameter.cost_center_name = approval_persons?.get(0)?.cost_center_name?: ""
                    mEstimatePriceParameter.cost_center_id = (approval_persons?.get(0)?.cost_center_id?: -1).toString()
                    _binding.chooseMember.text = SimpleText.from(approval_persons?.get(0)?.member_name?: "").all(approval_persons?.get(0)?.member_name?: "")
                        .textColor(R.color.color_208cff)
                    // Reserved and airport services open their screen when checkCorrect passes and
                    // return either way, so the time checks below do not run for them.
                    if (mEstimatePriceParameter.service_type =="2") {
                        if (checkCorrect(true))
                            startActivity(
                                Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data", mSelectBean))
                         return
                    }
                    else if (mEstimatePriceParameter.service_type == "3")
                    {
                        if (checkCorrect(true))
                            startActivity(
                                Intent(
                                    this@CarNewHomeActivity,
                                    CarNewPickUpActivity1::class.java
                                )
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids",ids)
                                    .putExtra("user_car_apply_data", mSelectBean)
                            )
                        return
                    } else {
                        // The application only allows car use between its start and end dates
                        if ((mExamineId.isNotEmpty()) && (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") && (mSelectBean?.grade_seat == "1"))
                            // The times are compared as "yyyy-MM-dd HH:mm:ss" strings. This
                            // ordering works because every field is fixed-width and zero-padded,
                            // so text order equals time order. Outside the window, a
                            // non-cancelable dialog appears, and its button clears the
                            // application.
                            if ((ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
                                    ?: "") >= (mSelectBean?.s_time
                                    ?: "") + " 00:00:00" && (ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") <= (mSelectBean?.e_time
                                    ?: "") + " 23:59:59") {
                            } else CommonDialogNewNewFragment.Builder().message("受申请单限制，当前时间段不可用车")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.i_know)) {
                                    setExamineEmpty(false)
                                }
                                .build().show(supportFragmentManager, "")
                    }

                    // Same limit, widened by the configured number of days on both sides
                    if ((mExamineId.isNotEmpty()) && (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") && (mSelectBean?.grade_seat == "1"))
                        // With approval_limit_time "3", the window starts approval_limit_date days
                        // before s_time and ends that many days after e_time. A missing or
                        // non-numeric day count gives 0, the same window as mode "1".
                        if ((ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") >= DateUtils.getDayBeforeN(mSelectBean?.s_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 00:00:00" && (ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") <= DateUtils.getDayAfterN(mSelectBean?.e_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 23:59:59") {
                        } else CommonDialogNewNewFragment.Builder().message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {
                                setExamineEmpty(false)
                            }
                            .build().show(supportFragmentManager, "")

                }
            }
        }
    }


    /**
     * Checks the same conditions as checkCorrect and shows the same dialogs, then goes to gotoList
     * once start and destination coordinates exist. Unlike showStartingPointAddress, it does not
     * need a passenger phone first, because gotoList asks for one.
     */
    private fun goToHailingFun() {
        if (unFinishOrderIdList.isNotEmpty()) {
            if (isMoreCarOrder){
                // Warn-only mode shows its dialog once. After "continue" sets the hint off, the
                // next call goes past this point. The continue button itself does not resume
                // booking.
                if (kv.decodeBool("user_car_more_order_hint")){
                    CommonDialogNewNewFragment.Builder()
                        .message("您存在未完成的用车订单，用车完成后不要忘记支付哦。")
                        .setNegativeButton("查看订单") {
                            if (unFinishOrderIdList.size==1) {
                                startActivity(
                                    Intent(
                                        this,
                                        CarOrderDetailActivity::class.java
                                    ).putExtra("order_id",unFinishOrderIdList[0]))
                            } else {
                                startActivity(Intent(this, UseCarOrderListActivity::class.java))
                            }
                        }
                        .setPositiveButton("继续用车") {
                            kv.encode("user_car_more_order_hint", false)

                        }
                        .build()
                        .show(supportFragmentManager, "")
                    return
                }
            }else{
                CommonDialogNewNewFragment.Builder()
                    .message("您存在未完成的用车订单，须完成后再叫车。")
                    .setNegativeButton("稍后再说") {

                    }
                    .setPositiveButton("查看订单") {
                        if (unFinishOrderIdList.size==1) {
                            startActivity(
                                Intent(
                                    this,
                                    CarOrderDetailActivity::class.java
                                ).putExtra("order_id",unFinishOrderIdList[0]))
                        } else {
                            startActivity(Intent(this, UseCarOrderListActivity::class.java))
                        }
                    }
                    .build()
                    .show(supportFragmentManager, "")
                return
            }
        }

        // isEmpty() == true lets a null passenger id or scene through. Only empty strings stop
        // here.
        if(mEstimatePriceParameter.passenger_member_id?.isEmpty() == true){
            ToastUtil.showShort("请选择用车人")
            return
        }

        if(mEstimatePriceParameter.sence_type?.isEmpty() == true && !isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return
        }
        // With an approval form, the current city must be one of the form's cities
        if (mExamineId.isNotEmpty()){
            CommonSpUtil.getCommonBaseData()?.let {
                if (it.approval_limit_dep == "1"){
                    if (!selectCities.contains(pinCityName.replace("市",""))){
                        commonDialog("受申请单限制，当前城市不可作为出发地和目的地使用")
                        return
                    }
                }
            }
        }

        if(mEstimatePriceParameter.flat?.isNotEmpty() == true && mEstimatePriceParameter.flng?.isNotEmpty() == true && mEstimatePriceParameter.tlat?.isNotEmpty() == true &&mEstimatePriceParameter.tlng?.isNotEmpty() == true){
            if(isOnclickType){
                gotoList()
            }else {
                SelectBookTypeFragment.newInstance { isPersonal ->
                    this@CarNewHomeActivity.isPersonal=isPersonal
                    gotoList()
                }
                    .show(supportFragmentManager, "")

            }
        }

    }


    /**
     * Called from passengerSucceed after a new passenger is set. It skips the unfinished-order and
     * city checks that goToHailingFun runs, and also needs a phone and a non-null memberListInfo
     * before gotoList.
     */
    private fun selectPeopleGoToHailingFun() {
        if(mEstimatePriceParameter.passenger_member_id?.isEmpty() == true){
            ToastUtil.showShort("请选择用车人")
            return
        }
        if(mEstimatePriceParameter.sence_type?.isEmpty() == true && !isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return
        }


        if(mEstimatePriceParameter.flat?.isNotEmpty() == true && mEstimatePriceParameter.flng?.isNotEmpty() == true && mEstimatePriceParameter.tlat?.isNotEmpty() == true &&mEstimatePriceParameter.tlng?.isNotEmpty() == true){
            if(mEstimatePriceParameter.passenger_phone?.isNotEmpty() == true){

                if(memberListInfo==null){
                    return
                }
                if(isOnclickType){
                    gotoList()
                }else {
                    SelectBookTypeFragment.newInstance { isPersonal ->
                        this@CarNewHomeActivity.isPersonal=isPersonal
                        gotoList()
                    }
                        .show(supportFragmentManager, "")

                }
            }
        }
    }


    /**
     * Sends the trip on. Without a phone, it asks for one and then always runs the rule check,
     * even for a personal trip. With a phone, a personal trip opens the price list directly, and a
     * business trip asks the presenter for the rule check answered in showAboveProof.
     */
    private fun gotoList(){

        // Without a passenger phone, ask for it before checking the booking
        if((mEstimatePriceParameter?.passenger_phone?:"").isEmpty()){
            // The dialog callback sets the phone and service type "1", then copies the trip into a
            // rule-check parameter with the current time as the departure time.
            CarPassengerPhoneDialogFragment.newInstance {
                mEstimatePriceParameter.passenger_phone=it
                mEstimatePriceParameter.service_type = "1"
                val parameter = CarCoreViolationBeforeUseCarParameter()
                parameter.passenger_member_id=mEstimatePriceParameter.passenger_member_id?:""
                parameter.apply_detail_id=mEstimatePriceParameter.apply_detail_id?:""
                parameter.flat=mEstimatePriceParameter.flat?:""
                parameter.flng=mEstimatePriceParameter.flng?:""
                parameter.tlat=mEstimatePriceParameter.tlat?:""
                parameter.tlng=mEstimatePriceParameter.tlng?:""
                parameter.dpt_city_id=mEstimatePriceParameter.dpt_city_id?:""
                parameter.arr_city_id=mEstimatePriceParameter.arr_city_id?:""
                parameter.sence_type=mEstimatePriceParameter.sence_type?:""
                parameter.service_type=mEstimatePriceParameter.service_type?:""
                parameter.departure_time = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
                parameter.public_or_private=mEstimatePriceParameter.public_or_private
                (presenter as CarNewHomePresenter).queryUseCarAboveProof(parameter)
            }.show(supportFragmentManager,"")
            return
        }

        // Personal trips skip the rule check and open the price list with request 103.
        if(isPersonal){
            mEstimatePriceParameter.service_type = "1"
            startActivityForResult(
                Intent(this, CarNewHailingPriceListActivity::class.java).putExtra("car_list_parameter",mEstimatePriceParameter as Serializable)
                    .putExtra("user_car_type",isPersonal).putExtra("user_car_member_list",memberListInfo as Serializable?)
                    .putExtra("user_car_ids",ids as Serializable)
                    .putExtra("user_car_apply_data",mSelectBean as Serializable?),
                103
            )
        }else{
            mEstimatePriceParameter.service_type = "1"
            val parameter = CarCoreViolationBeforeUseCarParameter()
            parameter.passenger_member_id=mEstimatePriceParameter.passenger_member_id?:""
            parameter.apply_detail_id=mEstimatePriceParameter.apply_detail_id?:""
            parameter.flat=mEstimatePriceParameter.flat?:""
            parameter.flng=mEstimatePriceParameter.flng?:""
            parameter.tlat=mEstimatePriceParameter.tlat?:""
            parameter.tlng=mEstimatePriceParameter.tlng?:""
            parameter.dpt_city_id=mEstimatePriceParameter.dpt_city_id?:""
            parameter.arr_city_id=mEstimatePriceParameter.arr_city_id?:""
            parameter.sence_type=mEstimatePriceParameter.sence_type?:""
            parameter.service_type=mEstimatePriceParameter.service_type?:""
            parameter.departure_time = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
            parameter.public_or_private=mEstimatePriceParameter.public_or_private
            (presenter as CarNewHomePresenter).queryUseCarAboveProof(parameter)

        }
    }

    private fun getExamineList(){
        // Fetches the count of applications available to the user. A count above zero shows it
        // padded with spaces, zero hides the badge, and a failure goes to the base error handler.
        Retrofit.getRetrofit()!!.getExamineList(UserManager.getUserId(),"1","4")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        if ((resBean.data as ExamineResponse?)?.count?:0 > 0){
                            _binding.examineNumTv.text = " "+resBean.data?.count.toString()+" "
                            _binding.examineNumTv.visibility = View.VISIBLE
                        }else{
                            _binding.examineNumTv.visibility = View.GONE
                        }
                    }

                }

                override fun onFailure(e: Throwable?) {
                    this@CarNewHomeActivity.error(e)
                }
            })
    }

    /**
     * Resets the application, passenger, cost centre and service fields to the defaults for the
     * current trip type. isPersonal must already hold the new mode. Only isRequest == true fetches
     * the application count badge again.
     */
    private fun setExamineEmpty(isRequest: Boolean? = null) {
        mExamineId = ""
        memberListInfo = null
        mSelectBean = null
        _binding.chooseMember.text = "选择用车人"
        mEstimatePriceParameter.passenger_phone = ""
        mEstimatePriceParameter.passenger_member_id = ""
        mEstimatePriceParameter.passenger_name = ""
        mEstimatePriceParameter.passenger_member_id = ""
        // Personal trips have no scene. Business trips go back to scene "1" and its label.
        if (isPersonal) {
            mEstimatePriceParameter.sence_type = ""
            _binding.selectUserCarType.text = ""
        } else {
            mEstimatePriceParameter.sence_type = "1"
            _binding.selectUserCarType.text = SimpleText.from("出差用车").all("出差用车")
                .textColor(R.color.color_208cff)
        }
        mEstimatePriceParameter.service_type = "1"
        mEstimatePriceParameter.car_type = ""
        mEstimatePriceParameter.apply_detail_id = ""
        mEstimatePriceParameter.cost_center_name = ""
        mEstimatePriceParameter.cost_center_id = ""
        // Dropping the passenger list makes chooseMember use the member chooser again.
        personList = null
        person = null
        _binding.chooseExamineTv.text = "请选择申请单："
        selectSceneIndex = 0
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        if ("1" == commonBaseData?.approval_type && !isPersonal) {
            _binding.examineGroup.visibility = View.VISIBLE
            if (isRequest == true)
                getExamineList()
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.examineGroup.visibility = View.GONE
        }
    }

    /**
     * Shows a message dialog whose button also clears the destination. So every limit message
     * shown through here also requires picking the destination again.
     */
    private fun commonDialog(str: String) {

        CommonDialogNewNewFragment.Builder().message(str)
            .setPositiveButton(getString(R.string.i_know), onClick = {
                mEstimatePriceParameter.tlat = ""
                mEstimatePriceParameter.tlng = ""
                mEstimatePriceParameter.to_address = ""
                mEstimatePriceParameter.arr_city_id = ""
                _binding.myEndDestination.setText("")

            }).build().show(supportFragmentManager, "")
            
    }

    /**
     * Runs on the main thread when a String event is posted. Only "user_car_order_succeed" has an
     * effect: it resets the application and passenger without fetching the count badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ("user_car_order_succeed" == str) {
            setExamineEmpty()
        }
    }

    /**
     * Forward geocoding is not started from this activity. The listener interface requires the
     * method.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    /**
     * Tests whether latLng lies inside the polygon by adding a temporary polygon to the map,
     * asking it, and removing it again. A null map gives false.
     */
    fun polygonCon(
        aMap: AMap?,
        latLngList: ArrayList<LatLng>,
        latLng: LatLng
    ): Boolean {
        val polygonOptions = PolygonOptions()
        latLngList.forEach { latLng ->
            polygonOptions.add(latLng)
        }
        // A temporary polygon is added to the map only to test the point, then removed
        val polygon = aMap?.addPolygon(polygonOptions)
        val flag: Boolean? = polygon?.contains(latLng)
        polygon?.remove()
        return flag == true
    }
}
