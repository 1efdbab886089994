/*
 * Shows the detail screen for one international hotel rate plan, filled only from a
 * TransmitRatePlanInfo passed in the launching intent. getContentViews inflates the view binding,
 * then initView creates and attaches the presenter, reads the extra and writes room name, images,
 * area, window type, breakfast, occupancy, bed types and cancellation details into the bound
 * views. The presenter takes no part in loading data here, which flows one way from the intent
 * into the views.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelCancelAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelImageTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.internationalhotel.CancelInfo
import com.dalmeren.businesstravel.bean.internationalhotel.HotelImageInInfo
import com.dalmeren.businesstravel.bean.internationalhotel.TransmitRatePlanInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelRoomDetailLayoutBinding

class InternationalHotelRoomDetailActivity :BaseMvpActivity<InternationalHotelRoomDetailContract.View, InternationalHotelRoomDetailPresenter>(),InternationalHotelRoomDetailContract.View {

    private var info: TransmitRatePlanInfo ?= null

    override fun getContentViews(): View {
        mBinding = ActivityInternationalHotelRoomDetailLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private lateinit var mBinding: ActivityInternationalHotelRoomDetailLayoutBinding

    private lateinit var mPresenter: InternationalHotelRoomDetailPresenter

    override fun initView() {
        mPresenter = InternationalHotelRoomDetailPresenter()
        mPresenter.attachView(this)
        if (intent.hasExtra("international_hotel_room_detail")) {
            // The extra is cast straight to TransmitRatePlanInfo; if it is absent, info stays null
            // and every text field below falls back to an empty string or default label.
            info = intent.getSerializableExtra("international_hotel_room_detail") as TransmitRatePlanInfo
        }
        mBinding.back.setOnClickListener { finish() }
        mBinding.roomName.text = info?.room_name_cn?:""
        // A non-empty image_list switches from the static image to the swipeable pager; a null or
        // empty list keeps the static image visible.
        if(info?.image_list != null && info?.image_list?.isNotEmpty() == true){
            mBinding.image.visibility = View.GONE
            mBinding.viewPagerTopImage.visibility = View.VISIBLE
            val list: ArrayList<HotelImageInInfo> = ArrayList()
            info?.image_list?.forEach {
                list.add(HotelImageInInfo(big_image_url = it.big_image_url))
            }
            val adapter = InternationalHotelImageTopAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,list)
            // Lets the pager keep up to five pages on each side of the current one alive instead
            // of recreating them on swipe.
            mBinding.viewPagerTopImage.offscreenPageLimit = 5
            mBinding.viewPagerTopImage.adapter = adapter

        }else{
            mBinding.image.visibility = View.VISIBLE
            mBinding.viewPagerTopImage.visibility = View.GONE
        }
        mBinding.roomArea.text = info?.area?:""
        // Maps the window_flag code string to a label; null or any code without a branch here
        // shows the unknown label.
        mBinding.roomWindow.text = when(info?.window_flag){
            "0"->{
                "无窗"
            }
            "1"->{
                "部分有窗"
            }
            "2"->{
                "有窗"
            }
            "4"->{
                "内窗"
            }
            "5"->{
                "天窗"
            }
            "6"->{
                "封闭窗"
            }
            "7"->{
                "飘窗"
            }
            else ->{
                "未知"
            }
        }
        mBinding.roomBreakfastText.text = info?.breakfast_desc?:""
        // A null total_max_live_num leaves only the suffix, so the text shows the unit alone.
        mBinding.roomPeopleText.text = "${info?.total_max_live_num?:""}人"
        var type = ""
        if(info?.bed_type_list != null){
            info?.bed_type_list?.forEach {
                // Joins bed descriptions with a trailing space each, e.g. descs "A" and "B" give
                // "A B ".
                type = "$type${it.desc?:""} "
            }
        }
        mBinding.roomAddBed.text = type
        // Only cancel_type "1" gets the no-cancel icon; any other value, including null, gets the
        // cancel icon, while the text is the same in both branches.
        if(info?.cancel_type == "1"){
            mBinding.cancelText.text = info?.cancel_desc?:""
            mBinding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_no_cancel_text_icon),null,null,null)
        }else{
            mBinding.cancelText.text = info?.cancel_desc?:""
            mBinding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_cancel_text_icon),null,null,null)
        }


        val manager = LinearLayoutManager(this)
        mBinding.cancelRecyclerView.layoutManager = manager
        // Header row of the cancellation policy table
        val title = CancelInfo()
        title.start_time_local = "当地时间"
        title.start_time = "北京时间"
        title.cancel_desc = "政策及费用"
        // Inserts the header into the passed-in list itself, so two policies become three adapter
        // rows with the header first; a null list gets no header and the adapter receives an empty
        // list.
        info?.cancel_policy_list?.add(0, title)
        val cancels: ArrayList<CancelInfo> = info?.cancel_policy_list?: arrayListOf()
        val adapter = InternationalHotelCancelAdapter(cancels)
        mBinding.cancelRecyclerView.adapter = adapter
    }
}
