/*
 * Shows one hotel on an AMap view and lets the user pass its coordinates to an external navigation
 * app. initView reads the name, address and two coordinate strings from the launching Intent into
 * fields, sets up the map, centres it at zoom 17 and opens the marker's info window at once. The
 * activity is its own info-window adapter, so getInfoWindow builds that window from the same
 * fields, and the window's button opens a chooser whose callbacks start navigation. The lifecycle
 * overrides forward each event to the map view.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.HotelActivityMapShowLayoutBinding
import com.dalmeren.businesstravel.databinding.HotelMapCustomInfoWindowBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelMapSumFragment
import com.dalmeren.businesstravel.utils.MapUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class HotelMapShowActivity: NewBaseBindingActivity(), AMap.InfoWindowAdapter {
    private lateinit var _binding: HotelActivityMapShowLayoutBinding

    /**
     * Each field stays "" when its extra is absent or null; the coordinate strings are parsed only
     * where they are used.
     */
    private var hotelName = ""
    private var hotelAddress = ""
    private var hotelLog = ""
    private var hotelLat = ""

    private var mAMap: AMap? = null

    override fun getContentView(): View {
        _binding = HotelActivityMapShowLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("hotel_name")){
            hotelName = intent.getStringExtra("hotel_name")?:""
        }
        if (intent.hasExtra("hotel_address")){
            hotelAddress = intent.getStringExtra("hotel_address")?:""
        }
        if (intent.hasExtra("hotel_log")){
            hotelLog = intent.getStringExtra("hotel_log")?:""
        }
        if (intent.hasExtra("hotel_lat")){
            hotelLat = intent.getStringExtra("hotel_lat")?:""
        }
        mAMap = _binding.mapShow.map
        mAMap?.uiSettings?.setLogoBottomMargin(-50)
        // 隐藏缩放按钮
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        //设置地图的显示类型
        mAMap?.mapType = 5
        //显示实时交通状况
        mAMap?.isTrafficEnabled = true
        mAMap?.setInfoWindowAdapter(this)
        mAMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
        // hotelLat is the first argument and hotelLog the second; a missing or non-numeric string
        // becomes 0.0, so both "" and "abc" put the marker at 0.0, 0.0.
        val latLng = LatLng(hotelLat.toDoubleOrNull()?:0.0, hotelLog.toDoubleOrNull()?:0.0)
        // Centres the map and keeps the zoom set by the previous call.
        mAMap?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.title("")
        markerOption.draggable(false)
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.isFlat = true
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.hotel_location)))
        val marker = mAMap?.addMarker(markerOption)
        // Opens the window built by getInfoWindow without waiting for a tap.
        marker?.showInfoWindow()
        _binding.mapBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on super.onCreate having set _binding, because reading a lateinit field before it
        // is assigned throws.
        _binding.mapShow.onCreate(savedInstanceState)// 此方法必须重写
    }
    
    override fun onResume() {
        super.onResume()
        _binding.mapShow.onResume()
    }

    override fun onPause() {
        // Pauses the map view before the activity itself pauses.
        _binding.mapShow.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Catching here lets super.onDestroy still run if the map view throws while tearing down.
        try {
            _binding.mapShow.onDestroy()
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    /**
     * A new view is inflated on each call and used as the whole window, so the marker's empty
     * title is never shown.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val windowInfo = HotelMapCustomInfoWindowBinding.inflate(layoutInflater)
        windowInfo.hotelName.text = hotelName
        windowInfo.hotelAddress.text = hotelAddress
        windowInfo.goMap.setOnClickListener { 
            // The chooser appears if any one of the three apps is found, and each callback parses
            // the coordinates again at tap time with the same 0.0 fallback.
            if (MapUtil.isGdMapInstalled(mContext) || MapUtil.isBaiduMapInstalled(mContext) || MapUtil.isTencentMapInstalled(mContext)){
                val hotelMapSumFragment = HotelMapSumFragment.newInstance({
                    MapUtil.openGaoDeNavi(this, hotelLat.toDoubleOrNull()?:0.0, hotelLog.toDoubleOrNull()?:0.0, hotelName)
                },{
                    MapUtil.openBaiDuNavi(this, hotelLat.toDoubleOrNull()?:0.0, hotelLog.toDoubleOrNull()?:0.0, hotelName)
                },{
                    MapUtil.openTencentMap(this, hotelLat.toDoubleOrNull()?:0.0, hotelLog.toDoubleOrNull()?:0.0, hotelName)
                })
                hotelMapSumFragment.show(supportFragmentManager, "map")
            }else{
                ToastUtil.showShort("未安装任何导航软件")
            }
        }
        return windowInfo.root
    }

    /**
     * Always returns null, since getInfoWindow already supplies a complete view.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
