package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelListAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListAndRecommendAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelNewStandardDialogFragment

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding : HotelActivityHotelListBinding

    private var mAMap: AMap? = null

    private var mHotelListAdapter: HotelListAdapter? = null
    private var mHotelListAndRecommendAdapter:HotelListAndRecommendAdapter? = null
    private var mHotelSum = 0
    private var presentScrollPageNumber = 0
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var pageNumber = 1
    private var moreFiltrateShowText = ""
    private var mRangesInfo: ArrayList<HotelLoadInfo>? = ArrayList()
    private var info1: java.util.ArrayList<POIInfo>? = java.util.ArrayList()
    private var info2: java.util.ArrayList<POIInfo>? = java.util.ArrayList()
    private var isShowBusiness = true
    private var mListForBusiness: ArrayList<HotelCityBusinessInfo> = ArrayList()//商圈数据
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo>? = ArrayList()
    private var mMapHotelListForBottom: ArrayList<HotelListInfo>? = ArrayList()
    private var mHotelNumberForPager = 10
    private var scrollMapPosition = ""

    override fun showMoreData(response: HotelLoadPOIResponse?) {
        mRangesInfo = response?.data_list
        // Only entries with type "16" are read. Points under POI id "1" go to info1 and those
        // under id "2" go to info2, each tagged "16". Both lists are appended to, not replaced.
        mRangesInfo?.filter { it.type_id == "16" }?.forEach { hotelLoadInfo ->
            hotelLoadInfo.poi_list?.filter { it.id == "1" }?.forEach { poiInfo ->
                poiInfo.basic_datalist?.forEach {
                    info1?.add(POIInfo(it.id, it.name, "16"))
                }
            }
        }
        mRangesInfo?.filter { it.type_id == "16" }?.forEach { hotelLoadInfo ->
            hotelLoadInfo.poi_list?.filter { it.id == "2" }?.forEach { poiInfo ->
                poiInfo.basic_datalist?.forEach {
                    info2?.add(POIInfo(it.id, it.name, "16"))
                }
            }
        }
        initMoreFiltratePopupWindow()
        _binding.moreImage.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            // Opening the more-filter panel hides the other filter panels first. Its icon turns
            // blue while filter text is set.
            if (_binding.hotelListMoreLayout.visibility == View.GONE){
                _binding.hotelListMoreLayout.visibility = View.VISIBLE
                if (moreFiltrateShowText.isEmpty()){
                    _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
                }else{
                    _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
                }
            }else{
                _binding.hotelListMoreLayout.visibility = View.GONE
            }
        }
    }

    override fun showHotelListData(response: HotelListResponse?) {
        // A missing or non-numeric total_counts counts as zero hotels.
        mHotelSum = response?.total_counts?.toIntOrNull() ?: 0
        // Page size comes from the number of hotels returned, with 10 as the fallback: 7 hotels
        // gives 7, while an empty list gives 10.
        mHotelNumberForPager = if (response?.hotel_list?.isEmpty() == true) 10 else (response?.hotel_list?.size ?: 0)
        // A null response or a null hotel_list yields 0 here, so it falls back to 10 as well.
        if (mHotelNumberForPager == 0){
            mHotelNumberForPager = 10
        }
        // The first page resets the scroll page counter and rebuilds the list and map from
        // scratch.
        if (pageNumber == 1) {
            presentScrollPageNumber = 0
            setFirstDataAndBigMap(response)
        } else {
            // Later pages are appended to every list and to the map data, with the new hotels
            // wrapped as one grouped entry that has an empty first field.
            val mList = ArrayList<HotelListAndRecommendInfo>()
            mList.add(
                0,
                HotelListAndRecommendInfo(
                    "",
                    response?.hotel_list ?: arrayListOf()
                )
            )
            mHotelListAdapter?.addData(response?.hotel_list ?: arrayListOf())
            mMapHotelList?.addAll(response?.map_hotel_list ?: arrayListOf())
            mMapHotelListForBottom?.addAll(response?.hotel_list ?: arrayListOf())
            mHotelListAndRecommendAdapter?.addData(mList)
        }
        // The refresh or load-more indicator is ended to match the kind of request that produced
        // this page.
        if (pageNumber == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
        // A zero total clears the map and the held rows, so the size check below also sees 0 and
        // keeps load-more off.
        if (mHotelSum == 0) {
            mAMap?.clear()
            mHotelListAdapter?.data_2?.clear()
            _binding.smartRefreshLayout.setEnableLoadMore(false)

        }
        // Load-more stays on only while fewer rows are held than the total, and only when the
        // total is at least 10. For example, 20 of 25 keeps it on, and 5 of 8 turns it off.
        if (mHotelListAdapter?.data_2?.size == mHotelSum) {
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            if (mHotelSum >= 10) {
                _binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                _binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
        // A new empty view is inflated on every response and handed to the grouped adapter.
        val view = View.inflate(this@HotelListActivity, R.layout.hotel_no_record_layout, null)
        view?.run {
            findViewById<TextView>(R.id.no_recode_text)?.run {
                text = "搜索无结果"
            }
        }
        mHotelListAndRecommendAdapter?.setEmptyView(view)

    }

    override fun showStandard(response: HotelNewStandardResponse?) {
        val fragmentDialog = HotelNewStandardDialogFragment.newInstance(response)
        fragmentDialog.show(supportFragmentManager, "standard")
    }

    override fun showBusiness(response: HotelCityBusinessResponse?) {
        // An empty or missing business list turns off business display, but the empty list is
        // still passed to the map.
        if (response?.map_business_list.isNullOrEmpty()){
            isShowBusiness = false
        }
        _binding.hotelSum.text = "点击区域标识，展示酒店"
        _binding.hotelSum.visibility = View.VISIBLE
        mListForBusiness = response?.map_business_list ?: ArrayList()
        addMarkersToMap(mListForBusiness,true)
        _binding.mapHotelListViewPager.visibility = View.GONE
    }

    override fun showBusinessError() {
        isShowBusiness = false
    }

    private fun initList(){
        _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
        mHotelListAndRecommendAdapter = HotelListAndRecommendAdapter(java.util.ArrayList(),{
                item -> onListItemClick(item)
        },{ _, _ ->
            //重新加载数据
            _binding.keyWord.setText("")
            // Reload clears the keyword state and scroll position before fetching page 1, so the
            // request carries no old filter.
            pageNumber = 1
            scrollMapPosition = ""
            keywordName = ""
            keywordId = ""
            keywordType = ""
            getHotelList(1)
        })
        mHotelListAdapter = HotelListAdapter(java.util.ArrayList(),{ item -> onListItemClick(item)})
    }

}
