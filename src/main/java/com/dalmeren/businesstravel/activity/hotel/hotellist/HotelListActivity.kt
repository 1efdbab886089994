/*
 * Shows hotel search results for one city and stay, as a paged list and on an AMap map, and lets
 * the user narrow them with sort, price/star, negotiated-price, travel-standard and multi-level
 * "more" filters. initView gathers the starting criteria from a HotelListParameter extra, or from
 * kv values and single extras. Every filter change writes a field and calls getHotelList, which
 * copies all those fields into the one shared parameter object and hands it to the presenter.
 * Results come back through the HotelListContract.View callbacks such as showHotelListData,
 * showBusiness and showMoreData. Load more raises pageNumber and appends, while most filter
 * changes reset it to 1 and replace the data. The map shows either business-district markers or
 * price markers for only the page the list is scrolled to, and list scrolling, marker taps and
 * pager swipes keep the selected hotel in step through mAllIndex and presentScrollPageNumber.
 */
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
import android.os.Build
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.fragment.hotel.HotelNewStandardDialogFragment
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.KeyWordSearchActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelHomeRecommendPoiAdapter
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome
import com.dalmeren.businesstravel.databinding.HotelListTopViewLayoutBinding
import com.dalmeren.businesstravel.utils.QuickClickUtils
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import android.app.Activity
import android.os.Bundle
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import java.util.ArrayList
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.dalmeren.businesstravel.activity.main.HotelHomeActivity
import java.text.ParseException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.NewAIAdapter
import com.dalmeren.businesstravel.adapter.hotel.PriceAdapter
import com.dalmeren.businesstravel.adapter.hotel.StartAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.CommonBeanForAi
import com.dalmeren.businesstravel.fragment.hotel.HotelStarDescFragment
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 酒店列表
 */
@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * lateinit and assigned only in getContentViews, so any view access before that throws.
     * onCreate reads mapShowView right after super.onCreate, so the binding must exist once
     * super.onCreate returns.
     */
    lateinit var _binding: HotelActivityHotelListBinding

    /**
     * Created and attached in initView. Every request here goes through safe calls on this field,
     * so anything triggered before initView sends nothing.
     */
    private var mPresenter: HotelListPresenter? = null

    /**
     * Filled by showHotelCityListData after initView asks for the city list. The location listener
     * reads it to map a located district or city to a city_id, and while it is still null it loads
     * the same structure from a bundled JSON asset instead.
     */
    private var mHotelCityResponse: HotelCityResponse? = null

    //酒店列表页数据
    private var cityId: String = ""

    /**
     * Set only in the branch of initView that reads kv, from the Chinese characters of the stored
     * city value; the parameter-extra branch leaves it empty. Sent as city_name and passed to
     * loadPoi.
     */
    private var cityName: String = ""

    /**
     * Check-in date as yyyy-MM-dd. The header labels split it on "-" and take parts 1 and 2, and
     * the night count parses it, so an empty or differently shaped value throws wherever those
     * steps are not inside a try.
     */
    private var inTime: String = ""

    /**
     * Check-out date in the same yyyy-MM-dd form; when a parameter extra carries none it becomes
     * the day after inTime.
     */
    private var outTime: String = ""

    /**
     * Keyword sent as keyword. It also affects map mode: district markers are drawn only while the
     * keyword box is empty.
     */
    private var keywordName: String = ""

    /**
     * Id of the chosen keyword, sent as filter_id. A district tap puts a business_id here with
     * keywordType "3", and a brand keyword of type "12" is also copied into brandsListString.
     */
    private var keywordId: String = ""

    //    当前点击了关键字的类型  目前 商圈是3
    private var keywordType: String = ""

    // 定位点的经纬度
    private var locationPosition: String = ""

    //分页后的页数
    private var pageNumber: Int = 1

    //当前滚动到第几页(从0开始)
    private var presentScrollPageNumber: Int = 0

    /**
     * Apply-form details. When non-null the date picker loses its 60-day limit and may get min and
     * max bounds from s_time and e_time; the object is also forwarded to the hotel detail screen.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * Apply-form id, sent as apply_detail_id and with the travel-standard request. When non-empty
     * and approval_limit_dep is "1", the location button works only if locationFlag is already 1.
     */
    private var mExamineId: String = ""

    /**
     * Sort code sent as sort_rule. The sort panel offers "0", "1", "2", "4" and "5"; an empty
     * value shows the "0" entry as selected.
     */
    private var sortRule: String = ""

    //维护的数据
    private var starLevel: String? = ""

    /**
     * Display names of the chosen stars, each followed by "、", e.g. "三星、四星、". When the panel
     * reopens, a star is preselected if this string contains its name.
     */
    private var starStr: String = ""

    /**
     * Price range as "low-high", e.g. "200-300". "1000-1100" is the open top range whose upper
     * bound is the seek bar's maximum; null or empty means no price filter.
     */
    var priceSelect: String? = ""
    /**
     * Label of the chosen price chip, e.g. "¥200-300". The panel restores priceSelect only while
     * this is non-empty, and the selection count in the filter title includes it.
     */
    var priceStr: String = ""
    /**
     * Sent as public_and_private_flag 1 when true. It also hides the travel-standard button in
     * initView.
     */
    private var isPersonal = false

    private var mSelectPriceAndStarStr = ""

    /**
     * Keyword, brand and facility names from the last confirm of the more-filter panel, each
     * followed by a comma. Empty means the more icon is drawn plain, otherwise in blue.
     */
    private var moreFiltrateShowText:String = ""

    private var memberBean: ChooseMemberResponse? = null
    /**
     * Passed on to the hotel detail screen; its member ids also feed the travel-standard request.
     */
    private var memberListInfo: MemberListInfo? = null

    /**
     * Flat list adapter, attached by setFirstDataAndBigMap when a response has no
     * recommend_hotel_result. Its item count also decides when load-more stops.
     */
    private var mHotelListAdapter: HotelListAdapter? = null
    /**
     * Sectioned adapter for the results plus a titled recommended section and an optional header.
     * showHotelListData appends later pages to both adapters, though only one is attached to the
     * list at a time.
     */
    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    /**
     * Third column of the more-filter panel for ordinary categories; onclickFirst and
     * onclickSecond swap its data.
     */
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    /**
     * Third column for facility options; it shows info1 or info2 depending on facilityIndex.
     */
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    /**
     * Brand column, created only when a brand category ("12") is opened in onclickFirst. Until
     * then it is null, so confirm and reset find no brands to read or clear.
     */
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null

    /**
     * Absolute index of the selected hotel across all loaded pages. Marker taps set it to page *
     * page size + marker index, e.g. page 1, size 10, marker 3 gives 13; going back to the list
     * scrolls here and the pager opens at mAllIndex % size.
     */
    private var mAllIndex: Int = 0
    //判断副标题属于哪一项
    private var facilityIndex: Int = 0

    /**
     * Categories of the more-filter panel from showMoreData. The first column lists them, and
     * facilities come from entries with type_id "16".
     */
    private var mRangesInfo: ArrayList<HotelLoadInfo>? = ArrayList()
    /**
     * Selected facility ids, each followed by a comma; getHotelList drops the last character
     * before sending.
     */
    private var facility: String = ""
    /**
     * 更多筛选数据
     */
    private var brandsListString: String = ""
    /**
     * Names of the selected brands with trailing commas, used for the filter label and the
     * tracking title.
     */
    private var brandsName: String = ""
    /**
     * Facility options under POI id "1", shown for second-level index 0. Their isSelect flags
     * persist across panel openings and are read on confirm.
     */
    private var info1 = ArrayList<POIInfo>()
    /**
     * Facility options under POI id "2", shown when any facility entry other than index 0 is
     * chosen in the second column.
     */
    private var info2 = ArrayList<POIInfo>()
    /**
     * Eight flag characters sent as search_enums. initView and the filter panels keep it equal to
     * the invoice-type, top-type, negotiated-price and coupon flags in that order.
     */
    private var singleFiltrate: String = "00000000"
    private var mInvoiceType = "0"
    private var mShowNegotiatedPrice = "0"
    private var mCoupon = "0"
    private var mTopType = "00000"
    /**
     * While true and the keyword box is empty, the big map shows district markers and a marker tap
     * searches that district. It turns false when a district is chosen, when the district list is
     * empty or fails, and after a location fix. It is recomputed from "hotel_is_select_city" and
     * an empty keyword box when the map opens and when the keyword is deleted.
     */
    private var isShowBusiness = true//是否是商圈标志
    private var businessNumber = ""

    /**
     * Starts true and goToBigMap sets it true again. While true, page 1 rebuilds hotel markers and
     * the pager, and setViewPageView shows the summary.
     */
    private var isShowMap = true  //是否显示地图

    //地图相关
    private var isCloseMap = false

    private var scrollMap = false

    /**
     * Districts from the last showBusiness, drawn as markers.
     */
    private var mListForBusiness: ArrayList<HotelCityBusinessInfo> = ArrayList()//商圈数据

    //地图标注Marker
    //    记录marker
    private var markerList= arrayListOf<Marker?>()//地图标注的marker集合
    //商圈经纬度列表
    private var businessHotList: ArrayList<LatLng> = ArrayList()

    //小地图标注Marker
    private var markerListForSmall= arrayListOf<Marker?>()//地图标注的marker(小地图)集合

    /**
     * Map of mapShowView, taken in initMap. Every later map call is a safe call, so nothing
     * happens while it is null.
     */
    private var mAMap: AMap? = null
    private var mSmallAMap: AMap? = null

    /**
     * Measured after layout by the posts in initView and fed into popHeight.
     */
    private var statusBarHeight: Int = 0

    private var topLayoutHeight: Int = 0

    /**
     * On API 35 and above this is the screen height minus the status bar, top layout, list and
     * navigation bar heights; below that it is the screen height minus 80 dp.
     */
    private var popHeight: Int = 0

    private var recycleViewHeight: Int = 0

    /**
     * Zoom at the last camera-finish event. onCameraChangeFinish treats a finish at the same zoom
     * as a pan and one at a different zoom as a zoom, and only a pan starts a position search.
     */
    private var mapZoom=10f//地图放大缩小系数

    /**
     * Set true on the flat-list path and false on the recommend path of setFirstDataAndBigMap.
     */
    private var isShowSmallMap = true //是否显示小地图

    //地图酒店
    //地图列表数据
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo> = ArrayList()
    /**
     * Slice of mMapHotelList for the page the list is scrolled to. Marker objects come from it,
     * and the tap handlers find a hotel's place in it with indexOf.
     */
    private var mShowMapHotelList:ArrayList<HotelCityBusinessInfo>? = arrayListOf()//地图根据页码展示的列表数据

    /**
     * List hotels of every loaded page in order; setViewPageView cuts the current page out of it
     * for the bottom pager.
     */
    private var mMapHotelListForBottom: ArrayList<HotelListInfo> = ArrayList()

    // 点击大头针的标记
    private var lastClickMarker: Marker? = null

    // 小地图小标记
    private var lastClickMarkerForSmall: Marker? = null

    private var mLocationOption: AMapLocationClientOption? = null

    // 默认一页查询多少条酒店
    private var mHotelNumberForPager = 10//每个页面的数量
    /**
     * Total hit count from total_counts. Slices end at it rather than at the list size, and
     * load-more stops once the flat adapter holds this many.
     */
    private var mHotelSum: Int = 0

    /**
     * Sent as distance_filter; a district tap sets it to "0".
     */
    private var distanceFilter: String = ""

    //    地图显示状态  1 列表 2 大地图
    //回到前台时的地图显示状态
    private var onResumeShowMap: Int = 1

    /**
     * When true, the next drawing of hotel markers fits the camera to all markers and then clears
     * the flag. The hotel branch of addMarkersToMap first sets it to whether scrollMapPosition is
     * empty, so a pan search never refits.
     */
    private var isFirstShowBigMap = true//大地图是否需要调整视野

    /**
     * Camera target as "longitude,latitude" after a pan, sent as search_by_position; a recommend
     * word also puts its position here. Refresh, keyword changes, filter confirm and a location
     * fix clear it.
     */
    private var scrollMapPosition: String = ""

    /**
     * Distance in km with two decimals from the camera target to the midpoint of the visible
     * region's right edge, sent as search_distance.
     */
    private var scrollMapDistance: String = ""

    //支付成功tag
    private var paySuccessSource: String? = ""

    /**
     * False until the first camera-finish event after start or after reSetBigMapStatus, so the
     * camera settling by itself does not start a position search.
     */
    private var isFirstDistance: Boolean = false

    /**
     * Set in each onResume; a tap on a list item reports the milliseconds since then.
     */
    private var startTime: Long = 0L

    /**
     * The one request object reused for every getHotelList call. Each call overwrites all of its
     * fields before the presenter gets it.
     */
    private var parameter = HotelListParameter()

    /**
     * Today as yyyy-MM-dd, the fallback check-in date when a parameter extra has none.
     */
    private var mDate = ""

    /**
     * "0" or "1" from the travel-standard panel, sent as travel_standard and deciding that
     * button's arrow colour.
     */
    private var mTravelStandard = "0"

    /**
     * Name of the category last tapped in the first column, kept highlighted there.
     */
    private var firstName = ""
    //下拉多级缓存地标名称
    private var twoSubwayName:String = ""
    /**
     * Second-level names are remembered per category: subway ("9"), station ("10") and facility
     * ("16"). onclickFirst restores the highlight from them and, for subway and station, builds
     * the third column from the entry with that name.
     */
    private var twoStationName = "客运站"
    private var twoFacilityName = "酒店设施"
    /**
     * Name of the selected third-level entry. Tapping that entry again clears it and the keyword.
     */
    private var threeName: String = ""
    /**
     * Selected facility names with trailing commas, used only for labels and tracking.
     */
    private var facilities:String = ""

    // 声明mLocationClient对象
    private var mLocationClient: AMapLocationClient? = null
    /**
     * 1 when the search city is the located city or after a location fix; sent as local_city_flag.
     * The delete button reloads hotels when it is 1 and redraws districts otherwise.
     */
    private var locationFlag: Int = 0


    /**
     * 定位监听
     */
    // errorCode 0 is success. The hotel search then uses the position as keywordId
    // "latitude,longitude" with keywordType "9".
    // Stopped explicitly so no further fixes re-trigger the search.
    // Sidebar items still labelled "定位" get their wording back once a fix
    // arrives.
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            // Only codes 0 and 12 have branches; any other code stores nothing and shows nothing.
            when (aMapLocation.errorCode) {
                0 -> {
                    // The raw fix is written through kv under the GaoDe keys before any city
                    // matching, so it is kept even when no city matches.
                    kv.encode("GaoDeLat", aMapLocation.latitude.toString())
                    kv.encode("GaoDemLng", aMapLocation.longitude.toString())
                    kv.encode("GaoDePinAddress", aMapLocation.aoiName)
                    kv.encode("GaoDePinCityCode", aMapLocation.cityCode)
                    kv.encode("GaoDePinCityName", aMapLocation.city)

                    // District names are tried first, and city names only when no district
                    // matched.
                    var isFindCity = false
                    if (mHotelCityResponse == null) {
                        mHotelCityResponse = GsonUtil.getBean(
                            ReadAssetsFileUtil.getJson(
                                this,
                                "hotel_city_for_xiecheng.json"
                            ), HotelCityResponse::class.java
                        )
                    }
                    mHotelCityResponse?.city_list?.forEach { it1 ->
                        it1.lists?.forEach {
                            // A district matches a list entry exactly or after removing "县" and
                            // "市", so a district "X县" matches an entry "X".
                            if (aMapLocation.district == it.city_name || aMapLocation.district.replace(
                                    "县",
                                    ""
                                ).replace("市", "") == it.city_name
                            ) {
                                // There is no break: when several entries match, the last one in
                                // list order sets cityId.
                                cityId = it.city_id ?: ""
                                isFindCity = true
                            }
                        }
                    }

                    // The city fallback strips only "市". If neither pass matches, cityId keeps its
                    // previous value and the search stays on the old city.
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

                    // A toast appears only when the matched name is not blank and differs from the
                    // Chinese part of the stored "hotel_city" value.
                    if (isFindCity) {
                        if (aMapLocation.district.replace("县", "")
                                .replace("市", "") != kv.decodeString("hotel_city", "")
                                ?.extractChinese() && aMapLocation.district.isNotBlank()
                        ) {
                            ToastUtil.showShort("当前已切换至${aMapLocation.district}")
                        }
                    } else {
                        if (aMapLocation.city.replace("市", "") != kv.decodeString(
                                "hotel_city",
                                ""
                            )?.extractChinese() && aMapLocation.city.isNotBlank()
                        ) {
                            ToastUtil.showShort("当前已切换至${aMapLocation.city}")
                        }

                    }

                    // Longitude first, the same order as scrollMapPosition.
                    locationPosition =
                        "${aMapLocation.longitude},${aMapLocation.latitude}"
                    // Clears the keyword and pan search and requests page 1 at the new position
                    // before the filter categories are reloaded.
                    isPresentLocation()

                    // Reloads the more-filter categories for the cityId matched above; cityName is
                    // not updated here.
                    mPresenter?.loadPoi(cityId, cityName)

                    // The next tap on the location text builds a new client in getLocation, so
                    // this one is not reused.
                    mLocationClient?.stopLocation()//停止定位
                    mLocationClient?.onDestroy()//销毁定位客户端
                }
                // Code 12 ends the client, clears the stored "hotel_position" and offers to open
                // the system settings; no search is made.
                12 -> {
                    mLocationClient?.stopLocation()//停止定位
                    mLocationClient?.onDestroy()//销毁定位客户端
                    kv.encode("hotel_position", "")
                    CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在应用信息中找到位置信息进行允许")
                        .setPositiveButton("设置") {
                            // Opens the system app-details settings screen for the package named
                            // in the Uri.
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
     * Request codes that onActivityResult matches for the date picker and the keyword search.
     */
    private val REQUEST_CODE_SELECT_DATE = 100

    private val REQUEST_CODE_SEARCH_KEY_WORD = 101

    /**
     * Inflates the layout and assigns _binding; nothing may read _binding before this runs.
     */
    override fun getContentViews(): View {
        _binding = HotelActivityHotelListBinding.inflate(layoutInflater)
        return _binding.root
    }


// This file holds one part of HotelListActivity: the start-up code that reads the incoming
// intent and saved settings, fills in the header fields and wires up the list, map and buttons.
    override fun initView() {
        // The presenter has to be attached before the first request. The city list it asks for
        // arrives in showHotelCityListData.
        mPresenter = HotelListPresenter()
        mPresenter?.attachView(this)
        mPresenter?.getHotelCityList()
        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth: Int = calendar.get(Calendar.MONTH) + 1 // 获取当前月份
        val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH) // 获取当日期
        // Month and day are zero-padded by hand, so month 3 and day 7 give the suffix "-03-07".
        mDate =
            if (mDay < 10 && mMonth < 10) {
                "$mYear-0$mMonth-0$mDay"
            } else if (mDay < 10) {
                "$mYear-$mMonth-0$mDay"
            } else if (mMonth < 10) {
                "$mYear-0$mMonth-$mDay"
            } else {
                "$mYear-$mMonth-$mDay"
            }
        // A HotelListParameter extra carries a whole earlier search. Without one, the criteria
        // come from kv values and separate extras.
        if (intent.hasExtra("hotel_list_parameter") && intent.getSerializableExtra("hotel_list_parameter") != null) {
            // This local shadows the field of the same name; the shared request object is not
            // touched here.
            val parameter = intent.getSerializableExtra("hotel_list_parameter") as HotelListParameter?
            cityId = parameter?.city_id ?: ""
            sortRule = parameter?.sort_rule ?: ""
            // A missing star_level becomes "0" here, which getHotelList turns into an empty
            // star_level.
            starLevel = parameter?.star_level ?: "0"
            priceSelect = parameter?.room_price ?: ""
            locationPosition = parameter?.position ?: ""
            keywordId = parameter?.filter_id ?: ""
            // Brand keywords ("12") are kept with an empty type, matching getHotelList, which
            // never sends "12" as filter_type.
            keywordType = if (parameter?.filter_type == "12") {
                ""
            } else {
                parameter?.filter_type ?: ""
            }
            inTime = parameter?.in_date ?: ""
            // Missing dates fall back to today and the day after. Both are stored so that other
            // screens and getString read the same stay.
            if (inTime.isEmpty()) {
                inTime = mDate
            }
            kv.encode("hotel_start_date", inTime)
            keywordName = parameter?.keyword ?: ""
            outTime = parameter?.out_date ?: ""
            if (outTime.isEmpty()) {
                outTime = DateUtils.getDayAfter(inTime)
            }
            kv.encode("hotel_return_date", outTime)
            mExamineId = parameter?.apply_detail_id ?: ""
            // locationFlag becomes 1 only when the passed city equals the stored located city.
            if (cityId == kv.decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }
            singleFiltrate = parameter?.search_enums ?: ""
            // Only an exact eight-character value is split into the four flags. Any other length
            // leaves the defaults, and the rebuild after this branch then gives "00000000".
            if (singleFiltrate.length == 8) {
                mInvoiceType = singleFiltrate.substring(0, 1)
                mTopType = singleFiltrate.substring(1, 6)
                mShowNegotiatedPrice = singleFiltrate.substring(6, 7)
                mCoupon = singleFiltrate.substring(7, 8)
            }
            brandsListString = parameter?.brands ?: ""
            facility = parameter?.facilities ?: ""
            scrollMapPosition = parameter?.search_by_position ?: ""
            distanceFilter = parameter?.distance_filter ?: ""
            isPersonal = parameter?.public_and_private_flag == 1
            scrollMapDistance = parameter?.search_distance ?: ""
            _binding.keyWord.setText(keywordName)
            // Only these two labels are guarded here; the same splits run again unguarded after
            // both branches.
            try {
                _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
                _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // A "hotel_travel" value of "1" marks a personal search.
            isPersonal = kv.decodeString("hotel_travel", "0") == "1"
            // The stored "hotel_city" value holds both the city id and the city name: its digits
            // give cityId and its Chinese characters give cityName.
            cityId = kv.decodeString("hotel_city", "")?.let { extractNumber(it) } ?: ""
            cityName = kv.decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""
            if (cityId == kv.decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }
            inTime = kv.decodeString("hotel_start_date", "") ?: ""
            outTime = kv.decodeString("hotel_return_date", "") ?: ""
            locationPosition = kv.decodeString("hotel_position", "") ?: ""
            // Whether the map starts in district mode comes from "hotel_is_select_city".
            isShowBusiness = kv.decodeBool("hotel_is_select_city", false)

            if (intent.hasExtra("")) {
                keywordName = intent.getStringExtra("") ?: ""
            }
            // Remembered so that leaving this screen opens the hotel home screen first.
            if (intent.hasExtra("pay_success_go_hotel_activity")) {
                paySuccessSource = intent.getStringExtra("pay_success_go_hotel_activity")
            }
            if (intent.hasExtra("hotel_show_negotiated_price")) {
                mShowNegotiatedPrice = intent.getStringExtra("hotel_show_negotiated_price") ?: "0"
            }
            if (intent.hasExtra("search_id")) {
                keywordId = intent.getStringExtra("search_id") ?: ""
            }

            if (intent.hasExtra("search_type")) {
                keywordType = intent.getStringExtra("search_type") ?: ""
            }
            if (intent.hasExtra("hotel_examine_id")) {
                mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
            }
            // An extra that is present but null is replaced by an empty object.
            if (intent.hasExtra("member_list")) {
                memberListInfo = (intent.getSerializableExtra("member_list")
                    ?: MemberListInfo()) as MemberListInfo
            }
            if (intent.hasExtra("member")) {
                memberBean = (intent.getSerializableExtra("member")
                    ?: ChooseMemberResponse()) as ChooseMemberResponse
            }
            if (intent.hasExtra("hotel_brands")) {
                brandsListString = intent.getStringExtra("hotel_brands") ?: ""
            }

            // These extras may be null; getHotelList sends a null starLevel as "0".
            if (intent.hasExtra("hotel_select_price")) {
                priceSelect = intent.getStringExtra("hotel_select_price")
            }
            if (intent.hasExtra("hotel_select_star")) {
                starLevel = intent.getStringExtra("hotel_select_star")
            }
            if (intent.hasExtra("hotel_select_price_str")) {
                priceStr = intent.getStringExtra("hotel_select_price_str") ?: ""
            }
            if (intent.hasExtra("hotel_select_star_str")) {
                starStr = intent.getStringExtra("hotel_select_star_str") ?: ""
            }
            if (intent.hasExtra("hotel_select_star_and_price_str_all")) {
                mSelectPriceAndStarStr = intent.getStringExtra("hotel_select_star_and_price_str_all") ?: ""
            }
            if (intent.hasExtra("hotel_examine_bean")) {
                mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
            }
        }
        // Nights come from DateUtils.getTimeDistance on the two parsed dates. A date not in
        // yyyy-MM-dd form throws here, outside any try.
        _binding.days.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)).toString() + "晚"
        _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
        _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
        _binding.keyWord.setText(keywordName)
        //init content
        initList()

        // Date and keyword taps are wired here; the filter bar is wired last, by onNewClick.
        initListener()
        _binding.smartRefreshLayout.setEnableLoadMore(true)
        // Load more raises pageNumber before the request, and showHotelListData appends because
        // the page is no longer 1.
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            pageNumber++
            getHotelList(pageNumber)
        }
        //刷新
        _binding.smartRefreshLayout.setOnRefreshListener {
            // Pull to refresh drops any pan search and reloads page 1, which replaces the list,
            // map and pager data.
            scrollMapDistance = ""
            scrollMapPosition = ""
            isFirstShowBigMap = false
            pageNumber = 1
            getHotelList(pageNumber)
        }
        // This runs after both branches and concatenates 1 + 5 + 1 + 1 characters. It gives an
        // eight-character string like the default "00000000", and an eight-character
        // search_enums value read above carries through its flags.
        singleFiltrate = mInvoiceType + mTopType + mShowNegotiatedPrice + mCoupon
        // The answer arrives in showMoreData, which builds the more-filter panel and only then
        // gives the more icon its click listener.
        mPresenter?.loadPoi(cityId, cityName)
        // The travel-standard button shows only when the base data flag is "1" and the search is
        // not personal.
        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards && !isPersonal) {
            _binding.hotelStandard.visibility = View.VISIBLE
        } else {
            _binding.hotelStandard.visibility = View.GONE
        }
        _binding.hotelStandard.setOnClickListener {
            // The standard request takes the member ids of memberListInfo, or an empty list when
            // there are none.
            if (memberListInfo?.memberBeans.isNullOrEmpty()) {
                mPresenter?.getHotelStandard(ArrayList(), mExamineId, cityId, inTime)
            } else {
                val ids = ArrayList<String>()
                memberListInfo?.memberBeans?.forEach {
                    ids.add(it.memberId)
                }
                mPresenter?.getHotelStandard(ids, mExamineId, cityId, inTime)
            }
        }
        initMap()
        // With an apply id and approval_limit_dep "1", locating is allowed only when locationFlag
        // is already 1; otherwise only a toast appears.
        _binding.locationText.setOnClickListener {
            if (mExamineId.isNotEmpty()) {
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                    if (locationFlag == 0) {
                        ToastUtil.showShort("无法修改申请单内入住城市")
                    } else {
                        getLocation()
                    }
                } else {
                    getLocation()
                }
            } else {
                getLocation()
            }
        }
        // Clearing the keyword either reloads page 1 (located city) or clears the map and asks for
        // districts, recomputing isShowBusiness now that the box is empty.
        _binding.delete.setOnClickListener {
            _binding.keyWord.setText("")
            keywordName = ""
            keywordId = ""
            keywordType = ""
            scrollMapPosition = ""
            _binding.delete.visibility = View.GONE
            if (locationFlag == 1) {
                pageNumber = 1
                getHotelList(pageNumber)
            } else {
                mAMap?.clear()
                isShowBusiness = kv.decodeBool("hotel_is_select_city", false) && _binding.keyWord.getText().toString().isEmpty()
                mPresenter?.getHotelCityBusiness(cityId, inTime, outTime)
            }
        }
        if (_binding.keyWord.getText().toString().isNotEmpty()) {
            _binding.delete.visibility = View.VISIBLE
        } else {
            _binding.delete.visibility = View.GONE
        }
        // First hotel request, made after all the criteria above are set.
        getHotelList(pageNumber)
        // The three posts run once the views are laid out, when their heights are known. Each
        // recomputes popHeight from whatever heights have been measured, so only the last one to
        // run sees all three.
        _binding.statusBar.post {
            statusBarHeight = _binding.statusBar.height
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - statusBarHeight - topLayoutHeight - recycleViewHeight - ScreenUtils.getNavigationHeight(this))
            } else {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - PixelUtil.dp2px(80f))
            }
        }
        _binding.topLayout.post {
            topLayoutHeight = _binding.topLayout.height
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - statusBarHeight - topLayoutHeight - recycleViewHeight - ScreenUtils.getNavigationHeight(this))
            } else {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - PixelUtil.dp2px(80f))
            }
        }
        _binding.recycleView.post {
            //获取控件的实际高度
            recycleViewHeight = _binding.recycleView.height
            popHeight = if (Build.VERSION.SDK_INT >= 35) {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - statusBarHeight - topLayoutHeight - recycleViewHeight - ScreenUtils.getNavigationHeight(this))
            } else {
                (ScreenUtils.getScreenHeight(this@HotelListActivity) - PixelUtil.dp2px(80f))
            }
        }

        // Wires the filter bar and its drop-down panels.
        onNewClick()
    }

    override fun showMoreData(response: HotelLoadPOIResponse) {
        mRangesInfo = response?.data_list
        // Only entries with type "16" are read. Points under POI id "1" go to info1 and those
        // under id "2" go to info2, each tagged "16". Both lists are rebuilt on each response.
        info1.clear()
        info2.clear()
        mRangesInfo?.filter { it.type_id == "16" }?.forEach { hotelLoadInfo ->
            hotelLoadInfo.poi_list?.filter { it.id == "1" }?.forEach { poiInfo ->
                poiInfo.basic_datalist?.forEach {
                    info1?.add(POIInfo(it.id, it.name, "16"))
                }
            }
        }
        mRangesInfo?.filter { it.type_id == "16" }?.forEach { hotelLoadInfo ->
            hotelLoadInfo.poi_list?.filter { it.id == "2" }?.forEach { poiInfo ->
                poiInfo.basic_datalist?.forEach {
                    info2?.add(POIInfo(it.id, it.name, "16"))
                }
            }
        }
        // The panel adapters are rebuilt from the new categories on each response.
        initMoreFiltratePopupWindow()
        // Opening the more panel closes the other four; the arrows are reset first.
        _binding.moreImage.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            // The icon is recoloured only on opening; closing leaves it as it was.
            if (_binding.hotelListMoreLayout.visibility == View.GONE){
                _binding.hotelListMoreLayout.visibility = View.VISIBLE
                if (moreFiltrateShowText.isEmpty()){
                    _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
                }else{
                    _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
                }
            }else{
                _binding.hotelListMoreLayout.visibility = View.GONE
            }
        }
    }

    override fun showHotelListData(response: HotelListResponse) {
        mHotelSum = response?.total_counts?.toIntOrNull() ?: 0
        // Page size comes from the number of hotels on the first page, with 10 as the fallback: 7
        // hotels gives 7, while an empty list gives 10.
        if (pageNumber == 1) mHotelNumberForPager = if (response?.hotel_list?.isEmpty() == true) 10 else (response?.hotel_list?.size ?: 0)
        // A null hotel_list on page 1 gives a size of 0, which falls back to 10 here.
        if (mHotelNumberForPager == 0){
            mHotelNumberForPager = 10
        }
        // Page 1 resets the scrolled page and rebuilds everything; later pages are appended.
        if (pageNumber == 1) {
            presentScrollPageNumber = 0
            setFirstDataAndBigMap(response)
        } else {
            // A later page becomes one untitled section in the sectioned adapter. Its hotels are
            // also appended to the flat adapter and to both map lists, so the per-page slices
            // index the same hotels as the list.
            val mList = ArrayList<HotelListAndRecommendInfo>()
            mList.add(
                0,
                HotelListAndRecommendInfo(
                    "",
                    response?.hotel_list ?: arrayListOf()
                )
            )
            mHotelListAdapter?.addData(response?.hotel_list ?: arrayListOf())
            mMapHotelList?.addAll(response?.map_hotel_list ?: arrayListOf())
            mMapHotelListForBottom?.addAll(response?.hotel_list ?: arrayListOf())
            mHotelListAndRecommendAdapter?.addData(mList)
        }
        if (pageNumber == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
        // A zero total clears the map and the flat adapter's data and stops load-more.
        if (mHotelSum == 0) {
            mAMap?.clear()
            mHotelListAdapter?.data?.clear()
            _binding.smartRefreshLayout.setEnableLoadMore(false)

        }
        // Load-more stays on only while the flat adapter holds fewer than the total and the total
        // is at least 10: a total of 25 with 20 loaded keeps it on, a total of 8 turns it off.
        if (mHotelListAdapter?.data?.size == mHotelSum) {
            _binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            if (mHotelSum >= 10) {
                _binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                _binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
        // The empty view reading "搜索无结果" is set on the sectioned adapter after every response.
        val view = View.inflate(this@HotelListActivity, R.layout.hotel_no_record_layout, null)
        view?.run {
            findViewById<TextView>(R.id.no_recode_text)?.run {
                text = "搜索无结果"
            }
        }
        mHotelListAndRecommendAdapter?.setEmptyView(view)

    }

    override fun showStandard(response: HotelNewStandardResponse) {
        // Shows the travel standards in a dialog; no state changes.
        val fragmentDialog = HotelNewStandardDialogFragment.newInstance(response)
        fragmentDialog.show(supportFragmentManager, "standard")
    }

    override fun showBusiness(response: HotelCityBusinessResponse) {
        // An empty district list turns district mode off.
        if (response?.map_business_list.isNullOrEmpty()){
            isShowBusiness = false
        }
        // Districts are drawn instead of hotels, so the hotel pager is hidden and the summary asks
        // the user to tap an area.
        _binding.hotelSum.text = "点击区域标识，展示酒店"
        _binding.hotelSum.visibility = View.VISIBLE
        mListForBusiness = response?.map_business_list ?: ArrayList()
        addMarkersToMap(mListForBusiness,true)
        _binding.mapHotelListViewPager.visibility = View.GONE
    }

    /**
     * A failed district request also turns district mode off, so the map shows hotels next time.
     */
    override fun showBusinessError() {
        isShowBusiness = false
    }

    private fun initList(){
        _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
        // Row taps open the detail screen, and the second callback clears the keyword and reloads
        // page 1. Neither adapter is attached here; setFirstDataAndBigMap picks one per response.
        mHotelListAndRecommendAdapter = HotelListAndRecommendAdapter(java.util.ArrayList(),{
                item -> onListItemClick(item)
        },{ _, _ ->
            //重新加载数据
            _binding.keyWord.setText("")
            pageNumber = 1
            scrollMapPosition = ""
            keywordName = ""
            keywordId = ""
            keywordType = ""
            getHotelList(1)
        })
        mHotelListAdapter = HotelListAdapter(java.util.ArrayList(),{ item -> onListItemClick(item)})
    }

    private fun goSelectTime() {
        dismissPop()
        showAndHideDownArrowsResult()
        // Rapid repeat taps are ignored.
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(this, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            // Without an apply form the picker gets a 60-day limit and no bounds.
            if(mExamineBean==null) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            if (mExamineBean != null) {
                val s = CommonSpUtil.getCommonBaseData()
                // approval_limit_time "1" bounds the picker to the form's own s_time through
                // e_time.
                if ("1" == s?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }
            }

            if (mExamineBean != null) {
                val s = CommonSpUtil.getCommonBaseData()

                // approval_limit_time "3" widens both bounds by approval_limit_date days, e.g. 2
                // gives two days before s_time through two days after e_time; an unreadable value
                // counts as 0. Other values set no bounds.
                if ("3" == s?.approval_limit_time) {
                    intent.putExtra(
                        "min",
                        DateUtils.getDayBeforeN(
                            mExamineBean?.s_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                    intent.putExtra(
                        "max", DateUtils.getDayAfterN(
                            mExamineBean?.e_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                }

            }

            // The picked dates come back in onActivityResult under REQUEST_CODE_SELECT_DATE.
            startActivityForResult(intent, REQUEST_CODE_SELECT_DATE)

        }
    }

    private fun initListener() {

        // Back goes through onBackPressed, so in map mode it first returns to the list.
        _binding.back.setOnClickListener {
            onBackPressed()
        }

        _binding.days.setOnClickListener {
            goSelectTime()
        }

        _binding.outDate.setOnClickListener {
            goSelectTime()
        }

        _binding.inDate.setOnClickListener {
            goSelectTime()
        }


        // Opens keyword search prefilled with the current text; the choice returns in
        // onActivityResult.
        _binding.keyWord.setOnClickListener {
            dismissPop()
            showAndHideDownArrowsResult()
            val intent = Intent(this, KeyWordSearchActivity::class.java)
            intent.putExtra("hotel_default_key", _binding.keyWord.text.toString())
            startActivityForResult(intent, REQUEST_CODE_SEARCH_KEY_WORD)
        }

    }

    private fun setFirstDataAndBigMap(response: HotelListResponse?) {
        // Page 1 replaces all map data and markers from earlier pages.
        mMapHotelList.clear()
        mMapHotelListForBottom.clear()
        markerListForSmall.clear()
        markerList.clear()


        // A response without recommend_hotel_result uses the flat adapter and the map; one with it
        // uses the sectioned adapter and leaves the map lists empty.
        if (response == null || response.recommend_hotel_result == null) {
            mAllIndex = 0
            // Once hotel_show_map is "0", isCloseMap stays true for the rest of this screen and no
            // row is highlighted.
            if (!isCloseMap) {
                var s = CommonSpUtil.getCommonBaseData()
                isCloseMap = "0" == s?.hotel_show_map
            }
            isShowSmallMap = true
            _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.hotelListsRecycleView.adapter = mHotelListAdapter

            mHotelListAdapter?.setNewData(response?.hotel_list ?: ArrayList<HotelListInfo>())

            // Index -1 tells the flat adapter to highlight no row.
            if(isCloseMap){
                mHotelListAdapter?.setIndex(-1)
            }else{
                mHotelListAdapter?.setIndex(0)
            }

            if (isShowMap) {
                mMapHotelList = response?.map_hotel_list
                    ?: ArrayList<HotelCityBusinessInfo>()
                mMapHotelListForBottom = response?.hotel_list
                    ?: ArrayList<HotelListInfo>()
                // Passing false draws hotel price markers whatever the isShowBusiness field holds.
                addMarkersToMap(isShowBusiness = false)
                setViewPageView()
            }
            // An empty result sets the summary to zero hotels, hides the pager and shows "搜索无结果".
            if (response != null && response.hotel_list != null && response.hotel_list!!.isEmpty()) {
                _binding.hotelSum.text = "共0家酒店，只展示前0家"
                _binding.mapHotelListViewPager.visibility = View.GONE
                val location =
                    View.inflate(this, R.layout.hotel_no_record_layout, null)
                val noReText = location?.findViewById<TextView>(R.id.no_recode_text)
                noReText?.text = "搜索无结果"
                mHotelListAdapter?.setEmptyView(location)
            }
        } else {
            isShowSmallMap = false
            _binding.hotelListsRecycleView.adapter = mHotelListAndRecommendAdapter

            val data = ArrayList<HotelListAndRecommendInfo>()
            run<Unit> {
                // A header appears only when the result has a non-empty tip or recommend words.
                if ((response.recommend_hotel_result.tip != null && response.recommend_hotel_result.tip.length > 0) ||
                    (response.recommend_hotel_result.word_list != null && !response.recommend_hotel_result.word_list.isEmpty())
                ) {
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                    val headView = HotelListTopViewLayoutBinding.inflate(layoutInflater)
                    headView.message.text = response.recommend_hotel_result.tip ?: ""
                    headView.message1.text = response.recommend_hotel_result.tip ?: ""
                    headView.recycleView.layoutManager =
                        LinearLayoutManager(this@HotelListActivity, LinearLayoutManager.HORIZONTAL, false)
                    // Tapping a recommend word removes the header and searches that word as a free
                    // keyword at the word's position, from page 1.
                    headView.recycleView.adapter = HotelHomeRecommendPoiAdapter(
                        response.recommend_hotel_result.word_list ?: ArrayList<PoiInfoForHome>()
                    ) { poi, position ->
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                        _binding.keyWord.text = poi
                        pageNumber = 1
                        scrollMapPosition = position
                        keywordName = poi
                        keywordId = ""
                        keywordType = ""
                        getHotelList(1)
                    }
                    mHotelListAndRecommendAdapter?.addHeaderView(headView.root)
                    // Type "1" hides the top part of the header, type "2" removes the header, and
                    // any other type relabels message1 as "猜您要找".
                    if ("1" == response.recommend_hotel_result.type) {
                        headView.topLayout1.visibility = View.GONE
                    } else if ("2" == response.recommend_hotel_result.type) {
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                    } else {
                        headView.message1.text = "猜您要找"
                    }

                    // With an empty word list message1 is hidden, and a tip of exactly "猜您要找"
                    // drops the header.
                    if (response.recommend_hotel_result.word_list != null && response.recommend_hotel_result.word_list.isEmpty()) {
                        headView.message1.visibility = View.GONE
                        if ("猜您要找" == response.recommend_hotel_result.tip) {
                            mHotelListAndRecommendAdapter?.removeAllHeaderView()
                        }
                    } else {
                        headView.message1.visibility = View.VISIBLE
                    }

                } else {
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                }
            }

            // Sections come in order: the matching hotels untitled, then the recommended hotels
            // titled "为您推荐以下酒店" with their words and type. Either one is left out when empty.
            if (response.hotel_list != null && !response.hotel_list.isEmpty()) {
                data.add(HotelListAndRecommendInfo("", response.hotel_list))
            }

            if (response.recommend_hotel_result.hotel_list != null && !response.recommend_hotel_result.hotel_list.isEmpty()) {
                data.add(
                    HotelListAndRecommendInfo(
                        "为您推荐以下酒店", response.recommend_hotel_result.hotel_list,
                        response.recommend_hotel_result.word_list,
                        response.recommend_hotel_result.type
                    )
                )
            }

            mHotelListAndRecommendAdapter?.setNewData(data)

            if (response != null && response.hotel_list != null && response.hotel_list!!.isEmpty()) {
                _binding.hotelSum.text = "共0家酒店，只展示前0家"
                _binding.mapHotelListViewPager.visibility = View.GONE
            }


        }


    }

    /**
     * 小地图添加Marker
     */
    private fun addMarkersToSmallMap() {

        mSmallAMap?.clear()//清空小地图Marker
        markerListForSmall?.clear()
        if ((presentScrollPageNumber+1)<=pageNumber) {
            mShowMapHotelList= if (mMapHotelList?.size ?:0>= mHotelNumberForPager)  mMapHotelList?.subList(
                presentScrollPageNumber * mHotelNumberForPager,
                if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager
            )?.let { ArrayList(it) } else  mMapHotelList
            for (marker in mShowMapHotelList.orEmpty()){
                markerListForSmall?.add(mSmallAMap?.addMarker(MarkerOptions().position(LatLng(marker.lat?.toDoubleOrNull()?:0.0,marker.lng?.toDoubleOrNull()?:0.0)).icon(
                        BitmapDescriptorFactory.fromView(getSmallHotelMap(marker))
                    ).draggable(false))?.apply { setObject(marker)})
            }
            val builder = LatLngBounds.Builder()
            for (marker in markerListForSmall!!) {
                builder.include(marker?.position)
            }
            mSmallAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
        }

    }

    /**
     * 地图添加Marker
     */
    private fun addMarkersToMap(businessList: ArrayList<HotelCityBusinessInfo>? = arrayListOf(),isShowBusiness:Boolean) {
        // Any exception while drawing is printed and drawing stops there.
        try {

            mAMap?.clear()//清空Marker
            // A fresh list, so markerList starts empty for this drawing.
            markerList= arrayListOf()
            businessHotList.clear()
            // Districts are drawn only while the flag passed in is true and the keyword box is
            // empty; otherwise hotel markers for the current page are drawn.
            if (isShowBusiness&& _binding.keyWord.text.toString().isEmpty()) {
                // Up to 8 districts all get the large marker and all are fitted. With more, the
                // first 8 are large and fitted and the rest are small and left out of the fit,
                // e.g. 12 districts give 8 large and 4 small.
                if ((businessList?.size?:0) <= 8) {
                    businessList?.forEach { marker ->
                        mAMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    marker.lat?.toDoubleOrNull() ?: 0.0,
                                    marker.lng?.toDoubleOrNull() ?: 0.0
                                )
                            ).icon(
                                BitmapDescriptorFactory.fromView(getBitmapView(marker, true))
                            ).draggable(false)
                        )?.apply { `object` = marker }
                        businessHotList?.add(
                            LatLng(marker.lat?.toDoubleOrNull() ?: 0.0, marker.lng?.toDoubleOrNull() ?: 0.0)
                        )
                    }

                }else{
                    for (index in 0 until (businessList?.size?:0)) {
                        mAMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    businessList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                                    businessList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                                )
                            ).icon(
                                BitmapDescriptorFactory.fromView(
                                    getBitmapView(
                                        businessList?.get(index),
                                        index < 8
                                    )
                                )
                            ).draggable(false)
                        )?.apply { `object` = businessList?.get(index) }
                        if (index<8)  businessHotList?.add(
                            LatLng(
                                businessList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                                businessList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                            )
                        )
                    }

                }
                // The camera fits the large district markers with 110 px padding.
                val builder = LatLngBounds.Builder()
                for (marker in businessHotList!!) {
                    builder.include(marker)
                }
                mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
            }else{
                // The camera is refitted only when no pan search is active, so a pan search keeps
                // the view the user chose.
                isFirstShowBigMap=scrollMapPosition.isEmpty()
                mAMap?.clear()//清空Marker
                markerList?.clear()
                // Only a page that has been loaded is drawn.
                if ((presentScrollPageNumber+1)<=pageNumber) {
                    // With at least a page of hotels, the slice runs from page * size to (page +
                    // 1) * size capped at mHotelSum, so size 10, total 25, page 2 gives 20 to 25.
                    // A shorter list is drawn whole.
                    mShowMapHotelList= if (mMapHotelList?.size ?:0>= mHotelNumberForPager)  mMapHotelList?.subList(
                        presentScrollPageNumber * mHotelNumberForPager,
                        if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager
                    )?.let { ArrayList(it) } else  mMapHotelList
                    for (marker in mShowMapHotelList.orEmpty()){
                        // Each marker carries its HotelCityBusinessInfo as its object, which the
                        // tap handlers and upDateBigMap read back.
                        markerList?.add(mAMap?.addMarker(MarkerOptions().position(LatLng(marker.lat?.toDoubleOrNull()?:0.0,marker.lng?.toDoubleOrNull()?:0.0)).icon(
                              BitmapDescriptorFactory. fromView(getBigHotelMap(marker)))
                            .draggable(false))?.apply { setObject(marker)})
                }
                if (isFirstShowBigMap) {
                    val builder = LatLngBounds.Builder()
                    for (marker in markerList!!) {
                        builder.include(marker?.position)
                    }
                    mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
                    isFirstShowBigMap=false
                }
                    // The zoom is read right after the camera animation is requested and kept in
                    // mapZoom.
                    mapZoom = mAMap?.cameraPosition?.zoom ?: 0.0F
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取地图商圈Marker的view
     */
    private fun getBitmapView(item: HotelCityBusinessInfo?, isShowBig: Boolean): View {
        // Large or small district layout with the name and the hotel count plus "家"; a null count
        // shows just "家".
        return View.inflate(
            this,
            if (isShowBig) R.layout.hotel_list_map_show_big_number_layout
            else R.layout.hotel_list_map_show_small_number_layout,
            null
        ).apply {
            this?.findViewById<TextView>(R.id.business_name)?.text=item?.business_name?:""
            this?.findViewById<TextView>(R.id.hotel_number)?.text=(item?.count?:"")+"家"
        }!!
    }

    /**
     * 获取地图大点Marker的view
     */
    private fun getBigHotelMap(item: HotelCityBusinessInfo): View {
        // Selected markers get the select background with white text. A blank or zero low_price
        // shows "暂无价格", otherwise "¥" + price + "起", e.g. "¥268起".
        return View.inflate(this, R.layout.hotel_list_map_price_layout, null).apply {
            if (item.isSelect) {
                this?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_select)
                this?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.white))
            } else {
                this?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_default)
                this?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.color_ef6e33))
            }
            if (item.low_price.isNullOrBlank()|| item.low_price?.toDoubleOrNull()==0.0) this?.findViewById<TextView>(R.id.hotel_price)?.text="暂无价格"
            else
                this?.findViewById<TextView>(R.id.hotel_price)?.text=  "¥${item?.low_price}起"
        }!!
    }

    /**
     * 获取地图小点Marker的view
     */
    private fun getSmallHotelMap(item: HotelCityBusinessInfo): View {
        // Only the image differs between selected and unselected.
        return View.inflate(this, R.layout.hotel_list_small_map_layout, null).apply {
            if (item.isSelect) {
                this?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_image_select)
            } else {
                this?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_map_default)
            }
        }!!
    }

    fun onListItemClick(info: HotelListInfo) {
        // Reports the stay in milliseconds since the last onResume as a "hotel_list" data point.
        // The result is ignored, and the detail screen opens right away.
        val list = ArrayList<ProInfo>()
        list.add(ProInfo("stop_duration", (System.currentTimeMillis() - startTime).toString()))
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_list", list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        // The detail screen gets the hotel id, the apply id, the member data and the apply-form
        // details.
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

    /**
     * Ends whichever indicator matches pageNumber and re-enables refresh.
     */
    override fun requestFailure() {
        if (pageNumber == 1) {
            _binding.smartRefreshLayout.finishRefresh()
        } else {
            _binding.smartRefreshLayout.finishLoadMore()
        }
        _binding.smartRefreshLayout.setEnableRefresh(true)
    }

    override fun showHotelCityListData(response: HotelCityResponse) {
        // Kept for the location listener's city matching.
        mHotelCityResponse = response
    }

    /**
     * Copies every criterion field into the shared parameter and sends it, with page_size always
     * 10. For example starLevel "3、4、" is sent as "3,4", "0" as an empty string and an empty value
     * as "0", and priceSelect "1000-1000" is treated like "1000-1100".
     */
    fun getHotelList(page: Int, scrollMap: Boolean? = false) {
        parameter.city_id = cityId
        parameter.city_name = cityName
        parameter.page_index = page
        parameter.page_size = 10
        parameter.sort_rule = sortRule
        // Drop the trailing separator of the star level list
        parameter.star_level = if (!starLevel.isNullOrEmpty()) starLevel?.replace("、", ",")?.substring(0, (starLevel?.length ?: 0) - 1) else "0"
        // Open-ended ranges go to the server as "<lower>+", for example "1000+".
        parameter.room_price = if(priceSelect == "1000-1000" || priceSelect?.endsWith("-1100") == true) priceSelect?.substringBefore("-") + "+" else priceSelect
        parameter.position = locationPosition
        parameter.filter_id = keywordId
        // Brand keywords ("12") travel in brands instead of filter_type.
        parameter.filter_type = if(keywordType == "12") "" else keywordType
        parameter.in_date = inTime
        parameter.keyword = keywordName
        parameter.out_date = outTime
        parameter.apply_detail_id = mExamineId
        parameter.local_city_flag = locationFlag
        parameter.search_enums = singleFiltrate
        // Trailing comma dropped: "12,34," becomes "12,34".
        parameter.brands = if (brandsListString.isNotEmpty()) brandsListString.substring(0, brandsListString.length - 1) else ""
        parameter.facilities = if (facility.isNotEmpty()) facility.substring(0, facility.length - 1) else ""
        parameter.search_by_position = scrollMapPosition
        parameter.distance_filter = distanceFilter
        parameter.public_and_private_flag = if (isPersonal) 1 else 0
        parameter.search_distance = scrollMapDistance
        parameter.travel_standard = mTravelStandard

        // scrollMap is true only for the search started by a map pan.
        mPresenter?.getHotelList(parameter, scrollMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_DATE && resultCode == Activity.RESULT_OK) {
            // Compares the old and new dates before they are overwritten. The Elvis operator binds
            // tighter than ==, so a missing extra compares as "".
            var dateChanged: Boolean = !(inTime == data?.getStringExtra("date1") ?: "" && outTime == data?.getStringExtra("date2") ?: "")
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""
            // The new dates are stored so getString and other screens read the same stay.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            val format = SimpleDateFormat("yyyy-MM-dd")
            val t1 = format.parse(inTime)
            val t2 = format.parse(outTime)
            _binding.days.text = "${DateUtils.getTimeDistance(t1, t2)}晚"
            _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
            _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]

            pageNumber = 1
            getHotelList(1)

            // Only a real change broadcasts the refresh event; getString handles the same string
            // by reloading the dates from kv.
            if (dateChanged) {
                EventBus.getDefault().post("hotel_refresh_time_for_list_and_home")
            }
        } else if (requestCode == REQUEST_CODE_SEARCH_KEY_WORD && resultCode == Activity.RESULT_OK) {
            keywordName = data?.getStringExtra("search_name") ?: ""
            keywordId = data?.getStringExtra("search_id") ?: ""
            keywordType = data?.getStringExtra("search_type") ?: ""
            _binding.keyWord.setText(data?.getStringExtra("search_name") ?: "")

            // A brand keyword ("12") becomes the brand filter with a trailing comma, e.g. id "88"
            // gives "88,"; any other result clears the brands.
            brandsListString = if((data?.getStringExtra("search_name") ?: "").isNotEmpty() && keywordType == "12") keywordId + "," else ""
            if (_binding.keyWord.text.toString().isNotEmpty()) {
                _binding.delete.visibility = View.VISIBLE
            } else {
                _binding.delete.visibility = View.GONE
            }

            // A new keyword drops the pan search and reloads page 1.
            pageNumber = 1
            scrollMapPosition = ""
            getHotelList(1)

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView needs each lifecycle call forwarded; onResume, onPause, onDestroy and
        // onSaveInstanceState do the same below.
        _binding.mapShowView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // Restores the mode left last time: 1 hides the map view, anything else shows it.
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
        // A location request still running is stopped before the map view is destroyed.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        _binding.mapShowView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShowView.onSaveInstanceState(outState)
    }

    private fun initMap() {
        mAMap = _binding.mapShowView.map
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mSmallAMap?.uiSettings?.isRotateGesturesEnabled = false

        mAMap?.uiSettings?.setLogoBottomMargin(-50)

        mAMap?.uiSettings?.isZoomControlsEnabled = false

        // 显示地图上的指南针
        mAMap?.uiSettings?.isCompassEnabled = true


        val myLocationStyle = MyLocationStyle() // 初始化定位蓝点样式类
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(
            ContextCompat.getColor(
                this@HotelListActivity, R.color.color_1a3596fe
        ))
        myLocationStyle.radiusFillColor(
            ContextCompat.getColor(
                this@HotelListActivity,
                R.color.color_1a3596fe
        ))
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.hotel_map_location_image
                )
            )
        )
        mAMap?.setMyLocationStyle(myLocationStyle)
        // Shows the location dot styled above.
        mAMap?.isMyLocationEnabled = true
        mSmallAMap?.uiSettings?.setLogoBottomMargin(-50)
        mSmallAMap?.uiSettings?.isZoomControlsEnabled = false

        //设置地图变化监听
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
            }
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                // A finish at a new zoom only records the zoom. A finish at the same zoom is a
                // pan, and it searches around the new centre unless district mode is on or no
                // finish has happened since start or the last reset.
                if (mapZoom != p0?.zoom) {
                    mapZoom = p0?.zoom ?: 0f
                }else{
                    if (!isShowBusiness&&isFirstDistance){
                        val rect = mAMap?.projection?.visibleRegion

                        // Midpoint of the visible region's right edge. The search radius is the
                        // distance from the camera target to it, in km with two decimals, e.g.
                        // 2345.6 m gives "2.35".
                        val centerLatLng = LatLng(
                            ((rect?.farRight?.latitude?:0.0)+(rect?.nearRight?.latitude?:0.0))/2,
                            ((rect?.farRight?.longitude?:0.0)+(rect?.nearRight?.longitude?:0.0)).toDouble()/2
                        )
                        scrollMapPosition = "${p0?.target?.longitude?:0.0},${p0?.target?.latitude?:0.0}"
                        scrollMapDistance = String.format("%.2f", AMapUtils.calculateLineDistance(
                            LatLng(
                                p0?.target?.latitude ?: 0.0,
                                p0?.target?.longitude ?: 0.0
                            ), centerLatLng
                        )/1000.0)
                        isFirstShowBigMap = false
                        pageNumber = 1
                        scrollMap = true
                        getHotelList(pageNumber, true)
                    }
                }

                isFirstDistance = true
            }
        })
        _binding.mapLayout.visibility = View.GONE

        _binding.centerLayout.visibility = View.VISIBLE
        // The button text tells the mode: "地图" opens the map, anything else returns to the list.
        _binding.map.setOnClickListener {
            if ("地图" == _binding.map.text.toString()) {
                // District mode is recomputed here, and the pager is hidden while districts are
                // shown.
                isShowBusiness = kv.decodeBool("hotel_is_select_city", false) && _binding.keyWord.text.toString().isEmpty()
                if (isShowBusiness)_binding.mapHotelListViewPager.visibility = View.GONE
                else _binding.mapHotelListViewPager.visibility = View.VISIBLE
                goToBigMap()
            } else {
                goBackHotel()
            }
        }

        // Same as goBackHotel, except that the pan search is kept.
        _binding.goList.setOnClickListener {
            onResumeShowMap = 1
            _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)

            _binding.map.text = "地图"
            _binding.map.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.hotel_list_map, 0, 0
            )

            _binding.mapLayout.visibility = View.GONE
            _binding.centerLayout.visibility = View.VISIBLE
        }

        mAMap?.setOnMarkerClickListener { marker ->
            if (isShowBusiness&&_binding.keyWord.text.toString().isEmpty()){
                // A district tap sends distance_filter "0" and searches that district. Returning
                // false leaves the SDK's default marker handling in place.
                isFirstShowBigMap = true
                distanceFilter = "0"
                businessNumber = (marker.getObject() as HotelCityBusinessInfo).count?:""
                getHotelListForBusiness((marker.getObject() as HotelCityBusinessInfo).business_id?:"",
                    (marker.getObject() as HotelCityBusinessInfo).business_name?:"")
                return@setOnMarkerClickListener false
            }
            // Position of the tapped hotel in the current page slice, made absolute with the page
            // number.
            val index = mShowMapHotelList?.indexOf(marker.getObject() as HotelCityBusinessInfo) ?: 0
            mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index

            // run() executes at once on this thread; the Runnable only groups the steps that
            // scroll the list and mark the row, the marker and the pager.
            Runnable {
                _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
                _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
                updateList(mAllIndex)
                upDateBigMap(index)
                updateViewPager(index)
            }.run()

            // Returning true consumes the tap.
            true
        }

        mSmallAMap?.setOnMarkerClickListener { marker ->
            val index = mShowMapHotelList?.indexOf(marker.getObject() as HotelCityBusinessInfo) ?: 0
            mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index
            Runnable {
                _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
                _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
                updateList(mAllIndex)
                upDateBigMap(index)
                updateViewPager(index)
            }.run()
            true
        }
        // Swiping the pager marks the row and the marker but does not scroll the list.
        _binding.mapHotelListViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Runnable {
                    mAllIndex = presentScrollPageNumber * mHotelNumberForPager + position
                    updateList(mAllIndex)
                    upDateBigMap(position)
                }.run()
            }
        })

        (_binding.hotelListsRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Keeps up to 50 off-screen rows bound.
        _binding.hotelListsRecycleView.setItemViewCacheSize(50)

        _binding.hotelListsRecycleView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // On each scroll state change the first visible row picks the page and the hotel
            // within it: size 10 and row 23 give page 2 and marker 3.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                        ?: 0
                Runnable {
                    // Entering another page unselects the last selected markers and redraws the
                    // hotel markers for that page.
                    if (presentScrollPageNumber != position / mHotelNumberForPager) {
                        lastClickMarkerForSmall?.let { marker ->
                            val item = (marker.getObject() as HotelCityBusinessInfo)
                            item.isSelect = false
                            marker.setIcon(
                                BitmapDescriptorFactory.fromView(
                                    getSmallHotelMap(
                                        item
                                    )
                                )
                            )
                        }
                        lastClickMarker?.let { marker ->
                            val item = (marker.getObject() as HotelCityBusinessInfo)
                            item.isSelect = false
                            marker.setIcon(
                                BitmapDescriptorFactory.fromView(
                                    getSmallHotelMap(
                                        item
                                    )
                                )
                            )
                        }
                        presentScrollPageNumber = position / mHotelNumberForPager
                        addMarkersToMap(isShowBusiness = false)
                    }
                    upDateBigMap(position % mHotelNumberForPager)
                    updateViewPager(position % mHotelNumberForPager)
                }.run()
                // The first visible row becomes the selection.
                mAllIndex = position
                if (isCloseMap) {
                    mHotelListAdapter?.setIndex(-1)
                } else {
                    mHotelListAdapter?.setIndex(position)
                }
            }
        })

        // Keeps three pages on each side of the current one built.
        _binding.mapHotelListViewPager.offscreenPageLimit = 3

    }



    private fun updateViewPager(position: Int) {
        // Jumps without animation.
        _binding.mapHotelListViewPager.setCurrentItem(position, false)
    }

    private fun updateList(position: Int) {
        // Always -1 while the map is closed.
        if (isCloseMap) {
            mHotelListAdapter?.setIndex(-1)
        } else {
            mHotelListAdapter?.setIndex(position)
        }
    }

    private fun updateSmallMap(position: Int) {
        if ("1" != CommonSpUtil.getCommonBaseData()?.hotel_show_map || isCloseMap) return
        //重置上一个marker
        lastClickMarkerForSmall?.run {
            val info = this.`object` as HotelCityBusinessInfo
            info.isSelect = false
            this.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info)))
        }
        if (markerListForSmall.isNullOrEmpty()) {
            return
        }
        try {
            markerListForSmall?.get(position)?.apply {
                val info = markerListForSmall?.get(position)?.`object` as HotelCityBusinessInfo
                info.isSelect = true
                this.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info)))
            }
            lastClickMarkerForSmall = markerListForSmall?.get(position)
            lastClickMarkerForSmall?.setToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The previous marker is unselected first, so an out-of-range position leaves nothing
     * selected. Otherwise the marker at this slice position is selected, redrawn and put on top.
     */
    private fun upDateBigMap(position: Int) {
        try {
            //重置上一个marker
            lastClickMarker?.run {
                val info = this.`object` as HotelCityBusinessInfo
                info.isSelect = false
                this.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(info)))
            }
            if (markerList.isNullOrEmpty()) {
                return
            }
            if (markerList.size <= position) {
                return
            }
            markerList?.get(position)?.apply {
                val info = markerList?.get(position)?.`object` as HotelCityBusinessInfo
                info.isSelect = true
                this.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(info)))
            }
            lastClickMarker = markerList?.get(position)
            lastClickMarker?.setToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaving the map drops the pan search and scrolls back to the selected hotel.
     */
    private fun goBackHotel() {
        onResumeShowMap = 1
        reSetBigMapStatus()
        _binding.hotelListsRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.hotelListsRecycleView.scrollToPosition(mAllIndex)
        _binding.map.text = "地图"
        _binding.map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
        _binding.mapLayout.visibility = View.GONE
        _binding.centerLayout.visibility = View.VISIBLE
    }

    /**
     * District mode with no keyword clears the map and requests districts; otherwise the pager is
     * filled for the current page.
     */
    private fun goToBigMap() {
        onResumeShowMap = 2
        _binding.mapShowView.visibility = View.VISIBLE
        _binding.centerLayout.visibility = View.GONE
        _binding.mapLayout.visibility = View.VISIBLE
        // The leading space is what onBackPressed compares against.
        _binding.map.text = " 列表"
        _binding.map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_icon, 0, 0)
        isShowMap = true
        if (isShowBusiness && keywordName.isEmpty()) {
            //    重新画商圈
            mAMap?.clear()
            mPresenter?.getHotelCityBusiness(cityId,inTime,outTime)
        } else {
            setViewPageView()
        }
    }

    private fun setViewPageView() {
        try {
            // Nothing to show until a page of list hotels is loaded.
            if (mMapHotelListForBottom.isNullOrEmpty()) return
            // 取当前页的酒店，最多到酒店总数
            var list = ArrayList(mMapHotelListForBottom.subList(presentScrollPageNumber * mHotelNumberForPager
                    , if ((presentScrollPageNumber + 1) * mHotelNumberForPager <= mHotelSum)
                (presentScrollPageNumber + 1) * mHotelNumberForPager else mHotelSum))
            if (isShowMap) {
                _binding.hotelSum.visibility = View.VISIBLE
                // The summary shows the total and the page count, e.g. total 25, size 10 and page
                // 2 give "共25家酒店，只展示前5家".
                _binding.hotelSum.text = "共" + mHotelSum + "家酒店，只展示前" + list.size + "家"
            }
            _binding.mapHotelListViewPager.visibility = View.VISIBLE
            _binding.mapHotelListViewPager.adapter = HotelListPagerAdapter(this, list)
            // The pager opens at the selected hotel's place in this page.
            _binding.mapHotelListViewPager.setCurrentItem(mAllIndex % mHotelNumberForPager, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Searches one district as keyword type "3" from page 1 and leaves district mode, so the
     * results draw hotel markers.
     */
    private fun getHotelListForBusiness(business_id: String, businessName: String) {
        mAMap?.clear()
        //移除商圈相关的信息
        pageNumber = 1
        keywordId = business_id
        keywordType = "3"
        keywordName = businessName
        isShowBusiness = false
        getHotelList(1)
    }

    /**
     * 更多条件
     */
    private fun initMoreFiltratePopupWindow() {
        _binding.firstRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.twoRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleView.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleViewForBrands.layoutManager = LinearLayoutManager(this@HotelListActivity)
        _binding.threeRecycleViewForFacility.layoutManager = LinearLayoutManager(this@HotelListActivity)

        // First column of categories; a tap goes to onclickFirst.
        mMoreFiltrateAdapter = HotelListMoreFiltrateAdapter(mRangesInfo ?: arrayListOf()) { info, type, name ->
            onclickFirst(info, type, name)
        }
        _binding.firstRecycleView.adapter = mMoreFiltrateAdapter
        // Starts with the first category highlighted.
        mMoreFiltrateAdapter?.setIndex(mRangesInfo?.firstOrNull()?.type ?: "")

        // Uses the first entry's poi_list. An empty list or a missing poi_list gives an empty
        // third column.
        val poiList = mRangesInfo?.firstOrNull()?.poi_list ?: arrayListOf()
        // The POIs get the first category's type_id, so onclickThree receives it as their type.
        poiList.forEach { it.type_id = mRangesInfo?.firstOrNull()?.type_id }
        mFiltrateMoreThreeAdapter = HotelListFiltrateMoreThreeAdapter(poiList) { info, index, name,type ->
            onclickThree(info, index, name,type)
        }
        _binding.threeRecycleView.adapter = mFiltrateMoreThreeAdapter

        mFiltrateMoreThreeForFacilityAdapter = HotelListFiltrateMoreThreeAdapter(arrayListOf()) { info, index, name,type ->
            onclickThree(info, index, name,type)
        }
        _binding.threeRecycleViewForFacility.adapter = mFiltrateMoreThreeForFacilityAdapter
        // Confirm closes the panel, drops the pan search and stores a named keyword through
        // CommonSpUtil.putHotelSearch. It then rebuilds the brand and facility strings from the
        // isSelect flags and reloads page 1.
        _binding.showResult.setOnClickListener {
            dismissPop()
            reSetBigMapStatus()
            if (keywordName.isNotEmpty()) {
                _binding.keyWord.text = keywordName
                CommonSpUtil.putHotelSearch(cityId, POIInfo(keywordId, keywordName,keywordType))
            }else{
                _binding.keyWord.text = ""
            }
            brandsListString = ""
            brandsName = ""
            // Label text: keyword "K", brand "B" and facility "F" give "K,B,F,".
            moreFiltrateShowText =  if (keywordName.isNotEmpty()) {
                "$keywordName,"
            } else {
                keywordName
            }

            mFiltrateMoreForBrandAdapter?.data?.forEach {
                if (it.isSelect == true){
                    brandsListString += it.id + ","
                    brandsName += it.name + ","
                }
            }
            facilities = ""
            facility = ""
            info1?.forEach {
                if (it.isSelect == true){
                    facilities += it.name + ","
                    facility += it.id + ","
                }
            }
            info2?.forEach {
                if (it.isSelect == true){
                    facilities += it.name + ","
                    facility += it.id + ","
                }
            }
            moreFiltrateShowText += brandsName+facilities
            // The tracking title joins the non-empty parts without the trailing commas, so the
            // same choice gives "K,B,F".
            if (brandsName.isNotEmpty()||keywordName.isNotEmpty()||facilities.isNotEmpty()){
                val proInfos = arrayListOf<ProInfo>()
                var title = ""
                if (keywordName.isNotEmpty()){
                    title += if (title.isNotEmpty())",$keywordName" else keywordName
                }
                if (brandsName.isNotEmpty()){
                    title += if (title.isNotEmpty())",${brandsName.substring(0,brandsName.length - 1)}" else brandsName.substring(0,brandsName.length - 1)
                }
                if (facilities.isNotEmpty()){
                    title += if (title.isNotEmpty())",${facilities.subSequence(0,facilities.length - 1)}" else facilities.subSequence(0,facilities.length - 1)
                }
                proInfos.add(ProInfo("keyword", title))

                // Fire and forget; the observer ignores every callback.
                Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "btn_hotel_more_filter", proInfos)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any?> {
                        // 埋点结果无需处理
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(t: Any) {}
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            }
            if (moreFiltrateShowText.isEmpty()) {
                _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
            } else {
                _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
            }
            // 请求数据
            pageNumber = 1
            getHotelList(1)
        }

        // Reset clears highlights, selection flags, keyword, brands, facilities and remembered
        // names. It sends no request and keeps the icon colour until the next confirm.
        _binding.reSet.setOnClickListener {
            mMoreFiltrateAdapter?.setIndex("")
            mMoreFiltrateForSecondAdapter?.setIndex("")
            mFiltrateMoreThreeAdapter?.setIndex("")
            mFiltrateMoreForBrandAdapter?.setIndex("")
            mFiltrateMoreForBrandAdapter?.data?.forEach {
                it.isSelect = false
            }
            info1?.forEach {
                it.isSelect = false
            }
            info2?.forEach {
                it.isSelect = false
            }
            mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            mFiltrateMoreForBrandAdapter?.notifyDataSetChanged()

            keywordId = ""
            keywordName = ""
            keywordType = ""
            brandsListString = ""
            brandsName = ""
            facilities = ""
            facility = ""
            twoFacilityName = ""
            twoStationName = ""
            twoSubwayName = ""
            threeName = ""

        }
    }

    // Handles a click in the first filter list: stores the chosen name, tags the items with
    // their type, and shows or hides the second, third and facility lists to match.
    private fun onclickFirst(info: ArrayList<POIInfo>, type: String, name: String) {
        firstName = name
        // Every entry gets the category type so that later taps know it.
        for (mInfo in info) {
            mInfo.type_id = type
        }

        // info must not be empty. A first entry with an empty, non-null basic_datalist marks a
        // one-level category: brands ("12") open the brand column and others fill the third column
        // directly. A null or non-empty list opens the second column.
        if (info[0].basic_datalist != null && info[0].basic_datalist!!.isEmpty()){
            if (type == "12"){
                _binding.twoRecycleView.visibility = View.GONE
                _binding.threeRecycleView.visibility = View.GONE
                _binding.threeRecycleViewForBrands.visibility = View.VISIBLE
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                mFiltrateMoreForBrandAdapter =
                    HotelListFiltrateMoreThreeAdapter(info) { mInfo, i, mName, mType ->
                        onclickThree(mInfo, i, mName, mType)
                    }
                _binding.threeRecycleViewForBrands.adapter = mFiltrateMoreForBrandAdapter
            }else{
                _binding.threeRecycleView.adapter = mFiltrateMoreThreeAdapter
                _binding.twoRecycleView.visibility = View.GONE
                _binding.threeRecycleView.visibility = View.VISIBLE
                _binding.threeRecycleViewForBrands.visibility = View.GONE
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        }else{
            _binding.twoRecycleView.visibility = View.VISIBLE
            _binding.threeRecycleView.visibility = View.VISIBLE
            _binding.threeRecycleViewForBrands.visibility = View.GONE
            _binding.threeRecycleViewForFacility.visibility = View.GONE

            // The second column gets a new adapter for this category.
            _binding.twoRecycleView.layoutManager = LinearLayoutManager(this)
            mMoreFiltrateForSecondAdapter =
                HotelListMoreFiltrateSecondAdapter(info) { mInfo, i, mName, mType ->
                    onclickSecond(mInfo, i, mName, mType)
                }
            _binding.twoRecycleView.adapter = mMoreFiltrateForSecondAdapter

            // Restores the second-level highlight remembered for subway, station or facility.
            when (type) {
                "9" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoSubwayName)
                }
                "10" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoStationName)
                }
                "16"->{
                    mMoreFiltrateForSecondAdapter?.setIndex(twoFacilityName)
                }
            }
            // Facilities show info1 or info2 according to the last second-level choice.
            if (type == "16"){
                _binding.threeRecycleViewForFacility.visibility = View.VISIBLE
                if (facilityIndex == 0){
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                }else{
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            }else{
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                // The third column defaults to the first entry's children. A remembered subway or
                // station name instead takes the children of the entry with that name.
                val mArrayList = arrayListOf<POIInfo>()
                info[0].basic_datalist?.forEach {
                    val entity =
                        POIInfo(it.id, it.name, type)
                    mArrayList.add(entity)
                }
                if (twoSubwayName.isNotEmpty() && type == "9") {
                    mArrayList.clear()
                    val infos: ArrayList<POIInfo> = arrayListOf()
                    info.forEach {
                        if (it.name == twoSubwayName) {
                            infos.add(it)
                        }
                    }
                    infos.forEach {
                        it.basic_datalist?.forEach {
                            val entity =
                                POIInfo(
                                    it.id,
                                    it.name,
                                    type
                                )
                            mArrayList.add(entity)
                        }
                    }
                }
                if (twoStationName.isNotEmpty() && type == "10") {
                    mArrayList.clear()
                    val infos: ArrayList<POIInfo> = arrayListOf()
                    info.forEach {
                        if (it.name == twoStationName) {
                            infos.add(it)
                        }
                    }
                    infos.forEach {
                        it.basic_datalist?.forEach {
                            val entity =
                                POIInfo(
                                    it.id,
                                    it.name,
                                    type
                                )
                            mArrayList.add(entity)
                        }
                    }
                }
                mFiltrateMoreThreeAdapter?.setNewData(mArrayList)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        }


        mMoreFiltrateAdapter?.setIndex(firstName)

    }

    private fun onclickSecond(info: ArrayList<POIInfo>, index: Int, name: String, type: String) {
        // Remembers the name per category type so that onclickFirst can restore it.
        when (type) {
            "9" -> twoSubwayName = name
        "10" -> twoStationName = name
        "16" -> twoFacilityName = name

    }
        // For a facility entry, index 0 shows info1 and any other index shows info2; facilityIndex
        // is kept for onclickThree.
        if (type == "16") {
            _binding.threeRecycleViewForFacility.visibility = View.VISIBLE
            _binding.threeRecycleViewForBrands.visibility = View.GONE
            _binding.threeRecycleView.visibility = View.GONE
            facilityIndex = index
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
        // Brands are multi-select: the tap flips isSelect and redraws that row, and the choice is
        // read on confirm.
        if (type == "12") {
            val list = mFiltrateMoreForBrandAdapter?.data
            if (list != null && list[index] != null) list[index]
                .isSelect = !list[index].isSelect!!
            mFiltrateMoreForBrandAdapter?.notifyItemChanged(index)
            return
        }
        // Facilities flip isSelect in the list chosen by facilityIndex.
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
        // Choosing a subway entry forgets the remembered station name, and a station entry forgets
        // the subway name.
        if (type == "9" && name.isNotEmpty()) {
            twoStationName = ""
        } else if (type == "10" && name.isNotEmpty()) {
            twoSubwayName = ""
        }
        // Single select: tapping a new entry makes it the keyword, and tapping the selected one
        // again clears the keyword, so A then A leaves no keyword and A then B leaves B.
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
        // After a payment the hotel home screen is opened before this one finishes.
        if (paySuccessSource == "pay_success") {
            startActivity(
                Intent(this, HotelHomeActivity::class.java)
                    .putExtra("pay_success_go_hotel_activity", "pay_success")
            )
        }
        // The current keyword, price and star choices are put on this screen's own launching
        // intent and returned as the result.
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
     * EventBus subscriber on the main thread. For "hotel_refresh_time_for_list_and_home" it
     * reloads both dates from kv, redraws the labels and requests page 1; other strings are
     * ignored.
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
            _binding.inDate.text = inTime.split("-".toRegex()).toTypedArray()[1] + "-" + inTime.split("-".toRegex()).toTypedArray()[2]
            _binding.outDate.text = outTime.split("-".toRegex()).toTypedArray()[1] + "-" + outTime.split("-".toRegex()).toTypedArray()[2]
            pageNumber = 1
            getHotelList(pageNumber)
        }
    }

    /**
     * Replaces any earlier client with a new one-shot, high-accuracy client that also asks for the
     * address. The fix arrives in mAMapLocationListener, and errors during setup are only printed.
     */
    private fun getLocation() {
        try {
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
     * Switches the search to the located position: it clears the keyword and pan search, sets the
     * camera to refit, requests page 1, leaves district mode and posts "goto_location".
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

    /**
     * Drops the pan search and makes the next camera finish count as the first, so the camera
     * moving by itself does not start a search.
     */
    private fun reSetBigMapStatus() {
        scrollMapPosition = ""
        scrollMapDistance = ""
        isFirstDistance = false
    }

    // Sets up the filter bar buttons and their drop-down panels.
    private fun onNewClick() {
        // 智能筛选
        _binding.intelligentScreeningLayout.setOnClickListener {
            // Each filter button resets the arrows, toggles its own panel and closes the others.
            showAndHideDownArrowsResult()
            if (_binding.aiLayout.visibility == View.GONE) {
                _binding.aiLayout.visibility = View.VISIBLE
                _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                    null,
                )
            } else {
                _binding.aiLayout.visibility = View.GONE
                _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                    null,
                )
            }
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE
            // Sort options are rebuilt on each opening, with the one matching sortRule selected.
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    getString(R.string.intellect_sort),
                    "0",
                    sortRule.isEmpty() || sortRule == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.price_up_down),
                    "1",
                    sortRule == "1",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.price_down_up),
                    "2",
                    sortRule == "2",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.distance_near_far),
                    "4",
                    sortRule == "4",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.grade_up_down),
                    "5",
                    sortRule == "5",
                ),
            )
            // A choice closes the panel, shows its name, stores its code as sortRule and reloads
            // page 1.
            val commonAIAdapter = NewAIAdapter(
                list,
                {
                    dismissPop()
                    pageNumber = 1
                    _binding.name.text = it?.name ?: ""
                    _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                        null,
                    )
                    sortRule = it?.type ?: ""
                    getHotelList(pageNumber)
                },
            )
            _binding.recycleViewAi.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewAi.adapter = commonAIAdapter
        }
        // 价格/星级
        _binding.priceAndStarLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            if (_binding.hotelFiltratePriceStarLayout.visibility == View.GONE) {
                _binding.hotelFiltratePriceStarLayout.visibility = View.VISIBLE
                // The arrow is black while the label is the default "价格/星级" and blue once a filter
                // is set.
                if (_binding.priceAndStarName.text.toString() == "价格/星级") {
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            }
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE

            _binding.priceListView.layoutManager = GridLayoutManager(this@HotelListActivity, 4)
            _binding.starLayout.layoutManager = GridLayoutManager(this@HotelListActivity, 4)
            // Price chips carry "low-high" ranges; the top chip uses 1100, the seek bar's maximum,
            // to mean no upper limit.
            val cityList = ArrayList<CommonBean>()
            cityList.add(CommonBean("¥100以下", "0-100", isSelect = false))
            cityList.add(CommonBean("¥100-200", "100-200", isSelect = false))
            cityList.add(CommonBean("¥200-300", "200-300", isSelect = false))
            cityList.add(CommonBean("¥300-400", "300-400", isSelect = false))
            cityList.add(CommonBean("¥400-600", "400-600", isSelect = false))
            cityList.add(CommonBean("¥600-800", "600-800", isSelect = false))
            cityList.add(CommonBean("¥800-1000", "800-1000", isSelect = false))
            cityList.add(CommonBean("¥1000以上", "1000-1100", isSelect = false))
            val priceAdapter = PriceAdapter(cityList)
            _binding.price.text = if (priceStr.isEmpty()) "" else priceStr
            // Without both a price range and its label, the bar and the price state are reset to
            // 0..1100.
            if (priceSelect.isNullOrEmpty() || priceStr.isEmpty()) {
                _binding.seekBar.setProgress(0F, 1100F)
                priceSelect = ""
                priceStr = ""
                _binding.price.text = ""
            } else {
                // "1000-1000" is read as the open top range.
                if (priceSelect == "1000-1000") {
                    priceSelect = "1000-1100"
                }
                priceSelect?.let {
                    val price = it.split("-")
                    _binding.seekBar.setProgress(price[0].toFloat(), price[1].toFloat())
                }
                // The chip whose name equals priceStr is preselected.
                cityList.filter { priceStr == it.name }.forEach { item ->
                    item.isSelect = true
                }
            }
            // Single select: tapping the selected chip unselects all and resets the bar, and
            // tapping another moves the bar to its range and takes its range and name.
            priceAdapter.setOnItemClickListener { _, _, position ->
                for (i in cityList.indices) {
                    if (i == position) {
                        cityList[i].isSelect = !cityList[i].isSelect
                    } else {
                        cityList[i].isSelect = false
                    }
                }
                if (cityList.any { it.isSelect }) {
                    cityList.filter { it.isSelect }.forEach { item ->
                        _binding.seekBar.setProgress(
                            item.type?.split("-")?.get(0)?.toFloatOrNull() ?: 0F,
                            item.type?.split("-")?.get(1)?.toFloatOrNull() ?: 0F,
                        )
                        priceSelect = item.type
                        priceStr = item.name.toString()
                    }
                    priceAdapter.notifyDataSetChanged()
                } else {
                    _binding.seekBar.setProgress(0F, 1100F)
                    priceStr = ""
                    priceSelect = ""
                    _binding.price.text = ""
                    priceAdapter.notifyDataSetChanged()
                }
            }
            _binding.seekBar.setOnRangeChangedListener(
                object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar?,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean,
                    ) {
                        // The label follows the bar: a right value of "1100" reads "¥X以上",
                        // otherwise "¥X-Y". Moving the bar changes only the label; priceSelect
                        // follows it on confirm.
                        val rangeSeekBarState = view?.getRangeSeekBarState()
                        if (rangeSeekBarState?.get(1)?.indicatorText.toString() ==
                            "1100"
                        ) {
                            _binding.price.text = "¥${
                            rangeSeekBarState?.get(0)?.indicatorText.toString() + "以上"
                            }"
                        } else {
                            _binding.price.text =
                                "¥${
                                    rangeSeekBarState?.get(
                                        0,
                                    )?.indicatorText.toString()
                                }-${rangeSeekBarState?.get(1)?.indicatorText.toString()}"
                        }
                    }

                    override fun onStartTrackingTouch(
                        view: RangeSeekBar?,
                        isLeft: Boolean,
                    ) {
                    }

                    override fun onStopTrackingTouch(
                        view: RangeSeekBar?,
                        isLeft: Boolean,
                    ) {
                    }
                },
            )
            _binding.priceListView.adapter = priceAdapter

            val starList = ArrayList<CommonBean>()
            starList.add(CommonBean("二星及以下", "2", isSelect = false, explain = "经济"))
            starList.add(CommonBean("三星", "3", explain = "舒适"))
            starList.add(CommonBean("四星", "4", explain = "高档"))
            starList.add(CommonBean("五星", "5", explain = "豪华"))

            // Stars are preselected by name from starStr.
            starList.forEach {
                if (starStr.contains(it.name ?: "")) {
                    it.isSelect = true
                }
            }

            val starAdapter = StartAdapter(starList)
            // Multi-select; the choice is read only on confirm.
            starAdapter.setOnItemClickListener { adapter, view, position ->
                starAdapter.data[position].isSelect = !starAdapter.data[position].isSelect
                starAdapter.notifyDataSetChanged()
            }

            _binding.starLayout.adapter = starAdapter

            _binding.starExplain.setOnClickListener {
                HotelStarDescFragment.newInstance().show(
                    supportFragmentManager,
                    "",
                )
            }
            // Confirm builds starLevel and starStr with "、" after each star, e.g. three and four
            // stars give "3、4、" and "三星、四星、".
            _binding.showResultForPrice.setOnClickListener {
                dismissPop()
                starLevel = ""
                starStr = ""
                starAdapter.data.forEach {
                    if (it.isSelect) {
                        starLevel += it.type + "、"
                        starStr += it.name + "、"
                    }
                }
                // Turns the price label back into a range. For example, "¥200-300" becomes
                // "200-300", any "以下" label becomes "0-100", and an "以上" label keeps its lower
                // bound with the bar's top, so "¥300以上" becomes "300-1100".
                priceSelect =
                    if (_binding.price.text.toString() == "不限") {
                        ""
                    } else if (_binding.price.text.toString().contains("以下")) {
                        "0-100"
                    } else if (_binding.price.text.toString().contains("以上")) {
                        _binding.price.text.toString().replace("¥", "").replace("以上", "") + "-1100"
                    } else {
                        _binding.price.text.toString().replace("¥", "")
                    }
                // Rebuilt in the fixed flag order before the request.
                singleFiltrate = "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"
                pageNumber = 1
                var num = 0

                when {
                    // A tracking point is sent only when a price label or a star is set.
                    priceStr.isNotEmpty() || starStr.isNotEmpty() -> {
                        val proInfo = ArrayList<ProInfo>()
                        if (priceStr.isNotEmpty()) {
                            proInfo.add(ProInfo("price_range", priceSelect))
                        }
                        if (starStr.isNotEmpty()) {
                            proInfo.add(ProInfo("star", starLevel))
                        }
                        Retrofit.retrofit!!.pushDataPoint(
                            kv.decodeString("track_id") ?: "",
                            "2",
                            "filter_price",
                            proInfo,
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                object : Observer<Any> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onNext(t: Any) {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onComplete() {
                                    }
                                },
                            )
                    }
                }
                getHotelList(pageNumber)
                // With no choice the default label returns in black; otherwise the label shows the
                // count in blue.
                if (priceStr.isEmpty() && starStr.isEmpty()) {
                    _binding.priceAndStarName.text = "价格/星级"
                    _binding.priceAndStarName.setTextColor(
                        ContextCompat.getColor(
                            this@HotelListActivity,
                            R.color.color_1e1e1e,
                        ),
                    )
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@HotelListActivity,
                            R.mipmap.hotel_down_black,
                        ),
                        null,
                    )
                } else {
                    // For example "¥200-300" with "三星、四星、" gives "¥200-300、三星、四星、", which holds
                    // three "、", so the label reads "价格/星级(3)".
                    var title = ""
                    if (priceStr.isNotEmpty()) {
                        title = priceStr + "、"
                    }
                    if (starStr.isNotEmpty()) {
                        title += starStr
                    }
                    // Each selected price or star entry ends with "、", so this counts the selections
                    for (i in title) {
                        if (i == '、') {
                            num += 1
                        }
                    }
                    if (title.isNotEmpty()) {
                        title = "价格/星级($num)"
                    }
                    _binding.priceAndStarName.text = title
                    _binding.priceAndStarName.setTextColor(
                        ContextCompat.getColor(
                            this@HotelListActivity,
                            R.color.color_208cff,
                        ),
                    )
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@HotelListActivity,
                            R.mipmap.hotel_down_blue,
                        ),
                        null,
                    )
                }
            }
            // Reset clears the bar, the chips and the stars but sends nothing. starLevel becomes
            // "0", which getHotelList sends as an empty star_level.
            _binding.reSetPrice.setOnClickListener {
                _binding.seekBar.setProgress(0F, 1100F)
                priceSelect = ""
                priceStr = ""
                _binding.price.text = ""
                for (i in 0 until starAdapter.data.size) {
                    starAdapter.data[i].isSelect = false
                }
                starAdapter.notifyDataSetChanged()

                starLevel = "0"
                starStr = ""
                cityList.forEach {
                    it.isSelect = false
                }
                priceAdapter.notifyDataSetChanged()
            }
        }
        // 协议酒店
        _binding.agreementDescLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            if (_binding.contextAgreementLayout.visibility == View.GONE) {
                _binding.contextAgreementLayout.visibility = View.VISIBLE

                if (_binding.agreementDescName.text.toString() == "协议酒店") {
                    _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.contextAgreementLayout.visibility = View.GONE
            }
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE
            // "0" shows all hotels and "1" the "客户托管" ones; the current choice is preselected.
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    "不限",
                    "0",
                    mShowNegotiatedPrice == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    "客户托管",
                    "1",
                    mShowNegotiatedPrice == "1",
                ),
            )
            val commonAIAdapter =
                NewAIAdapter(
                    list,
                    {
                        dismissPop()
                        // Choosing "客户托管" sends a tracking point first.
                        if ((it?.name ?: "") == "客户托管") {
                            Retrofit.retrofit!!.pushDataPoint(
                                kv.decodeString("track_id") ?: "",
                                "2",
                                "filter_protocol_trustship",
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(t: Any) {
                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                        override fun onComplete() {
                                        }
                                    },
                                )
                        }
                        // The choice becomes the seventh search_enums flag, e.g. "1" with the
                        // other flags at their defaults gives "00000010".
                        mShowNegotiatedPrice = it?.type ?: ""
                        singleFiltrate =
                            "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"
                        // "不限" restores the default label "协议酒店" in black; other choices show
                        // their name in blue.
                        _binding.agreementDescName.text =
                            if ((it?.name ?: "") == "不限") "协议酒店" else it?.name ?: ""
                        if (it?.name == "不限") {
                            _binding.agreementDescName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_1e1e1e,
                                ),
                            )
                            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_black,
                                ),
                                null,
                            )
                        } else {
                            _binding.agreementDescName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_208cff,
                                ),
                            )
                            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_blue,
                                ),
                                null,
                            )
                        }
                        pageNumber = 1
                        getHotelList(1)
                    },
                )
            _binding.recycleViewAgreement.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewAgreement.adapter = commonAIAdapter
        }
        // 商旅标准
        _binding.standardLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.recycleViewStandardFit.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            if (_binding.newStandardLayout.visibility == View.GONE) {
                _binding.newStandardLayout.visibility = View.VISIBLE

                // The arrow is blue while a standard filter ("1") is active.
                if (mTravelStandard == "0") {
                    _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.newStandardLayout.visibility = View.GONE
            }
            _binding.hotelListMoreLayout.visibility = View.GONE
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    "不限",
                    "0",
                    mTravelStandard == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    "符合差标",
                    "1",
                    mTravelStandard == "1",
                ),
            )
            val commonAIAdapter =
                NewAIAdapter(
                    list,
                    {
                        dismissPop()
                        pageNumber = 1
                        // "不限" shows the default label "符合差标" in black, and the choice's code
                        // becomes travel_standard.
                        _binding.standardName.text =
                            if ((it?.name ?: "") == "不限") "符合差标" else it?.name ?: ""
                        mTravelStandard = it?.type ?: ""
                        if (it?.name == "不限") {
                            _binding.standardName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_1e1e1e,
                                ),
                            )
                            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_black,
                                ),
                                null,
                            )
                        } else {
                            _binding.standardName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_208cff,
                                ),
                            )
                            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_blue,
                                ),
                                null,
                            )
                        }
                        getHotelList(pageNumber)
                    },
                )
            _binding.recycleViewStandardFit.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewStandardFit.adapter = commonAIAdapter
        }
        // Tapping the dim area of an open panel closes it.
        _binding.aiLayout.setOnClickListener {
            _binding.aiLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.hotelFiltratePriceStarLayout.setOnClickListener {
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.contextAgreementLayout.setOnClickListener {
            _binding.contextAgreementLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.newStandardLayout.setOnClickListener {
            _binding.newStandardLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.hotelListMoreLayout.setOnClickListener {
            _binding.hotelListMoreLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
    }

    // Hides every filter panel and resets the name arrow
    fun dismissPop() {
        _binding.aiLayout.visibility = View.GONE
        _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
            null
        )
        _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
        _binding.contextAgreementLayout.visibility = View.GONE
        _binding.hotelListMoreLayout.visibility = View.GONE
        _binding.newStandardLayout.visibility = View.GONE
    }


    // Black arrow while a filter shows its default text, blue once it is set
    fun showAndHideDownArrowsResult() {

        _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
            null
        )
        if (_binding.priceAndStarName.text.toString() == "价格/星级") {
            _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        if (_binding.agreementDescName.text.toString() == "协议酒店") {
            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        // The standard arrow follows mTravelStandard rather than the label text.
        if (mTravelStandard == "0") {
            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        if (moreFiltrateShowText.isEmpty()) {
            _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
        } else {
            _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
        }
    }

    /**
     * Nothing is done on failure, so the more icon has no click listener until a later
     * showMoreData.
     */
    override fun showMoreDataError(msg: String) {
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }
}
