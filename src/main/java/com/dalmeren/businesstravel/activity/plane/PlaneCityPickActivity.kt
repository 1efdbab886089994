/*
 * Lets the user pick a flight city and hands the choice back to the caller as an activity result.
 * On start it requests the full airport-city list. After a successful load it fills
 * MyCityListAdapter with hot cities and an alphabetical list, registers the click handler, and
 * starts a one-shot location fix that marks the located city. Typing in the search box hides the
 * list and queries the server on every change. Only the reply matching the current text is shown.
 * Every pick path returns the name under "city" (search airport picks also return "port"), may
 * save it to the "history_flight_city" history, and finishes the activity.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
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
import com.dalmeren.businesstravel.adapter.plane.PlaneSearchOutCityAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.bean.respone.HotInfosBean
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.databinding.ActivityPlaneSelectCityListLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneCityPickActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView; being lateinit, any access before that throws.
     */
    private lateinit var _binding: ActivityPlaneSelectCityListLayoutBinding

    //声明定位客户端
    var mLocationClient: AMapLocationClient? = null

    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Built at the top of initView, so it exists before getLocation can run, which happens only
     * after the city list has loaded.
     */
    private lateinit var mAMapLocationListener: AMapLocationListener
    /**
     * Hot cities from the most recent successful load; replaced on each load.
     */
    private var hotCities: ArrayList<HotInfosBean>? = null

    private var mCityAdapter: MyCityListAdapter? = null

    /**
     * Inflates the binding once and keeps it for every later view lookup.
     */
    override fun getContentView(): View {
        _binding =
            ActivityPlaneSelectCityListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // Only a result with errorCode 0 and a non-empty city is stored and shown. The shown name
        // has every 市 removed, so "上海市" becomes "上海". Any other result tells the adapter there is
        // no located city.
        mAMapLocationListener = AMapLocationListener { amapLocation ->
            if (amapLocation != null) {
                if (amapLocation.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    if (amapLocation.city != null && amapLocation.city != "") {
                        kv.encode("GaoDeLat", amapLocation.latitude.toString())
                        kv.encode("GaoDemLng", amapLocation.longitude.toString())
                        kv.encode("GaoDePinAddress", amapLocation.aoiName)
                        kv.encode("GaoDePinCityCode", amapLocation.cityCode)
                        kv.encode("GaoDePinCityName", amapLocation.city)
                        // The stripped name under locate_city is what the click handlers later
                        // read back to decide whether a pick goes into history.
                        kv.encode("locate_city", amapLocation.city.replace("市", ""))
                        mCityAdapter?.updateLocateState(amapLocation.city.replace("市", ""))
                        LogUtil.e("高德", amapLocation.city.replace("市", ""))
                        LogUtil.e("高德", amapLocation.address)
                    } else {
                        mCityAdapter?.updateLocateState(null)
                        LogUtil.e(
                            "高德",
                            "location Error, ErrCode:"
                                    + amapLocation.errorCode + ", errInfo:"
                                    + amapLocation.errorInfo
                        )
                    }
                    // Stops the client after any errorCode 0 result, even one with no city;
                    // nonzero errors skip this line.
                    mLocationClient?.stopLocation()
                } else {
                    mCityAdapter?.updateLocateState(null)
                    LogUtil.e(
                        "高德", "location Error, ErrCode:"
                                + amapLocation.errorCode + ", errInfo:"
                                + amapLocation.errorInfo
                    )
                }
            }
        }

        // The title comes from the caller's "title" extra.
        _binding.commonToolbar.setCenterTitle(intent.getStringExtra("title"))
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        //获取数据
        getAirportCities()
        //初始化搜索列表
        _binding.searchRv.layoutManager = LinearLayoutManager(this)
        //初始化输入框
        _binding.searchEt.hint = "请输入城市、机场的中文/拼音/首字母"
        // Empty text shows the full list again. Any other text hides it and sends a new search for
        // each change. Replies for older text are dropped in searchAirportCities.
        _binding.searchEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    _binding.listLayout.visibility = View.VISIBLE
                    _binding.searchLayout.visibility = View.GONE
                } else {
                    _binding.listLayout.visibility = View.GONE
                    _binding.searchLayout.visibility = View.VISIBLE
                    //搜索机场 城市
                    searchAirportCities(s.toString())
                }
            }
        })

        // The letter bar shows the touched letter in the overlay view and scrolls the city list to
        // it.
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        // Touches are ignored until the adapter has items. getLetterPosition maps the letter to a
        // row, and setSelection jumps there.
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            if (mCityAdapter == null || mCityAdapter!!.count <= 0) {
                return@setOnLetterChangedListener
            }

            val pos = if (mCityAdapter == null) 0 else mCityAdapter!!.getLetterPosition(letter)
            _binding.listviewAllCity.setSelection(pos)
        }

        // Created last in initView, yet the load started above still finds it non-null. Its reply
        // is observed on the main thread, so it cannot arrive before initView returns.
        mCityAdapter = MyCityListAdapter(this)
        _binding.listviewAllCity.adapter = mCityAdapter
    }

    /**
     * Called only after a successful load, so list clicks get this handler only once data is
     * shown. Entries flagged as the located city are never saved. Names containing the stored
     * located city are skipped too, so with locate_city "上海" a pick of "上海" is not added to
     * history.
     */
    fun initData() {
        mCityAdapter?.setOnCityClickListener { name, locationCode ->
            //如果不是定位的数据就存起来
            if (!locationCode) {
                //如果不包含当前位置的地址就存
                if (!name.contains(kv.decodeString("locate_city", "") ?: "")) {
                    SearchHistoryUtils.saveSearchHistory("history_flight_city", name)
                }
            }
            // The caller receives the name under "city" with RESULT_OK.
            val intent = Intent()
            intent.putExtra("city", name)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Requests a single fix (isOnceLocation). Each successful city load creates a new client and
     * replaces the previous reference.
     */
    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //获取一次定位信息
            mLocationOption!!.isOnceLocation = true
            //设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            // Any error while building or starting the client is rethrown unchecked, so it leaves
            // the load's onSuccess callback.
            throw RuntimeException(e)
        }
    }


    /**
     *  获取所有机场城市
     */
    private fun getAirportCities() {
        // The progress dialog is dismissed at the start of onSuccess, before the response is
        // checked.
        showProDialog()
        Retrofit.getRetrofit()!!.getAirportCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<AirportCitiesBean>() {
                override fun onSuccess(resBean: BaseResponse<out AirportCitiesBean>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Location starts only after a successful response, so the adapter
                            // already exists to receive the located city.
                            getLocation()
                            _binding.listviewAllCity.visibility = View.VISIBLE
                            hotCities = resBean.data?.hotInfos
                            val temp = ArrayList<MyCity>()
                            // Hot cities become MyCity entries with uppercase pinyin; a null
                            // pinyin becomes an empty string.
                            hotCities?.forEach { cityInfo ->
                                temp.add(
                                    MyCity(
                                        cityInfo.cityId,
                                        cityInfo.cityCnname,
                                        cityInfo.cityPinyin?.uppercase() ?: "",
                                        cityInfo.cityCode
                                    )
                                )
                            }
                            mCityAdapter?.setHotCities(temp)

                            val temp1 = ArrayList<MyCity>()
                            // cityLists is a list of groups, flattened into one list here.
                            resBean.data?.cityLists?.forEach { cityGroup ->
                                cityGroup.forEach { cityInfo ->
                                    temp1.add(
                                        MyCity(
                                            cityInfo.cityId,
                                            cityInfo.cityCnname,
                                            cityInfo.cityPinyin?.uppercase() ?: "",
                                            cityInfo.cityCode
                                        )
                                    )
                                }
                            }
                            // Uppercasing above makes this sort ignore case, so "aba" and
                            // "Beijing" order as "ABA", "BEIJING". Entries with empty pinyin sort
                            // first, and sortBy keeps equal keys in server order.
                            if (temp1.size > 1) {
                                temp1.sortBy { it.pinyin }
                            }
                            // Passes the same history key the click handlers save picks under.
                            mCityAdapter?.setData(temp1, "history_flight_city", true)
                            // Registers the click handler only after the data is set.
                            initData()


                        } else {
                            // A non-success code leaves the list hidden and shows the server
                            // message.
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                // Network or parse failures on the load go to the base observer's error handling
                // path.
                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }


    /**
    搜索机场 城市
     */
    private var searchFlightCityAdapter: PlaneSearchOutCityAdapter? = null
    /**
     * Replies are shown only while their word still matches the search box.
     */
    private fun searchAirportCities(word: String) {
        Retrofit.getRetrofit()!!.airportCitiesSearch(word, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<SearchAirportCitiesInfo>>() {
                override fun onSuccess(resBean: BaseResponse<out ArrayList<SearchAirportCitiesInfo>>?) {
                    // Typing "bei" then "beij" sends two requests; if the "bei" reply arrives
                    // last, this check drops it.
                    if (word != _binding.searchEt.text.toString()) return
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            _binding.listLayout.visibility = View.GONE
                            _binding.searchLayout.visibility = View.VISIBLE
                            // An empty list shows the no-result text and hides the results while
                            // keeping their space.
                            if (resBean.data != null && resBean.data!!.size == 0) {
                                _binding.noResultTv.visibility = View.VISIBLE
                                _binding.searchRv.visibility = View.INVISIBLE
                            } else {
                                _binding.noResultTv.visibility = View.INVISIBLE
                                _binding.searchRv.visibility = View.VISIBLE
                                // A fresh adapter is built for each accepted reply. The first
                                // callback returns only the city name. The second also returns the
                                // airport code, and both apply the same history rule.
                                searchFlightCityAdapter = PlaneSearchOutCityAdapter(resBean.data,word,{
                                        name, _ ->
                                    //如果不包含当前位置的地址就存
                                    if (!name.contains(kv.decodeString("locate_city", "") ?: "")) {
                                        SearchHistoryUtils.saveSearchHistory("history_flight_city", name)
                                    }
                                    val intent = Intent()
                                    intent.putExtra("city", name)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                },{
                                    name,code,_ ->
                                    //如果不包含当前位置的地址就存
                                    if (!name.contains(kv.decodeString("locate_city", "") ?: "")) {
                                        SearchHistoryUtils.saveSearchHistory("history_flight_city", name)
                                    }
                                    val intent = Intent()
                                    intent.putExtra("city", name)
                                    // Airport picks add the code under "port" so the caller can
                                    // tell them from city picks.
                                    intent.putExtra("port", code)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                })
                                _binding.searchRv.adapter = searchFlightCityAdapter
                            }
                        } else {
                            // A non-success code shows the server message and the no-result text,
                            // but leaves the results list as it was.
                            ToastUtil.showLong(resBean.ret_msg)
                            _binding.noResultTv.visibility = View.VISIBLE
                        }
                    } else {
                        // A null response is treated as a server error.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        _binding.noResultTv.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }



    /**
     * Destroys the location client; it is null if the city list never loaded successfully.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.onDestroy()
    }

}
