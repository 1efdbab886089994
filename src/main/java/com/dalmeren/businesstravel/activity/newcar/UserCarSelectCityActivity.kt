/*
 * Shows a city picker for the car service and returns the chosen city to the caller. `initView`
 * wires the views, starts a one-shot AMap location request and asks the presenter for the city
 * list. `showUserCarCityData` then rebuilds the side letter bar and calls `assemblyData`, which
 * builds the grouped main list: history, then hot cities, then the letter groups. The location
 * callback and the data callback can arrive in either order, so both try to put the located city
 * into slot 0 of `historyHotelList`. Typing in the search box swaps to a flat, filtered list, and
 * picking any city sets the "city" result extra and finishes.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelCityAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelSelectCityAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.databinding.ActivityHotelSelectCityLayoutBinding
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.widget.SectionDecoration

class UserCarSelectCityActivity : BaseMvpActivity<UserCarSelectCityContract.View, UserCarSelectCityPresenter>(),
    UserCarSelectCityContract.View {

    private lateinit var _binding: ActivityHotelSelectCityLayoutBinding
    private var mPresenter: UserCarSelectCityPresenter? = null

    /**
     * Default labels for the side bar; `showUserCarCityData` replaces them with the server's
     * `first_pin_list` plus the history and hot labels.
     */
    var letters = arrayOf(
        "历史",
        "热门",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "J",
        "K",
        "L",
        "M",
        "N",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "W",
        "X",
        "Y",
        "Z"
    )
    private var mHotelSelectCityAdapter: HotelSelectCityAdapter? = null
    private var mSectionDecoration: SectionDecoration? = null
    /**
     * Index 0 is kept for the location row, and saved history entries follow it. The same list
     * object becomes the history group in `mAllList`, so edits to it show up after the adapter is
     * notified.
     */
    private var historyHotelList: java.util.ArrayList<HotelCityInfo>? = java.util.ArrayList()
    /**
     * Rows of the main list, by position: the history group, the hot group, then each `city_list`
     * group. The section decoration and the letter bar both look rows up by index here.
     */
    private var mAllList: java.util.ArrayList<CommonHotelCityInfo>? = java.util.ArrayList()
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Stays empty until a location fix succeeds. While empty, the name comparisons in
     * `assemblyData` only match a city whose name is empty.
     */
    private var mLocationCity: String = ""
    /**
     * Holds the letter groups from the response. Search and location matching both walk it, and it
     * stays empty until `assemblyData` runs.
     */
    private var mCityList: java.util.ArrayList<CommonHotelCityInfo>? = java.util.ArrayList()

    override fun getContentViews(): View {
        _binding = ActivityHotelSelectCityLayoutBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun initView() {
        mPresenter = UserCarSelectCityPresenter()
        mPresenter!!.attachView(this)

        if (intent.hasExtra("select_city_title"))
            _binding.titleTv.text = intent.getStringExtra("select_city_title")

        _binding.sideLetterBar.setLetterBar(letters)
        _binding.sideLetterBar.visibility = View.GONE
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)

        _binding.backIv.setOnClickListener { finish() }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)

        // The location request is asynchronous. Its callback does `removeAt(0)`, which relies on
        // the placeholder added just below already being in the list.
        initLocation()

        // The placeholder row guarantees the history group always starts with a location entry,
        // which a matched city later overwrites.
        historyHotelList?.add(0, HotelCityInfo("", "定位中..."))

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty query restores the grouped list and the letter bar and hides the search
                // results.
                if (s.toString().isEmpty()) {//无数据
                    _binding.recycleView.visibility = View.VISIBLE
                    _binding.searchRecycleView.visibility = View.GONE
                    _binding.sideLetterBar.visibility = View.VISIBLE
                } else {
                    _binding.recycleView.visibility = View.GONE
                    _binding.searchRecycleView.visibility = View.VISIBLE
                    _binding.sideLetterBar.visibility = View.GONE
                    val arrayList = java.util.ArrayList<HotelCityInfo>()

                    // A city matches if its name or pinyin contains the query, or its first letter
                    // equals the query exactly. Matching is case-sensitive.
                    mCityList?.forEach { item ->
                        item.lists?.forEach { cityInfo ->
                            if (cityInfo.city_name?.contains(s.toString()) == true
                                || cityInfo.city_pinyin?.contains(s.toString()) == true
                                || cityInfo.city_first_p == s.toString()) {
                                arrayList.add(cityInfo)
                            }
                        }
                    }
                    // A new adapter is built on every keystroke. The query is passed along with
                    // the filtered list.
                    _binding.searchRecycleView.adapter = HotelCityAdapter(arrayList,
                        {

                            // The result string is the name followed by the id, e.g. name "北京"
                            // with id "101" gives "北京101". `assemblyData` later splits saved
                            // history back into digits and Chinese characters.
                            setResult(Activity.RESULT_OK,
                                intent.putExtra("city", "${it.city_name ?: ""}${it.city_id ?: ""}")
                            )
                            kv.encode("hotel_is_select_city",true)
                            //本地城市 和选择的城市 不一样的时候 保存搜索记录
                            if (!(it.city_name ?: "").contains( kv.decodeString("hotel_locate_city","")?:"")){
                                SearchHistoryUtils.saveSearchHistory(
                                    "select_city_history_user_car",
                                    "${it.city_name ?: ""}${it.city_id ?: ""}"
                                )
                            }
                            finish()
                        },s.toString()
                    )
                }
            }
        })
        // 获取城市列表
        mPresenter?.getUserCarCityList()
    }

    private fun initLocation() {
        // The client is set for high accuracy, a single fix and address data. Any exception is
        // printed and swallowed, which can leave the client without a listener or never started.
        try {
            mLocationClient = AMapLocationClient(this);
            mLocationOption = AMapLocationClientOption();
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient?.setLocationListener(mAMapLocationListener);
            mLocationOption?.setOnceLocation(true);
            mLocationOption?.setNeedAddress(true);
            mLocationClient?.setLocationOption(mLocationOption);
            mLocationClient?.startLocation();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Builds `mAllList` and the main adapter from the response, then applies any location that
     * already arrived, then attaches section headers and the letter-jump handler. It appends to
     * the existing lists, so each call adds rows.
     */
    private fun assemblyData(mHotelXieCheng: HotelCityResponse?) {
        // Each saved string has the "name+id" form written on selection. `extractNumber` yields
        // the id and `extractChinese` the name.
        val searchHistoryList = SearchHistoryUtils.getSearchHistory("select_city_history_user_car")
        searchHistoryList.forEach {
            historyHotelList?.add(
                HotelCityInfo(
                    it.extractNumber(),
                    it.extractChinese()
                )
            )
        }
        // The history group must be added first and the hot group second. The letter-bar lookup
        // and the header grouping depend on this order.
        mAllList?.add(CommonHotelCityInfo(getString(R.string.present_history), historyHotelList))
        mCityList = mHotelXieCheng?.city_list?:ArrayList()
        mAllList?.add(CommonHotelCityInfo(getString(R.string.hot_city), mHotelXieCheng?.hot_city_list))
        mAllList?.addAll(mHotelXieCheng?.city_list?:ArrayList())
        val activity = this
        // The selection handler matches the search one: it sets the "city" result, conditionally
        // saves history and finishes.
        mHotelSelectCityAdapter = HotelSelectCityAdapter(mAllList ?: ArrayList(), {
            setResult(
                Activity.RESULT_OK,
                intent.putExtra("city", "${it?.city_name ?: ""}${it?.city_id ?: ""}")
            )
            kv.encode("hotel_is_select_city",true)
            //本地城市 和选择的城市 不一样的时候 保存搜索记录
            if (!(it?.city_name ?: "").contains( kv.decodeString("hotel_locate_city","") ?: "")){
                SearchHistoryUtils.saveSearchHistory(
                    "select_city_history_user_car",
                    "${it?.city_name ?: ""}${it?.city_id ?: ""}"
                )
            }
            finish()
        }, "")
        _binding.recycleView.adapter = mHotelSelectCityAdapter

        // This handles a location fix that came before the data. A name also matches with "市"
        // removed, so "上海市" matches a listed "上海".
        mCityList?.forEach { item ->
            item.lists?.forEach { cityInfo ->
                if (mLocationCity == cityInfo.city_name
                    || mLocationCity.replace("市", "") == cityInfo.city_name
                ) {
                    //定位到的城市 匹配到城市列表的数据
                    historyHotelList?.removeAt(0)
                    historyHotelList?.add(
                        0, HotelCityInfo(
                            cityInfo.city_id,
                            cityInfo.city_name, null, null, null, true
                        )
                    )
                    // Only the history group, row 0 of the main list, is refreshed.
                    mHotelSelectCityAdapter?.notifyItemChanged(0)
                }
            }
        }


        mSectionDecoration =
            SectionDecoration(this, object : SectionDecoration.DecorationCallback {
                // The group id is the uppercased first character of `sp_key` as a number. Rows
                // with the same key share one header, and positions past the end get 0.
                override fun getGroupId(position: Int): Long {
                    return if (mAllList.isNullOrEmpty() || mAllList!!.size <= position)
                        0 else Character.toUpperCase((mAllList!![position].sp_key ?: "")[0]).toLong()
                }

                override fun getGroupFirstLine(position: Int): String {
                    return if ((mAllList?.size ?: 0) < position)
                        ""
                    else mAllList?.get(position)?.sp_key ?: ""
                }
            })

        _binding.recycleView.addItemDecoration(mSectionDecoration!!)

        //右侧字母滑动监听
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            // 该字母首次出现的位置
            var letters = letter
            if (letters == getString(R.string.history)) {
                letters = getString(R.string.present_history)
            } else if (letters == getString(R.string.hot)) {
                letters = getString(R.string.hot_city)
            }
            val size: Int = mAllList?.size ?: 0
            for (i in 0 until size) {
                var key: String? = null
                if (mAllList?.get(i) != null) {
                    key = mAllList!![i].sp_key
                }
                if (key == letters) {
                    // A new layout manager is set before scrolling, and the scroll goes to index
                    // i.
                    _binding.recycleView.layoutManager = LinearLayoutManager(activity)
                    _binding.recycleView.scrollToPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Only a fix with error code 0 is handled. Failed fixes leave the placeholder row in place and
     * do not stop the client.
     */
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            if (aMapLocation.errorCode == 0) {
                // Stored for `assemblyData` in case the city list has not arrived yet.
                mLocationCity = aMapLocation.city
                // 高德地图坐标
                kv.encode("GaoDeLat", "${aMapLocation.latitude}")
                kv.encode("GaoDemLng", "${aMapLocation.longitude}")
                kv.encode("GaoDePinAddress", aMapLocation.aoiName)
                kv.encode("GaoDePinCityCode", aMapLocation.cityCode)
                kv.encode("GaoDePinCityName", aMapLocation.city)

                // If the data is already loaded, the placeholder is replaced here. If not,
                // `mCityList` is still empty and `assemblyData` does the match later.
                mCityList?.forEach { item ->
                    item.lists?.forEach { cityInfo ->
                        if (aMapLocation.city == cityInfo.city_name
                            || mLocationCity.replace("市", "") == cityInfo.city_name
                        ) {
                            //定位到的城市 匹配到城市列表的数据
                            historyHotelList?.removeAt(0)
                            historyHotelList?.add(
                                0, HotelCityInfo(
                                    cityInfo.city_id,
                                    cityInfo.city_name, null, null, null, true
                                )
                            )
                            // The whole adapter is refreshed here, while `assemblyData` refreshes
                            // only row 0.
                            mHotelSelectCityAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Stopped after the first successful fix, together with the once-only option.
                mLocationClient?.stopLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Releases the location client after the activity is torn down. If `initLocation` failed,
        // it is skipped.
        mLocationClient?.onDestroy();
    }

    override fun showUserCarCityData(it: HotelCityResponse?) {
        // "History" and "hot" are inserted at positions 0 and 1 of the response's own list, so the
        // bar reads history, hot, then the server letters.
        it?.first_pin_list?.apply {
            this.add(0, getString(R.string.history))
            this.add(1, getString(R.string.hot))
            _binding.sideLetterBar.setLetterBar(this.toTypedArray())
        }
        // A null response leaves the letter bar hidden and builds no main list.
        it?.also {
            _binding.sideLetterBar.visibility = View.VISIBLE
            assemblyData(it)
        }
    }
}
