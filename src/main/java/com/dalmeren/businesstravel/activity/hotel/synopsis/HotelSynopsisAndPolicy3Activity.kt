/*
 * Shows a hotel's introduction, facilities and booking policy, each as its own section. initView
 * attaches a presenter and asks it for hotel details using the intent's hotel id and two stored
 * coordinates. The presenter answers through showHotelData, which fills the header texts and
 * rebuilds the three sections inside scrollerLayout2. Scrolling the outer scrollerLayout fades in
 * a white top bar, and choosing a tab scrolls both layouts toward the matching section. Because
 * _binding is lateinit, getContentViews must run before initView or showHotelData touch it.
 */
package com.dalmeren.businesstravel.activity.hotel.synopsis

import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelFacilityOutNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelPolicyOutNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelFacilityInfos
import com.dalmeren.businesstravel.databinding.ActivityHotelSynopsisAndPolicy3LayoutBinding
import com.dalmeren.businesstravel.databinding.ItemHotelSynopsisAndPolicyUi1LayoutBinding
import com.dalmeren.businesstravel.databinding.ItemHotelSynopsisAndPolicyUi2LayoutBinding
import com.dalmeren.businesstravel.databinding.ItemHotelSynopsisAndPolicyUi3LayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.CommonBottomListFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

class HotelSynopsisAndPolicy3Activity : BaseMvpActivity<HotelSynopsisAndPolicyContract.View, HotelSynopsisAndPolicyPresenter>(),
    HotelSynopsisAndPolicyContract.View {
    /**
     * Assigned only in getContentViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityHotelSynopsisAndPolicy3LayoutBinding

    /**
     * Created and attached in initView, and the !! calls there depend on that order.
     */
    private var mPresenter: HotelSynopsisAndPolicyPresenter? = null
    /**
     * Stays empty when the intent has no "hotel_id" extra, and the empty id is still sent to
     * queryHotelDetail.
     */
    private var hotelId = ""
    /**
     * These three section bindings are null until showHotelData runs, and each call replaces them;
     * tab scrolls before then pass a null target.
     */
    private var descView1: ItemHotelSynopsisAndPolicyUi1LayoutBinding? = null
    private var descView2: ItemHotelSynopsisAndPolicyUi2LayoutBinding? = null
    private var descView3: ItemHotelSynopsisAndPolicyUi3LayoutBinding? = null

    override fun initView() {
        mPresenter = HotelSynopsisAndPolicyPresenter()
        mPresenter!!.attachView(this)
        if (intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }
        // A missing stored coordinate is sent as an empty string rather than skipping the request.
        mPresenter!!.queryHotelDetail(
            hotelId,
            kv.decodeString("GaoDemLng") ?: "",
            kv.decodeString("GaoDeLat") ?: ""
        )
        _binding.back.setOnClickListener(View.OnClickListener { view: View? ->
            finish()
        })
        _binding.back1.setOnClickListener(View.OnClickListener { view: View? ->
            finish()
        })
        // Unlike the two back buttons, this one reports RESULT_OK to the caller before closing.
        _binding.lookRoomPriceText.setOnClickListener(View.OnClickListener { view: View? ->
            setResult(RESULT_OK)
            finish()
        })
        _binding.scrollerLayout.setOnVerticalScrollChangeListener { scrollerLayout, i, i1, i2 ->
            Log.e("scrollerLayout scrollY", "$i")
            //根据scroll去设置topbar的背景颜色
            val dx = i
            // Alpha grows linearly over the first 200 px of scroll. For example, scrollY 100 gives
            // 0.5 and alpha 127, a half-opaque white bar, and anything from 200 up gives 255.
            // coerceIn keeps a negative overscroll at 0.
            val percent = dx / 200f
            var percent2 = percent.coerceIn(0f, 1f)
            val a = (255 * percent2).toInt()
            val newColor = Color.argb(a, 255, 255, 255)
            _binding.topLayoutDetail.setBackgroundColor(newColor)
            // Both branches set the sticky offset to 0. Only once the scroll passes the top area's
            // height minus 80dp does it also request a relayout and redraw of scrollerLayout2.
            if (i >= _binding.topLayout.height - PixelUtil.dip2px(
                    this@HotelSynopsisAndPolicy3Activity, 80f
                )
            ) {
                _binding.scrollerLayout2.setStickyOffset(0)
                _binding.scrollerLayout2.requestLayout()
                _binding.scrollerLayout2.invalidate()
            } else {
                _binding.scrollerLayout2.setStickyOffset(0)
            }
            // The top bar is only shown while the outer layout is scrolled away from its very top.
            if (i > 0) {
                _binding.topLayoutDetail.visibility = View.VISIBLE
            } else {
                _binding.topLayoutDetail.visibility = View.GONE
            }
        }
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tab 0 offsets the outer scroll by the top bar's height; every other tab
                // scrolls tabForThreeLayout flush to the top.
                if (tab != null && tab.position == 0) {
                    _binding.scrollerLayout.smoothScrollToChildWithOffset(
                        _binding.tabForThreeLayout, _binding.topLayoutDetail.height
                    )
                } else {
                    _binding.scrollerLayout.smoothScrollToChildWithOffset(
                        _binding.tabForThreeLayout, 0
                    )
                }
                // Maps the tab to a section: position 0 goes to descView1 and position 1 to
                // descView2. Any other position, including a null tab, goes to descView3. These
                // match the indices 0, 1 and 2 that showHotelData uses when adding the sections.
                val tabPosition = tab?.position
                if (tabPosition == null || tabPosition != 0) {
                    if (tabPosition == null || tabPosition != 1) {
                        _binding.scrollerLayout2.smoothScrollToChildWithOffset(
                            descView3?.root, _binding.topLayoutDetail.height
                        )
                    } else {
                        _binding.scrollerLayout2.smoothScrollToChildWithOffset(
                            descView2?.root, _binding.topLayoutDetail.height
                        )
                    }
                } else {
                    _binding.scrollerLayout2.smoothScrollToChildWithOffset(
                        descView1?.root, _binding.topLayoutDetail.height
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Inflates and keeps the root binding; every other method reads its views through _binding.
     */
    override fun getContentViews(): View {
        _binding = ActivityHotelSynopsisAndPolicy3LayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Null fields become empty strings inside the fixed labels, so a missing open date renders as
     * the label followed directly by its unit.
     */
    override fun showHotelData(data: HotelDetailNewResponse?) {
        _binding.hotelName.text = data?.hotel_name ?: ""
        _binding.open1TimeText.text = "开业时间：" + (data?.open_date ?: "") + "年"
        _binding.fitmentTimeText.text = "装修时间：" + (data?.decoration_date ?: "") + "年"
        _binding.roomNumberText.text = "客房数量：" + (data?.room_quantity ?: "") + "间客房"
        _binding.hotelTypeText.text = "酒店类型：" + (data?.category_desc ?: "")

        // An empty phone list shows the bare label. A null list matches neither branch, because
        // isEmpty() yields null and the size falls back to 0, so the text is left as it was.
        if (data?.hotel_phone?.isEmpty() == true) {
            // 为空时
            _binding.phone.text = "酒店电话："
        } else if ((data?.hotel_phone?.size ?: 0) > 0) {
            //不为空时
            _binding.phone.text = "酒店电话：" + data?.hotel_phone?.get(0)
        }
        // On tap, an empty list does nothing and exactly one number is dialled directly. Otherwise
        // the numbers go to a bottom list sheet, which also happens for a null list, and then the
        // sheet gets an empty list.
        _binding.phone.setOnClickListener {
            if (data?.hotel_phone?.isEmpty() == true) {
                return@setOnClickListener
            }
            if ((data?.hotel_phone?.size ?: 0) == 1) {
                AppUtil.callPhone(this@HotelSynopsisAndPolicy3Activity, data?.hotel_phone?.get(0))
            } else {
                val list = data?.hotel_phone ?: arrayListOf()
                val fragment = CommonBottomListFragment.newInstance(
                    "联络酒店", "phone", list
                )
                fragment.show(supportFragmentManager, "")
            }
        }

        //简介
        _binding.scrollerLayout2.removeAllViews()
        descView1 = ItemHotelSynopsisAndPolicyUi1LayoutBinding.inflate(layoutInflater)

        ImageUtil.displayForBigImage(descView1?.image, data?.hotel_view_image ?: "", 6)
        descView1?.desc?.let {
            it.text = Html.fromHtml(
                "        " + (data?.description ?: "")
            )
        }
        descView1?.desc?.let {
            // Posting defers the check until after layout, when measuredHeight holds the real text
            // height instead of 0.
            it.post(Runnable {
                //获取文本高度
                val heightValue = descView1?.desc?.measuredHeight ?: 0
                // Text taller than 200dp is clamped to 200dp and the expand control is shown;
                // shorter text keeps its natural height and the control stays hidden.
                if (heightValue > ScreenUtils.dip2px(200f, mContext)) {
                    descView1?.moreDescLayout?.visibility = View.VISIBLE
                    val lp = descView1?.desc?.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = ScreenUtils.dip2px(200f, mContext)
                    descView1?.desc?.layoutParams = lp
                } else {
                    descView1?.moreDescLayout?.visibility = View.GONE
                }
                // A single flag is captured by both click listeners, which run identical toggle
                // logic. Tapping either control therefore flips the same state: false means
                // collapsed to 200dp, true means expanded to WRAP_CONTENT with the close control
                // visible.
                var isExpandable = false
                descView1?.moreDescLayout?.setOnClickListener {
                    if (isExpandable) {
                        descView1?.closeDesc?.visibility = View.GONE
                        descView1?.moreDescLayout?.visibility = View.VISIBLE
                        val lp = descView1?.desc?.layoutParams as ConstraintLayout.LayoutParams
                        lp.height = ScreenUtils.dip2px(200f, mContext)
                        descView1?.desc?.layoutParams = lp
                    } else {
                        descView1?.closeDesc?.visibility = View.VISIBLE
                        descView1?.moreDescLayout?.visibility = View.GONE
                        val lp = descView1?.desc?.layoutParams as ConstraintLayout.LayoutParams
                        // WRAP_CONTENT lets the description grow to its full height.
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        descView1?.desc?.layoutParams = lp
                    }
                    isExpandable = !isExpandable
                }
                descView1?.closeDesc?.setOnClickListener {
                    if (isExpandable) {
                        descView1?.closeDesc?.visibility = View.GONE
                        descView1?.moreDescLayout?.visibility = View.VISIBLE
                        val lp = descView1?.desc?.layoutParams as ConstraintLayout.LayoutParams
                        lp.height = ScreenUtils.dip2px(200f, mContext)
                        descView1?.desc?.layoutParams = lp
                    } else {
                        descView1?.closeDesc?.visibility = View.VISIBLE
                        descView1?.moreDescLayout?.visibility = View.GONE
                        val lp = descView1?.desc?.layoutParams as ConstraintLayout.LayoutParams
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        descView1?.desc?.layoutParams = lp
                    }
                    isExpandable = !isExpandable
                }
            })
        }

        // Each section gets its own LayoutParams with isTriggerScroll and isSticky set. A params
        // object is not shared between the three addView calls.
        val params = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val titleLayout: View = descView1!!.root

        // 设置topView可以滚动
        //父View将会优先于子View处理滑动
        params.isTriggerScroll = true
        // 将顶部view吸顶
        params.isSticky = true
        // Index 0 is the scroll target for tab position 0.
        _binding.scrollerLayout2.addView(titleLayout, 0, params)


        //服务设施
        descView2 = ItemHotelSynopsisAndPolicyUi2LayoutBinding.inflate(layoutInflater)
        descView2?.serviceRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts empty and receives its data through setNewData just below.
        var facilityList = arrayListOf<HotelFacilityInfos>()
        var facilityAdapter = HotelFacilityOutNewAdapter(facilityList)
        descView2?.serviceRecyclerView?.adapter = facilityAdapter
        var isShowMoreFacility = false
        // Lists longer than two start collapsed. For a five-item list, the first two are shown
        // with the toggle visible. A tap shows all five with the up arrow and "收起", and another
        // tap returns to the first two. subList is a view backed by the response list, not a copy.
        if ((data?.hotel_facility_list?.size ?: 0) > 2) {
            facilityAdapter.setNewData((data?.hotel_facility_list?.subList(0, 2)))
            descView2?.showMoreDetailForService?.visibility = View.VISIBLE
        } else {
            descView2?.showMoreDetailForService?.visibility = View.GONE
            facilityAdapter.setNewData((data?.hotel_facility_list ?: arrayListOf()))
        }
        // This toggle is only reachable when the list has more than two items, since the button
        // stays hidden otherwise, so subList(0, 2) has enough elements.
        descView2?.showMoreDetailForService?.setOnClickListener {
            if (isShowMoreFacility) {
                facilityAdapter.setNewData((data?.hotel_facility_list?.subList(0, 2)))
                descView2?.showMoreDetailForService?.text = "查看更多"
                descView2?.showMoreDetailForService?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext, R.mipmap.hotel_room_in_facility_icon_down
                    ),
                    null
                )
            } else {
                facilityAdapter.setNewData((data?.hotel_facility_list ?: arrayListOf()))
                descView2?.showMoreDetailForService?.text = "收起"
                descView2?.showMoreDetailForService?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext, R.mipmap.hotel_room_in_facility_icon_up
                    ),
                    null
                )
            }
            // Flipped after updating the list, so the next tap takes the other branch.
            isShowMoreFacility = !isShowMoreFacility
        }
        val params1 = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val titleLayout1: View = descView2!!.root
        // 设置topView可以滚动
        //父View将会优先于子View处理滑动
        params1.isTriggerScroll = true
        // 将顶部view吸顶
        params1.isSticky = true
        // Index 1 is the scroll target for tab position 1.
        _binding.scrollerLayout2.addView(titleLayout1, 1, params1)


        //预定政策
        descView3 = ItemHotelSynopsisAndPolicyUi3LayoutBinding.inflate(layoutInflater)
        // Policies are always shown in full, with no collapse toggle; a null list gives an empty
        // section.
        descView3?.policyRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        descView3?.policyRecyclerView?.adapter = HotelPolicyOutNewAdapter(
            (data?.hotel_policy_list ?: arrayListOf())
        )
        val params2 = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val titleLayout2: View = descView3!!.root
        // 设置topView可以滚动
        //父View将会优先于子View处理滑动
        params2.isTriggerScroll = true
        // 将顶部view吸顶
        params2.isSticky = true
        // Index 2 is the scroll target for tab position 2 and for any tab without a position.
        _binding.scrollerLayout2.addView(titleLayout2, 2, params2)
    }
}
