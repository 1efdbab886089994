package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelListAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListAndRecommendAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {
    private lateinit var _binding: HotelActivityHotelListBinding

    private var mPresenter: HotelListPresenter? = null

    private var mHotelCityResponse: HotelCityResponse? = null

    private var cityId = ""

    private var cityName: String = ""

    private var inTime: String = ""

    private var outTime: String = ""

    private var keywordName: String = ""

    private var keywordId: String = ""

    private var keywordType: String = ""

    // 定位点的经纬度
    private var locationPosition: String = ""

    private var pageNumber: Int = 1

    private var presentScrollPageNumber: Int = 0

    private var mExamineBean: ApplyDetailsInfo? = null

    private var mExamineId: String = ""

    private var sortRule: String = ""

    private var starLevel: String = ""

    private var starStr: String = ""

    private var priceSelect: String = ""
    private var priceStr: String = ""
    private var isPersonal = false

    private var mSelectPriceAndStarStr = ""

    private var moreFiltrateShowText = ""

    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null

    private var mHotelListAdapter: HotelListAdapter? = null
    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null

    private var mAllIndex: Int = 0
    private var facilityIndex: Int = 0

    private var mRangesInfo = ArrayList<HotelLoadInfo>()
    private var facility: String = ""
    private var brandsListString: String = ""
    private var brandsName: String = ""
    private var info1 = ArrayList<POIInfo>()
    private var info2 = ArrayList<POIInfo>()
    private var singleFiltrate = "00000000"
    private var mInvoiceType = "0"
    private var mShowNegotiatedPrice = "0"
    private var mCoupon = "0"
    private var mTopType = "00000"
    private var isShowBusiness = true
    private var businessNumber = ""

    private var isShowMap = true

    private var isCloseMap = false

    private var scrollMap = false

    private var mListForBusiness: ArrayList<HotelCityBusinessInfo> = ArrayList()

    private var markerList: ArrayList<Marker> = ArrayList()
    private var businessHotList: ArrayList<LatLng> = ArrayList()

    private var markerListForSmall: ArrayList<Marker> = ArrayList()

    private var mAMap: AMap? = null
    private var mSmallAMap: AMap? = null

    private var statusBarHeight: Int = 0

    private var topLayoutHeight: Int = 0

    private var popHeight: Int = 0

    private var recycleViewHeight: Int = 0

    private var getZoomB = 10f

    private var isShowSmallMap = true

    private var mMapHotelList: ArrayList<HotelCityBusinessInfo> = ArrayList()
    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo> = ArrayList()

    private var mMapHotelListForBottom: ArrayList<HotelListInfo> = ArrayList()

    // 点击大头针的标记
    private var lastClickMarker: Marker? = null

    // 小地图小标记
    private var lastClickMarkerForSmall: Marker? = null

    private var mLocationOption: AMapLocationClientOption? = null

    // 默认一页查询多少条酒店
    private var mHotelNumberForPager = 10
    private var mHotelSum: Int = 0

    private var distanceFilter = ""

    private var onResumeShowMap = 1

    private var isFirstShowBigMap = true

    private var scrollMapPosition = ""

    private var scrollMapDistance = ""

    private var paySuccessSource = ""

    private var isFirstDistance: Boolean = false

    private var startTime: Long = 0L

    private var parameter = HotelListParameter()

    private var mDate = ""

    private var mTravelStandard = "0"

    private var firstName = ""
    private var twoSubwayName = ""
    private var twoStationName = "客运站"
    private var twoFacilityName = "酒店设施"
    private var threeName = ""
    private var facilities = ""

    // 声明mLocationClient对象
    private var mLocationClient: AMapLocationClient? = null
    private var locationFlag = 0


    /**
     * 定位监听
     */
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            // Only codes 0 and 12 are handled. Any other code is ignored and the client keeps
            // running.
            when (aMapLocation.errorCode) {
                0 -> {
                    // The coordinates are saved as strings under these exact key names, so readers
                    // must decode them with the same keys.
                    getKv().encode("GaoDeLat", aMapLocation.latitude.toString())
                    getKv().encode("GaoDemLng", aMapLocation.longitude.toString())
                    getKv().encode("GaoDePinAddress", aMapLocation.aoiName)
                    getKv().encode("GaoDePinCityCode", aMapLocation.cityCode)
                    getKv().encode("GaoDePinCityName", aMapLocation.city)

                    var isFindCity = false
                    // The city table is read from assets once and reused on later fixes.
                    if (mHotelCityResponse == null) {
                        mHotelCityResponse = GsonUtil.getBean(
                            ReadAssetsFileUtil.getJson(
                                this,
                                "hotel_city_for_xiecheng.json"
                            ), HotelCityResponse::class.java
                        )
                    }
                    // Only the district is matched on this pass. "县" and "市" are removed wherever
                    // they appear, not just at the end. There is no break, so a later matching
                    // entry overwrites cityId from an earlier one.
                    mHotelCityResponse?.city_list?.forEach { it1 ->
                        it1.lists?.forEach {
                            if (aMapLocation.district == it.city_name || aMapLocation.district.replace(
                                    "县",
                                    ""
                                ).replace("市", "") == it.city_name
                            ) {
                                cityId = it.city_id ?: ""
                                isFindCity = true
                            }
                        }
                    }

                    // Falls back to the city name only when no district matched. isFindCity stays
                    // false here, so the toast below names the city, not the district.
                    if (!isFindCity) {
                        mHotelCityResponse?.city_list?.forEach { it1 ->
                            it1.lists?.forEach {
                                if (aMapLocation.city == it.city_name || aMapLocation.city.replace(
                                        "市",
                                        ""
                                    ) == it.city_name
                                ) {
                                    cityId = it.city_id ?: ""
                                }
                            }
                        }
                    }

                    // Toasts only when the located name, with 县 and 市 stripped, differs from the
                    // Chinese part of the stored "hotel_city" value. A blank district or city
                    // never toasts.
                    if (isFindCity) {
                        if (aMapLocation.district.replace("县", "")
                                .replace("市", "") != getKv().decodeString("hotel_city", "")
                                ?.extractChinese() && aMapLocation.district.isNotBlank()
                        ) {
                            ToastUtil.showShort("当前已切换至${aMapLocation.district}")
                        }
                    } else {
                        if (aMapLocation.city.replace("市", "") != getKv().decodeString(
                                "hotel_city",
                                ""
                            )?.extractChinese() && aMapLocation.city.isNotBlank()
                        ) {
                            ToastUtil.showShort("当前已切换至${aMapLocation.city}")
                        }

                    }

                    // Stored longitude first, then latitude, e.g. "121.47,31.23". This is the
                    // reverse of the Lat/Lng order of the keys saved above.
                    locationPosition =
                        "${aMapLocation.longitude},${aMapLocation.latitude}"
                    isPresentLocation()

                    // If neither pass matched, cityId keeps whatever value it held before this
                    // fix.
                    mPresenter?.loadPoi(cityId, cityName)

                    // This is a one-shot fix. The client is stopped and destroyed after the first
                    // successful result, so another fix needs a new client.
                    mLocationClient?.stopLocation()//停止定位
                    mLocationClient?.onDestroy()//销毁定位客户端
                }
                // The dialog asks the user to allow location access. The client is torn down and
                // the saved "hotel_position" is cleared before the settings page is offered.
                12 -> {
                    mLocationClient?.stopLocation()//停止定位
                    mLocationClient?.onDestroy()//销毁定位客户端
                    getKv().encode("hotel_position", "")
                    CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在应用信息中找到位置信息进行允许")
                        .setPositiveButton("设置") {
                            // Opens the system app-details settings screen for the package named
                            // in the Uri below.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", "com.changfunfly.businesstravel", null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel)) {

                        }.build().show(supportFragmentManager, "")

                }
            }
        }
    }

    /**
     * _binding is lateinit. Any access before this method runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getContentViews(): View {
        _binding = HotelActivityHotelListBinding.inflate(layoutInflater)
        return _binding.root
    }

}
