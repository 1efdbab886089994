/*
 * Shows one hotel's detail page and lets the user pick stay dates and filter the bookable rooms.
 * initView reads the hotel id, approval data, personal flag and travellers from the Intent, with
 * stored key-value settings as fallbacks, then asks the presenter for the hotel detail and, when
 * both dates are known, for room prices. The answers arrive through showHotelData, which fills the
 * header, and showRoomData, which fills the room adapter; the filter chips then narrow that stored
 * room list. The date labels and filter row exist twice, once in the scrolling header and once in
 * a pinned copy, and every date change rewrites both. Results from the date picker, the synopsis
 * screen and the reservation flow return through onActivityResult, which refreshes dates and
 * rooms, expands a room or closes the page.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import android.content.Intent
import android.graphics.PointF
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.HotelMapShowActivity
import com.dalmeren.businesstravel.activity.hotel.synopsis.HotelSynopsisAndPolicyActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelLightSpotAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomDetailFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomOutNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.ImageTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomForPeople
import com.dalmeren.businesstravel.bean.hotel.HotelRoomNew
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityDetailDetailNewLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * Acts as its own MVP view. The contract's add and delete callbacks are part of the interface; the
 * hotel and room callbacks drive the screen.
 */
class HotelDetailNew2Activity : BaseMvpActivity<HotelDetailNewContract.View, HotelDetailNewPresenter>(),
    HotelDetailNewContract.View {
    /**
     * Set only in getContentViews. initView and every listener read it, so getContentViews must
     * run before initView.
     */
    private lateinit var _binding: ActivityDetailDetailNewLayoutBinding
    override fun getContentViews(): View {
        _binding = ActivityDetailDetailNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Holds the latest detail response. The facility click reads this field at click time, not the
     * captured parameter.
     */
    private var mHotelDetailResponse: HotelDetailNewResponse? = null

    /**
     * Created and attached in initView. Every room and detail query goes through it.
     */
    private var mPresenter: HotelDetailNewPresenter? = null

    private var mHotelFAdapter: HotelRoomDetailFiltrateAdapter? = null

    /**
     * The request fields start empty. An extra that is present but null also leaves an empty
     * string.
     */
    private var hotelId = ""
    private var inTime = ""
    private var outTime = ""
    private var mExamineId = ""
    private var memberIdss = ""
    private var isPersonal = false

    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * Adds up the room list's vertical scroll deltas. It is only logged, and showNoRecordView
     * resets it to 0.
     */
    var mScrollY = 0
    /**
     * Refreshed on every resume. showHotelData passes the value current at that moment into the
     * room context.
     */
    private var startTime: Long = 0
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun initView() {

        // The view must be attached before the first query is sent, so the presenter's callbacks
        // have a view to reach.
        mPresenter = HotelDetailNewPresenter()
        mPresenter!!.attachView(this)

        _binding.roomList.layoutManager = LinearLayoutManager(this)

        if (intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }

        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }

        // An explicit Intent flag wins. Otherwise the stay counts as personal only when the stored
        // "hotel_travel" value equals "1", with "0" as the default.
        isPersonal = if (intent.hasExtra("hotel_order_type_for_boolean")) {
            intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        } else {
            kv.decodeString("hotel_travel", "0") == "1"
        }


        if (intent.hasExtra("member_list")) {
            // A present but null extra becomes an empty MemberListInfo, so the later member loop
            // sees no members instead of a null.
            memberListInfo = (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if (intent.hasExtra("member")) {
            memberBean = (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        }

        // Builds a comma-joined id list with a trailing comma. For example, members A and B give
        // "A,B,". getHotelRoom strips the last comma before sending.
        if (!memberListInfo?.memberBeans.isNullOrEmpty()) {
            for (memberBean in (memberListInfo?.memberBeans ?: arrayListOf())) {
                memberIdss = memberIdss + memberBean.memberId + ","
            }
        }

        // Approval persons are appended after the chosen members. For example, "A,B," plus
        // approver C becomes "A,B,C,".
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
            if (!mExamineBean?.approval_persons.isNullOrEmpty()) {
                mExamineBean?.approval_persons?.forEach {
                    memberIdss = memberIdss + it.memer_id + ","
                }
            }
        }

        // Missing stored longitude or latitude is sent as an empty string. The hotel query does
        // not depend on the stay dates, so it runs before the dates are read.
        mPresenter?.queryHotelDetail(
            hotelId, kv.decodeString("GaoDemLng") ?: "",
            kv.decodeString("GaoDeLat") ?: ""
        )

        _binding.detailBack.setOnClickListener {
            finish()
        }

        _binding.back1.setOnClickListener {
            finish()
        }

        // The Intent date wins over the stored "hotel_start_date". Both fall back to an empty
        // string.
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

        // Both dates are required for the night count and the room query. Without them the rest of
        // the screen is still set up, so the user can pick dates.
        val hasStay = inTime.isNotEmpty() && outTime.isNotEmpty()
        // Splitting yyyy-MM-dd gives year, month and day at indexes 0, 1 and 2. The label shows
        // index 1 and index 2 as "MM月dd日", with 月 and 日 drawn at size 13.
        if (inTime.isNotEmpty() && inTime.split("-").size > 1) {
            // Stores the date in effect, so a later open without the extra falls back to this same
            // date.
            kv.encode("hotel_start_date", inTime)
            _binding.stayTime.text = SimpleText.from("${inTime.split("-")[1]}月${inTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.stayTime1.text = SimpleText.from("${inTime.split("-")[1]}月${inTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.stayWeek.text = ExtendClass.getDay(inTime)
            _binding.stayWeek1.text = ExtendClass.getDay(inTime)
        }

        // Same handling as the check-in date, for the check-out labels in both header copies and
        // the stored "hotel_return_date".
        if (outTime.isNotEmpty() && outTime.split("-").size > 1) {
            kv.encode("hotel_return_date", outTime)
            _binding.leaveTime.text = SimpleText.from("${outTime.split("-")[1]}月${outTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.leaveTime1.text = SimpleText.from("${outTime.split("-")[1]}月${outTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.leaveWeek.text = ExtendClass.getDay(outTime)
            _binding.leaveWeek1.text = ExtendClass.getDay(outTime)
        }

        // SimpleDateFormat.parse throws ParseException when a date is not yyyy-MM-dd, so both
        // night counts are set only when both dates are present.
        if (hasStay) _binding.days.text = "${
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            )
        }晚"

        if (hasStay) _binding.days1.text = "${
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            )
        }晚"

        // Must run before getHotelRoom, so the filter chips exist when room data arrives.
        initRoomFilter()

        if (hasStay) getHotelRoom(inTime, outTime)

        // Opens the range picker with request code 100. onActivityResult reads that result back as
        // date1 and date2.
        _binding.startTimeAndEndLayout.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val it = Intent(this, DateSelectRangeActivity::class.java)
                // The picker parses these as yyyy-MM-dd, so empty dates are left out.
                if (inTime.isNotEmpty()) it.putExtra("selectDate1", inTime)
                if (outTime.isNotEmpty()) it.putExtra("selectDate2", outTime)
                // Without an approval record, the picker gets a 60-day selectable span.
                if (mExamineBean == null) {
                    it.putExtra("selectDayNumber", 60)
                }

                it.putExtra("showStartText", "入住")
                it.putExtra("showEndText", "离店")

                // With an approval record and limit mode "1", the range is bounded exactly by the
                // approval's start and end times.
                if (null != mExamineBean && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    it.putExtra("min", mExamineBean?.s_time ?: "")
                    it.putExtra("max", mExamineBean?.e_time ?: "")
                }

                // Mode "3" widens the approval range by approval_limit_date days on each side. A
                // missing or non-numeric value gives 0, so the range stays at the approval's own
                // bounds. Modes "1" and "3" exclude each other.
                if (null != mExamineBean && "3" == (CommonSpUtil.getCommonBaseData()?.approval_limit_time ?: null)) {
                    it.putExtra(
                        "min",
                        DateUtils.getDayBeforeN(
                            mExamineBean?.s_time ?: "",
                            (CommonSpUtil.getCommonBaseData()?.approval_limit_date ?: "").toIntOrNull() ?: 0
                        )
                    )
                    it.putExtra(
                        "max",
                        DateUtils.getDayAfterN(
                            mExamineBean?.e_time ?: "",
                            (CommonSpUtil.getCommonBaseData()?.approval_limit_date ?: "").toIntOrNull() ?: 0
                        )
                    )
                }

                startActivityForResult(it, 100)
            }
        }

        // Same picker launch as the other header's date row, so both copies open identical
        // pickers.
        _binding.startTimeAndEndLayout1.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val it = Intent(this, DateSelectRangeActivity::class.java)
                // The picker parses these as yyyy-MM-dd, so empty dates are left out.
                if (inTime.isNotEmpty()) it.putExtra("selectDate1", inTime)
                if (outTime.isNotEmpty()) it.putExtra("selectDate2", outTime)
                if (mExamineBean == null) {
                    it.putExtra("selectDayNumber", 60)
                }

                it.putExtra("showStartText", "入住")
                it.putExtra("showEndText", "离店")

                if (null != mExamineBean && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    it.putExtra("min", mExamineBean?.s_time ?: "")
                    it.putExtra("max", mExamineBean?.e_time ?: "")
                }

                if (null != mExamineBean && "3" == (CommonSpUtil.getCommonBaseData()?.approval_limit_time ?: null)) {
                    it.putExtra(
                        "min",
                        DateUtils.getDayBeforeN(
                            mExamineBean?.s_time ?: "",
                            (CommonSpUtil.getCommonBaseData()?.approval_limit_date ?: "").toIntOrNull() ?: 0
                        )
                    )
                    it.putExtra(
                        "max",
                        DateUtils.getDayAfterN(
                            mExamineBean?.e_time ?: "",
                            (CommonSpUtil.getCommonBaseData()?.approval_limit_date ?: "").toIntOrNull() ?: 0
                        )
                    )
                }

                startActivityForResult(it, 100)
            }
        }

        // Any scroll away from the top swaps the floating back button for the top bar. Reaching
        // the top restores the button.
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            Log.e("aaaaaaaaaaaScrollView", "$scrollY")
            if (scrollY > 0) {
                _binding.detailBack.visibility = View.GONE
                _binding.topLayoutDetail.visibility = View.VISIBLE

            } else {
                _binding.detailBack.visibility = View.VISIBLE
                _binding.topLayoutDetail.visibility = View.GONE
            }
            // The pinned copy appears once the header has scrolled by its height minus the top
            // bar's height. For example, a 900px header and a 150px bar show it at scrollY 750 or
            // more.
            if (scrollY >= (_binding.topLayout.height - _binding.topLayoutDetail.height)) {
                _binding.fixedTopLayout.visibility = View.VISIBLE
            } else {
                _binding.fixedTopLayout.visibility = View.GONE
            }
        })

        // mScrollY keeps a running sum of dy, because RecyclerView reports only the change per
        // event.
        _binding.roomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                Log.e("aaaaaaaaaaaRoomList", "$mScrollY")
            }
        })

        // The first callback receives the adapter's current list and whether the tapped room is
        // closing, and stores that list for a later expand. The second callback runs after the
        // adapter changes its shown rows. HotelGoReserve is the request code whose result
        // onActivityResult checks.
        mAdapter = HotelRoomOutNewAdapter(ArrayList(), { position, list, isClose ->
            mHotelRoomListNew = list
            onclickItem(position, list, isClose)
        }, {
            showNoRecordView()
        }, HotelGoReserve, {

        })
        _binding.roomList.adapter = mAdapter
        // The adapter shows this layout when it has no rooms. setHeaderAndEmpty(true) keeps it on
        // while a header is present.
        emptyView = View.inflate(this, R.layout.hotel_detail_no_record_layout, null) as ConstraintLayout
        mAdapter?.emptyView = emptyView
        mAdapter?.setHeaderAndEmpty(true)
    }

    /**
     * mHotelRoomList is the unfiltered source for every filter pass. mHotelRoomListNew is the list
     * last used for expanding rooms.
     */
    private var mHotelRoomList = ArrayList<HotelRoomNew>()
    private var mHotelRoomListNew = ArrayList<HotelRoomNew>()
    private var mAdapter: HotelRoomOutNewAdapter? = null

    /**
     * Builds six unselected chips, so the selected-name list passed to the adapter starts empty.
     * One filter adapter serves both filter rows, so their selection state is shared.
     */
    private fun initRoomFilter() {
        var fList = ArrayList<CommonBean>().apply {
            CommonBean("协议价", "协议价", null, false).also { this.add(it) }
            CommonBean("差标内", "差标内", null, false).also { this.add(it) }
            CommonBean("含早餐", "含早餐", null, false).also { this.add(it) }
            CommonBean("可取消", "可取消", null, false).also { this.add(it) }
            CommonBean("大床", "大床", null, false).also { this.add(it) }
            CommonBean("双床", "双床", null, false).also { this.add(it) }
        }
        // Collects the names of chips already selected. With the defaults above, none are.
        var checkedList = ArrayList<String>()
        var newList = ArrayList<CommonBean>()

        for (bean in fList) {
            if (bean.isSelect)
                newList.add(bean)
        }

        for (bean in newList) {
            val s = bean.name ?: ""
            checkedList.add(s)
        }

        _binding.filtrate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        _binding.filtrate1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The callback gets an index and the full list of selected names. Each pass rebuilds all
        // six flags from scratch, so deselecting a chip clears its condition.
        mHotelFAdapter = HotelRoomDetailFiltrateAdapter(fList, { i, it ->
            var isProtocol = false
            var isConformity = false
            var isBreak = false
            var isRefund = false
            var isBed = false
            var isDoubleBed = false

            // Copies the adapter's selection back onto the chip beans, keeping fList in step with
            // what is shown.
            for (bean in fList) {
                bean.isSelect = it.contains(bean.name ?: "")
            }

            if (it.contains("协议价")) {
                isProtocol = true
                // The agreement-price tracking point is sent only when the callback index is 0.
                // Its result is ignored either way.
                if (i == 0) {
                    Retrofit.getRetrofit()!!
                        .pushDataPoint(
                            kv.decodeString("track_id") ?: "", "2", "filter_room_protocol"
                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<Any>) {

                            }

                            override fun onFailure(e: Throwable) {
                            }

                        })
                }
            }

            if (it.contains("差标内")) {
                isConformity = true
            }

            if (it.contains("含早餐")) {
                isBreak = true
            }

            if (it.contains("可取消")) {
                isRefund = true
            }

            if (it.contains("大床")) {
                isBed = true
            }

            if (it.contains("双床")) {
                isDoubleBed = true
            }

            // Always filters from the full room list, not the last filtered result. For example,
            // choosing 含早餐 and 大床 passes true for the breakfast and big-bed flags and false for
            // the rest.
            mAdapter?.filter(
                mHotelRoomList ?: ArrayList(),
                isProtocol,
                isConformity,
                isBreak,
                isRefund,
                isBed,
                isDoubleBed,
                false
            )

        }, checkedList)

        // Attaching the same adapter instance to both rows makes a tap in either row update both.
        _binding.filtrate.adapter = mHotelFAdapter
        _binding.filtrate1.adapter = mHotelFAdapter
    }

    /**
     * Called with the hotel detail. A null response leaves empty texts, the placeholder image and
     * the economy badge.
     */
    override fun showHotelData(response: HotelDetailNewResponse?) {
        mHotelDetailResponse = response

        // Flattens every image group into one pager list, keeping the small, look and big URLs of
        // each image.
        val mList = ArrayList<ImageInfo>()
        if (response?.hotel_image_list != null) {
            response.hotel_image_list.forEach {
                it.data?.forEach {
                    mList.add(ImageInfo(it.small_url, it.look_url, it.big_url))
                }
            }
        }

        if (mList.isNotEmpty()) {
            _binding.image.visibility = View.GONE
            _binding.viewPagerTopImage.visibility = View.VISIBLE
            // Per-group lists for the adapter's titles. Here the small URL is passed in both the
            // first and third slots.
            val titleList = ArrayList<HotelImageInfo>()
            if (response?.hotel_image_list != null) {
                response.hotel_image_list.forEach {
                    val imageList = ArrayList<ImageInfo>()
                    it.data?.forEach { image ->
                        imageList.add(ImageInfo(image.small_url, image.look_url, image.small_url))
                    }
                    titleList.add(HotelImageInfo(it.name, it.name, imageList))
                }
            }
            // The pager shows the flat list. offscreenPageLimit 5 keeps up to five pages on each
            // side alive.
            val imageTopAdapter =
                ImageTopAdapter(supportFragmentManager, 1, mList, titleList, "", response?.hotel_id ?: "")
            _binding.viewPagerTopImage.offscreenPageLimit = 5
            _binding.viewPagerTopImage.adapter = imageTopAdapter
        } else {
            _binding.image.visibility = View.VISIBLE
            _binding.viewPagerTopImage.visibility = View.GONE
        }

        // The counter's total is the sum of the group sizes. For example, groups of 3 and 4 images
        // show "1/7" at first.
        if (response?.hotel_image_list != null && response.hotel_image_list.isNotEmpty()) {
            _binding.imageNumber.visibility = View.VISIBLE
            imageSize = 0
            response.hotel_image_list.forEach {
                imageSize += it.data?.size ?: 0
            }
            _binding.imageNumber.text = "1/${imageSize}"
        } else {
            _binding.imageNumber.visibility = View.GONE
        }

        // Pages are 0-based, so page 0 shows "1/N".
        _binding.viewPagerTopImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                _binding.imageNumber.text = "${position + 1}/${imageSize}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        _binding.hotelName.text = response?.hotel_name ?: ""

        // The decoration year takes priority over the opening year. With neither, the label is
        // hidden.
        if (!response?.decoration_date.isNullOrEmpty()) {
            _binding.openTime.text = response?.decoration_date + "年装修"
            _binding.openTime.visibility = View.VISIBLE
        } else if (!response?.open_date.isNullOrEmpty()) {
            _binding.openTime.text = response?.open_date + "年开业"
            _binding.openTime.visibility = View.VISIBLE
        } else {
            _binding.openTime.visibility = View.GONE
        }

        // A missing category becomes "0", which getHotelType shows as the economy badge.
        getHotelType(_binding.hotelType, response?.category_desc ?: "0")

        _binding.address.text = response?.hotel_address ?: ""

        _binding.business.text = response?.distance_desc ?: ""

        // The hotel's coordinates go to the map screen under the keys "hotel_lat" and "hotel_log".
        _binding.map.setOnClickListener {
            startActivity(
                Intent(this, HotelMapShowActivity::class.java).putExtra(
                    "hotel_name",
                    response?.hotel_name
                )
                    .putExtra("hotel_address", response?.hotel_address)
                    .putExtra("hotel_lat", response?.autonavi_lat)
                    .putExtra("hotel_log", response?.autonavi_lng)
            )
        }

        // A RESULT_OK from this screen makes onActivityResult expand the room at index 1.
        _binding.facilityLayout.setOnClickListener {
            startActivityForResult(
                Intent(
                    this, HotelSynopsisAndPolicyActivity::class.java
                ).putExtra("hotel_id", mHotelDetailResponse?.hotel_id ?: ""),
                GOTOSYNOPSIS
            )
        }

        _binding.hotelLabelFlexRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        _binding.hotelLabelFlexRecyclerView.adapter =
            HotelLightSpotAdapter(response?.lightspot ?: ArrayList())

        // Gives the room adapter the booking context for reservations. The location is "lat,lng"
        // and becomes "," when both are missing.
        mAdapter?.setHotelRoomForPeople(
            HotelRoomForPeople(
                mExamineId,
                mExamineBean?.approval_number ?: "",
                memberListInfo,
                memberBean,
                "${mHotelDetailResponse?.autonavi_lat ?: ""},${mHotelDetailResponse?.autonavi_lng ?: ""}",
                hotelId,
                mHotelDetailResponse?.city_id ?: "",
                isPersonal,
                startTime,
                mHotelDetailResponse?.hotel_address ?: "",
                mHotelDetailResponse?.hotel_name ?: "",
                mHotelDetailResponse?.hotel_phone ?: arrayListOf()
            )
        )

        _binding.hotelTitle.text = response?.hotel_name ?: ""
    }

    /**
     * Called with room prices. A null or empty list clears the adapter, so its empty view shows.
     */
    override fun showRoomData(response: RoomPriceNewV3Response?) {

        // 客房列表
        if (response?.room_list != null && response.room_list.isNotEmpty()) {
            // Both fields point to the same response list.
            mHotelRoomList = response.room_list
            mHotelRoomListNew = response.room_list

            mAdapter?.replaceData(response.room_list)
        } else {
            mHotelRoomList = ArrayList()
            mHotelRoomListNew = ArrayList()

            // Passes an empty list, so the adapter falls back to the empty view set in initView.
            mAdapter?.setNewData(ArrayList())
        }
        // Runs after every data change. It measures the list and resets the scroll sum.
        showNoRecordView()
    }

    override fun addSucceed() {
        TODO("Not yet implemented")
    }

    override fun addFail() {
        TODO("Not yet implemented")
    }

    override fun deleteSucceed() {
        TODO("Not yet implemented")
    }

    override fun deleteFail() {
        TODO("Not yet implemented")
    }


    /**
     * Created in initView. It must be initialised before showRoomData touches the adapter's empty
     * view.
     */
    private lateinit var emptyView: ConstraintLayout
    private var imageSize = 0

    /**
     * Runs after room data changes, either from showRoomData or from the adapter's callback.
     */
    private fun showNoRecordView() {
        val layoutParams = mAdapter?.emptyView?.layoutParams
        // Reassigning the same params makes the view request a new layout.
        mAdapter?.emptyView?.layoutParams = layoutParams
        // The scroll range is read in a posted block, after the list has laid out its new data.
        _binding.roomList.post {
            recyclerViewTotalHeight = _binding.roomList.computeVerticalScrollRange()
        }
        mScrollY = 0
        _binding.detailBack.visibility = View.VISIBLE
    }

    private var recyclerViewTotalHeight = 0

    /**
     * Expands or collapses one room, then scrolls that room's top to the list's top edge.
     */
    private fun onclickItem(position: Int, list: ArrayList<HotelRoomNew>, isClose: Boolean) {
        // When isClose is false, the flag becomes true without reading the previous item. When
        // isClose is true, it becomes the opposite of the previous item's flag, so the position
        // must be at least 1. For example, a previous flag of true gives false.
        list[position].showRoomBey = !isClose || !list[position - 1].showRoomBey
        mAdapter?.notifyItemChanged(position)
        _binding.roomList.post {
            recyclerViewTotalHeight = _binding.roomList.computeVerticalScrollRange()
        }
        // Uses the extension below with offset 0, so the room's top lines up with the list's top.
        _binding.roomList.smoothScrollToPositionWithOffset(position, 0)
    }

    /**
     * Sends the room price query for the given dates.
     */
    private fun getHotelRoom(in_time: String, out_time: String) {

        // Strips only one trailing comma. memberIdss is never rebuilt, so later calls find no
        // comma to remove. For example, "A,B," becomes "A,B".
        if (memberIdss.endsWith(",")) {
            memberIdss = memberIdss.substring(
                0, memberIdss.length - 1
            ) // 去除最后一个逗号
        }
        // The personal flag is sent as "1" or "0".
        mPresenter?.getRoomPriceNewV3(
            hotelId,
            in_time,
            out_time,
            mExamineId,
            if (isPersonal) "1" else "0",
            memberIdss,
            "1",
            "1"
        )
    }

    /**
     * Maps the category text to a label, text colour and background badge. Any text other than the
     * three named types gets the economy style.
     */
    private fun getHotelType(hotel_type: TextView?, star_level: String) {
        when (star_level) {
            "舒适型" -> {
                hotel_type?.text = "      舒适型"
                hotel_type?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_3e849d
                    )
                )
                hotel_type?.setBackgroundResource(R.mipmap.hotel_comfort_icon)
            }
            "豪华型" -> {
                hotel_type?.text = "      豪华型"
                hotel_type?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_c57110
                    )
                )
                hotel_type?.setBackgroundResource(R.mipmap.hotel_luxury_icon)
            }
            "高档型" -> {
                hotel_type?.text = "      高档型"
                hotel_type?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_5e50ff
                    )
                )
                hotel_type?.setBackgroundResource(R.mipmap.hotel_top_grade_icon)
            }
            else -> {
                hotel_type?.text = "      经济型"
                hotel_type?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_0e73fb
                    )
                )
                hotel_type?.setBackgroundResource(R.mipmap.hotel_economy_icon)
            }
        }
    }

    /**
     * Handles three request codes: 100 from the date picker, GOTOSYNOPSIS and HotelGoReserve.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker changes nothing. On RESULT_OK, missing extras become empty strings.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""


            // Sends the new dates with the change event as "live_in" and "live_out". The result is
            // ignored.
            val pros = ArrayList<ProInfo>().apply {
                this.add(ProInfo("live_in", inTime))
                this.add(ProInfo("live_out", outTime))
            }

            Retrofit.getRetrofit()!!
                .pushDataPoint(
                    kv.decodeString("track_id") ?: "", "2", "hotel_liveinout_change", pros
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {

                    }

                    override fun onFailure(e: Throwable) {
                    }

                })


            // Stores the new dates so the screen's fallbacks and later opens use them.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            _binding.days.text = "${
                DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                    SimpleDateFormat("yyyy-MM-dd").parse(outTime)
                )
            }晚"
            _binding.stayTime.text = SimpleText.from("${inTime.split("-")[1]}月${inTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.stayWeek.text = ExtendClass.getDay(inTime)
            _binding.leaveTime.text = SimpleText.from("${outTime.split("-")[1]}月${outTime.split("-")[2]}日")
                .all("月").size(13)
                .all("日").size(13)
            _binding.leaveWeek.text = ExtendClass.getDay(outTime)
            // The pinned copy takes the texts already set on the first copy, so both show the same
            // dates.
            _binding.days1.text = _binding.days.text
            _binding.stayTime1.text = _binding.stayTime.text
            _binding.stayWeek1.text = _binding.stayWeek.text
            _binding.leaveTime1.text = _binding.leaveTime.text
            _binding.leaveWeek1.text = _binding.leaveWeek.text
            // Re-queries the prices for the new range. Filter chips are not reapplied here.
            getHotelRoom(inTime, outTime)
        } else if (requestCode == GOTOSYNOPSIS && resultCode == RESULT_OK) {
            // Index 1 is expanded only when the list has at least two entries. isClose false sets
            // the flag without reading index 0.
            if (mHotelRoomListNew.size > 1) {
                onclickItem(1, mHotelRoomListNew, false)
            }
        }

        // A successful reservation closes this page.
        if (requestCode == HotelGoReserve && resultCode == RESULT_OK) {
            finish()
        }

        // Result code 10 from the reservation flow reloads the room prices for the current dates.
        if (requestCode == HotelGoReserve && resultCode == 10) {
            getHotelRoom(inTime, outTime)
        }
    }

    /**
     * Request codes for the synopsis and reservation screens. The date picker uses the literal
     * 100.
     */
    companion object {
        const val GOTOSYNOPSIS = 101
        const val HotelGoReserve = 102
    }

    /**
     * Smooth-scrolls so the item's top lands offsetPx below the list's top.
     */
    private fun RecyclerView.smoothScrollToPositionWithOffset(
        position: Int, offsetPx: Int
    ) {
        // Works only with a LinearLayoutManager. With any other manager it does nothing.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val smoothScroller = object : LinearSmoothScroller(context) {
            // Delegates to the manager, so the scroller knows which way to move before the target
            // is laid out.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return manager.computeScrollVectorForPosition(targetPosition)
            }

            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // Once the target is laid out, its decorated top minus the offset is the remaining
                // distance. For example, a top at 420px with offset 0 scrolls 420px.
                val dy = manager.getDecoratedTop(targetView) - offsetPx
                val time = calculateTimeForDeceleration(abs(dy))
                // A zero duration means there is no distance left, so no update is sent.
                if (time > 0) {
                    action.update(0, dy, time, mDecelerateInterpolator)
                }
            }

            // Aligns the target's start edge with the list's start.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }


}
