package com.dalmeren.businesstravel.activity.hotel.hotellist

import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: HotelActivityHotelListBinding
    private var cityId: String = ""
    private var keywordName: String = ""
    private var keywordId: String = ""
    private var keywordType: String = ""
    private var pageNumber: Int = 1

    /**
     * 更多筛选数据
     */
    private var brandsListString: String = ""
    private var brandsName:String = ""
    private var moreFiltrateShowText:String = ""
    private var mRangesInfo:ArrayList<HotelLoadInfo>? = arrayListOf()
    private var facility: String = ""
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var info1:ArrayList<POIInfo>? = arrayListOf()
    private var info2:ArrayList<POIInfo>? = arrayListOf()
    private var twoSubwayName:String = ""
    private var twoStationName:String = "客运站"
    private var twoFacilityName:String = "酒店设施"
    private var threeName: String = ""
    private var facilities:String = ""
    /**
     * 更多条件
     */
    private fun initMoreFiltratePopupWindow() {
        // Each RecyclerView gets its own LayoutManager instance, because one instance cannot be
        // attached to two RecyclerViews.
        _binding.firstRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.twoRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleViewForBrands.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleViewForFacility.layoutManager = LinearLayoutManager(this@HotelListActivity)

        // A null mRangesInfo gives the adapter an empty list.
        mMoreFiltrateAdapter = HotelListMoreFiltrateAdapter(mRangesInfo ?: arrayListOf()) { info, type, name ->
            onclickFirst(info, type, name)
        }
        _binding.firstRecycleView.adapter = mMoreFiltrateAdapter
        // The first range starts highlighted, which matches the POI list loaded into the third
        // column below.
        mMoreFiltrateAdapter?.setIndex(mRangesInfo?.get(0)?.type ?: "")

        // Needs mRangesInfo to hold at least one entry whose poi_list is an ArrayList. An empty
        // list makes get(0) throw, and a null poi_list makes the cast throw.
        val poiList = mRangesInfo?.get(0)?.poi_list as ArrayList<POIInfo>
        poiList.forEach { it.type_id = mRangesInfo?.get(0)?.type_id }
        mFiltrateMoreThreeAdapter = HotelListFiltrateMoreThreeAdapter(poiList) { info, index, name,type ->
            onclickThree(info, index, name,type)
        }
        _binding.threeRecycleView.adapter = mFiltrateMoreThreeAdapter

        // The facility column starts empty.
        mFiltrateMoreThreeForFacilityAdapter = HotelListFiltrateMoreThreeAdapter(arrayListOf()) { info, index, name,type ->
            onclickThree(info, index, name,type)
        }
        _binding.threeRecycleViewForFacility.adapter = mFiltrateMoreThreeForFacilityAdapter
        _binding.showResult.setOnClickListener {
            dismissPop()
            reSetBigMapStatus()
            // The keyword is saved to the per-city search history only when it is non-empty.
            if (keywordName.isNotEmpty()) {
                _binding.keyWord.text = keywordName
                CommonSpUtil.putHotelSearch(cityId, POIInfo(keywordId, keywordName,keywordType))
            }else{
                _binding.keyWord.text = ""
            }
            // These strings are rebuilt from the current selections on every tap. Clearing them
            // first keeps repeated taps from piling up old values.
            brandsListString = ""
            brandsName = ""
            moreFiltrateShowText =  if (keywordName.isNotEmpty()) {
                "$keywordName,"
            } else {
                keywordName
            }

            mFiltrateMoreForBrandAdapter?.data_2?.forEach {
                if (it.isSelect == true){
                    brandsListString += it.id + ","
                    brandsName += it.name + ","
                }
            }
            // Facilities from info1 and info2 go into the same two strings. Each selected item's
            // name and id is followed by a comma.
            facilities = ""
            facility = ""
            info1?.forEach {
                if (it.isSelect == true){
                    facilities += it.name + ","
                    facility += it.id + ","
                }
            }
            info2?.forEach {
                if (it.isSelect == true){
                    facilities += it.name + ","
                    facility += it.id + ","
                }
            }
            moreFiltrateShowText += brandsName+facilities
            // The tracking point is sent only when a keyword, brand or facility is chosen. An
            // empty selection sends nothing.
            if (brandsName.isNotEmpty()||keywordName.isNotEmpty()||facilities.isNotEmpty()){
                val proInfos = arrayListOf<ProInfo>()
                var title = ""
                if (keywordName.isNotEmpty()){
                    title += if (title.isNotEmpty())",$keywordName" else keywordName
                }
                if (brandsName.isNotEmpty()){
                    // brandsName always ends with a comma here, so the last character is dropped.
                    // For example, keyword "K", brands "A,B," and facilities "F," give the title
                    // "K,A,B,F".
                    title += if (title.isNotEmpty())",${brandsName.substring(0,brandsName.length - 1)}" else brandsName.substring(0,brandsName.length - 1)
                }
                if (facilities.isNotEmpty()){
                    title += if (title.isNotEmpty())",${facilities.subSequence(0,facilities.length - 1)}" else facilities.subSequence(0,facilities.length - 1)
                }
                proInfos.add(ProInfo("keyword", title))

                // A missing track_id is sent as an empty string. The result and any error are
                // ignored, so a tracking failure never blocks the hotel list request.
                Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "btn_hotel_more_filter", proInfos)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any?> {
                        // 埋点结果无需处理
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(t: Any) {}
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            }
            if (moreFiltrateShowText.isEmpty()) {
                _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
            } else {
                _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
            }
            // 请求数据
            pageNumber = 1
            getHotelList(1)
        }

        // This clears selections and stored filter values only. The list is requested again only
        // from showResult.
        _binding.reSet.setOnClickListener {
            mMoreFiltrateAdapter?.setIndex("")
            mMoreFiltrateForSecondAdapter?.setIndex("")
            mFiltrateMoreThreeAdapter?.setIndex("")
            mFiltrateMoreForBrandAdapter?.setIndex("")
            mFiltrateMoreForBrandAdapter?.data_2?.forEach {
                it.isSelect = false
            }
            info1?.forEach {
                it.isSelect = false
            }
            info2?.forEach {
                it.isSelect = false
            }
            mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            mFiltrateMoreForBrandAdapter?.notifyDataSetChanged()

            keywordId = ""
            keywordName = ""
            keywordType = ""
            brandsListString = ""
            brandsName = ""
            facilities = ""
            facility = ""
            twoFacilityName = ""
            twoStationName = ""
            twoSubwayName = ""
            threeName = ""

        }
    }


}
