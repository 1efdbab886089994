package com.dalmeren.businesstravel.activity.newcar

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.CarFlightAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.FlightInfo
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewPickUpLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.AirportDropOffNewFragment
import com.dalmeren.businesstravel.fragment.newcar.AirportNewFragment
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * Screen that books an airport car: a pager hosts a pick-up page and a drop-off page, and the
 * screen also searches flights for the pick-up page. A flight result is either reported as a tip,
 * offered in an inline list, or reverse geocoded and handed to the pick-up page.
 */
class CarNewPickUpActivity1 : BaseMvpActivity<CarNewPickUpContract.View, CarNewPickUpPresenter>(), CarNewPickUpContract.View {

    /**
     * Read from the "car_list_parameter" extra and passed unchanged to both pages; it stays null
     * when the extra is absent.
     */
    private var mEstimatePriceParameter: EstimatePriceParameter? = null
    /**
     * Departure city, with the alternative city appended after a comma when one exists. For
     * example, departure "A" and alternative "B" give "A,B", while an empty alternative gives just
     * "A"; with no apply data it stays empty.
     */
    private var selectCities: String = ""
    /**
     * Created and attached at the start of initView; getFlightInfo does nothing while this is
     * still null.
     */
    private var mPresenter: CarNewPickUpPresenter? = null
    private var isPersonal: Boolean = false
    /**
     * Stays null when "user_car_ids" is missing, and both pages receive it as is.
     */
    private var ids: java.util.ArrayList<String>? = null
    private var mSelectBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    /**
     * Both page fields are assigned in initView, so reading them before initView has run throws.
     */
    private lateinit var mAirportNewFragment: AirportNewFragment
    private lateinit var mAirportDropOffNewFragment: AirportDropOffNewFragment
    /**
     * Filled from "arrive_city" and passed only to the drop-off page.
     */
    private var startAddressCity: String = ""
    /**
     * The order is significant: index 0 is the pick-up page and index 1 the drop-off page. The tab
     * buttons and the "f0" lookup in doGeoCode both depend on this order.
     */
    val mFragments = mutableListOf<Fragment>()

    /**
     * Assigned in getContentViews, which must run before initView and before any method that
     * touches the views.
     */
    private lateinit var _binding: ActivityCarNewPickUpLayoutBinding

    override fun getContentViews(): View {
        _binding = ActivityCarNewPickUpLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads every optional extra first, because both pages are built from those values and the
     * pages are created only after the extras are in place.
     */
    override fun initView() {
        mPresenter = CarNewPickUpPresenter()
        mPresenter!!.attachView(this)
        if (intent.hasExtra("car_list_parameter")) {
            mEstimatePriceParameter = intent.getSerializableExtra("car_list_parameter") as EstimatePriceParameter?
        }
        if (intent.hasExtra("arrive_city")) {
            startAddressCity = intent.getStringExtra("arrive_city")?:""
        }
        if (intent.hasExtra("user_car_type")) {
            isPersonal = intent.getBooleanExtra("user_car_type",false)
        }
        if (intent.hasExtra("user_car_ids")) {
            ids = intent.getStringArrayListExtra("user_car_ids")
        }
        if (intent.hasExtra("user_car_apply_data")) {
            // A present key can still hold null, so the value is checked before it is cast to the
            // non-null type.
            if (intent.getSerializableExtra("user_car_apply_data") != null){
                mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo
                val st = if ((mSelectBean?.alternative_city_name?:"").isNotEmpty()){
                    (mSelectBean?.departure_city_name?:"")+","+(mSelectBean?.alternative_city_name?:"")
                }else{
                    mSelectBean?.departure_city_name?:""
                }
                selectCities = st
            }
        }
        if (intent.hasExtra("user_car_member_list")) {
            // A null value is replaced with an empty MemberListInfo, so the pages receive an
            // object whenever the key exists.
            memberListInfo = (intent.getSerializableExtra("user_car_member_list")?: MemberListInfo()) as MemberListInfo
        }

        _binding.backIv.setOnClickListener {
            finish()
        }
        // Marks the pick-up tab as active, clears the other tab's background and jumps to page 0
        // without animation.
        _binding.pickUpBtn.setOnClickListener {
            _binding.pickUpBtn.setBackgroundResource(R.mipmap.user_car_join_icon)
            _binding.pickUpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            _binding.giveFlightBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            _binding.giveFlightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.viewpager.setCurrentItem(0, false)
        }
        // Mirror of the pick-up handler: it marks the drop-off tab as active and jumps to page 1.
        _binding.giveFlightBtn.setOnClickListener {
            _binding.pickUpBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            _binding.pickUpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.giveFlightBtn.setBackgroundResource(R.mipmap.user_car_give_plan)
            _binding.giveFlightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            _binding.viewpager.setCurrentItem(1, false)
        }
        mAirportNewFragment = AirportNewFragment.newInstance(mEstimatePriceParameter,isPersonal,memberListInfo,ids,mSelectBean,selectCities)
        mAirportDropOffNewFragment = AirportDropOffNewFragment.newInstance(mEstimatePriceParameter,startAddressCity,isPersonal,memberListInfo,ids,mSelectBean,selectCities)
        mFragments.add(mAirportNewFragment)
        mFragments.add(mAirportDropOffNewFragment)
        // The pager serves the two instances built above. After a restore it keeps its restored
        // pages, so doGeoCode looks up the attached pick-up page first.
        _binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        // Swiping is off, so pages change only through the two tab buttons.
        _binding.viewpager.isUserInputEnabled = false
        // The screen opens on the drop-off page.
        _binding.viewpager.setCurrentItem(1, false)
    }

    /**
     * When the inline flight list is visible, back only hides it and the screen stays open.
     */
    override fun onBackPressed() {
        if (_binding.showDialog!=null&&_binding.showDialog.visibility == View.VISIBLE){
            _binding.showDialog?.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    /**
     * A null or empty flight list shows a toast. A single flight shows its tip if it has one,
     * otherwise it is geocoded directly. With several flights, the list opens as soon as any entry
     * has no tip; if every entry has a tip, only the first tip is shown. For example, with entries
     * [with tip, without tip] the loop skips the first entry, reaches the second and opens the
     * list.
     */
    override fun getFlightSucceed(it: SearchFlightResponse?) {
        if (it?.flight_dynamics_data_list != null&&it.flight_dynamics_data_list?.isNotEmpty() == true){
            if (it.flight_dynamics_data_list?.size!! > 1){
                // Let the user pick a flight as soon as one entry has no tip; otherwise show the first tip
                for (info in it.flight_dynamics_data_list!!){
                    if (info.tip_message!=null&&info.tip_message!!.isNotEmpty()){
                        continue
                    }
                    // The list header always shows the first flight's number, whichever entry
                    // triggered the list.
                    showDialog(it, it.flight_dynamics_data_list?.get(0)?.flight_no?:"")
                    return
                }
                val dialogFragment = CommonDialogNewNewFragment.Builder()
                    .message(it.flight_dynamics_data_list?.get(0)!!.tip_message?:"")
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                dialogFragment.show(supportFragmentManager, "")
            }else {
                if (it.flight_dynamics_data_list?.get(0)!!.tip_message!=null&&it.flight_dynamics_data_list?.get(0)!!.tip_message!!.isNotEmpty()){
                    val dialogFragment = CommonDialogNewNewFragment.Builder()
                        .message(it.flight_dynamics_data_list?.get(0)!!.tip_message?:"")
                        .setPositiveButton(getString(R.string.i_know)) {
                        }
                        .build()
                    dialogFragment.show(supportFragmentManager, "")
                }else {
                    // The arrival city, airport and coordinates become the trip's start point. The
                    // airport name is joined to the terminal with no separator, so "X" and "T2"
                    // give "XT2"; with no airport name the address is null.
                    val startAddressInfo = AddressMapInfo(
                        city_name = it.flight_dynamics_data_list?.get(0)!!.arr_city_name,
                        simple_address = it.flight_dynamics_data_list?.get(0)!!.arr_airport_name?.let { airportName ->
                            airportName + (it.flight_dynamics_data_list?.get(0)!!.flight_h_terminal ?: "")
                        },
                        latitude = it.flight_dynamics_data_list?.get(0)!!.arr_lat,
                        longitude = it.flight_dynamics_data_list?.get(0)!!.arr_lng,
                    )
                    doGeoCode(startAddressInfo,it.flight_dynamics_data_list!![0])
                }
            }
        }else {
            ToastUtil.showShort("未找到指定日期的航班，请重新输入")
        }
    }

    /**
     * Makes the overlay visible and fills it with every flight. Tapping a flight that has a tip
     * only shows that tip; tapping any other flight geocodes it. The overlay stays open until the
     * close button is pressed, back is pressed or the geocode succeeds.
     */
    private fun showDialog(result: SearchFlightResponse?, flightNo: String?) {
        _binding.showDialog.visibility = View.VISIBLE
        _binding.dialogClose.setOnClickListener {
            _binding.showDialog.visibility = View.GONE
        }
        _binding.dialogFlightNo.text = flightNo
        // A new adapter and click handler are built on each call, replacing the previous list.
        val carFlightAdapter = CarFlightAdapter(result?.flight_dynamics_data_list?: arrayListOf()) {
            if (it.tip_message!=null&&it.tip_message!!.isNotEmpty()){
                val dialogFragment = CommonDialogNewNewFragment.Builder()
                    .message(it.tip_message?:"")
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                dialogFragment.show(supportFragmentManager, "")
            }else {
                val info = AddressMapInfo(
                    city_name = it.arr_city_name,
                    simple_address = it.arr_airport_name?.let { airportName -> airportName + (it.flight_h_terminal ?: "") },
                    latitude = it.arr_lat,
                    longitude = it.arr_lng,
                )
                doGeoCode(info,it)
            }
        }
        _binding.dialogRv.layoutManager = LinearLayoutManager(mContext)
        _binding.dialogRv.adapter = carFlightAdapter
    }

    /**
     * Forwards the flight number and date to the presenter; the result comes back through
     * getFlightSucceed.
     */
    fun getFlightInfo(flightNum: String, flightDate: String) {
        mPresenter?.getFlightInfo(flightNum, flightDate)
    }

    /**
     * Reverse geocodes the arrival coordinates to obtain the city code. It writes that code into
     * address before passing the address and flight to the pick-up page.
     */
    private fun doGeoCode(address: AddressMapInfo, flightInfo: FlightInfo) {
        // The progress dialog is closed in both callbacks. Because only a reverse query is sent,
        // onRegeocodeSearched is the one that normally ends it.
        showProDialog()
        val geocodeSearch = GeocodeSearch(mContext as Context)
        geocodeSearch.setOnGeocodeSearchListener(object: GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                dismissProDialog()
                // 1000 is the success code returned by AMap search. On any other code the progress
                // dialog closes, but the overlay stays and the page is not updated.
                if (rCode == 1000 && result != null) {
                    val address1 = result.regeocodeAddress
                    address.city_area_num = address1!!.cityCode
                    // FragmentStateAdapter tags each page "f" plus its item id, and the default id
                    // equals the position, so "f0" is the pick-up page.
                    val pickUpFragment = supportFragmentManager.findFragmentByTag("f0") as? AirportNewFragment ?: mAirportNewFragment
                    pickUpFragment.showFlightDate(address,flightInfo)
                    _binding.showDialog.visibility = View.GONE
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                dismissProDialog()
            }
        })
        // The query uses a 100 radius and the "autonavi" coordinate type. A missing latitude or
        // longitude becomes 0.0.
        val fromAndTo = RegeocodeQuery(
            LatLonPoint(address.latitude?.toDouble() ?: 0.0, address.longitude?.toDouble() ?: 0.0),
            100f, "autonavi"
        )
        geocodeSearch.getFromLocationAsyn(fromAndTo)
    }

}
