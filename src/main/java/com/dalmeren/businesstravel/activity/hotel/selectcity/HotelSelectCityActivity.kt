/*
 * Shows a hotel city picker and returns the chosen city to the caller as an activity result. The
 * city list is requested from the server; when a successful response carries no data, the bundled
 * asset JSON is parsed instead. The data is flattened into one section list: history with a
 * location slot at index 0, then hot cities, then the letter groups. A one-shot location request
 * runs alongside and replaces the history slot with the matching city. Typing in the search box
 * swaps the grouped list for a filtered one. Both click paths build the same "city" extra, save
 * history and finish.
 */
package com.dalmeren.businesstravel.activity.hotel.selectcity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelCityAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelSelectCityAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.databinding.ActivityHotelSelectCityLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.widget.SectionDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Returns its selection through setResult with the extra "city", built as the city name followed
 * directly by its id.
 */
class HotelSelectCityActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityHotelSelectCityLayoutBinding
    private var mHotelSelectCityAdapter: HotelSelectCityAdapter? = null
    /**
     * Default side-bar labels used until getHotelCityData replaces them with the server's
     * first_pin_list, which gets the same two leading labels.
     */
    var b = arrayOf(
        "历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N",
        "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    )

    /**
     * Index 0 is reserved for the located city. initView puts a placeholder there, and every
     * location match does removeAt(0) then add(0, …), so the slot must exist before any match.
     * Saved history entries are appended after it.
     */
    private var historyHotelList: ArrayList<HotelCityInfo>? = ArrayList()

    /**
     * Flat section list given to HotelSelectCityAdapter. The section decoration and the letter bar
     * both treat an index here as a RecyclerView position.
     */
    private var mAllList: ArrayList<CommonHotelCityInfo>? = ArrayList()

    override fun getContentView(): View {
        _binding = ActivityHotelSelectCityLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Created in assemblyData, so it exists only after city data has loaded.
     */
    private lateinit var mSectionDecoration: SectionDecoration
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    override fun initView() {
        // The caller may override the title; otherwise the layout's text is kept.
        if (intent.hasExtra("select_city_title")) {
            _binding.titleTv.text = intent.getStringExtra("select_city_title")
        }
        _binding.sideLetterBar.setLetterBar(b)
        // Hidden until getHotelCityData has real letters to show.
        _binding.sideLetterBar.isVisible = false
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.backIv.setOnClickListener {
            finish()
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)

        // Starts the asynchronous location request. Its result may arrive before or after the city
        // data, and both orders are handled.
        initLocation()
        historyHotelList?.add(0, HotelCityInfo("", "定位中..."))
        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Clearing the query restores the grouped list and the letter bar.
                if (editable.toString().isEmpty()) {
                    _binding.recycleView.isVisible = true
                    _binding.searchRecycleView.isVisible = false
                    _binding.sideLetterBar.isVisible = true
                } else {
                    _binding.recycleView.isVisible = false
                    _binding.searchRecycleView.isVisible = true
                    _binding.sideLetterBar.isVisible = false

                    // A city matches when its name or pinyin contains the query, or its first
                    // letter equals the query exactly. The comparison is case-sensitive. Until
                    // data loads, mCityList is empty and the search finds nothing.
                    val mSearchList = ArrayList<HotelCityInfo>()
                    mCityList?.forEach { info ->
                        info.lists?.forEach { city ->
                            if ((city.city_name?.contains(
                                    editable.toString()
                                ) == true) || (city.city_pinyin?.contains(editable.toString()) == true) || city.city_first_p == editable.toString()
                            ) {
                                mSearchList.add(city)
                            }

                        }

                    }

                    // A new adapter is built on each text change and receives the current query.
                    val mSearchHotelCityAdapter = HotelCityAdapter(mSearchList, {
                        setResult(
                            Activity.RESULT_OK, intent.putExtra(
                                "city",
                                (it.city_name ?: "") + (it.city_id ?: "")
                            )
                        )
                        // Marks that the user picked a city. The pick is added to history only
                        // when its name does not contain the stored hotel_locate_city string.
                        kv.encode("hotel_is_select_city", true)
                        if (!(it.city_name ?: "").contains(kv.decodeString("hotel_locate_city", "") ?: "")) {
                            SearchHistoryUtils.saveSearchHistory(
                                "select_city_history_xiecheng",
                                (it.city_name ?: "") + (it.city_id ?: "")
                            )
                        }

                        finish()
                    }, editable.toString())

                    _binding.searchRecycleView.adapter = mSearchHotelCityAdapter
                }
            }
        })

        showProDialog()
        // The double-bang throws if either the Retrofit instance or the request is null.
        val request = Retrofit.getRetrofit()!!.getHotelCityList()

        val observable = request!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : BaseResponseObserver<Any>() {
            override fun onSuccess(it: BaseResponse<Any>?) {
                dismissProDialog()
                // Only a success code is processed. Any other code shows the server message as a
                // toast.
                if (it?.ret_code == SUCCESS_RESPONSE) {
                    val mHotelXieCheng = it?.data as HotelCityResponse?
                    try {
                        // A successful response with null data falls back to the bundled asset
                        // file, parsed into the same type.
                        val resBean = mHotelXieCheng ?: GsonUtil.getBean(
                            ReadAssetsFileUtil.getJson(
                                this@HotelSelectCityActivity,
                                "hotel_city_for_xiecheng.json"
                            ), HotelCityResponse::class.java
                        )

                        // Parse errors from the asset fallback are caught here, leaving the list
                        // empty.
                        getHotelCityData(resBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtil.showShort(it?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable?) {
                // On a network failure the dialog is closed and no list is built.
                dismissProDialog()
            }
        })
    }

    /**
     * Configures a high-accuracy, single-shot request that includes address data. Any exception
     * during setup is printed and ignored, so the placeholder stays in the history slot.
     */
    private fun initLocation() {
        try {
            //初始化client
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            // 设置定位模式为高精度模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            // Single-shot mode delivers one result. stopLocation is still called after a
            // successful result.
            mLocationOption?.isOnceLocation = true
            mLocationOption?.isNeedAddress = true
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Filled on a successful fix. assemblyData reads it to cover a fix that arrived before the
     * city data.
     */
    private var mLocationCity = ""
    /**
     * 定位监听
     */
    private val mAMapLocationListener = AMapLocationListener { location ->
        if (null != location && location.errorCode == 0) {
            //定位成功回调信息，设置相关消息
            mLocationCity = location.city //城市信息
            // Saves the fix to kv as strings so other code can read the last position.
            kv.encode("GaoDeLat", "" + location.latitude)
            kv.encode("GaoDemLng", "" + location.longitude)
            kv.encode("GaoDePinAddress", location.aoiName)
            kv.encode("GaoDePinCityCode", location.cityCode)
            kv.encode("GaoDePinCityName", location.city)

            // The district is tried first, both as-is and with 县 and 市 removed; for example,
            // district "某县" matches city_name "某". Each match overwrites slot 0, so the last match
            // in list order wins.
            var isEquals = false
            mCityList?.forEach { it ->
                it.lists?.forEach { city ->

                    if (location.district == city.city_name || location.district.replace(
                            "县",
                            ""
                        )
                            .replace("市", "") == city.city_name
                    ) {
                        isEquals = true
                        historyHotelList?.removeAt(0)
                        historyHotelList?.add(
                            0,
                            HotelCityInfo(
                                city.city_id,
                                city.city_name,
                                null,
                                null,
                                null,
                                true
                            )
                        )

                        mHotelSelectCityAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // If no district matched, falls back to the city name, raw or with 市 removed.
            if (!isEquals) {
                mCityList?.forEach { it ->
                    it.lists?.forEach { city ->
                        if (location.city == city.city_name || mLocationCity.replace(
                                "市",
                                ""
                            ) == city.city_name
                        ) {
                            historyHotelList?.removeAt(0)
                            historyHotelList?.add(
                                0,
                                HotelCityInfo(
                                    city.city_id,
                                    city.city_name,
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            )

                            mHotelSelectCityAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            // Stops only on the success path; a failed fix leaves the client running.
            mLocationClient?.stopLocation()
        }
    }

    /**
     * Server letter groups (CommonHotelCityInfo with nested lists). Search, location matching and
     * assemblyData all read it.
     */
    private var mCityList: ArrayList<CommonHotelCityInfo>? = ArrayList()

    /**
     * Inserts the history and hot labels at the front of the response's own first_pin_list, so the
     * bar's first two entries map to the first two sections. A null response builds no list.
     */
    private fun getHotelCityData(it: HotelCityResponse?) {
        it?.first_pin_list?.apply {
            add(0, getString(R.string.history))
            add(1, getString(R.string.hot))
            _binding.sideLetterBar.setLetterBar(this.toTypedArray())
        }
        if (it != null) {
            _binding.sideLetterBar.isVisible = true
            assemblyData(it)
        }
    }


    /**
     * Builds mAllList in the order history, hot, then the letter groups, so the letter bar can
     * find sections by sp_key. It appends without clearing, so it is meant to run once per load.
     */
    private fun assemblyData(mHotelXieCheng: HotelCityResponse? = null) {
        SearchHistoryUtils.getSearchHistory("select_city_history_xiecheng").forEach {
            // Each saved history string is split back into its numeric id and its Chinese name.
            historyHotelList?.add(HotelCityInfo(extractNumber(it), extractChinese(it)))
        }
        mAllList?.add(
            CommonHotelCityInfo(
                getString(R.string.present_history),
                historyHotelList
            )
        )
        // Assigned before the adapter is built, so search and the location listener now see the
        // groups.
        mCityList = mHotelXieCheng?.city_list ?: ArrayList()

        mAllList?.add(
            CommonHotelCityInfo(
                getString(R.string.hot_city),
                mHotelXieCheng?.hot_city_list
            )
        )

        mAllList?.addAll(mHotelXieCheng?.city_list ?: ArrayList())
        // The click handler mirrors the search handler: set the result, mark the selection, save
        // history conditionally, then finish.
        mHotelSelectCityAdapter = HotelSelectCityAdapter(mAllList ?: ArrayList(), {
            setResult(
                Activity.RESULT_OK, intent.putExtra(
                    "city", (it?.city_name ?: "") + (it?.city_id ?: "")
                )
            )
            kv.encode("hotel_is_select_city", true)
            if (!(it?.city_name ?: "").contains(kv.decodeString("hotel_locate_city", "") ?: "")) {
                SearchHistoryUtils.saveSearchHistory(
                    "select_city_history_xiecheng",
                    (it?.city_name ?: "") + (it?.city_id ?: "")
                )
            }

            finish()
        }, "")
        _binding.recycleView.adapter = mHotelSelectCityAdapter

        // Handles a location fix that arrived before the data. notifyItemChanged(0) refreshes the
        // history section, which is adapter item 0.
        mCityList?.forEach { it ->
            it.lists?.forEach { city ->
                if (mLocationCity == city.city_name || mLocationCity.replace("市", "") == city.city_name) {
                    historyHotelList?.removeAt(0)
                    historyHotelList?.add(
                        0,
                        HotelCityInfo(
                            city.city_id,
                            city.city_name,
                            null,
                            null,
                            null,
                            true
                        )
                    )

                    mHotelSelectCityAdapter?.notifyItemChanged(0)
                }
            }

        }


        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            // Positions with the same first sp_key character share a header. For example, "B"
            // gives 66. Out-of-range positions return group 0.
            override fun getGroupId(position: Int): Long {
                if (mAllList.isNullOrEmpty() || (mAllList?.size ?: 0) <= position) {
                    return 0
                }
                return (mAllList?.get(position)?.sp_key ?: "")[0].uppercaseChar().code.toLong()
            }

            // The section key itself is the header text.
            override fun getGroupFirstLine(position: Int): String {
                if ((mAllList?.size ?: 0) < position) {
                    return ""
                }
                return (mAllList?.get(position)?.sp_key ?: "")
            }
        })

        _binding.recycleView.addItemDecoration(mSectionDecoration)
        // Maps the two leading bar labels to the keys of the history and hot sections; other
        // letters are used as given. Finds the first section whose sp_key equals the key and
        // scrolls to it; if none matches, nothing scrolls.
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            val newLetter = if (letter == getString(R.string.history)) {
                getString(R.string.present_history)
            } else if (letter == getString(R.string.hot)) {
                getString(R.string.hot_city)
            } else {
                letter
            }

            val count = mAllList?.size ?: 0
            for (i in 0 until count) {
                val mIterator = mAllList?.get(i)
                if (mIterator?.sp_key == newLetter) {
                    _binding.recycleView.layoutManager = LinearLayoutManager(this)
                    _binding.recycleView.scrollToPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Releases the location client, which stays active when no successful fix ever stopped it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }
}
