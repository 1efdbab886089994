/*
 * Lets the user enter a flight number and date, looks the flight up through the presenter, and
 * returns the chosen flight with its arrival address to the calling activity. initView seeds the
 * date with today, wires three views to a single-date picker whose result comes back in
 * onActivityResult under request code 100, and loads the stored flight-number history. A
 * successful lookup saves the number to history, rebuilds the history list and opens an in-layout
 * dialog of flights. Picking a flight reverse-geocodes its arrival coordinates with AMap and, on
 * success, finishes with RESULT_OK carrying the address and the flight. mDate is shared state: set
 * in initView, replaced by the picker and read on search.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.adapter.HistoryAdapter
import com.dalmeren.businesstravel.adapter.newcar.CarFlightAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.FlightInfo
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse
import com.dalmeren.businesstravel.databinding.ActivitySearchFlightBinding
import com.dalmeren.businesstravel.utils.AlphabetReplaceMethod
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.util.Calendar

class CarSearchFlightActivity : BaseMvpActivity<CarSearchFlightContract.View, CarSearchFlightPresenter>(),
    CarSearchFlightContract.View {

    var mPresenter: CarSearchFlightPresenter? = null
    private lateinit var _binding: ActivitySearchFlightBinding
    /**
     * Flight date sent with each search; it starts as DateUtils.getDayDate() and is replaced only
     * by a RESULT_OK picker result.
     */
    private var mDate = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // All three date listeners use request code 100. The picker returns the raw date
                // in "date" and the display strings in "text" and "text1", and a missing date
                // becomes an empty string.
                100 -> {
                    mDate = data?.getStringExtra("date") ?: ""
                    _binding.date.text = data?.getStringExtra("text")
                    _binding.week.text = data?.getStringExtra("text1")
                }
            }
        }
    }

    override fun getContentViews(): View {
        _binding = ActivitySearchFlightBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = CarSearchFlightPresenter()
        mPresenter?.attachView(this)
        _binding.flightNo.transformationMethod = AlphabetReplaceMethod()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; for example, March 5 is shown as 3月5日, with
        // 今天 (today) as the weekday label.
        _binding.date.text =
            "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
        _binding.week.text = "今天"
        mDate = DateUtils.getDayDate()

        //日期选择
        _binding.date.setOnClickListener {
            // The date text, the departure label and the weekday text each open the same picker,
            // preselecting today's date and offering 365 selectable days.
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", DateUtils.getDayDate())
            intent.putExtra("title", "选择航班日期")
            intent.putExtra("selectDayNumber", 365)
            startActivityForResult(intent, 100)
        }
        _binding.departTxt.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", DateUtils.getDayDate())
            intent.putExtra("title", "选择航班日期")
            intent.putExtra("selectDayNumber", 365)
            startActivityForResult(intent, 100)
        }
        _binding.week.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", DateUtils.getDayDate())
            intent.putExtra("title", "选择航班日期")
            intent.putExtra("selectDayNumber", 365)
            startActivityForResult(intent, 100)
        }
        initSearchHistory()
        _binding.search.setOnClickListener {
            // An empty number stops the search with a toast asking for a flight number. The date
            // is not checked here.
            if (_binding.flightNo.text.toString().isEmpty()) {
                ToastUtil.showLong("请输入航班号")
                return@setOnClickListener
            }
            mPresenter?.getFlightInfo(_binding.flightNo.text.toString(), mDate)
        }
    }

    private fun initSearchHistory() {
        // Called from initView and after every successful search, so the adapter and layout
        // manager are rebuilt each time.
        val searchHistory = SearchHistoryUtils.getSearchHistory("history_flight_num")
        if (searchHistory.isEmpty()) {
            _binding.noHistoryGroup.visibility = View.VISIBLE
            _binding.historyRv.visibility = View.GONE
        } else {
            _binding.noHistoryGroup.visibility = View.GONE
            _binding.historyRv.visibility = View.VISIBLE
            // A 清空 (clear) entry is appended last, and the click handler treats the last position
            // as that entry. For example, with three saved numbers, position 3 clears the history
            // and positions 0 to 2 copy that number into the input.
            searchHistory.add("清空")
            val adapter = HistoryAdapter(searchHistory, 1)
            _binding.historyRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            _binding.historyRv.adapter = adapter
            adapter.setOnItemClickListener { _, _, i ->
                if (i == adapter.data.size - 1) {
                    //清空
                    SearchHistoryUtils.clearHistory("history_flight_num")
                    _binding.noHistoryGroup.visibility = View.VISIBLE
                    _binding.historyRv.visibility = View.GONE
                    return@setOnItemClickListener
                }
                _binding.flightNo.setText(adapter.data[i])
            }
        }
    }

    override fun getFlightSucceed(result: SearchFlightResponse?) {
        // The number saved is the current input text, not the flight_no returned by the server.
        SearchHistoryUtils.saveSearchHistory("history_flight_num", _binding.flightNo.text.toString())
        initSearchHistory()

        // The dialog title uses the first flight's number, or an empty string when the list is
        // null or empty.
        val flightNo = result?.flight_dynamics_data_list?.firstOrNull()?.flight_no ?: ""
        //弹出对话框
        showDialog(result, flightNo)
    }

    private fun showDialog(result: SearchFlightResponse?, flightNo: String) {
        _binding.dialog.visibility = View.VISIBLE
        _binding.dialogClose.setOnClickListener {
            _binding.dialog.visibility = View.GONE
        }
        _binding.dialogFlightNo.text = flightNo
        // A null list gives an empty dialog instead of failing.
        val flightList = result?.flight_dynamics_data_list
            ?: ArrayList<FlightInfo>()
        // Tapping a flight builds an AddressMapInfo from its arrival city, its arrival airport
        // name with the terminal appended (for example "X" plus "T2" gives "XT2"; a null terminal
        // adds nothing, and a null airport leaves the name null), and its arrival lat and lng.
        val adapter = CarFlightAdapter(flightList) {
            //搜索地理位置信息
            val address = AddressMapInfo(null, it.arr_city_name, null,
                null, it.arr_airport_name?.let { airportName -> airportName + (it.flight_h_terminal ?: "") }, null,
                it.arr_lat, it.arr_lng)
            doGeoCode(address,it)
        }
        _binding.dialogRv.layoutManager = LinearLayoutManager(mContext)
        _binding.dialogRv.adapter = adapter
    }

    private fun doGeoCode(address: AddressMapInfo, flightInfo: FlightInfo) {
        // Both geocode callbacks dismiss this progress dialog.
        showProDialog()
        val geocodeSearch = GeocodeSearch(mContext)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                dismissProDialog()
                // Only code 1000 with a non-null result finishes the screen. Any other outcome
                // just dismisses the progress dialog and leaves the flight list open.
                if(rCode == 1000 && result != null){
                    val regeocodeAddress: RegeocodeAddress = result.regeocodeAddress
                    // Only the city code is taken from the reverse-geocode result. The rest of
                    // address keeps the flight's data.
                    address.city_area_num = regeocodeAddress.cityCode

                    val intent = Intent()
                    intent.putExtra("address_info",address)
                    intent.putExtra("car_flight_info",flightInfo)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                dismissProDialog()
            }

        })
        // Missing or unparseable coordinates fall back to 0.0.
        val startLatLonPoint =
            LatLonPoint(address.latitude?.toDoubleOrNull() ?: 0.0,address.longitude?.toDoubleOrNull() ?: 0.0)

        //根据经纬度反查地址
        val query = RegeocodeQuery(startLatLonPoint,1000F, GeocodeSearch.AMAP)
        // Reverse-geocodes within a 1000-meter radius using the AMap coordinate type. The result
        // arrives asynchronously in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query)
    }

    override fun onBackPressed() {
        // If the flight dialog is showing, back closes it first, so a second press leaves the
        // screen.
        if(_binding.dialog.visibility == View.VISIBLE){
            _binding.dialog.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

}
