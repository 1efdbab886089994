/*
 * Shows an international hotel's introduction, facilities and policies on one scrolling screen.
 * getContentViews inflates the binding, then initView creates and attaches the presenter, reads
 * the hotel id from the launching intent and requests the hotel detail. The presenter reports back
 * through showHotelDetail, which fills the header, description and two lists. Tabs scroll to the
 * description, facility and policy sections using section heights measured when the tab is tapped.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelFacilityOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelSynopsisAndPolicyLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.PixelUtil

class InternationalHotelSynopsisAndPolicyActivity:BaseMvpActivity<InternationalHotelSynopsisAndPolicyContract.View, InternationalHotelSynopsisAndPolicyPresenter>(),
    InternationalHotelSynopsisAndPolicyContract.View{
    /**
     * initView and showHotelDetail both read this, so getContentViews must assign it first;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding : ActivityInternationalHotelSynopsisAndPolicyLayoutBinding
    private var mPresenter: InternationalHotelSynopsisAndPolicyPresenter? = null

    /**
     * Stays empty when the intent has no "hotel_id" extra or it is null, and the detail request is
     * still sent with the empty id.
     */
    private var hotelId: String = ""


    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelSynopsisAndPolicyLayoutBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun initView() {
        mPresenter = InternationalHotelSynopsisAndPolicyPresenter()
        mPresenter!!.attachView(this)

        if(intent.hasExtra("hotel_id")){
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }

        // The reply arrives asynchronously through showHotelDetail, so the views stay empty until
        // then.
        mPresenter!!.getInternationalDetail(hotelId, "app")


        // Each tab scrolls to its section: description, facilities, policies
        _binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Each offset adds the heights of the sections above plus their gaps; if descLayout is
            // 600 px tall, tab 1 scrolls to 600 px plus 10 dp converted to pixels. Heights are
            // read at tap time, so before layout they are 0 and every tab scrolls near the top.
            override fun onTabSelected(p0: TabLayout.Tab) {
                when(p0.position){
                    0 ->{
                        _binding!!.scrollView.smoothScrollTo(0,0)
                    }
                    1 ->{
                        _binding!!.scrollView.smoothScrollTo(0,_binding!!.descLayout.height+
                                PixelUtil.dip2px(this@InternationalHotelSynopsisAndPolicyActivity, 10F))
                    }
                    2 ->{
                        _binding!!.scrollView.smoothScrollTo(0,_binding!!.descLayout.height+
                                PixelUtil.dip2px(this@InternationalHotelSynopsisAndPolicyActivity, 20F)+
                                _binding!!.facilityServicesLayout.height)
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

        })

        _binding!!.back.setOnClickListener {
            finish()
        }

        // Has the same effect as the back button, returning to the screen that opened this one.
        _binding!!.lookRoomPriceText.setOnClickListener {
            finish()
        }

    }

    /**
     * The response may be null; every field then falls back to an empty string or empty list, so
     * the views are cleared rather than crashing.
     */
    override fun showHotelDetail(response: InternationalHotelDetailResponse?) {
        _binding!!.hotelName.text = response?.name_cn ?: ""

        // A rating such as "4" shows four marks, while "4.5", a blank value or null parses to 0
        // and hides the rating view.
        val drillLevel = response?.star_rating?.toIntOrNull() ?: 0
        if (drillLevel != 0) {
            _binding.drillLevel.visibility = View.VISIBLE
            _binding.drillLevel.setDrillNumber(drillLevel)
        } else {
            _binding.drillLevel.visibility = View.GONE
        }
        _binding!!.englishHotelName.text = response?.name ?: ""
        _binding!!.phone.text = "酒店电话"+(response?.phone ?: "")
        ImageUtil.displayForBigImage(_binding!!.image,response?.hero_image?:"",6)
        // Renders the HTML markup in the Chinese description as styled text.
        _binding!!.desc.text = Html.fromHtml(response?.description_cn ?: "")

        // Layout managers are set on each call, so a repeated response replaces the lists rather
        // than adding to them.
        _binding.serviceRecyclerView.layoutManager = LinearLayoutManager(this)
        _binding.policyRecyclerView.layoutManager = LinearLayoutManager(this)

        // Both lists use the same adapter class, told apart only by the last argument.
        _binding.serviceRecyclerView.adapter = InternationalHotelFacilityOutAdapter(response?.hotel_facility_list ?: ArrayList(),"Product","facility")
        _binding.policyRecyclerView.adapter = InternationalHotelFacilityOutAdapter(response?.hotel_policy_list ?: ArrayList(),"Product","policy")


    }
}
