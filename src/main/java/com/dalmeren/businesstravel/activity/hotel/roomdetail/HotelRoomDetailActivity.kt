/*
 * Shows one hotel room's details in a draggable bottom sheet laid over a scrolling list of room
 * images, and opens the reservation screen from it. initView reads up to four serialized objects
 * from the launching intent. The dialog info object fills the sheet's texts, lists and price. The
 * parameter, rate plan and room objects are only forwarded when the user taps to book. The sheet's
 * state decides which header is visible, while tab selection, image taps and image scrolling all
 * move the sheet; a result of OK or 10 from the reservation screen is passed back to the caller
 * and closes this screen.
 */
package com.dalmeren.businesstravel.activity.hotel.roomdetail

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelReserveNewActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelCancelAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelFacilityOutNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelIntegralRightAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomShowImageAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.databinding.ActivityHotelDetailRoomLayoutBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.gaode.GaoDeBottomSheetBehavior
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

/**
 * MVP view for the room detail screen; it creates and attaches its own presenter at the start of
 * initView.
 */
class HotelRoomDetailActivity : BaseMvpActivity<HotelRoomDetailContract.View, HotelRoomDetailPresenter>(), HotelRoomDetailContract.View {
    /**
     * Created from the scroll view in initView; every later use goes through ?. so nothing runs on
     * it before that.
     */
    private var behavior: GaoDeBottomSheetBehavior<View>? = null
    private lateinit var _binding: ActivityHotelDetailRoomLayoutBinding
    private lateinit var mPresenter: HotelRoomDetailPresenter
    private var mHotelRoomDialogShowInfo: HotelRoomDialogShowInfo? = null
    private var mRatePlanInfo :RatePlanInfo? = null
    private var mParameterInfo : ParameterInfo? = null
    private var mHotelRoomOutInfo : HotelRoomOutInfo? = null
    /**
     * Nullable and compared with == true, so both null and false lead to the middle sheet state.
     */
    private var isOpenDetail : Boolean? = false

    /**
     * Inflates the binding that every other member reads; _binding is lateinit, so touching it
     * before this runs throws.
     */
    override fun getContentViews(): View {
        _binding = ActivityHotelDetailRoomLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = HotelRoomDetailPresenter()
        mPresenter.attachView(this)
        behavior = GaoDeBottomSheetBehavior.from(_binding.scrollView)

        // Passing 0 for both specs measures unconstrained, so measuredHeight is known before
        // layout; the peek height below depends on it.
        _binding.bottomLayout.measure(0, 0)
        // Each extra is read only if present, so absent keys leave the field null and the ?./?:
        // chains below fall back to empty values.
        if (intent.hasExtra("hotel_room_show_detail")) {
            mHotelRoomDialogShowInfo = intent.getSerializableExtra("hotel_room_show_detail") as HotelRoomDialogShowInfo
        }
        if (intent.hasExtra("parameter")) {
            mParameterInfo = intent.getSerializableExtra("parameter") as ParameterInfo
        }
        if (intent.hasExtra("reserve_room_message")) {
            mRatePlanInfo = intent.getSerializableExtra("reserve_room_message") as RatePlanInfo
        }
        if (intent.hasExtra("hotelRoomOutInfo_new")){
            mHotelRoomOutInfo = intent.getSerializableExtra("hotelRoomOutInfo_new") as HotelRoomOutInfo
        }

        _binding.recycleViewForImageShow.layoutManager = LinearLayoutManager(this)
        // Images come from the room object nested in the dialog info, not from mHotelRoomOutInfo;
        // a null chain gives an empty list.
        _binding.recycleViewForImageShow.adapter = HotelRoomShowImageAdapter(mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.images
            ?: arrayListOf()) {
            // Tapping an image collapses the sheet so the images are uncovered.
            behavior?.state = GaoDeBottomSheetBehavior.STATE_COLLAPSED
        }
       _binding.backIv.setOnClickListener {
            finish()
        }
        // Only EXPANDED shows the status bar and top bar and hides the floating back button; the
        // other five states all do the reverse.
        behavior?.setBottomSheetCallback(object : GaoDeBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    GaoDeBottomSheetBehavior.STATE_DRAGGING -> {
                        _binding.statusBar.visibility = View.GONE
                        _binding.topLayout.visibility = View.GONE
                        _binding.backIv.visibility = View.VISIBLE
                        Log.e("aaaaaa", "====用户正在向上或者向下拖动")
                    }
                    GaoDeBottomSheetBehavior.STATE_SETTLING -> {
                        _binding.statusBar.visibility = View.GONE
                        _binding.topLayout.visibility = View.GONE
                        _binding.backIv.visibility = View.VISIBLE
                        Log.e("aaaaaa", "====视图从脱离手指自由滑动到最终停下的这一小段时间")
                    }
                    GaoDeBottomSheetBehavior.STATE_EXPANDED -> {
                        _binding.statusBar.visibility = View.VISIBLE
                        _binding.topLayout.visibility = View.VISIBLE
                        _binding.backIv.visibility = View.GONE
                        Log.e("aaaaaa", "====处于完全展开的状态")
                    }
                    GaoDeBottomSheetBehavior.STATE_COLLAPSED -> {
                        _binding.statusBar.visibility = View.GONE
                        _binding.topLayout.visibility = View.GONE
                        _binding.backIv.visibility = View.VISIBLE
                        Log.e("aaaaaa", "====默认的折叠状态")
                    }
                    GaoDeBottomSheetBehavior.STATE_HIDDEN -> {
                        _binding.statusBar.visibility = View.GONE
                        _binding.topLayout.visibility = View.GONE
                        _binding.backIv.visibility = View.VISIBLE
                        Log.e("aaaaaa", "====下滑动完全隐藏")
                    }
                    GaoDeBottomSheetBehavior.STATE_MIDDLE -> {
                        _binding.statusBar.visibility = View.GONE
                        _binding.topLayout.visibility = View.GONE
                        _binding.backIv.visibility = View.VISIBLE
                        Log.e("aaaaaa", "====中间位置")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Choosing any tab expands the sheet fully; reselecting the current tab does nothing.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                behavior?.state = GaoDeBottomSheetBehavior.STATE_EXPANDED
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        _binding.back1.setOnClickListener {
            finish()
        }
        _binding.roomNameTitle.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.roomName ?: ""
        _binding.roomName.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.roomName ?: ""
        // For maxLiveNumber "2" this shows "2人入住"; when it is null only "人入住" remains.
        _binding.peopleText.text = (mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.maxLiveNumber ?: "") + "人入住"
        _binding.floorText.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.floor ?: ""
        _binding.windowForRoom.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.windowDesc ?: ""
        _binding.mRoom.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.area ?: ""
        _binding.bedText.text = mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.bed_type_desc ?: ""
        // Only a non-null empty list hides the section; a null info or list makes the check false,
        // so the section is shown with an empty adapter.
        if (mHotelRoomDialogShowInfo?.integral_rights_list?.isEmpty() == true) {
            _binding.integralLayout.visibility = View.GONE
        } else {
            _binding.integralRecyclerview.layoutManager = LinearLayoutManager(this)
            _binding.integralRecyclerview.adapter = HotelIntegralRightAdapter(mHotelRoomDialogShowInfo?.integral_rights_list
                ?: arrayListOf())
            _binding.integralLayout.visibility = View.VISIBLE
        }
        if (mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list?.isEmpty() == true){
            _binding.facilityRecycleView.visibility = View.GONE
            _binding.moreFacility.visibility = View.GONE
        } else {
            _binding.facilityRecycleView.layoutManager = LinearLayoutManager(mContext)
            _binding.facilityRecycleView.visibility = View.VISIBLE
            // With more than one facility, only the first is shown and the toggle appears; for
            // example, 4 facilities show 1 until the toggle is tapped.
            if ((mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list?.size ?: 0) > 1) {
                _binding.moreFacility.visibility = View.VISIBLE
                _binding.facilityRecycleView.adapter = HotelFacilityOutNewAdapter(mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list?.subList(0,1), "room")
            } else {
                _binding.moreFacility.visibility = View.GONE
                _binding.facilityRecycleView.adapter = HotelFacilityOutNewAdapter(mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list ?: arrayListOf(), "room")
            }
        }
        // Whether the full facility list is currently shown
        var ref = false
        // Alternates between the full list (arrow up) and the first item only (arrow down); a
        // fresh adapter is set each time.
        _binding.moreFacility.setOnClickListener {
            if (ref) {
                _binding.moreFacility.text = "查看更多设施"
                _binding.moreFacility.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.hotel_room_in_facility_icon_down), null)
                _binding.facilityRecycleView.adapter = HotelFacilityOutNewAdapter(mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list?.subList(0,1), "room")

            } else {
                _binding.moreFacility.text = "收起"
                _binding.moreFacility.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.hotel_room_in_facility_icon_up), null)
                _binding.facilityRecycleView.adapter = HotelFacilityOutNewAdapter(mHotelRoomDialogShowInfo?.mHotelRoomOutInfo?.room_facility_list ?: arrayListOf(), "room")
            }
            ref = !ref
        }
        // As with the other lists, null shows the section; a list ["a","b"] is joined into two
        // lines "a\nb".
        if (mHotelRoomDialogShowInfo?.booking_rule_desc?.isEmpty() == true){
            _binding.bookRuleText.visibility = View.GONE
            _binding.bookRule.visibility = View.GONE
        } else {
            _binding.bookRuleText.visibility = View.VISIBLE
            _binding.bookRule.visibility = View.VISIBLE
            _binding.bookRule.text = mHotelRoomDialogShowInfo?.booking_rule_desc?.joinToString("\n")
        }
        _binding.confirm.text = mHotelRoomDialogShowInfo?.confirm_desc ?: ""
        // Marks the first match of the whole description, i.e. the full text, in the blue color;
        // an empty or null description leaves the view's text unchanged.
        if ((mHotelRoomDialogShowInfo?.cancel_rule?.desc?.length ?: 0) > 0){
            _binding.cancelDesc.text = SimpleText.from(mHotelRoomDialogShowInfo?.cancel_rule?.desc ?: "").first((mHotelRoomDialogShowInfo?.cancel_rule?.desc ?: "")).textColor(R.color.color_0068ff)
        }
        _binding.cancelRecyclerView.layoutManager = LinearLayoutManager(this)
        _binding.cancelRecyclerView.adapter = HotelCancelAdapter(mHotelRoomDialogShowInfo?.cancel_rule_list)
            // For lowPrice 388 this builds "¥388" with only the "¥" sized 14; a null price leaves
            // just "¥".
            _binding.price.text = SimpleText.from("¥" + (mHotelRoomDialogShowInfo?.lowPrice ?: "")).all("¥").size(14)
        _binding.orderBook.setOnClickListener {
            // Forwards the stored objects plus fields of the room's people info; max_number parses
            // maxLiveNumber, so "3" gives 3 while null or a non-numeric value gives 2.
            startActivityForResult(Intent(this,HotelReserveNewActivity::class.java)
                .putExtra("parameter",mParameterInfo)
                .putExtra("reserve_room_message",mRatePlanInfo).putExtra("hotel_examine_id",mHotelRoomOutInfo?.mHotelRoomForPeople?.mExamineId ?: "").putExtra("hotel_examine_number",mHotelRoomOutInfo?.mHotelRoomForPeople?.hotelExamineNumber ?: "").putExtra("max_number",mHotelRoomOutInfo?.maxLiveNumber?.toIntOrNull() ?: 2).putExtra("member",mHotelRoomOutInfo?.mHotelRoomForPeople?.memberBean).putExtra("member_list",mHotelRoomOutInfo?.mHotelRoomForPeople?.memberListInfo).putExtra("hotel_order_type_for_boolean",mHotelRoomOutInfo?.mHotelRoomForPeople?.isPersonal)
                ,HotelGoReserve)
        }
        // Middle stop is the screen height minus 321dp converted to pixels, so the sheet leaves
        // that much room at the bottom.
        behavior?.setMiddleHeight(ScreenUtils.getScreenHeight(this) - PixelUtil.dip2px(this, 321f));
        // Peek is twice the bottom bar's measured height, e.g. 56px gives 112px; this relies on
        // the measure call above.
        behavior?.setPeekHeight(_binding.bottomLayout.measuredHeight * 2);
        if (intent.hasExtra("isOpenDetail")) {
            isOpenDetail = intent.getBooleanExtra("isOpenDetail",false)
        }
        // Opening in detail mode expands the sheet and selects the second tab; selecting it also
        // fires the tab listener, which expands again.
        if (isOpenDetail == true){
            behavior?.state = GaoDeBottomSheetBehavior.STATE_EXPANDED
            _binding.tabLayout.getTabAt(1)?.select()
        } else {
            behavior?.state = GaoDeBottomSheetBehavior.STATE_MIDDLE; // 设置为中间状态
        }

        _binding.recycleViewForImageShow.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any upward scroll of the image list collapses the sheet; a downward scroll only
                // logs.
                if (dy > 0) {
                    // 正在上滑
                    Log.d("Scroll", "正在上滑")
                    behavior?.state = GaoDeBottomSheetBehavior.STATE_COLLAPSED
                } else if (dy < 0) {
                    // 正在下滑
                    Log.d("Scroll", "正在下滑")
                }
            }
        })
    }

    /**
     * Both OK and result code 10 are passed on unchanged and close this screen; any other result
     * from the reservation screen keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HotelGoReserve && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (requestCode == HotelGoReserve && resultCode == 10){
            setResult(10)
            finish()
        }
    }

    companion object {
        /**
         * Request code that ties the reservation launch to the result handling in
         * onActivityResult.
         */
        const val HotelGoReserve  = 100
    }
}
