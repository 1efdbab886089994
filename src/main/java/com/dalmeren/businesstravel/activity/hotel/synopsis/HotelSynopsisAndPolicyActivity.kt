/*
 * Shows a hotel's introduction and policy screen: a scrolling list whose header holds the hotel's
 * basic facts and a tab bar, and whose first three items below the header carry the same detail
 * response. On start it wires the list and listeners and asks the presenter for hotel details, and
 * the presenter later calls showHotelData to fill the header and items. A scroll listener tracks
 * the total vertical offset and shows the pinned top bar once scrolling begins, and a second,
 * pinned tab bar once the header's tab bar would pass under it. The header tabs and the pinned
 * tabs mirror each other, and both scroll the list to the matching section.
 */
package com.dalmeren.businesstravel.activity.hotel.synopsis

import android.graphics.PointF
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelSynopsisAndPolicyForUIAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSynopsisAndPolicyForUIInfo
import com.dalmeren.businesstravel.databinding.ActivityHotelSynopsisAndPolicy2LayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.CommonBottomListFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import kotlin.math.abs

class HotelSynopsisAndPolicyActivity :BaseMvpActivity<HotelSynopsisAndPolicyContract.View,
        HotelSynopsisAndPolicyPresenter>(), HotelSynopsisAndPolicyContract.View  {

    private lateinit var _binding : ActivityHotelSynopsisAndPolicy2LayoutBinding
    /**
     * Running sum of every dy the list reports since creation, used as the list's current scroll
     * offset.
     */
    var scrollY = 0
    private  var mHotelSynopsisAndPolicyForUIAdapter : HotelSynopsisAndPolicyForUIAdapter?=null
    private var hotelId = ""
    private var topHeadLayout : View?=null
    private var mPresenter: HotelSynopsisAndPolicyPresenter? = null
    /**
     * Scroll offset at which the pinned tab bar appears; recomputed on every scroll event.
     */
    private var height : Int = 0

    override fun getContentViews(): View {
        _binding = ActivityHotelSynopsisAndPolicy2LayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = HotelSynopsisAndPolicyPresenter()
        // Attached here and detached in onDestroy before super, so the presenter holds this view
        // only while the activity is alive.
        mPresenter?.attachView(this)

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        topHeadLayout = View.inflate(mContext,R.layout.hotel_synopsis_and_policy_header_layout,null)
        mHotelSynopsisAndPolicyForUIAdapter = HotelSynopsisAndPolicyForUIAdapter(ArrayList())
        _binding.recycleView.adapter = mHotelSynopsisAndPolicyForUIAdapter
        // The header takes adapter position 0, which is why tab index n later scrolls to position
        // n + 1.
        mHotelSynopsisAndPolicyForUIAdapter?.addHeaderView(topHeadLayout)

        mHotelSynopsisAndPolicyForUIAdapter?.setHeaderAndEmpty(true)
        if(intent.hasExtra("hotel_id")){
            // Without the extra, hotelId stays empty and that empty id is still sent to the
            // presenter.
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }
        mPresenter?.queryHotelDetail(hotelId, kv.decodeString("GaoDemLng") ?: "",kv.decodeString("GaoDeLat") ?: "")

        topHeadLayout?.findViewById<ImageView>(R.id.back)?.setOnClickListener { finish() }
        _binding.hotelSynopsisTopLayout.back1.setOnClickListener { finish() }
        // RESULT_OK tells the caller to show room prices; the back buttons finish without setting
        // a result.
        _binding.lookRoomPriceText.setOnClickListener { setResult(RESULT_OK);finish() }

        _binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: header 600, tab bar 100, detail bar 120, status bar 60 gives
                // 320, so the pinned tabs show once scrollY reaches 320.
                height = topHeadLayout?.findViewById<View>(R.id.head_layout)?.height ?: 0
                height -= topHeadLayout?.findViewById<View>(R.id.tab_layout)?.height ?: 0
                height -= _binding.hotelSynopsisTopLayout.topLayoutDetail.height
                height -= _binding.hotelSynopsisTopLayout.statusBar.height
                scrollY += dy
                Log.e("scrollY", "" + scrollY)
                // Any offset above 2 px shows the top bar, status bar and detail bar together;
                // scrolling back to 2 or less hides all three.
                if(scrollY > 2){
                    _binding.hotelSynopsisTopLayout.hotelSynopsisTopLayout.visibility = View.VISIBLE
                    _binding.hotelSynopsisTopLayout.statusBar.visibility = View.VISIBLE
                    _binding.hotelSynopsisTopLayout.topLayoutDetail.visibility = View.VISIBLE

                }else{
                    _binding.hotelSynopsisTopLayout.hotelSynopsisTopLayout.visibility = View.GONE
                    _binding.hotelSynopsisTopLayout.statusBar.visibility = View.GONE
                    _binding.hotelSynopsisTopLayout.topLayoutDetail.visibility = View.GONE
                }
                if(scrollY >= height){
                    _binding.hotelSynopsisTopLayout.tabLayout1.visibility = View.VISIBLE
                }else{
                    _binding.hotelSynopsisTopLayout.tabLayout1.visibility = View.GONE
                }
            }
        })
        topHeadLayout?.findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e("TAG","onTabSelected: ${tab?.position}")
                // Scrolls to the section after the header and leaves it showTopTemp's height, less
                // 5 dp, below the top, so it sits under the pinned bars.
                smoothScrollToPositionWithOffset(_binding.recycleView,(tab?.position?:0) + 1,_binding.showTopTemp.height - ScreenUtils.dip2px(5f,this@HotelSynopsisAndPolicyActivity))

                // Mirrors the choice onto the pinned tabs; selecting an already selected tab fires
                // onTabReselected, so the two listeners stop after one round.
                _binding.hotelSynopsisTopLayout.tabLayout1.getTabAt(tab?.position?:0)?.select()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        _binding.hotelSynopsisTopLayout.tabLayout1.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e("TAG","onTabSelected: ${tab?.position}")
                smoothScrollToPositionWithOffset(_binding.recycleView,(tab?.position?:0) + 1,_binding.showTopTemp.height - ScreenUtils.dip2px(5f,this@HotelSynopsisAndPolicyActivity))
                // Mirror of the header listener above, keeping both tab bars on the same index.
                topHeadLayout?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(tab?.position?:0)?.select()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun showHotelData(response: HotelDetailNewResponse?) {
        topHeadLayout?.findViewById<TextView>(R.id.hotel_name)?.text = response?.hotel_name ?:""
        // Each missing field shows "-" in its label instead of being left blank.
        topHeadLayout?.findViewById<TextView>(R.id.open1_time_text)?.text = "开业时间：${response?.open_date ?: "-" }年"
        topHeadLayout?.findViewById<TextView>(R.id.fitment_time_text)?.text = "装修时间：${response?.decoration_date ?: "-" }年"
        topHeadLayout?.findViewById<TextView>(R.id.room_number_text)?.text = "客房数量：${response?.room_quantity ?: "-" }间客房"
        topHeadLayout?.findViewById<TextView>(R.id.hotel_type_text)?.text = "酒店类型：${response?.category_desc ?: "-"}"
        // An empty phone list shows the label with no number, a non-empty list shows only the
        // first number, and a null list leaves the label as laid out.
        if(response?.hotel_phone != null
            && response.hotel_phone!!.isEmpty()){
            topHeadLayout?.findViewById<TextView>(R.id.phone)?.text = "酒店电话："
        }else {
            if (response?.hotel_phone?.size ?: 0 > 0) {
                topHeadLayout?.findViewById<TextView>(R.id.phone)?.text =
                    "酒店电话：${response?.hotel_phone!![0]}"
            }
        }
        topHeadLayout?.findViewById<TextView>(R.id.phone)?.setOnClickListener {
            // The click mirrors the label: an empty list does nothing, exactly one number dials it
            // directly, and any other case opens a bottom list of all numbers.
            if(response?.hotel_phone != null && response.hotel_phone!!.isEmpty()) return@setOnClickListener
            if(response?.hotel_phone?.size ?: 0 == 1){
                AppUtil.callPhone(this, response?.hotel_phone!![0])
            }else{
                val mBottomDialogMenuFragment = CommonBottomListFragment.newInstance(
                    "联络酒店",
                    "phone",
                    response?.hotel_phone ?: ArrayList<String>()
                )
                mBottomDialogMenuFragment.show(supportFragmentManager,"")
            }
        }
        // Three items, each holding the same response fields plus its index i, fill positions 1 to
        // 3, one per tab.
        val list = ArrayList<HotelSynopsisAndPolicyForUIInfo>()
        for(i in 0..2){
            list.add(HotelSynopsisAndPolicyForUIInfo(
                i,
                response?.hotel_view_image,
                response?.description,
                response?.hotel_facility_list,
                response?.hotel_policy_list
            ))
        }
        // Replacing the data keeps the header view, so repeated calls do not stack duplicate
        // items.
        mHotelSynopsisAndPolicyForUIAdapter?.replaceData(list)
    }

    override fun onDestroy() {
        mPresenter?.detachView()
        mPresenter = null
        super.onDestroy()
    }

    /**
     * Scrolls so that the item at position ends with its top offsetPx below the list's top,
     * instead of at the top edge as a plain smooth scroll would place it.
     */
    private fun smoothScrollToPositionWithOffset(
        recyclerView: RecyclerView,
        position: Int,
        offsetPx: Int
    ) {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager makes this a no-op.
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun onTargetFound(
                    targetView: View,
                    state: RecyclerView.State,
                    action: Action
                ) {
                    // Distance still to travel; for example, a target whose top is at 900 with an
                    // offset of 150 gives dy 750, scrolling content up by 750 px.
                    val dy: Int =
                        linearLayoutManager.getDecoratedTop(targetView) - offsetPx

                    // action 中设置滑动的时间、插值器
                    val time: Int = calculateTimeForDeceleration(abs(dy))
                    // When dy is 0 the computed time is 0 and the action is left unchanged.
                    if (time > 0) {
                        action.update(0, dy, time, mDecelerateInterpolator)
                    }
                }

                // Gives the direction to move while the target is not yet laid out, until
                // onTargetFound takes over.
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return linearLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                // 返回-1，即 SNAP_TO_START，目标项对齐到顶部
                override fun getVerticalSnapPreference(): Int {
                    return -1
                }
            }
            smoothScroller.targetPosition = position
            // Runs on the layout manager, which drives the scroller frame by frame until the
            // target is reached.
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
