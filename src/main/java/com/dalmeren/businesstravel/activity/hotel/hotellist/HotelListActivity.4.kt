package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.KeyWordSearchActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelHomeRecommendPoiAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListAndRecommendAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.databinding.HotelListTopViewLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils

@BindEventBus

/**
 * 酒店列表
 */
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View ,GeocodeSearch.OnGeocodeSearchListener{
    private lateinit var _binding: HotelActivityHotelListBinding

    private var isCloseMap = false

    /**
     * Request codes tell the date and keyword results apart when they come back.
     */
    private val REQUEST_CODE_SELECT_DATE = 100

    private val REQUEST_CODE_SEARCH_KEY_WORD = 101

    private var mHotelListAdapter: HotelListAdapter? = null

    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null

    private var inTime: String = ""

    private var outTime: String = ""

    private var keywordName: String = ""
    private var keywordId: String = ""
    private var keywordType: String = ""

    private var pageNumber: Int = 1

    private var isShowMap = true  //是否显示地图

    private var mExamineBean: ApplyDetailsInfo? = null

    private val markerList = ArrayList<Marker>() //地图标注Marker


    private val markerListForSmall = ArrayList<Marker>() //小地图标注Marker

    private var isShowSmallMap = true //是否显示小地图

    private var mAllIndex = 0

    private var mMapHotelList = ArrayList<HotelCityBusinessInfo>()       //地图酒店
    private var mMapHotelListForBottom = ArrayList<HotelListInfo>()


    private var scrollMapPosition = ""

    private fun goSelectTime() {
        // The popup is closed and the arrows are reset even when a fast click is then ignored.
        dismissPop()
        showAndHideDownArrowsResult()
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(this, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            // Without an application the calendar offers a 60-day window, and no min/max bounds
            // are passed.
            if(mExamineBean==null) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            // In limit mode "1" the calendar is bounded exactly by the application's start and end
            // dates. Modes "1" and "3" exclude each other, so at most one min/max pair is set.
            if (mExamineBean != null) {
                val s = CommonSpUtil.getCommonBaseData()
                if ("1" == s?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }
            }

            if (mExamineBean != null) {
                val s = CommonSpUtil.getCommonBaseData()

                // With approval limit mode "3" the allowed range is the application's dates
                // widened by approval_limit_date days on each side. For example, s_time 10th and
                // e_time 12th with a limit of 2 allows the 8th to the 14th. An unparsable limit
                // counts as 0, which gives the bare application range.
                if ("3" == s?.approval_limit_time) {
                    intent.putExtra(
                        "min",
                        DateUtils.getDayBeforeN(
                            mExamineBean?.s_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                    intent.putExtra(
                        "max", DateUtils.getDayAfterN(
                            mExamineBean?.e_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                }

            }

            startActivityForResult(intent, REQUEST_CODE_SELECT_DATE)

        }
    }

    private fun initListener() {

        _binding.back.setOnClickListener {
            onBackPressed()
        }

        _binding.days.setOnClickListener {
            goSelectTime()
        }

        _binding.outDate.setOnClickListener {
            goSelectTime()
        }

        _binding.inDate.setOnClickListener {
            goSelectTime()
        }


        _binding.keyWord.setOnClickListener {
            dismissPop()
            showAndHideDownArrowsResult()
            val intent = Intent(this, KeyWordSearchActivity::class.java)
            intent.putExtra("hotel_default_key", _binding.keyWord.text.toString())
            startActivityForResult(intent, REQUEST_CODE_SEARCH_KEY_WORD)
        }

    }

    private fun setFirstDataAndBigMap(response: HotelListResponse?) {
        // Lists and markers from the previous load are cleared before either branch rebuilds them.
        mMapHotelList.clear()
        mMapHotelListForBottom.clear()
        markerListForSmall.clear()
        markerList.clear()


        if (response == null || response.recommend_hotel_result == null) {
            mAllIndex = 0
            // Once the map is closed it stays closed. Only while it is open is the hotel_show_map
            // setting ("0" means hide) read again.
            if (!isCloseMap) {
                var s = CommonSpUtil.getCommonBaseData()
                isCloseMap = "0" == s?.hotel_show_map
            }
            isShowSmallMap = true
            _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.hotelListsRecycleView.adapter = mHotelListAdapter

            mHotelListAdapter?.setNewData(response?.hotel_list ?: ArrayList<HotelListInfo>())

            // The adapter index is -1 when the map is closed and 0 when it is shown.
            if(isCloseMap){
                mHotelListAdapter?.setIndex(-1)
            }else{
                mHotelListAdapter?.setIndex(0)
            }

            if (isShowMap) {
                mMapHotelList = response?.map_hotel_list
                    ?: ArrayList<HotelCityBusinessInfo>()
                mMapHotelListForBottom = response?.hotel_list
                    ?: ArrayList<HotelListInfo>()
                addMarkersToMap()
                setViewPageView()
            }
            // The empty view appears only for an empty hotel_list. A null response or a null list
            // leaves the adapter without it.
            if (response != null && response.hotel_list != null && response.hotel_list!!.isEmpty()) {
                _binding.hotelSum.text = "共0家酒店，只展示前0家"
                _binding.mapHotelListViewPager.visibility = View.GONE
                val location =
                    View.inflate(this, R.layout.hotel_no_record_layout, null)
                val noReText = location?.findViewById<TextView>(R.id.no_recode_text)
                noReText?.text = "搜索无结果"
                mHotelListAdapter?.setEmptyView(location)
            }
        } else {
            // Recommendation results use the sectioned adapter and turn off the small map.
            isShowSmallMap = false
            _binding.hotelListsRecycleView.adapter = mHotelListAndRecommendAdapter

            val data = ArrayList<HotelListAndRecommendInfo>()
            run {
                if ((response.recommend_hotel_result.tip != null && response.recommend_hotel_result.tip.length > 0) ||
                    (response.recommend_hotel_result.word_list != null && !response.recommend_hotel_result.word_list.isEmpty())
                ) {
                    // Existing headers are removed before a new one is added, so repeated loads
                    // never stack headers.
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                    val headView = HotelListTopViewLayoutBinding.inflate(layoutInflater)
                    headView.message.text = response.recommend_hotel_result.tip ?: ""
                    headView.message1.text = response.recommend_hotel_result.tip ?: ""
                    headView.recycleView.layoutManager =
                        LinearLayoutManager(this@HotelListActivity, LinearLayoutManager.HORIZONTAL, false)
                    headView.recycleView.adapter = HotelHomeRecommendPoiAdapter(
                        response.recommend_hotel_result.word_list ?: ArrayList<PoiInfoForHome>()
                    ) { poi, position ->
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                        _binding.keyWord.text = poi
                        pageNumber = 1
                        scrollMapPosition = position
                        keywordName = poi
                        keywordId = ""
                        keywordType = ""
                        getHotelList(1)
                    }
                    mHotelListAndRecommendAdapter?.addHeaderView(headView.root)
                    // Type "1" keeps the header but hides topLayout1. Type "2" drops the header
                    // just added. Any other type relabels message1 as "猜您要找".
                    if ("1" == response.recommend_hotel_result.type) {
                        headView.topLayout1.visibility = View.GONE
                    } else if ("2" == response.recommend_hotel_result.type) {
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                    } else {
                        headView.message1.text = "猜您要找"
                    }

                    // A null word_list counts as non-empty here and keeps message1 visible. An
                    // empty list hides it. If the tip is also just "猜您要找", nothing useful is left,
                    // so the whole header is dropped.
                    if (response.recommend_hotel_result.word_list != null && response.recommend_hotel_result.word_list.isEmpty()) {
                        headView.message1.visibility = View.GONE
                        if ("猜您要找" == response.recommend_hotel_result.tip) {
                            mHotelListAndRecommendAdapter?.removeAllHeaderView()
                        }
                    } else {
                        headView.message1.visibility = View.VISIBLE
                    }

                } else {
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                }
            }

            // The hotel's own results come first as an untitled section. Recommended hotels follow
            // under their own title, and either section is skipped when empty.
            if (response.hotel_list != null && !response.hotel_list.isEmpty()) {
                data.add(HotelListAndRecommendInfo("", response.hotel_list))
            }

            if (response.recommend_hotel_result.hotel_list != null && !response.recommend_hotel_result.hotel_list.isEmpty()) {
                data.add(
                    HotelListAndRecommendInfo(
                        "为您推荐以下酒店", response.recommend_hotel_result.hotel_list,
                        response.recommend_hotel_result.word_list,
                        response.recommend_hotel_result.type
                    )
                )
            }

            mHotelListAndRecommendAdapter?.setNewData(data)

            // With no direct matches, the recommended section is still listed, but the count reads
            // zero and the map pager is hidden.
            if (response != null && response.hotel_list != null && response.hotel_list!!.isEmpty()) {
                _binding.hotelSum.text = "共0家酒店，只展示前0家"
                _binding.mapHotelListViewPager.visibility = View.GONE
            }


        }


    }

}
