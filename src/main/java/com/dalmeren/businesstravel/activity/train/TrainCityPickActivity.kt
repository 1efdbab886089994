/*
 * Lets the user pick a train city, either from an alphabetical list or from server search results,
 * and returns the chosen name to the caller through the result intent under "city". onCreate
 * starts the hot-city request. Only when that request succeeds are the hot cities set on
 * mCityAdapter, the local list loaded by initData, and a one-time location started by getLocation.
 * The location callback writes locate_city. Both click paths read locate_city, so the current
 * location city is never saved into the shared "history_train_city" history. Typing switches the
 * screen from the list layout to the search layout, and each edit starts its own search request.
 */
package com.dalmeren.businesstravel.activity.train

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.MyCityListAdapter
import com.dalmeren.businesstravel.adapter.train.TrainSearchCityAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.bean.city.MyCityPickerBean
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean
import com.dalmeren.businesstravel.bean.respone.TrainCitiesResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneSelectCityListLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.PinyinUtils
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainCityPickActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityPlaneSelectCityListLayoutBinding

    /**
     * Created in initView and later filled by getCityData and getHotCities. Calls before initView
     * reach it through ?. and do nothing.
     */
    private var mCityAdapter: MyCityListAdapter? = null
    /**
     * Stays null until getHotCities succeeds and calls getLocation. onDestroy therefore uses ?. to
     * release it.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    private var searchTrainCityAdapter: TrainSearchCityAdapter? = null
    /**
     * Replaced by a new list at the start of each search, then swapped for the server data once a
     * response for the current text arrives.
     */
    private var searchResultList = ArrayList<SearchTrainCitiesBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hot-city request is the only trigger for loading the city list and starting
        // location, so a failed request leaves both undone.
        getHotCities()
    }

    override fun getContentView(): View {
        _binding = ActivityPlaneSelectCityListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The title comes from the launching intent's "title" extra.
        _binding.commonToolbar.setCenterTitle(intent.getStringExtra("title"))
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        _binding.searchEt.hint = "请输入城市、车站的中文/拼音/首字母"
        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {


            }

            // Runs on every edit, so fast typing sends one request per change. searchAirportCities
            // drops any reply whose word no longer matches the field. Clearing the field restores
            // the full list without a request.
            override fun afterTextChanged(editable: Editable) {
                val empty = TextUtils.isEmpty(editable.toString())
                if (empty) {
                    _binding.listLayout.visibility = View.VISIBLE
                    _binding.searchLayout.visibility = View.GONE
                } else {
                    _binding.listLayout.visibility = View.GONE
                    _binding.searchLayout.visibility = View.VISIBLE
                    searchAirportCities(editable.toString())
                }
            }
        })
        // Pressing a letter on the side bar jumps the list to the adapter's position for that
        // letter. If the adapter is not set yet, it goes to position 0.
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            _binding.listviewAllCity.setSelection(mCityAdapter?.getLetterPosition(letter) ?: 0)
        }

        mCityAdapter = MyCityListAdapter(this)
        _binding.listviewAllCity.adapter = mCityAdapter
        _binding.searchRv.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Builds the full city list from the bundled trainStationCity.json. Each area and each of its
     * child cities becomes a MyCity with a pinyin key taken from its name.
     */
    private fun getCityData() {
        val json = ReadAssetsFileUtil.getJson(this, "trainStationCity.json")
        val bean = GsonUtil.getBean(json, MyCityPickerBean::class.java)
        val set: MutableSet<MyCity> = HashSet()

        bean.data?.apply {
            areas?.forEach {
                // Area names have every two-space run removed, so "A  B" is stored as "AB". The
                // pinyin is computed from the unmodified name.
                set.add(MyCity(it.id, it.name?.replace("  ", ""), PinyinUtils.getPinYin(it.name), it.cityCode))
                it.children?.forEach { item ->
                    set.add(MyCity(item.cityId, item.cityCnname, PinyinUtils.getPinYin(item.cityCnname), item.cityCode))
                }
            }
        }
        // HashSet iteration order is unspecified, so the list is sorted by pinyin afterwards. Null
        // pinyin compares as "" and sorts first; for example, "beijing" comes before "shanghai".
        val list = ArrayList(set)
        list.sortWith(Comparator { city, city1 -> (city?.pinyin ?: "").compareTo(city1?.pinyin ?: "") })
        // The key "history_train_city" matches the one used when saving history in both click
        // handlers.
        mCityAdapter?.setData(list, "history_train_city", true)

    }

    //点击条目
    fun initData() {
        // Loads the list before attaching the click listener; both happen only after hot cities
        // arrive.
        getCityData()
        mCityAdapter?.setOnCityClickListener(object : MyCityListAdapter.OnCityClickListener {
            override fun onCityClick(city: String?, locate: Boolean) {
                // A tap on the location entry is returned directly without touching history. Other
                // taps are saved to history unless the name contains the stored locate city.
                if (!locate) {
                    val locateCity = kv.decodeString("locate_city", "") ?: ""
                    // 当前定位城市不计入历史记录
                    if (locateCity.isEmpty() || !city!!.contains(locateCity)) SearchHistoryUtils.saveSearchHistory(
                        "history_train_city", city
                    )
                }
                setResult(RESULT_OK, Intent().apply {
                    putExtra("city", city)
                })
                finish()
            }
        })
    }


    /**
     * Requests a single location fix (isOnceLocation). The result is delivered asynchronously to
     * mAMapLocationListener. Any exception thrown during setup is rethrown wrapped in a
     * RuntimeException.
     */
    fun getLocation() {
        try {
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //只是为了获取当前位置，所以设置为单次定位
            mLocationOption!!.isOnceLocation = true
            //设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    //定位结果回调
    private val mAMapLocationListener = AMapLocationListener { amapLocation ->
        amapLocation?.apply {
            // Only errorCode 0 with a non-empty city saves coordinates, the address name, the city
            // code and the city name. Otherwise the adapter is told the location is unknown by
            // passing null.
            if (errorCode == 0) {//可在其中解析amapLocation获取相应内容。
                val city = amapLocation!!.city
                if ((city != null) && (city != "")) {
                    kv.encode("GaoDeLat", "" + amapLocation!!.latitude)
                    kv.encode("GaoDemLng", "" + amapLocation!!.longitude)
                    kv.encode("GaoDePinAddress", amapLocation!!.aoiName)
                    kv.encode("GaoDePinCityCode", amapLocation!!.cityCode)
                    kv.encode("GaoDePinCityName", amapLocation!!.city)
                    // Every 市 character is removed before storing and display, so "北京市" becomes
                    // "北京". The history filters compare against this shortened form with contains.
                    kv.encode("locate_city", city.replace("市", ""))
                    mCityAdapter?.updateLocateState(city.replace("市", ""))
                    LogUtil.e("高德", city.replace("市", ""))
                    LogUtil.e("高德", amapLocation!!.address)
                } else {
                    mCityAdapter?.updateLocateState(null)
                    LogUtil.e("高德", "location Error, ErrCode:"
                            + amapLocation!!.errorCode + ", errInfo:"
                            + amapLocation!!.errorInfo)
                }
                // stopLocation is reached only in the errorCode 0 branch; the non-zero branch just
                // updates the state and logs.
                mLocationClient?.stopLocation()
            } else {
                mCityAdapter?.updateLocateState(null)
                LogUtil.e("高德", "location Error, ErrCode:"
                        + amapLocation!!.errorCode + ", errInfo:"
                        + amapLocation!!.errorInfo)
            }

        }


    }


    /**
     * A progress dialog is shown until onSuccess dismisses it. In onFailure, the error goes to
     * error(e) from the base class.
     */
    private fun getHotCities() {//获取热门城市列表
        showProDialog()
        Retrofit.getRetrofit()!!.getTrainHotelCities().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TrainCitiesResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainCitiesResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            //获取热门城市列表
                            _binding.listLayout?.visibility = View.VISIBLE
                            // Hot cities get pinyin keys the same way as the full list, so both
                            // feed mCityAdapter in one format.
                            val list = ArrayList<MyCity>()
                            resBean.data?.hotlistcitys?.forEach {
                                list.add(MyCity(it.cityId, it.cityCnname, PinyinUtils.getPinYin(it.cityCnname), it.cityCode))
                            }
                            mCityAdapter?.setHotCities(list)
                            // Order matters here: the hot cities are set first, then the full list
                            // and click listener, then location. The location callback's
                            // updateLocateState therefore acts on an adapter that already holds
                            // data.
                            initData()
                            getLocation()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    fun searchAirportCities(word: String) {
        searchResultList = ArrayList()
        Retrofit.getRetrofit()!!.trainCitiesSearch(word).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<SearchTrainCitiesBean>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<SearchTrainCitiesBean>>?) {
                    // Replies for text the user has since changed are dropped, so an older
                    // response cannot overwrite newer results.
                    if (word != _binding.searchEt.text.toString()) return
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        _binding.listLayout.visibility = View.GONE
                        _binding.searchLayout?.visibility = View.VISIBLE
                        // An empty list shows the no-result text. Null data skips this branch and
                        // becomes an empty adapter below, with the no-result text hidden.
                        if (resBean.data?.size == 0) {
                            _binding.noResultTv.visibility = View.VISIBLE
                            _binding.searchRv.visibility = View.INVISIBLE
                            return
                        }

                        _binding.noResultTv.visibility = View.INVISIBLE
                        _binding.searchRv.visibility = View.VISIBLE
                        searchResultList = resBean.data ?: ArrayList<SearchTrainCitiesBean>()
                        // A new adapter is built for each reply, and the current word is passed
                        // along with the results.
                        searchTrainCityAdapter = TrainSearchCityAdapter(searchResultList, word) { city ->
                            with(city) {
                                val locateCity = kv.decodeString("locate_city", "") ?: ""
                                // 当前定位城市不计入历史记录
                                if (locateCity.isEmpty() || !contains(locateCity)) {
                                    SearchHistoryUtils.saveSearchHistory("history_train_city", city)
                                }
                                setResult(RESULT_OK, Intent().apply {
                                    putExtra("city", city)
                                })
                                finish()
                            }

                        }
                        _binding.searchRv.adapter = searchTrainCityAdapter
                    } else {
                        // On a failed response code, ret_msg is shown in a toast and the no-result
                        // text is made visible. The previous search list stays as it was.
                        ToastUtil.showLong(resBean?.ret_msg)
                        _binding.noResultTv.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if getLocation ever created one.
        mLocationClient?.onDestroy()
    }
}
