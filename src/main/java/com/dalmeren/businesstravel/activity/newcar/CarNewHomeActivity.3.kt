package com.dalmeren.businesstravel.activity.newcar

import android.view.MotionEvent
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.RecommendTargetInfo
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
    CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: ActivityCarNewHomeLayoutBinding

    //高德地图
    private var mAMap: AMap? = null
    private var mRecommendTargetResponse: RecommendTargetResponse? = null
    private var mapInfo: AutoNaviMapInfo? = null

    //地图中心点经纬度
    private var mLat: String = "39.906901"
    private var mLng: String = "116.397972"

    //启动城市
    private var pinCityCode: String = "010"
    private var pinCityName: String = "北京市"
    private var pinAddress: String = "景山公园"

    private var isShowRecommendLoading = true
    /**
     * Zoom level applied after a marker is clicked.
     */
    private var zoomProportion = 17.9f
    private var isFirstForAdsorb = "2" //是否第一次吸附点过来

    //地图触摸、视角变化与标记点击监听
    private fun mapLister() {
        mAMap?.addOnMapTouchListener {
            when (it.action) {
                //按下屏幕
                MotionEvent.ACTION_DOWN -> {
                    // The address label is hidden while the finger is down and shown again once a
                    // point is chosen on lift.
                    _binding.address.visibility = View.GONE
                }
                //抬起屏幕
                MotionEvent.ACTION_UP -> {
                    // Set to "1" on every lift, before any early return, so later code sees the
                    // point as chosen by dragging.
                    isFirstForAdsorb = "1"
                    val mapList = mRecommendTargetResponse?.recommend_address ?: arrayListOf()
                    // With no recommended points there is nothing to snap to, so the address is
                    // always resolved by reverse geocoding.
                    if (mapList.isEmpty()) {
                        //调用逆向地理编码
                        fromLocationAsyn()
                        return@addOnMapTouchListener
                    }
                    // Without a polygon, only the 20 m rule decides between snapping and reverse
                    // geocoding.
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
                        // calculateLineDistance returns meters, so a recommended point is snapped
                        // to only when the center is within 20 m of it; farther away, the address
                        // comes from reverse geocoding instead.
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
                        // Holds the most recently chosen pickup point; each branch below
                        // overwrites it.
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
                    // Unparseable polygon vertices become 0.0 rather than being dropped, so the
                    // vertex count always matches the response list.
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
                    mapInfo = info
                    showStartingPointAddress(info, false)
                }
                else -> {
                }
            }
        }

        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                // The camera center is stored on every change, so the touch-up handler below
                // measures from wherever the map center sits at the moment the finger lifts.
                mLat = p0?.target?.latitude?.toString() ?: "0.0"
                mLng = p0?.target?.longitude?.toString() ?: "0.0"
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {

            }

        })
        mAMap?.setOnMarkerClickListener {
            // Exactly one item stays selected: all flags are cleared before the clicked item's
            // flag is set.
            mRecommendTargetResponse?.recommend_address?.forEach { item -> item.select = false }
            val index = mRecommendTargetResponse?.recommend_address?.indexOf(it.`object` as RecommendTargetInfo)
                    ?: 0
            mRecommendTargetResponse?.recommend_address?.get(index)?.select = true
            // Every marker is added again so each icon is rebuilt from its item's current select
            // flag.
            for (i in 0 until (mRecommendTargetResponse?.recommend_address?.size ?: 0)) {
                mAMap?.let { mAMap ->
                    val markOptions = MarkerOptions()
                    markOptions.icon(BitmapDescriptorFactory.fromView(showRecommendMap(mRecommendTargetResponse?.recommend_address?.get(i), i)))
                    markOptions.draggable(false)
                    val lat = mRecommendTargetResponse?.recommend_address?.get(i)?.lat?.toDoubleOrNull()
                            ?: 0.0
                    val lng = mRecommendTargetResponse?.recommend_address?.get(i)?.lng?.toDoubleOrNull()
                            ?: 0.0
                    markOptions.position(LatLng(lat, lng))
                    val mMarker = mAMap.addMarker(markOptions)
                    if (mMarker != null) {
                        // The item is attached to the marker so a later click can cast it back to
                        // RecommendTargetInfo.
                        mMarker.`object` = mRecommendTargetResponse?.recommend_address?.get(i)
                        mMarker.setToTop()
                    }
                }
            }
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))

            //赋值数据变量
            val info = AutoNaviMapInfo().apply {
                this.latitude = (it.`object` as RecommendTargetInfo).lat
                this.longitude = (it.`object` as RecommendTargetInfo).lng
                this.aoiName = (it.`object` as RecommendTargetInfo).address
                // Unlike snapping, the street here is the launch address, not the item's own
                // address.
                this.street = pinAddress
                this.streetNum = ""
                this.cityCode = pinCityCode
                this.city = pinCityName
            }
            mapInfo = info
            showStartingPointAddress(info)
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs.
            false
        }
    }
}
