/*
 * Shows one hotel's detail page as a single RecyclerView. Its header is an inflated top layout
 * with an image pager, hotel facts, the stay dates and filter chips, and its rows are room types.
 * initView reads intent extras and key-value storage, asks the presenter for the hotel detail and,
 * when both dates are known, for room prices; the presenter answers through showHotelData and
 * showRoomData. The six filter flags are shared state that is re-applied to the full room list
 * whenever rooms or chips change. A pinned bar in showTopNewLayout repeats the dates and filters
 * and is shown or hidden from an accumulated scroll offset. Date changes come back through
 * onActivityResult and trigger a new room query.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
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
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomForPeople
import com.dalmeren.businesstravel.bean.hotel.HotelRoomNew
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityHotelDetailNewLayoutBinding
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the contract's view: the presenter reports hotel detail, room prices and favourite
 * add/delete outcomes through the overridden callbacks, each of which updates the header or the
 * room adapter.
 */
class HotelDetailNewActivity : BaseMvpActivity<HotelDetailNewContract.View, HotelDetailNewPresenter>(), HotelDetailNewContract.View {

    /**
     * Assigned in getContentViews; every other method reads it, so they only work once that call
     * has run.
     */
    private lateinit var _binding: ActivityHotelDetailNewLayoutBinding

    /**
     * Created and attached in initView; all hotel, room and favourite requests go through it, and
     * the safe calls skip them while it is null.
     */
    private var mPresenter: HotelDetailNewPresenter? = null
    /**
     * Vertical scroll range of the room list, recomputed in posted runnables after layout so it
     * reflects expanded or collapsed rows.
     */
    private var recyclerViewTotalHeight: Int = 0
    /**
     * Scroll distance at which the fixed top layout appears: header height minus the date row and
     * minus the pinned detail bar, recomputed on every scroll event.
     */
    private var height: Int = 0
    /**
     * Header view inflated in initView and registered as the adapter header; its child views are
     * looked up by id each time they are needed.
     */
    private var topLayout: View? = null
    private var mAdapter: HotelRoomOutNewAdapter? = null
    private var hotelId: String = ""
    /**
     * Check-in and check-out dates as yyyy-MM-dd strings; an empty string means no date has been
     * chosen yet.
     */
    private var inTime: String = ""
    /**
     * Sent to the room query as "1" when true and "0" when false, and copied into
     * HotelRoomForPeople.
     */
    private var isPersonal: Boolean = false
    private var outTime: String = ""
    private var mHotelDetailResponse: HotelDetailNewResponse? = null
    /**
     * Reset on every onResume and handed to the adapter inside HotelRoomForPeople.
     */
    private var startTime: Long = 0
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mExamineId: String = ""
    /**
     * Comma-joined member ids followed by approval-person ids, built in initView and stripped of
     * its trailing comma before each room query.
     */
    private var memberIdss: String = ""
    /**
     * Running sum of scroll dy values rather than an offset read from the list, so it is reset to
     * 0 in showNoRecordView and clamped in the adapter's layout callback to stay in step with the
     * list.
     */
    private var scrollY: Int = 0
    private var mHotelFAdapter: HotelRoomDetailFiltrateAdapter? = null
    /**
     * The six flags mirror the selected chips; when all are false, no filter is active and
     * isShowOrderOver becomes true.
     */
    private var protocolPrice: Boolean = false   // 协议价
    private var violation: Boolean = false   // 差标内
    private var breakFast: Boolean = false   // 含早餐
    private var freeCancel: Boolean = false  // 可取消
    private var bigBedType: Boolean = false   // 大床
    private var doubleBedType: Boolean = false   // 双床
    /**
     * Unfiltered room list from the latest price response; every filter pass starts from it, so
     * filters never stack.
     */
    private var mHotelRoomList: ArrayList<HotelRoomNew> = arrayListOf()
    /**
     * Room list last handed over by the adapter's click callback, used to re-expand the first room
     * after the synopsis screen returns.
     */
    private var mHotelRoomListNew: ArrayList<HotelRoomNew> = arrayListOf()
    /**
     * True only when no filter chip is selected; passed to the adapter's filter together with the
     * flags.
     */
    private var isShowOrderOver: Boolean = true
    /**
     * Layout shown when the room list is empty; its height is set in showNoRecordView.
     */
    private lateinit var emptyView: ConstraintLayout


    /**
     * Inflates the view binding and returns its root as the content view.
     */
    override fun getContentViews(): View {
        _binding = ActivityHotelDetailNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Records when the screen last came to the front; the value travels to the room rows through
     * HotelRoomForPeople.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")

    override fun initView() {
        // Creates the presenter and attaches this activity as its view before any request is made.
        mPresenter = HotelDetailNewPresenter()
        mPresenter?.attachView(this)
        _binding.roomList.layoutManager = LinearLayoutManager(this)
        // Inflated with no parent; it is attached to the list later as the adapter header.
        topLayout = View.inflate(mContext, R.layout.layout_top_detail_new_layout, null)


        // Extras are read only when present, so a missing hotel id or approval id stays an empty
        // string.
        if (intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }

        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }

        // An explicit intent flag wins; otherwise the stored "hotel_travel" value decides, and
        // only "1" counts as personal.
        isPersonal = if (intent.hasExtra("hotel_order_type_for_boolean")) {
            intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        } else {
            kv.decodeString("hotel_travel", "0") == "1"
        }


        if (intent.hasExtra("member_list")) {
            // A null cast result is replaced by an empty object, so the field is non-null whenever
            // the extra exists.
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
                ?: MemberListInfo()
        }
        if (intent.hasExtra("member")) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
                ?: ChooseMemberResponse()
        }

        // Joins member ids with a trailing comma each; for example ids a and b give "a,b,".
        if (memberListInfo != null && memberListInfo?.memberBeans != null && memberListInfo?.memberBeans!!.isNotEmpty()) {
            val list: ArrayList<MemberListInfo.MemberBean> = memberListInfo?.memberBeans ?: arrayListOf()
            list.forEach { info ->
                memberIdss += info.memberId + ","
            }
        }
        if (intent.hasExtra("hotel_examine_bean")) {
            // Approval persons' ids are appended after the member ids, so the room query receives
            // both groups in one string.
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
            if (mExamineBean != null && mExamineBean?.approval_persons != null && mExamineBean?.approval_persons!!.isNotEmpty()) {
                mExamineBean?.approval_persons?.forEach { info ->
                    memberIdss += info.memer_id + ","
                }
            }
        }
        // Requests the hotel detail before the dates are read; the answer arrives asynchronously
        // in showHotelData, using the stored map coordinates or empty strings.
        mPresenter?.queryHotelDetail(hotelId, kv.decodeString("GaoDemLng") ?: "", kv.decodeString("GaoDeLat") ?: "")

        //返回
        topLayout?.findViewById<ImageView>(R.id.detail_back)?.setOnClickListener { finish() }

        // The empty listener makes the view clickable, so taps on it are consumed there instead of
        // reaching the views behind it.
        topLayout?.findViewById<View>(R.id.tops_layout)?.setOnClickListener {
            //消费顶部距离
        }

        // Dates from the intent take priority; otherwise the last stored dates are reused, and an
        // empty string marks a missing date.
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

        // Writes the date back to storage and shows the month and day parts as "MM月dd日", with 月
        // and 日 at size 13, in both the header and the pinned bar.
        if (inTime.isNotEmpty() && inTime.split("-").size > 1) {
            kv.encode("hotel_start_date", inTime)
            topLayout?.findViewById<TextView>(R.id.stay_time)?.text =
                SimpleText.from(inTime.split("-")[1] + "月" + inTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)

            _binding.showTopNewLayout.stayTime1.text =
                SimpleText.from(inTime.split("-")[1] + "月" + inTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)

            // The text below the date comes from ExtendClass.getDay applied to the same date
            // string, set in both places.
            topLayout?.findViewById<TextView>(R.id.stay_week)?.text = ExtendClass.getDay(inTime)

            _binding.showTopNewLayout.stayWeek1.text = ExtendClass.getDay(inTime)
        }

        // Same formatting for the check-out date, which is also written back to storage so other
        // screens read the same stay.
        if (outTime.isNotEmpty() && outTime.split("-").size > 1) {
            kv.encode("hotel_return_date", outTime)
            topLayout?.findViewById<TextView>(R.id.leave_time)?.text =
                SimpleText.from(outTime.split("-")[1] + "月" + outTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)


            _binding.showTopNewLayout.leaveTime1.text =
                SimpleText.from(outTime.split("-")[1] + "月" + outTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)

            topLayout?.findViewById<TextView>(R.id.leave_week)?.text = ExtendClass.getDay(outTime)

            _binding.showTopNewLayout.leaveWeek1.text = ExtendClass.getDay(outTime)
        }

        // Night count is the value DateUtils.getTimeDistance returns for the two parsed dates,
        // followed by 晚; it is only computed when both dates exist.
        if (hasStay) {
            topLayout?.findViewById<TextView>(R.id.days)?.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)).toString() + "晚"

            _binding.showTopNewLayout.days1.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)).toString() + "晚"
        }

        // Sets up the filter chips before the first room query; all flags start false, so the
        // first room result is shown unfiltered.
        initRoomFilter()

        // Without both dates no room query is made, and the list stays empty until the user picks
        // dates.
        if (hasStay) getHotelRoom(inTime, outTime)

        // Opens the date picker with request code 100. The 60-day window is sent only without an
        // approval; with one, approval_limit_time "1" bounds the range to the approval's start and
        // end, "3" widens both ends, and any other value adds no bounds.
        topLayout?.findViewById<View>(R.id.start_time_and_end_layout)?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                var intent: Intent = Intent(this@HotelDetailNewActivity, DateSelectRangeActivity::class.java)
                // The picker parses these as yyyy-MM-dd, so empty dates are left out.
                if (inTime.isNotEmpty()) intent.putExtra("selectDate1", inTime)
                if (outTime.isNotEmpty()) intent.putExtra("selectDate2", outTime)
                if (mExamineBean == null) {
                    intent.putExtra("selectDayNumber", 60)
                }
                intent.putExtra("showStartText", "入住")
                intent.putExtra("showEndText", "离店")
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }
                // Bounds are shifted by approval_limit_date days through DateUtils.getDayBeforeN
                // and getDayAfterN; a missing or non-numeric value becomes 0, which leaves the
                // approval's own dates as the bounds.
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time
                        ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time
                        ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                }
                startActivityForResult(intent, 100)
            }
        }

        // Same picker launch from the pinned bar; both listeners must be kept identical so either
        // entry point gives the same limits.
        _binding.showTopNewLayout.startTimeAndEndLayout1.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                var intent: Intent = Intent(this@HotelDetailNewActivity, DateSelectRangeActivity::class.java)
                // The picker parses these as yyyy-MM-dd, so empty dates are left out.
                if (inTime.isNotEmpty()) intent.putExtra("selectDate1", inTime)
                if (outTime.isNotEmpty()) intent.putExtra("selectDate2", outTime)
                if (mExamineBean == null) {
                    intent.putExtra("selectDayNumber", 60)
                }
                intent.putExtra("showStartText", "入住")
                intent.putExtra("showEndText", "离店")
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time
                        ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time
                        ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                }
                startActivityForResult(intent, 100)
            }
        }

        // Drives the header and pinned-bar visibility from scrollY as the list scrolls.
        _binding.roomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // For example, a header of 900 px with a 100 px date row and a 150 px detail bar
                // gives 650, so the fixed top layout appears once scrollY reaches 650.
                height = (topLayout?.measuredHeight ?: 0) - (topLayout?.findViewById<View>(R.id.date)?.measuredHeight
                    ?: 0) - _binding.showTopNewLayout.topLayoutDetail.measuredHeight

                //滚动控制显示隐藏
                if (scrollY > 0) {
                    _binding.showTopNewLayout.showTopLayout.visibility = View.VISIBLE
                    _binding.showTopNewLayout.topLayoutDetail.visibility = View.VISIBLE
                    topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.GONE
                } else {
                    _binding.showTopNewLayout.showTopLayout.visibility = View.GONE
                    _binding.showTopNewLayout.topLayoutDetail.visibility = View.GONE
                    topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.VISIBLE
                }

                // The fixed top layout only shows once the header, apart from its date row and the
                // bar height, has scrolled away.
                if (scrollY >= height) {
                    _binding.showTopNewLayout.fixedTopLayout.visibility = View.VISIBLE
                } else {
                    _binding.showTopNewLayout.fixedTopLayout.visibility = View.GONE
                }
            }
        })

        _binding.showTopNewLayout.back1.setOnClickListener {
            finish()
        }


        // Callbacks in order: a room tap stores the list and expands or collapses that row; the
        // second callback resets the empty view and scroll state; HotelGoReserve is the request
        // code used for booking; the trailing block runs after rows change.
        mAdapter = HotelRoomOutNewAdapter(arrayListOf(), { position, roomLis, isClick ->
            //  点击展示房型
            mHotelRoomListNew = roomLis
            onclickItem(position, roomLis, isClick)
        }, {
            showNoRecordView()
        }, HotelGoReserve) {
            // Posted so computeVerticalScrollRange runs after the list has laid out the changed
            // rows.
            _binding.roomList.post {
                recyclerViewTotalHeight = _binding.roomList.computeVerticalScrollRange()
                Log.d("scrollY", "scrollY =$scrollY")
                Log.d("屏幕高度", "屏幕高度 =${ScreenUtils.getScreenHeight(this) + _binding.statusBar.height}")
                Log.d("TotalHeight", "真实高度 = $recyclerViewTotalHeight")
                // 判断是否已经滚动到底部
                if (recyclerViewTotalHeight <= ScreenUtils.getScreenHeight(this) + _binding.statusBar.height) {
                    scrollY = 0
                    _binding.showTopNewLayout.showTopLayout.visibility = View.GONE
                    _binding.showTopNewLayout.topLayoutDetail.visibility = View.GONE
                    topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.VISIBLE
                    _binding.showTopNewLayout.fixedTopLayout.visibility = View.GONE
                } else if (recyclerViewTotalHeight - (ScreenUtils.getScreenHeight(this) + _binding.statusBar.height) <= scrollY) {
                    scrollY = recyclerViewTotalHeight - (ScreenUtils.getScreenHeight(this) + _binding.statusBar.height)
                    //滚动控制显示隐藏
                    if (scrollY > 0) {
                        _binding.showTopNewLayout.showTopLayout.visibility = View.VISIBLE
                        _binding.showTopNewLayout.topLayoutDetail.visibility = View.VISIBLE
                        topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.GONE
                    } else {
                        _binding.showTopNewLayout.showTopLayout.visibility = View.GONE
                        _binding.showTopNewLayout.topLayoutDetail.visibility = View.GONE
                        topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.VISIBLE
                    }

                    if (scrollY >= height) {
                        _binding.showTopNewLayout.fixedTopLayout.visibility = View.VISIBLE
                    } else {
                        _binding.showTopNewLayout.fixedTopLayout.visibility = View.GONE
                    }
                }
            }
        }

        _binding.roomList.adapter = mAdapter

        // The header is registered before the empty view, and setHeaderAndEmpty(true) is called so
        // that both are used together while the list has no rooms.
        mAdapter?.addHeaderView(topLayout)

        val noRecordView: View = View.inflate(this, R.layout.hotel_detail_no_record_layout, null)
        emptyView = noRecordView as ConstraintLayout
        mAdapter?.emptyView = emptyView
        mAdapter?.setHeaderAndEmpty(true)

    }


    @SuppressLint("SetTextI18n")
    private fun initRoomFilter() {
        val filterList: ArrayList<CommonBean> = arrayListOf()
        var selectFilter: ArrayList<String> = arrayListOf()
        filterList.add(CommonBean("协议价", "协议价"))
        filterList.add(CommonBean("差标内", "差标内"))
        filterList.add(CommonBean("含早餐", "含早餐"))
        filterList.add(CommonBean("可取消", "可取消"))
        filterList.add(CommonBean("大床", "大床"))
        filterList.add(CommonBean("双床", "双床"))

        for (info in filterList) {
            if (info.isSelect) {
                selectFilter.add(info.name ?: "")
            }
        }

        topLayout?.findViewById<RecyclerView>(R.id.filtrate)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        _binding.showTopNewLayout.filtrate1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The callback receives the full current selection; each chip's isSelect is rewritten from
        // it and the six flags are recomputed from the labels.
        mHotelFAdapter = HotelRoomDetailFiltrateAdapter(filterList, { position, selectList ->

            filterList.forEach { info ->
                info.isSelect = selectList.contains(info.name ?: "")
            }
            protocolPrice = selectList.contains("协议价")
            violation = selectList.contains("差标内")
            breakFast = selectList.contains("含早餐")
            freeCancel = selectList.contains("可取消")
            bigBedType = selectList.contains("大床")
            doubleBedType = selectList.contains("双床")

            // Tracking is sent only when the protocol-price chip is selected and the tapped chip
            // is the first one, that is, when that chip itself was just turned on; the response
            // and any error are ignored.
            if (selectList.contains("协议价") && position == 0) {
                // 埋点上报
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "filter_room_protocol")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Any) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            // Filtering always starts from the full mHotelRoomList with the current flags, then
            // the booking context is handed over again for the filtered rows.
            isShowOrderOver = !protocolPrice && !violation && !breakFast && !freeCancel && !bigBedType && !doubleBedType
            mAdapter?.filter(mHotelRoomList, protocolPrice, violation, breakFast, freeCancel, bigBedType, doubleBedType, isShowOrderOver)
            // Bundles approval, members, "lat,lng", hotel and city ids, travel type, startTime and
            // hotel contact data; before the detail arrives, the hotel fields fall back to empty
            // values.
            mAdapter?.setHotelRoomForPeople(HotelRoomForPeople(mExamineId, mExamineBean?.approval_number
                ?: "", memberListInfo, memberBean, (mHotelDetailResponse?.autonavi_lat
                    ?: "") + "," + (mHotelDetailResponse?.autonavi_lng ?: ""), hotelId, mHotelDetailResponse?.city_id
                ?: "", isPersonal, startTime, mHotelDetailResponse?.hotel_address
                ?: "", mHotelDetailResponse?.hotel_name
                ?: "", mHotelDetailResponse?.hotel_phone
                ?: arrayListOf()))


        }, selectFilter)

        topLayout?.findViewById<RecyclerView>(R.id.filtrate)?.adapter = mHotelFAdapter

        _binding.showTopNewLayout.filtrate1.adapter = mHotelFAdapter


    }

    @SuppressLint("SetTextI18n")
    override fun showHotelData(hotelDetailResponse: HotelDetailNewResponse?) {
        mHotelDetailResponse = hotelDetailResponse
        //轮播图
        var imageList: ArrayList<ImageInfo> = arrayListOf()
        hotelDetailResponse?.hotel_image_list?.forEach { infoss ->
            infoss.data?.forEach {
                imageList.add(ImageInfo(it.small_url, it.look_url, it.big_url))
            }
        }
        // With at least one image, the pager replaces the single placeholder image; otherwise the
        // placeholder stays visible.
        if (imageList.isNotEmpty()) {
            topLayout?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
            topLayout?.findViewById<ViewPager>(R.id.viewPager_top_image)?.visibility = View.VISIBLE
            // Also builds per-group image lists named by group, which the pager adapter receives
            // together with the flat list.
            var imageInfoss: ArrayList<HotelImageInfo> = arrayListOf()
            hotelDetailResponse?.hotel_image_list?.forEach { infoss ->
                var imageInfo: ArrayList<ImageInfo> = arrayListOf()
                infoss.data?.forEach { show ->
                    imageInfo.add(ImageInfo(show.small_url, show.look_url, show.small_url))
                }
                imageInfoss.add(HotelImageInfo(infoss.name, infoss.name, imageInfo))
            }
            var photoAdapter = ImageTopAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, imageList, imageInfoss, "", hotelDetailResponse?.hotel_id ?: "")

            // Keeps up to five pages on each side of the current one alive.
            topLayout?.findViewById<ViewPager>(R.id.viewPager_top_image)?.offscreenPageLimit = 5

            topLayout?.findViewById<ViewPager>(R.id.viewPager_top_image)?.adapter = photoAdapter
        } else {
            topLayout?.findViewById<ImageView>(R.id.image)?.visibility = View.VISIBLE
            topLayout?.findViewById<ViewPager>(R.id.viewPager_top_image)?.visibility = View.GONE
        }

        // The counter total is the image count summed across groups; for example, groups of 4 and
        // 6 images show "1/10", and selecting page index 3 shows "4/10".
        if (hotelDetailResponse?.hotel_image_list != null && hotelDetailResponse?.hotel_image_list?.isNotEmpty()
                        ?: false) {
            topLayout?.findViewById<TextView>(R.id.image_number)?.visibility = View.VISIBLE
            imageSize = 0
            hotelDetailResponse?.hotel_image_list?.forEach { info ->
                imageSize += (info.data?.size ?: 0)
            }

            topLayout?.findViewById<TextView>(R.id.image_number)?.text = "1" + "/" + imageSize
        } else {
            topLayout?.findViewById<TextView>(R.id.image_number)?.visibility = View.GONE
        }

        topLayout?.findViewById<ViewPager>(R.id.viewPager_top_image)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                topLayout?.findViewById<TextView>(R.id.image_number)?.text = (position + 1).toString() + "/" + imageSize
            }

        })

        topLayout?.findViewById<TextView>(R.id.hotel_name)?.text = hotelDetailResponse?.hotel_name ?: ""

        //酒店标签
        if (hotelDetailResponse?.decoration_date != null && hotelDetailResponse.decoration_date.length > 0) {
            topLayout?.findViewById<TextView>(R.id.open_time)?.text = hotelDetailResponse.decoration_date + "年装修"
            topLayout?.findViewById<TextView>(R.id.open_time)?.visibility = View.VISIBLE
        } else if (hotelDetailResponse?.open_date != null && hotelDetailResponse.open_date.length > 0) {
            topLayout?.findViewById<TextView>(R.id.open_time)?.text = hotelDetailResponse.open_date + "年开业"
            topLayout?.findViewById<TextView>(R.id.open_time)?.visibility = View.VISIBLE
        } else {
            topLayout?.findViewById<TextView>(R.id.open_time)?.visibility = View.GONE
        }
        // A missing category becomes "0", which falls into the default economy style in
        // getHotelType.
        getHotelType(topLayout?.findViewById(R.id.hotel_type), hotelDetailResponse?.category_desc
                ?: "0")
        topLayout?.findViewById<TextView>(R.id.address)?.text = hotelDetailResponse?.hotel_address
                ?: ""
        if ((hotelDetailResponse?.distance_desc ?: "").isEmpty()) {
            topLayout?.findViewById<TextView>(R.id.business)?.visibility = View.GONE
        } else {
            topLayout?.findViewById<TextView>(R.id.business)?.visibility = View.VISIBLE
            topLayout?.findViewById<TextView>(R.id.business)?.text = hotelDetailResponse?.distance_desc
                    ?: ""

        }

        // Passes the hotel name, address and map coordinates to the map screen.
        topLayout?.findViewById<View>(R.id.map)?.setOnClickListener {
            startActivity(Intent(this@HotelDetailNewActivity, HotelMapShowActivity::class.java)
                    .putExtra("hotel_name", hotelDetailResponse?.hotel_name)
                    .putExtra("hotel_address", hotelDetailResponse?.hotel_address)
                    .putExtra("hotel_lat", hotelDetailResponse?.autonavi_lat)
                    .putExtra("hotel_log", hotelDetailResponse?.autonavi_lng)
            )
        }
        // Opened for result with GOTOSYNOPSIS; an OK result expands the first room row in
        // onActivityResult.
        topLayout?.findViewById<View>(R.id.facility_layout)?.setOnClickListener {
            startActivityForResult(Intent(this@HotelDetailNewActivity, HotelSynopsisAndPolicyActivity::class.java).putExtra("hotel_id", mHotelDetailResponse?.hotel_id
                    ?: ""), GOTOSYNOPSIS)
        }


        // Keeps the pinned bar's title in step with the header name.
        _binding.showTopNewLayout.hotelTitle.text = mHotelDetailResponse?.hotel_name ?: ""

        topLayout?.findViewById<RecyclerView>(R.id.hotel_label_flex_recycler_view)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        topLayout?.findViewById<RecyclerView>(R.id.hotel_label_flex_recycler_view)?.adapter = HotelLightSpotAdapter(hotelDetailResponse?.lightspot
                ?: arrayListOf())
        // 假如酒店标签和标签亮点都为空，布局不显示
        if (topLayout?.findViewById<TextView>(R.id.open_time)?.visibility == View.GONE) {
            if (hotelDetailResponse?.lightspot == null || hotelDetailResponse?.lightspot.isNullOrEmpty() || hotelDetailResponse?.lightspot!!.isEmpty()) {
                topLayout?.findViewById<TextView>(R.id.open_time)?.visibility = View.INVISIBLE
            }
        }

        // Sent again here because room rows may have arrived before the detail, when the hotel
        // fields were still empty.
        mAdapter?.setHotelRoomForPeople(HotelRoomForPeople(mExamineId, mExamineBean?.approval_number
            ?: "", memberListInfo, memberBean, (mHotelDetailResponse?.autonavi_lat
                ?: "") + "," + (mHotelDetailResponse?.autonavi_lng ?: ""), hotelId, mHotelDetailResponse?.city_id
            ?: "", isPersonal, startTime, mHotelDetailResponse?.hotel_address
            ?: "", mHotelDetailResponse?.hotel_name
            ?: "", mHotelDetailResponse?.hotel_phone ?: arrayListOf()))

        // Flag "1" shows the filled favourite icon; any other value shows the outline icon.
        if (hotelDetailResponse?.collection_flag == "1") {
            topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect_success)
        } else {
            topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect)
        }

        // A flag of "0" adds the hotel to favourites and any other value deletes it; the
        // presenter's success callbacks flip the flag so the next tap does the opposite.
        topLayout?.findViewById<ImageView>(R.id.collect_image)?.setOnClickListener {
            if (mHotelDetailResponse?.collection_flag == "0") {
                mPresenter?.addOrUpdateHotel(mHotelDetailResponse?.hotel_id ?: "", UserManager.getUserId())
            } else {
                val list: ArrayList<String> = arrayListOf()
                list.add(mHotelDetailResponse?.hotel_id ?: "")
                mPresenter?.deleteCollect(list)
            }
        }
    }

    /**
     * A null or empty room list clears both lists and the adapter; otherwise both lists point to
     * the new rooms. The current filters are then re-applied, so chosen chips survive a date
     * change.
     */
    override fun showRoomData(hotelRoomResponse: RoomPriceNewV3Response?) {
        if (hotelRoomResponse?.room_list != null && !hotelRoomResponse?.room_list.isNullOrEmpty()) {
            mHotelRoomList = hotelRoomResponse?.room_list!!
            mHotelRoomListNew = hotelRoomResponse.room_list
            mAdapter?.replaceData(hotelRoomResponse?.room_list!!)
        } else {
            mHotelRoomList = arrayListOf()
            mHotelRoomListNew = arrayListOf()
            mAdapter?.replaceData(arrayListOf())
        }

        isShowOrderOver = !protocolPrice && !violation && !breakFast && !freeCancel && !bigBedType && !doubleBedType
        mAdapter?.filter(mHotelRoomList, protocolPrice, violation, breakFast, freeCancel, bigBedType, doubleBedType, isShowOrderOver)
        mAdapter?.setHotelRoomForPeople(HotelRoomForPeople(mExamineId, mExamineBean?.approval_number
            ?: "", memberListInfo, memberBean, (mHotelDetailResponse?.autonavi_lat
                ?: "") + "," + (mHotelDetailResponse?.autonavi_lng ?: ""), hotelId ?: "", mHotelDetailResponse?.city_id ?: "", isPersonal
                ?: false, startTime, mHotelDetailResponse?.hotel_address
                ?: "", mHotelDetailResponse?.hotel_name ?: "", mHotelDetailResponse?.hotel_phone
                ?: arrayListOf()))

        // Every new room result resizes the empty view and resets the scroll state to unscrolled.
        showNoRecordView()
    }

    /**
     * Posts "operation_collect" on EventBus for other subscribers and sets the flag to "1" so the
     * next tap deletes.
     */
    override fun addSucceed() {
        ToastUtil.showShort("收藏成功")
        EventBus.getDefault().post("operation_collect")
        mHotelDetailResponse?.collection_flag = "1"
        topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect_success)
    }

    /**
     * Puts the outline icon back, since adding did not succeed.
     */
    override fun addFail() {
        topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect)
    }

    /**
     * Mirrors addSucceed: flag set to "0", the same event posted and the outline icon shown.
     */
    override fun deleteSucceed() {
        ToastUtil.showShort("取消收藏成功")
        mHotelDetailResponse?.collection_flag = "0"
        EventBus.getDefault().post("operation_collect")
        topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect)
    }

    /**
     * Puts the filled icon back, since deleting did not succeed.
     */
    override fun deleteFail() {
        topLayout?.findViewById<ImageView>(R.id.collect_image)?.setImageResource(R.mipmap.hotel_collect_success)
    }

    /**
     * Makes the empty view fill the screen below the header, for example 1920 − 800 = 1120 px,
     * then recomputes the scroll range and resets scrollY and all pinned views to the unscrolled
     * state.
     */
    private fun showNoRecordView() {
        var layoutParams: ViewGroup.LayoutParams? = null
        if (mAdapter != null && mAdapter?.emptyView != null) {
            layoutParams = mAdapter?.emptyView?.layoutParams
        }

        if (layoutParams != null) {
            layoutParams.height = ScreenUtils.getScreenHeight(this) - (topLayout?.height ?: 0)
        }

        if (mAdapter != null && mAdapter?.emptyView != null) {
            mAdapter?.emptyView?.layoutParams = layoutParams
        }

        _binding.roomList.post {
            recyclerViewTotalHeight = _binding.roomList.computeVerticalScrollRange()
        }

        scrollY = 0
        _binding.showTopNewLayout.showTopLayout.visibility = View.GONE
        _binding.showTopNewLayout.topLayoutDetail.visibility = View.GONE
        topLayout?.findViewById<ImageView>(R.id.detail_back)?.visibility = View.VISIBLE
        _binding.showTopNewLayout.fixedTopLayout.visibility = View.GONE
    }

    /**
     * position is an adapter position that counts the header, so the room sits at position − 1;
     * for example, position 3 is roomLis[2]. With isClick false the row is always expanded, and
     * with true its showRoomBey is toggled.
     */
    private fun onclickItem(position: Int, roomLis: ArrayList<HotelRoomNew>, isClick: Boolean) {
        roomLis[position - 1].showRoomBey = !isClick || !roomLis[position - 1].showRoomBey
        mAdapter?.notifyItemChanged(position)
        _binding.roomList.post {
            recyclerViewTotalHeight = _binding.roomList.computeVerticalScrollRange()
        }

        // Scrolls the tapped row to the top, pushed further by the pinned detail bar plus the
        // header date row so the row is not covered.
        smoothScrollToPositionWithOffset(_binding.roomList, position, _binding.topLayoutDetailTemp.height + (topLayout?.findViewById<View>(R.id.date)?.height
                ?: 0))
    }

    /**
     * Runs the room price query for the given dates with the current approval id, travel type and
     * member ids.
     */
    private fun getHotelRoom(inDate: String, outDate: String) {
        if (memberIdss.isNotEmpty()) {
            // Drops the trailing comma left by the per-member join in initView, if still present.
            // For example, "a,b," becomes "a,b".
            memberIdss = memberIdss.removeSuffix(",")
        }
        // Travel type is sent as "1" for personal and "0" otherwise.
        mPresenter?.getRoomPriceNewV3(hotelId, inDate, outDate, mExamineId, if (isPersonal) "1" else "0", memberIdss, "1", "1")

    }

    /**
     * Total image count across all groups, set in showHotelData and read by the pager's page
     * listener.
     */
    private var imageSize = 0
    /**
     * Maps the four known category labels to text, colour and background; any other value,
     * including the "0" default, gets the economy style.
     */
    private fun getHotelType(hotelType: TextView?, hotel_types: String) {
        when (hotel_types) {
            "经济型" -> {
                hotelType?.text = "      经济型"
                hotelType?.setTextColor(ContextCompat.getColor(this, R.color.color_0e73fb))
                hotelType?.setBackgroundResource(R.mipmap.hotel_economy_icon)
            }
            "舒适型" -> {
                hotelType?.text = "      舒适型"
                hotelType?.setTextColor(ContextCompat.getColor(this, R.color.color_3e849d))
                hotelType?.setBackgroundResource(R.mipmap.hotel_comfort_icon)
            }
            "豪华型" -> {
                hotelType?.text = "      豪华型"
                hotelType?.setTextColor(ContextCompat.getColor(this, R.color.color_c57110))
                hotelType?.setBackgroundResource(R.mipmap.hotel_luxury_icon)
            }
            "高档型" -> {
                hotelType?.text = "      高档型"
                hotelType?.setTextColor(ContextCompat.getColor(this, R.color.color_5e50ff))
                hotelType?.setBackgroundResource(R.mipmap.hotel_top_grade_icon)
            }
            else -> {
                hotelType?.text = "      经济型"
                hotelType?.setTextColor(ContextCompat.getColor(this, R.color.color_0e73fb))
                hotelType?.setBackgroundResource(R.mipmap.hotel_economy_icon)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Clears the rooms first so old prices do not remain on screen while the new query runs.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mHotelRoomList = arrayListOf()
            mHotelRoomListNew = arrayListOf()
            mAdapter?.replaceData(arrayListOf())
            showNoRecordView()
            // True when either returned date differs from the current one; only then is the
            // refresh event posted for other screens.
            var isData = !(inTime == (data?.getStringExtra("date1") ?: "") && outTime == (data?.getStringExtra("date2")
                    ?: ""))
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""

            var proInfo: ArrayList<ProInfo> = arrayListOf()
            proInfo.add(ProInfo("live_in", inTime))
            proInfo.add(ProInfo("live_out", outTime))

            // 埋点上报
            Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_liveinout_change", proInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })

            // Stores the new dates, then updates the nights, dates and texts in both the header
            // and the pinned bar.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            topLayout?.findViewById<TextView>(R.id.days)?.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)).toString() + "晚"
            _binding.showTopNewLayout.days1.text = DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)).toString() + "晚"

            topLayout?.findViewById<TextView>(R.id.stay_time)?.text = SimpleText.from(inTime.split("-")[1] + "月" + inTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)
            _binding.showTopNewLayout.stayTime1.text = SimpleText.from(inTime.split("-")[1] + "月" + inTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)
            topLayout?.findViewById<TextView>(R.id.stay_week)?.text = ExtendClass.getDay(inTime)
            _binding.showTopNewLayout.stayWeek1.text = ExtendClass.getDay(inTime)

            topLayout?.findViewById<TextView>(R.id.leave_time)?.text = SimpleText.from(outTime.split("-")[1] + "月" + outTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)
            _binding.showTopNewLayout.leaveTime1.text = SimpleText.from(outTime.split("-")[1] + "月" + outTime.split("-")[2] + "日").all("月").size(13).all("日").size(13)
            topLayout?.findViewById<TextView>(R.id.leave_week)?.text = ExtendClass.getDay(outTime)
            _binding.showTopNewLayout.leaveWeek1.text = ExtendClass.getDay(outTime)

            // Queries rooms for the new dates; showRoomData re-applies the active filters.
            getHotelRoom(inTime, outTime)
            if (isData) {
                EventBus.getDefault().post("hotel_refresh_time_for_list_and_home")
            }
        } else if (requestCode == GOTOSYNOPSIS && resultCode == Activity.RESULT_OK) {
            // After the synopsis screen returns OK, the first room row (adapter position 1, just
            // below the header) is forced open.
            if (mHotelRoomListNew.isNotEmpty()) {
                onclickItem(1, mHotelRoomListNew, false)
            }
        }

        // Checked apart from the chain above: an OK booking result closes this screen, while
        // result code 10 reloads the rooms for the same dates.
        if (requestCode == HotelGoReserve && resultCode == Activity.RESULT_OK) {
            finish()
        }

        if (requestCode == HotelGoReserve && resultCode == 10) {
            getHotelRoom(inTime, outTime)
        }

    }

    /**
     * Returns without scrolling when the layout manager is not a LinearLayoutManager.
     * SNAP_TO_START aligns the target's top with the list top, and offsetPx is added to that
     * distance.
     */
    private fun smoothScrollToPositionWithOffset(recyclerView: RecyclerView, position: Int, offsetPx: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
                layoutManager.computeScrollVectorForPosition(targetPosition)

            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // 滚动到顶部时再留出 offsetPx 的高度
            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
                super.calculateDyToMakeVisible(view, snapPreference) + offsetPx
        }
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Request codes passed to startActivityForResult and to the room adapter, and matched again in
     * onActivityResult.
     */
    companion object {
        const val GOTOSYNOPSIS = 0x65    //酒店综合
        const val HotelGoReserve = 0x66  //去预订
    }

}
