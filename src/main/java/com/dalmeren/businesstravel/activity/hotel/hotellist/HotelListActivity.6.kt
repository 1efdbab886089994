package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.DateUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

@BindEventBus
class HotelListActivity :
    BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    lateinit var _binding: HotelActivityHotelListBinding
    private var locationFlag: Int = 0
    private var mPresenter: HotelListPresenter? = null
    private var mHotelCityResponse: HotelCityResponse? = null
    private var isPersonal = false
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var cityId: String = ""
    private var cityName: String = ""
    private var inTime: String = ""
    private var outTime: String = ""
    private var keywordName: String = ""
    private var keywordId: String = ""
    private var keywordType: String = ""
    private var locationPosition: String = ""
    private var pageNumber: Int = 1
    private var sortRule: String = ""
    private var starLevel: String? = ""
    var priceSelect: String = ""
    private var facility: String = ""
    private var brandsListString: String = ""
    private var singleFiltrate: String = "00000000"
    private var distanceFilter: String = ""
    private var onResumeShowMap: Int = 1
    private var scrollMapPosition: String = ""
    private var scrollMapDistance: String = ""

    fun onListItemClick(info: HotelListInfo) {
        val list = ArrayList<ProInfo>()
        // The time is measured from the last onResume, not from onCreate.
        list.add(ProInfo("stop_duration", (System.currentTimeMillis() - startTime).toString()))
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_list", list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any?) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        val intent = Intent(this, HotelDetailNewActivity::class.java)
        intent.putExtra("hotel_id", info.hotel_id)
        intent.putExtra("hotel_examine_id", mExamineId)
        intent.putExtra("member", memberBean as Serializable?)
        intent.putExtra("member_list", memberListInfo as Serializable?)
        mExamineBean?.let {
            intent.putExtra("hotel_examine_bean", it as Serializable)
        }
        startActivity(intent)
    }

    override fun requestFailure() {
        // Page 1 means a pull-to-refresh is pending; any other page means load-more is.
        if (pageNumber == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
        _binding.smartRefreshLayout.setEnableRefresh(true)
    }

    override fun showHotelCityListData(response: HotelCityResponse?) {
        mHotelCityResponse = response
    }

    private var mExamineId: String = ""

    fun getHotelList(page: Int, scrollMap: Boolean? = false) {
        parameter.city_id = cityId
        parameter.city_name = cityName
        parameter.page_index = page
        parameter.page_size = 10
        parameter.sort_rule = sortRule
        // Drop the trailing separator of the star level list
        parameter.star_level = if (!starLevel.isNullOrEmpty()) starLevel?.replace("、", ",")?.substring(0, (starLevel?.length ?: 0) - 1) else "0"
        // Both of these ranges go to the server as the open-ended "1000+".
        parameter.room_price = if(priceSelect == "1000-1000" || priceSelect == "1000-1100") "1000+" else priceSelect
        parameter.position = locationPosition
        parameter.filter_id = keywordId
        parameter.filter_type = if(keywordType == "12") "" else keywordType
        parameter.in_date = inTime
        parameter.keyword = keywordName
        parameter.out_date = outTime
        parameter.apply_detail_id = mExamineId
        parameter.local_city_flag = locationFlag
        parameter.search_enums = singleFiltrate
        // Brand and facility strings end in a separator that is cut here, so "a,b," is sent as
        // "a,b"; empty strings stay empty.
        parameter.brands = if (brandsListString.isNotEmpty()) brandsListString.substring(0, brandsListString.length - 1) else ""
        parameter.facilities = if (facility.isNotEmpty()) facility.substring(0, facility.length - 1) else ""
        parameter.search_by_position = scrollMapPosition
        parameter.distance_filter = distanceFilter
        parameter.public_and_private_flag = if (isPersonal) 1 else 0
        parameter.search_distance = scrollMapDistance
        parameter.travel_standard = mTravelStandard

        mPresenter?.getHotelList(parameter, scrollMap)
    }

    /**
     * The same object is reused, and each request overwrites every field.
     */
    private var parameter = HotelListParameter()
    private var mTravelStandard = "0"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // This must be worked out before inTime and outTime are overwritten below. A missing
            // extra counts as "", so an empty stored date plus a missing extra reads as unchanged.
            var dateChanged: Boolean = !(inTime == data?.getStringExtra("date1") ?: "" && outTime == data?.getStringExtra("date2") ?: "")
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            val format = SimpleDateFormat("yyyy-MM-dd")
            val t1 = format.parse(inTime)
            val t2 = format.parse(outTime)
            _binding.days.text = "${DateUtils.getTimeDistance(t1, t2)}晚"
            _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
            _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]

            // The page goes back to 1 so that a failure finishes the refresh indicator, not
            // load-more.
            pageNumber = 1
            getHotelList(1)

            if (dateChanged) {
                EventBus.getDefault().post("hotel_refresh_time_for_list_and_home")
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            keywordName = data?.getStringExtra("search_name") ?: ""
            keywordId = data?.getStringExtra("search_id") ?: ""
            keywordType = data?.getStringExtra("search_type") ?: ""
            _binding.keyWord.setText(data?.getStringExtra("search_name") ?: "")

            brandsListString = if((data?.getStringExtra("search_name") ?: "").isNotEmpty() && keywordType == "12") keywordId + "," else ""
            if (_binding.keyWord.text.toString().isNotEmpty()) {
                _binding.delete.visibility = View.VISIBLE
            } else {
                _binding.delete.visibility = View.GONE
            }

            pageNumber = 1
            // The map search position is cleared so a new keyword is not limited to the last map
            // area.
            scrollMapPosition = ""
            getHotelList(1)

        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private var startTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _binding is lateinit, so it must be set once super.onCreate returns or this throws; the
        // map view needs each lifecycle call passed to it.
        _binding.mapShowView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // A value of 1 hides the map, and any other value shows it.
        if (onResumeShowMap == 1) {
            _binding.mapShowView.setVisibility(View.GONE)
        } else {
            _binding.mapShowView.setVisibility(View.VISIBLE)
        }
        _binding.mapShowView.onResume()
    }

    override fun onPause() {
        super.onPause()
        _binding.mapShowView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding.mapShowView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShowView.onSaveInstanceState(outState)
    }
}
