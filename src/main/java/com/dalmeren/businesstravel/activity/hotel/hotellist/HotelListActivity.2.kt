package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.os.Build
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar

// This file holds one part of HotelListActivity: the start-up code that reads the incoming
// intent and saved settings, fills in the header fields and wires up the list, map and buttons.
// Members used here and declared in other parts of the class:
//   private fun initList()
//   private fun initListener()
//   fun getHotelList(page: Int, flag: Boolean? = null)
//   private fun initMap()
//   private fun getLocation()
//   private fun onNewClick()
@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: HotelActivityHotelListBinding
    private var isPersonal = false
    private var locationFlag = 0
    private var mAMap: AMap? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mPresenter: HotelListPresenter? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var popHeight = 0
    private var recycleViewHeight = 0
    private var statusBarHeight = 0
    private var topLayoutHeight = 0
    private var cityId: String = ""
    private var cityName: String = ""
    private var inTime: String = ""
    private var outTime: String = ""
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var locationPosition = ""
    private var pageNumber = 1
    private var mExamineId = ""
    private var sortRule = ""
    private var starLevel: String? = ""
    private var starStr = ""
    var priceSelect: String? = ""
    var priceStr = ""
    private var mSelectPriceAndStarStr = ""
    private var facility = ""
    private var brandsListString = ""
    private var singleFiltrate = "00000000"
    private var mInvoiceType = "0"
    private var mShowNegotiatedPrice = "0"
    private var mCoupon = "0"
    private var mTopType = "00000"
    private var isShowBusiness = true
    private var distanceFilter = ""
    private var isFirstShowBigMap = true
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    private var paySuccessSource: String? = ""
    private var parameter = HotelListParameter()
    private var mDate = ""
    private var facilities = ""

    /**
     * Attaches the presenter before any presenter call. Values come either from a serialized
     * HotelListParameter or from saved settings plus single intent extras, then the header, list,
     * map and buttons are set up.
     */
    override fun initView() {
        mPresenter = HotelListPresenter()
        mPresenter?.attachView(this)
        mPresenter?.getHotelCityList()
        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth: Int = calendar.get(Calendar.MONTH) + 1 // 获取当前月份
        val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH) // 获取当日期
        // Builds today as zero-padded yyyy-MM-dd, so month 3 and day 7 become "03" and "07". This
        // matches the pattern parsed at 204.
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
        if (intent.hasExtra("hotel_list_parameter") && intent.getSerializableExtra("hotel_list_parameter") != null) {
            // This local shadows the parameter field, which keeps its default value here.
            val parameter = intent.getSerializableExtra("hotel_list_parameter") as HotelListParameter?
            cityId = parameter?.city_id ?: ""
            sortRule = parameter?.sort_rule ?: ""
            starLevel = parameter?.star_level ?: "0"
            priceSelect = parameter?.room_price ?: ""
            locationPosition = parameter?.position ?: ""
            keywordId = parameter?.filter_id ?: ""
            // A filter_type of "12" is dropped, leaving keywordType empty.
            keywordType = if (parameter?.filter_type == "12") {
                ""
            } else {
                parameter?.filter_type ?: ""
            }
            inTime = parameter?.in_date ?: ""
            if (inTime.isEmpty()) {
                inTime = mDate
            }
            // Saving the dates lets a later launch without a parameter read them back at 149 and
            // 150.
            getKv().encode("hotel_start_date", inTime)
            keywordName = parameter?.keyword ?: ""
            outTime = parameter?.out_date ?: ""
            if (outTime.isEmpty()) {
                // With no check-out date, the stay defaults to one night after check-in.
                outTime = DateUtils.getDayAfter(inTime)
            }
            getKv().encode("hotel_return_date", outTime)
            mExamineId = parameter?.apply_detail_id ?: ""
            // locationFlag 1 means the searched city is the located city. The location and delete
            // handlers branch on it.
            if (cityId == getKv().decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }
            singleFiltrate = parameter?.search_enums ?: ""
            brandsListString = parameter?.brands ?: ""
            facility = parameter?.facilities ?: ""
            scrollMapPosition = parameter?.search_by_position ?: ""
            distanceFilter = parameter?.distance_filter ?: ""
            isPersonal = parameter?.public_and_private_flag == 1
            scrollMapDistance = parameter?.search_distance ?: ""
            _binding.keyWord.setText(keywordName)
            // Failures while formatting the dates are only logged here. The same formatting at 205
            // and 206 is not guarded.
            try {
                _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
                _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            isPersonal = getKv().decodeString("hotel_travel", "0") == "1"
            // The one stored hotel_city string holds both values: its digits become cityId and its
            // Chinese characters become cityName.
            cityId = getKv().decodeString("hotel_city", "")?.let { extractNumber(it) } ?: ""
            cityName = getKv().decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""
            if (cityId == getKv().decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }
            inTime = getKv().decodeString("hotel_start_date", "") ?: ""
            outTime = getKv().decodeString("hotel_return_date", "") ?: ""
            locationPosition = getKv().decodeString("hotel_position", "") ?: ""
            isShowBusiness = getKv().decodeBool("hotel_is_select_city", false)

            if (intent.hasExtra("")) {
                keywordName = intent.getStringExtra("") ?: ""
            }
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
            if (intent.hasExtra("member_list")) {
                // If the extra is present but null, an empty MemberListInfo is used instead.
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
        // Both dates must already be yyyy-MM-dd strings at this point. Parsing and split()[1]/[2]
        // throw otherwise. The header shows only the MM-dd part.
        _binding.days.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)) + "晚"
        _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
        _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
        _binding.keyWord.setText(keywordName)
        //init content
        initList()

        initListener()
        _binding.smartRefreshLayout.setEnableLoadMore(true)
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page counter advances before the request, so the next page is fetched.
            pageNumber++
            getHotelList(pageNumber)
        }
        //刷新
        _binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh drops the map-area search and restarts from page 1.
            scrollMapDistance = ""
            scrollMapPosition = ""
            isFirstShowBigMap = false
            pageNumber = 1
            getHotelList(pageNumber)
        }
        // This runs after both branches and concatenates 1 + 5 + 1 + 1 characters. It gives an
        // eight-character string like the default "00000000", and it replaces any search_enums
        // value read at 128.
        singleFiltrate = mInvoiceType + mTopType + mShowNegotiatedPrice + mCoupon
        mPresenter?.loadPoi(cityId, cityName)
        // The travel-standard button shows only when base data has the flag "1" and the trip is
        // not personal.
        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards && !isPersonal) {
            _binding.hotelStandard.visibility = View.VISIBLE
        } else {
            _binding.hotelStandard.visibility = View.GONE
        }
        _binding.hotelStandard.setOnClickListener {
            // With no selected members, an empty id list is sent.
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
        _binding.locationText.setOnClickListener {
            if (mExamineId.isNotEmpty()) {
                // The city can be changed freely unless there is an approval form,
                // approval_limit_dep is "1", and the current city is not the located one.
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
        _binding.delete.setOnClickListener {
            _binding.keyWord.setText("")
            keywordName = ""
            keywordId = ""
            keywordType = ""
            scrollMapPosition = ""
            _binding.delete.visibility = View.GONE
            // In the located city, the list reloads from page 1. Otherwise the map is cleared and
            // business areas are reloaded.
            if (locationFlag == 1) {
                pageNumber = 1
                getHotelList(pageNumber)
            } else {
                mAMap?.clear()
                // The keyword box was emptied at 260, so this equals the stored
                // hotel_is_select_city flag.
                isShowBusiness = getKv().decodeBool("hotel_is_select_city", false) && _binding.keyWord.getText().toString().isEmpty()
                mPresenter?.getHotelCityBusiness(cityId, inTime, outTime)
            }
        }
        if (_binding.keyWord.getText().toString().isNotEmpty()) {
            _binding.delete.visibility = View.VISIBLE
        } else {
            _binding.delete.visibility = View.GONE
        }
        // The first page is requested before the height callbacks below run.
        getHotelList(pageNumber)
        _binding.statusBar.post {
            statusBarHeight = _binding.statusBar.height
            // Each height arrives in its own post callback in no fixed order, so popHeight is
            // recomputed in all three. Heights not yet measured count as 0. On SDK 35 and up, with
            // screen 2400, status 100, top 300, list 1500 and navigation 120, popHeight is 380.
            // Below SDK 35 it is the screen height minus 80dp.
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

        onNewClick()
    }

}
