/*
 * Shows one hotel's detail page and the rooms that can be booked there for a stay range. initView
 * reads hotel, date, member, approval and list-page filter values from intent extras, or from the
 * kv store when extras are absent. It then starts two independent requests: request fills the
 * header and the policy and facility sections through setDetailData, and getHotelRoom fills two
 * room views. The aggregated rooms go through HotelRoomOutAdapter; the flat rate plans are
 * filtered by filterNoAggr and paged by moreRoomListShow. Filter chips and the date picker both
 * change shared filter and date fields and then refilter or reload through those same methods.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.introduce.HotelIntroduceActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelEquipmentAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelFacilityOutAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelPolicyAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomDetailFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomInAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomOutAdapter
import com.dalmeren.businesstravel.adapter.hotel.ImageTopAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelMessageInfo
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.hotel.HotelRoom
import com.dalmeren.businesstravel.bean.hotel.HotelRoomInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSynopsisInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.HotelActivityHotelDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelNewStandardDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.hotel.bean.BaseResponse as HotelBaseResponse
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.UserConfigUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Activity whose layout binding is inflated in getContentView, so _binding can be used from
 * initView onward.
 */
class HotelDetailActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityHotelDetailLayoutBinding

    /**
     * Hotel key sent to the detail request, the room price request and both favourite calls; it
     * stays empty if the extra is missing.
     */
    private var hotelId: String = ""
    private var hotelBusiness: String = ""
    private var hotelBusinessDistance: String = ""
    /**
     * Check-in and check-out dates as "yyyy-MM-dd" text, which is the form the SimpleDateFormat
     * calls in initView and onActivityResult parse and split on "-".
     */
    private var inTime: String = ""
    private var outTime: String = ""
    /**
     * Passed unchanged to the room price request and into the info objects handed to both room
     * adapters.
     */
    private var hotelUUID: String = ""
    /**
     * Only the value "order" matters: with it, setDetailData leaves the addressDesc line
     * untouched.
     */
    private var sourceType: String = ""

    /**
     * Set by request; setDetailData, the favourite toggles, the navigation and equipment clicks
     * and both room adapters read it, so most of them fall back to empty text until the detail has
     * arrived.
     */
    private var mHotelDetailResponse: HotelDetailResponse? = null
    private var mHotelRoomPriceResponse: HotelRoomPriceResponse? = null
    /**
     * Aggregated rooms from the last price response; filter re-runs the adapter filter on this
     * full list each time, so earlier filtering never narrows later results.
     */
    private var mHotelRoomList: java.util.ArrayList<HotelRoom> = java.util.ArrayList()
    /**
     * Unfiltered non-aggregated rate plans from the last price response; filterNoAggr restarts
     * from this list on every call.
     */
    private var mRatePlanInfoList: java.util.ArrayList<RatePlanInfo> = java.util.ArrayList()
    /**
     * Filtered subset of mRatePlanInfoList that moreRoomListShow pages through, 3 rows at a time.
     */
    private var mRatePlanInfoForFiltrateList: java.util.ArrayList<RatePlanInfo>? =
        java.util.ArrayList()
    /**
     * Rebuilt on every successful price response, so callbacks always reach the adapter that is
     * currently attached to roomList.
     */
    private var mAdapter: HotelRoomOutAdapter? = null
    /**
     * Approval id sent with the price and travel-standard requests and copied into the room
     * adapters' info objects.
     */
    var mExamineId: String = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Member ids joined with commas in initView, such as "a,b," for members "a" and "b";
     * getHotelRoom trims the trailing comma before sending "a,b".
     */
    private var memberIdss: String = ""
    var memberListInfo: MemberListInfo? = null

    // 筛选
    private var mHotelFAdapter: HotelRoomDetailFiltrateAdapter? = null
    /**
     * Filter code from the list page, read by character position: 0 is the invoice type, 2 the
     * breakfast code, 3 a big bed, 4 twin beds and 5 a window. Index 5 is read, so any value
     * shorter than six characters throws.
     */
    private var mFiltrateForListNumber = "0000000"
    /**
     * Filter state shared by the chip callback, filter and getHotelRoom; it starts from the
     * list-page code and is overwritten by every chip change.
     */
    private var ifWindow = false
    private var freeCancel = false
    private var breakFast = false
    private var breakFastName = ""
    private var bedType = ""
    /**
     * "0" turns the invoice filter off; "1" or "2" keeps only plans whose invoice_mode is equal to
     * it.
     */
    private var invoiceType = "0"
    /**
     * "1" keeps only rate plans whose protocol_type is "1", and it preselects the protocol chip.
     */
    private var protocolPrice = "0"
    private var mCoupon = false
    /**
     * Passed as the last adapter filter argument; it is true on the first load and becomes false
     * once the protocol price chip or the coupon chip is selected.
     */
    private var filterNullRoom = true
    /**
     * Sent to the price request as 1 or 0 and passed to both room adapters.
     */
    private var isPersonal: Boolean = false

    // 上部分高度
    private var height: Int = 0

    // 是否展开报价
    private var isOpen: Boolean = false

    override fun getContentView(): View {
        _binding = HotelActivityHotelDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Refreshed on every resume and handed to each room adapter when that adapter is built, so an
     * adapter created earlier keeps the time from its own creation.
     */
    private var startTime = 0L

    /**
     * Records when the page became visible again.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    /**
     * Reads all inputs, draws the date header, wires the click and scroll handlers and starts both
     * network loads. Anything registered after the early return on empty dates does not happen
     * when a date is missing.
     */
    override fun initView() {
        // Measuring with a zero spec, which is MeasureSpec.UNSPECIFIED, gives a height before
        // layout. Example: a measured 600 px at density 3 becomes 600 - 135 = 465 px as the scroll
        // height at which the fixed bar appears.
        _binding.topLayout.topLayout.measure(0, 0)
        height = _binding.topLayout.topLayout.measuredHeight - PixelUtil.dip2px(this, 45f)
        // An explicit extra takes priority; otherwise a stored "hotel_travel" value of "1" means
        // personal travel.
        isPersonal = if (intent.hasExtra("hotel_order_type_for_boolean")) {
            intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        } else {
            kv.decodeString("hotel_travel", "0") == "1"
        }
        if (intent.hasExtra("member_list")) {
            memberListInfo =
                (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if (intent.hasExtra("member")) {
            memberBean =
                (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        }
        // Builds memberIdss by appending each member id and a comma; nothing is added when the
        // list is null or empty.
        if (null != memberListInfo && null != memberListInfo!!.memberBeans && memberListInfo!!.memberBeans.isNotEmpty()) {
            var memberId = java.util.ArrayList<String>()
            val list = memberListInfo?.memberBeans ?: java.util.ArrayList()
            list.forEach {
                memberId.add(it.memberId)
                memberIdss = memberIdss + it.memberId + ","
            }
        }
        // Decodes the list-page code. Example "0020010": invoice "0", breakfast code '2' sets
        // breakFast with name "单早", no bed type, and '1' at index 5 sets ifWindow. Breakfast code
        // '0' clears breakFast, and a code other than 1 to 3 sets it without a name.
        if (intent.hasExtra("hotel_filtration_for_list")) {
            mFiltrateForListNumber = intent.getStringExtra("hotel_filtration_for_list") ?: "00000000"
            ifWindow = mFiltrateForListNumber[5].toString() == "1"
            if (mFiltrateForListNumber[2].toString() == "0") {
                breakFast = false
            } else {
                breakFast = true
                if (mFiltrateForListNumber[2].toString() == "1") {
                    breakFastName = "含早餐"
                } else if (mFiltrateForListNumber[2].toString() == "2") {
                    breakFastName = "单早"
                } else if (mFiltrateForListNumber[2].toString() == "3") {
                    breakFastName = "双早"
                }
            }
            // A big bed at index 3 is checked first, so when indexes 3 and 4 are both '1' only
            // "大床" is kept.
            if (mFiltrateForListNumber[3].toString() == "1") {
                bedType = "大床"
            } else if (mFiltrateForListNumber[4].toString() == "1") {
                bedType = "双床"
            }
            invoiceType = mFiltrateForListNumber[0].toString()
        }
        _binding.topLayout.detailBack.setOnClickListener {
            finish()
        }
        _binding.hotelLayoutScrollShowTopLayout.back1.setOnClickListener {
            finish()
        }
        // The collapsed bar's heart icon: a collection_flag of "0" adds the hotel to favourites,
        // and any other value, including a detail that has not loaded, removes it.
        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setOnClickListener {
            if (mHotelDetailResponse?.collection_flag == "0") {
                collectHotel()
            } else {
                val hotelIdList = java.util.ArrayList<String>()
                hotelIdList.add(hotelId)
                deleteCollect(hotelIdList)
            }
        }
        // 审批单号
        if (intent.hasExtra("hotel_examine_id")) {
            // The approval id; it also feeds mExamineId into the price request below.
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }
        if (intent.hasExtra("business")) {
            hotelBusiness = intent.getStringExtra("business") ?: ""
        }
        if (intent.hasExtra("hotel_business")) {
            hotelBusinessDistance = intent.getStringExtra("hotel_business") ?: ""
        }
        if (intent.hasExtra("hotel_source")) {
            sourceType = intent.getStringExtra("hotel_source") ?: ""
        }
        // Dates come from the extras first, then from the values persisted under
        // "hotel_start_date" and "hotel_return_date".
        inTime = if (intent.hasExtra("hotel_in_time")) {
            intent.getStringExtra("hotel_in_time") ?: ""
        } else {
            kv.decodeString("hotel_start_date", "") ?: ""
        }
        outTime = if (intent.hasExtra("hotel_out_time")) {
            intent.getStringExtra("hotel_out_time") ?: ""
        } else {
            kv.decodeString("hotel_return_date", "") ?: ""
        }
        if (intent.hasExtra("hotel_uuid")) {
            hotelUUID = intent.getStringExtra("hotel_uuid") ?: ""
        }
        // The approval bean limits the date range the picker offers, and its approval_number is
        // copied into the room info objects.
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }

        // Without both dates the method stops here, so no requests are sent and the date, filter,
        // navigation and scroll handlers below are never attached.
        if (inTime.isEmpty() || outTime.isEmpty()) {
            return
        }
        // Persists the check-in date for later visits, then shows the second and third parts after
        // splitting on "-" as month and day, in both headers.
        if (inTime.isNotEmpty() && inTime.split("-").size > 1) {
            kv.encode("hotel_start_date", inTime)
            _binding.topLayout.stayTime.text =
                "${inTime.split("-")[1]}月${inTime.split("-")[2]}日"
            _binding.hotelLayoutScrollShowTopLayout.stayTime1.text =
                "${inTime.split("-")[1]}月${inTime.split("-")[2]}日"
            _binding.topLayout.stayWeek.text = ExtendClass.getDay(inTime) + "入住"
            _binding.hotelLayoutScrollShowTopLayout.stayWeek1.text =
                ExtendClass.getDay(inTime) + "入住"
        }
        if (outTime.isNotEmpty() && outTime.split("-").size > 1) {
            kv.encode("hotel_return_date", outTime)
            _binding.topLayout.leaveTime.text =
                "${outTime.split("-")[1]}月${outTime.split("-")[2]}日"
            _binding.hotelLayoutScrollShowTopLayout.leaveTime1.text =
                "${outTime.split("-")[1]}月${outTime.split("-")[2]}日"
            _binding.topLayout.leaveWeek.text = ExtendClass.getDay(outTime) + "离店"
            _binding.hotelLayoutScrollShowTopLayout.leaveWeek1.text =
                ExtendClass.getDay(outTime) + "离店"
        }
        // The night count is DateUtils.getTimeDistance between the two parsed dates followed by
        // "晚"; SimpleDateFormat.parse throws a ParseException for text that is not in "yyyy-MM-dd"
        // form.
        _binding.topLayout.days.text = DateUtils.getTimeDistance(
            SimpleDateFormat("yyyy-MM-dd").parse(inTime),
            SimpleDateFormat("yyyy-MM-dd").parse(outTime)
        ).toString() + "晚"
        _binding.hotelLayoutScrollShowTopLayout.days1.text = DateUtils.getTimeDistance(
            SimpleDateFormat("yyyy-MM-dd").parse(inTime),
            SimpleDateFormat("yyyy-MM-dd").parse(outTime)
        ).toString() + "晚"
        // Picks which policy and facility block is shown. Only the non-Meituan branch gives the
        // policy and facility recyclers a layout manager, and setDetailData fills those recyclers
        // later.
        if (UserConfigUtils.isMeiTuan()) {
            _binding.meituanPolicyFacility.meituanPolicyFacility.visibility = View.VISIBLE
            _binding.ctripGroup.visibility = View.GONE
        } else {
            _binding.meituanPolicyFacility.meituanPolicyFacility.visibility = View.GONE
            _binding.ctripGroup.visibility = View.VISIBLE
            _binding.policyRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.facilityRecycleView.layoutManager = LinearLayoutManager(this)
        }
        // For Meituan it opens the synopsis screen built from the loaded detail; otherwise it
        // opens the introduction screen on tab 0. Nothing happens before the detail has loaded.
        _binding.topLayout.equipment.setOnClickListener {
            mHotelDetailResponse?.let { it1 ->
                if (UserConfigUtils.isMeiTuan()) {
                    val artHotel = HotelSynopsisInfo(
                        it1.hotel_address, it1.star_level, it1.hotel_phone, it1.live_in_time,
                        it1.live_out_time, it1.facilities_id, it1.facilities, it1.hotel_name,
                        it1.hotel_introduce
                    )
                    startActivity(
                        Intent(this, HotelDetailSynopsisActivity::class.java)
                            .putExtra("hotel_list_facilities", it1.facilities_desc)
                            .putExtra("hotel_detail", artHotel)
                    )
                } else {
                    gotoHotelIntroduce(0)
                }
            }
        }
        // Opens the range picker with the current dates and a 60-day span, and returns through
        // onActivityResult with request code 100. QuickClickUtils drops rapid repeat taps.
        _binding.topLayout.date.setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            val intent = Intent(this, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            intent.putExtra("selectDayNumber", 60)
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            // With an approval bean, control mode "1" bounds the picker to the approval's own
            // s_time and e_time.
            if (mExamineBean != null && "1" == Global.Common.EXAMINE_CONTROL_DATE) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            // Mode "3" widens those bounds through DateUtils.getDayBeforeN and getDayAfterN using
            // EXAMINE_CONTROL_front_and_back.
            if (mExamineBean != null && "3" == Global.Common.EXAMINE_CONTROL_DATE) {
                intent.putExtra(
                    "min",
                    DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", Global.Common.EXAMINE_CONTROL_front_and_back))
                intent.putExtra(
                    "max",
                    DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", Global.Common.EXAMINE_CONTROL_front_and_back))
            }
            startActivityForResult(intent, 100)
        }
        // Does the same as the header's date click, for the copy of the bar shown while the page
        // is scrolled.
        _binding.hotelLayoutScrollShowTopLayout.date1.setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            val intent = Intent(this, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            intent.putExtra("selectDayNumber", 60)
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            if (mExamineBean != null && "1" == Global.Common.EXAMINE_CONTROL_DATE) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineBean != null && "3" == Global.Common.EXAMINE_CONTROL_DATE) {
                intent.putExtra(
                    "min",
                    DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", Global.Common.EXAMINE_CONTROL_front_and_back))
                intent.putExtra(
                    "max",
                    DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", Global.Common.EXAMINE_CONTROL_front_and_back))
            }
            startActivityForResult(intent, 100)
        }
        // The detail and price requests run in parallel and either can finish first. The room
        // adapters copy the hotel name, address, phone and position from mHotelDetailResponse when
        // they are built.
        request(hotelId)

        getHotelRoom(inTime, outTime)
        // 筛选
        initRoomFilter()
        // Only the layout manager is set here; getHotelRoom attaches the adapter once prices
        // arrive.
        _binding.roomList.layoutManager = LinearLayoutManager(this)
        _binding.topLayout.collectImage.setOnClickListener {
            if (mHotelDetailResponse?.collection_flag == "0") {
                collectHotel()
            } else {
                val hotelIdList = java.util.ArrayList<String>()
                hotelIdList.add(hotelId)
                deleteCollect(hotelIdList)
            }
        }
        // Passes the hotel's name, address and lat/lng to the map screen; nothing opens before the
        // detail has loaded.
        _binding.topLayout.navigation.setOnClickListener {
            mHotelDetailResponse?.let { it1 ->
                startActivity(
                    Intent(this, HotelMapShowActivity::class.java)
                        .putExtra("hotel_name", it1.hotel_name)
                        .putExtra("hotel_address", it1.hotel_address)
                        .putExtra("hotel_lat", it1.lat)
                        .putExtra("hotel_log", it1.lng)
                )
            }
        }
        // Two thresholds: any scroll past the top swaps the transparent header buttons for the
        // scrolled bar, and scrolling past height also shows the fixed filter and date bar.
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //判断是否滑到顶部
            if (scrollY > 0) {
                _binding.hotelLayoutScrollShowTopLayout.topLayoutDetail.visibility = View.VISIBLE
                _binding.topLayout.detailBack.visibility = View.GONE
                _binding.topLayout.collectImage.visibility = View.GONE
            } else {
                _binding.hotelLayoutScrollShowTopLayout.topLayoutDetail.visibility = View.GONE
                _binding.topLayout.detailBack.visibility = View.VISIBLE
                _binding.topLayout.collectImage.visibility = View.VISIBLE
            }
            if (scrollY >= height) {
                _binding.hotelLayoutScrollShowTopLayout.fixedTopLayout.visibility = View.VISIBLE
            } else {
                _binding.hotelLayoutScrollShowTopLayout.fixedTopLayout.visibility = View.GONE
            }
        })
    }

    /**
     * Builds the eight room filter chips and one adapter shared by both chip rows. The adapter's
     * callback rewrites all shared filter fields and then calls filter.
     */
    private fun initRoomFilter() {
        val bean: java.util.ArrayList<CommonBean> = java.util.ArrayList()
        val filterListString: java.util.ArrayList<String> = java.util.ArrayList()
        // The second CommonBean argument is a chip value; selection in the callback is matched
        // only by name.
        bean.add(CommonBean("优惠券房间", "优惠券房间", isSelect = false))
        bean.add(CommonBean("协议价", "0", isSelect = protocolPrice == "1"))
        bean.add(CommonBean("含早餐", "2", isSelect = mFiltrateForListNumber[2].toString() == "1"))
        bean.add(CommonBean("有窗", "1", isSelect = mFiltrateForListNumber[5].toString() == "1"))
        bean.add(CommonBean("大床", "大床", isSelect = mFiltrateForListNumber[3].toString() == "1"))
        bean.add(CommonBean("双床", "双床", isSelect = mFiltrateForListNumber[4].toString() == "1"))
        bean.add(CommonBean("多张床", "多张床", isSelect = false))
        bean.add(CommonBean("可取消", "5", isSelect = false))
        // Names of the preselected chips, taken from the list-page code and protocolPrice, go to
        // the adapter as its initial selection.
        val chooseIds = bean.filter { it.isSelect }
        chooseIds.forEach {
            filterListString.add(it.name ?: "")
        }
        _binding.topLayout.filtrate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        _binding.hotelLayoutScrollShowTopLayout.filtrate1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The callback gets the tapped index and a string holding the selected chip names.
        // Example: "有窗" and "大床" selected gives ifWindow true, bedType "大床" and breakFast false.
        mHotelFAdapter = HotelRoomDetailFiltrateAdapter(bean,
            { index: Int, choose: String ->
                bedType = ""
                filterNullRoom = false
                // Each chip counts as selected if its name occurs anywhere in choose.
                bean.forEach {
                    it.isSelect = choose.contains(it.name ?: "")
                }
                // The breakfast name and the bed type take the last matching selected chip in list
                // order, so with "大床" and "多张床" both selected, bedType is "多张床". bedType is
                // cleared first, so it ends empty when no bed chip is selected.
                val breakfast = bean.filter { it.isSelect && (it.name?.contains("早") == true) }
                breakfast.forEach {
                    breakFastName = it.name ?: ""
                }
                val bed = bean.filter { it.isSelect && (it.name?.contains("床") == true) }
                bed.forEach {
                    bedType = it.name ?: ""
                }
                // The flags are also worked out by substring, so breakFast is true whenever any
                // selected name contains "早".
                ifWindow = choose.contains("有窗")
                freeCancel = choose.contains("可取消")
                breakFast = choose.contains("早")
                // Becomes "1" or "2" only if choose contains one of these two texts; otherwise the
                // invoice filter is off.
                invoiceType =
                    if (choose.contains("公司统一邮寄")) "1" else if (choose.contains("前台开票")) "2" else "0"

                // Chip 0 is the coupon chip and chip 1 the protocol chip; the tracking calls below
                // fire only when that chip itself was tapped and is now selected.
                protocolPrice = if (choose.contains("协议价")) "1" else "0"
                mCoupon = choose.contains("优惠券房间")
                // 埋点上报
                if (choose.contains("优惠券房间") && index == 0) {
                    // Sends a tracking event under the stored track id; both callbacks are empty,
                    // so a failure changes nothing on screen.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id") ?: "","2","filter_room_coupon").subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                            }

                            override fun onFailure(e: Throwable?) {
                            }
                        }
                    )
                }
                if (choose.contains("协议价") && index == 1) {
                    Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id") ?: "","2","filter_room_protocol").subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                            }

                            override fun onFailure(e: Throwable?) {
                            }
                        }
                    )
                }
                // Selecting the protocol price or coupon chip passes false to the adapter filter;
                // otherwise true is passed.
                filterNullRoom = !(choose.contains("协议价") || choose.contains("优惠券房间"))
                filter(
                    ifWindow
                    , freeCancel
                    , breakFast
                    , bedType
                    , invoiceType
                    , breakFastName
                    , protocolPrice
                    , mCoupon
                    , filterNullRoom
                )
            }, filterListString
        )
        // One adapter instance drives both chip rows, so a selection made in one row shows in the
        // other.
        _binding.topLayout.filtrate.adapter = mHotelFAdapter
        _binding.hotelLayoutScrollShowTopLayout.filtrate1.adapter = mHotelFAdapter
    }

    /**
     * Applies one filter set to both room views. The nullable parameters are normalised (null
     * becomes false, "" or "0") before they are passed on.
     */
    fun filter(
        ifWindow: Boolean? = false,
        freeCancel: Boolean? = false,
        breakFast: Boolean? = false,
        bedType: String? = "",
        invoiceType: String? = "0",
        breakName: String? = "",
        protocolPrice: String? = "0",
        coupon: Boolean,
        filterNullRoom: Boolean
    ) {
        // Clearing both flags lets the adapter's empty-state callback and moreRoomListShow set
        // them again from the new results, so showNoRecordView sees the current state.
        isNoDataForNormal = false
        isNoDataForNoAggregate = false
        mAdapter?.filter(
            mHotelRoomList ?: arrayListOf(),
            ifWindow == true,
            freeCancel == true,
            breakFast == true,
            bedType ?: "",
            invoiceType ?: "0",
            breakName,
            protocolPrice,
            coupon,
            filterNullRoom
        )
        // coupon and protocolPrice are forwarded so the flat rate plans are cut the same way as
        // the aggregated rooms.
        filterNoAggr(
            freeCancel,
            breakFast == true,
            invoiceType ?: "0",
            breakName,
            ifWindow == true,
            bedType ?: "",
            protocolPrice, coupon
        )
    }


    /**
     * Set true by an empty plans response or when filtering leaves no plans; filter and a
     * non-empty result in moreRoomListShow reset it to false.
     */
    var isNoDataForNoAggregate = false

    /**
     * Narrows the flat rate plans with each active filter in turn, starting from the full list,
     * then redraws them. Paging and the open state are reset first, so moreRoomListShow always
     * shows the result expanded at its first page.
     */
    fun filterNoAggr(
        freeCancel: Boolean? = false,
        breakFast: Boolean,
        invoiceType: String,
        breakName: String? = "",
        ifWindow: Boolean,
        bedType: String,
        protocolPrice: String? = "",
        coupon: Boolean
    ) {
        // Resetting pageNumber and isOpen means moreRoomListShow takes its expand branch, shows
        // the list and sets isOpen back to true.
        pageNumber = 0
        _binding.showMoreRoomPrice.visibility = View.GONE
        _binding.line3.visibility = View.VISIBLE
        isOpen = false
        _binding.unfolds.setImageResource(R.mipmap.hotel_room_more)
        // The filtered list starts as the same instance as the full list, and every filter step
        // below replaces it with a new list, so the full list is never changed.
        mRatePlanInfoForFiltrateList = mRatePlanInfoList
        // Free cancellation keeps plans whose change_type is "0". The cast works because Kotlin's
        // filter returns an ArrayList.
        if (freeCancel == true) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                "0" == it.change_type
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // Coupon keeps plans with a non-empty coupon_label; a null label counts as empty.
        if (coupon) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                ((it.coupon_label?:"").length) >0
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // Keeps only plans marked with protocol_type "1".
        if (protocolPrice == "1") {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                "1" == it.protocol_type
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // A plan counts as having a window when window_flag is non-blank and not "0"; for Meituan,
        // whose "0" means a window, when it is "0" or "1" (partial).
        if (ifWindow) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                if (UserConfigUtils.isMeiTuan()) it.window_flag == "0" || it.window_flag == "1" else
                (!it.window_flag.isNullOrBlank()) && "0" != it.window_flag
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // Matches by substring, so "大床" keeps any plan whose room_bed_label contains it; a null
        // label drops the plan.
        if (bedType.isNotEmpty()) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                (it.room_bed_label?.contains(bedType)) == true
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // A breakfast name containing "含" keeps plans whose breakfast_desc has neither "无" nor
        // "收费", including a null desc. Any other name such as "单早" needs an exact match.
        if (breakFast) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter {
                if (breakName?.contains("含") == true) {
                    (it.breakfast_desc?.contains("无") != true && it.breakfast_desc?.contains("收费") != true)
                } else {
                    it.breakfast_desc == breakName
                }
            } as java.util.ArrayList<RatePlanInfo>?
        }
        // Any value other than "0" must equal invoice_mode exactly.
        if (invoiceType != "0") {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filter { (it.invoice_mode == invoiceType) } as java.util.ArrayList<RatePlanInfo>?
        }

        // Redraws the plan list from the filtered result and updates its empty state.
        moreRoomListShow()
    }

    /**
     * Adds the hotel to the user's favourites. On success it posts "operation_collect" on
     * EventBus, sets collection_flag to "1" so the next tap removes the hotel, and shows the
     * filled icons. An error reply or failure shows the empty icons.
     */
    private fun collectHotel() {
        showProDialog()
        Retrofit.getRetrofit()!!.addOrUpdateHotel(hotelId, UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    // Only SUCCESS_RESPONSE counts as saved; any other code shows ret_msg.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("收藏成功")
                        EventBus.getDefault().post("operation_collect")
                        mHotelDetailResponse?.collection_flag = "1"
                        _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top_success)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect)
                        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top)
                    }
                }

                // The dialog is dismissed on both paths, so the busy indicator never stays on
                // screen.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect)
                    _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top)
                }

            })
    }

    /**
     * Removes the given hotel ids from favourites; it mirrors collectHotel, setting
     * collection_flag to "0" on success and showing the filled icons again on an error or failure.
     */
    private fun deleteCollect(hotelIdList: java.util.ArrayList<String>) {
        showProDialog()
        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("取消收藏成功")
                        EventBus.getDefault().post("operation_collect")
                        mHotelDetailResponse?.collection_flag = "0"
                        _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect)
                        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top_success)
                    }
                }

                // A failed removal leaves the hotel shown as still saved.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    _binding.topLayout.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                    _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(R.mipmap.hotel_collect_top_success)
                }

            })
    }

    /**
     * True when the last price response had no aggregated rooms; it combines with
     * isNoDataForNoAggregate to decide whether the empty view replaces both lists.
     */
    internal var isNoDataForNormal = false
    /**
     * Holds the message from a "10002" detail reply, so a price error carrying the same text does
     * not raise a second toast under the closing dialog.
     */
    private var tempErrorMessage = ""

    /**
     * Loads room prices for the given dates and rebuilds the whole room section: a new aggregated
     * adapter with the current filters, then the flat plans through filterNoAggr. It is called
     * from initView and again after a date change or a result code of 10.
     */
    private fun getHotelRoom(in_time: String, out_time: String) {
        showProDialog()
        // 去掉拼接时留下的末尾逗号
        if (memberIdss.isNotEmpty() && memberIdss.endsWith(",")) {
            // Turns "a,b," into "a,b" before sending; a string without a trailing comma is left as
            // it is.
            memberIdss = memberIdss.substring(0, memberIdss.length - 1)
        }
        // The fixed "APP" value, the member ids and the personal flag as 1 or 0 go along with the
        // hotel and date parameters.
        HotelRetrofit.retrofit!!
            .getRoomPrice(
                hotelId,
                in_time,
                out_time,
                mExamineId,
                hotelUUID,
                "APP",
                memberIdss,
                if (isPersonal) 1 else 0
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HotelBaseResponseObserver<Any>() {
                override fun onSuccess(resBean: HotelBaseResponse<Any>?) {
                    dismissProDialog()
                    // Only a success code replaces the lists; on an error the previous rooms stay
                    // on screen.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mHotelRoomPriceResponse = resBean.data as HotelRoomPriceResponse?
                        if (resBean.data?.room_infos.isNullOrEmpty()) {
                            // These flags are only ever set to true here; filter and
                            // moreRoomListShow clear them again.
                            isNoDataForNormal = true
                        }
                        if (resBean.data?.room_infos_no_aggr.isNullOrEmpty()) {
                            isNoDataForNoAggregate = true
                        }
                        // The empty view appears only when both the aggregated rooms and the flat
                        // plans are empty.
                        showNoRecordView(isNoDataForNormal && isNoDataForNoAggregate)
                        // The info object copies detail values as they are now. The callbacks
                        // route row taps to onclickItem, empty results to showNoRecordView, and
                        // standard queries to getHotelStandard with the chosen members' ids, or an
                        // empty list when there are none.
                        mAdapter =
                            HotelRoomOutAdapter(
                                java.util.ArrayList(),
                                HotelRoomOutInfo(
                                    hotelId,
                                    hotelUUID,
                                    mHotelDetailResponse?.hotel_name ?: "",
                                    mHotelDetailResponse?.hotel_address ?: "",
                                    mExamineId,
                                    mExamineBean?.approval_number ?: "",
                                    memberListInfo,
                                    memberBean,
                                    mHotelDetailResponse?.hotel_phone ?: "",
                                    (mHotelDetailResponse?.lat ?: "") + "," + mHotelDetailResponse?.lng,
                                    resBean.data?.city_id ?: ""
                                ),
                                { position, list, isClose ->
                                    onclickItem(position, list, isClose)
                                }, {
                                    showNoRecordView(it)
                                }, {
                                    memberListInfo?.let { memberListInfo ->
                                        if (memberListInfo.memberBeans != null && memberListInfo.memberBeans.isNotEmpty()) {
                                            var passengerMemberIds = java.util.ArrayList<String>()
                                            memberListInfo.memberBeans.forEach {
                                                passengerMemberIds.add(it.memberId)
                                            }
                                            getHotelStandard(
                                                passengerMemberIds,
                                                mExamineId
                                            )
                                        } else {
                                            getHotelStandard(java.util.ArrayList(), mExamineId)
                                        }
                                    }
                                    ?: getHotelStandard(java.util.ArrayList(), mExamineId)
                                }, isPersonal, startTime
                            )
                        _binding.roomList.adapter = mAdapter
                        // 可预订房间列表
                        mHotelRoomList = resBean.data?.room_infos ?: java.util.ArrayList()
                        mAdapter?.setNewData(mHotelRoomList ?: arrayListOf())
                        // The first pass uses the list-page invoice digit and passes true as the
                        // last argument, whatever the chips chose.
                        mAdapter?.filter(
                            mHotelRoomList ?: arrayListOf(),
                            ifWindow,
                            freeCancel,
                            breakFast,
                            bedType,
                            mFiltrateForListNumber[0].toString(),
                            breakFastName,
                            protocolPrice,
                            mCoupon,
                            true
                        )
                        mRatePlanInfoList =
                            resBean.data?.room_infos_no_aggr ?: java.util.ArrayList()
                        mRatePlanInfoForFiltrateList =
                            resBean.data?.room_infos_no_aggr ?: java.util.ArrayList()
                        // The plans are first filtered with free cancellation off; the other
                        // current filters still apply.
                        filterNoAggr(
                            false,
                            breakFast,
                            invoiceType,
                            breakFastName,
                            ifWindow,
                            bedType,
                            protocolPrice, mCoupon
                        )
                    } else {
                        // Error replies are shown as a toast unless they repeat the message
                        // already shown by the detail dialog.
                        if (tempErrorMessage != resBean?.ret_msg) {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                }

                // A network failure only shows a toast; the previous lists stay in place.
                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    dismissProDialog()
                }
            })
    }

    /**
     * true shows the no-record layout in place of the aggregated room list; false restores the
     * list.
     */
    fun showNoRecordView(it: Boolean) {
        if (it) {
            _binding.noRecordLayout.hotelNoRecordLayout.visibility = View.VISIBLE
            _binding.roomList.visibility = View.GONE
        } else {
            _binding.noRecordLayout.hotelNoRecordLayout.visibility = View.GONE
            _binding.roomList.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps at most one room expanded. Example with three rows and index 1: row 1 toggles when
     * isClose is true, or is forced open when it is false, and rows 0 and 2 are closed.
     */
    fun onclickItem(it: Int, list: java.util.ArrayList<HotelRoom>, isClose: Boolean) {
        for (i in list.indices) {
            if (i == it) {
                list[it].showRoomBey = if (isClose) !list[it].showRoomBey else true
            } else {
                list[i].showRoomBey = false
            }
        }
        mAdapter?.setNewData(list)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * pageNumber counts how many 3-row pages of plans are shown; pageNumberSum is how many pages
     * the filtered list needs.
     */
    private var pageNumber = 0
    private var pageNumberSum = 0
    /**
     * Loads the hotel detail. A success stores it and fills the page, "10002" shows a
     * non-cancelable dialog that closes the activity on confirm, and any other code shows a toast.
     */
    private fun request(hotelId: String) {
        HotelRetrofit.retrofit!!.getHotelDetail(hotelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HotelBaseResponseObserver<Any>() {
                override fun onSuccess(resBean: HotelBaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mHotelDetailResponse = resBean.data as HotelDetailResponse? ?: HotelDetailResponse()
                        setDetailData()
                    } else if (resBean?.ret_code == "10002") {
                        // Stored before the dialog so the parallel price request can skip the same
                        // message.
                        tempErrorMessage = resBean.ret_msg ?: ""
                        CommonDialogFragment.Builder().message(resBean.ret_msg ?: "")
                            .setCancelable(false).setPositiveButton("确认") {
                                finish()
                            }.build().show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort(
                        "网络异常，请稍后再试"
                    )
                }

            })
    }

    /**
     * Fills every part of the page that depends on the detail response; it runs once per
     * successful detail load.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun setDetailData() {
        _binding.topLayout.hotelName.setText(mHotelDetailResponse?.hotel_name)
        // A score that parses to 0 shows "暂无评分". Otherwise the score is divided by 10, so "45"
        // shows as 4.5; text that is not a number also takes this branch and shows 0.0.
        if ((mHotelDetailResponse?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            _binding.topLayout.score.setText("暂无评分")
            _binding.topLayout.scoreSum.visibility = View.INVISIBLE
        } else {
            _binding.topLayout.scoreSum.visibility = View.VISIBLE
            _binding.topLayout.score.setText(
                "" + (((mHotelDetailResponse?.avg_score ?: "0").toDoubleOrNull()
                    ?: 0.0) / 10.0f)
            )
        }
        _binding.topLayout.hotelType.setText(ExtendClass.getHotelType(mHotelDetailResponse?.star_level.toString()))
        // A star_level that does not parse sets 5 on the widget, but the zero check below then
        // hides both star widgets.
        _binding.topLayout.starLevels.setStarNumber(mHotelDetailResponse?.star_level?.toIntOrNull() ?: 5)
        // A star level of 0 hides the type and both rating widgets; otherwise official_rating "0"
        // shows the level as drills and any other value shows stars.
        if (((mHotelDetailResponse?.star_level?.toIntOrNull() ?: 0)) == 0) {
            _binding.topLayout.drillLevels.visibility = View.INVISIBLE
            _binding.topLayout.starLevels.visibility = View.INVISIBLE
            _binding.topLayout.hotelType.visibility = View.INVISIBLE
        } else {
            _binding.topLayout.hotelType.visibility = View.VISIBLE
            if (mHotelDetailResponse?.official_rating == "0") {
                _binding.topLayout.drillLevels.setDrillNumber(
                    ((mHotelDetailResponse?.star_level?.toIntOrNull() ?: 0))
                )
                _binding.topLayout.starLevels.visibility = View.INVISIBLE
                _binding.topLayout.drillLevels.visibility = View.VISIBLE
            } else {
                _binding.topLayout.starLevels.visibility = View.VISIBLE
                _binding.topLayout.drillLevels.visibility = View.INVISIBLE
            }
        }
        _binding.topLayout.address.setText(mHotelDetailResponse?.hotel_address)
        // Flattens every image group into one list for the pager; the grouped list is also passed
        // so the adapter keeps the grouping.
        var imageList = java.util.ArrayList<ImageInfo>()
        mHotelDetailResponse?.let { detail ->
            detail.hotel_images?.forEach {
                imageList.addAll(it.images ?: java.util.ArrayList())
            }
        }
        if (imageList.isNotEmpty()) {
            _binding.topLayout.image.visibility = View.GONE
            _binding.topLayout.viewPagerTopImage.visibility = View.VISIBLE
            mHotelDetailResponse?.let { detail ->
                val list = detail.hotel_images ?: arrayListOf()
                val collectFlag = detail.collection_flag ?: ""
                val hotelId = detail.hotel_id ?: ""
                val mImageTopAdapter =
                    ImageTopAdapter(supportFragmentManager, 1, imageList, list, collectFlag, hotelId)
                // Keeps five pages on each side of the current one alive, so swiping nearby photos
                // does not rebuild them.
                _binding.topLayout.viewPagerTopImage.offscreenPageLimit = 5
                _binding.topLayout.viewPagerTopImage.adapter = mImageTopAdapter
            }
        } else {
            _binding.topLayout.image.visibility = View.VISIBLE
            _binding.topLayout.viewPagerTopImage.visibility = View.GONE
        }

        // The business-distance line from the extras is shown only when it is not empty, and is
        // not touched at all when the page was opened from an order.
        if (sourceType != "order") {
            if (hotelBusinessDistance.isNotEmpty()) {
                _binding.topLayout.addressDesc.visibility = View.VISIBLE
                _binding.topLayout.addressDesc.text = hotelBusinessDistance
            } else {
                _binding.topLayout.addressDesc.visibility = View.GONE
            }
        }

        // Icons follow the loaded flag: "0" shows the empty hearts, anything else the filled ones.
        _binding.topLayout.collectImage.setImageResource(
            if (mHotelDetailResponse?.collection_flag == "0") R.mipmap.hotel_collect else R.mipmap.hotel_collect_success
        )
        _binding.hotelLayoutScrollShowTopLayout.collectImage1.setImageResource(
            if (mHotelDetailResponse?.collection_flag == "0") R.mipmap.hotel_collect_top else R.mipmap.hotel_collect_top_success
        )
        _binding.hotelLayoutScrollShowTopLayout.hotelTitle.setText(mHotelDetailResponse?.hotel_name)
        // The open-time line is hidden only when both dates are empty strings.
        if (mHotelDetailResponse?.decoration_date?.isEmpty() == true && mHotelDetailResponse?.open_date?.isEmpty() == true) {
            _binding.topLayout.openTime.visibility = View.GONE
        } else {
            _binding.topLayout.openTime.visibility = View.VISIBLE
            _binding.topLayout.openTime.text =
                "${mHotelDetailResponse?.open_date}" + "  " + "${mHotelDetailResponse?.decoration_date}"
        }
        _binding.meituanPolicyFacility.inOutPolicy.text =
            "入住时间：${mHotelDetailResponse?.live_in_time}  离店时间：${mHotelDetailResponse?.live_out_time}"
        _binding.meituanPolicyFacility.pet.text = mHotelDetailResponse?.carrying_pets_desc
        _binding.meituanPolicyFacility.foreign.text =
            mHotelDetailResponse?.foreign_policy_desc
        _binding.meituanPolicyFacility.serviceLayout.layoutManager = GridLayoutManager(this, 2)
        // facilities_desc is split on commas and at most six items go into the two-column grid.
        // Example: eight items show the first six in three rows.
        var facilities = java.util.ArrayList<String>()
        mHotelDetailResponse?.facilities_desc?.let { facilitiesDesc ->
            if (facilitiesDesc.isNotBlank()) {
                facilitiesDesc.split(",").forEach {
                    facilities.add(it)
                }
            }
        }
        if (facilities.isNotEmpty()) {
            _binding.meituanPolicyFacility.serviceLayout.visibility = View.VISIBLE
            _binding.meituanPolicyFacility.service.visibility = View.VISIBLE
            _binding.meituanPolicyFacility.moreService.visibility = View.VISIBLE
            if (facilities.size > 6) {
                facilities = java.util.ArrayList(facilities.subList(0, 6))
            }
            _binding.meituanPolicyFacility.serviceLayout.adapter = HotelEquipmentAdapter(facilities)
        } else {
            _binding.meituanPolicyFacility.serviceLayout.visibility = View.GONE
            _binding.meituanPolicyFacility.service.visibility = View.GONE
            _binding.meituanPolicyFacility.moreService.visibility = View.GONE
        }
        // Opens the same synopsis screen as the Meituan equipment click, built from the current
        // detail.
        _binding.meituanPolicyFacility.moreService.setOnClickListener {
            val artHotel = HotelSynopsisInfo(
                mHotelDetailResponse?.hotel_address, mHotelDetailResponse?.star_level,
                mHotelDetailResponse?.hotel_phone, mHotelDetailResponse?.live_in_time,
                mHotelDetailResponse?.live_out_time,
                mHotelDetailResponse?.facilities_id,
                mHotelDetailResponse?.facilities, mHotelDetailResponse?.hotel_name,
                mHotelDetailResponse?.hotel_introduce
            )
            startActivity(
                Intent(this, HotelDetailSynopsisActivity::class.java)
                    .putExtra("hotel_list_facilities", mHotelDetailResponse?.facilities_desc)
                    .putExtra("hotel_detail", artHotel)
            )
        }
        // Shows the total photo count over all groups. Example: groups of 3 and 5 photos give "8".
        if (mHotelDetailResponse?.hotel_images?.isNotEmpty() == true) {
            _binding.topLayout.imageNumber.visibility = View.VISIBLE
            var image = 0
            mHotelDetailResponse?.hotel_images?.let { imageList ->
                imageList.forEach {
                    image += it.images?.size ?: 0
                }
            }
            _binding.topLayout.imageNumber.text = "$image"
        } else {
            _binding.topLayout.imageNumber.visibility = View.GONE
        }
        // An empty policy list hides the section. More than four policies shows the first four
        // with the extra true argument, and any policy tap opens the introduction on tab 1.
        if (mHotelDetailResponse?.ctrip_policies_list?.size == 0) {
            _binding.policyRecycleView.visibility = View.GONE
            _binding.hotelPolicy1.visibility = View.GONE
        } else {
            _binding.policyRecycleView.visibility = View.VISIBLE
            _binding.hotelPolicy1.visibility = View.VISIBLE
            mHotelDetailResponse?.ctrip_policies_list?.let { policies ->
                if (policies.size > 4) {
                    _binding.policyRecycleView.adapter = HotelPolicyAdapter(
                        java.util.ArrayList(policies.subList(0, 4)),
                        true
                    ) {
                        gotoHotelIntroduce(1)
                    }
                } else {
                    _binding.policyRecycleView.adapter =
                        HotelPolicyAdapter(policies) {
                            gotoHotelIntroduce(1)
                        }
                }
            }
        }
        // Same rule for facilities, with a cap of two, a value of 2 passed to the adapter and tab
        // 2.
        if (mHotelDetailResponse?.ctrip_facilities_list?.size == 0) {
            _binding.facilityRecycleView.visibility = View.GONE
            _binding.service1.visibility = View.GONE
        } else {
            _binding.facilityRecycleView.visibility = View.VISIBLE
            _binding.service1.visibility = View.VISIBLE
            mHotelDetailResponse?.ctrip_facilities_list?.let { facilities ->
                if (facilities.size > 2) {
                    _binding.facilityRecycleView.adapter = HotelFacilityOutAdapter(
                        java.util.ArrayList(facilities.subList(0, 2)),
                        2,
                        true
                    ) {
                        gotoHotelIntroduce(2)
                    }
                } else {
                    _binding.facilityRecycleView.adapter =
                        HotelFacilityOutAdapter(facilities, 2) {
                            gotoHotelIntroduce(2)
                        }
                }
            }
        }
        // The business-distance text from the detail is shown only when it is not empty.
        if ((mHotelDetailResponse?.distance_hotel_desc4_detail ?: "").length > 0) {
            _binding.topLayout.business.visibility = View.VISIBLE
            _binding.topLayout.business.setText(mHotelDetailResponse?.distance_hotel_desc4_detail ?: "")
        } else {
            _binding.topLayout.business.visibility = View.GONE
        }
    }

    /**
     * Opens the introduction screen on the given tab (0 from equipment, 1 from policies, 2 from
     * facilities) with the hotel summary, policies, facilities and transport lists.
     */
    private fun gotoHotelIntroduce(index: Int) {
        startActivity(
            Intent(this, HotelIntroduceActivity::class.java)
                .putExtra(
                    "hotel_message_date", HotelMessageInfo(
                        mHotelDetailResponse?.hotel_name
                        , mHotelDetailResponse?.open_date
                        , mHotelDetailResponse?.decoration_date
                        , mHotelDetailResponse?.room_quantity
                        , mHotelDetailResponse?.hotel_phone
                    )
                )
                .putExtra("hotel_index_tab", index)
                .putExtra("hotel_policy_date", mHotelDetailResponse?.ctrip_policies_list)
                .putExtra("hotel_facility_date", mHotelDetailResponse?.ctrip_facilities_list)
                .putStringArrayListExtra(
                    "hotel_traffic_date",
                    mHotelDetailResponse?.ctrip_transportation_list
                )
        )
    }

    /**
     * Page size for the flat rate plan list.
     */
    private var pageNumberForAggregate: Int = 3
    /**
     * Builds a new plan adapter and redraws the plan section, then toggles isOpen. The header and
     * "more" handlers are set again on each call, so they always use the newest adapter and
     * filtered list.
     */
    private fun moreRoomListShow() {
        val hotelImageInfo = java.util.ArrayList<RatePlanInfo>()
        // Shared room info for every plan row, with the hotel's view image as the only picture and
        // the city from the price response.
        val season = HotelRoomInfo(
            images = arrayListOf(ImageInfo(big_url = mHotelDetailResponse?.hotel_view_image)),
            hotel_id = hotelId,
            hotel_uuid = hotelUUID,
            hotelName = mHotelDetailResponse?.hotel_name ?: "",
            hotelAddress = mHotelDetailResponse?.hotel_address ?: "",
            mExamineId = mExamineId,
            hotelExamineNumber = mExamineBean?.approval_number ?: "",
            memberListInfo = memberListInfo,
            memberBean = memberBean,
            hotelPhone = mHotelDetailResponse?.hotel_phone ?: "",
            hotelLAndL = (mHotelDetailResponse?.lat ?: "") + "," + mHotelDetailResponse?.lng,
            cityId = mHotelRoomPriceResponse?.city_id ?: ""
        )
        // A plan row's callback queries travel standards for the chosen members, or with an empty
        // list when none were chosen.
        val adapter = HotelRoomInAdapter(hotelImageInfo, season, onClickListener = {
            memberListInfo?.let { memberListInfo ->
                if (memberListInfo.memberBeans != null && memberListInfo.memberBeans.isNotEmpty()) {
                    var passengerMemberIds = java.util.ArrayList<String>()
                    memberListInfo.memberBeans.forEach {
                        passengerMemberIds.add(it.memberId)
                    }
                    getHotelStandard(
                        passengerMemberIds,
                        mExamineId
                    )
                } else {
                    getHotelStandard(java.util.ArrayList(), mExamineId)
                }
            }
            ?: getHotelStandard(java.util.ArrayList(), mExamineId)
        }, isPersonal = isPersonal, startTime = startTime)
        _binding.moreRoomListRecyclerview.layoutManager = LinearLayoutManager(this)
        _binding.moreRoomListRecyclerview.adapter = adapter
        // Ceiling division: seven plans give 7 / 3 = 2, and since 7 % 3 = 1, pageNumberSum is 3.
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) % pageNumberForAggregate == 0) {
            pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate
        } else {
            pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate + 1
        }
        // Three or fewer plans are all shown and the "more" button is hidden; otherwise only the
        // first page of three is shown and pageNumber becomes 1.
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) <= pageNumberForAggregate) {
            adapter.setNewData(mRatePlanInfoForFiltrateList ?: arrayListOf())
            _binding.showMoreRoomPrice.visibility = View.GONE
        } else {
            pageNumber++
            _binding.showMoreRoomPrice.visibility = View.VISIBLE
            adapter.setNewData(
                mRatePlanInfoForFiltrateList?.subList(
                    0,
                    pageNumberForAggregate
                ) ?: arrayListOf()
            )
        }
        // Reads isOpen before flipping it. When it was open the list collapses and paging
        // restarts, otherwise the list is shown expanded. Because filterNoAggr sets isOpen to
        // false first, a refilter always shows the list.
        if (isOpen) {
            _binding.moreRoomListRecyclerview.visibility = View.GONE
            _binding.unfolds.setImageResource(R.mipmap.hotel_room_more)
            _binding.line3.visibility = View.VISIBLE
            _binding.showMoreRoomPrice.visibility = View.GONE
            pageNumber = 0
        } else {
            _binding.showText.text = "展开更多报价"
            _binding.line3.visibility = View.GONE
            _binding.moreRoomListRecyclerview.visibility = View.VISIBLE
            _binding.unfolds.setImageResource(R.mipmap.hotel_room_more_up)

        }
        isOpen = !isOpen
        // Tapping the header recomputes the first page and flips between collapsed and expanded in
        // the same way as the call above.
        _binding.moreRoomListLayout.setOnClickListener {
            if ((mRatePlanInfoForFiltrateList?.size ?: 0) % pageNumberForAggregate == 0) {
                pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate
            } else {
                pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate + 1
            }
            if ((mRatePlanInfoForFiltrateList?.size ?: 0) <= pageNumberForAggregate) {
                adapter.setNewData(mRatePlanInfoForFiltrateList ?: arrayListOf())
                _binding.showMoreRoomPrice.visibility = View.GONE
            } else {
                pageNumber++
                _binding.showMoreRoomPrice.visibility = View.VISIBLE
                adapter.setNewData(
                    mRatePlanInfoForFiltrateList?.subList(
                        0,
                        pageNumberForAggregate
                    ) ?: arrayListOf()
                )
            }
            if (isOpen) {
                _binding.moreRoomListRecyclerview.visibility = View.GONE
                _binding.unfolds.setImageResource(R.mipmap.hotel_room_more)
                _binding.line3.visibility = View.VISIBLE
                _binding.showMoreRoomPrice.visibility = View.GONE
                pageNumber = 0
            } else {
                _binding.showText.text = "展开更多报价"
                _binding.line3.visibility = View.GONE
                _binding.moreRoomListRecyclerview.visibility = View.VISIBLE
                _binding.unfolds.setImageResource(R.mipmap.hotel_room_more_up)
            }
            isOpen = !isOpen

        }
        // Each tap shows one more page. Example with seven plans: 3 rows at page 1, then 6 rows,
        // then at page 3, which equals pageNumberSum, all seven rows and the label changes to
        // collapse.
        _binding.showMoreRoomPrice.setOnClickListener {
            // The label decides the action: in collapse mode the rows are cleared, the button is
            // hidden and the section resets to closed.
            if (_binding.showText.text == "收起更多报价") {
                pageNumber = 0
                _binding.showMoreRoomPrice.visibility = View.GONE
                _binding.line3.visibility = View.VISIBLE
                isOpen = false
                adapter.setNewData(arrayListOf())
                _binding.unfolds.setImageResource(R.mipmap.hotel_room_more)
            } else {
                pageNumber++
                if (pageNumber == pageNumberSum) {
                    // The full list is shown once the last page is reached, which also covers a
                    // final page with fewer than three plans.
                    _binding.showText.text = "收起更多报价"
                    adapter.setNewData(
                        mRatePlanInfoForFiltrateList?.subList(
                            0,
                            mRatePlanInfoForFiltrateList?.size ?: 0
                        )
                    )
                } else {
                    // subList takes the first pageNumber × 3 plans, which stays within the list
                    // because the last page is handled above.
                    _binding.showText.text = "展开更多报价"
                    adapter.setNewData(
                        mRatePlanInfoForFiltrateList?.subList(
                            0, pageNumber * pageNumberForAggregate
                        )
                    )
                }
            }
        }
        // The header price is the first filtered plan's average_price after "¥". An empty result
        // hides the section and may bring up the shared empty view.
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) > 0) {
            isNoDataForNoAggregate = false
            _binding.moreRoomListLayout.visibility = View.VISIBLE
            _binding.moreRoomPrice.text = "¥" + (mRatePlanInfoForFiltrateList?.get(0)?.average_price ?: "")
        } else {
            isNoDataForNoAggregate = true
            _binding.moreRoomListLayout.visibility = View.GONE
            _binding.moreRoomListRecyclerview.visibility = View.GONE
            showNoRecordView(isNoDataForNormal && isNoDataForNoAggregate)
        }
    }

    /**
     * Asks for the travel standards that apply to the current user, the given passengers and the
     * approval, and shows them in a dialog fragment.
     */
    fun getHotelStandard(
        passenger_member_ids: java.util.ArrayList<String> = java.util.ArrayList(),
        apply_detail_id: String = ""
    ) {
        showProDialog()
        HotelRetrofit.retrofit!!.getTravelStandards(
            UserManager.getUserId(), passenger_member_ids,
            apply_detail_id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                HotelBaseResponseObserver<Any>() {
                override fun onSuccess(resBean: HotelBaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The dialog is shown only for a success reply; any other code shows its
                        // message as a toast, and a failure just clears the busy dialog.
                        HotelNewStandardDialogFragment.newInstance(resBean?.data as HotelNewStandardResponse?)
                            .show(supportFragmentManager, "standard")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Handles the date picker's result and the two outcomes of request code 102.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Takes the new dates from "date1" and "date2", reports the change for tracking, persists
        // and redraws the dates, then reloads prices. Missing extras become empty strings, which
        // the parse and split calls below do not accept.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""
            // The tracking event carries the new check-in and check-out values under "live_in" and
            // "live_out".
            val proList = ArrayList<ProInfo>()
            proList.add(ProInfo("live_in", inTime))
            proList.add(ProInfo("live_out", outTime))

            // 埋点上报
            Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id") ?: "","2","hotel_liveinout_change", proList).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                }
            )

            // Stored so that a later opening of the page without date extras starts from this
            // range.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            _binding.topLayout.days.text = DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
            _binding.hotelLayoutScrollShowTopLayout.days1.text = DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
            // Here the day labels use the dash form of month and day, not the 月 and 日 form set in
            // initView.
            _binding.topLayout.stayTime.text = "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
            _binding.hotelLayoutScrollShowTopLayout.stayTime1.text =
                "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
            _binding.topLayout.stayWeek.text = ExtendClass.getDay(inTime) + "入住"
            _binding.hotelLayoutScrollShowTopLayout.stayWeek1.text =
                ExtendClass.getDay(inTime) + "入住"
            _binding.topLayout.leaveTime.text = "${outTime.split("-")[1]}-${outTime.split("-")[2]}"
            _binding.hotelLayoutScrollShowTopLayout.leaveTime1.text =
                "${outTime.split("-")[1]}-${outTime.split("-")[2]}"
            _binding.topLayout.leaveWeek.text = ExtendClass.getDay(outTime) + "离店"
            _binding.hotelLayoutScrollShowTopLayout.leaveWeek1.text =
                ExtendClass.getDay(outTime) + "离店"
            // 重新请求列表
            getHotelRoom(inTime, outTime)
        }
        // Under request code 102, RESULT_OK closes this screen.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        // Under request code 102, result code 10 reloads room prices for the current dates.
        if (requestCode == 102 && resultCode == 10) {
            getHotelRoom(inTime, outTime)
        }
        // The superclass gets every result after this handling, including codes handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
