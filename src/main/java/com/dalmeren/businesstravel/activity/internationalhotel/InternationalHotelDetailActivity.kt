package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelDetailImageClassAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelImageTopAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRoomFiltrateAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRoomOtherInAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRoomOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.internationalhotel.DetailImageClassInfo
import com.dalmeren.businesstravel.bean.internationalhotel.HotelImageInInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.internationalhotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.internationalhotel.TransmitRatePlanInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalSelectHotelNumberFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.extractNumber
import java.io.Serializable
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * String events reach getString below, which runs on the main thread because it finishes the
 * activity; every request in this class goes through mPresenter, created and attached in initView.
 */
@BindEventBus
class InternationalHotelDetailActivity : BaseMvpActivity<InternationalHotelDetailContract.View, InternationalHotelDetailPresenter>(), InternationalHotelDetailContract.View{
    /**
     * Assigned in getContentViews; initView, the launcher callback and the presenter callbacks all
     * dereference it, so they depend on that having run first.
     */
    private lateinit var _binding: ActivityInternationalHotelDetailLayoutBinding
    /**
     * Every call site uses ?., so price and detail requests do nothing until initView has created
     * and attached this presenter.
     */
    private var mPresenter:InternationalHotelDetailPresenter? = null
    /**
     * Scroll offset at which the second date bar appears: the top layout's measured height minus
     * 95dp, e.g. a 600px layout at density 3 (95dp = 285px) gives 315.
     */
    private var height = 0
    private var memberListInfo: MemberListInfo? =null
    private var memberBean: ChooseMemberResponse? =null
    /**
     * Sent unchanged to the price query and to the reserve screen; the intent extra
     * hotel_pub_or_pvt replaces the default.
     */
    private var pubOrPvt = "0"
    /**
     * Both dates use the yyyy-MM-dd form, because initView and the launcher split them on "-" and
     * parse them with that pattern; SimpleDateFormat.parse throws on an empty string, so initView
     * needs both date extras.
     */
    private var inTime = ""
    private var outTime = ""
    /**
     * Room, adult and child counts go to the price query as strings and to the reserve screen as
     * ints; the count dialog changes rooms and adults, and nothing on this page changes children.
     */
    private var roomNumber = 1
    private var adtNumber = 1
    private var chdNumber = 0
    private var hotelId = ""
    /**
     * Read everywhere as affirm ?: false, so null counts as the chip being off.
     */
    private var affirm:Boolean? = false
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. On RESULT_OK it takes date1/date2 as the new yyyy-MM-dd dates and
     * text1/text2 as their display text, refreshes every date and night label, and queries prices
     * again; a cancelled result changes nothing.
     */
    private var selectDataActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            inTime = result.data?.getStringExtra("date1")?:""
            outTime = result.data?.getStringExtra("date2")?:""
            // Each label has a twin with suffix 1 elsewhere in the layout, so each update writes
            // both views.
            _binding.stayTime?.text = (result.data?.getStringExtra("text1")?:"") + ExtendClass.getWeek(inTime,true)
            _binding.stayTime1?.text = (result.data?.getStringExtra("text1")?:"") + ExtendClass.getWeek(inTime,true)
            _binding.leaveTime?.text = (result.data?.getStringExtra("text2")?:"") + ExtendClass.getWeek(outTime,true)
            _binding.leaveTime1?.text = (result.data?.getStringExtra("text2")?:"") + ExtendClass.getWeek(outTime,true)
            // The night count is the getTimeDistance result for the two parsed dates, followed by
            // the 晚 suffix.
            _binding.days?.text = DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
            _binding.days1?.text = DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
            kv.encode("international_hotel_start_date",inTime)
            kv.encode("international_hotel_return_date",outTime)
            // 获取价格
            mPresenter?.getInternationalQueryRoomPrice(hotelCityId,hotelId,inTime,outTime,pubOrPvt,roomNumber.toString(),"CN",adtNumber.toString(),chdNumber.toString(),mExamineId,memberIdss)
        }
    }

    /**
     * Approval id; empty means no approval, which in selectDateClick lifts the min/max bounds and
     * allows 60 days instead. It is also sent with every price query and passed on to the reserve
     * screen.
     */
    private var mExamineId = ""
    /**
     * Only its s_time and e_time are used, as the bounds of the date picker when an approval
     * limits the dates.
     */
    private var mExamineBean: ApplyDetailsInfo?=null

    /**
     * Default city id for the price query, replaced with extractNumber's result for the city extra
     * when that extra is present.
     */
    private var hotelCityId = "1"

    private var mAdapter: InternationalHotelRoomOutAdapter?=null

    private var mHotelFAdapter: InternationalHotelRoomFiltrateAdapter?=null

    /**
     * The empty view shows only while all three flags below are true at once.
     */
    private var isNoHotHotel = false //热门是否没有数据
    private var isNoDataForNormal = false  //正常预订是否没有数据
    private var isNoDataForNoAggregate = false //没有聚合商是否没有数据

    /**
     * Current chip state, written by the filter callback and reapplied in showRoomPrice so that a
     * new price response keeps the user's filters.
     */
    private var freeCancel = false
    private var breakFast = false
    private var bedBigType = false
    private var bedDoubleType = false

    /**
     * Full no-aggregator list from the last response; filtering always starts again from it and
     * never changes it.
     */
    private var mRatePlanInfoList: ArrayList<RatePlanInfo> = ArrayList()
    /**
     * The filtered no-aggregator list that is actually displayed.
     */
    private var mRatePlanInfoForFiltrateList: ArrayList<RatePlanInfo>? = ArrayList()

    /**
     * The same full/filtered pair for the hot rate plans.
     */
    private var mHotRatePlanInfoList: ArrayList<RatePlanInfo> = ArrayList()
    private var mHotRatePlanInfoForFiltrateList: ArrayList<RatePlanInfo>? = ArrayList()
    /**
     * Full normal room list, handed to mAdapter.filter together with the chip flags.
     */
    private var mHotelPriceInfoList: ArrayList<InternationalHotelRoomPriceInfo> = ArrayList()

    private var mDetailImageClassAdapter: InternationalHotelDetailImageClassAdapter?=null

    /**
     * Member ids joined by commas in initView, e.g. ids 12 and 34 give "12,34"; empty when no
     * members were passed.
     */
    private var memberIdss:String = ""

    /**
     * Builds the view binding; its root becomes the content view.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Sets up adapters and listeners, reads the intent extras into fields, fills the date and
     * count labels, then fires the first price and detail requests.
     */
    override fun initView() {
        mPresenter = InternationalHotelDetailPresenter()
        mPresenter!!.attachView(this)

        _binding.roomListShowRecycleView.layoutManager = LinearLayoutManager(this)

        // MeasureSpec 0 means UNSPECIFIED, so this yields the layout's wrapped height before any
        // layout pass has run.
        _binding.topLayout.measure(0, 0)
        height = _binding.topLayout.measuredHeight - PixelUtil.dip2px(this,95f)
        // The three callbacks handle, in order, expand/collapse of a room, the adapter's report
        // that it has no rows, and a booking tap on a rate plan.
        mAdapter = InternationalHotelRoomOutAdapter(arrayListOf(),{index, list, isClose ->
            onclickItem(index,list,isClose)
        },{b->
            isNoDataForNormal = b
            // Re-evaluated here because this callback is the only place, apart from showRoomPrice
            // and the filter reset, that changes the normal-room flag.
            showNoRecordView(isNoHotHotel&&isNoDataForNormal&&isNoDataForNoAggregate)
        },{ruuid,maxNumber,data->
            val reserveIntent = Intent(this, InternationalHotelReserveActivity::class.java)
            reserveIntent.putExtra("hotel_pub_or_pvt", pubOrPvt)
            reserveIntent.putExtra("hotel_examine_id", mExamineId)
            reserveIntent.putExtra("hotel_rate_plan_uuid", ruuid)
            reserveIntent.putExtra("member_list", memberListInfo)
            reserveIntent.putExtra("member", memberBean)
            // maxNumber arrives as text; anything that is not an integer becomes 1.
            reserveIntent.putExtra("max_number", maxNumber.toIntOrNull() ?: 1)
            reserveIntent.putExtra("hotel_room_number", roomNumber)
            reserveIntent.putExtra("hotel_adt_number", adtNumber)
            reserveIntent.putExtra("hotel_chd_number", chdNumber)
            // Copies only the fields the reserve screen needs; a null data gives empty strings and
            // empty lists rather than nulls.
            val info = TransmitRatePlanInfo()
            info.room_name_cn = data?.room_name_cn ?:""
            info.hero_img = data?.hero_img ?:""
            info.area = data?.area ?:""
            info.window_flag = data?.window_flag ?:""
            info.breakfast_desc = data?.breakfast_desc ?:""
            info.total_max_live_num = data?.total_max_live_num ?:""
            info.bed_type_list = data?.bed_type_list ?:ArrayList()
            info.cancel_type = data?.cancel_type ?:""
            info.cancel_desc = data?.cancel_desc ?:""
            info.cancel_policy_list = data?.cancel_policy_list ?:ArrayList()
            // The cast selects the Serializable overload of putExtra.
            reserveIntent.putExtra("international_hotel_room_detail",info as Serializable)
            startActivity(reserveIntent)
        })
        _binding.roomListShowRecycleView.adapter = mAdapter

        _binding.detailBack.setOnClickListener {
            finish()
        }
        _binding.back1.setOnClickListener {
            finish()
        }

        // Any offset above 0 shows topLayoutDetail, and the second date bar appears from height
        // on; with height 315, y = 200 shows the first but not the second.
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, x, y, old_x, oldy ->
            if (y > 0){
                _binding.topLayoutDetail.visibility = View.VISIBLE
            }else{
                _binding.topLayoutDetail.visibility = View.GONE
            }
            if (y >= height){
                _binding.dateLayout1.visibility = View.VISIBLE
            }else{
                _binding.dateLayout1.visibility = View.GONE
            }
        })
        _binding.filtrate.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        _binding.filtrate1.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        if (intent.hasExtra("international_hotel_in_time")){
            inTime = intent.getStringExtra("international_hotel_in_time")?:""
            // A yyyy-MM-dd value is shown as MM-dd plus ExtendClass.getWeek's text; a value with
            // fewer than three parts would throw on the index.
            _binding.stayTime.text = inTime.split("-")[1] + "-" + inTime.split("-")[2] + ExtendClass.getWeek(inTime,true)
            _binding.stayTime1.text = inTime.split("-")[1] + "-" + inTime.split("-")[2] + ExtendClass.getWeek(inTime,true)

        }
        if (intent.hasExtra("hotel_out_time")){
            outTime = intent.getStringExtra("hotel_out_time")?:""
            _binding.leaveTime.text = outTime.split("-")[1] + "-" + outTime.split("-")[2] + ExtendClass.getWeek(outTime,true)
            _binding.leaveTime1.text = outTime.split("-")[1] + "-" + outTime.split("-")[2] + ExtendClass.getWeek(outTime,true)
        }

        if (intent.hasExtra("hotel_examine_id")){
            mExamineId = intent.getStringExtra("hotel_examine_id") ?:""
        }
        if (intent.hasExtra("hotel_examine_bean")){
            // The nullable cast keeps a missing value as null but still throws if the extra holds
            // another type.
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }

        if (intent.hasExtra("member_list")){
            // A null extra becomes an empty MemberListInfo, so memberListInfo is non-null whenever
            // the key exists.
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        }
        if (intent.hasExtra("member")) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse? ?: ChooseMemberResponse()
        }
        // Depends only on the two dates, so it can run before the count extras are read.
        _binding.days.text = (DateUtils.getTimeDistance(
            SimpleDateFormat("yyyy-MM-dd").parse(inTime),
            SimpleDateFormat("yyyy-MM-dd").parse(outTime)
        ).toString() + "晚")
        _binding.days1.text = (DateUtils.getTimeDistance(
            SimpleDateFormat("yyyy-MM-dd").parse(inTime),
            SimpleDateFormat("yyyy-MM-dd").parse(outTime)
        ).toString() + "晚")

        if (intent.hasExtra("hotel_room_number")){
            roomNumber = intent.getIntExtra("hotel_room_number",1)
        }
        if (intent.hasExtra("hotel_adt_number")){
            adtNumber = intent.getIntExtra("hotel_adt_number",1)
        }
        if (intent.hasExtra("hotel_chd_number")){
            chdNumber = intent.getIntExtra("hotel_chd_number",0)
        }
        if (intent.hasExtra("city")){
            hotelCityId = extractNumber(intent.getStringExtra("city"))
        }
        if (intent.hasExtra("hotel_pub_or_pvt")){
            pubOrPvt = intent.getStringExtra("hotel_pub_or_pvt")?:""
        }
        if (intent.hasExtra("hotel_id")){
            hotelId = intent.getStringExtra("hotel_id")?:""
        }

        // Appends each member id with a trailing comma; the block after it removes the last comma.
        if (memberListInfo?.memberBeans.isNullOrEmpty().not()) {
            var members: ArrayList<String?> = arrayListOf()
            for (i in memberListInfo?.memberBeans ?: arrayListOf()) {
                members.add(i.memberId)
                memberIdss +=(i.memberId + ",")
            }
        }
        // The guard keeps substring from being called with end index -1 when no ids were added.
        if (memberIdss.isNotEmpty()){
            memberIdss = memberIdss.substring(0,memberIdss.length-1)
        }
        _binding.hotelInNumber.text = "${roomNumber}间房 ·${adtNumber}人"
        _binding.hotelInNumber1.text = "${roomNumber}间房 ·${adtNumber}人"
        // The first price and detail requests; their results come back through showRoomPrice and
        // showHotelDetail.
        mPresenter?.getInternationalQueryRoomPrice(hotelCityId,hotelId,inTime,outTime,pubOrPvt,roomNumber.toString(),"CN",adtNumber.toString(),chdNumber.toString(),mExamineId,memberIdss)
        mPresenter?.getInternationalDetail(hotelId,"app")
        // Runs after the first request, but every chip starts unselected, so the first response is
        // shown unfiltered.
        initRoomFilter()
        _binding.stayTime.setOnClickListener { selectDateClick() }
        _binding.stayTime1.setOnClickListener { selectDateClick() }
        _binding.days.setOnClickListener { selectDateClick() }
        _binding.days1.setOnClickListener { selectDateClick() }
        _binding.leaveTime.setOnClickListener { selectDateClick() }
        _binding.leaveTime1.setOnClickListener { selectDateClick() }

        // The facility link only passes the hotel id on to the synopsis and policy page.
        _binding.facilityDetail.setOnClickListener {
            val detail = Intent(this, InternationalHotelSynopsisAndPolicyActivity::class.java)
            detail.putExtra("hotel_id", hotelId)
            startActivity(detail)
        }

        // The dialog starts from the current counts; its callback stores the new room and adult
        // numbers, relabels both count views and queries prices again.
        _binding.hotelInNumber.setOnClickListener {
            val dialog = InternationalSelectHotelNumberFragment.newInstance(roomNumber,adtNumber,{ roomN, adtN ->
                roomNumber = roomN
                adtNumber = adtN
                _binding.hotelInNumber.text = "${roomNumber}间房 ·${adtNumber}成人"
                _binding.hotelInNumber1.text = "${roomNumber}间房 ·${adtNumber}成人"
                mPresenter?.getInternationalQueryRoomPrice(hotelCityId,hotelId,inTime,outTime,pubOrPvt,roomNumber.toString(),"CN",adtNumber.toString(),chdNumber.toString(),mExamineId,memberIdss)
            })
            dialog.show(supportFragmentManager, "")
        }

        // Same dialog and callback as for hotelInNumber, opened from the second count label.
        _binding.hotelInNumber1.setOnClickListener {
            val dialog = InternationalSelectHotelNumberFragment.newInstance(roomNumber,adtNumber,{ roomN, adtN ->
                roomNumber = roomN
                adtNumber = adtN
                _binding.hotelInNumber.text = "${roomNumber}间房 ·${adtNumber}成人"
                _binding.hotelInNumber1.text = "${roomNumber}间房 ·${adtNumber}成人"
                mPresenter?.getInternationalQueryRoomPrice(hotelCityId,hotelId,inTime,outTime,pubOrPvt,roomNumber.toString(),"CN",adtNumber.toString(),chdNumber.toString(),mExamineId,memberIdss)
            })
            dialog.show(supportFragmentManager, "")
        }
    }


    /**
     * 展开或收起点击的房型，其他房型收起
     */
    private fun onclickItem(Position:Int,
                            list:ArrayList<InternationalHotelRoomPriceInfo>,
                            isClose:Boolean) {
        // The tapped row's showRoomBey becomes !(isClose && current): with isClose false it always
        // opens, and with isClose true it flips. Every other row closes, so with rows 0–2 and row
        // 1 open, tapping row 2 with isClose false leaves only row 2 open. An index outside the
        // list closes every row.
        for (i in 0..list.size - 1) {
            if (i == Position) {
                list[Position].showRoomBey = !(isClose && list[Position].showRoomBey)
            } else {
                list[i].showRoomBey = false
            }
        }
        // The list is handed back in full and redrawn completely, since any number of rows may
        // have changed.
        mAdapter?.setNewData(list)
        mAdapter?.notifyDataSetChanged()
    }
    /**
     * Opens the range picker seeded with the current dates; the result returns to
     * selectDataActivity.
     */
    private fun selectDateClick(){
        val intent = Intent(this, DateSelectRangeActivity::class.java)
        intent.putExtra("selectDate1", inTime)
        intent.putExtra("selectDate2", outTime)

        //  判断是否需要差标选择，需要的话，只能选择在审批日期内的天数
        if (mExamineId.isEmpty()) {
            // Without an approval the picker gets a 60-day window and no min/max bounds.
            intent.putExtra("selectDayNumber", 60)
        }
        intent.putExtra("showStartText", "入住")
        intent.putExtra("showEndText", "离店")
        // approval_limit_time "1" bounds the picker exactly to the approval's s_time..e_time; any
        // value other than "1" or "3" passes no bounds.
        if (mExamineId.isNotEmpty()&& "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
            intent.putExtra("min", mExamineBean?.s_time?:"")
            intent.putExtra("max", mExamineBean?.e_time?:"")
        }
        // For "3" the bounds are DateUtils.getDayBeforeN on s_time and getDayAfterN on e_time,
        // both using approval_limit_date parsed as an int, or 0 when it is missing or not numeric.
        if (mExamineId.isNotEmpty()&& "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
            intent.putExtra(
                "min",
                DateUtils.getDayBeforeN(mExamineBean?.s_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
            )
            intent.putExtra(
                "max",
                DateUtils.getDayAfterN(mExamineBean?.e_time?:"", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
            )
        }
        selectDataActivity.launch(intent)
    }

    /**
     * Builds five chips whose name and value share the same text; the callback compares chip names
     * against these literal strings, so a renamed chip would stop matching.
     */
    private fun initRoomFilter() {
        var data:ArrayList<CommonBean> = ArrayList()
        var selectData:ArrayList<String> = ArrayList()
        data.add(CommonBean("可取消","可取消", isSelect = false))
        data.add(CommonBean("立即确认","立即确认", isSelect = false))
        data.add(CommonBean("含早","含早", isSelect = false))
        data.add(CommonBean("大床","大床", isSelect = false))
        data.add(CommonBean("双床","双床", isSelect = false))
        // Every chip is created unselected, so selectData starts empty.
        data.filter {
            it.isSelect
        }.forEach {
            selectData.add(it.name?:"")
        }
        // The callback marks each chip whose name is in selectList, sets the five flags by name,
        // and clears two no-data flags before filtering. filterNoAggrAndHot recomputes the
        // no-aggregate flag, and the normal flag stays false unless the room adapter's no-data
        // callback sets it again.
        mHotelFAdapter = InternationalHotelRoomFiltrateAdapter(data,{b,selectList->
            for (item in data) {
                item.isSelect = selectList.contains(item.name ?: "")
            }
            freeCancel = selectList.contains("可取消")
            affirm = selectList.contains("立即确认")
            breakFast = selectList.contains("含早")
            bedBigType = selectList.contains("大床")
            bedDoubleType = selectList.contains("双床")

            isNoDataForNormal = false
            isNoDataForNoAggregate = false
            mAdapter?.filter(
                mHotelPriceInfoList,
                freeCancel, affirm ?: false, breakFast, bedBigType, bedDoubleType
            )
            filterNoAggrAndHot(freeCancel, affirm ?: false, breakFast, bedBigType, bedDoubleType)
        },selectData)
        // One adapter instance serves both filter bars, so a chip picked in one bar shows as
        // selected in the other.
        _binding.filtrate.adapter = mHotelFAdapter
        _binding.filtrate1.adapter = mHotelFAdapter
    }

    /**
     * Swaps only the normal room list with the empty layout; the hot and no-aggregate lists keep
     * their visibility.
     */
    private fun showNoRecordView(b: Boolean) {
        if (b){
            _binding.noRecordLayout.hotelNoRecordLayout.visibility = View.VISIBLE
            _binding.roomListShowRecycleView.visibility = View.GONE
        }else{
            _binding.noRecordLayout.hotelNoRecordLayout.visibility = View.GONE
            _binding.roomListShowRecycleView.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the header from the detail response, builds the photo pager and its category strip,
     * and rebuilds the highlight labels.
     */
    override fun showHotelDetail(info: InternationalHotelDetailResponse?) {
        _binding.imageListRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)

        _binding.hotelName.text = info?.name_cn?:""
        _binding.hotelTitle.text = info?.name_cn?:""
        // The stars show only if star_rating parses to a non-zero int; "abc" or "0" hides them.
        if (info?.star_rating.isNullOrEmpty().not() && (info?.star_rating?.toIntOrNull() ?: 0) != 0) {
            _binding.drillLevel.visibility = View.VISIBLE
            _binding.drillLevel.setDrillNumber(info?.star_rating?.toIntOrNull() ?: 0)
        }else{
            _binding.drillLevel.visibility = View.GONE
        }
        _binding.englishHotelName.text = info?.name?:""
        // The two address fields are joined by a space.
        _binding.address.text = (info?.address_cn?:"") + " " + (info?.address?:"")

        var imageList:ArrayList<HotelImageInInfo> = ArrayList()
        var imageClassList:ArrayList<DetailImageClassInfo> = ArrayList()
        // 重新整理了一下图片数据，顶部大图还有分类列表的共用
        info?.hotel_image_list?.forEach {
            imageClassList.add(DetailImageClassInfo(it.name_cn,false))
            it.list?.forEach { imageIn ->
                imageList.add(HotelImageInInfo(it.name_cn,imageIn.big_image_url?:""))
            }
        }


        if (imageList.isNullOrEmpty().not()) {
            _binding.image.visibility = View.GONE
            _binding.viewPagerTopImage.visibility = View.VISIBLE
            val adapter = InternationalHotelImageTopAdapter(supportFragmentManager, 1, imageList)
            // Keeps up to five pages on each side of the current one alive.
            _binding.viewPagerTopImage.offscreenPageLimit = 5
            _binding.viewPagerTopImage.adapter = adapter
            // Marks the first category as selected to match page 0, which the pager shows first.
            imageClassList.firstOrNull()?.apply {
                isSelect =true
            }

            // Tapping a category jumps, without animation, to the first image of that group;
            // ViewPager clamps the -1 from a group with no images to page 0.
            mDetailImageClassAdapter = InternationalHotelDetailImageClassAdapter(imageClassList,{ it1, position ->
                _binding.viewPagerTopImage.setCurrentItem(imageList.indexOfFirst { it.name_cn ?: "" == it1 }, false)
            })

            _binding.imageListRecyclerview.adapter = mDetailImageClassAdapter

            _binding.viewPagerTopImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Marks as selected only the category whose name matches the page's group, then
                // scrolls the strip to it.
                override fun onPageSelected(position: Int) {
                    mDetailImageClassAdapter?.data?.forEach {
                        it.isSelect = imageList[position].name_cn == it.name
                    }
                    mDetailImageClassAdapter?.notifyDataSetChanged()
                    _binding.imageListRecyclerview.scrollToPosition(mDetailImageClassAdapter?.data?.indexOfFirst { it.isSelect ?:false }?:0)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            _binding.imageListRecyclerview.visibility = View.VISIBLE
        } else {
            _binding.image.visibility = View.VISIBLE
            _binding.viewPagerTopImage.visibility = View.GONE
            _binding.imageListRecyclerview.visibility = View.GONE
        }
        // Clearing first keeps repeated detail responses from stacking duplicate labels.
        _binding.hotelLabelFlex.removeAllViews()

        // The running index inserts each label after the previous one, so they keep the order of
        // lightspot.
        var i = 0
        info?.lightspot?.forEach {
            initLabelView(_binding.hotelLabelFlex, it, i++)
        }
    }

    /**
     * Stores the three lists from the response and applies the current chips to all of them. An
     * empty or null list sets its no-data flag, and filterNoAggrAndHot then recomputes the hot and
     * no-aggregate flags from the filtered results.
     */
    override fun showRoomPrice(info: InternationalHotelRoomPriceResponse?) {
        if (info?.hot_rate_plan_list.isNullOrEmpty()) {
            isNoHotHotel = true
        }
        if (info?.room_info_list.isNullOrEmpty()) {
            isNoDataForNormal = true
        }
        if (info?.no_aggregator_room_info_list.isNullOrEmpty()) {
            isNoDataForNoAggregate = true
        }
        showNoRecordView(isNoHotHotel&&isNoDataForNormal&&isNoDataForNoAggregate)
        mHotRatePlanInfoList = info?.hot_rate_plan_list ?: arrayListOf()
        mHotRatePlanInfoForFiltrateList = info?.hot_rate_plan_list ?: arrayListOf()
        mHotelPriceInfoList = info?.room_info_list ?: arrayListOf()
        // The full list is set first and then filtered with the current chips, so a response after
        // a date change keeps the active filters.
        mAdapter?.setNewData(mHotelPriceInfoList)
        mAdapter?.filter(mHotelPriceInfoList,freeCancel,affirm?:false,breakFast,bedBigType,bedDoubleType)

        // Full and filtered fields start out as the same list; filterNoAggrAndHot replaces the
        // filtered one with a new list whenever a chip is active.
        mRatePlanInfoList = info?.no_aggregator_room_info_list ?: arrayListOf()
        mRatePlanInfoForFiltrateList = info?.no_aggregator_room_info_list ?: arrayListOf()

        filterNoAggrAndHot(freeCancel,affirm?:false,breakFast,bedBigType,bedDoubleType)
    }
    /**
     * Applies the active chips as an AND to the hot and no-aggregate lists, then builds new
     * adapters for both views, so this runs on every response and every chip change.
     */
    private fun filterNoAggrAndHot(
        freeCancel: Boolean,
        affirm: Boolean,
        breakFast: Boolean,
        bedBigType: Boolean,
        bedDoubleType: Boolean
    ) {
        // Starting again from the full lists lets a deselected chip bring back rows removed
        // earlier; filterTo into a new ArrayList keeps the full lists unchanged.
        mRatePlanInfoForFiltrateList = mRatePlanInfoList
        mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoList
        // Drops plans whose cancel_type is "1"; plans with "2" or null stay.
        if (freeCancel) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.cancel_type != "1"
            }
            mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.cancel_type != "1"
            }
        }
        // Keeps only plans whose confirm_type is exactly "0"; null is dropped.
        if (affirm) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.confirm_type == "0"
            }
            mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.confirm_type == "0"
            }
        }
        // Drops breakfast_type "0" and "1"; any other value, null included, stays.
        if (breakFast) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.breakfast_type != "0" && it.breakfast_type != "1"
            }
            mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                it.breakfast_type != "0" && it.breakfast_type != "1"
            }
        }
        // A plan stays if any of its bed entries mentions 大床; a null bed list drops it. With both
        // bed chips on, a plan needs entries for both kinds.
        if (bedBigType) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()){
                it.bed_type_list?.any { bedInfo -> bedInfo.bed_type?.contains("大床") == true } == true
            }
            mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoForFiltrateList?.filterTo(ArrayList()){
                it.bed_type_list?.any { bedInfo -> bedInfo.bed_type?.contains("大床") == true } == true
            }
        }
        if (bedDoubleType) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()){
                it.bed_type_list?.any { bedInfo -> bedInfo.bed_type?.contains("双床") == true } == true
            }
            mHotRatePlanInfoForFiltrateList = mHotRatePlanInfoForFiltrateList?.filterTo(ArrayList()){
                it.bed_type_list?.any { bedInfo -> bedInfo.bed_type?.contains("双床") == true } == true
            }
        }
        // Booking from the no-aggregate list builds the same reserve intent as the normal room
        // adapter.
        val adapter = InternationalHotelRoomOtherInAdapter(mRatePlanInfoForFiltrateList ?: ArrayList(),
            { ruuid, maxNumber, data ->
                val reserveIntent = Intent(this, InternationalHotelReserveActivity::class.java)
                reserveIntent.putExtra("hotel_pub_or_pvt", pubOrPvt)
                reserveIntent.putExtra("hotel_examine_id", mExamineId)
                reserveIntent.putExtra("hotel_rate_plan_uuid", ruuid)
                reserveIntent.putExtra("member_list", memberListInfo)
                reserveIntent.putExtra("member", memberBean)
                reserveIntent.putExtra("max_number", maxNumber.toIntOrNull() ?: 1)
                reserveIntent.putExtra("hotel_room_number", roomNumber)
                reserveIntent.putExtra("hotel_adt_number", adtNumber)
                reserveIntent.putExtra("hotel_chd_number", chdNumber)
                val info = TransmitRatePlanInfo()
                info.room_name_cn = data?.room_name_cn ?:""
                info.hero_img = data?.hero_img ?:""
                info.area = data?.area ?:""
                info.window_flag = data?.window_flag ?:""
                info.breakfast_desc = data?.breakfast_desc ?:""
                info.total_max_live_num = data?.total_max_live_num ?:""
                info.bed_type_list = data?.bed_type_list ?:ArrayList()
                info.cancel_type = data?.cancel_type ?:""
                info.cancel_desc = data?.cancel_desc ?:""
                info.cancel_policy_list = data?.cancel_policy_list ?:ArrayList()
                reserveIntent.putExtra("international_hotel_room_detail",info as Serializable)
                startActivity(reserveIntent)
            })
        _binding.noAggregateShowRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.noAggregateShowRecycleView.adapter = adapter

        // The hot list uses the same adapter type and the same booking intent.
        val adapter1 = InternationalHotelRoomOtherInAdapter(mHotRatePlanInfoForFiltrateList ?: ArrayList(),
            { ruuid, maxNumber, data ->
                val reserveIntent = Intent(this, InternationalHotelReserveActivity::class.java)
                reserveIntent.putExtra("hotel_pub_or_pvt", pubOrPvt)
                reserveIntent.putExtra("hotel_examine_id", mExamineId)
                reserveIntent.putExtra("hotel_rate_plan_uuid", ruuid)
                reserveIntent.putExtra("member_list", memberListInfo)
                reserveIntent.putExtra("member", memberBean)
                reserveIntent.putExtra("max_number", maxNumber.toIntOrNull() ?: 1)
                reserveIntent.putExtra("hotel_room_number", roomNumber)
                reserveIntent.putExtra("hotel_adt_number", adtNumber)
                reserveIntent.putExtra("hotel_chd_number", chdNumber)
                val info = TransmitRatePlanInfo()
                info.room_name_cn = data?.room_name_cn ?:""
                info.hero_img = data?.hero_img ?:""
                info.area = data?.area ?:""
                info.window_flag = data?.window_flag ?:""
                info.breakfast_desc = data?.breakfast_desc ?:""
                info.total_max_live_num = data?.total_max_live_num ?:""
                info.bed_type_list = data?.bed_type_list ?:ArrayList()
                info.cancel_type = data?.cancel_type ?:""
                info.cancel_desc = data?.cancel_desc ?:""
                info.cancel_policy_list = data?.cancel_policy_list ?:ArrayList()
                reserveIntent.putExtra("international_hotel_room_detail",info as Serializable)
                startActivity(reserveIntent)
            })
        _binding.hotRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.hotRecycleView.adapter = adapter1

        // Both flags follow the filtered sizes, so chips that remove every row can bring up the
        // empty view.
        isNoHotHotel = (mHotRatePlanInfoForFiltrateList?.size ?: 0) <= 0
        isNoDataForNoAggregate = (mRatePlanInfoForFiltrateList?.size ?: 0) <= 0
        showNoRecordView(isNoHotHotel&&isNoDataForNormal&&isNoDataForNoAggregate)
    }
    /**
     * Inflates one highlight label without a parent, sets its text and inserts it into the flex
     * layout at index.
     */
    private fun initLabelView(
        labelView: FlexboxLayout,
        info:String,
        index: Int
    ) {
        val view =
            View.inflate(mContext, R.layout.item_international_hotel_room_light_layout, null)
        view.findViewById<TextView>(R.id.label_name).text = info
        labelView.addView(view,index)
    }
    /**
     * Both success messages close this page; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "pay_success_refresh_status" -> {
                finish()
            }
            "international_hotel_order_success" -> {
                finish()
            }
        }
    }
}
