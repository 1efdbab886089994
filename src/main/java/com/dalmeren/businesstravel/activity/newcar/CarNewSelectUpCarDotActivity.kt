/*
 * Lets the user pick a car pickup point on an AMap map and returns it to the caller as an
 * AddressMapInfo result. The map centre, tracked in mLat and mLng by the camera listener, drives a
 * chain: reverse geocoding fills the pin city and address, a POI search on that address picks a
 * display name, and the first POI reply asks the presenter for recommended points, which come back
 * through getRecommendTarget as markers. Lifting a finger either snaps to a recommended point
 * within 20 metres or restarts the chain at the new centre. mapInfo holds the current choice; the
 * confirm button reverse-geocodes it once more for a city code before finishing.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.RecommendTargetInfo
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewSelectUpCarDotLayoutBinding

/**
 * Acts as the presenter's view and as the listener for the reverse geocoding started in initView
 * and on touch-up.
 */
class CarNewSelectUpCarDotActivity : BaseMvpActivity<CarNewSelectUpCarDotContract.View, CarNewSelectUpCarDotPresenter>(), CarNewSelectUpCarDotContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Assigned only in getContentViews; every later use of _binding, including the map lifecycle
     * calls, depends on that having run first.
     */
    private lateinit var _binding: ActivityCarNewSelectUpCarDotLayoutBinding
    /**
     * Created and attached in initView; null until then, so presenter calls made earlier are
     * skipped by the safe calls.
     */
    private var mPresenter: CarNewSelectUpCarDotPresenter? = null
    override fun getContentViews(): View {
        _binding= ActivityCarNewSelectUpCarDotLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    private var mAMap: AMap?=null
    /**
     * Map centre as text. Starts at these defaults, may be replaced by intent extras, and is then
     * rewritten on every camera change; text that does not parse becomes 0.0 wherever it is read.
     */
    private var mLat:String="39.906901"
    private var mLng:String="116.397972"
    /**
     * City code, city name and formatted address from the latest reverse geocoding (or the
     * intent's simple address before that); they fill the cityCode, city and street fields of
     * points built elsewhere.
     */
    private var pinCityCode=""
    private var pinCityName=""
    private var pinAddress=""
    private var startAddressCity:String=""
    private var mAddressStartMapInfo:AddressMapInfo?=null

    /**
     * Recommended points from the presenter, each also attached to its marker as the marker's
     * object; empty until the first reply, which makes touch-up fall back to reverse geocoding.
     */
    private var recommendList:ArrayList<RecommendTargetInfo>?= ArrayList()
    /**
     * Passed through to the presenter; stays "2" until the first finger lift on the map sets it to
     * "1".
     */
    private var isFirstForAdsorb="2"
    /**
     * True while the POI search was started by getRecommendTarget, so its result does not request
     * recommendations again and loop.
     */
    private var poiFromRecommend=false

    override fun initView() {
        mPresenter = CarNewSelectUpCarDotPresenter().apply { attachView(this@CarNewSelectUpCarDotActivity) }
        mAMap=_binding.mapShow.map

        // A present extra replaces the default even when its value is null, leaving an empty
        // string that later parses to 0.0.
        if (intent.hasExtra("user_search_lat")){
            mLat=intent.getStringExtra("user_search_lat")?:""
        }

        if (intent.hasExtra("user_search_lng")){
            mLng=intent.getStringExtra("user_search_lng")?:""
        }

        if (intent.hasExtra("user_search_simple_address")){
            pinAddress=intent.getStringExtra("user_search_simple_address")?:""
        }
        mAMap?.moveCamera(
            CameraUpdateFactory.zoomTo(17.5f)
        )
        mAMap?.uiSettings?.apply {
            setLogoBottomMargin(-50)                // Logo 下移
            setZoomControlsEnabled(false)           // 不显示缩放按钮
            isRotateGesturesEnabled = false         // 禁用旋转手势
            isGestureScaleByMapCenter=true          // 缩放以地图中心点为基准
        }

        mAMap?.setMapType(5)
        mAMap?.setTrafficEnabled(true)
        // mapLister's touch handler uses mGeocodeSearch, created just below; until it exists its
        // safe calls do nothing.
        lister()
        mapLister()
        mGeocodeSearch= GeocodeSearch(this)
        mGeocodeSearch?.setOnGeocodeSearchListener(this)

        mAMap?.moveCamera(CameraUpdateFactory. changeLatLng(
            LatLng(
                mLat.toDoubleOrNull() ?: 0.0,
                mLng.toDoubleOrNull() ?: 0.0
            )
        ))


        // 构造中心点坐标
        val centerLatLng = LatLonPoint(
            mLat.toDoubleOrNull() ?: 0.0, mLng.toDoubleOrNull() ?: 0.0
        )

        // Starts the chain for the start position: onRegeocodeSearched, then the POI search, then
        // the presenter's recommendations; 300 is the search radius in metres.
        mGeocodeSearch?.getFromLocationAsyn(
            RegeocodeQuery(
                centerLatLng, 300f, "autonavi"
            )
        )

    }
    private fun mapLister(){


        // Handles raw touches on the map; ACTION_UP is where a drag ends and the pickup point is
        // re-evaluated.
        mAMap?.addOnMapTouchListener { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Hides the address bubble while dragging; showStartingPointAddress shows it
                    // again after the pin animation.
                    _binding.address.visibility = View.GONE
                    // 手指按下
                }
                MotionEvent.ACTION_MOVE -> {
                    // 手指移动
                }
                MotionEvent.ACTION_UP -> {
                    // From now on recommendations are requested with "1" instead of the initial
                    // "2".
                    isFirstForAdsorb="1"
                    // With no recommendations loaded, the new centre goes straight to reverse
                    // geocoding.
                    if (recommendList?.isEmpty() == true){
                        // 构造中心点坐标
                        val centerLatLng = LatLonPoint(
                            mLat.toDoubleOrNull() ?: 0.0, mLng.toDoubleOrNull() ?: 0.0
                        )
                        mGeocodeSearch?.getFromLocationAsyn(
                            RegeocodeQuery(
                                centerLatLng, 300f, "autonavi"
                            )
                        )

                    }else{
                        // Picks the recommended point nearest the centre by straight-line
                        // distance. A point whose lat or lng does not parse borrows the centre's
                        // value, so one with neither parseable measures 0 and always wins.
                        val info=recommendList?.minByOrNull {
                            AMapUtils.calculateLineDistance(
                                LatLng(
                                    it.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                    it.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                                ),
                                LatLng(
                                    mLat.toDoubleOrNull() ?: 0.0,
                                    mLng.toDoubleOrNull() ?: 0.0
                                )
                            )
                        }
                        // Recomputes the winner's distance for the snap test; for example
                        // candidates at 15 m and 40 m give 15, which snaps, while a nearest one at
                        // 25 m triggers reverse geocoding instead.
                        val distance = AMapUtils.calculateLineDistance(
                            LatLng(
                                info?.lat?.toDoubleOrNull() ?: mLat.toDoubleOrNull() ?: 0.0,
                                info?.lng?.toDoubleOrNull() ?: mLng.toDoubleOrNull() ?: 0.0
                            ),
                            LatLng(
                                mLat.toDoubleOrNull() ?: 0.0,
                                mLng.toDoubleOrNull() ?: 0.0
                            )
                        )

                        if (distance>20){

                            // 构造中心点坐标
                            val centerLatLng = LatLonPoint(
                                mLat.toDoubleOrNull() ?: 0.0, mLng.toDoubleOrNull() ?: 0.0
                            )

                            mGeocodeSearch?.getFromLocationAsyn(
                                RegeocodeQuery(
                                    centerLatLng, 300f, "autonavi"
                                )
                            )
                        }else{
                            // Snaps to the recommended point: its coordinates move the camera in
                            // showStartingPointAddress, while the city fields are kept from the
                            // last reverse geocoding.
                            val info1=AutoNaviMapInfo()

                            info1.latitude=info?.lat?:"0.0"
                            info1.longitude=info?.lng?:"0.0"
                            info1.aoiName=info?.address
                            info1.street=info?.address
                            info1.streetNum=""
                            info1.cityCode=pinCityCode
                            info1.city=pinCityName
                            mapInfo= info1
                            showStartingPointAddress(info1)

                        }
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    // 事件被取消（如嵌套滑动冲突）
                }
            }
        }
        // Keeps mLat and mLng equal to the camera target while it moves, which is what touch-up
        // and the POI fallback read.
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {
                mLat= (p0?.target?.latitude?:0.0).toString()
                mLng= (p0?.target?.longitude?:0.0).toString()
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {

            }
        })

        // Marks the tapped marker's point as selected, clears the map, re-adds a marker for every
        // recommendation with its object reattached, then makes the tapped point the current
        // choice.
        mAMap?.setOnMarkerClickListener {
            recommendList?.forEach {
                it.select=false
            }
           // indexOf looks up the marker's object in recommendList, the same list whose items
           // getRecommendTarget attached to the markers.
           val select= recommendList?.indexOf(it?.`object` as RecommendTargetInfo)?:0
            recommendList?.get(select)?.select=true
            mAMap?.clear()
            repeat(recommendList?.size?:0) { index ->
                mAMap?.addMarker(
                    MarkerOptions().apply {
                        icon(BitmapDescriptorFactory.fromView(showRecommendMap(recommendList?.get(index))))
                        draggable(false)
                        position(
                            LatLng(
                                recommendList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                                recommendList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                            )
                        )
                    }
                )?.apply {
                    `object`=recommendList?.get(index)
                }
            }
            val info1=AutoNaviMapInfo()

            info1.latitude=(it.`object` as RecommendTargetInfo).lat
            info1.longitude=(it.`object` as RecommendTargetInfo).lng
            info1.aoiName=(it.`object` as  RecommendTargetInfo).address
            info1.street=pinAddress
            info1.streetNum=""
            info1.cityCode=pinCityCode
            info1.city=pinCityName
            mapInfo= info1
            showStartingPointAddress(info1)
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs.
            false
        }
    }


    private fun lister(){
        _binding.backIv.setOnClickListener {
            finish()
        }

        // Copies the current choice into the result; with no choice yet every field falls back to
        // an empty string except longitude, which stays null.
        _binding.confirmUpCar.setOnClickListener {

            val addressInfo=AddressMapInfo()

            addressInfo.city_name=mapInfo?.city?:""
            addressInfo.city_id=mapInfo?.cityCode?:""
            // city_area_num gets streetNum here, but doGeoCode overwrites it with the geocoded
            // city code before returning.
            addressInfo.city_area_num=mapInfo?.streetNum?:""
            addressInfo.simple_address=mapInfo?.aoiName?:""
            addressInfo.address=mapInfo?.aoiName?:""
            addressInfo.latitude=mapInfo?.latitude?:""
            addressInfo.longitude=mapInfo?.longitude

            // The activity finishes only from doGeoCode's success callback.
            doGeoCode(addressInfo)

        }



    }



    /**
     * _binding is lateinit, so super.onCreate must have inflated it through getContentViews before
     * the MapView receives its onCreate here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding.mapShow.onCreate(savedInstanceState) // 必须调用
    }

    override fun onResume() {
        super.onResume()
        _binding.mapShow.onResume()
    }
    override fun onPause() {
        super.onPause()
        _binding.mapShow.onPause()
    }

    /**
     * The MapView is destroyed before the base class tears down.
     */
    override fun onDestroy() {
        _binding.mapShow.onDestroy() // 必须调用
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    /**
     * The persistable bundle is not handed to the MapView; only outState is.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        _binding.mapShow.onSaveInstanceState(outState)
    }
    private var mapInfo:AutoNaviMapInfo?=null
    /**
     * Presenter callback with recommended points. Replaces the list, flags items whose
     * default_choose is "1" as selected, and draws one marker per item with the item stored as the
     * marker's object so marker taps can find it.
     */
    override fun getRecommendTarget(response: RecommendTargetResponse?) {
        mAMap?.clear()
        recommendList=
            response?.recommend_address?: arrayListOf()
        recommendList?.forEach {
            it.select= it.default_choose=="1"
        }
        repeat(recommendList?.size?:0) { index ->
            mAMap?.addMarker(
                MarkerOptions().apply {
                    icon(BitmapDescriptorFactory.fromView(showRecommendMap(recommendList?.get(index))))
                    draggable(false)
                    position(
                        LatLng(
                            recommendList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                            recommendList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                        )
                    )
                }
            )?.apply {
                `object`=recommendList?.get(index)
            }
        }


        // The first item with default_choose "1" becomes the current choice and the method
        // returns, so no POI search runs; the filter inside finds that same first item.
        response?.recommend_address?.forEach {
            if (it.default_choose=="1"){
                val info=response.recommend_address?.filter {  it.default_choose=="1" }?.get(0)
                val info1=AutoNaviMapInfo()
                info1.latitude=info?.lat
                info1.longitude=info?.lng
                info1.aoiName=info?.address
                info1.street=""
                info1.streetNum=""
                info1.cityCode= pinCityCode
                info1.city=pinCityName
                mapInfo= info1
                showStartingPointAddress(info1)

                return
            }
        }

        // With no default, a POI search on the pinned address chooses the displayed name; the flag
        // stops that result from requesting recommendations again.
        poiFromRecommend=true
        PoiSearch(mContext, PoiSearch.Query(pinAddress, "", pinCityName).apply{
            setPageSize(3)
            setPageNum(1)
        }
        ).apply {
            setOnPoiSearchListener(mPoiSearchListener)
            searchPOIAsyn()

        }


    }

    /**
     * Handles the address picked on another screen under ChooseStartAddress; results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK) {
            when (requestCode) {

                ChooseStartAddress -> {
                    // The chosen coordinates replace the centre text directly; a missing result
                    // leaves them empty, and showStartingPointAddress then returns early on the
                    // empty latitude.
                    mAddressStartMapInfo = data?.getSerializableExtra("address_info") as AddressMapInfo?
                    mLat=(mAddressStartMapInfo?.latitude?:"")
                    mLng=(mAddressStartMapInfo?.longitude?:"")

                    val info1=AutoNaviMapInfo()

                    info1.latitude=mAddressStartMapInfo?.latitude?:""
                    info1.longitude=mAddressStartMapInfo?.longitude?:""
                    info1.aoiName=mAddressStartMapInfo?.simple_address?:""
                    info1.street=mAddressStartMapInfo?.address?:""
                    info1.streetNum=""
                    // Here cityCode takes the result's city_area_num, unlike the other builders,
                    // which use pinCityCode.
                    info1.cityCode= mAddressStartMapInfo?.city_area_num?:""
                    info1.city=mAddressStartMapInfo?.city_name?:""
                    mapInfo= info1
                    showStartingPointAddress(info1)

                }


            }
        }
    }

    /**
     * Receives both POI searches. It names the choice after the first POI but passes isLocaton
     * true, so the camera stays at the current centre rather than moving to that POI.
     */
    private val mPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResult?, code: Int) {
            // An empty POI list makes pois[0] throw; the catch then falls back to pinAddress and
            // the current centre.
            try {

            val info1=AutoNaviMapInfo()
            info1.latitude=result!!.pois[0]?.latLonPoint?.latitude?.toString() ?:""
            info1.longitude=result.pois[0]?.latLonPoint?.longitude?.toString() ?:""
            info1.aoiName=result.pois[0]?.title
            info1.street= pinAddress
            info1.streetNum =""
            info1.cityCode = pinCityCode
                info1.city = result.pois[0]?.cityName
                    ?: ""
// Only the search started from reverse geocoding requests recommendations, using the POI's city
// name, the centre and the pinned address.
if (!poiFromRecommend) mPresenter?.getRecommendTarget(result.pois[0]?.cityName
                    ?: "",mLng,mLat,pinAddress,isFirstForAdsorb,"01")
            mapInfo= info1
            showStartingPointAddress(mapInfo,true)
            }catch (
                e:Exception
            ){
                e.printStackTrace()
                // Same request as above, with the geocoded city name because no POI is available.
                if (!poiFromRecommend) mPresenter?.getRecommendTarget(pinCityName,mLng,mLat,pinAddress,isFirstForAdsorb,"01")
                val info1=AutoNaviMapInfo()
                info1.latitude=mLat
                info1.longitude=mLng
                info1.aoiName=pinAddress
                info1.street=pinAddress
                info1.streetNum=""
                info1.cityCode=pinCityCode
                info1.city=pinCityName
                mapInfo= info1
                showStartingPointAddress(mapInfo,true)
            }


        }

        override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {
            // 保留POI详情回调，可选实现
        }
    }
    /**
     * Stores the pin city and address, then searches POIs for that address (up to 3, first page)
     * in that city; a null result leaves all three empty.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        try {

            pinCityCode=result?.regeocodeAddress?.cityCode?:""
            pinAddress=result?.regeocodeAddress?.formatAddress?:""
            pinCityName=result?.regeocodeAddress?.city?:""
            // Cleared so the coming POI reply requests recommendations.
            poiFromRecommend=false
            PoiSearch(mContext, PoiSearch.Query(pinAddress, "", pinCityName).apply{
                setPageSize(3)
                setPageNum(1)
            }).apply {
                setOnPoiSearchListener(mPoiSearchListener)
                searchPOIAsyn()
            }

        }catch (
            e:Exception
        ){
            e.printStackTrace()
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }


    /**
     * Builds a marker icon view showing the point's address in both text fields.
     */
    private fun showRecommendMap(info:RecommendTargetInfo?): View{
        val view=View.inflate(this, R.layout.user_car_new_recommend_layout,null)

        view.findViewById<TextView>(R.id.item_address).text=info?.address
        view.findViewById<TextView>(R.id.item_address1).text=info?.address
        return view
    }

    /**
     * 显示起点地址
     */
    private fun showStartingPointAddress(
        info: AutoNaviMapInfo?,
        isLocaton:Boolean?=false
    ) {
        // Empty coordinates abort without moving the camera or changing the text; null coordinates
        // pass and later parse to 0.0.
        if (info?.latitude?.isEmpty() == true) return
        if (info?.longitude?.isEmpty() == true) return
        startAddressCity=info?.city ?: ""

            // 创建目标经纬度
           var targetLatLng= LatLng(
                if (isLocaton==true)mLat.toDoubleOrNull() ?: 0.0 else info?.latitude?.toDoubleOrNull() ?: 0.0,
                if (isLocaton==true)mLng.toDoubleOrNull() ?: 0.0 else info?.longitude?.toDoubleOrNull() ?: 0.0

            )


        // Moves over 200 ms; only when the move finishes do the pin bounce and the bubble return.
        mAMap?.animateCamera(
            CameraUpdateFactory.changeLatLng(targetLatLng), 200, object : AMap.CancelableCallback {
                override fun onCancel() {

                }

                override fun onFinish() {
                    // After 100 ms the pin rises 20 px over 400 ms and drops back over the next
                    // 400 ms; the bubble reappears 600 ms after the first post, about 700 ms after
                    // the camera stops.
                    _binding.backIv.postDelayed({
                        // 创建 ObjectAnimator 对象
                        val animator = ObjectAnimator.ofFloat(_binding.userCarPin, "translationY", 0f,-20f).apply {
                            duration = 400
                        }
                        // 启动动画
                        animator.start()
                        // 创建 ObjectAnimator 对象
                        val animator1 = ObjectAnimator.ofFloat(_binding.userCarPin, "translationY", -20f, 0f).apply {
                            duration = 400
                            startDelay = 400

                        }
                        animator1.start()

                        _binding.backIv.postDelayed({
                            _binding.address.visibility=View.VISIBLE
                        },600)


                    },100)

                }
            })

        // Shows the aoi name, falling back to street plus street number when it is blank or info
        // is null; the bubble copies the same text.
        _binding.myStartAddress.text = if (
            info == null
            || info.aoiName.isNullOrBlank()
        )
            info?.street + info?.streetNum else info?.aoiName
        _binding.address.text = _binding.myStartAddress.text

    }




    private var mGeocodeSearch: GeocodeSearch?=null
    /**
     * Reverse-geocodes the chosen point within 1000 m to fill city_area_num with the city code,
     * then returns the address with RESULT_OK and finishes.
     */
    private fun doGeoCode(address: AddressMapInfo) {
        showProDialog()
        val geocodeSearch = GeocodeSearch(mContext)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                dismissProDialog()
                // Only code 1000 with a result finishes; any other outcome just closes the dialog
                // and leaves the user on this screen.
                if (p1 == 1000 && p0 != null) {
                    val data = p0.regeocodeAddress
                    data.cityCode.let {
                        address.city_area_num = it
                        setResult(Activity.RESULT_OK,Intent().putExtra("address_info",address))
                        finish()
                    }
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult, p1: Int) {
                dismissProDialog()
            }
        })
        val latLonPoint =
            LatLonPoint(
                address.latitude?.toDoubleOrNull() ?: 0.0,
                address.longitude?.toDoubleOrNull() ?: 0.0
            )
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(latLonPoint, 1000f, "autonavi"))
    }

    companion object{
        /**
         * Request code for the address screen whose result onActivityResult reads.
         */
        const val ChooseStartAddress=101
    }
}
