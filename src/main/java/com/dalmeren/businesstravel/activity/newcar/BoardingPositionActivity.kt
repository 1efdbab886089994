/*
 * Lets the user pick a pickup or drop-off address and returns it to the calling screen as an
 * AddressMapInfo under the "address_info" result extra. Candidates come from four places: live
 * AMap keyword POI search, a one-shot location fix, a stored history list, and a common-address
 * screen. Except for the location fix, each pick is reverse geocoded in doGeoCode to fill
 * city_area_num. Every pick then goes to setAddressResult, which either finishes with the address
 * or first opens a pickup-point screen. Search, geocoding and location are all asynchronous, and
 * their callbacks update the shared fields lastPoiQuery, mAddressInfo and the city label.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.MapAddressAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ActivityBoardingPositionBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.MmkvUtils
import com.dalmeren.businesstravel.utils.extractChinese

/**
 * Intent extras read in initView set the title, hint, starting city, recommend mode and
 * usable-city list; the city label it fills is also the city limit for every POI search.
 */
class BoardingPositionActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityBoardingPositionBinding

    /**
     * Set only by the location listener after a fix with a non-empty city, so it stays null until
     * then.
     */
    private var mAddressInfo: AddressMapInfo? = null

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    private var searchAdapter: MapAddressAdapter? = null

    private var historyAdapter: MapAddressAdapter? = null

    //当前已选的行程信息
    private var mSelectBean: ApplyDetailsInfo? = null

    //返回的数据是否是推荐上车网点
    private var isSelectRecommend = false

    //可用的城市
    private var usableCities = ""

    override fun getContentView(): View {

        _binding = ActivityBoardingPositionBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        _binding.backIv.setOnClickListener {
            finish()
        }

        //接收标题
        if (intent.hasExtra("user_car_title")) {

            _binding.titleTv.text = intent.getStringExtra("user_car_title")
        }

        //接收回来的数据
        if (intent.hasExtra("user_car_apply_data")) {

            //申请单数据
            mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo?
        }

        //接收提示语
        if (intent.hasExtra("user_car_edittext_hint")) {

            _binding.searchEt.hint = intent.getStringExtra("user_car_edittext_hint")
        }

        //接收已选城市
        var selectCity: String? = null
        if (intent.hasExtra("arrive_city")) {

            selectCity = intent.getStringExtra("arrive_city")
        }

        // Example: arrive_city "上海市" puts "上海" in the label; a missing or empty extra shows the
        // cached locate_city, or an empty label if nothing has been cached yet.
        if (selectCity != null && selectCity!!.isNotEmpty()) {

            _binding.city.text = selectCity!!.replace("市", "")
        }else{

            _binding.city.text = kv.decodeString("locate_city", "")
        }

        //接收圈中选择上车网点的标记
        if (intent.hasExtra("user_car_search_recommend")) {

            isSelectRecommend = intent.getBooleanExtra("user_car_search_recommend", false)
        }

        //接收可用的城市
        if (intent.hasExtra("usable_city")) {

            usableCities = intent.getStringExtra("usable_city") ?: ""
        }

        //高德定位
        getLocation()

        //城市选择
        _binding.city.setOnClickListener {

            // The city picked there comes back under request code 100, which also clears the
            // search text.
            startActivityForResult(
                Intent(
                    this,
                    UserCarSelectCityActivity::class.java
                ).putExtra("select_city_title", "选择城市"), 100
            )
        }

        //清除搜索内容
        _binding.cancel.setOnClickListener {

            _binding.searchEt.setText("")
        }


        //搜索内容变化监听
        _binding.searchEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable) {

                // Every non-empty edit sends a new search, and the previous request is not
                // cancelled, so the results can arrive out of order.
                val length = p0.toString().length
                if (length > 0) {

                    //搜索查询
                    val query = PoiSearch.Query(p0.toString(), "", _binding.city.text.toString())
                    query.pageSize = 20
                    query.pageNum = 1
                    // cityLimit keeps results inside the city currently shown in the label; each
                    // call asks for 20 results from the first page.
                    query.cityLimit = true
                    // Must be set before the search starts so that mPoiSearchListener can ignore
                    // results from older keywords.
                    lastPoiQuery = query
                    val poiSearch = PoiSearch(mContext, query)
                    poiSearch.setOnPoiSearchListener(mPoiSearchListener)
                    poiSearch.searchPOIAsyn()
                } else {

                    _binding.searchRv.visibility = View.GONE
                }
            }


        })

        //搜索结果
        searchAdapter = MapAddressAdapter(ArrayList(), false, {}, false, null, {}, {

            // The gate is a substring test against the raw usableCities string. Example:
            // usableCities "北京,上海" and city "北京市" gives "北京", which passes. An empty or null
            // city_name always passes, because an empty string is contained in any string.
            if (usableCities.isNotEmpty()) {

                if (!usableCities.contains((it.city_name ?: "").replace("市", ""))) {//当前选择的城市不在可用城市中

                    if (mSelectBean != null) {//当前处于申请单页面

                        // The dialog blocks the pick only when an application record was passed in
                        // and approval_limit_dep is "1"; in every other case the address is
                        // geocoded as usual.
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {

                            CommonDialogNewNewFragment.Builder()
                                .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                                .setPositiveButton(getString(R.string.i_know), null, null) {

                                }.build()
                                .show(supportFragmentManager, "")
                        } else {

                            doGeoCode(it)
                        }
                    } else {

                        doGeoCode(it)
                    }
                } else {//当前选择的城市在可用城市中

                    doGeoCode(it)
                }
            } else {

                doGeoCode(it)
            }
        })
        _binding.searchRv.layoutManager = LinearLayoutManager(mContext)
        _binding.searchRv.adapter = searchAdapter

        //我的位置
        _binding.myPosition.setOnClickListener {

            if (usableCities.isNotEmpty()) {

                // Uses the same gate as the search list. A city that passes, or that fails outside
                // the approval limit, sends mAddressInfo straight to setAddressResult without
                // doGeoCode.
                if (!usableCities.contains((mAddressInfo?.city_name ?: "").replace("市", ""))) {//当前选择的城市不在可用城市中

                    if (mSelectBean != null) {//当前处于申请单页面

                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {

                            CommonDialogNewNewFragment.Builder()
                                .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                                .setPositiveButton(getString(R.string.i_know), null, null) {

                                }.build()
                                .show(supportFragmentManager, "")

                            return@setOnClickListener
                        }
                    }

                }
            }

            // Does nothing while there is still no location fix.
            mAddressInfo?.let { it1 -> setAddressResult(it1) }
        }

        //常用地址
        _binding.commonAddress.setOnClickListener {

            val intent = Intent(mContext, CommonAddressActivity::class.java)
            intent.putExtra("usable_city", usableCities)
            // The address picked there returns under request code 101 and is then geocoded.
            startActivityForResult(intent, 101)
        }

        //历史记录
        historyAdapter = MapAddressAdapter(
            MmkvUtils.getCarAddressHistory(), true,
            {
                //清除所有历史记录

                MmkvUtils.clearCarAddressHistory()
                // Clears the stored history and also empties the visible list.
                historyAdapter?.replaceData(ArrayList())
            }, true, "close",
            {
                //删除当前历史记录

                MmkvUtils.deleteCarAddressHistory(it)
                // Reloads the list from storage, so the screen shows what is actually stored after
                // the deletion.
                historyAdapter?.replaceData(MmkvUtils.getCarAddressHistory())
            }
        ) {

            // Uses the same usable-city and approval-limit gate as the search result list.
            if (usableCities.isNotEmpty()) {

                if (!usableCities.contains((it.city_name ?: "").replace("市", ""))) {//当前选择的城市不在可用城市中

                    if (mSelectBean != null) {//当前处于申请单页面

                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {

                            CommonDialogNewNewFragment.Builder()
                                .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                                .setPositiveButton(getString(R.string.i_know), null, null) {

                                }.build()
                                .show(supportFragmentManager, "")
                        } else {

                            doGeoCode(it)
                        }
                    } else {

                        doGeoCode(it)
                    }
                } else {//当前选择的城市在可用城市中

                    doGeoCode(it)
                }
            } else {

                doGeoCode(it)
            }
        }
        _binding.historyRv.layoutManager = LinearLayoutManager(mContext)
        _binding.historyRv.adapter = historyAdapter
    }

    /**
     * 地址选择返回
     */
    private fun setAddressResult(address: AddressMapInfo) {

        // In recommend mode the address is only a starting point. The pickup-point screen returns
        // the final address under request code 103, and this step saves nothing to history.
        if (isSelectRecommend) {

            startActivityForResult(
                Intent(
                    this,
                    CarNewSelectUpCarDotActivity::class.java
                ).putExtra("user_search_lat", address.latitude)
                    .putExtra("user_search_lng", address.longitude)
                    .putExtra("user_search_simple_address", address.simple_address),
                103
            )

            return
        }

        // The address is saved to history before the screen finishes, so it appears in the history
        // list next time.
        setResult(RESULT_OK, Intent().putExtra("address_info", address))
        //缓存地址
        MmkvUtils.setCarAddressHistory(address)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {

            if (requestCode == 100) {//接收所选城市

                // Clearing the search text runs afterTextChanged with empty text, which hides the
                // old results that came from the previous city.
                _binding.city.text = data?.getStringExtra("city")?.let { extractChinese(it) }
                _binding.searchEt.setText("")
            } else if (requestCode == 101) {//接收常用地址所选地址

                val address_info = data?.getSerializableExtra("address_info") as AddressMapInfo?

                if (address_info != null) {

                    doGeoCode(address_info)
                }
            } else if (requestCode == 103) {

                // Whatever the pickup-point screen returned is passed on with RESULT_OK, even when
                // address_info is null.
                val address_info = data?.getSerializableExtra("address_info") as AddressMapInfo?

                setResult(RESULT_OK, Intent().putExtra("address_info", address_info))
                finish()
            }

        }
    }

    /**
     * Holds the most recent query built in afterTextChanged and is read by mPoiSearchListener.
     */
    private var lastPoiQuery: PoiSearch.Query? = null

    /**
     * 搜索监听
     */
    private val mPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        // A null result is not filtered out here and ends up as an empty result list.
        override fun onPoiSearched(p0: PoiResult?, p1: Int) {

            // A response for a keyword other than the current text is dropped.
            if (p0 != null && p0.query != lastPoiQuery) return

            val mArray = ArrayList<AddressMapInfo>()
            // Each POI becomes an AddressMapInfo with no city_area_num; that value is filled later
            // by doGeoCode.
            p0?.pois?.forEach {

                mArray.add(
                    AddressMapInfo(
                        null,
                        it.cityName,
                        null,
                        null,
                        it.title,
                        it.snippet,
                        it.latLonPoint.latitude.toString(),
                        it.latLonPoint.longitude.toString()
                    )
                )
            }

            searchAdapter?.replaceData(mArray)
            searchAdapter?.updateSearchText(_binding.searchEt.text.toString())
            // Visibility is checked again here, so a late result that arrives after the text was
            // cleared does not show the list again.
            _binding.searchRv.visibility =
                if (_binding.searchEt.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        }

        override fun onPoiItemSearched(poiItem: PoiItem, p1: Int) {

        }
    }

    /**
     * 经纬度转区域编码
     */
    private fun doGeoCode(value: AddressMapInfo) {

        // Both callbacks dismiss the dialog, so it closes on success and on failure.
        showProDialog()
        val geocodeSearch = GeocodeSearch(mContext).apply {

            setOnGeocodeSearchListener(object :

                GeocodeSearch.OnGeocodeSearchListener {

                override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {

                    dismissProDialog()
                    // Only a status of 1000 with a non-null result moves on. Any other status
                    // closes the dialog and leaves the user on this screen.
                    if (p1 == 1000 && result != null) {

                        val regeocodeAddress = result.regeocodeAddress
                        // Changes the object that was passed in, and that same instance is then
                        // returned or passed on.
                        value.city_area_num = regeocodeAddress.cityCode
                        setAddressResult(value)
                    }
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult, p1: Int) {

                    dismissProDialog()
                }
            })
        }

        // Coordinates that are missing or cannot be parsed become 0.0 and are still sent; the
        // query uses a 1000f radius and the AMAP coordinate type.
        val query = RegeocodeQuery(
            LatLonPoint(
                value.latitude?.toDoubleOrNull() ?: 0.0,
                value.longitude?.toDoubleOrNull() ?: 0.0
            ),
            1000f,
            GeocodeSearch.AMAP
        )
        geocodeSearch.getFromLocationAsyn(query)
    }

    //获取当前自己位置
    private fun getLocation() {

        try {

            // Stops and releases any earlier client before a new one is created, so repeated calls
            // leave only one client running.
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()

            //设置定位模式为高精度模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            //设置定位监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)

            //设置为单次定位
            mLocationOption!!.isOnceLocation = true

            //设置是否需要显示地址信息
            mLocationOption!!.isNeedAddress = true

            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            // With isOnceLocation, the listener gets a single fix and the client is released in
            // that callback.
            mLocationClient?.startLocation()
        } catch (e: Exception) {

            e.printStackTrace()
            // Also covers failures while building the client, such as an exception from
            // AMapLocationClient's constructor.
            _binding.locateAddress.text = "定位失败"
        }
    }


    private val mAMapLocationListener =
        AMapLocationListener { aMapLocation -> //定位回调监听
            if (aMapLocation != null) {
                // A fix with a null or empty city skips the whole update below, but the client is
                // still released.
                if (aMapLocation.errorCode == 0) {
                    //定位成功回调信息，设置相关消息

                    if (aMapLocation.city != null && aMapLocation.city != "") {
                        // Caches the fix under these keys; locate_city is the fallback city label
                        // that initView reads.
                        kv.encode("GaoDeLat", aMapLocation.latitude.toString())
                        kv.encode("GaoDemLng", aMapLocation.longitude.toString())
                        kv.encode("GaoDePinAddress", aMapLocation.aoiName)
                        kv.encode("GaoDePinCityCode", aMapLocation.cityCode)
                        kv.encode("GaoDePinCityName", aMapLocation.city)
                        kv.encode("locate_city", aMapLocation.city.replace("市", ""))

                        val arrive_city = intent.getStringExtra("arrive_city")
                        // The label is replaced when the arrive_city extra is present and empty.
                        // When the extra is absent, the label keeps the cached locate_city, or is
                        // filled here if it is still empty.
                        if ((arrive_city != null && arrive_city.isEmpty()) || (arrive_city == null && _binding.city.text.isEmpty())) _binding.city.text = aMapLocation.city.replace("市", "")

                        //刷新位置地址
                        _binding.locateAddress.text = aMapLocation.aoiName

                        // Example for the address field: address "北京市朝阳区建国路1号" with city "北京市" and
                        // district "朝阳区" gives "建国路1号". If the city or district text is not found,
                        // or the district is empty, substringAfter keeps the string as it is.
                        mAddressInfo = AddressMapInfo(
                            null,
                            aMapLocation.city.replace("市", ""),
                            null,
                            aMapLocation.cityCode,
                            aMapLocation.aoiName,
                            aMapLocation.address.substringAfter(aMapLocation.city).substringAfter(aMapLocation.district),
                            aMapLocation.latitude.toString(),
                            aMapLocation.longitude.toString()
                        )
                    }

                    // Releases the client after the single fix, so a later call to getLocation
                    // builds a new one.
                    mLocationClient?.stopLocation()
                    mLocationClient?.onDestroy()
                } else {

                    //定位失败展示失败文字
                    _binding.locateAddress.text = "定位失败"
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()

        // Covers the case where the screen closes before any fix arrives; otherwise the client was
        // already released in the listener.
        mLocationClient?.onDestroy()
    }
}
