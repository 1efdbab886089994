/*
 * Shows one flight's route and status on an AMap MapView. initView reads the route response and
 * the flight details from the intent extras "data" and "info", draws the map through initMap and
 * then fills the text views. initMap joins the route points into a polyline, puts markers on its
 * first and last points and colors the status text. The lifecycle overrides forward onCreate,
 * onResume, onPause and onDestroy to the MapView.
 */
package com.dalmeren.businesstravel.activity.plane

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse
import com.dalmeren.businesstravel.databinding.ActivityFlightMapBinding

class PlaneMapActivity:NewBaseBindingActivity() {
    private var mapResult:FlightRouteMapResponse?=null
    private var varInfo: FlightDetailResultBean.VarItemInfoBean?=null
    private lateinit var _binding:ActivityFlightMapBinding
    override fun getContentView(): View {
        _binding=ActivityFlightMapBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Either extra may be missing. Every later read uses safe calls, so a null value gives
        // blank text or a point at 0.0.
        mapResult= intent.getSerializableExtra("data") as FlightRouteMapResponse?

        varInfo=intent.getSerializableExtra("info") as FlightDetailResultBean.VarItemInfoBean?
        initMap()
        _binding.titleTv.text=varInfo?.flt_no
        _binding.flightNumTv.text=varInfo?.flt_no
        // A null field renders as the text "null" in the template, so it is stripped: dpname "A"
        // with d_terminal null gives "A".
        _binding.dPortTv.text="${varInfo?.dpname}${varInfo?.d_terminal}".replace("null","")
        _binding.aPortTv.text="${varInfo?.apname}${varInfo?.a_terminal}".replace("null","")
        // Keeps only the part after the first space of the date-time value; a value with no space,
        // or null, leaves just the label.
        _binding.aeTv.text="实际到达"+(varInfo?.ae_date?.split(" ")?.getOrNull(1)?:"")
        _binding.apTv.text="计划到达"+(varInfo?.ap_date?.split(" ")?.getOrNull(1)?:"")
        _binding.deTv.text="实际起飞"+(varInfo?.de_date?.split(" ")?.getOrNull(1)?:"")
        _binding.dpTv.text="计划起飞"+(varInfo?.dp_date?.split(" ")?.getOrNull(1)?:"")

    }
    private fun initMap() {
        val aMap = _binding.map.map
        val polylineoptions = PolylineOptions()
        val pointList = ArrayList<LatLng>()
        // A point missing lat or lon is placed at 0.0 on that axis rather than skipped.
        mapResult?.flt_path_info?.geo_locations?.forEach { item->
            pointList.add(LatLng(item.lat?:0.0,item.lon?:0.0))
        }
        polylineoptions.addAll(pointList)
        // Alpha 0xBF is 191 of 255, about 75% opacity.
        polylineoptions.width(10f).color(Color.argb(0xBF,  87,  162, 230))
        aMap.addPolyline(polylineoptions)
        //取起点、终点添加标记
        val dLatLng = LatLng(mapResult?.flt_path_info?.geo_locations?.getOrNull(0)?.lat?:0.0,mapResult?.flt_path_info?.geo_locations?.getOrNull(0)?.lon?:0.0)
        // The last index is size minus 1. An empty list gives -1 and a null list gives 0, and
        // getOrNull returns null for both, so the arrival marker, like the departure marker, falls
        // back to (0.0, 0.0).
        val aLatLng = LatLng(mapResult?.flt_path_info?.geo_locations?.getOrNull(mapResult?.flt_path_info?.geo_locations?.size?.minus(1)?:0)?.lat?:0.0
            ,mapResult?.flt_path_info?.geo_locations?.getOrNull(mapResult?.flt_path_info?.geo_locations?.size?.minus(1)?:0)?.lon?:0.0)
        val dma = MarkerOptions()
        dma.position(dLatLng)
            .title(varInfo?.dc_name)
            .draggable(false)
            .setFlat(true)
        val ama = MarkerOptions()
        ama.position(aLatLng)
            .title(varInfo?.ac_name)
            .draggable(false)
            .setFlat(true)
        aMap.addMarker(dma)
        aMap.addMarker(ama)
        _binding.statusTv.text=mapResult?.flt_bsc_info?.status
        // Any status not listed, including null, takes color_1fc08f.
        when(mapResult?.flt_bsc_info?.status){
            "航班取消"->_binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_fa4943))

            "可能起飞","航班备降","航班延误"->_binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef8c3d))
            else ->_binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_1fc08f))
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must already have inflated _binding through getContentView, or this
        // lateinit read throws.
        _binding.map.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        _binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        _binding.map.onPause()
    }

    override fun onDestroy() {
        // The MapView is destroyed before the activity's own teardown.
        _binding.map.onDestroy()
        super.onDestroy()
    }
}
