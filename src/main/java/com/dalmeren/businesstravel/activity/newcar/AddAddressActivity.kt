/*
 * Lets the user search for a place in a chosen city, turns the tapped result into a saved common
 * address, and closes with RESULT_OK once the server accepts it. Each change to the search text
 * starts an asynchronous POI search, and the shared listener fills the list only from the newest
 * query. A tap on a result runs a reverse geocode to get the city code, then hands all fields to
 * AddAddressPresenter. The presenter answers through addAddressSucceed.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalmeren.businesstravel.adapter.newcar.MapAddressAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.databinding.ActivityAddAddressBinding
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.ToastUtil

class AddAddressActivity : BaseMvpActivity<AddAddressContract.View, AddAddressPresenter>(), AddAddressContract.View {

    /**
     * Any read before getContentViews assigns it throws, and initView and every listener read it.
     */
    private lateinit var _binding: ActivityAddAddressBinding

    var mPresenter: AddAddressPresenter? = null

    private var searchAdapter: MapAddressAdapter? = null

    /**
     * Only the city picker launched in initView under request code 100 is handled here; its "city"
     * extra goes through extractChinese into the city label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    _binding.city.text = data?.getStringExtra("city")?.extractChinese()
                    // Clearing the text fires afterTextChanged with an empty string, which hides
                    // the old list because it belongs to the previous city.
                    _binding.searchEt.setText("")
                }
            }
        }
    }

    override fun getContentViews(): View {
        _binding = ActivityAddAddressBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Points at the query most recently built in afterTextChanged, so the listener can tell which
     * answer is current.
     */
    private var lastPoiQuery: PoiSearch.Query? = null

    /**
     * This one listener is shared by every PoiSearch created while typing.
     */
    private val mPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
            // Only rCode 1000 with a non-null result is used; otherwise the list keeps what it
            // showed before.
            if (rCode != 1000 || poiResult == null) return
            // Answers for an older keyword are dropped so they cannot replace newer results.
            if (poiResult.query != lastPoiQuery) return
            val addressBeanList = arrayListOf<AddressMapInfo>()

            poiResult.pois.forEach {
                addressBeanList.add(
                    AddressMapInfo(
                        city_name = it.cityName,
                        simple_address = it.title,
                        address = it.snippet,
                        latitude = it.latLonPoint.latitude.toString(),
                        longitude = it.latLonPoint.longitude.toString()
                    )
                )
            }

            searchAdapter?.setNewData(addressBeanList)
            searchAdapter?.updateSearchText(_binding.searchEt.text.toString())
            // If the field was cleared while the search ran, the new data is loaded but the list
            // stays hidden.
            _binding.searchRv.isVisible = _binding.searchEt.text.toString().isNotEmpty()
        }

        override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

        }
    }

    override fun initView() {

        _binding.backIv.setOnClickListener {
            this.finish()
        }

        // The presenter is created and attached here, before any tap can reach doGeoCode and call
        // addAddress.
        mPresenter = AddAddressPresenter()
        this.mPresenter?.attachView(this)

        // The label starts from kv under "locate_city", with a fixed default when nothing is
        // stored.
        _binding.city.text = kv.decodeString("locate_city", "北京")

        _binding.city.setOnClickListener {
            startActivityForResult(
                Intent(this, UserCarSelectCityActivity::class.java).putExtra(
                    "select_city_title",
                    "选择城市"
                ), 100
            )
        }

        _binding.cancel.setOnClickListener {
            _binding.searchEt.setText("")
        }

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Typing "ab" starts two searches, but only the second one's answer is shown because
            // lastPoiQuery now refers to it. cityLimit keeps results inside the city named on the
            // label.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()) {
                    val poiSearch = PoiSearch(
                        this@AddAddressActivity,
                        PoiSearch.Query(
                            editable.toString(),
                            "",
                            _binding.city.text.toString()
                        ).apply {
                            pageSize = 10// 设置每页最多返回多少条poi item
                            pageNum = 1// 设置查第一页
                            cityLimit = true
                            lastPoiQuery = this
                        }
                    ) // 初始化poiSearch对象
                    poiSearch.setOnPoiSearchListener(mPoiSearchListener)
                    poiSearch.searchPOIAsyn()//异步搜索
                } else {
                    // An empty field starts no search and only hides the list.
                    _binding.searchRv.isVisible = false
                }
            }
        })

        // Of the callbacks passed in, only the last one does anything: the tapped item is rebuilt
        // with the label's city and with any null field turned into "", then geocoded.
        searchAdapter = MapAddressAdapter(arrayListOf(), false, {

        }, false, null, {

        }, {
            doGeoCode(
                AddressMapInfo(
                    city_name = _binding.city.text.toString(),
                    simple_address = it.simple_address ?: "",
                    address = it.address ?: "",
                    latitude = it.latitude ?: "",
                    longitude = it.longitude ?: ""
                )
            )
        })
        _binding.searchRv.layoutManager = LinearLayoutManager(this)
        _binding.searchRv.adapter = searchAdapter
    }

    /**
     * Shows the progress dialog and reverse-geocodes the item's coordinates within a radius of
     * 1000f. On success it stores the returned cityCode and calls addAddress. Both callbacks
     * dismiss the dialog. A code other than 1000, or a null address, saves nothing and leaves the
     * screen open.
     */
    private fun doGeoCode(addressInfo: AddressMapInfo) {
        showProDialog()
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                dismissProDialog()
                if (rCode == 1000) {
                    regeocodeResult?.regeocodeAddress?.let {
                        // Changing addressInfo here is safe to do because the click handler builds
                        // a new object for each tap.
                        addressInfo.city_area_num = it.cityCode

                        mPresenter?.addAddress(
                            addressInfo.city_name ?: "",
                            addressInfo.city_area_num ?: "",
                            addressInfo.simple_address ?: "",
                            addressInfo.address ?: "",
                            addressInfo.latitude ?: "",
                            addressInfo.longitude ?: ""
                        )
                    }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                dismissProDialog()
            }

        })

        geocodeSearch.getFromLocationAsyn(
            RegeocodeQuery(
                LatLonPoint(
                    addressInfo.latitude?.toDoubleOrNull() ?: 0.0,
                    addressInfo.longitude?.toDoubleOrNull() ?: 0.0
                ),
                1000f,
                "autonavi"
            )
        )
    }

    /**
     * RESULT_OK lets the calling screen know that a new address was saved before this screen
     * closes.
     */
    override fun addAddressSucceed(it: Any?) {
        ToastUtil.showShort("新增成功")
        setResult(RESULT_OK)
        this.finish()
    }

}
