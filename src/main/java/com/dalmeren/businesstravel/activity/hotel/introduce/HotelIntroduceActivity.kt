/*
 * Shows a hotel's details as four swipeable pages with matching tabs, filled from data in the
 * launching Intent. initView reads the optional extras into the fields. It then builds an adapter
 * that gives each page its own part of that data, links the tab strip to the pager, and jumps to
 * the requested starting page. The fields must be set before the adapter is attached, because
 * createFragment reads them when pages are built.
 */
package com.dalmeren.businesstravel.activity.hotel.introduce

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelMessageInfo
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo
import com.dalmeren.businesstravel.databinding.ActivityHotelIntroduceLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.introduce.HotelFacilityFragment
import com.dalmeren.businesstravel.fragment.hotel.introduce.HotelMessageFragment
import com.dalmeren.businesstravel.fragment.hotel.introduce.HotelPolicyFragment
import com.dalmeren.businesstravel.fragment.hotel.introduce.HotelTrafficFragment

class HotelIntroduceActivity : BaseMvpActivity<HotelIntroduceContract.View, HotelIntroducePresenter>(), HotelIntroduceContract.View {

    /**
     * Data for the first page. It stays null unless the "hotel_message_date" extra is present, and
     * it is passed to the fragment as it is.
     */
    private var mMessageDate: HotelMessageInfo? = null

    /**
     * Page to open on start: 0 (the first tab) unless "hotel_index_tab" is given. For example, 3
     * opens the traffic page.
     */
    private var indexTab = 0;

    /**
     * Titles are matched to pages by index, so this order must match the pages createFragment
     * builds.
     */
    private var tabs = arrayOf<String>("酒店信息", "酒店政策", "酒店设施", "交通信息")

    /**
     * Starts as an empty list, so the traffic page gets a list when no extra is sent. An extra
     * that is present replaces it, possibly with null.
     */
    private var mTrafficDate: ArrayList<String>? = arrayListOf()


    /**
     * Same default-and-replace pattern for the policy page, with the list read as a Serializable.
     */
    private var mPolicyDate: ArrayList<HotelPoliciesInfo>? = arrayListOf()

    /**
     * Same pattern for the facility page, which uses the same element type as the policy list.
     */
    private var mFacilityDate: ArrayList<HotelPoliciesInfo>? = arrayListOf()

    /**
     * Assigned in getContentViews. Any access before that throws, because the field is lateinit.
     */
    private lateinit var _binding: ActivityHotelIntroduceLayoutBinding

    /**
     * Inflates the view binding and returns its root as the activity's content.
     */
    override fun getContentViews(): View? {
        _binding = ActivityHotelIntroduceLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }


    override fun initView() {
        with(_binding) {

            back.setOnClickListener {
                finish()
            }

            // Each extra is read only when its key is present, so a missing key keeps the default
            // above.
            if (intent.hasExtra("hotel_traffic_date")) {
                mTrafficDate = intent.getStringArrayListExtra("hotel_traffic_date")
            }

            if (intent.hasExtra("hotel_policy_date")) {
                mPolicyDate =
                    intent.getSerializableExtra("hotel_policy_date") as ArrayList<HotelPoliciesInfo>?
            }

            if (intent.hasExtra("hotel_facility_date")) {
                mFacilityDate =
                    intent.getSerializableExtra("hotel_facility_date") as ArrayList<HotelPoliciesInfo>?
            }

            if (intent.hasExtra("hotel_message_date")) {
                mMessageDate = intent.getSerializableExtra("hotel_message_date") as HotelMessageInfo?
            }

            // The second argument of 0 applies only if the stored value cannot be read as an int.
            if (intent.hasExtra("hotel_index_tab")) {
                indexTab = intent.getIntExtra("hotel_index_tab", 0)
            }

            // The adapter creates a new instance for each requested position; positions 0 to 3
            // follow the tabs array.
            viewpager.adapter = object : FragmentStateAdapter(this@HotelIntroduceActivity) {
                override fun getItemCount(): Int = tabs.size

                // Any position other than 0 to 2 yields the traffic page; with four tabs, that is
                // position 3.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> HotelMessageFragment.newInstance(mMessageDate)
                    1 -> HotelPolicyFragment.newInstance(mPolicyDate)
                    2 -> HotelFacilityFragment.newInstance(mFacilityDate)
                    else -> HotelTrafficFragment.newInstance(mTrafficDate)
                }
            }

            // Labels tab i with tabs[i]. attach() must run after the adapter is set, since it
            // takes the page count from the adapter.
            TabLayoutMediator(tabLayout, viewpager) { tab: TabLayout.Tab, i: Int ->
                tab.text = tabs.get(i)
            }.attach()

            // Passing false jumps to the page without a scroll animation. This must come after the
            // adapter is set, because before that there are no pages to select.
            viewpager.setCurrentItem(indexTab, false)

        }
    }

}
