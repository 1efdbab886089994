/*
 * Shows a two-tab city picker, domestic and international/HK-Macau-Taiwan, in a ViewPager2, and
 * returns the chosen city to the caller via setResult. initView attaches a new presenter, starts a
 * one-shot AMap location request, then wires the tabs, the pager and the search box. The domestic
 * flag is shared state: the pager callbacks keep it in step with the visible tab, and every search
 * sends it along. Results come back through searchSucceed, whose adapter callbacks end in
 * setCityResult, which records history and finishes.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.adapter.plane.PlaneSearchOutCityAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalCityLayoutBinding
import com.dalmeren.businesstravel.fragment.internationalflight.InternationChineseCityFragment
import com.dalmeren.businesstravel.fragment.internationalflight.InternationalCityFragment
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils

import org.greenrobot.eventbus.EventBus

class InternationalCityPickActivity :
    BaseMvpActivity<InternationalCityPickContract.View, InternationalCityPickPresenter>(),
    InternationalCityPickContract.View {
    /**
     * Tab titles; index 0 is the domestic tab, which is why domestic is always derived as position
     * == 0.
     */
    private var tabs = arrayOf("国内", "国际港澳台")
    /**
     * True while the domestic tab counts as current; it is passed with every search to scope the
     * query.
     */
    var domestic = true
    private lateinit var _binding: ActivityInternationalCityLayoutBinding

    var mLocationClient: AMapLocationClient? = null//定位服务类
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Created and attached in initView, so it is null before then and search calls go through ?. .
     */
    var mPresenter: InternationalCityPickPresenter? = null
    /**
     * Success needs errorCode 0 and a non-empty city. Then coordinates, AOI name, city code and
     * city name are stored under fixed keys, and the city with 市 removed (上海市 becomes 上海) is saved
     * as locate_city and posted on EventBus. Every other case posts 定位失败 instead.
     */
    private val mAMapLocationListener = AMapLocationListener { amapLocation ->
        if (null != amapLocation) {
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (amapLocation.city != null && amapLocation.city != "") {
                    kv.encode("GaoDeLat", amapLocation.latitude.toString())
                    kv.encode("GaoDemLng", amapLocation.longitude.toString())
                    kv.encode("GaoDePinAddress", amapLocation.aoiName)
                    kv.encode("GaoDePinCityCode", amapLocation.cityCode)
                    kv.encode("GaoDePinCityName", amapLocation.city)
                    kv.encode("locate_city", amapLocation.city.replace("市", ""))
                    EventBus.getDefault().post(amapLocation.city.replace("市", ""))
                    LogUtil.e("高德", amapLocation.city.replace("市", ""))
                    LogUtil.e("高德", amapLocation.address)
                } else {
                    EventBus.getDefault().post("定位失败")
                    LogUtil.e(
                        "高德",
                        "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo()
                    )
                }
                // Runs after any zero error code, whether or not a city came back.
                mLocationClient?.stopLocation()
            } else {
                EventBus.getDefault().post("定位失败")
                LogUtil.e(
                    "高德",
                    "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo()
                );
            }
        }
    }
    override fun getContentViews(): View {
        _binding = ActivityInternationalCityLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalCityPickPresenter()
        mPresenter?.attachView(this)
        _binding.titleTv.text = intent.getStringExtra("title") ?: "城市选择"
        _binding.backIv.setOnClickListener { finish() }
        // Starts the one-shot location request; its result arrives later on mAMapLocationListener.
        getLocation()
        val list = listOf<BaseMvpFragment<*, *>>(
            InternationChineseCityFragment(),
            InternationalCityFragment()
        )
        // The fragments are built once in list and handed out by position, so the pager gets the
        // same instances each time it asks.
        _binding.commonViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment {
                domestic = position == 0
                return list[position]
            }
        }
        TabLayoutMediator(_binding.commonTablayout, _binding.commonViewpager) { tab, position ->
            tab.text = tabs[position]
            domestic = position == 0
        }.attach()
        // onPageSelected keeps domestic in step with swipes and tab taps; the adapter and mediator
        // also set it while pages and tabs are built.
        _binding.commonViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                domestic = position == 0
                super.onPageSelected(position)
            }
        })
        // Opens on the tab given by the index extra (0 is domestic); without it the picker starts
        // on tab 1, international.
        if (intent.hasExtra("index")) {
            _binding.commonViewpager.setCurrentItem(intent.getIntExtra("index", 0), false)
        } else {
            _binding.commonViewpager.setCurrentItem(1, false)
        }
        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // An empty box restores the tabs and clears old results; any other text hides the tabs
            // and sends a new search, so typing 东 then 东京 issues two requests.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    _binding.commonViewpager.visibility = VISIBLE
                    _binding.searchLayout.visibility = GONE
                    searchAdapter?.replaceData(arrayListOf())
                } else {
                    _binding.commonViewpager.visibility = GONE
                    _binding.searchLayout.visibility = VISIBLE
                    mPresenter?.searchAirportCity(s.toString(), domestic)
                }
            }

        })
    }

    var searchAdapter: PlaneSearchOutCityAdapter? = null
    /**
     * A null or empty list shows the no-result text. Otherwise a fresh adapter gets the list and
     * the current search text, and both its callbacks end in setCityResult: the first with an
     * empty port code, the second forwarding its three values in order.
     */
    override fun searchSucceed(cities: ArrayList<SearchAirportCitiesInfo>?) {
        if (!cities.isNullOrEmpty()) {
            _binding.searchRv.layoutManager = LinearLayoutManager(this)
            _binding.searchRv.visibility = VISIBLE
            _binding.noResultTv.visibility = GONE
            searchAdapter = PlaneSearchOutCityAdapter(
                cities, _binding.searchEt.text.toString(),
                { cityname, country -> setCityResult(cityname, code = "", country) },
                { cityname, flightPortName,code -> setCityResult(cityname, flightPortName,code) })
            _binding.searchRv.adapter = searchAdapter
        } else {
            searchAdapter?.replaceData(arrayListOf())
            _binding.searchRv.visibility = GONE
            _binding.noResultTv.visibility = VISIBLE
        }
    }

    /**
     * Saves the city to the domestic history when country is CN and to the international one
     * otherwise, but skips it when the name contains the located city (located 上海, picked 上海 saves
     * nothing). Then returns city, port and country with RESULT_OK and closes.
     */
    private fun setCityResult(cityName: String, code: String = "", country: String) {
        if (!cityName.contains(kv.decodeString("locate_city", "") ?: "")) {
            if (country == "CN") {
                SearchHistoryUtils.saveSearchHistory("history_flight_city", cityName)
            } else {
                SearchHistoryUtils.saveSearchHistory("history_international_flight_city", cityName)
            }
        }
        Intent().apply {
            putExtra("city", cityName)
            putExtra("port", code)
            putExtra("country", country)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    /**
     * Builds the client with the listener and a once-only option, then starts it; an exception
     * during setup is printed and the picker goes on without location.
     */
    private fun getLocation() {
        //初始化定位，
        try {
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置单次定位
            mLocationOption?.setOnceLocation(true)
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the location client along with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }
}
