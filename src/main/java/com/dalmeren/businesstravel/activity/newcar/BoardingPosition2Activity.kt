/*
 * Lets the user choose a boarding address and hands it back to the caller as an AddressMapInfo
 * under "address_info". Addresses come from four sources: a one-shot device location, typed search
 * tips limited to the city shown in the city field, saved history, and a common-address screen.
 * Picks from search, history and the common-address screen are stored in address and reverse
 * geocoded, and the geocode listener copies city fields onto that object before calling
 * setAddressResult; the device-location pick skips geocoding. setAddressResult either finishes at
 * once and saves the pick to history, or, in recommend mode, opens a nearby-dot screen and relays
 * that screen's request-103 reply.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.MapAddressAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ActivityBoardingPositionBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.MmkvUtils

class BoardingPosition2Activity : NewBaseBindingActivity(), Inputtips.InputtipsListener {

    /**
     * Holds saved history; its clear-all and delete callbacks change storage first and then reload
     * the list from it.
     */
    private var historyAdapter: MapAddressAdapter? = null
    private var searchAdapter: MapAddressAdapter? = null

    //定位
    private var mLocationClient: AMapLocationClient? = null

    //定位参数配置类
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * The pick waiting on reverse geocoding; the geocode listener reads and updates this same
     * object, so it must be assigned before doGeoCode is called.
     */
    private var address: AddressMapInfo? = null
    /**
     * When true, setAddressResult opens CarNewSelectUpCarDotActivity instead of returning the
     * address directly.
     */
    private var isSelectRecommend = false// 查询推荐上车点
    /**
     * Matched by substring, so "北京" passes against a value such as "北京,上海"; an empty city name
     * always passes, because every string contains "".
     */
    private var usableCities: String = ""
    /**
     * Only its null-ness is read, as one condition of the usable-city check.
     */
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Filled only by a successful device location; while null, tapping my position does nothing.
     */
    private var mAddressInfo: AddressMapInfo? = null
    private val mAMapLocationListener: AMapLocationListener = AMapLocationListener { location ->
        if (location != null) {
            when (location.errorCode) {
                0 -> {
                    // Locations with a null or empty city are not stored or shown, but the client
                    // is still stopped and destroyed below.
                    if (location.city != null && location.city != "") {
                        kv.encode("GaoDeLat", location.latitude.toString())
                        kv.encode("GaoDemLng", location.longitude.toString())
                        kv.encode("GaoDePinAddress", location.aoiName)
                        kv.encode("GaoDePinCityCode", location.cityCode)
                        kv.encode("GaoDePinCityName", location.city)
                        // Every city name here is stored and compared with "市" removed, so "上海市"
                        // becomes "上海".
                        kv.encode("locate_city", location.city.replace("市", ""))
                        // getStringExtra returns null when the extra is missing, so the city field
                        // is filled from the location only when the caller passed an empty
                        // "arrive_city".
                        if (intent.getStringExtra("arrive_city")?.isEmpty() == true) binding.city.setText(
                            location.city.replace(
                                "市", ""
                            )
                        )
                        binding.locateAddress.setText(location.aoiName)
                        // The street part drops the city and then the district prefix, so an
                        // address "A市B区C路" with city "A市" and district "B区" becomes "C路".
                        mAddressInfo = AddressMapInfo(
                            null,
                            location.city.replace("市", ""),
                            null,
                            location.cityCode,
                            location.aoiName,
                            location.address.substringAfter(location.city)
                                .substringAfter(location.district),
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                    }

                    // The client is set to locate once, so it is released after the first
                    // successful fix; getLocation builds a new client if one is needed again.
                    if (null != mLocationClient) {
                        mLocationClient!!.stopLocation()
                    }

                    if (mLocationClient != null) {
                        mLocationClient!!.onDestroy()
                    }
                }

                else -> binding.locateAddress.setText("定位失败")
            }
        }
    }


    private val listener: GeocodeSearch.OnGeocodeSearchListener =
        object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // 1000 表示查询成功
                if (rCode == 1000) {
                    if (result?.getRegeocodeAddress() != null) {
                        // When address is null the result is dropped and nothing finishes.
                        address?.let {
                            it.city_name = "" + result.getRegeocodeAddress().city
                            it.city_area_num = "" + result.getRegeocodeAddress().cityCode
                            // city_id is given the city code, the same value as city_area_num; the
                            // pick's latitude and longitude are kept unchanged.
                            it.city_id = result.getRegeocodeAddress().cityCode
                            setAddressResult(address!!)
                        }

                    } else {
                        Log.e(TAG, "未找到结果")
                    }
                } else {
                    Log.e(TAG, "地理编码失败: $rCode")
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
            }
        }

    private var geocoderSearch: GeocodeSearch? = null

    private lateinit var binding: ActivityBoardingPositionBinding


    override fun getContentView(): View {
        binding = ActivityBoardingPositionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.backIv.setOnClickListener {
            finish()
        }

        // Every extra is optional, and each missing one leaves its default in place.
        if (intent.hasExtra("user_car_title")) {
            binding.titleTv.text = intent.getStringExtra("user_car_title")
        }
        if (intent.hasExtra("user_car_apply_data")) {
            mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo
        }
        if (intent.hasExtra("user_car_edittext_hint")) {
            binding.searchEt.setHint(intent.getStringExtra("user_car_edittext_hint"))
        }
        var arriveCity = if (intent.hasExtra("arrive_city")) {
            intent.getStringExtra("arrive_city")
        } else null
        // When no arrival city is passed, the field falls back to the city saved by an earlier
        // successful location, or "" if there is none.
        if (arriveCity.isNullOrEmpty() || arriveCity.length <= 0) {
            arriveCity = kv.decodeString("locate_city", "")//获取以保存的定位城市
            binding.city.setText(arriveCity)
        } else {
            binding.city.setText(arriveCity)
        }
        if (intent.hasExtra("user_car_search_recommend")) {
            isSelectRecommend = intent.getBooleanExtra("user_car_search_recommend", false)
        }
        usableCities =
            if (intent.hasExtra("usable_city")) intent.getStringExtra("usable_city") ?: "" else ""
        // Location runs asynchronously, so mAddressInfo and the kv keys are filled only after this
        // method returns.
        getLocation()
        binding.city.setOnClickListener {
            // The reply arrives in onActivityResult as request 100.
            startActivityForResult(Intent(this, UserCarSelectCityActivity::class.java).apply {
                putExtra("select_city_title", "选择城市")
            }, 100)
        }
        binding.cancel.setOnClickListener {
            binding.searchEt.setText("")
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each non-empty edit sends a new async tips request limited to the current city text;
            // clearing the text only hides the list.
            override fun afterTextChanged(p0: Editable) {
                if (p0.toString().length > 0) {
                    val inputtipsQuery = p0.toString()?.let {
                        InputtipsQuery(
                            it,
                            binding.city.text.toString()
                        )
                    }
                    inputtipsQuery?.cityLimit = true
                    val inputtips = Inputtips(this@BoardingPosition2Activity, inputtipsQuery)
                    inputtips.setInputtipsListener(this@BoardingPosition2Activity)
                    inputtips.requestInputtipsAsyn()
                } else binding.searchRv.visibility = View.GONE
            }
        })
        // The last lambda handles a tapped search result. It is blocked only when usable cities
        // are set, the city is missing from them, an apply record exists and approval_limit_dep is
        // "1"; otherwise the pick goes to reverse geocoding.
        searchAdapter = MapAddressAdapter(ArrayList(), false, {}, false, null, {}, {
            if (usableCities.isNotEmpty()) {
                if (!usableCities.contains(it.city_name?.replace("市", "").orEmpty())
                    && mSelectBean != null
                ) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        val dialogFragment = CommonDialogFragment.Builder()
                            .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                            .setPositiveButton(getString(R.string.i_know)) {
                            }.build()
                        dialogFragment.show(supportFragmentManager, "")
                    } else {
                        address = it
                        doGeoCode(address)
                    }
                } else {
                    address = it
                    doGeoCode(address)
                }
            } else {
                address = it
                doGeoCode(address)
            }
        })
        binding.searchRv.layoutManager = LinearLayoutManager(mContext)
        binding.searchRv.adapter = searchAdapter
        // Applies the same usable-city check to the device location; when the check fails but
        // approval_limit_dep is not "1", the location is still returned.
        binding.myPosition.setOnClickListener {
            if (usableCities.isNotEmpty()) {
                if (!usableCities.contains(mAddressInfo?.city_name?.replace("市", "").orEmpty())
                    && mSelectBean != null
                ) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        val dialogFragment = CommonDialogFragment.Builder()
                            .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                            .setPositiveButton(getString(R.string.i_know)) {
                            }.build()
                        dialogFragment.show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // The device location is returned directly, without reverse geocoding.
            if (mAddressInfo != null) {
                setAddressResult(mAddressInfo!!)
            }
        }
        binding.commonAddress.setOnClickListener {
            // The reply arrives as request 101; the usable-city list is passed on so that screen
            // can apply its own filter.
            startActivityForResult(Intent(mContext, CommonAddressActivity::class.java).apply {
                putExtra("usable_city", usableCities)
            }, 101)
        }
        historyAdapter = MapAddressAdapter(
            MmkvUtils.getCarAddressHistory(),
            true,
            {
                MmkvUtils.clearCarAddressHistory()
                historyAdapter?.setNewData(ArrayList())
            },
            true,
            "close",
            {
                MmkvUtils.deleteCarAddressHistory(it)
                historyAdapter?.setNewData(MmkvUtils.getCarAddressHistory())
            }, {
                if (usableCities.isNotEmpty()) {
                    if (!usableCities.contains(it.city_name?.replace("市", "").orEmpty())
                        && mSelectBean != null
                    ) {
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                            val dialogFragment = CommonDialogFragment.Builder()
                                .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                                .setPositiveButton(getString(R.string.i_know)) {
                                }.build()
                            dialogFragment.show(supportFragmentManager, "")
                        } else {
                            address = it
                            doGeoCode(address)
                        }
                    } else {
                        address = it
                        doGeoCode(address)
                    }
                } else {
                    address = it
                    doGeoCode(address)
                }

            })
        binding.historyRv.layoutManager = LinearLayoutManager(mContext)
        binding.historyRv.adapter = historyAdapter

        // Must be created before any pick reaches getLatLon, because getLatLon does nothing while
        // this is null.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(listener)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, whatever the request code.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        // Clearing the search text fires afterTextChanged with empty text, which
                        // hides any tips listed for the old city.
                        binding.city.text = data?.getStringExtra("city")?.extractChinese()
                        binding.searchEt.setText("")
                    }

                    101 -> {
                        // Common addresses skip the usable-city check here and go straight to
                        // reverse geocoding when present.
                        address = data?.getSerializableExtra("address_info") as AddressMapInfo?
                        if (address != null) doGeoCode(
                            address
                        )
                    }

                    103 -> {//推荐上车点定位选择
                        // The recommended dot is returned as is, without geocoding and without
                        // being saved to history.
                        address = data?.getSerializableExtra("address_info") as AddressMapInfo?
                        setResult(
                            RESULT_OK,
                            Intent().putExtra("address_info", address)
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 选择地址后返回结果
     */
    private fun setAddressResult(addressInfo: AddressMapInfo) {
        // Only this branch can lead to request 103, and that reply ends the screen through
        // onActivityResult.
        if (isSelectRecommend) {//查询附近上车点
            startActivityForResult(Intent(
                this,
                CarNewSelectUpCarDotActivity::class.java
            )
                .putExtra("user_search_lat", addressInfo.latitude)
                .putExtra("user_search_lng", addressInfo.longitude)
                .putExtra("user_search_simple_address", addressInfo.simple_address), 103)
        } else {
            setResult(
                RESULT_OK,
                Intent().putExtra("address_info", addressInfo)
            )
            // History is saved only on the direct-return path; picks made through recommend mode
            // are not recorded.
            MmkvUtils.setCarAddressHistory(addressInfo)
            finish()
        }
    }

    /**
     * 根据地址的经纬度进行逆地理编码
     */
    private fun doGeoCode(addressInfo: AddressMapInfo?) {
        // A null pick or a missing coordinate turns into "", which getLatLon replaces with its
        // fixed fallback numbers.
        getLatLon(
            addressInfo?.latitude ?: "",
            addressInfo?.longitude ?: ""
        )
    }


    /**
     * 初始化定位
     */
    private fun getLocation() {
        try {
            // Any earlier client is stopped and destroyed before a new one is created, so only one
            // client is active at a time.
            if (mLocationClient != null) {
                mLocationClient!!.stopLocation()
            }

            if (mLocationClient != null) {
                mLocationClient!!.onDestroy()
            }

            //初始化定位客户端
            mLocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式
            mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //设置只定位一次
            mLocationOption!!.isOnceLocation = true
            //设置返回地址信息
            mLocationOption!!.setNeedAddress(true)
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Also releases a client that never delivered a location.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            //销毁定位客户端
            mLocationClient!!.onDestroy()
        }
    }


    override fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int) {
        val list = ArrayList<AddressMapInfo>()
        // Tips without a point are dropped, so a search can show fewer rows than the number of
        // tips returned.
        tips?.filter { it.point != null }?.forEach {
            list.add(
                AddressMapInfo(
                    null,
                    // A tip has no city name; the query was limited to the city field's city, so
                    // that one is what the usable-city check reads.
                    binding.city.text.toString(),
                    null,
                    null,
                    it.name,
                    it.district ?: "",
                    it.point.toString().split(",")[0],
                    it.point.toString().split(",")[1]
                )
            )
        }
        // The matched text is handed to the adapter with the list.
        searchAdapter?.setNewData(list)
        searchAdapter?.updateSearchText(binding.searchEt.text.toString())
        // Visibility follows the current text, not the reply, so a reply that arrives after the
        // field was cleared stays hidden.
        binding.searchRv.visibility =
            if (binding.searchEt.text.toString().length > 0) View.VISIBLE else View.GONE
    }

    private fun getLatLon(lat: String, lng: String) { // 传入纬度和经度进行逆地理编码
        // A blank or non-numeric coordinate is replaced by these constants rather than stopping
        // the lookup.
        val latLonPoint = LatLonPoint(lat.toDoubleOrNull() ?: 39.906901,
            lng.toDoubleOrNull() ?: 116.397972)
        // Asks for the address within a radius of 300 around the point; the result comes back in
        // listener.onRegeocodeSearched.
        val query = RegeocodeQuery(latLonPoint, 300f, "autonavi")

        try {
            geocoderSearch?.getFromLocationAsyn(query)

        } catch (e: AMapException) {
            // A failed request is only logged, so the screen stays open with no result.
            e.printStackTrace()
            Log.e(TAG, "Error during geocoding: ${e.errorMessage}")
        }
    }
}
