package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil

@BindEventBus
class CarNewHomeActivity :
    BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(), CarNewHomeContract.View,
     GeocodeSearch.OnGeocodeSearchListener {

    companion object

    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    private var isPersonal = false
    private var mAMap: AMap?=null
    private var mGeocodeSearch: GeocodeSearch?=null
    private var mRecommendTargetResponse: RecommendTargetResponse?=null
    private var mapInfo: AutoNaviMapInfo?=null
    private var mLat = "39.906901"
    private var mLng = "116.397972"
    private var pinCityCode = "010"
    private var pinCityName = "北京市"
    private var pinAddress = "景山公园"
    private var startAddressCity = ""
    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var isOnclickType = true
    private var mExamineId = ""
    private var selectCities = ""
    private var zoomProportion = 17.9f

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Closes the dialog from fromLocationAsyn before queryPoi opens its own.
        dismissProDialog()
        try{
            val regeocodeAddress = result?.regeocodeAddress
            // Missing fields become empty strings, replacing the Beijing defaults rather than
            // keeping them.
            pinCityCode = regeocodeAddress?.cityCode?:""
            pinAddress = regeocodeAddress?.formatAddress?:""
            pinCityName = regeocodeAddress?.city?:""
            mEstimatePriceParameter?.start_city_name = pinCityName
            queryPoi()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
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

    private fun queryPoi(){
        showProDialog()

        // Only the first page of three matches is requested.
        val maxResults = 3 //确定返回的 POI 信息数量
        val query = PoiSearch.Query(pinAddress,"",pinCityName)
        query.pageSize = maxResults // 设置每页返回的POI数据条数
        query.pageNum = 1
        val search = PoiSearch(mContext, query)
        search.setOnPoiSearchListener(mPoiSearchListener)
        search.searchPOIAsyn()
    }

    override fun setRecommendTarget(recommendTargetResponse: RecommendTargetResponse?) {
        // Clears the previous polygon and markers so repeated responses don't stack on the map.
        mAMap?.clear()
        fun addPolygon() {
            if(recommendTargetResponse==null){
                return
            }
            if(!recommendTargetResponse.polygon_matrix_list.isNullOrEmpty()){
                val polygonLatLngList = mutableListOf<LatLng>()// 多边形的点集合
                recommendTargetResponse.polygon_matrix_list?.forEach {
                    // Coordinates that fail to parse become 0.0 rather than dropping the point.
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
        mRecommendTargetResponse?.recommend_address?.forEach {
            // Selection state mirrors the server flag, where "1" means preselected.
            it.select = it.default_choose == "1"
        }

        for (i in 0  until mRecommendTargetResponse?.recommend_address?.size?:0){
            mAMap?.addMarker(MarkerOptions().apply {
                icon(BitmapDescriptorFactory.fromView(showRecommendMap(mRecommendTargetResponse?.recommend_address?.get(i),i)))
                draggable(false)
                position(LatLng(mRecommendTargetResponse?.recommend_address?.get(i)?.lat?.toDoubleOrNull()?:0.0,mRecommendTargetResponse?.recommend_address?.get(i)?.lng?.toDoubleOrNull()?:0.0))
            })?.apply {
                // Attaches the address to its marker so it can be read back from the marker later.
                `object` = mRecommendTargetResponse?.recommend_address?.get(i)
                this.setToTop()
            }
        }
        if(recommendTargetResponse!=null&&!recommendTargetResponse.polygon_matrix_list.isNullOrEmpty()){
            val latLngs = mutableListOf<LatLng>()// 多边形的点集合
            recommendTargetResponse.polygon_matrix_list?.forEach {
                latLngs.add(LatLng(it.lat?.toDoubleOrNull()?:0.0, it.lng?.toDoubleOrNull()?:0.0))
            }
            val builder = LatLngBounds.Builder()
            latLngs.forEach { builder.include(it) }
            // With zero padding the camera fits the polygon bounds edge to edge.
            mAMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        }else{
            // Without a polygon, only the zoom level (17.9) changes and the centre stays put.
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
        }
        if(mRecommendTargetResponse!=null){
            mRecommendTargetResponse?.recommend_address?.forEach {
                if(it.default_choose=="1"){
                    // The current element already matches, so this filter is never empty and
                    // get(0) yields the first default address in the list.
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
                    // Returning here skips queryPoi, so the POI search runs only when no address
                    // is marked as default.
                    return
                }
            }
            queryPoi()
        }else{
            queryPoi()
        }
    }

    private fun showStartingPointAddress(mapInfo: AutoNaviMapInfo?,isLocation:Boolean? = false){
        // A null latitude or longitude passes these checks; only an empty string stops here.
        if(mapInfo?.latitude?.isEmpty() == true){
            return
        }
        if(mapInfo?.longitude?.isEmpty() == true){
            return
        }

        this.startAddressCity = mapInfo?.city?:""

        // When isLocation is true, the camera centres on mLat/mLng instead of mapInfo's point. The
        // pan takes 200 ms and the label appears 250 ms after it finishes.
        mAMap?.animateCamera(CameraUpdateFactory.changeLatLng(LatLng(if (isLocation == true) mLat.toDoubleOrNull()?:0.0 else mapInfo?.latitude?.toDoubleOrNull()?:0.0,if (isLocation == true) mLng.toDoubleOrNull()?:0.0 else
            mapInfo?.longitude?.toDoubleOrNull()?:0.0)),200L,object :AMap.CancelableCallback{
            override fun onFinish() {
                _binding.backIv.postDelayed({
                    _binding.address.visibility = View.VISIBLE
                }, 250)
            }
            override fun onCancel() {}
        })
        // Wraps every 18 characters; a 40-character name becomes lines of 18, 18 and 4.
        _binding.myStartAddress.text =
            (if (mapInfo?.aoiName.isNullOrBlank()) "${mapInfo?.street}${mapInfo?.streetNum}" else mapInfo?.aoiName?:"").chunked( 18).joinToString(
                separator = "\n")

        _binding.address.text = if (mapInfo?.aoiName.isNullOrBlank()) "${mapInfo?.street}${mapInfo?.streetNum}" else mapInfo?.aoiName
        _binding.address.text = _binding.myStartAddress.text
        // The start point is stored before the checks below, so an early return still keeps it.
        mEstimatePriceParameter.flat = mapInfo?.latitude?:""
        mEstimatePriceParameter.flng = mapInfo?.longitude?:""
        mEstimatePriceParameter.from_address = mapInfo?.aoiName?:""
        mEstimatePriceParameter.dpt_city_id = mapInfo?.cityCode?:""
        mEstimatePriceParameter.travel_city_name = mapInfo?.city?:""
        // No listing without a passenger phone, or without a scene type unless the trip is
        // personal.
        if(mEstimatePriceParameter.passenger_phone?.isEmpty() == true||(mEstimatePriceParameter.sence_type?.isEmpty() == true&& isPersonal == false)){
            return
        }
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
            if (mExamineId.isNotEmpty()) { // 受申请单限制使用城市
                // Compares without the "市" suffix, so "北京市" must appear in selectCities as "北京".
                if (!selectCities.contains(pinCityName.replace("市", ""))) {
                    commonDialog("受申请单限制，当前城市不可作为出发地和目的地使用")
                    return
                }
            }
        }


        // Listing needs start and destination coordinates plus a phone number.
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


        // When false, the user first picks personal or business, and the choice is stored in
        // isPersonal.
        if(!isOnclickType){
            SelectBookTypeFragment.newInstance {
                isPersonal = it
                gotoList()
            }.show(supportFragmentManager,"")
        }else{
            gotoList()
        }
    }

}
