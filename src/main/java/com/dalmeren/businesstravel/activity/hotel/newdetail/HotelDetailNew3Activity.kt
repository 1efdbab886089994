/*
 * Shows one hotel's detail screen. initView reads the hotel id, stay dates, travel type, members
 * and an optional approval record from the launching intent, falling back to stored values. It
 * then asks the presenter for hotel details and, when both dates exist, for room prices. The
 * presenter answers through showHotelData, which fills the photo pager, name, labels, address and
 * highlights, and through showRoomData, which builds a sticky header and a collapsible rate-plan
 * list for each room inside scrollerLayout2. New dates picked in DateSelectRangeActivity come back
 * through onActivityResult, which stores them, refreshes the date labels and night count, and
 * queries rooms again; the collected member IDs, travel type and approval data feed every room
 * query and every room's rate-plan adapter.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.HotelBigImagePreviewActivity
import com.dalmeren.businesstravel.activity.hotel.HotelMapShowActivity
import com.dalmeren.businesstravel.activity.hotel.synopsis.HotelSynopsisAndPolicyActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelLightSpotAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomDetailFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomInNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.ImageTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfoss
import com.dalmeren.businesstravel.bean.hotel.HotelImageShow
import com.dalmeren.businesstravel.bean.hotel.HotelRoomForPeople
import com.dalmeren.businesstravel.bean.hotel.HotelRoomNew
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityDetailDetailNew3LayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat

/**
 * Acts as the view side of HotelDetailNewContract. The presenter is created and attached at the
 * start of initView, so no presenter call can run before that.
 */
class HotelDetailNew3Activity : BaseMvpActivity<HotelDetailNewContract.View, HotelDetailNewPresenter>(),
    HotelDetailNewContract.View {


    /**
     * Assigned only in getContentViews. The binding getter returns it directly, so any read before
     * getContentViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityDetailDetailNew3LayoutBinding
    private val binding get() = _binding

    /**
     * Works in a fixed order. The presenter comes first, because queryHotelDetail and getHotelRoom
     * call through it. Intent data follows, so memberIdss, isPersonal and mExamineBean are ready
     * before the first room query. Then come the dates, filter chips, the date picker button, the
     * empty view and the scroll effects.
     */
    override fun initView() {
        mPresenter = HotelDetailNewPresenter()
        mPresenter?.attachView(this)


        if (this!!.intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }

        if (this!!.intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }

        //"0"因公, "1"因私
        isPersonal = if (this!!.intent.hasExtra("hotel_order_type_for_boolean")) {
            // An explicit boolean extra takes priority. Otherwise only a stored hotel_travel value
            // of "1" makes the stay personal, and a missing key reads as "0".
            intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        } else {
            kv.decodeString("hotel_travel", "0") == "1"
        }


        // A null extra falls back to an empty MemberListInfo, so memberListInfo is non-null
        // whenever this key was present.
        if (this!!.intent.hasExtra("member_list")) {
            memberListInfo =
                (intent.getSerializableExtra("member_list") as MemberListInfo?) ?: MemberListInfo()
        }

        if (this!!.intent.hasExtra("member")) {
            memberBean =
                (intent.getSerializableExtra("member") as ChooseMemberResponse?) ?: ChooseMemberResponse()
        }

        // Builds memberIdss as comma-terminated IDs, e.g. members A and B give "A,B,". Approval
        // persons below are appended the same way, and getHotelRoom strips the final comma before
        // querying.
        if (memberListInfo != null) {
            if (!memberListInfo?.memberBeans.isNullOrEmpty()) {
                for (member in memberListInfo?.memberBeans ?: ArrayList()) {
                    memberIdss += member.memberId + ","
                }
            }
        }


        if (this!!.intent.hasExtra("hotel_examine_bean")) {
            // The approval record also sets the date picker limits and supplies approval_number to
            // each room's HotelRoomForPeople.
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?

            //审批人
            if (!mExamineBean?.approval_persons.isNullOrEmpty()) {
                for (info in mExamineBean?.approval_persons ?: ArrayList()) {
                    memberIdss += info.memer_id + ","
                }
            }
        }




        // The answer arrives in showHotelData. Stored coordinates that are missing are sent as
        // empty strings.
        mPresenter?.queryHotelDetail(
            hotelId, kv.decodeString("GaoDemLng") ?: "", kv.decodeString("GaoDeLat") ?: ""
        )

        //返回键
        binding.detailBack.setOnClickListener {
            finish()
        }

        // Intent dates take priority over the stored hotel_start_date and hotel_return_date keys.
        // Below, an intent date is written back to those keys, so later reads see the same stay.
        if (this!!.intent.hasExtra("hotel_in_time")) {
            inTime = intent.getStringExtra("hotel_in_time") ?: ""
        } else {
            inTime = kv.decodeString("hotel_start_date", "") ?: ""
        }

        if (this!!.intent.hasExtra("hotel_out_time")) {
            outTime = intent.getStringExtra("hotel_out_time") ?: ""
        } else {
            outTime = kv.decodeString("hotel_return_date", "") ?: ""
        }
        // Both dates are required for the night count and the room query. Without them the rest of
        // the screen is still set up, so the user can pick dates.
        val hasStay = inTime.isNotEmpty() && outTime.isNotEmpty()

        if (inTime.isNotEmpty()) {
            // Expects yyyy-MM-dd. After the split, index 1 is the month and index 2 the day, shown
            // as month月day日 with both unit characters at size 13.
            if (inTime.split("-").size > 1) {
                kv.encode("hotel_start_date", inTime)
                binding.stayTime.text =
                    SimpleText.from("${inTime.split("-")[1]}月${inTime.split("-")[2]}日").all("月").size(13)
                        .all("日").size(13)
                binding.stayWeek.text = ExtendClass.getDay(inTime)
            }
        }

        if (outTime.isNotEmpty()) {
            if (outTime.split("-").size > 1) {
                kv.encode("hotel_return_date", outTime)
                binding.leaveTime.text =
                    SimpleText.from("${outTime.split("-")[1]}月${outTime.split("-")[2]}日").all("月").size(13)
                        .all("日").size(13)
                binding.leaveWeek.text = ExtendClass.getDay(outTime)
            }
        }

        // The label is the value DateUtils.getTimeDistance returns for the two parsed dates,
        // followed by 晚. It is skipped when either date is empty, because parse would otherwise
        // receive an empty string.
        if (hasStay) binding.days.text = "${
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd")
                    .parse(outTime)
            )
        }晚"

        // Filter chips are built whatever the dates are. Rooms are only requested once both dates
        // exist; otherwise the first room query waits for a date pick handled in onActivityResult.
        initRoomFilter()
        if (hasStay) getHotelRoom(inTime, outTime)

        binding.startTimeAndEndLayout.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val intent = Intent(this, DateSelectRangeActivity::class.java)
                // The picker parses these as yyyy-MM-dd, so empty dates are left out.
                if (inTime.isNotEmpty()) intent.putExtra("selectDate1", inTime)
                if (outTime.isNotEmpty()) intent.putExtra("selectDate2", outTime)
                // Without an approval record, the picker gets selectDayNumber 60. With one, the
                // allowed range comes from the approval instead, depending on the shared
                // approval_limit_time setting.
                if (mExamineBean == null) {
                    intent.putExtra("selectDayNumber", 60)
                }
                intent.putExtra("showStartText", "入住")
                intent.putExtra("showEndText", "离店")
                // Mode "1" passes the approval's s_time and e_time unchanged as min and max.
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time ?: "")
                }

                // Mode "3" passes s_time and e_time through DateUtils.getDayBeforeN and
                // getDayAfterN, using approval_limit_date as the day count; a missing or
                // non-numeric count becomes 0. Any other mode sets no min or max.
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra(
                        "min",
                        DateUtils.getDayBeforeN(
                            mExamineBean?.s_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                    intent.putExtra(
                        "max",
                        DateUtils.getDayAfterN(
                            mExamineBean?.e_time ?: "",
                            CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                        )
                    )
                }
                // Request code 100 is matched in onActivityResult, which reads date1 and date2
                // back.
                startActivityForResult(intent, 100)
            }
        }

        // Inflated once and reused: showRoomData clears scrollerLayout2 and re-adds this same view
        // whenever a room response is empty.
        emptyView =
            View.inflate(this, R.layout.hotel_detail_no_record_layout, null) as ConstraintLayout

        // Drives the collapsing header from the outer scroll position: the top bar's background
        // fade, the room list's sticky offset, and whether topLayoutDetail is shown.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            Log.e("scrollerLayout scrollY", scrollY.toString())
            // The top bar fades in to white over the first 200 px. For example, scrollY 100 gives
            // alpha 0.5 and an argb alpha of 127; anything at or past 200 is fully opaque.
            val alpha = (scrollY / 200f).coerceIn(0f, 1f) // 透明度范围 0~1
            val colorWithAlpha = Color.argb((255 * alpha).toInt(), 255, 255, 255)
            binding.topLayoutDetail.setBackgroundColor(colorWithAlpha)
            // Once the outer scroll passes topLayout.height minus 80dp, room headers stick lower
            // by the overshoot, capped at 80dp. With topLayout 1000 px and 80dp = 240 px, the
            // threshold is 760; scrollY 800 gives offset 40, and scrollY 1100 gives 340, capped to
            // 240.
            if (scrollY >= (binding.topLayout.height - PixelUtil.dip2px(this, 80f))) {
                binding.scrollerLayout2.setStickyOffset(
                    (scrollY - (binding.topLayout.height - PixelUtil.dip2px(
                        this, 80f
                    ))).coerceAtMost(
                        PixelUtil.dip2px(this, 80f)
                    )
                )
                // Layout and redraw are requested after each offset change so the pinned headers
                // follow the scroll.
                binding.scrollerLayout2.requestLayout()
                binding.scrollerLayout2.invalidate()
            } else {
                // Below the threshold, pinned headers sit at the very top of scrollerLayout2.
                binding.scrollerLayout2.setStickyOffset(0)

            }

            // The bar is shown after any downward scroll and hidden at the top, where its
            // background is fully transparent anyway.
            if (scrollY > 0) {
                binding.topLayoutDetail.visibility = View.VISIBLE
            } else {
                binding.topLayoutDetail.visibility = View.GONE
            }
        }
    }

    /**
     * Builds six room filter chips in a horizontal list. All start unselected, so the filtered
     * default list is empty and the adapter starts with nothing selected.
     */
    private fun initRoomFilter() {
        val mFDataList = ArrayList<CommonBean>()
        mFDataList.add(CommonBean("协议价", "协议价", isSelect = false))
        mFDataList.add(CommonBean("差标内", "差标内", isSelect = false))
        mFDataList.add(CommonBean("含早餐", "含早餐", isSelect = false))
        mFDataList.add(CommonBean("可取消", "可取消", isSelect = false))
        mFDataList.add(CommonBean("大床", "大床", isSelect = false))
        mFDataList.add(CommonBean("双床", "双床", isSelect = false))
        var default = mFDataList.filter {
            it.isSelect
        }
        val defaultSelectList: ArrayList<String> = ArrayList<String>()
        for (bean in default) {
            defaultSelectList.add(bean.name ?: "")
        }
        binding.filtrate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHotelFAdapter =
            HotelRoomDetailFiltrateAdapter(mFDataList, { index, selected ->
                val position = index.toInt()
                for (bean in mFDataList) {
                    bean.isSelect = selected.contains(bean.name ?: "")
                }


                val isCheckPrice = selected.contains("协议价")
                val isContains = selected.contains("差标内")

                val isBreakfast = selected.contains("含早餐")
                val isCancel = selected.contains("可取消")

                val isBed = selected.contains("大床")
                val isDouble = selected.contains("双床")
                // The filter_room_protocol tracking point is sent only when 协议价 is selected and
                // the tap was on index 0, which is the 协议价 chip. Both observer callbacks are
                // empty, so the outcome never touches the screen.
                if (selected.contains("协议价")) {
                    if (position == 0) {
                        Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "filter_room_protocol")
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver<Any>() {
                                override fun onFailure(throwable: Throwable?) {
                                }

                                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                                }
                            })
                    }
                }

            }, defaultSelectList)
        binding.filtrate.adapter = mHotelFAdapter
    }

    /**
     * Inflates the layout and keeps the binding that every other method reads through binding.
     */
    override fun getContentViews(): View {
        _binding = ActivityDetailDetailNew3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Handles the hotel detail answer. The whole response is kept because showRoomData later reads
     * coordinates, city, address, name and phones from it, and the facility button reads hotel_id.
     */
    override fun showHotelData(response: HotelDetailNewResponse?) {

        mHotelDetailResponse = response

        // Flattens every category's images into one list, in category order. Each ImageInfo gets
        // small_url, look_url and big_url.
        val mHotelBigImage = ArrayList<ImageInfo>()
        for (image in response?.hotel_image_list ?: ArrayList<HotelImageInfoss>()) {
            for (show in image.data ?: ArrayList<HotelImageShow>()) {
                mHotelBigImage.add(
                    ImageInfo(
                        show.small_url, show.look_url, show.big_url
                    )
                )
            }
        }

        // When there is any image, the pager replaces the static image; when there is none, the
        // static image shows and the pager is hidden.
        if (mHotelBigImage.isNotEmpty()) {
            binding.image.visibility = View.GONE
            binding.viewPagerTopImage.visibility = View.VISIBLE
            // A second, grouped list is built for the adapter. Each category keeps its name and
            // its images, here with small_url in the third ImageInfo slot.
            val images: ArrayList<HotelImageInfo> = ArrayList()

            if (response != null) {
                for (data in response.hotel_image_list ?: ArrayList()) {
                    val strings: ArrayList<ImageInfo> = ArrayList()
                    for (show in data.data ?: ArrayList()) {
                        strings.add(
                            ImageInfo(
                                show.small_url,
                                show.look_url,
                                show.small_url
                            )
                        )
                    }
                    images.add(HotelImageInfo(data.name, data.name, strings))
                }
                // The adapter gets both the flat list, whose size equals the counter total, and
                // the grouped list.
                val adapter = ImageTopAdapter(
                    supportFragmentManager,
                    1,
                    mHotelBigImage,
                    images,
                    "",
                    response.hotel_id ?: ""
                )
                // Keeps up to five pages on each side of the current one, so swiping between
                // nearby photos does not rebuild them.
                binding.viewPagerTopImage.offscreenPageLimit = 5
                binding.viewPagerTopImage.adapter = adapter
            }
        } else {
            binding.image.visibility = View.VISIBLE
            binding.viewPagerTopImage.visibility = View.GONE
        }

        // imageSize counts images across all categories. For example, categories of 3 and 4 images
        // give 7, so the label starts at 1/7; the page listener then shows the position plus 1
        // over that total.
        if (response?.hotel_image_list != null && response.hotel_image_list?.isNotEmpty() ?: false) {
            binding.imageNumber.visibility = View.VISIBLE
            imageSize = 0
            for (image in response.hotel_image_list ?: ArrayList()) {
                imageSize += image.data?.size ?: 0
            }
            binding.imageNumber.text = "1/${imageSize}"
        } else {
            binding.imageNumber.visibility = View.GONE
        }

        binding.viewPagerTopImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(p0: Int) {
                binding.imageNumber.text = "${p0 + 1}/${imageSize}"
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
        binding.hotelName.text = response?.hotel_name ?: ""

        binding.hotelTitle.text = response?.hotel_name ?: ""

        // The renovation year takes priority over the opening year; with neither, the label is
        // hidden.
        if ((response?.decoration_date?.length ?: 0) > 0) {
            binding.openTime.text = "${response?.decoration_date}年装修"
            binding.openTime.visibility = View.VISIBLE
        } else if ((response?.open_date?.length ?: 0) > 0) {
            binding.openTime.text = "${response?.open_date}年开业"
            binding.openTime.visibility = View.VISIBLE
        } else {
            binding.openTime.visibility = View.GONE
        }
        // A missing category falls back to "0", which getHotelType shows as 经济型.
        getHotelType(binding.hotelType, response?.category_desc ?: "0")

        binding.address.text = response?.hotel_address ?: ""

        binding.business.text = response?.distance_desc ?: ""

        // The map screen receives the name and address, plus latitude and longitude under the keys
        // hotel_lat and hotel_log.
        binding.map.setOnClickListener {
            startActivity(
                Intent(this, HotelMapShowActivity::class.java)
                    .putExtra("hotel_name", response?.hotel_name)
                    .putExtra("hotel_address", response?.hotel_address)
                    .putExtra("hotel_lat", response?.autonavi_lat)
                    .putExtra("hotel_log", response?.autonavi_lng)
            )
        }
        binding.facilityLayout.setOnClickListener {
            // hotel_id is read from mHotelDetailResponse at tap time. The request code is
            // GOTOSYNOPSIS.
            startActivityForResult(Intent(this, HotelSynopsisAndPolicyActivity::class.java).putExtra("hotel_id", mHotelDetailResponse?.hotel_id ?: ""), GOTOSYNOPSIS)
        }


        //亮点
        binding.hotelLabelFlexRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hotelLabelFlexRecyclerView.adapter =
            HotelLightSpotAdapter(response?.lightspot ?: ArrayList())

    }

    /**
     * Handles the room price answer. A null or empty room_list clears mHotelRoomList and replaces
     * the room area with emptyView, sized to the screen height minus topLayout's height; for
     * example, a 2400 px screen and a 1000 px topLayout give a 1400 px view.
     */
    override fun showRoomData(response: RoomPriceNewV3Response?) {

        if (response?.room_list.isNullOrEmpty()) {
            mHotelRoomList = ArrayList()
            val layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) - binding.topLayout.height
            )
            binding.scrollerLayout2.removeAllViews()
            binding.scrollerLayout2.addView(emptyView, -1, layoutParams)
            return
        }

        // Every non-empty response rebuilds scrollerLayout2 from scratch, so a re-query after new
        // dates or a reserve return replaces the old rows.
        binding.scrollerLayout2.removeAllViews()

        // One HotelRoomForPeople is shared by every room's adapter. It carries the approval id and
        // number, members, coordinates joined as "lat,lng", hotel and city ids, travel type, the
        // startTime stamped at the latest onResume, and the hotel detail's address, name and
        // phones. If the hotel detail has not arrived yet, those fields fall back to empty values.
        val chooseMember = HotelRoomForPeople(
            mExamineId,
            mExamineBean?.approval_number ?: "",
            this.memberListInfo,
            memberBean,
            (mHotelDetailResponse?.autonavi_lat ?: "") + "," + (mHotelDetailResponse?.autonavi_lng ?: ""),
            hotelId,
            mHotelDetailResponse?.city_id ?: "",
            isPersonal,
            startTime,
            mHotelDetailResponse?.hotel_address ?: "",
            mHotelDetailResponse?.hotel_name ?: "",
            mHotelDetailResponse?.hotel_phone ?: ArrayList()
        )
        // Non-null here because the empty case returned above.
        mHotelRoomList = response?.room_list!!
        // Each room adds two children in order: a sticky header view, then its hidden rate-plan
        // view. The children of scrollerLayout2 therefore alternate header, plans, header, plans.
        for ((i, bean) in mHotelRoomList.withIndex()) {
            val view = View.inflate(this, R.layout.item_hotel_room_top_sticky_new_layout, null)
            view.findViewById<TextView>(R.id.room_type).text = bean.room_base?.room_name ?: ""
            // Joins bed type, area and occupancy with " | ", leaving out empty parts; for example,
            // bed 大床, area 30㎡ and a total of 2 give "大床 | 30㎡ | 2人入住". The separators are drawn
            // in the lighter colour.
            view.findViewById<TextView>(R.id.room_area).text = SimpleText.from(
                "${
                    if (bean.room_base?.bed_type_desc.isNullOrEmpty()) "" else bean.room_base?.bed_type_desc + " | "
                }${if (bean.room_base?.room_area.isNullOrEmpty()) "" else bean.room_base?.room_area + " | "}${bean.room_base?.max_occupancy?.total}人入住"
            ).all("|")
                .textColor(R.color.color_cccccc)
            view.findViewById<TextView>(R.id.room_price).text =
                SimpleText.from("¥" + (bean.low_price ?: "")).all("¥").size(14)
            view.findViewById<TextView>(R.id.window).text = bean.room_base?.window_desc ?: ""

            // A window_tips value of "1" puts a warning icon at the start of the window text; any
            // other value removes the icons.
            if ("1" == bean.room_base?.window_tips) {
                view.findViewById<TextView>(R.id.window)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.hotel_overproof_icon_new), null, null, null
                    )
            } else {
                view.findViewById<TextView>(R.id.window)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
            }

            if (bean.room_base?.hero_img != null && bean.room_base?.hero_img!!.isEmpty()) {
                ImageUtil.displayImage(view.findViewById<ImageView>(R.id.image), "", 6)
            } else {
                ImageUtil.displayImage(view.findViewById<ImageView>(R.id.image), bean.room_base?.hero_img, 6)
            }
            view.findViewById<TextView>(R.id.image_number).text =
                (bean.room_base?.image_list?.size ?: 0).toString()
            // Only a non-null, empty rate_plan_list marks a room as unbookable: greyed text, no
            // unfold arrow, and the no-book label instead of the price. A null list takes the
            // bookable branch, and the adapter then gets an empty list.
            if (bean.rate_plan_list != null && bean.rate_plan_list!!.size == 0) {
                view.isClickable = false
                view.isEnabled = false
                view.findViewById<ImageView>(R.id.unfold).visibility = View.GONE
                view.findViewById<TextView>(R.id.room_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))

                view.findViewById<TextView>(R.id.room_area)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))

                view.findViewById<TextView>(R.id.window)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))
                view.findViewById<TextView>(R.id.room_no_book).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.room_price).visibility = View.GONE
                view.findViewById<TextView>(R.id.price_text).visibility = View.GONE
            } else {
                view.isClickable = true
                view.isEnabled = true
                view.findViewById<ImageView>(R.id.unfold).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.room_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))

                view.findViewById<TextView>(R.id.room_area)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))

                view.findViewById<TextView>(R.id.window)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))
                view.findViewById<TextView>(R.id.room_no_book).visibility = View.GONE
                view.findViewById<TextView>(R.id.room_price).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.price_text).visibility = View.VISIBLE
            }


            // Tapping the room photo opens the preview with that room's image_list, each ImageInfo
            // built as small_url, big_url and look_url.
            view.findViewById<ImageView>(R.id.image).setOnClickListener {
                val imagesArr = ArrayList<ImageInfo>()
                bean.room_base?.image_list?.let { imageList ->
                    imageList.forEach {
                        imagesArr.add(ImageInfo(it.small_url, it.big_url, it.look_url))
                    }
                }
                mContext.startActivity(
                    Intent(
                        mContext, HotelBigImagePreviewActivity::class.java
                    ).putExtra("hotel_big_image", imagesArr).putExtra("image_name", "房型图片")
                )
            }

            // Headers are marked sticky, so scrollerLayout2 pins the current room's header at the
            // offset that the outer scroll listener sets.
            val chindParam = ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            chindParam.isTriggerScroll = true
            chindParam.isSticky = true
            binding.scrollerLayout2.addView(
                view, -1, chindParam
            )
            // Each room's rate plans go in their own vertical RecyclerView. It is fed the room's
            // details in HotelRoomOutInfo together with the shared chooseMember.
            val itemView = View.inflate(this, R.layout.item_hotel_room_context_sticky_new_layout, null)
            val insideRecyclerView = itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)
            insideRecyclerView.layoutManager = LinearLayoutManager(this)

            // Occupancy falls back to "2" when the room has no max_occupancy total.
            val inside = HotelRoomOutInfo(
                bean.room_base?.room_name ?: "",
                bean.room_base?.window_name ?: "",
                bean.room_base?.room_floor ?: "",
                bean.room_base?.max_occupancy?.total ?: "2",
                bean.room_base?.image_list ?: ArrayList(),
                bean.room_base?.room_area ?: "",
                chooseMember,
                bean.room_base?.bed_type_name ?: "",
                bean.room_base?.room_facility_list ?: ArrayList()
            )

            val insideAdapter = HotelRoomInNewAdapter(bean.rate_plan_list ?: ArrayList(), inside, 100)
            insideRecyclerView.adapter = insideAdapter
            // Plan lists start collapsed, so the arrow set just below always starts as the down
            // icon.
            itemView.visibility = View.GONE
            val chindInParams = ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            chindParam.isSticky = true
            binding.scrollerLayout2.addView(itemView, -1, chindInParams)
            view.findViewById<ImageView>(R.id.unfold).setImageResource(
                if (itemView.visibility == View.VISIBLE) R.mipmap.hotel_room_more_up_new else {
                    R.mipmap.hotel_room_more_new_icon
                }
            )

            // Tapping a header toggles its plan list and arrow, then scrolls. The outer layout
            // brings binding.date up, offset by the top bar height only for the first room, and
            // scrollerLayout2 brings this header under the top bar.
            view.setOnClickListener {
                itemView.visibility = if (itemView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                view.findViewById<ImageView>(R.id.unfold).setImageResource(
                    if (itemView.visibility == View.VISIBLE) R.mipmap.hotel_room_more_up_new else {
                        R.mipmap.hotel_room_more_new_icon
                    }
                )
                if (i == 0) {
                    binding.scrollerLayout.smoothScrollToChildWithOffset(binding.date, binding.topLayoutDetail.height)
                } else {
                    binding.scrollerLayout.smoothScrollToChildWithOffset(binding.date, 0)
                }
                binding.scrollerLayout2.smoothScrollToChildWithOffset(
                    view, binding.topLayoutDetail.height
                )
            }
        }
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
     * Sends the room price query for the given dates; the answer arrives in showRoomData. At most
     * one trailing comma is stripped, and the trimmed string is stored back, so later calls send
     * the same IDs. isPersonal is sent as "1" or "0".
     */
    private fun getHotelRoom(in_time: String, out_time: String) {
        // 去掉末尾的逗号
        if (memberIdss.endsWith(",")) {
            memberIdss = memberIdss.substring(0, memberIdss.length - 1)
        }
        mPresenter?.getRoomPriceNewV3(
            hotelId, in_time, out_time, mExamineId, if (isPersonal) "1" else "0", memberIdss, "1", "1"
        )
    }

    /**
     * Maps the category text to a label, a text colour and a background image. Any text other than
     * the three named types, including the "0" fallback, shows as 经济型.
     */
    private fun getHotelType(hotel_type: TextView?, star_level: String) {
        when (star_level) {
            "舒适型" -> {
                hotel_type?.text = "      舒适型"
                hotel_type?.setTextColor(ContextCompat.getColor(this@HotelDetailNew3Activity, R.color.color_3e849d))
                hotel_type?.setBackgroundResource(R.mipmap.hotel_comfort_icon)
            }

            "豪华型" -> {
                hotel_type?.text = "      豪华型"
                hotel_type?.setTextColor(ContextCompat.getColor(this@HotelDetailNew3Activity, R.color.color_c57110))
                hotel_type?.setBackgroundResource(R.mipmap.hotel_luxury_icon)

            }

            "高档型" -> {
                hotel_type?.text = "      高档型"
                hotel_type?.setTextColor(ContextCompat.getColor(this@HotelDetailNew3Activity, R.color.color_5e50ff))
                hotel_type?.setBackgroundResource(R.mipmap.hotel_top_grade_icon)
            }

            else -> {
                hotel_type?.text = "      经济型"
                hotel_type?.setTextColor(ContextCompat.getColor(this@HotelDetailNew3Activity, R.color.color_0e73fb))
                hotel_type?.setBackgroundResource(R.mipmap.hotel_economy_icon)
            }
        }
    }


    companion object {
        /**
         * Request code for the synopsis screen, which facilityLayout starts.
         */
        const val GOTOSYNOPSIS = 101
        /**
         * In onActivityResult, a result for this request code with RESULT_OK closes this screen,
         * and result code 10 re-queries rooms with the current dates.
         */
        const val HotelGoReserve = 102
    }

    private lateinit var emptyView: ConstraintLayout

    /**
     * Empty until initView reads the hotel_id extra; it is sent with both the detail query and the
     * room query.
     */
    private var hotelId: String = ""
    private var mExamineId: String = ""

    /**
     * Null when no approval record came with the intent; the picker's selectDayNumber and its
     * min/max limits depend on it.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    private var inTime: String = ""//入住时间
    private var outTime: String = ""//离店时间

    private var mHotelDetailResponse: HotelDetailNewResponse? = null
    /**
     * Holds the latest room list and is reset to empty when a response has no rooms.
     */
    private var mHotelRoomList: ArrayList<HotelRoomNew> = ArrayList()

    private var isPersonal = false                                                                            //因公因私
    private var mPresenter: HotelDetailNewPresenter? = null
    /**
     * Total image count across categories, read by the page listener for the counter label.
     */
    private var imageSize = 0

    private var mHotelFAdapter: HotelRoomDetailFiltrateAdapter? = null

    /**
     * Stamps startTime on every resume. showRoomData copies whatever value is current when the
     * room answer arrives into HotelRoomForPeople.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    private var startTime = 0L

    /**
     * Comma-joined member and approver IDs, sent with every room query.
     */
    private var memberIdss: String = ""
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null

    /**
     * Handles three results: new dates from the picker (request code 100) and the two
     * HotelGoReserve outcomes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Missing extras become empty strings.
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""
            val proInfoArray: java.util.ArrayList<ProInfo> = java.util.ArrayList<ProInfo>()
            val proInfo1 = ProInfo("live_in", inTime)
            val proInfo2 = ProInfo("live_out", outTime)
            proInfoArray.add(proInfo1)
            proInfoArray.add(proInfo2)
            // Reports the new live_in and live_out dates as a hotel_liveinout_change tracking
            // point; both observer callbacks are empty.
            Retrofit.retrofit!!.pushDataPoint(
                kv.decodeString("track_id") ?: "", "2", "hotel_liveinout_change", proInfoArray
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onFailure(throwable: Throwable?) {
                    }

                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    }

                })
            // Stored so that initView uses these dates the next time the intent carries none.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            // Refreshes the night count, day labels and weekdays the same way initView does, then
            // asks for rooms again.
            binding.days.text = "${
                DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime)
                )
            }晚"
            binding.stayTime.text =
                SimpleText.from("${inTime.split("-")[1]}月${inTime.split("-")[2]}日").all("月").size(13)
                    .all("日").size(13)
            binding.stayWeek.text = ExtendClass.getDay(inTime)
            binding.leaveTime.text =
                SimpleText.from("${outTime.split("-")[1]}月${outTime.split("-")[2]}日").all("月").size(13)
                    .all("日").size(13)
            binding.leaveWeek.text = ExtendClass.getDay(outTime)
            getHotelRoom(inTime, outTime)
        }


        if (requestCode == HotelGoReserve && resultCode == Activity.RESULT_OK) {
            finish()
        }

        if (requestCode == HotelGoReserve && resultCode == 10) {
            getHotelRoom(inTime, outTime)
        }
    }

}
