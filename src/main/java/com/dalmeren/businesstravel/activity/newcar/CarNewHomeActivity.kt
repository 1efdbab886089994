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

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
        CarNewHomeContract.View,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Request codes for the screens this activity starts; each value must stay distinct so a
     * returned result maps back to one screen.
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

    }

    /**
     * Set only in getContentViews; touching it before the base class inflates the layout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    private lateinit var mView: UserCarNewRecommendLayoutBinding
    override fun getContentViews(): View {
        _binding = ActivityCarNewHomeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    private var memberListInfo: MemberListInfo? = null
    //是否个人
    private var isPersonal = false
    //选定的推荐信息
    private var mRecommendTargetResponse: RecommendTargetResponse? = null
    //选定的审批单
    private var mSelectBean: ApplyDetailsInfo? = null
    //起点信息
    private var mAddressStartMapInfo: AddressMapInfo? = null
    //终点信息
    private var mAddressEndMapInfo: AddressMapInfo? = null
    //选中的场景下标
    private var selectSceneIndex = 0
    //个人
    private var person:ApprovalPersonInfo?=null
    //多人
    private var personList:ArrayList<ApprovalPersonInfo>?=null
    private var mAMap: AMap? = null
    private var mGeocodeSearch: GeocodeSearch? = null
    //系统定位服务相关的变量
    //声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient? = null
    //声明AMapLocationClientOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    private var isFirstSelectPeople:Boolean = false
    private var mapInfo: AutoNaviMapInfo? = null
    private var isMoreCarOrder: Boolean =
            false //是否是多人用车状态
    private var isFirst: Boolean = true//初次进来的

    private var unFinishOrderIdList = ArrayList<String>() //未完成的订单Id

    /**
     * Fallback pin used until a location fix with a non-empty city replaces it.
     */
    private var mLat = "39.906901"
    private var mLng = "116.397972"
    private var pinCityCode = "010"
    private var pinCityName = "北京市"
    private var pinAddress = "景山公园"
    private var startAddressCity = ""

    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var ids = arrayListOf<String>()//有权限的id集合
    private var isOnclickType = true
    private var isShowRecommendLoading=true
    private var mExamineId=""//审批单Id
    private var selectCities=""

    private var zoomProportion = 17.9f
    private var isFirstForAdsorb = "2"

    /**
     * POI查询监听
     */
    private val mPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        // Any exception, such as an empty pois list, falls through to the catch path. That path
        // still requests recommended pickup points with the current mLng, mLat and pinAddress.
        override fun onPoiSearched(result: PoiResult, rcode: Int) {
            // Dismissed before parsing so the progress dialog closes whether or not the result is
            // usable.
            dismissProDialog()

            try {

                // street takes pinAddress before the POI title overwrites it below, so mapInfo
                // carries the previous address.
                mapInfo = AutoNaviMapInfo().apply {
                    latitude=result.pois[0]?.latLonPoint?.latitude?.toString() ?: ""
                    longitude=result.pois[0]?.latLonPoint?.longitude?.toString() ?: ""
                    aoiName=result.pois[0]?.title
                    street=pinAddress
                    streetNum=""
                    cityCode=pinCityCode
                    city=result.pois[0]?.cityName
                }
                // pinAddress is replaced only by a non-empty POI title; otherwise the located
                // aoiName stays.
                if((result.pois[0]?.title).isNullOrEmpty()){
                }else{
                    pinAddress= result.pois[0]?.title ?: ""
                }

                //获取推荐上车点
                (presenter as CarNewHomePresenter).getRecommendTarget((result.pois[0]?.cityName?:""),mLng,mLat,pinAddress,isShowRecommendLoading,isFirstForAdsorb,"01")
                showStartingPointAddress(mapInfo,true)
            } catch (e: Exception) {
                dismissProDialog()
                //获取推荐上车点
                (presenter as CarNewHomePresenter).getRecommendTarget((result.pois[0]?.cityName?:""),mLng,mLat,pinAddress,isShowRecommendLoading,isFirstForAdsorb,"01")
            }

        }

        override fun onPoiItemSearched(item: PoiItem, rcode: Int) {

        }
    }


    /**
     * 定位监听
     */
    private val mAMapLocationListener =
            AMapLocationListener { amapLocation ->
                run {
                    dismissProDialog()
                    // A null callback or an error code other than 0 or 12 does nothing, and the
                    // location client keeps running.
                    if (null != amapLocation) {
                        if (amapLocation.errorCode == 0) {
                            //定位成功回调信息，设置相关消息
                            //解析定位结果，
                            if (amapLocation.city != null && amapLocation.city != "") {
                                mLat = amapLocation.latitude.toString()
                                mLng = amapLocation.longitude.toString()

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

                                // Keys are stored verbatim, including "GaoDemLng"; renaming one
                                // orphans values saved earlier.
                                getKv().encode("GaoDeLat", mLat)
                                getKv().encode("GaoDemLng", mLng)
                                getKv().encode("GaoDePinAddress", pinAddress)
                                getKv().encode("GaoDePinCityCode", pinCityCode)
                                getKv().encode("GaoDePinCityName", pinCityName)

                                mEstimatePriceParameter.start_city_name = pinCityName
                                // The start city is set first so the POI query and the price
                                // estimate see the same city.
                                queryPoi()

                            }
                            // Location is one-shot: the client is stopped and destroyed after the
                            // first successful callback, so another fix needs a new client.
                            mLocationClient?.stopLocation()
                            mLocationClient?.onDestroy()

                        } else if (12 == amapLocation.errorCode) {
                            // Runs before the client is torn down.
                            fromLocationAsyn()

                            mLocationClient?.stopLocation()
                            mLocationClient?.onDestroy()

                            // Clears the saved hotel position when location is refused.
                            getKv().encode("hotel_position", "")
                            CommonDialogNewNewFragment.Builder()
                                    .header(getString(R.string.warm_prompt))
                                    .message("为了给您提供更好服务，请在应用信息中找到位置信息进行允许")
                                    .setPositiveButton("设置"){
                                        val intent = Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            // The settings page opened is the one for this literal
                                            // package name.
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

}
