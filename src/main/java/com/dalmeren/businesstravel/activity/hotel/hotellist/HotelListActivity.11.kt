package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.main.HotelHomeActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View?, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {
    lateinit var _binding: HotelActivityHotelListBinding


    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null


    private var mAllIndex = 0
    private var facilityIndex = 0 //判断副标题属于哪一项

    /**
     * Type codes: "9" is subway, "10" is station, "16" is facility. The chosen second-level name
     * is cached per type so it can be highlighted again when the dropdown reopens.
     */
    private fun onclickSecond(info: ArrayList<POIInfo>, index: Int, name: String, type: String) {
        when (type) {
            "9" -> twoSubwayName = name
        "10" -> twoStationName = name
        "16" -> twoFacilityName = name

    }
        if (type == "16") {
            _binding.threeRecycleViewForFacility.visibility = View.VISIBLE
            _binding.threeRecycleViewForBrands.visibility = View.GONE
            _binding.threeRecycleView.visibility = View.GONE
            // Remembered so onclickThree toggles items in the same list (info1 or info2) that is
            // on screen.
            facilityIndex = index
            // Facility row 0 shows info1 and every other row shows info2.
            if (index == 0) {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            } else {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            }
            mMoreFiltrateForSecondAdapter?.setIndex(twoFacilityName)
        } else if (info.isNotEmpty()) {
            _binding.threeRecycleViewForFacility.visibility = View.GONE
            _binding.threeRecycleViewForBrands.visibility = View.GONE
            _binding.threeRecycleView.visibility = View.VISIBLE
            mFiltrateMoreThreeAdapter?.setNewData(info)
            mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
            mFiltrateMoreThreeAdapter?.setIndex(threeName)
            mMoreFiltrateForSecondAdapter?.setIndex(name)
        }
    }


    private fun onclickThree(info: POIInfo, index: Int, name: String, type: String) {
        // Brand items ("12") are multi-select: the flag is flipped in place and only that row is
        // redrawn. The keyword fields are left untouched.
        if (type == "12") {
            val list = mFiltrateMoreForBrandAdapter?.data_2
            if (list != null && list[index] != null) list[index]
                .isSelect = !list[index].isSelect!!
            mFiltrateMoreForBrandAdapter?.notifyItemChanged(index)
            return
        }
        // Facility items ("16") are multi-select too. The flag is flipped on whichever list
        // facilityIndex picked, and that list is set again.
        if (type == "16") {
            if (facilityIndex == 0) {
                if (info1 != null && info1!![index] != null) info1!![index].isSelect =
                    !info1!![index].isSelect!!
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
            } else {
                if (info2 != null && info2!![index] != null) info2!![index].isSelect =
                    !info2!![index].isSelect!!
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
            }
            return
        }
        // Subway and station picks exclude each other, so choosing under one clears the cached
        // name of the other.
        if (type == "9" && name.isNotEmpty()) {
            twoStationName = ""
        } else if (type == "10" && name.isNotEmpty()) {
            twoSubwayName = ""
        }
        // Tapping the selected item again deselects it and clears the keyword sent with the
        // search. Any other item replaces the keyword.
        if (threeName.isEmpty() || threeName != name) {
            threeName = name
            keywordName = info.name ?: ""
            keywordId = info.id ?: ""
            keywordType = info.type_id ?: ""
        } else {
            threeName = ""
            keywordName = ""
            keywordId = ""
            keywordType = ""
        }
        mFiltrateMoreThreeAdapter?.setIndex(threeName)
    }

    override fun onBackPressed() {
        //地图模式下返回时切回列表
        if (" 列表" == _binding.map.text.toString()) {
            onResumeShowMap = 1
            _binding.map.text = "地图"
            // A fresh LinearLayoutManager replaces the map-mode layout. The list then scrolls back
            // to mAllIndex.
            _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
            _binding.map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
            _binding.mapLayout.visibility = View.GONE
            _binding.centerLayout.visibility = View.VISIBLE
            if (isShowBusiness) {
                mAMap?.clear()
                reSetBigMapStatus()
            }
            _binding.hotelSum.visibility = View.GONE
            return
        }
        _binding.mapHotelListViewPager.visibility = View.GONE
        // Opened after a payment, back goes to the hotel home screen as well as finishing this
        // one.
        if (paySuccessSource == "pay_success") {
            startActivity(
                Intent(this, HotelHomeActivity::class.java)
                    .putExtra("pay_success_go_hotel_activity", "pay_success")
            )
        }
        // The keyword and filters go back to the caller. A null star level is sent as "".
        setResult(
            RESULT_OK,
            intent.putExtra("search_name", keywordName).putExtra("search_id", keywordId)
                .putExtra("search_type", keywordType).putExtra("hotel_select_price", priceSelect)
                .putExtra("hotel_select_price_str", priceStr)
                .putExtra("hotel_select_star", starLevel ?: "")
                .putExtra("hotel_select_star_str", starStr)
        )
        finish()
    }

    /**
     * Reacts only to the one refresh message. Both dates must be stored as yyyy-MM-dd, or parse
     * throws ParseException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ParseException::class)
    fun getString(str: String) {
        if ("hotel_refresh_time_for_list_and_home" == str) {
            inTime = kv.decodeString("hotel_start_date", "") ?: ""
            outTime = kv.decodeString("hotel_return_date", "") ?: ""
            _binding.days.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime))
                .toString() + "晚"
            // Keeps only month and day, so yyyy-MM-dd shows as MM-dd.
            _binding.inDate.text = inTime.split("-".toRegex()).toTypedArray()[1] + "-" + inTime.split("-".toRegex()).toTypedArray()[2]
            _binding.outDate.text = outTime.split("-".toRegex()).toTypedArray()[1] + "-" + outTime.split("-".toRegex()).toTypedArray()[2]
            // New dates invalidate loaded pages, so the list restarts from page 1.
            pageNumber = 1
            getHotelList(pageNumber)
        }
    }

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var locationFlag = 0
    private val mAMapLocationListener = AMapLocationListener { amapLocation ->
        try {
            if (amapLocation != null) {
                // errorCode 0 is success. The hotel search then uses the position as keywordId
                // "latitude,longitude" with keywordType "9".
                if (amapLocation.errorCode == 0) {
                    locationFlag = 1
                    keywordName = amapLocation.address
                    keywordId = amapLocation.latitude.toString() + "," + amapLocation.longitude
                    keywordType = "9"
                    // Stopped explicitly so no further fixes re-trigger the search.
                    mLocationClient!!.stopLocation()
                    pageNumber = 1
                    getHotelList(1)
                    for (index in _binding.sideBar.poiInfo.indices) {
                        // Sidebar items still labelled "定位" get their wording back once a fix
                        // arrives.
                        if (_binding.sideBar.poiInfo[index].isSetWording) {
                            if (_binding.sideBar.poiInfo[index].name == "定位") {
                                _binding.sideBar.poiInfo[index].name =
                                    _binding.sideBar.poiInfo[index].wording
                            }
                        }
                    }
                    mMoreFiltrateForSecondAdapter!!.notifyDataSetChanged()
                } else {
                    toast("定位失败，请手动搜索或重试")
                }
            } else {
                toast("定位失败，请手动搜索或重试")
            }
        } catch (e: Exception) {
            toast("定位失败，请手动搜索或重试")
            e.printStackTrace()
        }
    }

    private fun getLocation() {
        try {
            // The old client is stopped and destroyed first, so only one client and listener stay
            // active.
            if (mLocationClient != null) {
                mLocationClient!!.stopLocation() //停止定位
                mLocationClient!!.onDestroy() //销毁定位客户端。
            }
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
            //绑定监听器
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //是否只定位一次
            mLocationOption!!.isOnceLocation = true
            //设置是否返回地址信息
            mLocationOption!!.isNeedAddress = true
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the keyword so the list reloads from page 1 around the current position. Other
     * screens learn of it through "goto_location".
     */
    private fun isPresentLocation() {
        locationFlag = 1
        reSetBigMapStatus()
        keywordName = ""
        keywordId = ""
        keywordType = ""
        isFirstShowBigMap = true
        pageNumber = 1
        getHotelList(pageNumber)
        isShowBusiness = false
        EventBus.getDefault().post("goto_location")
    }

    private fun reSetBigMapStatus() {
        scrollMapPosition = ""
        scrollMapDistance = ""
        isFirstDistance = false
    }

    private var inTime = ""
    private var outTime = ""

    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var pageNumber = 1

    private var isFirstDistance = false

    //维护的数据
    private var starLevel: String? = ""
    private var starStr: String? = ""
    var priceSelect: String? = ""

    var priceStr: String? = ""

    /**
     * Facility options for facility row 0 (info1) and for every other row (info2).
     */
    private var info1: ArrayList<POIInfo>? = ArrayList()
    private var info2: ArrayList<POIInfo>? = ArrayList()

    private var isShowBusiness = true//是否是商圈标志
    private var onResumeShowMap = 1//回到前台时的地图显示状态

    private var mAMap: AMap? = null

    private var isFirstShowBigMap = true

    private var scrollMapPosition = ""
    private var scrollMapDistance = ""

    private var paySuccessSource = ""//支付成功tag

    //下拉多级缓存地标名称
    private var twoSubwayName = ""
    private var twoStationName = "客运站"
    private var twoFacilityName = "酒店设施"

    private var threeName = ""

}
