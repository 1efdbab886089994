package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
        GeocodeSearch.OnGeocodeSearchListener{
    private lateinit  var  _binding: HotelActivityHotelListBinding
    //酒店列表页数据
    private var cityId: String = ""
    private var inTime: String = ""
    private var outTime: String = ""
    private var keywordName: String = ""
    private var keywordId: String = ""
    //    当前点击了关键字的类型  目前 商圈是3
    private var keywordType: String = ""
    private var mHotelListAdapter: HotelListAdapter? = null
    private var mPresenter: HotelListPresenter? = null
    private var pageNumber = 1
    //地图相关
    private var isCloseMap = false
    private var isShowBusiness = true
    private var isShowMap = true
    private var mAMap: AMap? = null
    //    记录marker
    private var markerList = ArrayList<Marker>()
    private var markerListForSmall = ArrayList<Marker>()
    private var lastClickMarker: Marker? = null
    private var lastClickMarkerForSmall: Marker? = null
    private var mAllIndex: Int = 0
    private var mHotelNumberForPager = 10
    private var mMapHotelListForBottom = ArrayList<HotelListInfo>()
    private var mHotelSum = 0
    private var presentScrollPageNumber = 0
    //    地图显示状态  1 列表 2 大地图
    private var onResumeShowMap = 1



    private fun updateViewPager(position: Int) {
        _binding.mapHotelListViewPager.setCurrentItem(position, false)
    }
    private fun updateList(position: Int) {
        if (isCloseMap) {
            // -1 highlights no row while the map is closed.
            mHotelListAdapter?.setIndex(-1)
        } else {
            mHotelListAdapter?.setIndex(position)
        }
    }
    private fun updateSmallMap(position: Int) {
        if ("1" != CommonSpUtil.getCommonBaseData()?.hotel_show_map || isCloseMap) return
        //重置上一个marker
        lastClickMarkerForSmall?.run {
            val info = this.`object` as HotelCityBusinessInfo
            info.isSelect = false
            this.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info)))
        }
        if (markerListForSmall.isNullOrEmpty()) {
            return
        }
        // An out-of-range position throws inside this try, leaving the old marker deselected and
        // lastClickMarkerForSmall unchanged.
        try {
            markerListForSmall?.get(position)?.apply {
                val info = markerListForSmall?.get(position)?.`object` as HotelCityBusinessInfo
                info.isSelect = true
                this.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info)))
            }
            lastClickMarkerForSmall = markerListForSmall?.get(position)
            // Raises the selected marker so overlapping markers do not hide it.
            lastClickMarkerForSmall?.setToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun upDateBigMap(position: Int) {
        try {
            //重置上一个marker
            lastClickMarker?.run {
                val info = this.`object` as HotelCityBusinessInfo
                info.isSelect = false
                this.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(info)))
            }
            if (markerList.isNullOrEmpty()) {
                return
            }
            // A position past the last marker returns after the old one has already been
            // deselected, so nothing stays selected.
            if (markerList.size <= position) {
                return
            }
            markerList?.get(position)?.apply {
                val info = markerList?.get(position)?.`object` as HotelCityBusinessInfo
                info.isSelect = true
                this.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(info)))
            }
            lastClickMarker = markerList?.get(position)
            lastClickMarker?.setToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun goBackHotel() {
        onResumeShowMap = 1
        reSetBigMapStatus()
        // A fresh layout manager starts at the top, so the list is scrolled back to the last
        // selected hotel.
        _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
        _binding.map.text = "地图"
        _binding.map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
        _binding.mapLayout.visibility = View.GONE
        _binding.centerLayout.visibility = View.VISIBLE
    }
    private fun goToBigMap() {
        onResumeShowMap = 2
        _binding.mapShowView.visibility = View.VISIBLE
        _binding.centerLayout.visibility = View.GONE
        _binding.mapLayout.visibility = View.VISIBLE
        _binding.map.text = " 列表"
        _binding.map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_icon, 0, 0)
        isShowMap = true
        // Business areas are redrawn only while they are shown and no keyword is chosen. clear()
        // first removes the old markers.
        if (isShowBusiness && keywordName.isEmpty()) {
            //    重新画商圈
            mAMap?.clear()
            mPresenter?.getHotelCityBusiness(cityId,inTime,outTime)
        } else {
            setViewPageView()
        }
    }
    private fun setViewPageView() {
        try {
            // Example: page 2 with 10 per page and 25 hotels takes indices 20 until 25, so 5
            // hotels. If mHotelSum is larger than the loaded list, subList throws and the catch
            // leaves the pager unchanged.
            if (mMapHotelListForBottom.isNullOrEmpty()) return
            // 取当前页的酒店，最多到酒店总数
            var list = ArrayList(mMapHotelListForBottom.subList(presentScrollPageNumber * mHotelNumberForPager
                    , if ((presentScrollPageNumber + 1) * mHotelNumberForPager <= mHotelSum)
                (presentScrollPageNumber + 1) * mHotelNumberForPager else mHotelSum))
            if (isShowMap) {
                _binding.hotelSum.visibility = View.VISIBLE
                _binding.hotelSum.text = "共" + mHotelSum + "家酒店，只展示前" + list.size + "家"
            }
            _binding.mapHotelListViewPager.visibility = View.VISIBLE
            _binding.mapHotelListViewPager.adapter = HotelListViewPageAdapter(this, list)
            // Position within the current page, e.g. mAllIndex 23 with 10 per page selects item 3.
            _binding.mapHotelListViewPager.setCurrentItem(mAllIndex % mHotelNumberForPager, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun getHotelListForBusiness(business_id: String, businessName: String) {
        // isShowBusiness set to false below stops goToBigMap from drawing business areas over this
        // keyword's results.
        mAMap?.clear()
        //移除商圈相关的信息
        pageNumber = 1
        keywordId = business_id
        keywordType = "3"
        keywordName = businessName
        isShowBusiness = false
        getHotelList(1)
    }
}
