package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View
    , GeocodeSearch.OnGeocodeSearchListener
    {

    private lateinit var _binding: HotelActivityHotelListBinding
    private var mSmallAMap: AMap ?= null
    private var mAMap: AMap ?= null
    private var lastClickMarkerForSmall: Marker?= null
    private var lastClickMarker: Marker?= null
    private var isCloseMap = false
    private var mHotelListAdapter: HotelListAdapter? = null
    private var pageNumber = 1
    private var isShowBusiness = true
    private var businessNumber = ""
    private var getZoomB = 10.0f
    private var isFirstDistance = false
    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo>? = ArrayList()
    private var mHotelNumberForPager = 10
    private var presentScrollPageNumber = 0
    private var mAllIndex = 0
    private var distanceFilter = ""

    private var onResumeShowMap = 1
    private var isFirstShowBigMap = true

    private var scrollMap = false
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""

    private fun initMap() {
        mAMap = _binding.mapShowView.map
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mSmallAMap?.uiSettings?.isRotateGesturesEnabled = false

        mAMap?.uiSettings?.logoBottomMargin = -50

        mAMap?.uiSettings?.isZoomControlsEnabled = false

        // 显示地图上的指南针
        mAMap?.uiSettings?.isCompassEnabled = true


        val myLocationStyle = MyLocationStyle() // 初始化定位蓝点样式类
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(
            ContextCompat.getColor(
                this@HotelListActivity, R.color.color_1a3596fe
        ))
        myLocationStyle.radiusFillColor(
            ContextCompat.getColor(
                this@HotelListActivity,
                R.color.color_1a3596fe
        ))
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.hotel_map_location_image
                )
            )
        )
        mAMap?.setMyLocationStyle(myLocationStyle)
        mAMap?.isMyLocationEnabled = true
        mSmallAMap?.uiSettings?.logoBottomMargin = -50
        mSmallAMap?.uiSettings?.isZoomControlsEnabled = false

        //设置地图变化监听
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
            }
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                // A zoom change only records the new zoom. Only a pan at an unchanged zoom reloads
                // hotels around the new center.
                if (getZoomB != p0?.zoom) {
                    // A null camera position stores zoom 0.
                    getZoomB = p0?.zoom ?: 0f
                }else{
                    // isFirstDistance is false until the first camera settle ends, so that first
                    // settle never triggers a reload. Business-district mode never reloads here.
                    if (!isShowBusiness&&isFirstDistance){
                        val rect = mAMap?.projection?.visibleRegion

                        // The midpoint of the visible region's right edge, so the distance below
                        // is about half the visible width. Example: 4321 m becomes "4.32" km.
                        val centerLatLng = LatLng(
                            ((rect?.farRight?.latitude?:0.0)+(rect?.nearRight?.latitude?:0.0))/2,
                            ((rect?.farRight?.longitude?:0.0)+(rect?.nearRight?.longitude?:0.0)).toDouble()/2
                        )
                        // The position string is "longitude,latitude", with longitude first.
                        scrollMapPosition = "${p0?.target?.longitude?:0.0},${p0?.target?.latitude?:0.0}"
                        scrollMapDistance = String.format("%.2f", AMapUtils.calculateLineDistance(
                            LatLng(
                                p0?.target?.latitude ?: 0.0,
                                p0?.target?.longitude ?: 0.0
                            ), centerLatLng
                        )/1000.0)
                        isFirstShowBigMap = false
                        // A panned search restarts from page 1 and marks the load as map-driven
                        // through scrollMap.
                        pageNumber = 1
                        scrollMap = true
                        getHotelList(pageNumber, true)
                    }
                }

                isFirstDistance = true
            }
        })
        _binding.mapLayout.visibility = View.GONE

        _binding.centerLayout.visibility = View.VISIBLE
        _binding.map.setOnClickListener {
            if ("地图" == _binding.map.text.toString()) {
                // District markers are shown only when the stored city flag is set and no keyword
                // is entered. In that mode the hotel pager stays hidden.
                isShowBusiness = kv.decodeBool("hotel_is_select_city", false) && _binding.keyWord.text.toString().isEmpty()
                if (isShowBusiness)_binding.mapHotelListViewPager.visibility = View.GONE
                else _binding.mapHotelListViewPager.visibility = View.VISIBLE
                goToBigMap()
            } else {
                goBackHotel()
            }
        }

        _binding.goList.setOnClickListener {
            // Returning to the list resets the list to the row matching the last map selection. It
            // also restores the "地图" toggle label that the map button checks at 130.
            onResumeShowMap = 1
            _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)

            _binding.map.text = "地图"
            _binding.map.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.hotel_list_map, 0, 0
            )

            _binding.mapLayout.visibility = View.GONE
            _binding.centerLayout.visibility = View.VISIBLE
        }

        mAMap?.setOnMarkerClickListener { marker ->
            if (isShowBusiness&&_binding.keyWord.text.toString().isEmpty()){
                isFirstShowBigMap = true
                distanceFilter = "0"
                // Business markers carry a HotelCityBusinessInfo whose count and ids may be null,
                // so they fall back to "".
                businessNumber = (marker.getObject() as HotelCityBusinessInfo).count?:""
                getHotelListForBusiness((marker.getObject() as HotelCityBusinessInfo).business_id?:"",
                    (marker.getObject() as HotelCityBusinessInfo).business_name?:"")
                // Returning false lets the map apply its default marker-click handling. The hotel
                // branch returns true at 175 to suppress it.
                return@setOnMarkerClickListener false
            }
            val index = mShowMapHotelList?.indexOf(marker.getObject() as HotelCityBusinessInfo) ?: 0
            // The flat list index is page times page size plus the marker's index within that
            // page. Example: page 2, index 3 gives 2 * 10 + 3 = 23.
            mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index

            // Runnable.run() executes inline on the current thread. Nothing is posted or deferred.
            Runnable {
                _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
                _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
                updateList(index = mAllIndex)
                upDateBigMap(index)
                updateViewPager(index)
            }.run()

            true
        }

        mSmallAMap?.setOnMarkerClickListener { marker ->
            val index = mShowMapHotelList?.indexOf(marker.getObject() as HotelCityBusinessInfo) ?: 0
            mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index
            Runnable {
                _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
                _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
                updateList(index = mAllIndex)
                upDateBigMap(index)
                updateViewPager(index)
            }.run()
            true
        }
        _binding.mapHotelListViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Runnable {
                    mAllIndex = presentScrollPageNumber * mHotelNumberForPager + position
                    updateList(mAllIndex)
                    upDateBigMap(position)
                }.run()
            }
        })

        (_binding.hotelListsRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        _binding.hotelListsRecycleView.setItemViewCacheSize(50)

        _binding.hotelListsRecycleView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                        ?: 0
                Runnable {
                    // The first visible row decides the page. Example: row 27 is page 27 / 10 = 2,
                    // item 27 % 10 = 7. On a page change, the previously clicked markers are
                    // deselected and the page's markers are redrawn without refitting the camera.
                    if (presentScrollPageNumber != position / mHotelNumberForPager) {
                        lastClickMarkerForSmall?.let { marker ->
                            val item = (marker.getObject() as HotelCityBusinessInfo)
                            item.isSelect = false
                            marker.setIcon(
                                BitmapDescriptorFactory.fromView(
                                    getSmallHotelMap(
                                        item
                                    )
                                )
                            )
                        }
                        lastClickMarker?.let { marker ->
                            val item = (marker.getObject() as HotelCityBusinessInfo)
                            item.isSelect = false
                            marker.setIcon(
                                BitmapDescriptorFactory.fromView(
                                    getSmallHotelMap(
                                        item
                                    )
                                )
                            )
                        }
                        presentScrollPageNumber = position / mHotelNumberForPager
                        addMarkersToMap(zoomToSpanAllMark = false)
                    }
                    upDateBigMap(position % mHotelNumberForPager)
                    updateViewPager(position % mHotelNumberForPager)
                }.run()
                mAllIndex = position
                // An index of -1 leaves no row highlighted while the map is closed.
                if (isCloseMap) {
                    mHotelListAdapter?.setIndex(-1)
                } else {
                    mHotelListAdapter?.setIndex(position)
                }
            }
        })

        // Keeps three pager pages on each side of the current page attached.
        _binding.mapHotelListViewPager.offscreenPageLimit = 3

    }
}
